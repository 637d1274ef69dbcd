/*
 * Holds one package entry as delivered by the unused-package requests and rendered by
 * AiSettingAdapter, which reads nickname and endTime.
 */
package com.ralmerex.lot.ui.ai.setting.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

public class AiSettingAdapterBean extends BaseResponse {
    private String orderUuid;   //订单id
    private String nickname;   //套餐名字
    private int orderType;
    /**
     * Read by AiSettingAdapter and formatted with the yyyy-MM-dd pattern for the row's expiry
     * text.
     */
    private long endTime;   //过期时间
    private long takeTime;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(long takeTime) {
        this.takeTime = takeTime;
    }
}
