// Stand-in for the Aliyun IoT app SDK (vendor SDK, not served): one API request as the builder made it.
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.Map;

public class IoTRequest {
    private final Scheme scheme;
    private final String path;
    private final String apiVersion;
    private final String authType;
    private final Map<String, Object> params;

    IoTRequest(Scheme scheme, String path, String apiVersion, String authType, Map<String, Object> params) {
        this.scheme = scheme;
        this.path = path;
        this.apiVersion = apiVersion;
        this.authType = authType;
        this.params = params;
    }

    @Override
    public String toString() {
        return scheme + " " + path + " v" + apiVersion + " auth=" + authType + " " + params;
    }
}
