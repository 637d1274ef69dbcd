/*
 * Carries an OTA path and a version name as two plain strings. The version is never parsed or
 * compared here, so putting versions in order is left to callers.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DeviceOTABean extends BaseResponse{


    private String otaPath;
    private String versionName;

    public String getOtaPath() {
        return otaPath;
    }

    public void setOtaPath(String otaPath) {
        this.otaPath = otaPath;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
