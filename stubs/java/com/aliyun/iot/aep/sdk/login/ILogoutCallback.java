// Stand-in for the Aliyun IoT app SDK's sign-in (vendor SDK, not served): the outcome of a sign-out.
package com.aliyun.iot.aep.sdk.login;

public interface ILogoutCallback {
    void onLogoutSuccess();

    void onLogoutFailed(int code, String message);
}
