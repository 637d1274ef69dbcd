// Stand-in for Aliyun device provisioning (vendor SDK, not served): the outcome of fetching a binding token.
package com.aliyun.alink.business.devicecenter.api.discovery;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public interface IOnTokenGetListerner {
    void onSuccess(GetTokenResult result);

    void onFail(DCErrorCode error);
}
