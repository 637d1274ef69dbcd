/*
 * Holds the constants for device data points: each numeric dpId_ field has a matching dpName_
 * string. It also holds value-type codes and shared result, on/off and sensitivity values. The
 * interface contains no logic. An id and its name are paired only by the matching suffix in their
 * field names, so code that builds or reads a data point has to pick both from the same pair.
 */
package com.ralmerex.lot.ui.device.mqtt_command;

/**
 * Interface fields are implicitly public static final, so the explicit public and final modifiers
 * below change nothing, and implementing the interface brings every constant into scope.
 */
public interface DpConstant {

    /**
     * Ids are declared in blocks of one hundred. Within a block they are mostly ascending, with
     * gaps, for example nothing between 117 and 120.
     */
    int dpId_DeviceInfo = 101;
    int dpId_Volume = 102;
    int dpId_Resolution = 103;
    int dpId_Zone = 104;
    int dpId_unbind = 105;
    int dpId_timeSet = 106;
    int dpId_led = 107;
    int dpId_language = 108;
    int dpId_changeWiFi = 109;
    int dpId_Vencrypt = 110;
    int dpId_callType = 111;
    int dpId_reboot = 112;
    int dpId_zoom = 113;
    int dpId_dual = 114;
    int dpId_sleep = 115;
    int dpId_repel = 116;
    int dpId_SpeedTest = 117;
    int dpId_mic_volume = 120;
    int dpId_SetScanningzoom = 121;
    int dpId_GetScanningzoom = 122;
    int dpId_call = 123;
    int dpId_refuse_call = 124;
    int dpId_otherLed = 125;
    int dpId_ModelSet = 126;
    int dpId_VbatGet = 127;
    int dpId_chargeInfo = 128;
    int dpId_ModelGet = 129;
    /**
     * 199 sits just below the 200 block, and its name, BasicCfg, is declared further down together
     * with the value-type codes.
     */
    int dpId_BasicCfg = 199;
    int dpId_resolutionGet = 200;
    int dpId_PTZ = 201;
    int dpId_Preset = 202;
    int dpId_PreGet = 203;
    int dpId_AutoCruiseSet = 204;
    int dpId_AutoCruiseGet = 205;
    /**
     * The _New ids 206 and 207 differ from 204 and 202, but their names repeat the same strings,
     * so only the id tells the two forms apart.
     */
    int dpId_AutoCruiseSet_New = 206;
    int dpId_Preset_New = 207;
    int dpId_guardPosition = 208;
    int dpId_devicePlay = 210;
    int dpId_SDinfo = 301;
    int dpId_format = 302;
    int dpId_sdRecode = 303;
    int dpId_sdRecordType = 304;
    int dpId_scheduleTime = 305;
    int dpId_scheduleTimeGet = 306;
    int dpId_formatProgress = 307;
    int dpId_playbackList = 401;
    int dpId_playbackPlay = 402;
    int dpId_PlayOpt = 403;
    int dpId_playbackStop = 404;
    int dpId_playbacktime = 405;
    int dpId_searchByTag = 406;
    int dpId_searchDayOfMonth = 407;

    /**
     * This block is declared in descending order from 506 to 500. The ids from 507 onward are
     * declared further down, after the 700 block.
     */
    int dpId_alarmDay = 506;
    int dpId_msgPush = 505;
    int dpId_tracker = 504;
    int dpId_humanEn = 503;
    int dpId_motionEn = 502;
    int dpId_alarm_time = 501;
    int dpId_alarm_info = 500;
    /**
     * The image and on-screen display ids run from 700 to 733 without 729.
     */
    int dpId_imgInfo = 700;
    int dpId_FlipV = 701;
    int dpId_FlipH = 702;
    int dpId_lum = 703;
    int dpId_contrast = 704;
    int dpId_saturation = 705;
    int dpId_sharpness = 706;
    int dpId_2Dnr = 707;
    int dpId_3Dnr = 708;
    int dpId_imgDefault = 709;
    int dpId_DNmode = 710;
    int dpId_OSDtimeEn = 711;
    int dpId_OSDtimePos = 712;
    int dpId_OSDtimeForm = 713;
    int dpId_OSDtextEn = 714;
    int dpId_OSDtextPos = 715;
    int dpId_OSDtext = 716;
    int dpId_WDR = 717;
    int dpId_OsdInfoGet = 718;
    int dpId_DNmodeTime = 719;
    int dpId_DNmodeGet = 720;
    int dpId_WlightEn = 721;
    int dpId_WlightSet = 722;
    int dpId_Wbrightness = 723;
    int dpId_OSDotherEn = 724;
    int dpId_OSDotherPos = 725;
    int dpId_OSDdebugEn = 726;
    int dpId_OSDdebugPos = 727;
    int dpId_OSDdebugText = 728;
    int dpId_FillLightEn = 730;
    int dpId_FillLightMod = 731;
    int dpId_DayNightMode = 732;
    int dpId_DayNightmodeGet = 733;

