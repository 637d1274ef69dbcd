/*
 * Stand-in for the AnyThink ad SDK (com.anythink.rewardvideo.api.ATRewardVideoAd): a rewarded video placement. No ad network
 * can be reached here, so load reports onRewardedVideoAdFailed with a no-fill AdError on the main
 * thread.
 */
package com.anythink.rewardvideo.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAppDownloadListener;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
    }

    public void setAdMultipleLoadedListener(ATAdMultipleLoadedListener listener) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void load() {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailed(new AdError(AdError.NO_FILL));
            }
        });
    }
}
