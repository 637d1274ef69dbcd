/*
 * Facts about the phone for the request headers (brand, model, a stable install id) and dp to px.
 */
package com.ralmerex.lot.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getPhoneBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /**
     * An id made once per installation and kept in the key-value store.
     */
    public static String getUniqueId() {
        String id = MMKVUtil.getInstance().getString("Device_Unique_Id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            MMKVUtil.getInstance().putString("Device_Unique_Id", id);
        }
        return id;
    }
}
