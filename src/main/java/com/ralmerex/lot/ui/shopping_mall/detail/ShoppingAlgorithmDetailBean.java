/*
 * A device's algorithm package as the shop's detail page shows it: the order fields of
 * ShoppingAlgorithmOrderBean plus the algorithm's id on the device (the alarm type it switches).
 */
package com.ralmerex.lot.ui.shopping_mall.detail;

import com.ralmerex.lot.ui.shopping_mall.order.adapter.ShoppingAlgorithmOrderBean;

public class ShoppingAlgorithmDetailBean extends ShoppingAlgorithmOrderBean {

    private int algorithmMQTTId;

    public int getAlgorithmMQTTId() {
        return algorithmMQTTId;
    }
}
