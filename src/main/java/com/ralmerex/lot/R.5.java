package com.ralmerex.lot;

// Resource ids: the styleable attribute index constants with their attribute
// arrays, and the xml resource ids.
public final class R {

    public static final class styleable {
        public static int[] AdaptiveLineWrapLayout = {
            2130969655};
        public static int AdaptiveLineWrapLayout_margin = 0;
        public static int[] AudioWaveViewAttr = {
            2130969874,
            2130969875,
            2130969876,
            2130969877};
        public static int AudioWaveViewAttr_pointer_color = 0;
        public static int AudioWaveViewAttr_pointer_num = 1;
        public static int AudioWaveViewAttr_pointer_speed = 2;
        public static int AudioWaveViewAttr_pointer_width = 3;
        public static int[] BubbleSeekBar = {
            android.R.attr.enabled,
            2130968813,
            2130968814,
            2130968815,
            2130968816,
            2130968817,
            2130968818,
            2130968819,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130968826,
            2130968827,
            2130968828,
            2130968829,
            2130968830,
            2130968831,
            2130968832,
            2130968833,
            2130968834,
            2130968835,
            2130968836,
            2130968837,
            2130968838,
            2130968839,
            2130968840,
            2130968841,
            2130968842,
            2130968843,
            2130968844,
            2130968845,
            2130968846};
        public static int BubbleSeekBar_android_enabled = 0;
        public static int BubbleSeekBar_bsb_always_show_bubble = 1;
        public static int BubbleSeekBar_bsb_always_show_bubble_delay = 2;
        public static int BubbleSeekBar_bsb_anim_duration = 3;
        public static int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
        public static int BubbleSeekBar_bsb_bubble_color = 5;
        public static int BubbleSeekBar_bsb_bubble_text_color = 6;
        public static int BubbleSeekBar_bsb_bubble_text_size = 7;
        public static int BubbleSeekBar_bsb_hide_bubble = 8;
        public static int BubbleSeekBar_bsb_is_float_type = 9;
        public static int BubbleSeekBar_bsb_max = 10;
        public static int BubbleSeekBar_bsb_min = 11;
        public static int BubbleSeekBar_bsb_progress = 12;
        public static int BubbleSeekBar_bsb_rtl = 13;
        public static int BubbleSeekBar_bsb_second_track_color = 14;
        public static int BubbleSeekBar_bsb_second_track_size = 15;
        public static int BubbleSeekBar_bsb_section_count = 16;
        public static int BubbleSeekBar_bsb_section_text_color = 17;
        public static int BubbleSeekBar_bsb_section_text_interval = 18;
        public static int BubbleSeekBar_bsb_section_text_position = 19;
        public static int BubbleSeekBar_bsb_section_text_size = 20;
        public static int BubbleSeekBar_bsb_seek_by_section = 21;
        public static int BubbleSeekBar_bsb_seek_step_section = 22;
        public static int BubbleSeekBar_bsb_show_progress_in_float = 23;
        public static int BubbleSeekBar_bsb_show_section_mark = 24;
        public static int BubbleSeekBar_bsb_show_section_text = 25;
        public static int BubbleSeekBar_bsb_show_thumb_text = 26;
        public static int BubbleSeekBar_bsb_thumb_color = 27;
        public static int BubbleSeekBar_bsb_thumb_radius = 28;
        public static int BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;
        public static int BubbleSeekBar_bsb_thumb_text_color = 30;
        public static int BubbleSeekBar_bsb_thumb_text_size = 31;
        public static int BubbleSeekBar_bsb_touch_to_seek = 32;
        public static int BubbleSeekBar_bsb_track_color = 33;
        public static int BubbleSeekBar_bsb_track_size = 34;
        public static int[] CircularProgressView = {
            2130968698,
            2130968700,
            2130969888,
            2130969889,
            2130969890,
            2130969891,
            2130969892};
        public static int CircularProgressView_backColor = 0;
        public static int CircularProgressView_backWidth = 1;
        public static int CircularProgressView_progColor = 2;
        public static int CircularProgressView_progFirstColor = 3;
        public static int CircularProgressView_progStartColor = 4;
        public static int CircularProgressView_progWidth = 5;
        public static int CircularProgressView_progress = 6;
        public static int[] ControllerView = {
            2130968783,
            2130969240,
            2130969241,
            2130969242,
            2130969904};
        public static int ControllerView_borderColor = 0;
        public static int ControllerView_fingerColor = 1;
        public static int ControllerView_fingerImage = 2;
        public static int ControllerView_fingerSize = 3;
        public static int ControllerView_radius = 4;
        public static int[] DLRoundMenuView = {
            2130968576,
            2130968577,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591};
        public static int DLRoundMenuView_RMCoreMenuDrawable = 0;
        public static int DLRoundMenuView_RMCoreMenuNormalBackgroundColor = 1;
        public static int DLRoundMenuView_RMCoreMenuRoundRadius = 2;
        public static int DLRoundMenuView_RMCoreMenuSelectedBackgroundColor = 3;
        public static int DLRoundMenuView_RMCoreMenuStrokeColor = 4;
        public static int DLRoundMenuView_RMCoreMenuStrokeSize = 5;
        public static int DLRoundMenuView_RMHasCoreMenu = 6;
        public static int DLRoundMenuView_RMIsDrawLineToCenter = 7;
        public static int DLRoundMenuView_RMRoundMenuDeviationDegree = 8;
        public static int DLRoundMenuView_RMRoundMenuDistance = 9;
        public static int DLRoundMenuView_RMRoundMenuDrawable = 10;
        public static int DLRoundMenuView_RMRoundMenuNormalBackgroundColor = 11;
        public static int DLRoundMenuView_RMRoundMenuNumber = 12;
        public static int DLRoundMenuView_RMRoundMenuSelectedBackgroundColor = 13;
        public static int DLRoundMenuView_RMRoundMenuStrokeColor = 14;
        public static int DLRoundMenuView_RMRoundMenuStrokeSize = 15;
        public static int[] FullscreenAttrs = {
            2130969300,
            2130969301};
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int[] ImageTextControlView = {
            2130969596,
            2130969922,
            2130969923,
            2130969924,
            2130969998,
            2130970319,
            2130970320,
            2130970321,
            2130970322,
            2130970323,
            2130970324};
        public static int ImageTextControlView_leftImage = 0;
        public static int ImageTextControlView_rightImage = 1;
        public static int ImageTextControlView_rightTxtColor = 2;
        public static int ImageTextControlView_rightTxtSize = 3;
        public static int ImageTextControlView_showRedPoint = 4;
        public static int ImageTextControlView_txtColor = 5;
        public static int ImageTextControlView_txtContent = 6;
        public static int ImageTextControlView_txtRightContent = 7;
        public static int ImageTextControlView_txtSize = 8;
        public static int ImageTextControlView_txtStyle = 9;
        public static int ImageTextControlView_txtTipContent = 10;
        public static int[] MarqueeViewStyle = {
            2130969796,
            2130969797,
            2130969798,
            2130969799,
            2130969800,
            2130969801,
            2130969802,
            2130969803};
        public static int MarqueeViewStyle_mvAnimDuration = 0;
        public static int MarqueeViewStyle_mvDirection = 1;
        public static int MarqueeViewStyle_mvFont = 2;
        public static int MarqueeViewStyle_mvGravity = 3;
        public static int MarqueeViewStyle_mvInterval = 4;
        public static int MarqueeViewStyle_mvSingleLine = 5;
        public static int MarqueeViewStyle_mvTextColor = 6;
        public static int MarqueeViewStyle_mvTextSize = 7;
        public static int[] RippleView = {
            2130968893,
            2130968895,
            2130969086,
            2130969135,
            2130970045};
        public static int RippleView_center_color = 0;
        public static int RippleView_center_radius = 1;
        public static int RippleView_create_milliseconds = 2;
        public static int RippleView_delay_milliseconds = 3;
        public static int RippleView_spread_max_radius = 4;
        public static int[] RoundConstraintLayout = {
            2130968702,
            2130968703,
            2130969934,
            2130970086,
            2130970087};
        public static int RoundConstraintLayout_backgroundColor = 0;
        public static int RoundConstraintLayout_backgroundImageRes = 1;
        public static int RoundConstraintLayout_round_corner = 2;
        public static int RoundConstraintLayout_stroke_color = 3;
        public static int RoundConstraintLayout_stroke_width = 4;
        public static int[] RoundImageView = {
            2130968769,
            2130968784,
            2130968785,
            2130968786,
            2130968787,
            2130968788,
            2130968791,
            2130968792,
            2130970325};
        public static int RoundImageView_bgColor = 0;
        public static int RoundImageView_borderRadius = 1;
        public static int RoundImageView_borderRadiusBottomLeft = 2;
        public static int RoundImageView_borderRadiusBottomRight = 3;
        public static int RoundImageView_borderRadiusTopLeft = 4;
        public static int RoundImageView_borderRadiusTopRight = 5;
        public static int RoundImageView_borderStrokeColor = 6;
        public static int RoundImageView_borderStrokeWidth = 7;
        public static int RoundImageView_type = 8;
        public static int[] RoundLinerLayout = {
            2130968702,
            2130968703,
            2130969934,
            2130970086,
            2130970087};
        public static int RoundLinerLayout_backgroundColor = 0;
        public static int RoundLinerLayout_backgroundImageRes = 1;
        public static int RoundLinerLayout_round_corner = 2;
        public static int RoundLinerLayout_stroke_color = 3;
        public static int RoundLinerLayout_stroke_width = 4;
        public static int[] RoundRelativeLayout = {
            2130968702,
            2130968703,
            2130969934,
            2130970086,
            2130970087};
        public static int RoundRelativeLayout_backgroundColor = 0;
        public static int RoundRelativeLayout_backgroundImageRes = 1;
        public static int RoundRelativeLayout_round_corner = 2;
        public static int RoundRelativeLayout_stroke_color = 3;
        public static int RoundRelativeLayout_stroke_width = 4;
        public static int[] SMSCodeEditText = {
            2130970080,
            2130970082,
            2130970083,
            2130970084,
            2130970085};
        public static int SMSCodeEditText_strokeBackground = 0;
        public static int SMSCodeEditText_strokeHeight = 1;
        public static int SMSCodeEditText_strokeLength = 2;
        public static int SMSCodeEditText_strokePadding = 3;
        public static int SMSCodeEditText_strokeWidth = 4;
        public static int[] TextViewLine = {
            2130969967,
            2130969968,
            2130969969,
            2130969970,
            2130969971,
            2130969972,
            2130969973,
            2130969974};
        public static int TextViewLine_setLengthTextBold = 0;
        public static int TextViewLine_setStrikeLineColor = 1;
        public static int TextViewLine_setStrikeThruText = 2;
        public static int TextViewLine_setTextEndColorIndex = 3;
        public static int TextViewLine_setTextLengthColor = 4;
        public static int TextViewLine_setTextStartColorIndex = 5;
        public static int TextViewLine_setUnderLineColor = 6;
        public static int TextViewLine_setUnderLineText = 7;
        public static int[] TimeRulerView = {
            2130970304,
            2130970305,
            2130970306,
            2130970307,
            2130970308,
            2130970309,
            2130970310,
            2130970311,
            2130970312,
            2130970313,
            2130970314,
            2130970315,
            2130970316,
            2130970317,
            2130970397,
            2130970398,
            2130970399,
            2130970400};
        public static int TimeRulerView_trv_currentTime = 0;
        public static int TimeRulerView_trv_dialLen = 1;
        public static int TimeRulerView_trv_gradationBoth = 2;
        public static int TimeRulerView_trv_gradationTextCenterVertical = 3;
        public static int TimeRulerView_trv_gradationTextColor = 4;
        public static int TimeRulerView_trv_gradationTextGap = 5;
        public static int TimeRulerView_trv_gradationTextSize = 6;
        public static int TimeRulerView_trv_gradationWidth = 7;
        public static int TimeRulerView_trv_hourLen = 8;
        public static int TimeRulerView_trv_indicatorTriangleSideLen = 9;
        public static int TimeRulerView_trv_minuteLen = 10;
        public static int TimeRulerView_trv_partColor = 11;
        public static int TimeRulerView_trv_partHeight = 12;
        public static int TimeRulerView_trv_secondLen = 13;
        public static int TimeRulerView_zjun_bgColor = 14;
        public static int TimeRulerView_zjun_gradationColor = 15;
        public static int TimeRulerView_zjun_indicatorLineColor = 16;
        public static int TimeRulerView_zjun_indicatorLineWidth = 17;
        public static int[] UniversalHeader = {
            2130968894,
            2130969311,
            2130969312,
            2130969598,
            2130969599,
            2130969926,
            2130969927,
            2130969928,
            2130970002,
            2130970003,
            2130970004,
            2130970005,
            2130970006,
            2130970254};
        public static int UniversalHeader_center_layout_res = 0;
        public static int UniversalHeader_header_background_color = 1;
        public static int UniversalHeader_header_title = 2;
        public static int UniversalHeader_left_color = 3;
        public static int UniversalHeader_left_img_src = 4;
        public static int UniversalHeader_right_color = 5;
        public static int UniversalHeader_right_img_src = 6;
        public static int UniversalHeader_right_name = 7;
        public static int UniversalHeader_show_bottom_line = 8;
        public static int UniversalHeader_show_header = 9;
        public static int UniversalHeader_show_left_items = 10;
        public static int UniversalHeader_show_right_items = 11;
        public static int UniversalHeader_show_title = 12;
        public static int UniversalHeader_title_color = 13;
        public static int[] VerticalSeekBar = {
            2130969372};
        public static int VerticalSeekBar_isTopToBottom = 0;
        public static int[] ViewfinderView = {
            2130969079,
            2130969297,
            2130969514,
            2130969515,
            2130969516,
            2130969518,
            2130969660,
            2130969919,
            2130969920};
        public static int ViewfinderView_corner_color = 0;
        public static int ViewfinderView_frame_color = 1;
        public static int ViewfinderView_label_text = 2;
        public static int ViewfinderView_label_text_color = 3;
        public static int ViewfinderView_label_text_size = 4;
        public static int ViewfinderView_laser_color = 5;
        public static int ViewfinderView_mask_color = 6;
        public static int ViewfinderView_result_color = 7;
        public static int ViewfinderView_result_point_color = 8;
        public static int[] WaveView = {
            2130968672,
            2130968768,
            2130969299,
            2130970001,
            2130970344,
            2130970349,
            2130970351};
        public static int WaveView_amplitudeRatio = 0;
        public static int WaveView_behindWaveColor = 1;
        public static int WaveView_frontWaveColor = 2;
        public static int WaveView_showWave = 3;
        public static int WaveView_waveLengthRatio = 4;
        public static int WaveView_waveShiftRatio = 5;
        public static int WaveView_waveWaterLevel = 6;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148227;

        public static int data_extraction_rules = 2132148228;

        public static int file_paths = 2132148229;

        public static int file_provider_paths = 2132148230;

        public static int network_security_config = 2132148235;

        public static int timezones = 2132148236;

        private xml() {
        }
    }
}
