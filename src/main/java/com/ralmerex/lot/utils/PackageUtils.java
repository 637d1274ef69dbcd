/*
 * This app's package name, label and version, and whether another app is installed.
 */
package com.ralmerex.lot.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralmerex.lot.application.MyApplication;

public class PackageUtils {

    public static String getPageName() {
        return MyApplication.getContext().getPackageName();
    }

    public static String getAppName() {
        Context context = MyApplication.getContext();
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static boolean checkPackageInstalled2(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo packageInfo() {
        try {
            return MyApplication.getContext().getPackageManager().getPackageInfo(getPageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
