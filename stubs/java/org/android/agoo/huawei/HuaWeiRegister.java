/* Stand-in for Umeng's Huawei push channel (org.android.agoo.huawei): that vendor's push service isn't on this device, so register only logs. */
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {

    public static void register(Context context) {
        Log.d("HuaWeiRegister", "Huawei push channel not available");
    }
}
