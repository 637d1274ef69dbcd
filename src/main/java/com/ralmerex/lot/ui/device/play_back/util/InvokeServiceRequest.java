/*
 * A service call on an Aliyun device panel: the device's iotId, the service's identifier and its
 * arguments. It travels as JSON (fastjson reads the getters).
 */
package com.ralmerex.lot.ui.device.play_back.util;

import java.util.Map;

public class InvokeServiceRequest {

    private String iotId;
    private String identifier;
    private Map args;

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public Map getArgs() {
        return args;
    }

    public void setArgs(Map args) {
        this.args = args;
    }
}
