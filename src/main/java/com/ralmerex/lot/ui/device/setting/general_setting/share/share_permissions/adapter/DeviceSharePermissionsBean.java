/*
 * One permission a sharer can grant (live video, alarms, playback, PTZ): its id as the server
 * knows it, its name and explanation, whether it is ticked and whether the user may change it.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions.adapter;

public class DeviceSharePermissionsBean {

    private String id;
    private String name;
    private String subTitle;
    private boolean check;
    private boolean enable = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
