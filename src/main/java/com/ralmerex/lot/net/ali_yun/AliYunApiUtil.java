/*
 * Wraps the Aliyun IoT API client in one shared instance whose public methods each build a
 * parameter map, choose a fixed API path and version, and hand both to the private requestAPI.
 * requestAPI sends the request over HTTPS and reduces every outcome to four values: a success
 * flag, a code, a message and the raw response data as a string. Each public method's inner
 * ResultCallBack then turns that string into a bean or list with GsonUtil, or forwards it
 * unchanged, and reports to the caller through AliYunCallBack. Only successful responses are moved
 * to the Android main thread. Failures are reported from the thread the client calls back on.
 */
package com.ralmerex.lot.net.ali_yun;

import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.net.ali_yun.bean.AliYunDevices;
import com.ralmerex.lot.net.ali_yun.bean.AliYunUSerInfo;
import com.ralmerex.lot.net.ali_yun.bean.FindAliYunDevicesBean;
import com.ralmerex.lot.net.ali_yun.bean.GetBindTokenBean;
import com.ralmerex.lot.net.ali_yun.bean.GetCloudServiceRecordVideoListBean;
import com.ralmerex.lot.net.ali_yun.bean.GetDeviceBindingToken;
import com.ralmerex.lot.net.ali_yun.bean.GetDeviceBindingUserBean;
import com.ralmerex.lot.net.ali_yun.bean.GetShareNotificationListBean;
import com.ralmerex.lot.net.ali_yun.bean.GetShareQrCode;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventImageUrlResponse;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventListRequest;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventListResponse;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventPlayUrlResponse;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoDateByMonthBean;
import com.ralmerex.lot.net.ali_yun.bean.PairingBySharedQrCode;
import com.ralmerex.lot.net.ali_yun.bean.PairingDeviceSuccessBean;
import com.ralmerex.lot.net.ali_yun.bean.SetDeviceEventConfigRequest;
import com.ralmerex.lot.ui.device.play_back.util.VideoInfo;
import com.ralmerex.lot.utils.GsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliYunApiUtil {
    /**
     * Created eagerly when the class loads. The class holds no other state, so every caller shares
     * this one instance and concurrent requests do not interfere through it.
     */
    private static final AliYunApiUtil aliYunApiUtil = new AliYunApiUtil();

    public static AliYunApiUtil getInstance() {
        return aliYunApiUtil;
    }

    /**
     * Every public method funnels through here. The callback gets isSuccess true only for a 200
     * response with non-null data. In every other case data is null and msg carries the
     * explanation.
     */
    private void requestAPI(Map<String, Object> params, String path, String version, String authType, ResultCallBack resultCallBack) {
        IoTRequestBuilder ioTRequestBuilder = new IoTRequestBuilder().setScheme(Scheme.HTTPS).setPath(path)
                .setApiVersion(version).setParams(params);
        // A null or empty authType leaves the builder's default in place. getAliYunUserInfo passes
        // an empty string, so its request goes out without an auth type set here.
        if (!TextUtils.isEmpty(authType))
            ioTRequestBuilder.setAuthType(authType);
        IoTRequest request = ioTRequestBuilder.build();

        // A new factory and client are obtained for each call. The outcome reaches the caller only
        // through the IoTCallback below, never as a return value.
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Client-level failures use the exception's hashCode as the code and its toString
                // as the message. They are delivered directly on the client's callback thread, not
                // switched to the main thread.
                resultCallBack.result(false, e.hashCode(), e.toString(), null);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();

                // Any code other than 200 counts as a failure, whatever data the response holds,
                // and the callback gets null data.
                if (code != 200) {
                    ioTResponse.getMessage();
                    String msg = ioTResponse.getLocalizedMsg();

                    // The three codes checked below have the server's localized message replaced
                    // by an app string resource. All other codes keep the localized message from
                    // the response.
                    if (code == 9418){
                        msg = MyApplication.getStringByResId(R.string.record_not_exist);
                    }
                    if (code == 6618) {
                        msg = MyApplication.getStringByResId(R.string.ali_bind_device_by_time_windown_error_6618);
                    }
                    if (code == 2067) {
                        msg = MyApplication.getStringByResId(R.string.share_wechat_expired);
                    }
                    resultCallBack.result(false, code, msg, null);
                } else {
                    // Read once on the client's thread and captured final so the main-thread
                    // consumer below can use it.
                    final Object data = ioTResponse.getData();
                    // 成功结果切换到主线程回调
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        // The value emitted by just(1) is only a trigger. observeOn moves this
                        // accept call onto the Android main thread, so success results always
                        // reach callers there.
                        @Override
                        public void accept(Integer integer) throws Throwable {
                            // A 200 response without data is still reported as a failure, with the
                            // code left at 200 and a fixed message.
                            if (data == null) {
                                resultCallBack.result(false, code, "Data is null", null);
                                return;
                            }
                            // The data object is handed on in its toString form with an empty
                            // message. The public methods then parse this string with GsonUtil or
                            // pass it through.
                            resultCallBack.result(true, code, "", data.toString());
                        }
                    });

                }

            }
        });
    }

    public void getDeviceBindingUserList(String iotId, AliYunCallBack<GetDeviceBindingUserBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // Only the first page of up to 100 bindings for the device is requested. Later pages are
        // not fetched here.
        map.put("pageNo", 1);
        map.put("pageSize", 100);
        map.put("iotId", iotId);

        requestAPI(map, "/uc/listBindingByDev", "1.0.6", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {

            }
        });
    }

    public void getDeviceList(AliYunCallBack<String> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        // Only the first page of up to 100 bindings for the account is requested.
        map.put("pageSize", 100);

        requestAPI(map, "uc/listBindingByAccount", "1.0.8", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {

            }
        });
    }

    public void createSharedQrCode(String iotId, AliYunCallBack<GetShareQrCode> callBack) {

        Map<String, Object> map = new HashMap<>();
        // The shared QR code covers exactly one device, wrapped in a one-element list, and an
        // empty scene list.
        List iotIdList = new ArrayList<>();
        iotIdList.add(iotId);
        map.put("iotIdList", iotIdList);
        map.put("sceneIdList", new ArrayList<>());

        requestAPI(map, "uc/generateShareQrCode", "1.0.7", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                // Unlike the pairing methods below, data is handed to GsonUtil even when it is
                // null after a failure.
                GetShareQrCode getShareQrCode = GsonUtil.toClass(data, GetShareQrCode.class);
                callBack.resultCallBack(isSuccess, code, msg, getShareQrCode);
            }
        });
    }

    public void pairingBySharedQrCode(String qrKey, AliYunCallBack<PairingBySharedQrCode> back) {
        Map<String, Object> map = new HashMap<>();
        map.put("qrKey", qrKey);

        requestAPI(map, "uc/scanBindByShareQrCode", "1.0.8", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                // Empty or null data, which is what every failure produces, yields a null bean
                // without calling GsonUtil. The callback then gets null together with the failure
                // code and message.
                PairingBySharedQrCode bean = TextUtils.isEmpty(data) ? null : GsonUtil.toClass(data, PairingBySharedQrCode.class);
                back.resultCallBack(isSuccess, code, msg, bean);
            }
        });
    }

    public void getDeviceInfoByToken(String token, AliYunCallBack<GetDeviceBindingToken> back) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        requestAPI(map, "/awss/token/check", "1.0.10", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                // The same empty check as pairingBySharedQrCode applies: any failure gives a null
                // bean without parsing.
                GetDeviceBindingToken deviceBindingToken = TextUtils.isEmpty(data) ? null : GsonUtil.toClass(data, GetDeviceBindingToken.class);
                back.resultCallBack(isSuccess, code, msg, deviceBindingToken);
            }
        });
    }

    public void bindingDeviceByToken(String productKey, String deviceName, String token, AliYunCallBack<PairingDeviceSuccessBean> back) {
        Map<String, Object> map = new HashMap<>();
        map.put("productKey", productKey);
        map.put("deviceName", deviceName);
        map.put("token", token);

        requestAPI(map, "/awss/token/user/bind", "1.0.8", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                // Any failure gives a null bean without parsing, together with the code and
                // message from requestAPI.
                PairingDeviceSuccessBean pairingDeviceSuccess = TextUtils.isEmpty(data) ? null : GsonUtil.toClass(data, PairingDeviceSuccessBean.class);
                back.resultCallBack(isSuccess, code, msg, pairingDeviceSuccess);
            }
        });
    }

    public void getAliYunUserInfo(String account, AliYunCallBack<AliYunUSerInfo> aliYunCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginId", account);
        // The account is looked up as an openAccount login, and opType is always sent as 1.
        map.put("loginSource", "openAccount");
        map.put("opType", 1);

        // Because the auth type is empty, requestAPI sets no auth type on this request.
        requestAPI(map, "/user/account/identity/query", "1.0.0", "", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                AliYunUSerInfo aliYunUSerInfo = GsonUtil.toClass(data, AliYunUSerInfo.class);
                aliYunCallBack.resultCallBack(isSuccess, code, msg, aliYunUSerInfo);
            }
        });
    }

    public void getAliYunDevices(AliYunCallBack<AliYunDevices> aliYunCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        // Only the first 50 bindings whose thingType is DEVICE are requested, so an account with
        // more devices gets a truncated list.
        map.put("pageSize", 50);
        map.put("thingType", "DEVICE");

        requestAPI(map, "/uc/listBindingByAccount", "1.0.8", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                AliYunDevices aliYunDevices = GsonUtil.toClass(data, AliYunDevices.class);
                aliYunCallBack.resultCallBack(isSuccess, code, msg, aliYunDevices);
            }
        });
    }

    public void shareDeviceByUserPhone(String iotId, String targetIdentityId, AliYunCallBack<String> callBack) {
        // The share covers exactly one device, sent as a one-element list.
        List list1 = new ArrayList();
        list1.add(iotId);
        Map<String, Object> map = new HashMap<>();
        map.put("iotIdList", list1);
        map.put("targetIdentityId", targetIdentityId);

        requestAPI(map, "/uc/shareDevicesAndScenes", "1.0.8", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                // The raw data string is forwarded unparsed, and it is null on any failure.
                callBack.resultCallBack(isSuccess, code, msg, data);
            }
        });
    }

    public void deleteDevice(String iotId, AliYunCallBack<String> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);

        requestAPI(map, "/uc/unbindAccountAndDev", "1.0.9", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                // The raw data string is forwarded unparsed, and it is null on any failure.
                callBack.resultCallBack(isSuccess, code, msg, data);
            }
        });
    }

    // 开始配网
    public void bindingDeviceByTimeWindow(String productKey, String deviceName, AliYunCallBack<String> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("productKey", productKey);
        map.put("deviceName", deviceName);

        requestAPI(map, "/awss/time/window/user/bind", "1.0.8", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                // The raw data is passed through. A 6618 failure arrives with the app's own
                // message, substituted in requestAPI.
                callBack.resultCallBack(isSuccess, code, msg, data);
            }
        });
    }

    // 扫描获取列表
    public void findAliYunDeviceList(AliYunCallBack<List<FindAliYunDevicesBean.Item>> callBack) {
        Map<String, Object> map = new HashMap<>();
        // This endpoint pages with pageNum rather than pageNo. Only the first 20 discovered
        // devices are requested.
        map.put("pageSize", 20);
        map.put("pageNum", 1);

        requestAPI(map, "/awss/enrollee/list/get", "1.0.7", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                List<FindAliYunDevicesBean.Item> items = new ArrayList<>();
                FindAliYunDevicesBean bean = GsonUtil.toClass(data, FindAliYunDevicesBean.class);
                // If parsing gives a null bean, the callback reports failure with an empty list
                // and a fixed parse-error message. That replaces whatever flag and message
                // requestAPI supplied.
                if (bean != null) {

                    //过滤掉没有enrolleeIotId的数据
                    for (FindAliYunDevicesBean.Item item1 : bean.getItems()) {
                        // Order is kept. For example, of three items where only the second has an
                        // empty enrolleeIotId, the callback receives the first and third.
                        if (TextUtils.isEmpty(item1.getEnrolleeIotId())) continue;
                        items.add(item1);
                    }
                    // When the bean parses, the flag, code and message from requestAPI pass
                    // through unchanged.
                    callBack.resultCallBack(isSuccess, code, msg, items);
                    return;
                }

                callBack.resultCallBack(false, code, "解析数据失败", new ArrayList<>());
            }
        });
    }


    // 账号注销
    public void accountCancellation(AliYunCallBack<String> callBack) {
        Map<String, Object> map = new HashMap<>();

        // The parameter map is empty, so the request carries no parameters.
        requestAPI(map, "/account/unregister", "1.0.6", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                callBack.resultCallBack(isSuccess, code, msg, data);
            }
        });
    }

    // 清空分享列表
    public void clearShareNoticeList(AliYunCallBack<String> callBack) {
        Map<String, Object> map = new HashMap<>();

        // The parameter map is empty, so the request carries no parameters.
        requestAPI(map, "/uc/clearShareNoticeList", "1.0.6", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                callBack.resultCallBack(isSuccess, code, msg, data);
            }
        });
    }

    // 获取分享通知列表
    public void getShareNoticeList(AliYunCallBack<List<GetShareNotificationListBean.Item>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 100);
        // Only the first page of up to 100 notices is requested, grouped by BATCH.
        map.put("groupBy", "BATCH");

        requestAPI(map, "/uc/getShareNoticeList", "1.0.9", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                GetShareNotificationListBean bean = GsonUtil.toClass(data, GetShareNotificationListBean.class);
                // When parsing gives null, the caller gets an empty list, not null, along with the
                // original flag, code and message.
                if (bean != null) {
                    callBack.resultCallBack(isSuccess, code, msg, bean.getData());
                    return;
                }
                callBack.resultCallBack(isSuccess, code, msg, new ArrayList<>());
            }
        });
    }

    // 接受分享
    public void acceptShare(String batchId, AliYunCallBack<String> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("batchId", batchId);
        // agree is always sent as 1, so this method only accepts a share.
        map.put("agree", 1);

        requestAPI(map, "/uc/confirmShare", "1.0.7", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                callBack.resultCallBack(isSuccess, code, msg, data);
            }
        });
    }

    // 取消分享
    public void cancelShareDevice(String targetIdentityId, String iotId, AliYunCallBack<String> callBack) {
        Map<String, Object> map = new HashMap<>();
        // Exactly one device is unbound for the target identity, sent as a one-element list.
        List list = new ArrayList<>();
        list.add(iotId);
        map.put("targetIdentityId", targetIdentityId);
        map.put("iotIdList", list);

        requestAPI(map, "/uc/unbindByManager", "1.0.6", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                callBack.resultCallBack(isSuccess, code, msg, data);
            }
        });
    }

    // 获取视频列表
    public void getCloudServiceRecordVideoByTime(Map<String, Object> map, AliYunCallBack<List<VideoInfo>> callBack) {
        // The caller's map is passed as the request parameters as it is, so the caller must fill
        // in every request field.
        requestAPI(map, "/vision/customer/record/query", "2.1.3", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                GetCloudServiceRecordVideoListBean bean = GsonUtil.toClass(data, GetCloudServiceRecordVideoListBean.class);
                if (bean != null) {
                    callBack.resultCallBack(isSuccess, code, msg, bean.getRecordFileList());
                    return;
                }
                callBack.resultCallBack(isSuccess, code, msg, new ArrayList<>());
            }
        });
    }

    // 设置设备事件录制计划
    public void setCloudServiceRecordVideoByTime(SetDeviceEventConfigRequest request, AliYunCallBack<List<VideoInfo>> callBack) {
        Map<String, Object> map = new HashMap<>();

        // Fields are copied one by one from the request bean. Any bean field not listed here is
        // not sent.
        map.put("name", request.getName());
        map.put("preRecordDuration", request.getPreRecordDuration());
        map.put("recordDuration", request.getRecordDuration());
        map.put("allDay", request.getAllDay());
        map.put("eventTypeList", request.getEventTypeList());

        map.put("timeSectionList", request.getTimeSectionList());
        map.put("timeZone", request.getTimeZone());

        requestAPI(map, "/vision/customer/eventrecord/plan/set", "2.1.0", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                // The reply is parsed with the same bean as the record query. The callback gets
                // its record file list, or an empty list when parsing gives null.
                GetCloudServiceRecordVideoListBean bean = GsonUtil.toClass(data, GetCloudServiceRecordVideoListBean.class);
                if (bean != null) {
                    callBack.resultCallBack(isSuccess, code, msg, bean.getRecordFileList());
                    return;
                }
                callBack.resultCallBack(isSuccess, code, msg, new ArrayList<>());
            }
        });
    }

    // 获取设备事件录制计划
    public void getVideoRecordPlanByTime(String iotId, AliYunCallBack<String> callBack){
        Map<String, Object> map = new HashMap<>();

        map.put("iotId", iotId);

        requestAPI(map, "/vision/customer/eventrecord/plan/getbyiotid", "2.1.0", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                // The raw plan data string is forwarded unparsed, and it is null on any failure.
                callBack.resultCallBack(isSuccess, code, msg, data);
            }
        });
    }

    //获取一段时间视频告警记录列表
    public void getVideoAlarmEventList(GetVideoAlarmEventListRequest request, AliYunCallBack<GetVideoAlarmEventListResponse> callBack){
        Map<String, Object> map = new HashMap<>();

        map.put("iotId", request.getIotId());
        map.put("beginTime", request.getBeginTime());
        map.put("endTime", request.getEndTime());
        map.put("eventType", request.getEventType());

        map.put("pageStart", request.getPageStart());
        map.put("pageSize", request.getPageSize());
        // pictureType is always sent as 0, whatever the request bean holds.
        map.put("pictureType", 0);

        requestAPI(map, "/vision/customer/event/query", "2.1.5", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                GetVideoAlarmEventListResponse response = GsonUtil.toClass(data, GetVideoAlarmEventListResponse.class);
                // A null parse result reaches the caller as null data with the original flag, code
                // and message.
                if (response != null){
                    callBack.resultCallBack(isSuccess, code, msg, response);
                    return;
                }
                callBack.resultCallBack(isSuccess, code, msg, null);
            }
        });
    }

    // 获取设备视频告警事件视频地址
    public void getVideoAlarmEventPlayUrl(String iotId, String eventId, boolean needProlongOriginRecord, AliYunCallBack<List<GetVideoAlarmEventPlayUrlResponse.VodList>> callBack){
        Map<String, Object> map = new HashMap<>();

        map.put("iotId", iotId);
        map.put("eventId", eventId);
        // The boolean flag is sent as given, not converted to a number or string.
        map.put("needProlongOriginRecord", needProlongOriginRecord);

        requestAPI(map, "/vision/customer/vod/getbyeventid", "2.1.1", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                GetVideoAlarmEventPlayUrlResponse response = GsonUtil.toClass(data, GetVideoAlarmEventPlayUrlResponse.class);
                if (response != null){
                    callBack.resultCallBack(isSuccess, code, msg, response.getVodList());
                    return;
                }
                callBack.resultCallBack(isSuccess, code, msg, new ArrayList<>());
            }
        });
    }

    // 获取设备视频告警事件图片地址
    public void getVideoAlarmEventImageUrl(String id, List<String> pictureIdList, AliYunCallBack<List<GetVideoAlarmEventImageUrlResponse.PictureList>> callBack){
        Map<String, Object> map = new HashMap<>();

        map.put("iotId", id);
        map.put("pictureIdList", pictureIdList);
        // type is always sent as 0.
        map.put("type", 0);

        requestAPI(map, "/vision/customer/picture/querybyids", "2.1.0", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                GetVideoAlarmEventImageUrlResponse response = GsonUtil.toClass(data, GetVideoAlarmEventImageUrlResponse.class);
                if (response != null){
                    callBack.resultCallBack(isSuccess, code, msg, response.getPictureList());
                    return;
                }
                callBack.resultCallBack(isSuccess, code, msg, new ArrayList<>());
            }
        });
    }

    // 获取用于绑定设备的token
    public void getBindToken(AliYunCallBack<GetBindTokenBean> callBack){
        Map<String, Object> map = new HashMap<>();

        // The parameter map is empty, so the token is requested without parameters.
        requestAPI(map, "/living/awss/token/create", "1.0.0", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                GetBindTokenBean response = GsonUtil.toClass(data, GetBindTokenBean.class);
                if (response != null){
                    callBack.resultCallBack(isSuccess, code, msg, response);
                    return;
                }
                callBack.resultCallBack(isSuccess, code, msg, null);
            }
        });
    }

    // 主动下载视频
    public void downloadVideo(String iotId, String fileName, AliYunCallBack<DownloadVideoStatusBean> callBack){
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("fileName", fileName);

        requestAPI(map, "/vision/customer/vod/cloudfile/get", "2.1.0", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                // DownloadVideoStatusBean is not imported, so it resolves from this package. A
                // null parse result is forwarded as null.
                DownloadVideoStatusBean response = GsonUtil.toClass(data, DownloadVideoStatusBean.class);
                if (response != null){
                    callBack.resultCallBack(isSuccess, code, msg, response);
                    return;
                }
                callBack.resultCallBack(isSuccess, code, msg, null);
            }
        });
    }

    // 按月获取有视频的日期
    public void getVideoDateByMonth(String iotId, String month, AliYunCallBack<List<String>> callBack){
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        // The dash is removed only for the request. A month written as YYYY-MM is sent as YYYYMM,
        // while the original string, dash included, is used to build the returned dates below.
        map.put("month", month.replace("-", ""));

        requestAPI(map, "vision/customer/monthrecord/query", "2.0.1", "iotAuth", new ResultCallBack() {
            @Override
            public void result(boolean isSuccess, int code, String msg, String data) {
                GetVideoDateByMonthBean response = GsonUtil.toClass(data, GetVideoDateByMonthBean.class);
                if (response != null){
                    List<String> dates = new ArrayList<>();

                    // recordFlags holds one character per day, starting at day 1. For flags 0110,
                    // days 2 and 3 match, and the list becomes month + "-02" and month + "-03".
                    char[] chars = response.getRecordFlags().toCharArray();
                    int day = 1;
                    for (char c : chars){
                        if (c == '1'){
                            StringBuilder sb = new StringBuilder();
                            sb.append(month).append("-");
                            // Days below 10 get a leading zero so every entry has two day digits.
                            // Day 9 becomes -09, and day 12 stays -12.
                            if (day < 10){
                                sb.append("0").append(day);
                            }else {
                                sb.append(day);
                            }
                            dates.add(sb.toString());
                        }
                        // day advances for every character, not only for matches, so each position
                        // stays aligned with its day of the month.
                        day++;
                    }

                    callBack.resultCallBack(isSuccess, code, msg, dates);
                    return;
                }
                // Unlike the other list methods, a null parse result gives the caller a null list,
                // not an empty one.
                callBack.resultCallBack(isSuccess, code, msg, null);
            }
        });
    }

    /**
     * Links requestAPI to the public methods. data is the response's string form on success and
     * null on any failure.
     */
    public interface ResultCallBack {
        void result(boolean isSuccess, int code, String msg, String data);
    }
}
