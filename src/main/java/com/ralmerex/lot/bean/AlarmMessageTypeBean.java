/*
 * One alarm type the backend offers as a message filter: its type code, name and icon.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class AlarmMessageTypeBean extends BaseResponse {

    private String messageType;
    private String messageName;
    private String messagePictureUrl;

    public String getMessageType() {
        return messageType;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getMessagePictureUrl() {
        return messagePictureUrl;
    }
}
