/* Stand-in for Umeng Push (com.umeng.message.api): answer of the alias calls of PushAgent. */
package com.umeng.message.api;

public interface UPushAliasCallback {

    void onMessage(boolean isSuccess, String message);
}
