/*
 * Sets up push. preInit is called first; init then configures the SDK, installs the message
 * handler and MyCustomMessageService, listens for third-party tokens and registers the device. A
 * successful registration installs the click handler and, in the main process only, registers the
 * vendor channels through the agoo registrars. Tokens are cached in MMKV under
 * Push_Token_RegisterId and uploaded through upPushTokenToService when user info is present.
 * Clicks that the SDK handles are routed by getExtras to MainActivity for messageType "0" or "1".
 */
package com.ralmerex.lot.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.UpDataUserPushInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.PackageUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {

    /**
     * Credentials passed to the vendor registrars in registerDevicePush.
     */
    private static final String XIAOMI_ID = "YOUR_XIAOMI_APP_ID";
    private static final String XIAOMI_KEY = "YOUR_XIAOMI_APP_KEY";
    private static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    private static final String OPPO_Secret = "YOUR_OPPO_APP_SECRET";

    /**
     * Shared by preInit and init so both calls use the same key and channel.
     */
    private static final String umengAppKey = "YOUR_UMENG_APP_KEY";
    private static final String umengChannel = "base";
    private static final String messageSecret = "YOUR_UMENG_MESSAGE_SECRET";

    // 预初始化SDK
    public static void preInit(Context context) {
        UMConfigure.preInit(context, umengAppKey, umengChannel);
    }

    public static final String AliasType = "uid";

    public static void init(Context context) {
        UMConfigure.init(context, umengAppKey, umengChannel, UMConfigure.DEVICE_TYPE_PHONE, messageSecret);
        //获取消息推送代理实例
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //设置ResPackageName
        mPushAgent.setResourcePackageName(PackageUtils.getPageName());
        LogUtil.e("PushHelper", "setResourcePackageName:" + PackageUtils.getPageName());
        // pushSetting runs before register, so the message handler and intent service class are
        // set when registration starts.
        pushSetting(context);
        mPushAgent.setThirdTokenCallback(new UPushThirdTokenCallback() {
            @Override
            public void onToken(String vendorToken, String pushToken) {
                LogUtil.e("PushHelper", "厂商Token=" + vendorToken + " pushToken:" + pushToken);
                // The token is cached whether or not a user is present. It is uploaded only when
                // user info exists and the token is non-empty.
                MMKVUtil.getInstance().putString("Push_Token_RegisterId", pushToken);
                if (MyConstants.getUserInfo().isPresent() && !TextUtils.isEmpty(pushToken)) {
                    upPushTokenToService(MyConstants.getUserInfo().get().getUserUuid(), pushToken);
                }
            }
        });
        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtil.e("PushHelper", "注册成功 deviceToken:" + deviceToken);
                // The click handler is installed only after registration succeeds, and again on
                // every later success.
                setMessageClickListen(context);
                // isMainProgress limits vendor channel registration to the main process.
                if (UMUtils.isMainProgress(context)) {
                    registerDevicePush(context);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.e("PushHelper", "注册失败 code:" + s + ", desc:" + s1);
            }
        });
    }

    /**
     * None of the overrides calls super, so every open action is replaced by getExtras rather than
     * added to the SDK's own handling.
     */
    private static void setMessageClickListen(Context context) {
        UmengNotificationClickHandler mNotificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                getExtras(context, msg.extra);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                getExtras(context, msg.extra);
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                getExtras(context, msg.extra);
            }

            @Override
            public void dismissNotification(Context context, UMessage msg) {

            }
        };
        PushAgent.getInstance(context).setNotificationClickHandler(mNotificationClickHandler);
    }

    private static void registerDevicePush(Context context) {
        MiPushRegistar.register(context, XIAOMI_ID, XIAOMI_KEY, false);
        HuaWeiRegister.register(context.getApplicationContext());
        OppoRegister.register(context, OPPO_KEY, OPPO_Secret);
        VivoRegister.register(context);
        HonorRegister.register(context);
    }

    /**
     * Same rule as MfrMessageActivity.getExtras. For example, extras {messageType: "1"} open
     * MainActivity with a bean whose messageType is "1", while {messageType: "2"} or no type does
     * nothing.
     */
    private static void getExtras(Context mContext, Map<String, String> customMsg) {
        String markMsg = customMsg.get(MyPushBean.Extra_Message_type);
        if (TextUtils.isEmpty(markMsg)) {
            return;
        }
        if (!"0".equals(markMsg) && !"1".equals(markMsg)) {
            return;
        }
        MyPushBean bean = new MyPushBean();
        bean.setMessageType(markMsg);
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("Key_Notification_Message", bean);
        // NEW_TASK is required because the context may be a non-activity context passed in by the
        // SDK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Alias and tags are both set to the user id, and the phone platform is the device
     * manufacturer string.
     */
    private static void upPushTokenToService(String userId, String token) {
        UpDataUserPushInfoBean bean = new UpDataUserPushInfoBean();
        bean.setUserUuid(userId);
        bean.setRegId(token);
        bean.setAlias(userId);
        bean.setTags(userId);
        bean.setPhonePlatform(android.os.Build.MANUFACTURER);
        ApiImp.getInstanceByBusiness().upDataUserPushInfo(bean, new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {

            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }

    private static void pushSetting(Context context) {
        //获取消息推送代理实例
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setSmartEnable(true);
        //通知栏最多显示的通知条数
        mPushAgent.setDisplayNotificationNumber(5);
        // Each override calls super and only adds logging, so the SDK's default display and
        // handling still apply.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                LogUtil.e("PushHelper", "notification receiver:\n" + msg.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                return super.getNotification(context, msg);
            }

            @Override
            public void dealWithCustomMessage(final Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                LogUtil.e("PushHelper", "custom receiver:\n" + msg.getRaw().toString());
            }
        });
        // Sends raw push payloads to MyCustomMessageService.onMessage, which builds and posts
        // notifications itself.
        mPushAgent.setPushIntentServiceClass(MyCustomMessageService.class);
    }
}
