/*
 * One cloud-storage plan on sale: name, length (packageValue), prices, promotion text, status (3
 * = trial), lifecycle group, and its place in the grouped list on screen.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Holds server-supplied plan data behind getters only, so app code can read but not change it.
 * Only parentPosition, position and select have setters, and they hold the screen-list state the
 * app assigns itself.
 */
public class CloudServiceSetMealBean extends BaseResponse {

    private String uuid;
    private String packageName;
    /**
     * If the response never assigns packageValue, it keeps Java's default of 0, which is the same
     * as a real zero length.
     */
    private int packageValue;
    private int packageType;
    /**
     * Both prices are strings, so any sum, comparison or discount calculation must parse them
     * first; nothing here does that.
     */
    private String presentPrice;
    private String originalPrice;
    private String explain;
    private String lifecycle;
    /**
     * The status is an int code that defaults to 0 when absent, so compare it with exact values
     * rather than treating it as a flag.
     */
    private int status;
    private int validityShow;
    /**
     * parentPosition and position both start at 0 until set, so every plan whose position has not
     * been set reads as if it sits at the first slot.
     */
    private int parentPosition;
    private int position;
    /**
     * The select flag starts false, and nothing here keeps only one plan selected, so code that
     * sets one item must clear the others itself.
     */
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

    public int getPackageType() {
        return packageType;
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

    public String getLifecycle() {
        return lifecycle;
    }

    public int getStatus() {
        return status;
    }

    public int getValidityShow() {
        return validityShow;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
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
