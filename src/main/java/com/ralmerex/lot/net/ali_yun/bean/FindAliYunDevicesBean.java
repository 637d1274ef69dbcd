/*
 * Devices found on the local network that wait to be bound (Aliyun enrollees).
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.List;

/**
 * Gson fills this from the answer. If the answer has no items key, items stays null, so callers
 * check for null as well as for an empty list.
 */
public class FindAliYunDevicesBean extends BaseResponse {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    /**
     * One enrollee. Its fields are only read, and Gson sets them from the answer's keys of the
     * same names.
     */
    public static class Item extends BaseResponse {
        private String enrolleeIotId;
        private String enrolleeProductKey;
        private String enrolleeDeviceName;
        private String enrolleeProductName;

        public String getEnrolleeIotId() {
            return enrolleeIotId;
        }

        public String getEnrolleeProductKey() {
            return enrolleeProductKey;
        }

        public String getEnrolleeDeviceName() {
            return enrolleeDeviceName;
        }

        public String getEnrolleeProductName() {
            return enrolleeProductName;
        }
    }
}
