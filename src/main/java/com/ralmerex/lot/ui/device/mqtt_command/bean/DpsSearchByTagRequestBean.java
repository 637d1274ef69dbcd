/*
 * A search of a device's recordings by tag text over the last days, one page at a time; toString
 * gives the JSON sent to the device.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DpsSearchByTagRequestBean extends BaseResponse {

    private String tagName;
    private int days;
    private long time;
    private int pagesize;
    private int pagenum;

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }
}
