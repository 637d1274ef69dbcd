// Stand-in for the Aliyun IoT app SDK's API client (vendor SDK, not served): sends requests to the Aliyun IoT
// API gateway, a service that isn't there, so each request fails with an IOException.
package com.aliyun.iot.aep.sdk.apiclient;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.io.IOException;

public class IoTAPIClient {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void send(IoTRequest request, IoTCallback callback) {
        main.post(() -> callback.onFailure(request, new IOException("No Aliyun IoT API gateway here for " + request)));
    }
}
