// Stand-in for the Aliyun IoT app SDK (vendor SDK, not served): an API gateway's answer. No gateway is
// reached here, so none is ever made.
package com.aliyun.iot.aep.sdk.apiclient.callback;

public interface IoTResponse {
    int getCode();

    Object getData();

    String getMessage();

    String getLocalizedMsg();
}
