/*
 * The Aliyun account of a phone number: its identity id.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class AliYunUSerInfo extends BaseResponse {

    private String identityId;

    public String getIdentityId() {
        return identityId;
    }
}
