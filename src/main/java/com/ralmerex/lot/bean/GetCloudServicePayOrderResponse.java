/*
 * An order placed for payment: its number and what the payment app needs.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class GetCloudServicePayOrderResponse extends BaseResponse {

    private String order_number;
    private String payment;

    public String getOrder_number() {
        return order_number;
    }

    public String getPayment() {
        return payment;
    }
}
