/*
 * Holds app-wide constants and mutable static state, and wraps the MMKV key-value store for the
 * signed-in user, device nicknames, home sort order, LAN devices, control positions and reminder
 * lists. Most persistence helpers follow one pattern: read a JSON string under a fixed key, parse
 * it with GsonUtil, fall back to an empty collection or null on empty or unparsable data, change
 * it, then write the whole JSON back. The user record is cached in a static field by getUserInfo.
 * The MQTT credential getters and the file-path builders all read through that cache. loginOut
 * tears down notifications, push, MQTT and stored tokens, clears the cache, and only then asks the
 * server to log out.
 */
package com.ralmerex.lot.contants;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.BuildConfig;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.push.UPushAlias;
import com.ralmerex.lot.push.UPushEnable;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceInfoBean;
import com.ralmerex.lot.ui.message_setting.MessageSettingBean;
import com.ralmerex.lot.utils.DeviceUtil;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.PackageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * <p>
 * 常量储存类
 */
public class MyConstants {

    /**
     * Fixed key strings shared across the app; always use the constant, because some values differ
     * from the field name, e.g. Key_Platform holds "Key_Device_Platform" and Key_Id holds
     * "KEY_ID".
     */
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_DATA_2 = "KEY_DATA_2";
    public static final String KEY_DATA_3 = "KEY_DATA_3";
    public static final String KEY_LIST_DATA = "KEY_LIST_DATA";
    public static final String KEY_ICCID = "KEY_ICCID";
    public static final String Key_Id = "KEY_ID";
    public static final String Key_Title_Name = "KEY_TITLE_NAME";
    public static final String Key_Platform = "Key_Device_Platform";
    public static final String Key_WIFI_Info = "Key_WIFI_Info";
    public static final String Key_Notification_Message = "Key_Notification_Message";

    /**
     * 意见反馈 H5 跳转链接
     */
    public static final String feed_back_service_url = "https://console.vendor.example/dist/#/?params=";
    /**
     * English counterpart of the feedback page address; like the Chinese one it ends in "params=",
     * so callers append their parameter value directly to the string.
     */
    public static final String feed_back_service_url_en = "https://console.vendor.example/dist_en/#/?params=";
    /**
     * 传感器历史记录 跳转链接
     */
    public static final String sensor_history_service_url = "https://console.vendor.example/dist_sensor/#/?params=";
    /**
     * English counterpart of the sensor history address, also ending in "params=" so the caller's
     * parameter string is appended directly.
     */
    public static final String sensor_history_service_url_en = "https://console.vendor.example/dist_sensor_en/#/?params=";

    /**
     * 客户的短视频AppKey
     */
    public static final String DouYin_Key = "YOUR_DOUYIN_KEY";

    /**
     * 客户的 微信 AppId
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /* ad */

    public static final String AD_INITI_ID = "YOUR_AD_APP_ID";
    public static final String AD_Splas_ID = "YOUR_AD_SPLASH_UNIT_ID";
    public static final String AD_Stream_ID = "YOUR_AD_STREAM_UNIT_ID";
    public static final String AD_Rewarded_ID = "YOUR_AD_REWARDED_UNIT_ID";

    //不显示广告
    public static boolean showAD = false;
    //告警缩略图
    public static final String service_image_url = "https://docs.vendor.example/iot/alarmThumbnail/";
    //语音服务
    public static final String service_voice_url = "https://docs.vendor.example/iot/audioUltimately/";

    /***************************协议**************************/
    //开启云服务
    public static final String cloud_use = "https://docs.vendor.example/agreement/AIPC/zh/AIPC_CloudStorageService.html";
    //AI智能识别服务协议
    public static final String ai_intelligent_use_info_url = "https://docs.vendor.example/agreement/AIPC/zh/AIPC_AIIntelligentRecognitionServiceAgreement.html";
    //AI智能摘要服务协议
    public static final String ai_summary_use_info_url = "https://docs.vendor.example/agreement/AIPC/zh/AIPC_AISummaryServiceAgreement.html";
    //开启云服务协议
    public static final String cloud_agreement = "https://docs.vendor.example/agreement/AIPC/zh/AIPC_CloudStorageServiceAgreement.html";
    //隐私政策
    public static final String app_privacy = "https://docs.vendor.example/agreement/AIPC/zh/privacyPolicy.html";
    //服务协议
    public static final String app_agreement = "https://docs.vendor.example/agreement/AIPC/zh/AIPC_SerAgreement.html";
    public static final String shopping_algorithm_agreement = "https://console.vendor.example/static/lib/AIPC_CloudStorageService.html";
    //4G 流量
    public static final String flow_4g_agreement = "https://docs.vendor.example/agreement/AIPC/zh/InternetOfThingsTrafficUsageProtocol.html";
    //ai智能识别介绍
    public static final String ai_intelligent_info_url = "https://docs.vendor.example/agreement/AIPC/zh/AIPC_AIIntelligentRecognition.html";
    //ai智能摘要介绍
    public static final String ai_summary_info_url = "https://docs.vendor.example/agreement/AIPC/zh/AIPC_AIIntelligentRecognition.html";


