/*
 * Thin static wrappers over the PushAgent alias calls, always using the application context. add,
 * delete and set pass the alias and type straight through. The asynchronous result is only logged:
 * the alias and type on success, the SDK message on failure.
 */
package com.ralmerex.lot.push;

import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.utils.LogUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;

public class UPushAlias {

    public static void add(String alias, String type) {
        PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getContext());
        mPushAgent.addAlias(alias, type, new UPushAliasCallback() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                // The outcome is only logged, so callers get no signal of whether the alias
                // changed.
                LogUtil.e("dddddddPush", isSuccess ? "add alias success! type:" + type + " alias:" + alias : "add alias failure! msg:" + message);
            }
        });
    }

    public static void delete(String alias, String type) {
        PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getContext());
        mPushAgent.deleteAlias(alias, type, new UPushAliasCallback() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                LogUtil.e("dddddddPush", isSuccess ? "delete alias success! type:" + type + " alias:" + alias : "delete alias failure! msg:" + message);
            }
        });
    }

    public static void set(String alias, String type) {
        PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getContext());
        mPushAgent.setAlias(alias, type, new UPushAliasCallback() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                LogUtil.e("dddddddPush", isSuccess ? "set alias success! type:" + type + " alias:" + alias : "set alias failure! msg:" + message);
            }
        });
    }
}
