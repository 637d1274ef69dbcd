/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi.IWXAPI): the app's handle to the WeChat app. */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    int getWXAppSupportAPI();

    boolean isWXAppInstalled();

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
