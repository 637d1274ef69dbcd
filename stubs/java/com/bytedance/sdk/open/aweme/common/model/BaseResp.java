/* Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open.aweme.common.model.BaseResp): the Douyin app's answer; getType names the request (4 = share). */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {

    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
