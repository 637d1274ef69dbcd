/*
 * Holds the message push on/off switches, each defaulting to true, so a freshly created bean means
 * all messages are on. MessageSettingActivity saves it under Message_Setting_Key via toString and
 * reloads it with GsonUtil.
 */
package com.ralmerex.lot.ui.message_setting;

import com.ralmerex.lot.base.net.BaseResponse;

 //消息推送开关设置实体类

public class MessageSettingBean extends BaseResponse {

    /**
     * MessageSettingActivity shows this flag on its system switch and flips it only after the
     * server accepts a change.
     */
    private boolean openSystemMsg=true;//系统消息推送
    private boolean openDeviceMsg=true;//设备消息推送（设备的所有消息推送的开关）
    private boolean openDeviceMsgScreen =true;//乌鸦屏幕消息
    private boolean openDeviceMsgMove =true;//乌鸦移动侦测消息
    private boolean openDeviceMsgVoice =true;//乌鸦声音消息
    
    public boolean isOpenDeviceMsgVoice() {
        return openDeviceMsgVoice;
    }
    
    public void setOpenDeviceMsgVoice(boolean openDeviceMsgVoice) {
        this.openDeviceMsgVoice = openDeviceMsgVoice;
    }
    
    public boolean isOpenSystemMsg() {
        return openSystemMsg;
    }
    
    public void setOpenSystemMsg(boolean openSystemMsg) {
        this.openSystemMsg = openSystemMsg;
    }
    
    public boolean isOpenDeviceMsg() {
        return openDeviceMsg;
    }
    
    public void setOpenDeviceMsg(boolean openDeviceMsg) {
        this.openDeviceMsg = openDeviceMsg;
    }
    
    public boolean isOpenDeviceMsgScreen() {
        return openDeviceMsgScreen;
    }
    
    public void setOpenDeviceMsgScreen(boolean openDeviceMsgScreen) {
        this.openDeviceMsgScreen = openDeviceMsgScreen;
    }
    
    public boolean isOpenDeviceMsgMove() {
        return openDeviceMsgMove;
    }
    
    public void setOpenDeviceMsgMove(boolean openDeviceMsgMove) {
        this.openDeviceMsgMove = openDeviceMsgMove;
    }

}
