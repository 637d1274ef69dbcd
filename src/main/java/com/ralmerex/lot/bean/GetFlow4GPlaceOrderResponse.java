/*
 * A 4G plan order placed for payment.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Like the other pay-order responses, the order number and payment come only from the response;
 * payType is the one field the app may set.
 */
public class GetFlow4GPlaceOrderResponse extends BaseResponse {

    private String order_number;
    private String payment;
    private int payType;

    public String getOrder_number() {
        return order_number;
    }

    public String getPayment() {
        return payment;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * payType defaults to 0 until the app records a value here.
     */
    public void setPayType(int payType) {
        this.payType = payType;
    }
}
