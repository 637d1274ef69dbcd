// Stand-in for the Aliyun IoT app SDK (com.aliyun.iot.aep.sdk, a vendor SDK no registry serves): the scheme
// of an API request.
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Scheme {
    HTTPS
}
