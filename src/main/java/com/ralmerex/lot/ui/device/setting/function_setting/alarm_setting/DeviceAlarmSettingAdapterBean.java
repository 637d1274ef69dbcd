/*
 * One alarm event row of the alarm settings list (motion, people, picture change, licence plate,
 * vehicle inspection, sensors…): the event type the device knows it by, its title and subtitle,
 * and the on/off text shown beside the arrow.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting;

public class DeviceAlarmSettingAdapterBean {

    private int type;
    private String title;
    private String subtitle;
    private String rightArrowTxt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getRightArrowTxt() {
        return rightArrowTxt;
    }

    public void setRightArrowTxt(String rightArrowTxt) {
        this.rightArrowTxt = rightArrowTxt;
    }
}
