/* Stand-in for the AnyThink ad SDK (com.anythink.nativead.api.ATNativeAdView): the container a native ad is drawn in. */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