    /**
     * These continue the 500 block from 507 to 536, with 527 missing.
     */
    int dpId_MvoiceAlarm = 507;
    int dpId_MvoiceType = 508;
    int dpId_MvoiceTime = 509;
    int dpId_MlightAlarm = 510;
    int dpId_MlightTime = 511;
    int dpId_motionArea = 512;
    int dpId_HvoiceAlarm = 513;
    int dpId_HvoiceType = 514;
    int dpId_HvoiceTime = 515;
    int dpId_HlightAlarm = 516;
    int dpId_HlightTime = 517;
    int dpId_humanArea = 518;
    int dpId_timeInterval = 519;
    int dpId_alarmAudio = 520;
    int dpId_motionInfoGet = 521;
    int dpId_motionSenSet = 522;
    int dpId_humanSenSet = 523;
    int dpId_humanInfoGet = 524;
    int dpId_humanVLInfoGet = 525;
    int dpId_alarmVoiceInfoGet = 526;
    int dpId_OtherAlarmEn = 528;
    int dpId_OvoiceAlarm = 529;
    int dpId_OvoiceType = 530;
    int dpId_OvoiceTime = 531;
    int dpId_OlightAlarm = 532;
    int dpId_OlightTime = 533;
    int dpId_otherArea = 534;
    int dpId_otherAlarmGet = 535;
    int dpId_humanAutoZoom = 536;

    int dpId_updateCheck = 600;
    int dpId_upgrade = 601;
    int dpId_UpgradeProgress = 602;

    /**
     * 3001 stands apart from every other block of ids.
     */
    int dpId_Wake_Device_Success = 3001;

    //是否设置成功
    final int SettingSuccess = 0;
    //开启状态
    final int Status_Open = 1;
    //关闭状态
    final int Status_Close = 0;
    //敏感度：低
    final int Sensitivity_Low = 0;
    //敏感度：中
    final int Sensitivity_Mid = 1;
    //敏感度：高
    final int Sensitivity_High = 2;

    //基础
    public String dpName_BasicCfg = "BasicCfg";
    /**
     * The value-type codes 0, 1 and 3 skip 2. As raw ints they overlap with SettingSuccess,
     * Status_Close and the sensitivity values above, so a bare number only has a meaning once its
     * field is known.
     */
    int dpValue_Type_Int = 0;
    int dpValue_Type_String = 1;
    int dpValue_Type_Object = 3;
    /**
     * A shared string value with no matching id. It is declared next to BasicCfg.
     */
    public String dpValue_BasicGetValue = "get";

