/*
 * The payment state of an order (2 = paid).
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class OrderPaymentStatusBean extends BaseResponse {

    private int status;

    public int getStatus() {
        return status;
    }
}
