/*
 * Stand-in for the AnyThink ad SDK (com.anythink.splashad.api.ATSplashAd): a splash ad placement. No ad network can be
 * reached here, so loadAd reports onNoAdError (no fill) on the main thread, isAdReady stays false
 * and show has nothing to show.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAppDownloadListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

public class ATSplashAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ATSplashAdEZListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdEZListener listener) {
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATSplashAdEZListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onNoAdError(new AdError(AdError.NO_FILL));
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo, ATShowConfig showConfig) {
    }

    public void onDestory() {
        listener = null;
    }
}
