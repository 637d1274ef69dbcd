/*
 * Tells which maker's system the phone runs.
 */
package com.ralmerex.lot.utils;

import android.os.Build;

public class RomUtil {

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }
}
