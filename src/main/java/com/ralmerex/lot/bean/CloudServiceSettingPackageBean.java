/*
 * One cloud-storage package of a device: order, plan, dates and days used and left.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Read-only response bean: with no setters, its fields come only from deserialization or keep
 * their defaults (null for strings, 0 for numbers).
 */
public class CloudServiceSettingPackageBean extends BaseResponse {

    private String orderId;
    private String packageUuid;
    private String nickname;
    private int orderType;
    private int validityShow;
    /**
     * endTime is a long and reads 0 when the response leaves it out.
     */
    private long endTime;
    /**
     * usedDays and remainingDays are two separate received values; neither is derived from the
     * other or from endTime, so they are not guaranteed to agree.
     */
    private int usedDays;
    private int remainingDays;

    public String getOrderId() {
        return orderId;
    }

    public String getPackageUuid() {
        return packageUuid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getValidityShow() {
        return validityShow;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getUsedDays() {
        return usedDays;
    }

    public int getRemainingDays() {
        return remainingDays;
    }
}
