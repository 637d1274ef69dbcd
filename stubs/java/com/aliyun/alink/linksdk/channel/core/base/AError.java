// Stand-in for Aliyun IoT link channel (com.aliyun.alink.linksdk.channel, a vendor SDK no registry serves):
// an error with a code and message.
package com.aliyun.alink.linksdk.channel.core.base;

public class AError {
    private final int code;
    private final String msg;

    public AError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "AError{code=" + code + ", msg=" + msg + "}";
    }
}
