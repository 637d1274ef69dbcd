/*
 * Holds one 4G plan row: flow amounts as floats, end time and name as strings, a card type, and a
 * type field that only the list screen uses. Flow4GUserSetMealActivity sets type to 0 for headers,
 * 1 for in-use plans and 2 for unused plans, overwriting any earlier value, and
 * Flow4GUserSetMealAdapter uses it as the view type.
 */
package com.ralmerex.lot.ui.flow_4G.user_set_meal;

import com.ralmerex.lot.base.net.BaseResponse;

public class Flow4GUserSetMealAdapterBean extends BaseResponse {

    /**
     * surplus feeds the remaining-flow text of unused rows, while total and flow become the seek
     * bar's max and progress in in-use rows.
     */
    private float surplus;
    private float total;
    private float flow;
    private String end_time;
    private String package_name;
    /**
     * A value of 2 makes both plan holders hide the end time.
     */
    private int card_type;
    private String order_number;
    private String take_time;

    private int type;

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
}
