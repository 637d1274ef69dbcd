/*
 * Holds one banner page's drawable resource id for ServiceHelpBannerAdapter.
 */
package com.ralmerex.lot.ui.main.service_help.adapter.banner;

public class ServiceHelpBannerAdapterBean {
    public int imageRes;

    public ServiceHelpBannerAdapterBean(int imageRes) {
        this.imageRes = imageRes;
    }
}