    /**
     * Each name below matches the id with the same suffix. Most names equal that suffix exactly,
     * but alarm_info maps to alarmInfo.
     */
    String dpName_DeviceInfo = "devInfo";
    String dpName_Volume = "volume";
    String dpName_Resolution = "resolution";
    String dpName_Zone = "zone";
    String dpName_unbind = "unbind";
    String dpName_timeSet = "timeSet";
    String dpName_led = "led";
    String dpName_language = "language";
    String dpName_changeWiFi = "changeWiFi";
    String dpName_Vencrypt = "Vencrypt";
    String dpName_callType = "callType";
    String dpName_reboot = "reboot";
    String dpName_zoom = "zoom";
    String dpName_dual = "dual";
    String dpName_sleep = "sleep";
    String dpName_repel = "repel";
    String dpName_SpeedTest = "SpeedTest";
    String dpName_mic_volume = "mic_volume";
    String dpName_call = "call";
    String dpName_refuse_call = "refuse_call";
    String dpName_otherLed = "otherLed";
    String dpName_ModelSet = "ModelSet";
    String dpName_VbatGet = "VbatGet";
    String dpName_chargeInfo = "chargeInfo";
    String dpName_ModelGet = "ModelGet";
    String dpName_resolutionGet = "resolutionGet";
    String dpName_PTZ = "PTZ";
    String dpName_Preset = "Preset";
    String dpName_PreGet = "PreGet";
    String dpName_AutoCruiseSet = "AutoCruiseSet";
    String dpName_AutoCruiseGet = "AutoCruiseGet";
    /**
     * Preset_New and AutoCruiseSet_New reuse the strings of Preset and AutoCruiseSet, so looking
     * up an entry by name alone cannot separate ids 202 and 207, or 204 and 206.
     */
    String dpName_Preset_New = "Preset";
    String dpName_AutoCruiseSet_New = "AutoCruiseSet";
    String dpName_devicePlay = "devicePlay";
    String dpName_SDinfo = "SDinfo";
    String dpName_format = "format";
    String dpName_sdRecode = "sdRecode";
    String dpName_sdRecordType = "sdRecordType";
    String dpName_scheduleTime = "scheduleTime";
    String dpName_scheduleTimeGet = "scheduleTimeGet";
    String dpName_formatProgress = "formatProgress";
    String dpName_playbackList = "playbackList";
    String dpName_playbackPlay = "playbackPlay";
    String dpName_PlayOpt = "PlayOpt";
    String dpName_playbackStop = "playbackStop";
    String dpName_playbacktime = "playbacktime";
    String dpName_searchByTag = "searchByTag"; //按事件搜索
    String dpName_searchDayOfMonth = "searchDayOfMonth"; //按日搜索
    String dpName_alarmDay = "alarmDay";
    String dpName_msgPush = "msgPush";
    String dpName_tracker = "tracker";
    String dpName_humanEn = "humanEn";
    String dpName_motionEn = "motionEn";
    String dpName_alarm_time = "alarm_time";
    String dpName_alarm_info = "alarmInfo";
    String dpName_guardPosition = "guardPosition";
    String dpName_imgInfo = "imgInfo";
    String dpName_FlipV = "FlipV";
    String dpName_FlipH = "FlipH";
    String dpName_lum = "lum";
    String dpName_contrast = "contrast";
    String dpName_saturation = "saturation";
    String dpName_sharpness = "sharpness";
    String dpName_2Dnr = "2Dnr";
    String dpName_3Dnr = "3Dnr";
    String dpName_imgDefault = "imgDefault";
    String dpName_DNmode = "DNmode";
    String dpName_OSDtimeEn = "OSDtimeEn";
    String dpName_OSDtimePos = "OSDtimePos";
    String dpName_OSDtimeForm = "OSDtimeForm";
    String dpName_OSDtextEn = "OSDtextEn";
    String dpName_OSDtextPos = "OSDtextPos";
    String dpName_OSDtext = "OSDtext";
    String dpName_WDR = "WDR";
    String dpName_OsdInfoGet = "OsdInfoGet";
    String dpName_DNmodeTime = "DNmodeTime";
    String dpName_DNmodeGet = "DNmodeGet";
    String dpName_WlightEn = "WlightEn";
    String dpName_WlightSet = "WlightSet";
    String dpName_Wbrightness = "Wbrightness";
    String dpName_OSDotherEn = "OSDotherEn";
    String dpName_OSDotherPos = "OSDotherPos";
    String dpName_OSDdebugEn = "OSDdebugEn";
    String dpName_OSDdebugPos = "OSDdebugPos";
    String dpName_OSDdebugText = "OSDdebugText";
    String dpName_FillLightEn = "FillLightEn";
    String dpName_FillLightMod = "FillLightMod";
    String dpName_DayNightMode = "DayNightMode";
    String dpName_DayNightmodeGet = "DayNightmodeGet";
    String dpName_MvoiceAlarm = "MvoiceAlarm";
    String dpName_MvoiceType = "MvoiceType";
    String dpName_MvoiceTime = "MvoiceTime";
    String dpName_MlightAlarm = "MlightAlarm";
    String dpName_MlightTime = "MlightTime";
    String dpName_motionArea = "motionArea";
    String dpName_HvoiceAlarm = "HvoiceAlarm";
    String dpName_HvoiceType = "HvoiceType";
    String dpName_HvoiceTime = "HvoiceTime";
    String dpName_HlightAlarm = "HlightAlarm";
    String dpName_HlightTime = "HlightTime";
    String dpName_humanArea = "humanArea";
    String dpName_timeInterval = "timeInterval";
    String dpName_alarmAudio = "alarmAudio";
    String dpName_motionInfoGet = "motionInfoGet";
    String dpName_motionSenSet = "motionSenSet";
    String dpName_humanSenSet = "humanSenSet";
    String dpName_humanInfoGet = "humanInfoGet";
    String dpName_humanVLInfoGet = "humanVLInfoGet";
    String dpName_alarmVoiceInfoGet = "alarmVoiceInfoGet";
    String dpName_OtherAlarmEn = "OtherAlarmEn";
    String dpName_OvoiceAlarm = "OvoiceAlarm";
    String dpName_OvoiceType = "OvoiceType";
    String dpName_OvoiceTime = "OvoiceTime";
    String dpName_OlightAlarm = "OlightAlarm";
    String dpName_OlightTime = "OlightTime";
    String dpName_otherArea = "otherArea";
    String dpName_otherAlarmGet = "otherAlarmGet";
    String dpName_humanAutoZoom = "humanAutoZoom";

