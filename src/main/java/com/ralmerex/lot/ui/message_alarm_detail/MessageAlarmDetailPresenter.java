/*
 * Loads alarm messages for the detail screen from three sources and reshapes them: the business
 * API, the cloud video event service through AliYunApiUtil, and a device's SD-card records. Each
 * source's records are converted into MessageInfoBean before being handed to the view. Every
 * request goes out asynchronously, and its callback calls the matching View method; most requests
 * also show the view's loading dialog and hide it in onCompleted. Paging state lives in two
 * counters: page, shared by the business and cloud message loads, and sdPage, for SD-card records.
 * Two helpers handle local files: one saves a screenshot bitmap and one discards the thumbnails of
 * short recordings.
 */
package com.ralmerex.lot.ui.message_alarm_detail;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.AlarmMessageBean;
import com.ralmerex.lot.bean.AlarmMessageInfoBean;
import com.ralmerex.lot.bean.AlarmMessageInfoRequest;
import com.ralmerex.lot.bean.AlarmMessageTypeBean;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.bean.GetAlarmMessageRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.bean.ReadAlarmMessageRequest;
import com.ralmerex.lot.bean.UserHasOpenCloudServiceBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.net.ali_yun.AliYunApiUtil;
import com.ralmerex.lot.net.ali_yun.AliYunCallBack;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventListRequest;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventListResponse;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventPlayUrlResponse;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageAlarmDetailPresenter extends BasePresenterLifecycle implements MessageAlarmDetailContract.Presenter {
    private final MessageAlarmDetailContract.View mView;

    /**
     * Registers itself with the view through setPresenter right away, so the view can call back
     * into this presenter as soon as construction ends. The view must not be null, because it is
     * dereferenced here.
     */
    public MessageAlarmDetailPresenter(LifecycleProvider lifecycleProvider, MessageAlarmDetailContract.View view) {
        super(lifecycleProvider);
        this.mView = view;
        this.mView.setPresenter(this);
    }

    /**
     * Only asks the view to set up its widgets; no data is loaded until the view calls one of the
     * request methods.
     */
    @Override
    public void start() {
        mView.initView();
    }

    /**
     * Zero-based page index shared by getAlarmMessage and getAlarmMessageByAli. A refresh in
     * either one resets it to 0, and only a getAlarmMessage response advances it, so the value
     * carries over when the screen switches between the two sources.
     */
    private int page = 0;
    public final int limit = 100;

    @Override
    public void getAlarmMessage(GetAlarmMessageRequest request, boolean isRefresh) {
        mView.showLoadingDialog(true);
        if (isRefresh) page = 0;
        String userMQTTDeviceId = MyConstants.getUserMQTTDeviceId();
        request.setUser_device_id(userMQTTDeviceId);
        // Start is a record offset. On page 2 it is 200, and the limit sent is page * limit +
        // limit, which is 300 for that same page.
        request.setStart(page * limit);
        request.setLimit(page * limit + limit);
        ApiImp.getInstanceByBusiness().getAlarmMessage(request, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<List<AlarmMessageBean>>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        ToastUtil.showToastShort(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<AlarmMessageBean>> listBaseApiResultData) {
                        // Advanced as soon as any response arrives, before its list is examined,
                        // so even an empty page moves the index forward.
                        page++;
                        List<MessageInfoBean> list = new ArrayList<>();
                        listBaseApiResultData.getData().forEach(
                                (element) -> {
                                    MessageInfoBean bean = new MessageInfoBean();
                                    bean.setMsgId(element.getId());
                                    bean.setDeviceId(element.getDeviceId());
                                    bean.setDeviceId1(element.getDeviceId1());
                                    bean.setDeviceId2(element.getDeviceId2());
                                    bean.setProductId(element.getModel());
                                    // The alarm content fills both the alarm name and the content;
                                    // further down, the device id also stands in as the device
                                    // name.
                                    bean.setAlarmName(element.getAlarmContent());
                                    bean.setVideoUrl(element.getAlarmVideo());
                                    bean.setImageUrl(element.getAlarmPicture());
                                    bean.setMsgType(element.getAlarmTitle());
                                    bean.setContent(element.getAlarmContent());
                                    bean.setIconUrl(element.getAlarmIcon());
                                    // A state of 2 marks the message as read; any other state
                                    // counts as unread.
                                    bean.setRead(element.getState() == 2);
                                    bean.setP2pId(element.getP2pId());
                                    bean.setClassify(element.getClassify());
                                    bean.setDeviceProductType(element.getDeviceProductType());
                                    // The time is formatted as yyyy-MM-dd HH:mm:ss so that
                                    // filterData, called below, can split off the time-of-day part
                                    // at the space.
                                    bean.setTime(DateUtils.getTimeFormat(element.getTime(), "yyyy-MM-dd HH:mm:ss"));
                                    bean.setDeviceName(element.getDeviceId());
                                    bean.setDeviceType(element.getDeviceType());
                                    list.add(bean);
                                });
                        // Entries whose time contains no space are dropped here, so the view may
                        // get fewer items than the server returned.
                        mView.getAlarmMessage(filterData(list));
                    }
                });
    }

    @Override
    public void getAlarmType(String deviceId) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getAlarmMessageTypeList(deviceId, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<List<AlarmMessageTypeBean>>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        ToastUtil.showToastShort(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<AlarmMessageTypeBean>> listBaseApiResultData) {
                        // When the list is null, the view is not called at all.
                        if (listBaseApiResultData.getData() != null) {
                            List<AlarmTypeBean> list = new ArrayList<>();
                            listBaseApiResultData.getData().forEach(
                                    (element) -> {
                                        AlarmTypeBean bean = new AlarmTypeBean();
                                        bean.setId(element.getMessageType());
                                        bean.setName(element.getMessageName());
                                        bean.setIconPath(element.getMessagePictureUrl());
                                        list.add(bean);
                                    });
                            mView.getAlarmType(list);
                        }
                    }
                });
    }

    /**
     * Keeps only messages whose time string splits on a space into at least two parts, and sets
     * their showTime to the second part; a time in yyyy-MM-dd HH:mm:ss form gives HH:mm:ss. The
     * beans are changed in place, and the kept ones are returned in their original order in a new
     * list. getTime must not return null for any entry.
     */
    @Override
    public List<MessageInfoBean> filterData(List<MessageInfoBean> list) {
        List<MessageInfoBean> data = new ArrayList<>();
        list.forEach(messageBean -> {
            String[] split = messageBean.getTime().split(" ");
            if (split.length > 1) {
                messageBean.setShowTime(split[1]);
                data.add(messageBean);
            }
        });
        return data;
    }

    @Override
    public void checkCloudServiceStatus(MessageInfoBean bean) {
        // Queries by the message's deviceId1, not its deviceId. This method never shows the
        // loading dialog itself. It hides the dialog on error and when the answer is empty, but
        // not on success.
        ApiImp.getInstanceByBusiness().getCloudServiceOpenStatus(bean.getDeviceId1(), mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<UserHasOpenCloudServiceBean>>() {
                    @Override
                    public void onError(ErrorResponse error) {
                        mView.showLoadingDialog(false);
                        mView.checkCloudServiceStatus(false, false, false);
                        ToastUtil.showToastShort(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<UserHasOpenCloudServiceBean> listBaseApiResultData) {
                        UserHasOpenCloudServiceBean data = listBaseApiResultData.getData();
                        if (data != null) {
                            // Each flag is true only when its field equals 1; any other value,
                            // including 0, gives false.
                            mView.checkCloudServiceStatus(data.getCloudCapacityType() == 1, data.getCloudType() == 1, data.getStatus() == 1);
                        } else {
                            mView.showLoadingDialog(false);
                            mView.checkCloudServiceStatus(false, false, false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void getAlarmMessageByAli(GetVideoAlarmEventListRequest request, boolean isRefresh) {
        // Reads the same page field as getAlarmMessage but does not advance it.
        if (isRefresh) page = 0;
        mView.showLoadingDialog(true);
        request.setPageSize(limit);
        // Here the page index itself is sent as the start, with 100 as the page size, unlike the
        // record offset that getAlarmMessage sends.
        request.setPageStart(page);
        AliYunApiUtil.getInstance().getVideoAlarmEventList(request, new AliYunCallBack<GetVideoAlarmEventListResponse>() {
            @Override
            public void resultCallBack(boolean success, int code, String message, GetVideoAlarmEventListResponse response) {
                LogUtil.e("dddddddddddddd", response != null ? "获取时间=STime=" + request.getBeginTime() + "==ETime=" + request.getEndTime() + "=:" + response.toString() : "获取失败");
                List<MessageInfoBean> data = new ArrayList<>();
                if (response != null) {
                    for (GetVideoAlarmEventListResponse.EventInfo eventInfo : response.getEventList()) {
                        // Events are checked in the order returned, so data ends up with zero or
                        // one entry. When no event matches, the view is still called, with an
                        // empty list and the raw response.
                        if (isEventTimeWithinTwentySeconds(eventInfo.getEventTime(), request.getBeginTime())) {
                            MessageInfoBean bean = new MessageInfoBean();
                            bean.setDeviceType(DeviceConstant.DeviceType_AliYun);
                            bean.setAlarmName(eventInfo.getEventDesc());
                            bean.setMsgId(eventInfo.getEventId());
                            bean.setImageUrl(eventInfo.getEventPicUrl());
                            // Cloud event type 1 stays 1 and type 3 becomes 2; other types pass
                            // through unchanged. getAliEventIdBySelfId maps in the opposite
                            // direction.
                            if (eventInfo.getEventType() == 1) {
                                bean.setMsgType(1);
                            } else if (eventInfo.getEventType() == 3) {
                                bean.setMsgType(2);
                            } else {
                                bean.setMsgType(eventInfo.getEventType());
                            }
                            // showTime takes the event time string exactly as received, without
                            // the split that filterData applies to business messages.
                            bean.setShowTime(eventInfo.getEventTime());
                            data.add(bean);
                            // 只取第一个与开始时间相近的事件
                            break;
                        }
                    }
                }
                // Called even when the request failed or nothing matched, so the view always
                // receives success and message to decide what to show.
                mView.getAlarmMessageByAli(success, message, data, response);
            }
        });
    }

    /**
     * Parses eventTimeStr as yyyy-MM-dd HH:mm:ss in the default locale and time zone, treats
     * startTime as epoch milliseconds, and accepts a gap of up to 20000 ms in either direction. An
     * event 15 s after the start gives a gap of 15000 and true; one 21 s after gives 21000 and
     * false. A string that cannot be parsed returns false instead of throwing.
     */
    public boolean isEventTimeWithinTwentySeconds(String eventTimeStr, long startTime) {
        boolean isWithinTwentySeconds = false;

        // 定义日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // 将字符串时间转换为Date对象
            Date eventTimeDate = sdf.parse(eventTimeStr);
            if (eventTimeDate != null) {
                // 将long类型的时间戳转换为Date对象
                Date startTimeDate = new Date(startTime);

                // 计算两个时间的差值（毫秒）
                long timeDifferenceInMillis = Math.abs(eventTimeDate.getTime() - startTimeDate.getTime());

                // 检查时间差是否不超过20秒
                isWithinTwentySeconds = timeDifferenceInMillis <= 20 * 1000;
            }
        } catch (ParseException e) {
            // 解析失败，可能是日期格式不符
            e.printStackTrace();
        }

        return isWithinTwentySeconds;
    }

    @Override
    public void getAliAlarmPlayUrl(String deviceId, MessageInfoBean msgBean) {
        AliYunApiUtil.getInstance().getVideoAlarmEventPlayUrl(deviceId, msgBean.getMsgId(), false, new AliYunCallBack<List<GetVideoAlarmEventPlayUrlResponse.VodList>>() {
            @Override
            public void resultCallBack(boolean success, int code, String message, List<GetVideoAlarmEventPlayUrlResponse.VodList> data) {
                LogUtil.e("dddddddddddddd", "获取播放地址==" + message);
                // When there is at least one playback entry, only the first is used. When there
                // are none, a VodList holding just the message's picture URL is sent, so the view
                // still gets an image along with the code and message.
                if (!data.isEmpty()) {
                    LogUtil.e("dddddddddddddd", "获取播放地址==" + "url=" + data.get(0));
                    mView.getAliAlarmPlayUrl(success, code, message, data.get(0));
                } else {
                    GetVideoAlarmEventPlayUrlResponse.VodList vodList = new GetVideoAlarmEventPlayUrlResponse.VodList();
                    vodList.setImageUrl(msgBean.getImageUrl());
                    mView.getAliAlarmPlayUrl(success, code, message, vodList);
                }
            }
        });
    }

    /**
     * Returns whether a recording is worth keeping. An empty thumbnail path gives false. A
     * recordTime under 5, such as 4, deletes the thumbnail file at that path if it exists and
     * gives false. A recordTime of 5 or more gives true and leaves the file untouched.
     */
    public boolean checkRecordTime(int recordTime, String thumbnail) {
        if (TextUtils.isEmpty(thumbnail)) return false;
        if (recordTime < 5) {
            File file = new File(thumbnail);
            if (file.exists()) {
                file.delete();
            }
            return false;
        }
        return true;
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to the screenshot path built from name, deleting
     * any file already at that path first. Returns the path only when compress reports success. A
     * null bitmap, a failed compress or an I/O error gives an empty string.
     */
    public String saveBitmap(Bitmap bitmap, String name) {
        if (bitmap == null) return "";
        String path = MyConstants.getScreenshotPath(name);
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                return path;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Maps an id to a cloud event type by checking which characters it contains: an id containing
     * 1 gives 1, otherwise one containing 2 gives 3, otherwise 0. The order of the checks matters,
     * so an id containing both, such as 12, gives 1. deviceId must not be null.
     */
    public int getAliEventIdBySelfId(String deviceId) {
        if (deviceId.contains("1")) return 1;
        if (deviceId.contains("2")) return 3;
        return 0;
    }

    /**
     * The date is passed to the server unchanged, next to deviceId. The loading dialog
     * is hidden in onCompleted, not in onError.
     */
    @Override
    public void getDateMessage(String date, String deviceId) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getMessageForDate(date, deviceId, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<List<String>>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        ToastUtil.showToastShort(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<String>> listBaseApiResultData) {
                        mView.getDateMessage(listBaseApiResultData.getData());
                    }
                });
    }


    /**
     * Separate page counter for SD-card records. It counts successful loads and is itself sent as
     * the start value, so after two loads the next request sends start 2 with limit 100.
     */
    public int sdPage = 0;
    public final int sdLimit = 100;

    @Override
    public void getAlarmMessageBySdCard(boolean isRefresh, AlarmMessageInfoRequest request) {
        mView.showLoadingDialog(true);
        if (isRefresh) sdPage = 0;
        request.setStart(sdPage);
        request.setLimit(sdLimit);
        ApiImp.getInstanceByBusiness().getDeviceAlarmDetailBySDCard(request, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<List<AlarmMessageInfoBean>>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        ToastUtil.showToastShort(error.getMessage());
                        // An empty list on failure means the view hears about the failure through
                        // the same method it uses for results.
                        mView.getAlarmMessageBySdCard(new ArrayList<>());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<AlarmMessageInfoBean>> listBaseApiResultData) {
                        sdPage += 1;
                        List<MessageInfoBean> list = new ArrayList<>();
                        for (AlarmMessageInfoBean data : listBaseApiResultData.getData()) {
                            MessageInfoBean bean = new MessageInfoBean();
                            // showTime uses the yyyy.MM.dd HH:mm:ss pattern while time keeps the
                            // raw value as text. These records never pass through filterData, so
                            // none of them are dropped.
                            bean.setShowTime(DateUtils.getTimeFormat(data.getTime(), "yyyy.MM.dd HH:mm:ss"));
                            bean.setImageUrl(data.getCardPlaybackAlarmPicture());
                            bean.setIconUrl(data.getAlarmIcon());
                            bean.setCardStatus(data.getCardStatus());
                            bean.setMsgId(data.getId());
                            bean.setAlarmName(data.getAlarmContent());
                            bean.setDeviceType(data.getDeviceType());
                            bean.setMsgType(data.getAlarmTitle());
                            bean.setDeviceId(data.getDeviceId());
                            bean.setDeviceId1(data.getDeviceId1());
                            bean.setDeviceId2(data.getDeviceId2());
                            bean.setTime(data.getTime() + "");
                            bean.setRead(data.getState() == 2);
                            bean.setClassify(data.getClassify());
                            bean.setVideoUrl(data.getAlarmVideo());
                            bean.setVideoLength(data.getEventDuration());
                            bean.setAlarmPicture(data.getAlarmPicture());
                            bean.setDeviceProductType(data.getDeviceProductType());
                            bean.setDeviceName(data.getNickname());
                            bean.setProductId(data.getProductId());
                            bean.setShared(data.isShared());
                            list.add(bean);
                        }
                        mView.getAlarmMessageBySdCard(list);
                    }
                });
    }

    @Override
    public void getDeviceDetail(String id) {
        // Shows no loading dialog. A null payload gets the same toast as a network error, and the
        // view is only called with a non-null device.
        ApiImp.getInstanceByBusiness().getDeviceDetail(id, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        ToastUtil.showToastShort("获取设备详情失败，请稍后重试");
                    }

                    @Override
                    public void onNext(BaseApiResultData<IotDeviceInfoBean> listBaseApiResultData) {
                        if (listBaseApiResultData.getData() == null) {
                            ToastUtil.showToastShort("获取设备详情失败，请稍后重试");
                        } else {
                            mView.getDeviceDetail(listBaseApiResultData.getData());
                        }
                    }
                });
    }

    @Override
    public void readMessage(String id) {
        // Marks one message as read on the server for the current user device id. Every callback
        // is empty, so neither success nor failure reaches the view or the user.
        ReadAlarmMessageRequest request = new ReadAlarmMessageRequest();
        String userMQTTDeviceId = MyConstants.getUserMQTTDeviceId();
        request.setUser_device_id(userMQTTDeviceId);
        request.setId(id);
        ApiImp.getInstanceByBusiness().readAlarmMessage(request, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ErrorResponse error) {

                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {

                    }
                });
    }
}
