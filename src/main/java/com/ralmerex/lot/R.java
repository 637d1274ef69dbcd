package com.ralmerex.lot;

public final class R {
    public static final class drawable {
        private drawable() {}

        public static int bg_acoustic_wave_top=0x7f080116;
        public static int bg_alarm_tone_add_type_layout=0x7f080117;
        public static int bg_alarm_tone_add_type_selected=0x7f080118;
        public static int bg_black33_10=0x7f080119;
        public static int bg_black_solid_radio_360=0x7f08011a;
        public static int bg_blasck33_radius_55=0x7f08011b;
        public static int bg_blue_btn_5=0x7f08011c;
        public static int bg_check_permission_dialog_ok=0x7f08011d;
        public static int bg_checkbox=0x7f08011e;
        public static int bg_cloud_service_order_not_use=0x7f08011f;
        public static int bg_cloud_service_order_overdue=0x7f080120;
        public static int bg_cloud_service_order_useing=0x7f080121;
        public static int bg_cloud_service_promotion_tip=0x7f080122;
        public static int bg_cloud_service_set_meal_activity_tab_unselect=0x7f080123;
        public static int bg_cloud_service_set_meal_all_tab_unselect=0x7f080124;
        public static int bg_cloud_service_setting_date_tip=0x7f080125;
        public static int bg_common_button=0x7f080126;
        public static int bg_common_button_cancel=0x7f080127;
        public static int bg_device_fragment_top_4g_expiration_tip=0x7f080128;
        public static int bg_device_fragment_top_shared_tip=0x7f080129;
        public static int bg_device_sd_card_ball=0x7f08012a;
        public static int bg_dialog_button=0x7f08012c;
        public static int bg_dialog_button_6dp=0x7f08012d;
        public static int bg_flow_4g_detail=0x7f08012f;
        public static int bg_flow_4g_refresh_btn=0x7f080130;
        public static int bg_flow_4g_seekbar=0x7f080131;
        public static int bg_fragment_user_cloud_service=0x7f080132;
        public static int bg_fragment_user_flow_4g=0x7f080133;
        public static int bg_get_phone_sms=0x7f080134;
        public static int bg_gradient_black=0x7f080135;
        public static int bg_gradient_gold=0x7f080136;
        public static int bg_gradient_shopping_lpr=0x7f080137;
        public static int bg_gradient_white=0x7f080138;
        public static int bg_gray97_radius_10=0x7f080139;
        public static int bg_gray_button=0x7f08013a;
        public static int bg_gray_d3d3_radio_360=0x7f08013b;
        public static int bg_gray_light_button=0x7f08013c;
        public static int bg_gray_radius_10=0x7f08013d;
        public static int bg_gray_stroke_black_radio_360=0x7f08013e;
        public static int bg_gray_stroke_radio_10=0x7f08013f;
        public static int bg_gray_stroke_white_radio_360=0x7f080140;
        public static int bg_gray_whit_shadow_360=0x7f080141;
        public static int bg_grayc8_radius_10=0x7f080142;
        public static int bg_item_album_video=0x7f080143;
        public static int bg_login_button=0x7f080144;
        public static int bg_login_edit_view=0x7f080145;
        public static int bg_login_edit_view_fa=0x7f080146;
        public static int bg_login_out_btn=0x7f080147;
        public static int bg_main_color_radius_10=0x7f080148;
        public static int bg_main_color_solid_radio_360=0x7f080149;
        public static int bg_main_color_stroke_radio_360=0x7f08014a;
        public static int bg_main_transparent_color_radius_6=0x7f08014b;
        public static int bg_main_whit_color_radius_6=0x7f08014c;
        public static int bg_message_dialog=0x7f08014e;
        public static int bg_message_dialog_edit=0x7f08014f;
        public static int bg_message_select_title=0x7f080150;
        public static int bg_message_selected=0x7f080151;
        public static int bg_msg_dialog_edit_view=0x7f080152;
        public static int bg_open_paid_projects=0x7f080153;
        public static int bg_open_paid_projects_btn=0x7f080154;
        public static int bg_orange_360=0x7f080155;
        public static int bg_orange_btn_5=0x7f080156;
        public static int bg_package_select_bg=0x7f080157;
        public static int bg_pay_button=0x7f080158;
        public static int bg_pay_button_radius_10=0x7f080159;
        public static int bg_play_back_current_play_time=0x7f08015a;
        public static int bg_purple_360=0x7f08015b;
        public static int bg_purple_button=0x7f08015c;
        public static int bg_record_video_time=0x7f08015d;
        public static int bg_rectangle_btn=0x7f08015e;
        public static int bg_red_radius_10=0x7f08015f;
        public static int bg_scale_fake3_layout=0x7f080160;
        public static int bg_scale_seek_10=0x7f080161;
        public static int bg_seekbar=0x7f080164;
        public static int bg_seekbar_6=0x7f080165;
        public static int bg_select_money=0x7f080168;
        public static int bg_shape_blue_btn_10=0x7f08016c;
        public static int bg_tab_line=0x7f08016d;
        public static int bg_top_title_gradient=0x7f08016f;
        public static int bg_transparent55_radius_30=0x7f080170;
        public static int bg_transparent55_radius_5=0x7f080171;
        public static int bg_video_select=0x7f080172;
        public static int bg_whit_radius_10=0x7f080173;
        public static int bg_whit_radius_10_bottom=0x7f080174;
        public static int bg_whit_radius_10_top=0x7f080175;
        public static int bg_whit_radius_15=0x7f080176;
        public static int bg_white_stroke_radio_360=0x7f080177;
        public static int btn_6_white_gray_color=0x7f080178;
        public static int btn_circle_main_color=0x7f08017d;
        public static int btn_click_gray_color=0x7f08017e;
        public static int btn_device_detail_full_screen_enable=0x7f08017f;
        public static int btn_device_detail_menu_cloud_control_enable=0x7f080180;
        public static int btn_device_detail_menu_flip_h_enable=0x7f080181;
        public static int btn_device_detail_menu_flip_v_enable=0x7f080182;
        public static int btn_device_detail_menu_human_tracking_enable=0x7f080183;
        public static int btn_device_detail_menu_human_tracking_off_enable=0x7f080184;
        public static int btn_device_detail_menu_light_off_enable=0x7f080185;
        public static int btn_device_detail_menu_light_on_enable=0x7f080186;
        public static int btn_device_detail_menu_mulit_screen_enable=0x7f080187;
        public static int btn_device_detail_menu_phone_enable=0x7f080188;
        public static int btn_device_detail_menu_play_back_enable=0x7f080189;
        public static int btn_device_detail_menu_power_enable=0x7f08018a;
        public static int btn_device_detail_menu_sensor_enable=0x7f08018b;
        public static int btn_device_detail_menu_sleep_enable=0x7f08018c;
        public static int btn_device_detail_menu_speek_enable=0x7f08018d;
        public static int btn_device_detail_menu_voice_alarm_enable=0x7f08018e;
        public static int btn_device_detail_menu_zoom_enable=0x7f08018f;
        public static int btn_device_detail_phone_enable=0x7f080190;
        public static int btn_device_detail_pip_enable=0x7f080191;
        public static int btn_device_detail_pip_open_enable=0x7f080192;
        public static int btn_device_detail_play_enable=0x7f080193;
        public static int btn_device_detail_play_pause_enable=0x7f080194;
        public static int btn_device_detail_receiver_enable=0x7f080195;
        public static int btn_device_detail_receiver_open_enable=0x7f080196;
        public static int btn_device_detail_record_enable=0x7f080197;
        public static int btn_device_detail_screenshot_enable=0x7f080198;
        public static int btn_device_detail_speak_enable=0x7f080199;
        public static int btn_main_color_50=0x7f08019b;
        public static int btn_orange_360=0x7f08019c;
        public static int btn_red_white_color_50=0x7f0801a1;
        public static int btn_white_main_color_2=0x7f0801a3;
        public static int check_btn_press_style=0x7f0801a4;
        public static int check_device_led_turn=0x7f0801a5;
        public static int check_main_bottom_menu_home=0x7f0801a6;
        public static int check_main_bottom_menu_message=0x7f0801a7;
        public static int check_main_bottom_menu_service_help=0x7f0801a8;
        public static int check_main_bottom_menu_user=0x7f0801a9;
        public static int check_style=0x7f0801aa;
        public static int check_style_agreement=0x7f0801ab;
        public static int check_style_agreement2=0x7f0801ac;
        public static int check_white_main_color_2=0x7f0801ad;
        public static int checkbox_nike_style=0x7f0801ae;
        public static int checkbox_style=0x7f0801af;
        public static int checkbox_style_blue=0x7f0801b0;
        public static int checkbox_style_nike_green=0x7f0801b1;
        public static int checkbox_style_yellow=0x7f0801b2;
        public static int circle_wave=0x7f0801b3;
        public static int cloud_service_bg=0x7f0801b4;
        public static int cloud_service_btn=0x7f0801b5;
        public static int cloud_service_btn2=0x7f0801b6;
        public static int default_core_menu_drawable=0x7f0801eb;
        public static int default_round_menu_drawable=0x7f0801ec;
        public static int enable_enter_icon=0x7f08021c;
        public static int ic_launcher_background=0x7f08023b;
        public static int icon_sms_code_edit=0x7f08025b;
        public static int ipc_dialog_btn_bg_round_blue=0x7f08025f;
        public static int message_alarm_date_not_today_bg=0x7f080388;
        public static int message_alarm_date_point=0x7f080389;
        public static int message_alarm_date_today_bg=0x7f08038a;
        public static int message_alarm_date_today_point=0x7f08038b;
        public static int recording_point=0x7f0803db;
        public static int red_point=0x7f0803dc;
        public static int ripple_for_white_gray=0x7f0803de;
        public static int ripple_for_white_gray_has_edge=0x7f0803df;
        public static int ripple_gray=0x7f0803e0;
        public static int ripple_gray_foreground=0x7f0803e1;
        public static int seek_thumb_normal=0x7f0803e2;
        public static int seek_thumb_pressed=0x7f0803e3;
        public static int seekbar_bg=0x7f0803e4;
        public static int seekbar_point=0x7f0803e5;
        public static int seekbar_point_15=0x7f0803e6;
        public static int seekbar_point_20=0x7f0803e7;
        public static int seekbar_point_white_light=0x7f0803e8;
        public static int shape_seekbar_circle=0x7f0803ec;
        public static int splash_screen=0x7f0803ed;
        public static int tab_initial_size=0x7f0803f2;
        public static int tablayout_selector=0x7f0803f3;
        public static int unad_download_confirm_background_confirm=0x7f080413;
        public static int unad_download_confirm_background_landscape=0x7f080414;
        public static int unad_download_confirm_background_portrait=0x7f080415;
        public static int unad_ic_download_confirm_close=0x7f080416;
        public static int vertical_seek_bar_progress_drawable=0x7f080417;
        public static int vertical_seek_bar_thumb=0x7f080418;
        public static int yw_1222_debug=0x7f080419;
        public static int yw_1222_release=0x7f08041a;
    }
    public static final class fraction {
        private fraction() {}

