/*
 * A camera found on the local network: its serial number as the name, the ONVIF device service
 * URL it announced, and whether it reported a working network.
 */
package com.ralmerex.lot.ui.pairing.custom.lan.onvif.model;

public class DeviceBean {
    private String name;
    private String serviceUrl;
    private boolean hasNet;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setHasNet(boolean hasNet) {
        this.hasNet = hasNet;
    }
}
