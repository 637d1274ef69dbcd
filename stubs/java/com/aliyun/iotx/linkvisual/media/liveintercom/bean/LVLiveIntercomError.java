// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): why a talk session failed.
package com.aliyun.iotx.linkvisual.media.liveintercom.bean;

public class LVLiveIntercomError extends Exception {
    private final int code;
    private final int subCode;

    public LVLiveIntercomError(int code, int subCode, String message) {
        super(message);
        this.code = code;
        this.subCode = subCode;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }
}
