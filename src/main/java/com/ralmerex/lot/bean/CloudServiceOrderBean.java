/*
 * Holds one cloud service package order and maps an integer package status to display text and to
 * a background drawable for list rows. The three mapping methods take the status as an argument
 * and never read the stored type field, so callers pass getType() or any other code. Each switch
 * covers only some statuses and sends every other value to the expired entry.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseResponse;

public class CloudServiceOrderBean extends BaseResponse {


    private String packageUuid;
    private String nickname;
    //套餐到期时间
    private long endTime;
    //套餐开始时间
    private long takeTime;
    /**
     * 套餐状态
     * 0:使用中
     * 1:已过期
     * 4:待使用
     * 5:已删除
     * 6:已退款
     */
    private int type;

    private int validityShow;

    private String payUserUuid;


    public int getValidityShow() {
        return validityShow;
    }

    public void setValidityShow(int validityShow) {
        this.validityShow = validityShow;
    }

    /**
     * Returns the using text for 0, the to-be-used text for 4, and the expired text for anything
     * else, so 1, 5 and 6 all read as expired; for example getTypeName(6) gives the expired
     * string.
     */
    public String getTypeName(int type){
        switch (type){
            case 0:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_using);
            case 4:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_to_be_used);
            default:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_expired);
        }
    }



    /**
     * 根据TYPE获取套餐在列表中得状态
     * @param type
     * @return
     */
    public String getCloudServiceTypeName(int type){
        // Unlike getTypeName, case 6 maps to the refunded text here, so a refunded order shows as
        // refunded through this label but as expired through getTypeName.
        switch (type) {
            case 0:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_using);
            case 4:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_to_be_used);
            case 6:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_refunded);
            default:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_expired);
        }
    }

    /**
     * Picks the drawable for the status badge: 0 and 4 have their own backgrounds, and every other
     * value, including 6, gets the overdue one, so refunded orders share the expired look.
     */
    public int getTypeBgRes(int type){
        switch (type){
            case 0:
                return R.drawable.bg_cloud_service_order_useing;
            case 4:
                return R.drawable.bg_cloud_service_order_not_use;
            default:
                return R.drawable.bg_cloud_service_order_overdue;
        }
    }

    public String getPackageUuid() {
        return packageUuid;
    }

    public void setPackageUuid(String packageUuid) {
        this.packageUuid = packageUuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPayUserUuid() {
        return payUserUuid;
    }

    public void setPayUserUuid(String payUserUuid) {
        this.payUserUuid = payUserUuid;
    }
}
