/*
 * Stand-in for the AnyThink ad SDK (com.anythink.nativead.api.ATNative): requests native ads for a placement. No ad network
 * can be reached here, so every request fails with a no-fill AdError on the main thread and
 * getNativeAd returns null.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(new AdError(AdError.NO_FILL));
            }
        });
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
