/*
 * A help topic with its first video.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;
import com.ralmerex.lot.ui.main.service_help.adapter.ServiceHelpItemBean;

/**
 * Read-only response; serve is a nested ServiceHelpItemBean and stays null when the response lacks
 * it.
 */
public class ServiceHelpBean extends BaseResponse {

    private int id;
    private String headline;
    private ServiceHelpItemBean serve;

    public int getId() {
        return id;
    }

    public String getHeadline() {
        return headline;
    }

    public ServiceHelpItemBean getServe() {
        return serve;
    }
}
