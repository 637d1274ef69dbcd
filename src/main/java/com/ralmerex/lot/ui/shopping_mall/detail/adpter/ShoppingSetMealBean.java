/*
 * One algorithm plan on sale: name, length, prices, promotion text and its place in the list.
 */
package com.ralmerex.lot.ui.shopping_mall.detail.adpter;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Apart from position and select, the fields only have getters, so this class never changes them.
 */
public class ShoppingSetMealBean extends BaseResponse {

    private String uuid;
    private String packageName;
    private int packageValue;
    /**
     * Both prices are kept as strings. Nothing here parses them or computes with them.
     */
    private String presentPrice;
    private String originalPrice;
    private String explain;
    /**
     * position and select are the only fields with setters, so they are the state a screen can
     * change on this object.
     */
    private int position;
    private boolean select;

    public String getUuid() {
        return uuid;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPackageValue() {
        return packageValue;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getExplain() {
        return explain;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