    /* data */
    /**
     * 用户 token
     */
    public static String token = "";
    /**
     * Mqtt 的消息ID,程序运行期间保持不变
     */
    private static String mqttMessageId;

    /**
     * 消息通知设置 项
     */
    public static MessageSettingBean messageSettingBean;

    /**
     * 用户账号下设备的数量
     */
    public static int userDeviceCount;

    public static String BleMAC;

    public static String ownid;

    /**
     * 首页底部 对应的 Fragment Flag
     */
    public static final int Flag_Fragment_Device = 1;
    /**
     * Tab codes 1 to 4 must stay distinct, since a single int selects which home-screen fragment
     * is shown.
     */
    public static final int Flag_Fragment_Message = 2;
    public static final int Flag_Fragment_User = 3;
    public static final int Flag_Fragment_Service_Help = 4;


    /**
     * 屏幕宽高
     */
    public static int Screen_Width = 0;
    /**
     * Both dimensions stay 0 until something assigns them, so readers must treat 0 as not yet
     * measured.
     */
    public static int Screen_Height = 0;
    /**
     * 屏幕状态栏高度
     */
    public static int Screen_Status_Height = 0;
    /**
     * 屏幕是否熄灭
     */
    public static boolean Screen_Off = false;

    /**
     * 分享的设备ID
     */
    public static List<String> shareDeviceIdList = new ArrayList<String>();
    /**
     * 通话时间
     */
    public static int PlayTime = 15;
    /**
     * 时间单位
     */
    public static final TimeUnit PlayTimeUnit = TimeUnit.MINUTES;

    /**
     * 发送信令间隔
     */
    public static final int mqttSendMinTine = 250;


    /**
     * Codes 1 to 11 each name the purpose of a verification-code request; one int selects the
     * purpose, so the values must stay unique.
     */
    public static final int GetSMSType_Login = 1, GetSMSType_Register = 2, GetSMSType_Binding_Phone = 3,
            GetSMSType_Change_Phone = 4, GetSMSType_Account_Cancellation = 5, GetSMSType_Reset_Pwd = 6,
            GetSMSType_Account_Verification = 7, GetSMSType_Device_Transfer = 8, GetSMSType_Binding_Email = 9
            , GetSMSType_Change_Email = 10, GetSMSType_Email_Bind_Phone = 11;

    public static HashMap<String, Long> deviceDetailExitTime = new HashMap<String, Long>();

    /**
     * Cache for the signed-in user, filled lazily from the stored JSON by getUserInfo and set to
     * null by loginOut; touch it only inside the synchronized methods so the lazy load and logout
     * cannot interleave.
     */
    private static UserInfoBean userInfo = null;

    /**
     * 是否正在视频或语音通话
     */
    public static boolean VideoPhoneNow = false;

