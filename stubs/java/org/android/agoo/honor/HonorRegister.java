/* Stand-in for Umeng's Honor push channel (org.android.agoo.honor): that vendor's push service isn't on this device, so register only logs. */
package org.android.agoo.honor;

import android.content.Context;
import android.util.Log;

public class HonorRegister {

    public static void register(Context context) {
        Log.d("HonorRegister", "Honor push channel not available");
    }
}
