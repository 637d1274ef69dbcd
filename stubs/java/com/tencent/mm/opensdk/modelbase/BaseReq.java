/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelbase.BaseReq): a request to WeChat. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public String transaction;
    public String openId;
}