    /**
     * Returns the cached user, parsing the JSON stored under "User_Info_Key" on first use. If the
     * stored value is empty or fails to parse, the cache stays null and the result is empty, so
     * the next call tries again.
     */
    public static synchronized Optional<UserInfoBean> getUserInfo() {
        if (MyConstants.userInfo == null) {
            String json = MMKVUtil.getInstance().getString("User_Info_Key", "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    // A parse exception is only printed, leaving the field null rather than
                    // half-filled.
                    MyConstants.userInfo = GsonUtil.toClass(json, UserInfoBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Optional.ofNullable(MyConstants.userInfo);
    }


    /**
     * Re-reads the stored JSON unconditionally, so changes saved elsewhere reach the cache. When
     * the stored value is empty or unparsable, the old cached user is kept rather than cleared.
     */
    public static synchronized void refreshUserInfo() {
        String json = MMKVUtil.getInstance().getString("User_Info_Key", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                MyConstants.userInfo = GsonUtil.toClass(json, UserInfoBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters: the push alias is deleted while the cached user still exists, because it
     * needs the user UUID. The cache is set to null only afterwards, and the server logout call
     * comes last.
     */
    public static synchronized void loginOut() {
        // 删除所有通知
        final NotificationManager nm = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app has posted, so alerts for the old account do not
        // linger after logout.
        nm.cancelAll();

        // 关闭推送
        UPushEnable.closePush();

        // 删除 别名
        getUserInfo().ifPresent(userInfoBean -> UPushAlias.delete(userInfoBean.getUserUuid(), "uid"));

        // 断开MQTT连接
        try {
            // The stored client id is blanked and message listeners are removed before
            // disconnecting. An MqttException from either MQTT call is printed and skips the
            // remaining MQTT step, but logout still goes on.
            MMKVUtil.getInstance().putString("MQTT_Client_Id", "");
            NxtIoT.getInstance().cleanUpMessageListener();
            NxtIoT.getInstance().disconnect();
        } catch (MqttException e) {
            e.printStackTrace();
        }

        // 重置缓存数据
        MMKVUtil.getInstance().putString("User_Info_Key", "");
        // Blanking the refresh and access tokens here means the next launch finds no session to
        // restore.
        MMKVUtil.getInstance().putString("Refresh_Token_KEY", "");
        MMKVUtil.getInstance().putString("Token_KEY", "");
        MMKVUtil.getInstance().putString("Show_Open_Cloud_Service_Guide", "");
        //重置本地数据
        MyConstants.userInfo = null;

        // 退出登录
        ApiImp.getInstanceByBusiness().loginOut(new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            // Both callbacks only log; local state is already cleared, so logout on the device
            // completes whether or not the server call succeeds.
            @Override
            public void onError(ErrorResponse errorResponse) {
                LogUtil.e("ddddd退出登录", "失败");
            }

            @Override
            public void onNext(BaseApiResultData<String> baseApiResultData) {
                LogUtil.e("ddddd退出登录", "成功");
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 生成并保存 类型 识别码
     */
    public static String createIdentifier() {
        // Draws 8 characters from the 62-symbol alphabet and overwrites any earlier value under
        // "IDENTIFIER_KEY"; each call replaces the identifier.
        String identifier = getRandomString(8);
        MMKVUtil.getInstance().putString("IDENTIFIER_KEY", identifier);
        return identifier;
    }

    /**
     * @param length 表示生成字符串的长度
     * @return 数字+字母
     */
    public static String getRandomString(int length) {
        // Each position is an independent uniform pick from the 62 characters; a length of 0
        // returns an empty string.
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Returns digits as text, so leading zeros survive; for example, length 4 can yield "0427".
     */
    public static String getRandomNumberString(int length) {
        String base = "0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }


    /**
     * 生成一个随机的数字
     */
    public static int getRandomNumber(int length) {
        String base = "0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        // Parsing to int drops leading zeros, so length 4 can produce 427 from "0427"; the result
        // may have fewer digits than requested.
        return Integer.parseInt(sb.toString());
    }

    /**
     * 获取MQTT的用户名
     */
    public static String getUserMQTTUserName() {
        // Returns an empty string when no user is cached or the user has no MQTT record, never
        // null from this method itself.
        if (getUserInfo().isPresent()) {
            if (MyConstants.getUserInfo().get().getMqttUser() != null) {
                return MyConstants.getUserInfo().get().getMqttUser().getMqttUserId();
            }
        }
        return "";
    }

    /**
     * 获取MQTT的 密码
     */
    public static String getUserMQTTPwd() {
        // Same fallback as the user name: an empty string when the user or the MQTT record is
        // missing.
        if (getUserInfo().isPresent()) {
            if (MyConstants.getUserInfo().get().getMqttUser() != null) {
                return MyConstants.getUserInfo().get().getMqttUser().getMqttUserPwd();
            }
        }
        return "";
    }

    /**
     * 获取MQTT的 设备Id
     */
    public static String getUserMQTTDeviceId() {
        // Same fallback rule: an empty string without a cached user or an MQTT record.
        if (getUserInfo().isPresent()) {
            if (MyConstants.getUserInfo().get().getMqttUser() != null) {
                return MyConstants.getUserInfo().get().getMqttUser().getDeviceId();
            }
        }
        return "";
    }

    /**
     * 获取MQTT消息Id
     */
    public static String getMQTTMessageId() {
        // Computed once from DeviceUtil.getUniqueId and reused for the rest of the process; an
        // empty result is fetched again on the next call.
        if (TextUtils.isEmpty(mqttMessageId)) {
            mqttMessageId = DeviceUtil.getUniqueId();
        }
        return mqttMessageId;
    }

    /**
     * 获取控制设备时 最后记忆的位置
     */
    public static List<DeviceHistoryPositionBean> getDeviceControlPosition() {
        // Always returns a list: empty when nothing is stored or the JSON fails to parse.
        String json = MMKVUtil.getInstance().getString("Device_Control_Position_Key", "");
        List<DeviceHistoryPositionBean> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = GsonUtil.toClass(json, new TypeToken<List<DeviceHistoryPositionBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 添加控制设备时的最新位置
     */
    public static void addDeviceControlPostion(DeviceHistoryPositionBean bean) {
        // Read-modify-write of the stored position list. A new bean is appended; a bean that the
        // list already contains, by the bean's equals, only has its preset name copied onto the
        // stored entry.
        String json = MMKVUtil.getInstance().getString("Device_Control_Position_Key", "");
        List<DeviceHistoryPositionBean> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = GsonUtil.toClass(json, new TypeToken<List<DeviceHistoryPositionBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (list == null) {
            list = new ArrayList<DeviceHistoryPositionBean>();
            list.add(bean);
        } else {
            //存在，只刷新
            if (list.contains(bean)) {
                // Only the preset name is refreshed; every other field of the stored entry is kept
                // as it was.
                list.get(list.indexOf(bean)).setPresetName(bean.getPresetName());
            } else {
                list.add(bean);
            }
        }
        // The whole list is rewritten, so a parse failure above discards the old content and
        // leaves only this bean.
        MMKVUtil.getInstance().putString("Device_Control_Position_Key", GsonUtil.toJson(list));
    }

    /**
     * 获取所有本地的设备 昵称
     */
    public static Map<String, String> getAllLocalDeviceNickName() {
        // Returns the parsed map or a new empty HashMap; addLocalDeviceNickName relies on getting
        // a mutable map back.
        String json = MMKVUtil.getInstance().getString("Device_NickName_Key", "");
        Map<String, String> map = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                map = GsonUtil.toClass(json, new TypeToken<Map<String, String>>() {
                }.getType());
                if (map != null) {
                    return map;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new HashMap<String, String>();
    }

    /**
     * Maps device id to its home-screen position; an empty map means no saved order.
     */
    public static Map<String, Integer> getLocalDeviceSort() {
        String json = MMKVUtil.getInstance().getString("Device_Home_Sort", "");
        Map<String, Integer> map = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                map = GsonUtil.toClass(json, new TypeToken<Map<String, Integer>>() {
                }.getType());
                if (map != null) {
                    return map;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new HashMap<String, Integer>();
    }

    /**
     * Positions count only devices with a non-empty id; for example, [A, no id, B] stores A=0 and
     * B=1. The new map replaces the old one entirely.
     */
    public static void addLocalDeviceSort(List<IotDeviceInfoBean> devices) {
        Map<String, Integer> map = new HashMap<>();
        int i = 0;
        for (IotDeviceInfoBean item : devices) {
            if (!TextUtils.isEmpty(item.getDeviceId())) {
                map.put(item.getDeviceId(), i);
                i++;
            }
        }
        // An empty result leaves the previously saved order untouched instead of storing an empty
        // map.
        if (map.size() > 0) {
            MMKVUtil.getInstance().putString("Device_Home_Sort", GsonUtil.toJson(map));
        }
    }

    /**
     * Remaining positions are not renumbered; removing B from {A:0, B:1, C:2} stores {A:0, C:2}.
     * Nothing is written when no order is saved.
     */
    public static void deleteLocalDeviceSort(String deviceId) {
        Map<String, Integer> data = getLocalDeviceSort();
        if (data.size() > 0) {
            data.remove(deviceId);
            MMKVUtil.getInstance().putString("Device_Home_Sort", GsonUtil.toJson(data));
        }
    }

    /**
     * 获取本地的 设备 昵称
     */
    public static String getLocalDeviceNickName(String iccid) {
        // Looks up one nickname by iccid; returns "" when the key is absent, the stored JSON is
        // empty, or parsing fails.
        String json = MMKVUtil.getInstance().getString("Device_NickName_Key", "");
        Map<String, String> map = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                map = GsonUtil.toClass(json, new TypeToken<Map<String, String>>() {
                }.getType());
                if (map != null) {
                    if (map.get(iccid) != null) {
                        return map.get(iccid);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 添加本地设备昵称
     */
    public static void addLocalDeviceNickName(String iccid, String name) {
        // Adds or overwrites one entry in the stored map, keeping all other nicknames.
        Map<String, String> currentMap = getAllLocalDeviceNickName();
        currentMap.put(iccid, name);
        MMKVUtil.getInstance().putString("Device_NickName_Key", GsonUtil.toJson(currentMap));
    }

    /**
     * 批量添加本地设备昵称
     */
    public static void addAllLocalDeviceNickName(Map<String, String> nicknameMap) {
        // Replaces the entire stored map with the given one; entries missing from the argument are
        // lost, not merged.
        MMKVUtil.getInstance().putString("Device_NickName_Key", GsonUtil.toJson(nicknameMap));
    }


    /**
     * 获取本地的设备详细信息
     */
    public static DpsDeviceInfoBean getDeviceInfoLocal(String iccid) {
        // Returns null, not an empty bean, when the iccid has no stored entry or the JSON cannot
        // be parsed.
        String json = MMKVUtil.getInstance().getString("Device_Info_Key", "");
        Map<String, DpsDeviceInfoBean> map = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                map = GsonUtil.toClass(json, new TypeToken<Map<String, DpsDeviceInfoBean>>() {
                }.getType());
                if (map != null) {
                    if (map.get(iccid) != null) {
                        return map.get(iccid);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Inserts or replaces the entry for iccid in the stored map. Stored JSON that is empty starts
     * a new map holding only this entry.
     */
    public static void setDeviceInfoLocal(String iccid, DpsDeviceInfoBean bean) {
        String json = MMKVUtil.getInstance().getString("Device_Info_Key", "");
        Map<String, DpsDeviceInfoBean> map = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                map = GsonUtil.toClass(json, new TypeToken<Map<String, DpsDeviceInfoBean>>() {
                }.getType());
                if (map == null) {
                    map = new HashMap<String, DpsDeviceInfoBean>();
                }
                map.put(iccid, bean);
                MMKVUtil.getInstance().putString("Device_Info_Key", GsonUtil.toJson(map));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                // When the stored JSON throws during parsing, nothing is written, so the old data
                // and this bean's update are both left as they were.
                return;
            }
        }
        map = new HashMap<String, DpsDeviceInfoBean>();
        map.put(iccid, bean);
        MMKVUtil.getInstance().putString("Device_Info_Key", GsonUtil.toJson(map));
    }

    /**
     * 设备 告警类型 目前只有两种，画面变化和移动侦测
     */
    public static List<AlarmTypeBean> getDeviceAlarmTypeLocal() {
        // Builds a new list on each call with ids "1" and "2" and the matching values 1 and 2;
        // getDeviceAlarmTypeNameById uses the same numbering.
        List<AlarmTypeBean> list = new ArrayList<AlarmTypeBean>();
        AlarmTypeBean alarmTypeBeanFirst = new AlarmTypeBean();
        alarmTypeBeanFirst.setId("1");
        alarmTypeBeanFirst.setName(MyApplication.getStringByResId(R.string.notification_alarm_picture_change));
        alarmTypeBeanFirst.setSubTitle(MyApplication.getStringByResId(R.string.notification_alarm_picture_change_push_sub_title));
        alarmTypeBeanFirst.setIconRes(R.mipmap.icon_alarm_default_picture);
        alarmTypeBeanFirst.setValueHex(1);
        list.add(alarmTypeBeanFirst);

        AlarmTypeBean alarmTypeBeanSecond = new AlarmTypeBean();
        alarmTypeBeanSecond.setId("2");
        alarmTypeBeanSecond.setName(MyApplication.getStringByResId(R.string.notification_alarm_has_move));
        alarmTypeBeanSecond.setSubTitle(MyApplication.getStringByResId(R.string.notification_alarm_has_move_push_sub_title));
        alarmTypeBeanSecond.setIconRes(R.mipmap.icon_alarm_default_move);
        alarmTypeBeanSecond.setValueHex(2);
        list.add(alarmTypeBeanSecond);
        return list;
    }

    /**
     * Any id other than 1 or 2 returns an empty string.
     */
    public static String getDeviceAlarmTypeNameById(int id) {
        switch (id) {
            case 1:
                return MyApplication.getStringByResId(R.string.notification_alarm_picture_change);
            case 2:
                return MyApplication.getStringByResId(R.string.notification_alarm_has_move);
        }
        return "";
    }

    /**
     * 截图的路径
     */
    public static String getScreenshotPath(String iccId) {
        // Uses the per-user folder when a user is cached and the shared LAN album otherwise, so
        // the same iccid maps to different files before and after login.
        return getUserInfo().map(userInfo -> FileUtil.getUserFolder(userInfo.getUserUuid()) + iccId + ".JPEG")
                .orElseGet(() -> FileUtil.LAN_Album + iccId + ".JPEG");
    }

    /**
     * Unlike getScreenshotPath, this path does not depend on the signed-in user.
     */
    public static String getDeviceScreenshotPath(String iccId) {
        return FileUtil.Device_Shot + iccId + ".JPEG";
    }

    /**
     * 获取以当前时间(yyyyMMddHHmmss)为名称的文件路径，suffix为后缀，如.mp4或.mp3或.JPEG
     *
     * @param suffix 文件后缀
     */
    public static String getTimeNameFilePath(String suffix) {
        // The name has one-second resolution, so two calls in the same second with the same suffix
        // return the same path.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = sdf.format(new Date()) + suffix;
        return getUserInfo().map(userInfo -> FileUtil.getUserFolder(userInfo.getUserUuid()) + fileName)
                .orElseGet(() -> FileUtil.LAN_Album + fileName);
    }

    /**
     * Same user-folder or LAN-album choice as getScreenshotPath, with the caller's name appended
     * as given.
     */
    public static String getFilePath(String name) {
        return getUserInfo().map(userInfo -> FileUtil.getUserFolder(userInfo.getUserUuid()) + name)
                .orElseGet(() -> FileUtil.LAN_Album + name);
    }

    public static void removeNeverRemindFlow(String iccid) {
        // The stored value is a JSON list of iccids; List.remove drops only the first matching
        // entry, and nothing is written when nothing is stored.
        String data = MMKVUtil.getInstance().getString("Remind_Never_Flow_4G", "");
        if (!TextUtils.isEmpty(data)) {
            List<String> iccids = GsonUtil.toClass(data, new TypeToken<List<String>>() {
            }.getType());
            if (iccids != null) {
                iccids.remove(iccid);
                MMKVUtil.getInstance().putString("Remind_Never_Flow_4G", GsonUtil.toJson(iccids));
            }
        }
    }

    public static void removeNeverRemindCloudService(String iccid) {
        // Same pattern as removeNeverRemindFlow, but for the cloud-service reminder list.
        String data = MMKVUtil.getInstance().getString("Remind_Never_Cloud_Service", "");
        if (!TextUtils.isEmpty(data)) {
            List<String> iccids = GsonUtil.toClass(data, new TypeToken<List<String>>() {
            }.getType());
            if (iccids != null) {
                iccids.remove(iccid);
                MMKVUtil.getInstance().putString("Remind_Never_Cloud_Service", GsonUtil.toJson(iccids));
            }
        }
    }

    /**
     * Shared in-memory device list for the current session; it is not persisted.
     */
    private static List<IotDeviceInfoBean> userDevice = new ArrayList<IotDeviceInfoBean>();


    /**
     * Copies the given items into the shared list rather than keeping the caller's list.
     */
    public static void setUserDeviceListNow(List<IotDeviceInfoBean> list) {
        userDevice.clear();
        userDevice.addAll(list);
    }

    /**
     * Returns the live shared list itself, so a caller's edits change what every other reader
     * sees.
     */
    public static List<IotDeviceInfoBean> getUserDeviceListNow() {
        return userDevice;
    }


    public static boolean isLessThanVersionName(int versionNameNow) {
        // Strips the dots from the version name and compares the resulting number; for example,
        // "2.1.5" becomes 215 and is checked against the argument.
        int version = NumberUtil.parseInteger(PackageUtils.getVersionName().replace(".", ""));
        return version < versionNameNow;
    }


    /**
     * 获取所有已被添加的 局域网设备
     */
    public static List<IotDeviceInfoBean> getLocalLANDevice() {
        // Always returns a list, which is empty when nothing is stored.
        String data = MMKVUtil.getInstance().getString("Local_LAN_Device_New", "");
        List<IotDeviceInfoBean> deviceList = null;
        if (!TextUtils.isEmpty(data)) {
            deviceList = GsonUtil.toClass(data, new TypeToken<ArrayList<IotDeviceInfoBean>>() {
            }.getType());
        }
        return deviceList == null ? new ArrayList<IotDeviceInfoBean>() : deviceList;
    }


    /**
     * A device counts as already present when both its LAN URL and its product id match an entry;
     * in that case the stored entry is kept and this bean is not saved.
     */
    public static void addLocalLANDevice(IotDeviceInfoBean bean) {
        String data = MMKVUtil.getInstance().getString("Local_LAN_Device_New", "");
        List<IotDeviceInfoBean> deviceList = null;
        if (!TextUtils.isEmpty(data)) {
            deviceList = GsonUtil.toClass(data, new TypeToken<ArrayList<IotDeviceInfoBean>>() {
            }.getType());
        }
        if (deviceList == null) {
            deviceList = new ArrayList<IotDeviceInfoBean>();
        }

        boolean exist = false;

        int index = 0;
        if (deviceList.size() > 0) {
            //查询是否存在
            int i = 0;
            for (IotDeviceInfoBean item : deviceList) {
                if (item.getLanUrl().equals(bean.getLanUrl()) && item.getProductId().equals(bean.getProductId())) {
                    index = i;
                    exist = true;
                    break;
                }
                i++;
            }
        }
        // Swapping exchanges two positions rather than moving the match to the front; with [A, B,
        // C] and a match at C, the result is [C, B, A]. A new device is inserted at position 0.
        if (exist) {
            //存在，交换第一位
            Collections.swap(deviceList, index, 0);
        } else {
            deviceList.add(0, bean);
        }
        MMKVUtil.getInstance().putString("Local_LAN_Device_New", GsonUtil.toJson(deviceList));
    }

    public static void deleteLocalLANDevice(String lanUrl) {

        // Keeps every entry whose LAN URL differs from lanUrl, removing all matches, not just the
        // first.
        String data = MMKVUtil.getInstance().getString("Local_LAN_Device_New", "");
        List<IotDeviceInfoBean> deviceList = null;
        if (!TextUtils.isEmpty(data)) {
            deviceList = GsonUtil.toClass(data, new TypeToken<ArrayList<IotDeviceInfoBean>>() {
            }.getType());
        }

        //保留地址不同的设备
        List<IotDeviceInfoBean> temp = new ArrayList<IotDeviceInfoBean>();
        if (deviceList != null) {
            for (IotDeviceInfoBean item : deviceList) {
                if (!item.getLanUrl().equals(lanUrl)) {
                    temp.add(item);
                }
            }
        }

        // Always writes, storing "[]" when nothing was stored or every entry matched.
        MMKVUtil.getInstance().putString("Local_LAN_Device_New", GsonUtil.toJson(temp));
    }

    /**
     * 是否是平板设备
     */
    public static boolean isTabletDevice() {
        // Fixed at build time by the build configuration; it does not inspect the running device.
        return BuildConfig.isTabletApp;
    }

    /**
     * 离上次 开启微信推送提示 消息 七天后弹出提示
     * 时间戳差值 大于 七天
     */
    public static boolean hasShowOpenWeChatPush() {
        long time = MMKVUtil.getInstance().getLong("Show_Open_WeChat_Push_Banner", 0);
        long currentTime = System.currentTimeMillis();
        long distanceTime = currentTime - time;
        // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms fits in an int. The default of 0 makes the
        // difference huge, so the result is true until a time is first recorded.
        return distanceTime > 7 * 24 * 60 * 60 * 1000;
    }

    /**
     * 刷新微信推送开关 上次提示时间 戳
     */
    public static void refreshShowOpenWeChatPushTime(long time) {
        // Stores the given timestamp as-is; hasShowOpenWeChatPush measures seven days from this
        // value.
        MMKVUtil.getInstance().putLong("Show_Open_WeChat_Push_Banner", time);
    }


}
