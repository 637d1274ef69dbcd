/*
 * Stand-in for Umeng common (com.umeng.commonsdk.UMConfigure): SDK set-up. The analytics service
 * can't be reached here, so preInit and init only note the key and channel they were given.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
        Log.d("UMConfigure", "preInit channel=" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init channel=" + channel + " deviceType=" + deviceType);
    }
}
