/*
 * A help video: title, cover, address and how often it was watched.
 */
package com.ralmerex.lot.ui.main.service_help.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

public class ServiceHelpItemBean extends BaseResponse {

    private int id;
    private String headline;
    private String picture_url;
    private String video_url;
    private String clickRate;

    public int getId() {
        return id;
    }

    public String getHeadline() {
        return headline;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getClickRate() {
        return clickRate;
    }
}
