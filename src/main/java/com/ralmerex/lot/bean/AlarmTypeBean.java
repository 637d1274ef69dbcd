/*
 * One alarm type in the filter and push-setting lists: its id, name, icon (URL or resource),
 * subtitle, its bit in the push mask (valueHex) and whether it is checked.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class AlarmTypeBean extends BaseResponse {

    private String id;
    private String name;
    private String iconPath;
    private int iconRes;
    private String subTitle;
    private int valueHex;
    private boolean check;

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

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getValueHex() {
        return valueHex;
    }

    public void setValueHex(int valueHex) {
        this.valueHex = valueHex;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
