/* Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open.douyin.api.DouYinOpenApi): the app's handle to the Douyin app. */
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {

    boolean handleIntent(Intent intent, IApiEventHandler handler);

    boolean share(Share.Request request);
}
