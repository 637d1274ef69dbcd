/*
 * The newest app version the backend offers: version code and name, release notes, APK address
 * and type (1 = update required).
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class AppUpdateBean extends BaseResponse {

    private int appVersion;
    private String versionName;
    private String comment;
    private String apkPath;
    private int type;

    public int getAppVersion() {
        return appVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getComment() {
        return comment;
    }

    public String getApkPath() {
        return apkPath;
    }

    public int getType() {
        return type;
    }
}
