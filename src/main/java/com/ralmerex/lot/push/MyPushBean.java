/*
 * Carries a push message's messageType and, for calls, the full extras map in the
 * Key_Notification_Message intent extra. The push handlers build it and hand it to MainActivity or
 * AppStartActivity. The static keys name the message extras those handlers read.
 */
package com.ralmerex.lot.push;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.Map;

public class MyPushBean extends BaseResponse {

    public static final String Extra_Key = "goActivity";
    public static final String Extra_Value_Activity_MainToMsg = "MainToMsg";

    /**
     * Holds the map reference as passed in. The push handlers fill it only for messageType "2".
     */
    private Map<String, String> callPhoneExtra;

    public static final String Extra_Message_type = "messageType";

    private String messageType;

    public Map<String, String> getCallPhoneExtra() {
        return callPhoneExtra;
    }

    public void setCallPhoneExtra(Map<String, String> callPhoneExtra) {
        this.callPhoneExtra = callPhoneExtra;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
