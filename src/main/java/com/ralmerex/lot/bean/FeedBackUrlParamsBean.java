/*
 * The parameters of the feedback page: the user and the products of their devices.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.List;

public class FeedBackUrlParamsBean extends BaseResponse {

    private String uuid;
    private List<String> productIds;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
