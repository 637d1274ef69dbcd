/* Stand-in for Umeng APM (com.umeng.umcrash.UMCrash): the crash service can't be reached, so custom logs go to logcat. */
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {

    public static void generateCustomLog(String type, String message) {
        Log.e("UMCrash", type + ": " + message);
    }
}
