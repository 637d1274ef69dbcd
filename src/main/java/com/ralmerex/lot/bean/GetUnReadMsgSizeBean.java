/*
 * The number of unread messages, as text.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class GetUnReadMsgSizeBean extends BaseResponse {

    private String status;

    public String getStatus() {
        return status;
    }
}
