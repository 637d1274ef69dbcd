/* Stand-in for the AnyThink ad SDK (com.anythink.nativead.api.ATNativeNetworkListener): result of a native ad request. */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {

    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
