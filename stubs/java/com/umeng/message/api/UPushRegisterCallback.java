/* Stand-in for Umeng Push (com.umeng.message.api): answer of PushAgent.register. */
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
