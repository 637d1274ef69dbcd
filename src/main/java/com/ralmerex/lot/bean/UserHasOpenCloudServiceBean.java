/*
 * Reports a user's cloud service state as a status code, a cloud type, a capacity type and a text
 * description, each with a plain getter and setter.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class UserHasOpenCloudServiceBean extends BaseResponse {
    /**
     * Values to compare with status, though no method here makes that comparison, and a status
     * other than 0 or 1 matches neither constant. A status left unset reads as 0, the same as
     * Status_Close.
     */
    public static final int Status_Open = 1;
    public static final int Status_Close = 0;

    /**
     * 判断当前是否已经开通云服务
     */
    private int status;

    /**
     * 云存类型
     */
    private int cloudType;

    /**
     * 描述
     */
    private String cloudDescribe;

    /**
     * 云存能力类型
     */
    private int cloudCapacityType;

    public int getCloudCapacityType() {
        return cloudCapacityType;
    }

    public void setCloudCapacityType(int cloudCapacityType) {
        this.cloudCapacityType = cloudCapacityType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public String getCloudDescribe() {
        return cloudDescribe;
    }

    public void setCloudDescribe(String cloudDescribe) {
        this.cloudDescribe = cloudDescribe;
    }
}
