/* Stand-in for Umeng's OPPO push channel (org.android.agoo.oppo): that vendor's push service isn't on this device, so register only logs. */
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
        Log.d("OppoRegister", "OPPO push channel not available");
    }
}
