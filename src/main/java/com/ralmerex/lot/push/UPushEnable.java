/*
 * Turns push delivery on or off through PushAgent.enable and disable with the application context.
 * The callbacks log success, or the second failure argument on failure. Neither method reports the
 * outcome to its caller.
 */
package com.ralmerex.lot.push;

import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.utils.LogUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushSettingCallback;

public class UPushEnable {

    public static void OpenPush() {
        PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getContext());
        mPushAgent.enable(new UPushSettingCallback() {
            @Override
            public void onSuccess() {
                LogUtil.e("dddddPush", "开启推送成功");
            }

            @Override
            public void onFailure(String s, String s1) {
                // Only the second callback argument is logged; the first is dropped.
                LogUtil.e("dddddPush", "开启推送失败" + s1);
            }
        });
    }

    public static void closePush() {
        PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getContext());
        mPushAgent.disable(new UPushSettingCallback() {
            @Override
            public void onSuccess() {
                LogUtil.e("dddddPush", "关闭推送成功");
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.e("dddddPush", "关闭推送失败" + s1);
            }
        });
    }
}
