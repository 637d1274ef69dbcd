/*
 * Request for a free cloud service package with iotId, quota and immediateUse, all held as
 * Strings, so a quota number or a use-now flag must be turned into text by the caller; the class
 * extends BaseRequest.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

public class GetCloudServiceFreePackageRequest extends BaseRequest {


    private String iotId;
    private String quota;
    private String immediateUse;

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getImmediateUse() {
        return immediateUse;
    }

    public void setImmediateUse(String immediateUse) {
        this.immediateUse = immediateUse;
    }
}
