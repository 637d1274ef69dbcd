/*
 * Stand-in for the ADWW ad wrapper (com.ad.wwad.ADWWFactory) over the AnyThink SDK: makes splash
 * and rewarded video ads for a placement. A rewarded placement is loaded automatically at once,
 * and, as no ad network can be reached here, its load listener hears onRewardVideoAutoLoadFail
 * (no fill) on the main thread.
 */
package com.ad.wwad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdEZListener;

import java.util.HashMap;
import java.util.Map;

public class ADWWFactory {

    private static final ADWWFactory INSTANCE = new ADWWFactory();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ATRewardVideoAd> rewardVideoAds = new HashMap<>();

    public static ADWWFactory getInstance() {
        return INSTANCE;
    }

    public ATSplashAd getSplashAd(Context context, String placementId, ATSplashAdEZListener listener) {
        return new ATSplashAd(context, placementId, listener);
    }

    public ATRewardVideoAd getATRewardVideoAd(Context context, String placementId, ATRewardVideoAutoLoadListener listener) {
        ATRewardVideoAd ad = new ATRewardVideoAd(context, placementId);
        rewardVideoAds.put(placementId, ad);
        mainHandler.post(() -> {
            if (rewardVideoAds.get(placementId) == ad) {
                listener.onRewardVideoAutoLoadFail(placementId, new AdError(AdError.NO_FILL));
            }
        });
        return ad;
    }

    public void destroyRewardVideoAd(String placementId) {
        ATRewardVideoAd ad = rewardVideoAds.remove(placementId);
        if (ad != null) {
            ad.setAdListener(null);
        }
    }
}
