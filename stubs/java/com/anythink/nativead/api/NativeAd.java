/*
 * Stand-in for the AnyThink ad SDK (com.anythink.nativead.api.NativeAd): a loaded native ad. No ad fills here, so ATNative
 * never hands one out; the members are those the app's adapters call on one.
 */
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {

    private ATNativeDislikeListener dislikeListener;

    NativeAd() {
    }

    public void renderAdContainer(ATNativeView view, View customView) {
        if (customView != null) {
            view.addView(customView);
        }
    }

    public void prepare(ATNativeView view, ATNativePrepareInfo prepareInfo) {
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void onResume() {
    }

    public void destory() {
        dislikeListener = null;
    }
}
