/*
 * The state of a cloud video fetched for download (0 ready with its url, 1 in progress with a
 * percentage).
 */
package com.ralmerex.lot.net.ali_yun;

import com.ralmerex.lot.base.net.BaseResponse;

public class DownloadVideoStatusBean extends BaseResponse {

    private int status;
    private int progress;
    private String url;

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public String getUrl() {
        return url;
    }
}