    String dpName_updateCheck = "updateCheck";
    String dpName_upgrade = "upgrade";
    String dpName_UpgradeProgress = "UpgradeProgress";

    /**
     * These names are declared before their ids. The matching ids, 1200 to 1213, are listed out of
     * order further down.
     */
    String dpName_alarmpush = "alarmpush";
    String dpName_checkOnline = "checkOnline";
    String dpName_checkNetSignal = "checkNetSignal";
    String dpName_checkVoltage = "checkVoltage";
    String dpName_checkUptime = "checkUptime";
    String dpName_onlineNum = "onlineNum";
    String dpName_otaProgress = "otaProgress";
    String dpName_sdProgress = "sdProgress";
    /**
     * From here each id is declared next to its name or next to related ids. The 1300 group holds
     * keepalive and the alarm-bound setter and getter.
     */
    int dpId_keepalive = 1300;
    String dpName_keepalive = "keepalive";
    int dpId_setalarmbound = 1301;
    String dpName_setalarmbound = "setalarmbound";
    int dpId_getalarmbound = 1302;
    String dpName_getalarmbound = "getalarmbound";
    /**
     * The checks in the 1200 block have gaps, for example 1203, 1204 and 1206, so new ids cannot
     * be assumed to follow one another.
     */
    int dpId_otaProgress = 1205;
    int dpId_checkUptime = 1209;
    int dpId_checkVoltage = 1208;
    int dpId_checkNetSignal = 1202;
    int dpId_checkOnline = 1201;
    int dpId_alarmpush = 1200;
    int dpId_onlineNum = 1213;
    int dpId_sdProgress = 1212;

    /**
     * uploadLog takes 1220, and its name is declared right after it.
     */
    int dpId_uploadLog = 1220;
    String dpName_uploadLog = "uploadLog";

    /**
     * resolutionInfo uses 1216 in the 1200 block, while 1336 falls in the 1300 block next to
     * keepalive.
     */
    int dpId_resolutionInfo = 1216;
    int dpId_DevlMgttSetAntiFlircker = 1336;

    String dpName_resolutionInfo = "resolutionInfo";
    String dpName_DevlMgttSetAntiFlircker = "DevlMgttSetAntiFlircker";

    /**
     * The scanning-zoom names belong to ids 121 and 122, which are declared near the top.
     */
    String dpName_GetScanningzoom = "GetScanningzoom";

    String dpName_SetScanningzoom = "SetScanningzoom";

    /**
     * The name for id 3001. Like every name here, it is only linked to its id through the shared
     * field-name suffix.
     */
    String dpName_Wake_Device_Success = "Wake_Device_Success";

}
