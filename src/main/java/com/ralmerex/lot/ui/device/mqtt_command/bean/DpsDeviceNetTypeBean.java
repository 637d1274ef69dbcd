/*
 * Holds a device's network connection details (connection type code, signal strength and SSID) on
 * top of the shared MQTT command fields. Because it extends MqttCommandInfoBean without a type
 * argument, the inherited dpValue is typed as Object.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import android.content.Context;

import com.ralmerex.lot.R;

public class DpsDeviceNetTypeBean extends MqttCommandInfoBean {

    /**
     设备网络连接方式
     *   1为有线
     *   2为WiFi
     *   3为4G
     */
    private int Netype;


    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    private String ssid;

    public int getNetype() {
        return Netype;
    }

    /**
     * Turns the stored type code into a localized label from the app's string resources. Only 1, 2
     * and 3 have labels, so a value such as 0 or 4 returns an empty string.
     */
    public String getNetypeNAme(Context context) {
        if (Netype == 1)
            return context.getString(R.string.net_type_line);
        if (Netype == 2)
            return context.getString(R.string.net_type_WiFi);
        if (Netype == 3)
            return context.getString(R.string.net_type_4G);
        return "";
    }


    public void setNetype(int netype) {
        Netype = netype;
    }

    /**
     * Returns 0 until setNetSignal is called, because NetSignal is an int field with no
     * initializer.
     */
    public int getNetSignal() {
        return NetSignal;
    }

    public void setNetSignal(int netSignal) {
        this.NetSignal = netSignal;
    }

    /**
     网络信号强度
     */
    private int NetSignal;
}
