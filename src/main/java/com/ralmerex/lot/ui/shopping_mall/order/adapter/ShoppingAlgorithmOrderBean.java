/*
 * Holds one algorithm order as returned by the order request, with its nickname, package UUID,
 * start and end times and a status type code. Three helpers turn a type code into a status string
 * or a background drawable. They take the code as a parameter rather than reading the field, so
 * callers pass getType().
 */
package com.ralmerex.lot.ui.shopping_mall.order.adapter;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseResponse;

public class ShoppingAlgorithmOrderBean extends BaseResponse {

    private String nickname;
    private String packageUuid;
    /**
     * Like takeTime, this value is passed straight to DateUtils.getTimeFormat by the adapter.
     */
    private long endTime;
    private long takeTime;
    private int type; // package status code: 0 in use, 4 to be used, others as mapped below


    /**
     * Only codes 0 and 4 get their own label; any other code, 6 included, gives the expired text.
     */
    public String getTypeName(int type) {
        switch (type) {
            case 0:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_using);
            case 4:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_to_be_used);
        }
        return MyApplication.getStringByResId(R.string.cloud_service_package_status_expired);
    }
    /**
     * Like getTypeName, but code 6 maps to refunded. Example: 6 gives refunded, while 5 or -1 give
     * expired.
     */
    public String getCloudServiceTypeName(int type) {
        switch (type) {
            case 0:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_using);
            case 4:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_to_be_used);
            case 6:
                return MyApplication.getStringByResId(R.string.cloud_service_package_status_refunded);
        }
        return MyApplication.getStringByResId(R.string.cloud_service_package_status_expired);
    }

    /**
     * Code 0 gives the in-use drawable and 4 the not-used drawable; every other code, 6 included,
     * gives the overdue drawable.
     */
    public int getTypeBgRes(int type) {
        switch (type) {
            case 0:
                return R.drawable.bg_cloud_service_order_useing;
            case 4:
                return R.drawable.bg_cloud_service_order_not_use;
        }
        return R.drawable.bg_cloud_service_order_overdue;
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
}
