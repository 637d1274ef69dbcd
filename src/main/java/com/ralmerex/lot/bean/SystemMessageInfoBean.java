/*
 * One system message (card, service or share notices) with its state (2 = read).
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Read-only response; strings stay null and numbers stay 0 when the response omits them.
 */
public class SystemMessageInfoBean extends BaseResponse {

    private String id;
    private String messageTitle;
    private String messageContent;
    /**
     * messageType and messageState are int codes, and state 0 is the default when the field is
     * missing.
     */
    private int messageType;
    private int messageState;
    /**
     * deviceId and iccid stay null for any message whose response does not include them, so check
     * before use.
     */
    private String deviceId;
    private String iccid;
    private String userUuid;
    /**
     * time is a long; nothing here converts it or gives its unit.
     */
    private long time;

    public String getId() {
        return id;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getMessageState() {
        return messageState;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIccid() {
        return iccid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public long getTime() {
        return time;
    }
}
