/*
 * The weekly recording plan of an SD card: for each day (day_0 = Sunday) a string of "0" and "1",
 * one character per time slot.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DpsCustomRecordTimeBean extends BaseResponse {

    /**
     * The seven days are separate String fields, not an array, so code that walks the week has to
     * name each getter and setter in turn; none of them checks the string's length or that it
     * holds only "0" and "1", and a day never set stays null.
     */
    private String day_0;
    private String day_1;
    private String day_2;
    private String day_3;
    private String day_4;
    private String day_5;
    private String day_6;

    public String getDay_0() {
        return day_0;
    }

    public void setDay_0(String day_0) {
        this.day_0 = day_0;
    }

    public String getDay_1() {
        return day_1;
    }

    public void setDay_1(String day_1) {
        this.day_1 = day_1;
    }

    public String getDay_2() {
        return day_2;
    }

    public void setDay_2(String day_2) {
        this.day_2 = day_2;
    }

    public String getDay_3() {
        return day_3;
    }

    public void setDay_3(String day_3) {
        this.day_3 = day_3;
    }

    public String getDay_4() {
        return day_4;
    }

    public void setDay_4(String day_4) {
        this.day_4 = day_4;
    }

    public String getDay_5() {
        return day_5;
    }

    public void setDay_5(String day_5) {
        this.day_5 = day_5;
    }

    public String getDay_6() {
        return day_6;
    }

    public void setDay_6(String day_6) {
        this.day_6 = day_6;
    }
}