        public static int default_round_menu_distance=0x7f090000;
    }
    public static final class id {
        public static int about_app_big_egg=0x7f0a0010;
        public static int about_app_logo=0x7f0a0011;
        public static int about_app_version=0x7f0a0012;
        public static int about_check_beta_update=0x7f0a0013;
        public static int about_check_update=0x7f0a0014;
        public static int about_flavorLayout=0x7f0a0015;
        public static int about_logo_anima=0x7f0a0016;
        public static int about_other_information=0x7f0a0017;
        public static int about_privacy_policy=0x7f0a0018;
        public static int about_user_agreement=0x7f0a0019;
        public static int account_cancellation_btn=0x7f0a003c;
        public static int account_verification_get_sms_btn=0x7f0a003d;
        public static int account_verification_input_layout=0x7f0a003e;
        public static int account_verification_next_btn=0x7f0a003f;
        public static int account_verification_phone_layout=0x7f0a0040;
        public static int account_verification_phone_sms_ed=0x7f0a0041;
        public static int account_verification_phone_sms_layout=0x7f0a0042;
        public static int account_verification_phone_txt=0x7f0a0043;
        public static int account_verification_pwd_ed=0x7f0a0044;
        public static int account_verification_pwd_eye=0x7f0a0045;
        public static int account_verification_pwd_layout=0x7f0a0046;
        public static int account_verification_switch_module_btn=0x7f0a0047;
        public static int acoustic_wave_anima=0x7f0a0048;
        public static int acoustic_wave_anima_top=0x7f0a0049;
        public static int acoustic_wave_next_btn=0x7f0a004a;
        public static int acoustic_wave_send_btn=0x7f0a004b;
        public static int ad_show_time_layout=0x7f0a0064;
        public static int ad_show_time_rest_btn=0x7f0a0065;
        public static int add_position_dialog_title=0x7f0a0067;
        public static int add_preposition_cancle=0x7f0a0068;
        public static int add_preposition_edit=0x7f0a0069;
        public static int add_preposition_image=0x7f0a006a;
        public static int add_preposition_save=0x7f0a006b;
        public static int add_samescreen_bak=0x7f0a006c;
        public static int add_vehicle_whitelist_ed=0x7f0a006d;
        public static int add_vehicle_whitelist_layout=0x7f0a006e;
        public static int add_vehicle_whitelist_save_btn=0x7f0a006f;
        public static int ai_intelligent_detail_buy=0x7f0a0072;
        public static int ai_intelligent_detail_device_image=0x7f0a0073;
        public static int ai_intelligent_detail_device_name=0x7f0a0074;
        public static int ai_intelligent_detail_different_image=0x7f0a0075;
        public static int ai_intelligent_detail_different_title=0x7f0a0076;
        public static int ai_intelligent_detail_info_layout=0x7f0a0077;
        public static int ai_intelligent_detail_menu_info_layer=0x7f0a0078;
        public static int ai_intelligent_detail_menu_info_layout=0x7f0a0079;
        public static int ai_intelligent_detail_question=0x7f0a007a;
        public static int ai_intelligent_detail_set_meal_date=0x7f0a007b;
        public static int ai_intelligent_detail_set_meal_name=0x7f0a007c;
        public static int ai_intelligent_detail_set_meal_setting=0x7f0a007d;
        public static int ai_intelligent_detail_set_meal_status=0x7f0a007e;
        public static int ai_intelligent_detail_vip_txt=0x7f0a007f;
        public static int ai_intelligent_set_meal_payment_btn=0x7f0a0080;
        public static int ai_intelligent_set_meal_price=0x7f0a0081;
        public static int ai_intelligent_set_meal_rv=0x7f0a0082;
        public static int ai_intelligent_set_meal_select_name=0x7f0a0083;
        public static int ai_intelligent_set_meal_share_tip=0x7f0a0084;
        public static int ai_intelligent_set_meal_user_agreement=0x7f0a0085;
        public static int ai_intelligent_setting_cb=0x7f0a0086;
        public static int ai_intelligent_setting_rv=0x7f0a0087;
        public static int ai_summary_detail_buy=0x7f0a0088;
        public static int ai_summary_detail_buy_tip=0x7f0a0089;
        public static int ai_summary_detail_device_image=0x7f0a008a;
        public static int ai_summary_detail_device_name=0x7f0a008b;
        public static int ai_summary_detail_different_image=0x7f0a008c;
        public static int ai_summary_detail_different_title=0x7f0a008d;
        public static int ai_summary_detail_info_layout=0x7f0a008e;
        public static int ai_summary_detail_menu_info_layout=0x7f0a008f;
        public static int ai_summary_detail_question=0x7f0a0090;
        public static int ai_summary_detail_set_meal_date=0x7f0a0091;
        public static int ai_summary_detail_set_meal_name=0x7f0a0092;
        public static int ai_summary_detail_set_meal_setting=0x7f0a0093;
        public static int ai_summary_detail_set_meal_status=0x7f0a0094;
        public static int ai_summary_detail_vip_txt=0x7f0a0095;
        public static int ai_summary_setting_cb=0x7f0a0096;
        public static int ai_summary_setting_rv=0x7f0a0097;
        public static int alarm_msg_push_setting_rv=0x7f0a0098;
        public static int alarm_tone_custom_add_listen_btn=0x7f0a0099;
        public static int alarm_tone_custom_add_record_anima=0x7f0a009a;
        public static int alarm_tone_custom_add_record_btn=0x7f0a009b;
        public static int alarm_tone_custom_add_record_time_txt=0x7f0a009c;
        public static int alarm_tone_custom_add_save_btn=0x7f0a009d;
        public static int alarm_tone_custom_add_type_layout=0x7f0a009e;
        public static int alarm_tone_custom_add_type_record_btn=0x7f0a009f;
        public static int alarm_tone_custom_add_type_record_layout=0x7f0a00a0;
        public static int alarm_tone_custom_add_type_txt_btn=0x7f0a00a1;
        public static int alarm_tone_custom_add_type_txt_cover_voice_layout=0x7f0a00a2;
        public static int alarm_tone_custom_empty=0x7f0a00a3;
        public static int alarm_tone_custom_txt_cover_void_ed=0x7f0a00a4;
        public static int alarm_tone_custom_txt_cover_void_ed_layout=0x7f0a00a5;
        public static int alarm_tone_custom_txt_cover_void_quick_word_btn=0x7f0a00a6;
        public static int alarm_tone_custom_voice_rv=0x7f0a00a7;
        public static int alarm_tone_select_custom_rv=0x7f0a00a8;
        public static int alarm_tone_select_rv=0x7f0a00a9;
        public static int alarm_tone_select_system_rv=0x7f0a00aa;
        public static int album_back=0x7f0a00ab;
        public static int album_bottom_menu_layout=0x7f0a00ac;
        public static int album_delete_btn=0x7f0a00ad;
        public static int album_download_btn=0x7f0a00ae;
        public static int album_edit=0x7f0a00af;
        public static int album_filter_layout=0x7f0a00b0;
        public static int album_fragment_content_layout=0x7f0a00b1;
        public static int album_fragment_empty_list=0x7f0a00b2;
        public static int album_fragment_view_image=0x7f0a00b3;
        public static int album_fragment_view_image_back=0x7f0a00b4;
        public static int album_fragment_view_image_layout=0x7f0a00b5;
        public static int album_fragment_view_image_rotate=0x7f0a00b6;
        public static int album_rv=0x7f0a00b7;
        public static int album_select_date_txt=0x7f0a00b8;
        public static int album_select_device_txt=0x7f0a00b9;
        public static int album_share_btn=0x7f0a00ba;
        public static int album_share_cancel=0x7f0a00bb;
        public static int album_share_layout=0x7f0a00bc;
        public static int album_share_tiktok=0x7f0a00bd;
        public static int album_share_wechat=0x7f0a00be;
        public static int album_share_wechat_moments=0x7f0a00bf;
        public static int album_title_image=0x7f0a00c0;
        public static int album_title_image_underLine=0x7f0a00c1;
        public static int album_title_layout=0x7f0a00c2;
        public static int album_title_video=0x7f0a00c3;
        public static int album_title_video_underLine=0x7f0a00c4;
        public static int album_video_rv=0x7f0a00c5;
        public static int ali_yun_pairing_ap_content_layout=0x7f0a00df;
        public static int ali_yun_pairing_ap_help=0x7f0a00e0;
        public static int ali_yun_pairing_ap_phone_setting=0x7f0a00e1;
        public static int ali_yun_pairing_ap_rv=0x7f0a00e2;
        public static int ali_yun_pairing_ap_rv_layout=0x7f0a00e3;
        public static int ali_yun_pairing_ap_stop_search=0x7f0a00e4;
        public static int ali_yun_pairing_ap_tip_txt=0x7f0a00e5;
        public static int ali_yun_pairing_go_wifi_setting_btn=0x7f0a00e6;
        public static int ali_yun_pairing_lan_rv=0x7f0a00e7;
        public static int ali_yun_pairing_lan_tip=0x7f0a00e8;
        public static int ali_yun_pairing_qr_code_big_image=0x7f0a00e9;
        public static int ali_yun_pairing_qr_img=0x7f0a00ea;
        public static int ali_yun_pairing_qr_scan_time_out=0x7f0a00eb;
        public static int ali_yun_pairing_start_btn=0x7f0a00ec;
        public static int ali_yun_pairing_wait_anima=0x7f0a00ed;
        public static int ali_yun_pairing_wait_txt=0x7f0a00ee;
        public static int ali_yun_pairing_wifi_layout=0x7f0a00ef;
        public static int ali_yun_pairing_wifi_name_ed=0x7f0a00f0;
        public static int ali_yun_pairing_wifi_pwd_ed=0x7f0a00f1;
        public static int ali_yun_pairing_wifi_pwd_eye=0x7f0a00f2;
        public static int app_base_url_txt=0x7f0a0220;
        public static int appref_img=0x7f0a0221;
        public static int auto_focus=0x7f0a022b;
        public static int auto_track_amplification_cb=0x7f0a022c;
        public static int auto_track_amplification_layout=0x7f0a022d;
        public static int auto_track_auto_tracking_cb=0x7f0a022e;
        public static int auto_tracking_layout=0x7f0a022f;
        public static int battery_manage_charging_instructions_txt=0x7f0a0237;
        public static int battery_manage_charging_progress=0x7f0a0238;
        public static int battery_manage_model_low_power_layout=0x7f0a0239;
        public static int battery_manage_model_low_power_title=0x7f0a023a;
        public static int battery_manage_model_performance_layout=0x7f0a023b;
        public static int battery_manage_model_performance_title=0x7f0a023c;
        public static int battery_manage_model_tip=0x7f0a023d;
        public static int battery_manage_model_title=0x7f0a023e;
        public static int below_section_mark=0x7f0a0241;
        public static int binding_email_confirm=0x7f0a0244;
        public static int binding_email_ed=0x7f0a0245;
        public static int binding_email_get_sms_btn=0x7f0a0246;
        public static int binding_email_layout=0x7f0a0247;
        public static int binding_email_sms_ed=0x7f0a0248;
        public static int binding_email_sms_layout=0x7f0a0249;
        public static int binding_phone_confirm=0x7f0a024a;
        public static int binding_phone_ed=0x7f0a024b;
        public static int binding_phone_get_sms_btn=0x7f0a024c;
        public static int binding_phone_layout=0x7f0a024d;
        public static int binding_phone_sms_ed=0x7f0a024e;
        public static int binding_phone_sms_layout=0x7f0a024f;
        public static int ble_loading=0x7f0a0250;
        public static int ble_loading_layout=0x7f0a0251;
        public static int bluetooth_dialog_cancel=0x7f0a0253;
        public static int bluetooth_dialog_rv=0x7f0a0254;
        public static int bluetooth_dialog_title=0x7f0a0255;
        public static int bluetooth_pair_content_layout=0x7f0a0256;
        public static int bluetooth_pair_rv=0x7f0a0257;
        public static int bluetooth_wifi_loading=0x7f0a0258;
        public static int bluetooth_wifi_rv=0x7f0a0259;
        public static int boot_page_countdown_tv=0x7f0a025b;
        public static int boot_page_point_lay=0x7f0a025c;
        public static int boot_page_vp=0x7f0a025d;
        public static int boot_page_vs=0x7f0a025e;
        public static int bottom_function_option_cancel=0x7f0a0262;
        public static int bottom_function_option_confirm=0x7f0a0263;
        public static int bottom_function_option_rv=0x7f0a0264;
        public static int bottom_function_option_title=0x7f0a0265;
        public static int bottom_sides=0x7f0a0269;
        public static int bottom_to_top=0x7f0a026a;
        public static int btnDelete=0x7f0a0275;
        public static int btn_cancel_same_screen=0x7f0a0277;
        public static int btn_center_play=0x7f0a0278;
        public static int cb_bottom=0x7f0a0287;
        public static int cb_chinese=0x7f0a0288;
        public static int cb_chinese_tw=0x7f0a0289;
        public static int cb_english=0x7f0a028a;
        public static int cb_french=0x7f0a028b;
        public static int cb_german=0x7f0a028c;
        public static int cb_japanese=0x7f0a028d;
        public static int cb_korean=0x7f0a028e;
        public static int cb_portuguese=0x7f0a028f;
        public static int cb_russian=0x7f0a0290;
        public static int cb_spanish=0x7f0a0291;
        public static int cb_system=0x7f0a0292;
        public static int cb_thai=0x7f0a0293;
        public static int cb_turkey=0x7f0a0294;
        public static int dialog_message_screen_cancel = 0x7f0a05ae;
        public static int dialog_message_screen_complete = 0x7f0a05af;
        public static int dialog_message_screen_device_tab_red_number = 0x7f0a05b0;
        public static int dialog_message_screen_device_tab_txt = 0x7f0a05b1;
        public static int dialog_message_screen_device_tab_underline = 0x7f0a05b2;
        public static int dialog_message_screen_loading = 0x7f0a05b3;
        public static int dialog_message_screen_rv = 0x7f0a05b4;
        public static int dialog_message_screen_title = 0x7f0a05b5;
        public static int dialog_message_setting_all_see = 0x7f0a05b6;
        public static int dialog_message_setting_clear_all_msg = 0x7f0a05b7;
        public static int dialog_message_setting_edit = 0x7f0a05b8;
        public static int dialog_message_setting_setting = 0x7f0a05b9;
        public static int dialog_message_title = 0x7f0a05ba;
        public static int dialog_message_top_img = 0x7f0a05bb;
        public static int dialog_payment_ali_check = 0x7f0a05bc;
        public static int dialog_payment_ali_txt = 0x7f0a05bd;
        public static int dialog_payment_btn = 0x7f0a05be;
        public static int dialog_payment_cancel_btn = 0x7f0a05bf;
        public static int dialog_payment_set_meal_name = 0x7f0a05c0;
        public static int dialog_payment_wechat_check = 0x7f0a05c1;
        public static int dialog_payment_wechat_txt = 0x7f0a05c2;
        public static int dialog_play_back_time_select_cancel = 0x7f0a05c3;
        public static int dialog_play_back_time_select_layout = 0x7f0a05c4;
        public static int dialog_play_back_time_select_picker_1 = 0x7f0a05c5;
        public static int dialog_play_back_time_select_picker_2 = 0x7f0a05c6;
        public static int dialog_play_back_time_select_picker_3 = 0x7f0a05c7;
        public static int dialog_play_back_time_select_sure = 0x7f0a05c8;
        public static int dialog_privacy_policy_no = 0x7f0a05c9;
        public static int dialog_privacy_policy_yes = 0x7f0a05ca;
        public static int dialog_share_btn_layout = 0x7f0a05cb;
        public static int dialog_share_device_accept = 0x7f0a05cc;
        public static int dialog_share_device_cancel = 0x7f0a05cd;
        public static int dialog_share_device_img = 0x7f0a05ce;
        public static int dialog_share_device_name = 0x7f0a05cf;
        public static int dialog_share_device_split_line = 0x7f0a05d0;
        public static int dialog_share_from_account = 0x7f0a05d1;
        public static int double_device_setting_channel_1 = 0x7f0a05dc;
        public static int double_device_setting_channel_2 = 0x7f0a05dd;
        public static int double_device_setting_channel_layout = 0x7f0a05de;
        public static int double_device_setting_msg_push_layout = 0x7f0a05df;
        public static int double_device_setting_name_title = 0x7f0a05e0;
        public static int download_confirm_close = 0x7f0a05e3;
        public static int download_confirm_confirm = 0x7f0a05e4;
        public static int download_confirm_content = 0x7f0a05e5;
        public static int download_confirm_holder = 0x7f0a05e6;
        public static int download_confirm_progress_bar = 0x7f0a05e7;
        public static int download_confirm_reload_button = 0x7f0a05e8;
        public static int download_confirm_root = 0x7f0a05e9;
        public static int dpv_day = 0x7f0a05ea;
        public static int dpv_hour = 0x7f0a05eb;
        public static int dpv_minute = 0x7f0a05ec;
        public static int dpv_month = 0x7f0a05ed;
        public static int dpv_second = 0x7f0a05ee;
        public static int dpv_year = 0x7f0a05ef;
        public static int drag_layout_view = 0x7f0a05f8;
        public static int drag_view = 0x7f0a05f9;
        public static int edit_device_nickname_ed = 0x7f0a0601;
        public static int edit_msg_delete_btn = 0x7f0a0602;
        public static int edit_msg_rv = 0x7f0a0603;
        public static int edit_msg_select_all_btn = 0x7f0a0604;
        public static int encode_failed = 0x7f0a060c;
        public static int encode_succeeded = 0x7f0a060d;
        public static int et_device_name = 0x7f0a0616;
        public static int et_share_name = 0x7f0a0617;
        public static int export_diagnostic_info_bg = 0x7f0a061c;
        public static int export_diagnostic_info_btn = 0x7f0a061d;
        public static int export_diagnostic_info_download_status_txt = 0x7f0a061e;
        public static int export_diagnostic_info_txt = 0x7f0a061f;
        public static int fl_control = 0x7f0a0632;
        public static int fl_date_container = 0x7f0a0633;
        public static int fl_multscreen_1 = 0x7f0a0635;
        public static int fl_multscreen_2 = 0x7f0a0636;
        public static int fl_multscreen_3 = 0x7f0a0637;
        public static int fl_multscreen_4 = 0x7f0a0638;
        public static int fl_position = 0x7f0a0639;
        public static int fl_progress = 0x7f0a063a;
        public static int flow_4g_current_set_meal_layout = 0x7f0a063e;
        public static int flow_4g_current_set_meal_not_buy = 0x7f0a063f;
        public static int flow_4g_current_set_meal_title_layout = 0x7f0a0640;
        public static int flow_4g_detail_content_layout = 0x7f0a0641;
        public static int flow_4g_detail_info_buy_btn = 0x7f0a0642;
        public static int flow_4g_detail_info_card_no = 0x7f0a0643;
        public static int flow_4g_detail_info_card_state = 0x7f0a0644;
        public static int flow_4g_detail_info_copy_card_no = 0x7f0a0645;
        public static int flow_4g_detail_info_flow_info_seekbar = 0x7f0a0646;
        public static int flow_4g_detail_info_layout = 0x7f0a0647;
        public static int flow_4g_detail_info_refresh_btn = 0x7f0a0648;
        public static int flow_4g_detail_info_refresh_tip = 0x7f0a0649;
        public static int flow_4g_detail_info_set_meal_name = 0x7f0a064a;
        public static int flow_4g_detail_info_set_meal_time = 0x7f0a064b;
        public static int flow_4g_detail_info_used_flow_title = 0x7f0a064c;
        public static int flow_4g_detail_more_set_meal_btn = 0x7f0a064d;
        public static int flow_4g_detail_product_description_title = 0x7f0a064e;
        public static int flow_4g_device_rv = 0x7f0a064f;
        public static int flow_4g_order_rv = 0x7f0a0650;
        public static int flow_4g_order_tab_layout = 0x7f0a0651;
        public static int flow_4g_recharge_by_card_number_btn = 0x7f0a0652;
        public static int flow_4g_recharge_by_card_number_ed = 0x7f0a0653;
        public static int flow_4g_recharge_by_card_number_search_btn = 0x7f0a0654;
        public static int flow_4g_recharge_by_card_number_switch_btn = 0x7f0a0655;
        public static int flow_4g_recharge_by_card_number_tip = 0x7f0a0656;
        public static int flow_4g_recharge_by_card_number_tip_img = 0x7f0a0657;
        public static int flow_4g_recharge_by_sn_scan_btn = 0x7f0a0658;
        public static int flow_4g_set_meal_payment_btn = 0x7f0a0659;
        public static int flow_4g_set_meal_price = 0x7f0a065a;
        public static int flow_4g_set_meal_rv = 0x7f0a065b;
        public static int flow_4g_set_meal_select_name = 0x7f0a065c;
        public static int flow_4g_set_meal_user_agreement = 0x7f0a065d;
        public static int flow_4g_user_set_mael_rv = 0x7f0a065e;
        public static int flow_4g_user_set_meal_flow_info_seekbar = 0x7f0a065f;
        public static int flow_4g_user_set_meal_layout = 0x7f0a0660;
        public static int flow_4g_user_set_meal_name = 0x7f0a0661;
        public static int flow_4g_user_set_meal_not_buy = 0x7f0a0662;
        public static int flow_4g_user_set_meal_time = 0x7f0a0663;
        public static int flow_4g_user_set_meal_title = 0x7f0a0664;
        public static int flow_4g_user_set_meal_used_flow_title = 0x7f0a0665;
        public static int fragment_device_add_btn = 0x7f0a0668;
        public static int fragment_device_list_show_style_btn = 0x7f0a0669;
        public static int fragment_device_loading_layout = 0x7f0a066a;
        public static int fragment_device_refresh = 0x7f0a066b;
        public static int fragment_device_rv = 0x7f0a066c;
        public static int fragment_device_scan_btn = 0x7f0a066d;
        public static int fragment_device_title = 0x7f0a066e;
        public static int fragment_device_title_layout = 0x7f0a066f;
        public static int fragment_device_top_open_wx_push_close = 0x7f0a0670;
        public static int fragment_device_top_open_wx_push_layout = 0x7f0a0671;
        public static int fragment_device_top_open_wx_push_open = 0x7f0a0672;
        public static int fragment_message_refresh = 0x7f0a0673;
        public static int fragment_message_rv = 0x7f0a0674;
        public static int fragment_user_about = 0x7f0a0676;
        public static int fragment_user_album = 0x7f0a0677;
        public static int fragment_user_device_count = 0x7f0a0678;
        public static int fragment_user_device_menu_layout = 0x7f0a0679;
        public static int fragment_user_device_share = 0x7f0a067a;
        public static int fragment_user_feed_back = 0x7f0a067b;
        public static int fragment_user_follow_official_account = 0x7f0a067c;
        public static int fragment_user_id = 0x7f0a067d;
        public static int fragment_user_info_bg = 0x7f0a067e;
        public static int fragment_user_info_layout = 0x7f0a067f;
        public static int fragment_user_lan = 0x7f0a0680;
        public static int fragment_user_name = 0x7f0a0681;
        public static int fragment_user_not_login = 0x7f0a0682;
        public static int fragment_user_overhang_title = 0x7f0a0683;
        public static int fragment_user_photo = 0x7f0a0684;
        public static int fragment_user_scroll_view = 0x7f0a0685;
        public static int fragment_user_setting = 0x7f0a0686;
        public static int fragment_user_used = 0x7f0a0687;
        public static int fragment_user_wx_mini_program = 0x7f0a0688;
        public static int fragment_video_play_view = 0x7f0a0689;
        public static int fragment_video_play_view2 = 0x7f0a068a;
        public static int fragment_video_play_view_zoom_tip = 0x7f0a068b;
        public static int free_data_usage_bg = 0x7f0a068d;
        public static int free_data_usage_close_btn = 0x7f0a068e;
        public static int free_data_usage_receive_btn = 0x7f0a068f;
        public static int free_data_usage_receive_info = 0x7f0a0690;
        public static int free_data_usage_receive_title = 0x7f0a0691;
        public static int guard_position_dialog_cancel = 0x7f0a06a1;
        public static int guard_position_dialog_confirm = 0x7f0a06a2;
        public static int guard_position_dialog_image = 0x7f0a06a3;
        public static int guard_position_dialog_name_clean = 0x7f0a06a4;
        public static int guard_position_dialog_name_ed = 0x7f0a06a5;
        public static int guard_position_dialog_name_layout = 0x7f0a06a6;
        public static int guard_position_dialog_refresh_btn = 0x7f0a06a7;
        public static int guard_position_dialog_title = 0x7f0a06a8;
        public static int hand_sn_pairing_confirm_btn = 0x7f0a06ac;
        public static int hand_sn_pairing_ed = 0x7f0a06ad;
        public static int hand_sn_pairing_scan_btn = 0x7f0a06ae;
        public static int hand_sn_pairing_tip_img = 0x7f0a06af;
        public static int horizontal_guideline = 0x7f0a06b9;
        public static int horizontal_zoom_seekbar_layout = 0x7f0a06bb;
        public static int icon_ai_intelligent_1 = 0x7f0a06bd;
        public static int icon_ai_intelligent_2 = 0x7f0a06be;
        public static int icon_ai_intelligent_3 = 0x7f0a06bf;
        public static int icon_ai_intelligent_4 = 0x7f0a06c0;
        public static int icon_ai_intelligent_5 = 0x7f0a06c1;
        public static int icon_ai_intelligent_6 = 0x7f0a06c2;
        public static int icon_ai_summary_1 = 0x7f0a06c3;
        public static int icon_ai_summary_2 = 0x7f0a06c4;
        public static int icon_ai_summary_3 = 0x7f0a06c5;
        public static int icon_ai_summary_4 = 0x7f0a06c6;
        public static int icon_ai_summary_5 = 0x7f0a06c7;
        public static int icon_ai_summary_6 = 0x7f0a06c8;
        public static int icon_cloud_service_1 = 0x7f0a06c9;
        public static int icon_cloud_service_2 = 0x7f0a06ca;
        public static int icon_cloud_service_3 = 0x7f0a06cb;
        public static int icon_cloud_service_4 = 0x7f0a06cc;
        public static int icon_cloud_service_5 = 0x7f0a06cd;
        public static int icon_cloud_service_6 = 0x7f0a06ce;
        public static int icon_cloud_service_7 = 0x7f0a06cf;
        public static int icon_flow_4g_1 = 0x7f0a06d0;
        public static int icon_flow_4g_2 = 0x7f0a06d1;
        public static int icon_flow_4g_3 = 0x7f0a06d2;
        public static int icon_flow_4g_4 = 0x7f0a06d3;
        public static int icon_flow_4g_5 = 0x7f0a06d4;
        public static int icon_flow_4g_6 = 0x7f0a06d5;
        public static int image_config_NestedScrollView = 0x7f0a06dd;
        public static int image_config_rv = 0x7f0a06de;
        public static int image_config_video_view_ali_yun = 0x7f0a06df;
        public static int image_config_video_view_chuanTou = 0x7f0a06e0;
        public static int image_config_video_view_layout = 0x7f0a06e1;
        public static int image_config_video_view_loading = 0x7f0a06e2;
        public static int image_config_video_view_run_hua = 0x7f0a06e3;
        public static int include_ali_yun_pair_ap_wifi_layout = 0x7f0a06e5;
        public static int include_ali_yun_pairing_one_key_wifi_layout = 0x7f0a06e6;
        public static int include_get_mqtt_info_error = 0x7f0a06e7;
        public static int include_get_mqtt_info_error_image = 0x7f0a06e8;
        public static int include_get_mqtt_info_error_txt = 0x7f0a06e9;
        public static int include_loading = 0x7f0a06ea;
        public static int include_loading_msg_bar = 0x7f0a06eb;
        public static int include_loading_msg_txt = 0x7f0a06ec;
        public static int include_loading_msg_view = 0x7f0a06ed;
        public static int include_loading_txt = 0x7f0a06ee;
        public static int include_login_loading_layout = 0x7f0a06ef;
        public static int include_must_buy_cloud_service = 0x7f0a06f0;
        public static int include_split_line = 0x7f0a06f1;
        public static int include_toolbar = 0x7f0a06f2;
        public static int item_4g_flow_detail_description_img = 0x7f0a06fd;
        public static int item_4g_flow_detail_description_name = 0x7f0a06fe;
        public static int item_ai_intelligent_setting_name = 0x7f0a06ff;
        public static int item_ai_intelligent_setting_time = 0x7f0a0700;
        public static int item_alarm_msg_push_setting_cb = 0x7f0a0701;
        public static int item_alarm_msg_push_setting_subtitle = 0x7f0a0702;
        public static int item_alarm_msg_push_setting_title = 0x7f0a0703;
        public static int item_alarm_tone_custom_delete_btn = 0x7f0a0704;
        public static int item_alarm_tone_custom_icon = 0x7f0a0705;
        public static int item_alarm_tone_custom_title = 0x7f0a0706;
        public static int item_alarm_tone_custom_title_layout = 0x7f0a0707;
        public static int item_album_check = 0x7f0a0708;
        public static int item_album_content_layout = 0x7f0a0709;
        public static int item_album_date_title = 0x7f0a070a;
        public static int item_album_image = 0x7f0a070b;
        public static int item_album_rv = 0x7f0a070c;
        public static int item_album_video_layout = 0x7f0a070d;
        public static int item_album_video_time = 0x7f0a070e;
        public static int item_ali_yun_pairing_ap_name = 0x7f0a070f;
        public static int item_ali_yun_pairing_lan_name = 0x7f0a0710;
        public static int item_ali_yun_pairing_lan_product_name = 0x7f0a0711;
        public static int item_bluetooth_add_btn = 0x7f0a0712;
        public static int item_bluetooth_name = 0x7f0a0713;
        public static int item_bluetooth_wifi_list_connect_btn = 0x7f0a0714;
        public static int item_bluetooth_wifi_list_name = 0x7f0a0715;
        public static int item_check_box_title = 0x7f0a0716;
        public static int item_check_box_title_cb = 0x7f0a0717;
        public static int item_cloud_service_device_img = 0x7f0a0718;
        public static int item_cloud_service_device_name = 0x7f0a0719;
        public static int item_cloud_service_free_ad_task_btn = 0x7f0a071a;
        public static int item_cloud_service_free_ad_task_icon = 0x7f0a071b;
        public static int item_cloud_service_free_ad_task_look_count = 0x7f0a071c;
        public static int item_cloud_service_free_ad_task_tip = 0x7f0a071d;
        public static int item_cloud_service_free_ad_task_title = 0x7f0a071e;
        public static int item_cloud_service_order_name = 0x7f0a071f;
        public static int item_cloud_service_order_no = 0x7f0a0720;
        public static int item_cloud_service_order_other_user_pay = 0x7f0a0721;
        public static int item_cloud_service_order_state = 0x7f0a0722;
        public static int item_cloud_service_order_time = 0x7f0a0723;
        public static int item_cloud_service_set_meal_date = 0x7f0a0724;
        public static int item_cloud_service_set_meal_layout = 0x7f0a0725;
        public static int item_cloud_service_set_meal_layout_rv = 0x7f0a0726;
        public static int item_cloud_service_set_meal_layout_title = 0x7f0a0727;
        public static int item_cloud_service_set_meal_origin_price = 0x7f0a0728;
        public static int item_cloud_service_set_meal_price = 0x7f0a0729;
        public static int item_cloud_service_set_meal_promotion_tip = 0x7f0a072a;
        public static int item_cloud_service_setting_date = 0x7f0a072b;
        public static int item_cloud_service_setting_effective_immediately_btn = 0x7f0a072c;
        public static int item_cloud_service_setting_name = 0x7f0a072d;
        public static int item_cloud_service_setting_remainder_date = 0x7f0a072e;
        public static int item_cloud_service_setting_transfer_package_btn = 0x7f0a072f;
        public static int item_cloud_service_transfer_package_by_device_img = 0x7f0a0730;
        public static int item_cloud_service_transfer_package_by_device_name = 0x7f0a0731;
        public static int item_cloud_service_transfer_package_by_device_package_date = 0x7f0a0732;
        public static int item_cloud_service_transfer_package_by_device_package_name = 0x7f0a0733;
        public static int item_cloud_service_transfer_package_cb = 0x7f0a0734;
        public static int item_cloud_service_transfer_package_img = 0x7f0a0735;
        public static int item_cloud_service_transfer_package_info = 0x7f0a0736;
        public static int item_cloud_service_transfer_package_name = 0x7f0a0737;
        public static int item_cloud_service_transfer_package_off_line = 0x7f0a0738;
        public static int item_device_alarm_setting_ai_event_split_line = 0x7f0a0739;
        public static int item_device_alarm_setting_ai_event_subtitle = 0x7f0a073a;
        public static int item_device_alarm_setting_ai_event_title = 0x7f0a073b;
        public static int item_device_alarm_setting_ai_event_txt_right_arrow = 0x7f0a073c;
        public static int item_device_custom_time_record_data_txt = 0x7f0a073d;
        public static int item_device_custom_time_record_title_txt = 0x7f0a073e;
        public static int item_device_fragment_add_btn = 0x7f0a073f;
        public static int item_device_fragment_add_demo_layout = 0x7f0a0740;
        public static int item_device_fragment_add_subtitle = 0x7f0a0741;
        public static int item_device_fragment_add_title = 0x7f0a0742;
        public static int item_device_fragment_custom_sort_icon = 0x7f0a0743;
        public static int item_device_fragment_custom_sort_img = 0x7f0a0744;
        public static int item_device_fragment_custom_sort_name = 0x7f0a0745;
        public static int item_device_history_position_check = 0x7f0a0746;
        public static int item_device_history_position_image = 0x7f0a0747;
        public static int item_device_history_position_name = 0x7f0a0748;
        public static int item_device_image_config_seek_bar_name = 0x7f0a0749;
        public static int item_device_image_config_seek_bar_progress = 0x7f0a074a;
        public static int item_device_image_config_seek_bar_sb = 0x7f0a074b;
        public static int item_device_multi_channel_same_screen_add_btn = 0x7f0a074c;
        public static int item_device_multi_channel_same_screen_device_cb = 0x7f0a074d;
        public static int item_device_multi_channel_same_screen_device_image = 0x7f0a074e;
        public static int item_device_multi_channel_same_screen_device_name = 0x7f0a074f;
        public static int item_device_multi_channel_same_screen_device_name_ali_yun = 0x7f0a0750;
        public static int item_device_multi_channel_same_screen_device_name_chuan_tou = 0x7f0a0751;
        public static int item_device_multi_channel_same_screen_device_nick_name = 0x7f0a0752;
        public static int item_device_multi_channel_same_screen_device_off_line = 0x7f0a0753;
        public static int item_device_multi_channel_same_screen_device_viewing = 0x7f0a0754;
        public static int item_device_multi_channel_same_screen_loading = 0x7f0a0755;
        public static int item_device_multi_channel_same_screen_loading_ali_yun = 0x7f0a0756;
        public static int item_device_multi_channel_same_screen_loading_chuan_tou = 0x7f0a0757;
        public static int item_device_multi_channel_same_screen_root_view = 0x7f0a0758;
        public static int item_device_multi_channel_same_screen_title_bg = 0x7f0a0759;
        public static int item_device_multi_channel_same_screen_view = 0x7f0a075a;
        public static int item_device_multi_channel_same_screen_view_ali_yun = 0x7f0a075b;
        public static int item_device_multi_channel_same_screen_view_chuan_tou = 0x7f0a075c;
        public static int item_device_play_back_riv_rule = 0x7f0a075d;
        public static int item_device_push_setting_img = 0x7f0a075e;
        public static int item_device_push_setting_name = 0x7f0a075f;
        public static int item_device_push_setting_switch = 0x7f0a0760;
        public static int item_device_sensor_alarm_manage_entry_title = 0x7f0a0761;
        public static int item_device_sensor_alarm_manage_entry_txt = 0x7f0a0762;
        public static int item_device_sensor_alarm_setting_name = 0x7f0a0763;
        public static int item_device_sensor_data_rv = 0x7f0a0764;
        public static int item_device_sensor_history_btn = 0x7f0a0765;
        public static int item_device_sensor_item_name = 0x7f0a0766;
        public static int item_device_sensor_item_status = 0x7f0a0767;
        public static int item_device_sensor_item_value = 0x7f0a0768;
        public static int item_device_sensor_manage_switch_cb = 0x7f0a0769;
        public static int item_device_sensor_manage_switch_name = 0x7f0a076a;
        public static int item_device_sensor_setting_btn = 0x7f0a076b;
        public static int item_device_sensor_setting_cb = 0x7f0a076c;
        public static int item_device_sensor_setting_cb_name = 0x7f0a076d;
        public static int item_device_sensor_setting_name_txt = 0x7f0a076e;
        public static int item_device_sensor_setting_title_txt = 0x7f0a076f;
        public static int item_device_sensor_setting_value_txt = 0x7f0a0770;
        public static int item_device_sensor_split_line = 0x7f0a0771;
        public static int item_device_set_zoom_edit_check_img = 0x7f0a0772;
        public static int item_device_set_zoom_image = 0x7f0a0773;
        public static int item_device_set_zoom_title = 0x7f0a0774;
        public static int item_device_setting_menu_content = 0x7f0a0775;
        public static int item_device_setting_menu_content_check_box = 0x7f0a0776;
        public static int item_device_setting_menu_content_layout = 0x7f0a0777;
        public static int item_device_setting_menu_content_line = 0x7f0a0778;
        public static int item_device_setting_menu_content_right = 0x7f0a0779;
        public static int item_device_setting_menu_content_right_red = 0x7f0a077a;
        public static int item_device_setting_menu_title_name = 0x7f0a077b;
        public static int item_device_share_delete = 0x7f0a077c;
        public static int item_device_share_user_info_img = 0x7f0a077d;
        public static int item_device_share_user_info_layout = 0x7f0a077e;
        public static int item_device_share_user_info_name = 0x7f0a077f;
        public static int item_device_share_user_info_phone = 0x7f0a0780;
        public static int item_dialog_bottom_function_option_cb = 0x7f0a0781;
        public static int item_dialog_bottom_function_option_icon = 0x7f0a0782;
        public static int item_dialog_bottom_function_option_subtitle = 0x7f0a0783;
        public static int item_dialog_bottom_function_option_title = 0x7f0a0784;
        public static int item_dialog_bottom_function_option_title_layout = 0x7f0a0785;
        public static int item_dialog_message_screen_check = 0x7f0a0786;
        public static int item_dialog_message_screen_img = 0x7f0a0787;
        public static int item_dialog_message_screen_name = 0x7f0a0788;
        public static int item_empty_img = 0x7f0a0789;
        public static int item_empty_lottie = 0x7f0a078a;
        public static int item_empty_tv = 0x7f0a078b;
        public static int item_flow_4g_set_meal_date = 0x7f0a078c;
        public static int item_flow_4g_set_meal_item_RV = 0x7f0a078d;
        public static int item_flow_4g_set_meal_layout = 0x7f0a078e;
    }
    public static final class raw {
        public static int beep = 2131886081;
        public static int bg_about_cat = 2131886082;
        public static int easter_egg_1 = 2131886083;
        public static int easter_egg_2 = 2131886084;
        public static int easter_egg_3 = 2131886085;
        public static int easter_egg_4 = 2131886086;
        public static int easter_egg_5 = 2131886087;
        public static int easter_egg_6 = 2131886088;
        public static int empty = 2131886089;
        public static int keep = 2131886090;
        public static int lan_pairing_loading = 2131886091;
        public static int loading_pairing = 2131886092;
        public static int loading_pairing_faild = 2131886093;
        public static int loading_pairing_success = 2131886094;
        public static int network_speed_detection_loading = 2131886095;
        public static int umeng_push_notification_default_sound = 2131886097;
        public static int voice_wave = 2131886099;

    }
    public static final class mipmap {
        public static int icon_send_msg_to_device_device = 2131755422;
        public static int icon_send_msg_to_device_service = 2131755423;
        public static int icon_sensor_error_down = 2131755424;
        public static int icon_sensor_error_up = 2131755425;
        public static int icon_service_help_ai_helper = 2131755426;
        public static int icon_service_help_ai_search = 2131755427;
        public static int icon_service_help_ai_voice = 2131755428;
        public static int icon_service_help_banner1 = 2131755429;
        public static int icon_service_help_banner2 = 2131755430;
        public static int icon_service_help_down = 2131755431;
        public static int icon_service_help_feed_back = 2131755432;
        public static int icon_service_help_shopping_mall_bg = 2131755433;
        public static int icon_service_help_tip_left = 2131755434;
        public static int icon_service_help_tip_right = 2131755435;
        public static int icon_service_help_up = 2131755436;
        public static int icon_set_meal_name = 2131755437;
        public static int icon_setting = 2131755438;
        public static int icon_setting_down = 2131755439;
        public static int icon_setting_up = 2131755440;
        public static int icon_share_for_account = 2131755441;
        public static int icon_share_for_wechat = 2131755442;
        public static int icon_share_tiktok = 2131755443;
        public static int icon_share_wechat = 2131755444;
        public static int icon_share_wechat_moments = 2131755445;
        public static int icon_shopping_device = 2131755446;
        public static int icon_shopping_setting = 2131755447;
        public static int icon_show_qr_code_logo = 2131755448;
        public static int icon_small_setting = 2131755449;
        public static int icon_sms = 2131755450;
        public static int icon_splash_logo = 2131755451;
        public static int icon_splash_logo_bg = 2131755452;
        public static int icon_test_ktv_1 = 2131755453;
        public static int icon_test_ktv_2 = 2131755454;
        public static int icon_test_ktv_3 = 2131755455;
        public static int icon_test_ktv_4 = 2131755456;
        public static int icon_test_ktv_close = 2131755457;
        public static int icon_test_ktv_open = 2131755458;
        public static int icon_test_step_1 = 2131755459;
        public static int icon_test_step_buttom_develop = 2131755460;
        public static int icon_test_step_buttom_test = 2131755461;
        public static int icon_test_step_buttom_user = 2131755462;
        public static int icon_test_step_develop = 2131755463;
        public static int icon_test_step_develop2 = 2131755464;
        public static int icon_test_step_develop_gif = 2131755465;
        public static int icon_test_step_develop_play_1 = 2131755466;
        public static int icon_test_step_develop_play_2 = 2131755467;
        public static int icon_test_step_develop_play_3 = 2131755468;
        public static int icon_test_step_develop_zan = 2131755469;
        public static int icon_test_step_develop_zan1 = 2131755470;
        public static int icon_test_step_develop_zan2 = 2131755471;
        public static int icon_test_step_develop_zan3 = 2131755472;
        public static int icon_test_step_develop_zan4 = 2131755473;
        public static int icon_test_step_develop_zan5 = 2131755474;
        public static int icon_test_step_test = 2131755475;
        public static int icon_test_step_user = 2131755476;
        public static int icon_today_ai_summary_title = 2131755477;
        public static int icon_topping = 2131755478;
        public static int icon_unselect40 = 2131755479;
        public static int icon_up_arrow = 2131755480;
        public static int icon_up_double_arrow = 2131755481;
        public static int icon_upgrade = 2131755482;
        public static int icon_user_about = 2131755483;
        public static int icon_user_album = 2131755484;
        public static int icon_user_down = 2131755485;
        public static int icon_user_feed_back = 2131755486;
        public static int icon_user_lan = 2131755487;
        public static int icon_user_official_account = 2131755488;
        public static int icon_user_setting = 2131755489;
        public static int icon_user_share = 2131755490;
        public static int icon_user_up = 2131755491;
        public static int icon_user_used = 2131755492;
        public static int icon_user_wx_mini = 2131755493;
        public static int icon_vehicle_inspection = 2131755494;
        public static int icon_video_connecting = 2131755495;
        public static int icon_video_connecting_small = 2131755496;
        public static int icon_video_phone_close = 2131755497;
        public static int icon_video_phone_close_big = 2131755498;
        public static int icon_video_phone_close_mute = 2131755499;
        public static int icon_video_phone_device_image = 2131755500;
        public static int icon_video_phone_device_image_bg = 2131755501;
        public static int icon_video_phone_open = 2131755502;
        public static int icon_video_phone_open_big = 2131755503;
        public static int icon_video_phone_open_mute = 2131755504;
        public static int icon_video_view_drag = 2131755505;
        public static int icon_vs = 2131755506;
        public static int icon_warm = 2131755507;
        public static int icon_wechat_login = 2131755508;
        public static int icon_wechat_middle = 2131755509;
        public static int icon_wechat_official_account = 2131755510;
        public static int icon_wechat_pay = 2131755511;
        public static int icon_wechat_push_setting_tip2 = 2131755512;
        public static int icon_wechat_small = 2131755513;
        public static int icon_wifi = 2131755514;
        public static int icon_wifi_camera = 2131755515;
        public static int icon_wifi_camera_mini = 2131755516;
        public static int indicator_bg = 2131755517;
        public static int indicator_select = 2131755518;
        public static int ipc_calendar_month_next = 2131755519;
        public static int ipc_calendar_month_pre = 2131755520;
        public static int ipc_dialog_calendar_close = 2131755521;
        public static int list_back = 2131755522;
        public static int mb_search = 2131755525;
        public static int mb_textare = 2131755526;
        public static int md_fullscreen = 2131755527;
        public static int md_fullscreen_disable = 2131755528;
        public static int md_video = 2131755529;
        public static int md_video_disable = 2131755530;
        public static int md_wifi = 2131755531;
        public static int more = 2131755532;
        public static int on_call = 2131755533;
        public static int on_recording = 2131755534;
        public static int progress_ball = 2131755535;
        public static int right = 2131755536;
        public static int same_add = 2131755537;
        public static int same_bg = 2131755538;
        public static int screen_0 = 2131755539;
        public static int select_position = 2131755540;
        public static int speek = 2131755541;
        public static int tab_indicator = 2131755542;
        public static int time_indicator = 2131755543;
        public static int video_loading = 2131755544;
        public static int video_size_bg = 2131755545;
        public static int xupdate_bg_app_top1 = 2131755546;

    }
    public static final class string {
        public static int AI_Summary = 2131951616;
        public static int EBL_auto_tip = 2131951617;
        public static int EBL_auto_title = 2131951618;
        public static int EBL_auto_title_tip = 2131951619;
        public static int EBL_normally_close_tip = 2131951620;
        public static int EBL_normally_close_title = 2131951621;
        public static int EBL_normally_open_tip = 2131951622;
        public static int EBL_normally_open_title = 2131951623;
        public static int EBL_time_custom_title = 2131951624;
        public static int EBL_time_tip = 2131951625;
        public static int EBL_time_title = 2131951626;
        public static int Image_Flip_Horizontally = 2131951627;
        public static int Image_Flip_Vertically = 2131951628;
        public static int IoT_network_card_switching_tip = 2131951629;
        public static int LAN = 2131951630;
        public static int OTA_version = 2131951648;
        public static int PUCard_number_txt = 2131951649;
        public static int QR_Voice_pairing_title = 2131951650;
        public static int Qr_code_pairing = 2131951651;
        public static int SD_formatting = 2131951652;
        public static int SIM_number_txt = 2131951653;
        public static int about_us = 2131951681;
        public static int accept = 2131951682;
        public static int accept_sharing = 2131951683;
        public static int accept_sharing_error = 2131951684;
        public static int account_and_security = 2131951685;
        public static int account_auth_login = 2131951686;
        public static int account_auth_login_failed = 2131951687;
        public static int account_cancel = 2131951688;
        public static int account_cancellation = 2131951689;
        public static int account_cancellation_success = 2131951690;
        public static int account_change_password = 2131951691;
        public static int account_choose_find_pwd_style = 2131951692;
        public static int account_choose_find_pwd_style_email = 2131951693;
        public static int account_choose_find_pwd_style_phone = 2131951694;
        public static int account_choose_register_style = 2131951695;
        public static int account_choose_register_style_email = 2131951696;
        public static int account_choose_register_style_phone = 2131951697;
        public static int account_complete = 2131951698;
        public static int account_continue = 2131951699;
        public static int account_country_code = 2131951700;
        public static int account_email_verify_code = 2131951702;
        public static int account_error_time = 2131951703;
        public static int account_find_password = 2131951704;
        public static int account_forget_password = 2131951705;
        public static int account_get_accesstoken_error = 2131951706;
        public static int account_get_country_error = 2131951707;
        public static int account_hot_country = 2131951709;
        public static int account_input_new_passwrod = 2131951710;
        public static int account_input_password = 2131951711;
        public static int account_login = 2131951713;
        public static int account_login_failed = 2131951715;
        public static int account_login_success = 2131951716;
        public static int account_logout_failed = 2131951717;
        public static int account_logout_success = 2131951718;
        public static int account_name_hint = 2131951719;
        public static int account_network_anomaly = 2131951720;
        public static int account_next = 2131951721;
        public static int account_password_hint = 2131951723;
        public static int account_phone = 2131951724;
        public static int account_phone_number = 2131951725;
        public static int account_phone_register = 2131951726;
        public static int account_register = 2131951727;
        public static int account_register_free = 2131951728;
        public static int account_reset_pwd = 2131951729;
        public static int account_select_country_code = 2131951730;
        public static int account_send_email_code = 2131951731;
        public static int account_send_verify_code = 2131951732;
        public static int account_sms_verify_code = 2131951733;
        public static int account_ssl_error = 2131951734;
        public static int account_sure = 2131951735;
        public static int account_user_name = 2131951736;
        public static int acoustic_cheka = 2131951737;
        public static int acoustic_mode = 2131951738;
        public static int acoustic_wave_pairing = 2131951739;
        public static int acoustic_wave_pairing_description = 2131951740;
        public static int acoustic_wave_send_success_tip = 2131951741;
        public static int activate_now = 2131951763;
        public static int activate_rights = 2131951764;
        public static int add = 2131951765;
        public static int add_alarm_tone = 2131951766;
        public static int add_custom_tone_record_max_time = 2131951767;
        public static int add_device = 2131951768;
        public static int add_device_now = 2131951769;
        public static int add_linkage_amplification_tip = 2131951770;
        public static int add_linkage_zoom = 2131951771;
        public static int add_over_limit = 2131951772;
        public static int add_success = 2131951773;
        public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131951775;
        public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131951776;
        public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131951777;
        public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131951778;
        public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131951779;
        public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131951780;
        public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131951781;
        public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131951782;
        public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131951783;
        public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131951784;
        public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131951785;
        public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131951786;
        public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131951787;
        public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131951788;
        public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131951789;
        public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131951790;
        public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131951791;
        public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131951792;
        public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131951793;
        public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131951794;
        public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131951795;
        public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131951796;
        public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131951797;
        public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131951798;
        public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131951799;
        public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131951800;
        public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131951801;
        public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131951802;
        public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131951803;
        public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131951804;
        public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131951805;
        public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131951806;
        public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131951807;
        public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131951808;
        public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131951809;
        public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131951810;
        public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131951811;
        public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131951812;
        public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131951813;
        public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131951814;
        public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131951815;
        public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131951816;
        public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131951817;
        public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131951818;
        public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131951819;
        public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131951820;
        public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131951821;
        public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131951822;
        public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131951823;
        public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131951824;
        public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131951825;
        public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131951826;
        public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131951827;
        public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131951828;
        public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131951829;
        public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131951830;
        public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131951831;
        public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131951832;
        public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131951833;
        public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131951834;
        public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131951835;
        public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131951836;
        public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131951837;
        public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131951838;
        public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131951839;
        public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131951840;
        public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131951841;
        public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131951842;
        public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131951843;
        public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131951844;
        public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131951845;
        public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131951846;

