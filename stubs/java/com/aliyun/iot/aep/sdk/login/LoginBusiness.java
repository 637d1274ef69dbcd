// Stand-in for the Aliyun IoT app SDK's LoginBusiness (vendor SDK, not served). Sign-in goes to the Aliyun
// account service, which isn't there: an auth-code sign-in fails through onLoginFailed, so no one is ever
// signed in; signing out clears the local session and succeeds.
package com.aliyun.iot.aep.sdk.login;

import android.os.Handler;
import android.os.Looper;

public class LoginBusiness {
    private static final int NETWORK_ERROR = -1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The signed-in user; null while no one is signed in. */
    private static UserInfo userInfo;

    public static boolean isLogin() {
        return userInfo != null;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void authCodeLogin(String authCode, ILoginCallback callback) {
        MAIN.post(() -> callback.onLoginFailed(NETWORK_ERROR, "The Aliyun sign-in service can't be reached"));
    }

    public static void logout(ILogoutCallback callback) {
        userInfo = null;
        callback.onLogoutSuccess();
    }
}
