/*
 * Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open.douyin.DouYinOpenApiFactory). The Douyin
 * app isn't installed here: a share can't be handed over (false), and no intent carries a Douyin
 * answer, so handleIntent reports it to onErrorIntent and returns false.
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                if (handler != null) {
                    handler.onErrorIntent(intent);
                }
                return false;
            }

            @Override
            public boolean share(Share.Request request) {
                return false;
            }
        };
    }
}
