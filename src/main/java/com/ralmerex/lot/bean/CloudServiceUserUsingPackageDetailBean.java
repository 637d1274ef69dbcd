/*
 * Describes the user's current cloud service package: a status code, display flags, a name and an
 * end time, with a static lookup that turns a status code into display text. The Status_ constants
 * mirror the codes listed on the type field, and getStatusName switches on them.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseResponse;

public class CloudServiceUserUsingPackageDetailBean extends BaseResponse {


    /**
     * These constants are the case labels of getStatusName, so changing a value changes which
     * string every caller receives for that code.
     */
    public static final int Status_Using = 0;
    public static final int Status_Expired = 1;
    public static final int Status_To_be_used = 4;
    public static final int Status_Delete = 5;

    /**
     * 0:使用中
     * 1:已过期
     * 4:待使用
     * 5:已删除
     */
    private int type;

    private int validityShow;


    private int switchType;
    /**
     * 套餐名称
     */
    private String nickname;
    /**
     * 套餐到期时间
     */
    private long endTime;


    /**
     * 根据TYPE获取套餐得状态
     *
     * @return
     */
    public static String getStatusName(int type) {
        // Being static, this never reads the type field, and callers pass the code themselves. Any
        // code other than 0, 1 or 4 falls to the default and returns the delete text, so an
        // unknown value such as 6 shows as deleted rather than expired.
        switch (type) {
            case Status_Using:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_using);
            case Status_To_be_used:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_to_be_used);
            case Status_Expired:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_expired);
            default:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_delete);
        }
    }

    public int getValidityShow() {
        return validityShow;
    }

    public void setValidityShow(int validityShow) {
        this.validityShow = validityShow;
    }


    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchType(int swichType) {
        this.switchType = swichType;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
