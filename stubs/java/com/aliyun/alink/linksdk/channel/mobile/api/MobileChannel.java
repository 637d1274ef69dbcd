// Stand-in for Aliyun IoT link channel's MobileChannel (vendor SDK, not served): the channel to the Aliyun
// cloud, which isn't there, so its requests fail.
package com.aliyun.alink.linksdk.channel.mobile.api;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.channel.core.base.AError;

public class MobileChannel {
    private static final MobileChannel INSTANCE = new MobileChannel();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static MobileChannel getInstance() {
        return INSTANCE;
    }

    public void unBindAccount(IMobileRequestListener listener) {
        main.post(() -> listener.onFailure(new AError(-1, "The mobile channel is not connected")));
    }
}
