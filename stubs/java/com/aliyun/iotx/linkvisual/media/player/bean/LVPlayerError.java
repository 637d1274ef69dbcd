// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): why a player failed, with a code and sub
// code.
package com.aliyun.iotx.linkvisual.media.player.bean;

public class LVPlayerError extends Exception {
    private final int code;
    private final int subCode;

    public LVPlayerError(int code, int subCode, String message) {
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

    @Override
    public String toString() {
        return "LVPlayerError{code=" + code + ", subCode=" + subCode + ", message=" + getMessage() + "}";
    }
}
