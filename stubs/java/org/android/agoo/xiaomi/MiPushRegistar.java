/* Stand-in for Umeng's Xiaomi push channel (org.android.agoo.xiaomi): that vendor's push service isn't on this device, so register only logs. */
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
        Log.d("MiPushRegistar", "Xiaomi push channel not available");
    }
}
