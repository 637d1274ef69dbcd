/*
 * Holds one 4G data package order: its data amounts, order number, package name, start and end
 * times as strings, a status type and a card type, plus a mapping from status to a background
 * drawable. Times are kept as Strings, so any formatting or comparison is left to the caller.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseResponse;

public class Flow4GOrderBean extends BaseResponse {
    private float surplus;
    private float flow;
    private float total;
    private String order_number;
    private String end_time;
    private String package_name;
    private String take_time;
    private int type;
    private int card_type;

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public float getSurplus() {


        return surplus;
    }

    public void setSurplus(float surplus) {
        this.surplus = surplus;
    }

    public float getFlow() {
        return flow;
    }

    public void setFlow(float flow) {
        this.flow = flow;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Uses its own status codes, not those of CloudServiceOrderBean: 1 gives the in-use
     * background, 2 the not-used one, and every other value, including 0, the overdue one. The
     * argument decides the result, not the stored type field.
     */
    public int getTypeBgRes(int type){
        switch (type){
            case 1:
                return R.drawable.bg_cloud_service_order_useing;
            case 2:
                return R.drawable.bg_cloud_service_order_not_use;
            default:
                return R.drawable.bg_cloud_service_order_overdue;
        }
    }
}
