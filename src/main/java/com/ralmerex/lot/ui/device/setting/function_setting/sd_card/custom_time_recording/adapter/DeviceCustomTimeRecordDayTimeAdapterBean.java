/*
 * One cell of the weekly recording grid: type 0 is a title cell (a weekday or hour label), type 1
 * an hour of a day, checked when the device records in that hour.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.sd_card.custom_time_recording.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeviceCustomTimeRecordDayTimeAdapterBean extends BaseResponse {

    private int type;
    private String name;
    private boolean check;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