        public static int all = 2131952215;
        public static int all_date = 2131952216;
        public static int all_device = 2131952217;
        public static int all_stop_play = 2131952218;
        public static int app_name = 2131952383;
        public static int app_permission_manage = 2131952384;
        public static int app_permission_manage_camara = 2131952385;
        public static int app_permission_manage_copy = 2131952386;
        public static int app_permission_manage_location = 2131952387;
        public static int app_permission_manage_phone_info = 2131952388;
        public static int app_permission_manage_record = 2131952389;
        public static int app_permission_manage_sd = 2131952390;
        public static int app_permission_manage_tip = 2131952391;
        public static int app_push = 2131952392;
        public static int app_push_tip = 2131952393;
        public static int application_for_cancellation = 2131952395;
        public static int apply_for_refund = 2131952396;
        public static int are_you_sure_delete = 2131952397;
        public static int are_you_sure_delete_it = 2131952398;
        public static int audition = 2131952399;
        public static int auto_cruise = 2131952400;
        public static int auto_light = 2131952401;
        public static int auto_tracke_move = 2131952402;
        public static int auto_tracke_people = 2131952403;
        public static int auto_tracking = 2131952404;
        public static int available_devices = 2131952405;
        public static int ball_camera = 2131952426;
        public static int battery_management = 2131952429;
        public static int be_used_package = 2131952430;
        public static int bind = 2131952431;
        public static int bind_email = 2131952432;
        public static int binding = 2131952433;
        public static int binding_phone = 2131952434;
        public static int bluetooth_go_system = 2131952442;
        public static int bright = 2131952449;
        public static int buy_now = 2131952455;
        public static int call_mode = 2131952456;
        public static int call_mode_phone = 2131952457;
        public static int call_mode_phone_subtitle = 2131952458;
        public static int call_mode_speak = 2131952459;
        public static int call_mode_speak_subtitle = 2131952460;
        public static int call_now = 2131952468;
        public static int call_phone_not_init = 2131952469;
        public static int call_phone_not_permission = 2131952470;
        public static int call_successful = 2131952471;
        public static int camera = 2131952472;
        public static int camera_temp_file_error_easy_photos = 2131952473;
        public static int can_not_input_same_email = 2131952474;
        public static int can_not_ptz_turn = 2131952475;
        public static int can_not_shared_to_self = 2131952476;
        public static int cancel = 2131952477;
        public static int cancel_easy_photos = 2131952478;
        public static int car_number = 2131952479;
        public static int change_email = 2131952480;
        public static int change_email_tip = 2131952481;
        public static int change_nick_name = 2131952482;
        public static int change_pairing_methods = 2131952483;
        public static int change_password = 2131952484;
        public static int change_phone = 2131952485;
        public static int change_phone_tip = 2131952486;
        public static int change_resolution_error = 2131952487;
        public static int changeing_resolution = 2131952488;
        public static int channel = 2131952489;
        public static int channel_location = 2131952490;
        public static int check_app_update = 2131952494;
        public static int check_beta_update = 2131952495;
        public static int check_help = 2131952496;
        public static int check_more_detail_info = 2131952497;
        public static int check_phone_notification_switch = 2131952498;
        public static int claim_now = 2131952501;
        public static int clean_catch = 2131952502;
        public static int clear = 2131952503;
        public static int clear_all = 2131952504;
        public static int clear_all_device_alarm_msg_dialog_tip = 2131952505;
        public static int click_measure_speed = 2131952507;
        public static int close = 2131952509;
        public static int close_call_now = 2131952510;
        public static int close_people_move_tip = 2131952511;
        public static int close_picture_change_tip = 2131952512;
        public static int closed = 2131952513;
        public static int cloud_service = 2131952514;
        public static int cloud_service_activities_record_title = 2131952515;
        public static int cloud_service_all_record_title = 2131952516;
        public static int cloud_service_expiration_days = 2131952517;
        public static int cloud_service_expiration_today = 2131952518;
        public static int cloud_service_expirationed = 2131952519;
        public static int cloud_service_free = 2131952520;
        public static int cloud_service_instructions = 2131952521;
        public static int cloud_service_package_status_delete = 2131952522;
        public static int cloud_service_package_status_expired = 2131952523;
        public static int cloud_service_package_status_refunded = 2131952524;
        public static int cloud_service_package_status_to_be_used = 2131952525;
        public static int cloud_service_package_status_using = 2131952526;
        public static int cloud_service_probation = 2131952527;
        public static int cloud_service_probation_msg = 2131952528;
        public static int cloud_service_record_switch = 2131952529;
        public static int cloud_service_record_switch_content_tip = 2131952530;
        public static int cloud_service_set_meal_activity_day = 2131952531;
        public static int cloud_service_set_meal_all_day = 2131952532;
        public static int cloud_service_setting = 2131952533;
        public static int cloud_service_switch_off = 2131952534;
        public static int cloud_service_transfer = 2131952535;
        public static int cloud_service_transfer_msg_dialog_title = 2131952536;
        public static int cloud_service_transfer_package_to_device = 2131952537;
        public static int cloud_service_transfer_tip_1 = 2131952538;
        public static int cloud_service_transfer_tip_2 = 2131952539;
        public static int cloud_service_user_agreement = 2131952540;
        public static int cloud_service_vip_info = 2131952541;
        public static int cloud_storage_play_back_not_open_picture_change = 2131952542;
        public static int com_alibaba_sdk_android_openaccount_back_message = 2131952543;
        public static int com_alibaba_sdk_android_openaccount_close_message = 2131952544;
        public static int com_alibaba_sdk_android_openaccount_google_activity_invalid = 2131952545;
        public static int com_alibaba_sdk_android_openaccount_google_fail = 2131952546;
        public static int com_alibaba_sdk_android_openaccount_google_service_not_available = 2131952547;
        public static int com_alibaba_sdk_android_openaccount_more_message = 2131952548;
        public static int com_alibaba_sdk_android_openaccount_twitter_fail = 2131952549;
        public static int complete = 2131952592;
        public static int confirm = 2131952601;
        public static int confirm_again_tip = 2131952602;
        public static int connect_failed = 2131952603;
        public static int connect_failed_AP = 2131952604;
        public static int connect_mqtt_time_out = 2131952605;
        public static int connect_net = 2131952606;
        public static int connect_net_type = 2131952607;
        public static int connect_success = 2131952608;
        public static int connecting = 2131952609;
        public static int connection_preparation = 2131952610;
        public static int continue_playing = 2131952611;
        public static int contrast = 2131952612;
        public static int controller = 2131952613;
        public static int copy_iccid = 2131952614;
        public static int copy_succes = 2131952615;
        public static int copy_wechat_official_account = 2131952616;
        public static int copy_wechat_official_account_success = 2131952617;
        public static int copyright_info = 2131952618;
        public static int count_packages = 2131952619;
        public static int current_account_login_other_device = 2131952620;
        public static int current_date_no_plat_back = 2131952621;
        public static int custom_alarm_tone = 2131952622;
        public static int custom_alarm_voice = 2131952623;
        public static int custom_content = 2131952624;
        public static int custom_content_empty = 2131952625;
        public static int custom_greeting = 2131952626;
        public static int custom_record_voice = 2131952627;
        public static int custom_time_recording = 2131952628;
        public static int dark = 2131952630;
        public static int date = 2131952631;
        public static int day_and_night_not_open_people_move_tip = 2131952632;
        public static int day_night_mode = 2131952633;
        public static int daytime = 2131952634;
        public static int daytime_tip = 2131952635;
        public static int default_alarm_title = 2131952636;
        public static int default_dialog_setting_title = 2131952637;
        public static int default_dialog_setting_title2 = 2131952638;
        public static int default_max_alarm_light_title = 2131952639;
        public static int default_max_alarm_title = 2131952640;
        public static int default_max_hint = 2131952641;
        public static int default_max_title = 2131952642;
        public static int default_min_alarm_light_title = 2131952643;
        public static int default_min_alarm_title = 2131952644;
        public static int default_min_hint = 2131952645;
        public static int default_min_title = 2131952646;
        public static int delayed = 2131952648;
        public static int delete = 2131952649;
        public static int delete_all_message_loading = 2131952650;
        public static int delete_confirm = 2131952651;
        public static int delete_device = 2131952652;
        public static int delete_device_success = 2131952653;
        public static int delete_position_msg = 2131952654;
        public static int delete_sensor = 2131952655;
        public static int delete_sensor_msg = 2131952656;
        public static int detection_set_tip = 2131952658;
        public static int device = 2131952659;
        public static int device_4G_off_line_help = 2131952660;
        public static int device_4G_pairing_failed_help = 2131952661;
        public static int device_OTA_upgrade_content = 2131952662;
        public static int device_add_position_cancle = 2131952663;
        public static int device_add_position_limit = 2131952664;
        public static int device_add_position_name = 2131952665;
        public static int device_add_position_save = 2131952666;
        public static int device_add_preposition = 2131952667;
        public static int device_add_same_screen = 2131952668;
        public static int device_alarm_current_item = 2131952669;
        public static int device_album = 2131952670;
        public static int device_camera_led = 2131952671;
        public static int device_cancel_same_screen = 2131952672;
        public static int device_cloud = 2131952673;
        public static int device_cloud_service_default_title = 2131952674;
        public static int device_connect_error = 2131952675;
        public static int device_connect_loading_msg = 2131952676;
        public static int device_connecting = 2131952677;
        public static int device_control = 2131952678;
        public static int device_control_close = 2131952679;
        public static int device_delete_tip = 2131952680;
        public static int device_detail_control_disconnect = 2131952681;
        public static int device_detail_control_dowm = 2131952682;
        public static int device_detail_control_offline = 2131952683;
        public static int device_detail_control_up = 2131952684;
        public static int device_detail_left_title = 2131952685;
        public static int device_detail_menu_message = 2131952686;
        public static int device_detail_offline_help = 2131952687;
        public static int device_detail_right_title = 2131952688;
        public static int device_edit_tip = 2131952689;
        public static int device_expel = 2131952690;
        public static int device_fake_screen_style_1 = 2131952691;
        public static int device_fake_screen_style_2 = 2131952692;
        public static int device_fragment_custom_sort_tip = 2131952693;
        public static int device_fragment_sort_custom = 2131952694;
        public static int device_fragment_sort_online = 2131952695;
        public static int device_fragment_sort_time = 2131952696;
        public static int device_fragment_sort_title = 2131952697;
        public static int device_fragment_sort_used = 2131952698;
        public static int device_fragment_view_big = 2131952699;
        public static int device_fragment_view_small = 2131952700;
        public static int device_fragment_view_title = 2131952701;
        public static int device_has_paired = 2131952702;
        public static int device_hibernation = 2131952703;
        public static int device_home_control_time = 2131952704;
        public static int device_home_control_time_invalid = 2131952705;
        public static int device_home_control_time_to = 2131952706;
        public static int device_home_control_tip1 = 2131952707;
        public static int device_home_control_tip2 = 2131952708;
        public static int device_home_control_title = 2131952709;
        public static int device_info_position = 2131952710;
        public static int device_info_title = 2131952711;
        public static int device_iot_card_switch = 2131952712;
        public static int device_is_delete = 2131952713;
        public static int device_loudspeaker_volume = 2131952715;
        public static int device_message = 2131952716;
        public static int device_microphone_volume = 2131952717;
        public static int device_mode_day_night_auto = 2131952718;
        public static int device_mode_day_night_auto_tip = 2131952719;
        public static int device_mode_day_night_auto_tip2 = 2131952720;
        public static int device_mode_day_night_black_white = 2131952721;
        public static int device_mode_day_night_black_white_tip = 2131952722;
        public static int device_mode_day_night_custom = 2131952723;
        public static int device_mode_day_night_custom_night_time = 2131952724;
        public static int device_mode_day_night_custom_tip = 2131952725;
        public static int device_mode_day_night_full_color = 2131952726;
        public static int device_mode_day_night_full_color_tip = 2131952727;
        public static int device_mode_day_night_infrared_mode = 2131952728;
        public static int device_mode_day_night_infrared_mode_tip2 = 2131952729;
        public static int device_mode_day_night_infrared_tip = 2131952730;
        public static int device_mqtt_add_listen_error = 2131952731;
        public static int device_mqtt_off_line = 2131952732;
        public static int device_msg_push = 2131952733;
        public static int device_msg_push_tip = 2131952734;
        public static int device_name_tip = 2131952735;
        public static int device_name_title = 2131952736;
        public static int device_no_iccid_msg = 2131952737;
        public static int device_no_iccid_tip = 2131952738;
        public static int device_no_iccid_title = 2131952739;
        public static int device_no_sdcard = 2131952740;
        public static int device_not_find = 2131952741;
        public static int device_not_set_wifi = 2131952742;
        public static int device_off_line = 2131952743;
        public static int device_off_line_help = 2131952744;
        public static int device_off_line_help_new = 2131952745;
        public static int device_off_line_time = 2131952746;
        public static int device_only_use_2_4gwifi = 2131952747;
        public static int device_only_use_2_4gwifi_chnage_wifi = 2131952748;
        public static int device_osd_set_title = 2131952749;
        public static int device_p2p_id_empty = 2131952750;
        public static int device_pairing = 2131952751;
        public static int device_pairing_failed_help = 2131952752;
        public static int device_phone = 2131952753;
        public static int device_playback = 2131952754;
        public static int device_playback_cloud = 2131952755;
        public static int device_playback_loading_cloud_storage = 2131952756;
        public static int device_playback_loading_sdcard = 2131952757;
        public static int device_playback_loading_sdcard_error = 2131952758;
        public static int device_playback_no_buy_cloud = 2131952759;
        public static int device_playback_no_cloud = 2131952760;
        public static int device_playback_no_data = 2131952761;
        public static int device_playback_no_sdcard = 2131952762;
        public static int device_playback_open_cloud = 2131952763;
        public static int device_playback_sdcard = 2131952764;
        public static int device_playback_title = 2131952765;
        public static int device_position_delete = 2131952766;
        public static int device_position_edit_ok = 2131952767;
        public static int device_position_empty = 2131952768;
        public static int device_position_rename = 2131952769;
        public static int device_position_rename_tip = 2131952770;
        public static int device_position_rename_tip1 = 2131952771;
        public static int device_position_set = 2131952772;
        public static int device_position_txt = 2131952773;
        public static int device_prepositon = 2131952774;
        public static int device_product = 2131952775;
        public static int device_push_msg_type = 2131952776;
        public static int device_restart_dialog_msg = 2131952777;
        public static int device_same_screen = 2131952778;
        public static int device_same_screen_tip = 2131952779;
        public static int device_screen_led_title = 2131952780;
        public static int device_screen_reversed_title = 2131952781;
        public static int device_sdcard_format = 2131952782;
        public static int device_sdcard_format_tip = 2131952783;
        public static int device_sdcard_format_title = 2131952784;
        public static int device_sdcard_manager = 2131952785;
        public static int device_sdcard_record_manager = 2131952786;
        public static int device_sdcard_record_switch = 2131952787;
        public static int device_sdcard_rest_size = 2131952788;
        public static int device_sdcard_state = 2131952789;
        public static int device_sdcard_state_1 = 2131952790;
        public static int device_sdcard_state_2 = 2131952791;
        public static int device_sdcard_state_3 = 2131952792;
        public static int device_sdcard_state_4 = 2131952793;
        public static int device_sdcard_state_5 = 2131952794;
        public static int device_sdcard_state_default = 2131952795;
        public static int device_sdcard_total_size = 2131952796;
        public static int device_sensor_setting_title = 2131952797;
        public static int device_set_zoom = 2131952798;
        public static int device_setting_OSD_setting = 2131952799;
        public static int device_setting_OTA_update = 2131952800;
        public static int device_setting_SD_card_setting = 2131952801;
        public static int device_setting_basic_setting = 2131952802;
        public static int device_setting_camera_setting = 2131952803;
        public static int device_setting_cloud_service = 2131952804;
        public static int device_setting_day_night_setting = 2131952805;
        public static int device_setting_device_info = 2131952806;
        public static int device_setting_flow_4g = 2131952807;
        public static int device_setting_function_setting = 2131952808;
        public static int device_setting_general_setting = 2131952809;
        public static int device_setting_housekeeper_setting = 2131952810;
        public static int alisdk_openaccount_message_10103_action = 2131952150;
        public static int alisdk_openaccount_message_10103_message = 2131952151;
        public static int alisdk_openaccount_message_10103_name = 2131952152;
        public static int alisdk_openaccount_message_10103_type = 2131952153;
        public static int alisdk_openaccount_message_10102_action = 2131952146;
        public static int alisdk_openaccount_message_10102_message = 2131952147;
        public static int alisdk_openaccount_message_10102_name = 2131952148;
        public static int alisdk_openaccount_message_10102_type = 2131952149;
        public static int alisdk_openaccount_message_10101_action = 2131952142;
        public static int alisdk_openaccount_message_10101_message = 2131952143;
        public static int alisdk_openaccount_message_10101_name = 2131952144;
        public static int alisdk_openaccount_message_10101_type = 2131952145;
        public static int alisdk_openaccount_message_10100_action = 2131952138;
        public static int alisdk_openaccount_message_10100_message = 2131952139;
        public static int alisdk_openaccount_message_10100_name = 2131952140;
        public static int alisdk_openaccount_message_10100_type = 2131952141;
        public static int alisdk_openaccount_message_10041_action = 2131952130;
        public static int alisdk_openaccount_message_10041_message = 2131952131;
        public static int alisdk_openaccount_message_10041_name = 2131952132;
        public static int alisdk_openaccount_message_10041_type = 2131952133;
        public static int alisdk_openaccount_message_10040_message = 2131952127;
        public static int alisdk_openaccount_message_10040_name = 2131952128;
        public static int alisdk_openaccount_message_10040_type = 2131952129;
        public static int alisdk_openaccount_message_100_action = 2131952134;
        public static int alisdk_openaccount_message_100_message = 2131952135;
        public static int alisdk_openaccount_message_100_name = 2131952136;
        public static int alisdk_openaccount_message_100_type = 2131952137;
        public static int alisdk_openaccount_message_10_action = 2131952154;
        public static int alisdk_openaccount_message_10_message = 2131952155;
        public static int alisdk_openaccount_message_10_name = 2131952156;
        public static int alisdk_openaccount_message_10_type = 2131952157;
        public static int alisdk_openaccount_message_11_action = 2131952158;
        public static int alisdk_openaccount_message_11_message = 2131952159;
        public static int alisdk_openaccount_message_11_name = 2131952160;
        public static int alisdk_openaccount_message_11_type = 2131952161;
        public static int alisdk_openaccount_message_12_action = 2131952162;
        public static int alisdk_openaccount_message_12_message = 2131952163;
        public static int alisdk_openaccount_message_12_name = 2131952164;
        public static int alisdk_openaccount_message_12_type = 2131952165;
        public static int alisdk_openaccount_message_14_action = 2131952166;
        public static int alisdk_openaccount_message_14_message = 2131952167;
        public static int alisdk_openaccount_message_14_name = 2131952168;
        public static int alisdk_openaccount_message_14_type = 2131952169;
        public static int alisdk_openaccount_message_17_action = 2131952170;
        public static int alisdk_openaccount_message_17_message = 2131952171;
        public static int alisdk_openaccount_message_17_name = 2131952172;
        public static int alisdk_openaccount_message_17_type = 2131952173;
        public static int alisdk_openaccount_message_18_action = 2131952174;
        public static int alisdk_openaccount_message_18_message = 2131952175;
        public static int alisdk_openaccount_message_18_name = 2131952176;
        public static int alisdk_openaccount_message_18_type = 2131952177;
        public static int alisdk_openaccount_message_26107_action = 2131952178;
        public static int alisdk_openaccount_message_26107_message = 2131952179;
        public static int alisdk_openaccount_message_26107_name = 2131952180;
        public static int alisdk_openaccount_message_26107_type = 2131952181;
        public static int alisdk_openaccount_message_561_action = 2131952182;
        public static int alisdk_openaccount_message_561_message = 2131952183;
        public static int alisdk_openaccount_message_561_name = 2131952184;
        public static int alisdk_openaccount_message_561_type = 2131952185;
        public static int alisdk_openaccount_message_562_action = 2131952186;
        public static int alisdk_openaccount_message_562_message = 2131952187;
        public static int alisdk_openaccount_message_562_name = 2131952188;
        public static int alisdk_openaccount_message_562_type = 2131952189;
        public static int alisdk_openaccount_message_701_action = 2131952190;
        public static int alisdk_openaccount_message_701_message = 2131952191;
        public static int alisdk_openaccount_message_701_type = 2131952192;
        public static int alisdk_openaccount_message_702_action = 2131952193;
        public static int alisdk_openaccount_message_702_message = 2131952194;
        public static int alisdk_openaccount_message_702_type = 2131952195;
        public static int alisdk_openaccount_message_703_action = 2131952196;
        public static int alisdk_openaccount_message_703_message = 2131952197;
        public static int alisdk_openaccount_message_703_type = 2131952198;
        public static int alisdk_openaccount_message_704_action = 2131952199;
        public static int alisdk_openaccount_message_704_message = 2131952200;
        public static int alisdk_openaccount_message_704_type = 2131952201;
        public static int alisdk_openaccount_message_705_action = 2131952202;
        public static int alisdk_openaccount_message_705_message = 2131952203;
        public static int alisdk_openaccount_message_705_type = 2131952204;
        public static int alisdk_openaccount_message_951_action = 2131952205;
        public static int alisdk_openaccount_message_951_message = 2131952206;
        public static int alisdk_openaccount_message_951_name = 2131952207;
        public static int alisdk_openaccount_message_951_type = 2131952208;
        public static int alisdk_openaccount_message_952_action = 2131952209;
        public static int alisdk_openaccount_message_952_message = 2131952210;
        public static int alisdk_openaccount_message_952_name = 2131952211;
        public static int alisdk_openaccount_message_952_type = 2131952212;
        public static int alisdk_openaccount_message_default_action = 2131952213;
    }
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

    }
    public static final class xml {
        public static int backup_rules = 2132148227;

        public static int data_extraction_rules = 2132148228;

        public static int file_paths = 2132148229;

        public static int file_provider_paths = 2132148230;

        public static int network_security_config = 2132148235;

        public static int timezones = 2132148236;

    }
}
