/*
 * Holds the 4G data card state of one device: the card's iccid, package name, price and end time,
 * the remaining, used and total data amounts, the card type and a merchant address. Amounts are
 * floats, so fractional values such as 1.5 are kept. Nothing here checks that surplus plus flow
 * equals total.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class Flow4GInfoBean extends BaseResponse {

    private String device_id;
    private String iccid;
    private String setMealPrice;
    private int type;
    /**
     * surplus, flow and total are independent floats in an unstated unit; a float keeps about
     * seven significant digits, so very large totals can lose low-order precision.
     */
    private float surplus;
    private float flow;
    private float total;
    private int card_type;
    private String cardMerchantUrl;

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public String getCardMerchantUrl() {
        return cardMerchantUrl;
    }

    public void setCardMerchantUrl(String cardMerchantUrl) {
        this.cardMerchantUrl = cardMerchantUrl;
    }

    /**
     * 套餐名称
     */
    private String typeName;
    /**
     * These two start as "" while every other String field starts null, so callers can use String
     * methods on getPackage_name() or getEnd_time() without a null check before they are set;
     * passing null to either setter undoes this.
     */
    private String package_name="";
    private String end_time="";
    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    public String getSetMealPrice() {
        return setMealPrice;
    }

    public void setSetMealPrice(String setMealPrice) {
        this.setMealPrice = setMealPrice;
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
}
