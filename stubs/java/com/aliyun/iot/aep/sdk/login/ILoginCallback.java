// Stand-in for the Aliyun IoT app SDK's sign-in (vendor SDK, not served): the outcome of a sign-in.
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginFailed(int code, String message);
}
