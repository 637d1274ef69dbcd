/*
 * Holds one row of the image configuration list. The dp fields identify a device data point and
 * its value, while title, progress and maxProgress feed a seek-bar row, and showCheckBox with
 * isCheck feed a checkbox row.
 */
package com.ralmerex.lot.ui.device.setting.image_setting.image_config;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * description ：设备图像配置列表数据bean
 */
public class DeviceImageConfigAdapterBean extends BaseResponse {


    /**
     * id
     */
    private int dpId;
    /**
     * key
     */
    private String dpName;
    /**
     * value
     */
    private int dpValue;

    /**
     * 标题
     */
    private String title;
    /**
     *进度
     */
    private int progress;
    /**
     * 进度最大值
     */
    private int maxProgress;
    private int type;

    /**
     * When true, DeviceImageConfigAdapter shows a checkbox row using isCheck. When false, it shows
     * a seek bar using progress and maxProgress.
     */
    private boolean showCheckBox;
    /**
     * Initial checked state for checkbox rows. The adapter reads it at bind time and reports
     * toggles without writing them back here.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public String getDpName() {
        return dpName;
    }

    public void setDpName(String dpName) {
        this.dpName = dpName;
    }

    public int getDpValue() {
        return dpValue;
    }

    public void setDpValue(int dpValue) {
        this.dpValue = dpValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Shown as the seek-bar row's number label and, one message-loop turn later, as the bar's
     * position.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDpId() {
        return dpId;
    }

    public void setDpId(int dpId) {
        this.dpId = dpId;
    }
}
