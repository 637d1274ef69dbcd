/*
 * Constant values for the device detail screens: call modes, handler message codes, hardware
 * types, resolutions, network mode codes and share permission codes. Groups reuse the same
 * numbers, so a value only has meaning inside the group it is checked against.
 */
package com.ralmerex.lot.ui.device.detail;

public interface DeviceConstant {

    String Zone_GMT = "GMT";

    //呼叫模式
    /**
     * 手机
     */
    int CallMode_Phone = 1;
    /**
     * 门口机
     */
    int CallMode_Intercom = 2;

    /**
     * 与设备建立MQTT连接
     */
    int Handle_What_Mqtt_Connect = 3;
    /**
     * 显示加载框
     */
    int Handle_What_Show_Loading = 4;
    /**
     * 设备自动断开重连
     */
    int Handle_What_auto_stop = 5;
    /**
     * 设备进入深度睡眠
     */
    int Handle_What_Sleep = 6;
    /**
     * 推流端上线
     */
    int Handle_What_onLine = 1;
    /**
     * 推流端上线，过了检测时间
     */
    int Handle_What_onLine_Enable = 2;
    /**
     * 显示播放网速
     */
    int Handle_What_Net_Speed = 10081;
    /**
     * 设备自动连接
     */
    int Handle_What_Auto_Connect = 10082;
    /**
     * 设置推流端编码率
     */
    int Handle_What_Device_Code_rate = 10083;

    /**
     * 在线设备硬件类型，1阿里云在线设备，3传投在线设备
     */
    int DeviceType_AliYun = 1;
    /**
     * Type 4 is missing from the note above, which lists only 1 and 3.
     */
    int DeviceType_Lan = 4;
    int DeviceType_ChuanTou = 3;

    //分辨率
    int resolution_HD = 0;
    /**
     * These are not ordered by quality: SD is 1 and UHD is 2. Match them by equality, not by
     * comparing sizes.
     */
    int resolution_SD = 1;
    int resolution_UHD = 2;

    //通知接口
    int Handle_What_Mqtt_DisConnect = 400;
    int Handle_What_Video_Error = 401;


    //WiFi 模式
    int type_wifi = 10001;
    /**
     * Each mode has its own leading digits: WiFi codes are 1000x, cellular codes are 4000x and
     * wired is 20001.
     */
    int type_wifi_38 = 10002;
    int type_wifi_multi = 10003;
    //流量模式
    int type_4g_multi = 40003;
    int type_4G = 40001;
    int type_4g_38 = 40002;
    //有线
    int type_Line = 20001;

    //分享权限
    String SharePermission_Video = "1";
    String SharePermission_AlarmMsg = "2";
    String SharePermission_PlayBack = "3";
    String SharePermission_PTZ = "4";
}
