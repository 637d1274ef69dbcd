/*
 * A renewed session: the new token and the Aliyun login auth code.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class GetRefreshTokenBean extends BaseResponse {

    private String token;
    private String authCode;

    public String getToken() {
        return token;
    }

    public String getAuthCode() {
        return authCode;
    }
}
