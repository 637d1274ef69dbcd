// Stand-in for the Aliyun IoT app SDK (vendor SDK, not served): builds an API request.
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setter stores its value unchecked and returns this; build passes all values as they stand,
 * with HTTPS and empty params by default.
 */
public class IoTRequestBuilder {
    private Scheme scheme = Scheme.HTTPS;
    private String path;
    private String apiVersion;
    private String authType;
    private Map<String, Object> params = new HashMap<>();

    public IoTRequestBuilder() {
    }

    public IoTRequestBuilder setScheme(Scheme scheme) {
        this.scheme = scheme;
        return this;
    }

    public IoTRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public IoTRequestBuilder setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public IoTRequestBuilder setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public IoTRequestBuilder setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    public IoTRequest build() {
        return new IoTRequest(scheme, path, apiVersion, authType, params);
    }
}
