/*
 * A cloud-storage package that can move to another device, with the device it is on (online 1,
 * unbound 2).
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Every field but check is read-only here; check is the only value the app can change.
 */
public class CloudServiceTransferPackageBean extends BaseResponse {

    private String orderId;
    private String packageUuid;
    private String productId;
    private String nickname;
    /**
     * online is an int code, not a boolean, and defaults to 0 when absent, which matches neither
     * listed code, so test for exact values.
     */
    private int online;
    private int validityShow;
    /**
     * takeTime and endTime are independent longs; nothing checks that one comes before the other.
     */
    private long takeTime;
    private long endTime;
    /**
     * check starts false and has no limit on how many items are checked at once, so any
     * single-choice rule must live in the caller.
     */
    private boolean check;

    public String getOrderId() {
        return orderId;
    }

    public String getPackageUuid() {
        return packageUuid;
    }

    public String getProductId() {
        return productId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnline() {
        return online;
    }

    public int getValidityShow() {
        return validityShow;
    }

    public long getTakeTime() {
        return takeTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
