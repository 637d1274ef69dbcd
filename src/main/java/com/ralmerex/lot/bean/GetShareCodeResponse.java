/*
 * A share code for a device and the page address that accepts it.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class GetShareCodeResponse extends BaseResponse {

    private String code;
    private String url;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
