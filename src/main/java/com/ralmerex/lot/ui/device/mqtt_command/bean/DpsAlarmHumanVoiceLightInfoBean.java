/*
 * Command payload bundling the audio alarm settings (switch, tone type, download address, time)
 * with the alarm light settings (switch, time). It adds plain fields and accessors to
 * MqttCommandInfoBean, with no logic of its own.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsAlarmHumanVoiceLightInfoBean extends MqttCommandInfoBean {

    /*"voice_switch":音频检测开关 ，1=开启；2：关闭
        "voice_type":电量界面告警音类型,1:低电量报警音,2:自定义告警音,3:异常侦测告警音;
       "voice_url": 告警音下载地址
               "voice_time":告警时间
               "led_switch": 告警灯开关 ，1=开启；2：关闭
               "led_time":告警灯全天开始时间段
*/
    private int voice_switch;
    /**
     * Held as a String although the codes listed above are numbers, so compare it with "1", not 1.
     */
    private String voice_type;
    private String voice_url;
    private String voice_time;
    /**
     * An unset bean reads 0 here, which is neither of the listed 1/2 codes.
     */
    private int led_switch;
    private String led_time;

    public String getVoice_type() {
        return voice_type;
    }

    public void setVoice_type(String voice_type) {
        this.voice_type = voice_type;
    }

    public int getVoice_switch() {
        return voice_switch;
    }

    public void setVoice_switch(int voice_switch) {
        this.voice_switch = voice_switch;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public String getVoice_time() {
        return voice_time;
    }

    public void setVoice_time(String voice_time) {
        this.voice_time = voice_time;
    }

    public int getLed_switch() {
        return led_switch;
    }

    public void setLed_switch(int led_switch) {
        this.led_switch = led_switch;
    }

    public String getLed_time() {
        return led_time;
    }

    public void setLed_time(String led_time) {
        this.led_time = led_time;
    }
}
