/*
 * Wraps android.util.Log and emits nothing unless the build's Show_Log flag is set; e splits long
 * messages into pieces.
 */
package com.ralmerex.lot.utils;

import android.util.Log;

import com.ralmerex.lot.BuildConfig;

public class LogUtil {


    private static final boolean SHOW_LOG = BuildConfig.Show_Log;


    public static void e(String TAG,String msg) {
        if (SHOW_LOG){
            // Logs 200-character chunks, so a 450-character message comes out as 200, 200 and then
            // 50; a null msg throws here when logging is on.
            while (msg.length() > 200) {
                Log.e(TAG,msg.substring(0, 200));
                msg = msg.substring(200);
            }
            Log.e(TAG,msg);
        }
    }

    public static void w(String TAG,String msg) {
        if (SHOW_LOG){
            Log.w(TAG,msg);
        }
    }

    public static void d(String TAG,String msg) {
        if (SHOW_LOG){
            Log.d(TAG,msg);
        }
    }

    public static void showLog(String TAG,String msg) {
        if (SHOW_LOG){
            Log.e(TAG,msg);
        }
    }

}
