/*
 * One row of the device time screen: its id (0 time, 1 zone, 2 sync with the phone), title and
 * the value shown on the right.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.time;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeviceTimeSettingAdapterBean extends BaseResponse {

    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
