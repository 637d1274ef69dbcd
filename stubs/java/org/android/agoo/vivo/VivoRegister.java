/* Stand-in for Umeng's vivo push channel (org.android.agoo.vivo): that vendor's push service isn't on this device, so register only logs. */
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {

    public static void register(Context context) {
        Log.d("VivoRegister", "vivo push channel not available");
    }
}
