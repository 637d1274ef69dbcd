// Stand-in for the Aliyun IoT app SDK's sign-in (vendor SDK, not served): the signed-in Aliyun user.
package com.aliyun.iot.aep.sdk.login;

public class UserInfo {
    public String userId;
}
