package com.ralmerex.lot.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.List;

public class AppDownloadMarket {

    // 各手机厂商的应用市场包名
    private static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket"; // 华为应用市场
    private static final String MARKET_PKG_NAME_XIAOMI = "com.xiaomi.market"; // 小米应用市场
    private static final String MARKET_PKG_NAME_OPPO = "com.oppo.market"; // Oppo应用市场
    private static final String MARKET_PKG_NAME_VIVO = "com.bbk.appstore"; // vivo应用市场
    private static final String MARKET_PKG_NAME_MEIZU = "com.meizu.mstore"; // 魅族应用市场
    private static final String MARKET_PKG_NAME_YINGYONGBAO = "com.tencent.android.qqdownloader"; // QQ应用宝
    private static final String WEB_YINGYONGBAO_MARKET_URL = "https://sj.qq.com/appdetail/com.ralmerex.lot?ocpc=baidu-search&supply_id=2700200113&account_id=45819001&plan_id=281385541&group_id=8046114948&keyword_id=570253924684&creative_id=84247194233&adposition=cl1&pagenum=1&matchtype=1&bd_vid=10459827990162204660&q=AIPC&use_previous_query=1"; // 腾讯应用宝的Web页面，一个网页的链接

    public static void goToAppMarket(WeakReference<Context> contextWeakReference) {
        try {
            // The brand is upper-cased so the checks below match however the device reports its
            // case; a null brand throws and lands in the catch, which opens the web page.
            String brand = DeviceUtil.getPhoneBrand().toUpperCase();
            String targetPkgName;

            // 判断不同品牌手机，跳转到指定的应用市场
            if ("HUAWEI".equals(brand) || "HONOR".equals(brand)) {
                targetPkgName = MARKET_PKG_NAME_HUAWEI;
            } else if ("OPPO".equals(brand)) {
                targetPkgName = MARKET_PKG_NAME_OPPO;
            } else if ("VIVO".equals(brand)) {
                targetPkgName = MARKET_PKG_NAME_VIVO;
            } else if ("XIAOMI".equals(brand) || "REDMI".equals(brand)) {
                targetPkgName = MARKET_PKG_NAME_XIAOMI;
            } else if ("MEIZU".equals(brand)) {
                targetPkgName = MARKET_PKG_NAME_MEIZU;
            } else {
                // Only brands not listed above reach the Play Store check; when it succeeds, the
                // method returns without querying activities.
                if (isGooglePlayStoreInstalled(contextWeakReference.get())) {
                    redirectToGooglePlayForUpdate(contextWeakReference.get());
                    return;
                } else {
                    targetPkgName = MARKET_PKG_NAME_YINGYONGBAO;
                }
            }

            Uri uri = Uri.parse("market://details?id=" + PackageUtils.getPageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PackageManager packageManager = contextWeakReference.get().getPackageManager();
            // Flag 0 lists every activity that can handle the market link, across all installed
            // stores.
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
            if (!resolveInfos.isEmpty()) {
                for (int i = 0; i < resolveInfos.size(); i++) {
                    ResolveInfo resInfo = resolveInfos.get(i);
                    String currPkgName = resInfo.activityInfo.packageName;
                    // Package names are lower-cased before being compared with the lower-case
                    // constants, and the first match wins.
                    if (currPkgName.toLowerCase().equals(targetPkgName)) {
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                        // Setting the component makes the intent explicit, so the chosen store
                        // opens directly instead of a chooser among every store found above.
                        intent2.setComponent(new ComponentName(currPkgName, resInfo.activityInfo.name));
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contextWeakReference.get().startActivity(intent2);

                        return;
                    }
                }
            }
            // 如果没有匹配的应用市场或者跳转失败，则直接打开应用宝的网页
            goToYingYongBaoWeb(contextWeakReference.get());
        } catch (Exception e) {
            // Catches any failure, including a failed browser launch inside
            // redirectToGooglePlayForUpdate, and opens the web page instead.
            goToYingYongBaoWeb(contextWeakReference.get());
        }
    }

    /**
     * 直接打开应用宝的网页
     */
    public static void goToYingYongBaoWeb(Context context) {
        try {
            Uri uri = Uri.parse(WEB_YINGYONGBAO_MARKET_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK lets the launch work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.e("App下载跳转", "App下载跳转失败=" + e);
        }
    }

    /**
     * Opens the store link for the running package's name; if no activity handles it, opens the
     * same details page over https for a browser, and a failure there propagates to the caller.
     */
    private static void redirectToGooglePlayForUpdate(Context context) {
        String appPackageName = context.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // If the market is not installed, open the browser instead
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 检查Google Play商店是否已安装。
     */
    private static boolean isGooglePlayStoreInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo("com.android.vending", 0);
            // An installed but disabled store counts as absent, so the caller falls back to the
            // other store path.
            return appInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
