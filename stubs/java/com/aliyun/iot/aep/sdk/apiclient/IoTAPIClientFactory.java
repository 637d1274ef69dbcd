// Stand-in for the Aliyun IoT app SDK (vendor SDK, not served): hands out the API client.
package com.aliyun.iot.aep.sdk.apiclient;

public class IoTAPIClientFactory {
    public IoTAPIClientFactory() {
    }

    public IoTAPIClient getClient() {
        return new IoTAPIClient();
    }
}
