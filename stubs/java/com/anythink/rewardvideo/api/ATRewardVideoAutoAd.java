/*
 * Stand-in for the AnyThink ad SDK (com.anythink.rewardvideo.api.ATRewardVideoAutoAd): shows automatically loaded rewarded
 * videos. Nothing ever loads here, so show reports onRewardedVideoAdPlayFailed (no fill) on the
 * main thread and no reward is given.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAutoAd {

    private static final Map<String, Map<String, Object>> LOCAL_EXTRAS = new HashMap<>();

    public static void setLocalExtra(String placementId, Map<String, Object> localExtra) {
        LOCAL_EXTRAS.put(placementId, localExtra);
    }

    public static void show(Activity activity, String placementId, ATShowConfig showConfig,
                            ATRewardVideoAutoEventListener listener, ATAdRevenueListener revenueListener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onRewardedVideoAdPlayFailed(new AdError(AdError.NO_FILL), new ATAdInfo()));
    }
}
