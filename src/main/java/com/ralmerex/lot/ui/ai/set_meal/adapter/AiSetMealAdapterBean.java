/*
 * One AI plan on sale: name, prices, promotion mark, status (3 = trial), group key (explain) and
 * its place in the grouped list on screen.
 */
package com.ralmerex.lot.ui.ai.set_meal.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Holds one AI plan as read from the backend, since the class extends BaseResponse. The plan's own
 * data (uuid, name, both prices, mark, explain and status) has getters only, so nothing here
 * changes it after it is read. Only parentPosition, position and select have setters, because they
 * are screen state rather than backend data. Until they are set, both positions read 0 and select
 * reads false, so an unplaced plan looks the same as the first row of the first group.
 */
public class AiSetMealAdapterBean extends BaseResponse {

    private String uuid;
    private String packageName;
    private String presentPrice;
    private String originalPrice;
    private String packageMark;
    private String explain;
    private int status;
    private int parentPosition;
    private int position;
    private boolean select;

    public String getUuid() {
        return uuid;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPackageMark() {
        return packageMark;
    }

    public String getExplain() {
        return explain;
    }

    public int getStatus() {
        return status;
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
