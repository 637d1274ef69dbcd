/*
 * Which days of a month have recordings: one character per day, "1" when there are.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class GetVideoDateByMonthBean extends BaseResponse {

    private String recordFlags;

    public String getRecordFlags() {
        return recordFlags;
    }
}
