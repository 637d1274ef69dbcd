/* Stand-in for Umeng Push (com.umeng.message.api): answer of PushAgent.enable and disable. */
package com.umeng.message.api;

public interface UPushSettingCallback {

    void onSuccess();

    void onFailure(String code, String desc);
}
