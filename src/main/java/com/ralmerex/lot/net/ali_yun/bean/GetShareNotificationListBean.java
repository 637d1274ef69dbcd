/*
 * The notices about devices shared with the account.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.List;

public class GetShareNotificationListBean extends BaseResponse {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item extends BaseResponse {

    }
}
