/* Stand-in for the AnyThink ad SDK (com.anythink.nativead.api.ATNativeView): the layout view (root of item_ad_layout) a native ad renders into. */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;

public class ATNativeView extends ATNativeAdView {

    public ATNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
