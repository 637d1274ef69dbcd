/*
 * An algorithm-shop order placed for payment.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Read-only response with the same two fields as GetCloudServicePayOrderResponse; payment is an
 * opaque string this class never inspects.
 */
public class GetShoppingMallPayOrderResponse extends BaseResponse {

    private String order_number;
    private String payment;

    public String getOrder_number() {
        return order_number;
    }

    public String getPayment() {
        return payment;
    }
}
