/*
 * Drives the message screen. Each method builds a request, sends it through the shared business
 * API client bound to the view's lifecycle, turns the response beans into MessageInfoBean rows,
 * and passes them to the view callback of the same name. Most methods show and hide the loading
 * dialog around the call. Paging counters and the two sets of day headers already shown are public
 * fields that persist across calls. This presenter only ever increments or appends to them, so
 * callers must reset them before reloading a list from the top.
 */
package com.ralmerex.lot.ui.main.message;

import android.text.TextUtils;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.AlarmMessageBean;
import com.ralmerex.lot.bean.AlarmMessageTypeBean;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.bean.DeleteAlarmMessageRequest;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.GetAlarmMessageRequest;
import com.ralmerex.lot.bean.GetUserDeviceListRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.bean.ReadAlarmMessageRequest;
import com.ralmerex.lot.bean.SystemMessageInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.net.ali_yun.AliYunApiUtil;
import com.ralmerex.lot.net.ali_yun.AliYunCallBack;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventImageUrlResponse;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter extends BasePresenterLifecycle implements MessageContract.Presenter {
    /**
     * Page size shared by the device and search alarm queries, sent as the request limit.
     */
    public int limitAlarm = 20;
    /**
     * Page size sent with every system message query.
     */
    public int limitSys = 20;
    /**
     * Day strings, the part of a row's time before the space, that already have a header in the
     * device list. filterData appends to it when type is 0 and never clears it, so a day that
     * spans two pages gets one header.
     */
    public List<String> deviceMessageDateTile = new ArrayList<>();
    /**
     * Same record of emitted day headers, but for search results, filled when filterData runs with
     * type 1.
     */
    public List<String> searchMessageDateTile = new ArrayList<>();

    private MessageContract.View view;
    /**
     * Sent as start and incremented by one after each successful device page, so it counts pages
     * rather than items. From 0, the third successful load sends 2 whatever limitAlarm is.
     */
    public int starAlarm = 0;
    /**
     * Page counter for search results, kept apart from starAlarm so searching does not shift the
     * device list's paging.
     */
    public int searchStarAlarm = 0;
    /**
     * Page counter for system messages, advanced only in getSystemMessage's onNext.
     */
    public int starSys = 0;

    /**
     * Registers itself on the view right away, so the view holds its presenter before start runs.
     */
    public MessagePresenter(LifecycleProvider lifecycleProvider, MessageContract.View view) {
        super(lifecycleProvider);

        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

        // start only asks the view to set itself up; no data is requested until the view calls one
        // of the load methods.
        view.initView();
    }

    /**
     * 获取设备发的消息
     */
    @Override
    public void getDeviceMessage(GetAlarmMessageRequest request, final boolean showDialog) {
        // The dialog is optional here, but it is hidden in both onError and onNext whatever this
        // flag is.
        if (showDialog) {
            view.showLoadingDialog(true);
        }
        // User id, start and limit are written onto the caller's request object, replacing any
        // paging values the caller set.
        request.setUser_device_id(MyConstants.getUserMQTTDeviceId());
        request.setStart(starAlarm);
        request.setLimit(limitAlarm);
        ApiImp.getInstanceByBusiness()
                .getAlarmMessage(request, view, getLifecycleTransformerByDestroyToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<List<AlarmMessageBean>>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                                // This load closes the dialog here and in onNext rather than in
                                // onCompleted.
                                view.showLoadingDialog(false);

                                ToastUtil.showToastShort(errorResponse.getMessage());
                                // A null list tells the view the load failed, as distinct from an
                                // empty page.
                                view.getDeviceMessage(null);
                            }

                            @Override
                            public void onNext(BaseApiResultData<List<AlarmMessageBean>> listBaseApiResultData) {
                                // The unread flag comes from the response's overall unread count,
                                // not from the rows in this page.
                                view.hasUnReadMessage(listBaseApiResultData.getUnread() > 0);
                                // Advanced as soon as a page arrives, so the next call asks for
                                // the following page even if this one was empty.
                                starAlarm++;

                                List<MessageInfoBean> messageInfoBeanList = new ArrayList<>();
                                for (AlarmMessageBean bean : listBaseApiResultData.getData()) {
                                    MessageInfoBean messageInfoBean = new MessageInfoBean();
                                    messageInfoBean.setMsgId(bean.getId());
                                    messageInfoBean.setDeviceId(bean.getDeviceId());
                                    messageInfoBean.setDeviceId1(bean.getDeviceId1());
                                    messageInfoBean.setDeviceId2(bean.getDeviceId2());
                                    messageInfoBean.setP2pId(bean.getP2pId());
                                    messageInfoBean.setDeviceType(bean.getDeviceType());
                                    messageInfoBean.setProductId(bean.getProductId());
                                    messageInfoBean.setModel(bean.getModel());
                                    messageInfoBean.setModelUuid(bean.getModelUuid());
                                    // Alarm content fills both alarmName and content, while the
                                    // alarm title becomes msgType.
                                    messageInfoBean.setAlarmName(bean.getAlarmContent());
                                    messageInfoBean.setVideoUrl(bean.getAlarmVideo());
                                    messageInfoBean.setVideoLength(bean.getEventDuration());
                                    messageInfoBean.setImageUrl(bean.getAlarmPicture());
                                    messageInfoBean.setCardPlaybackAlarmPicture(bean.getCardPlaybackAlarmPicture());
                                    messageInfoBean.setCardStatus(bean.getCardStatus());
                                    messageInfoBean.setMsgType(bean.getAlarmTitle());
                                    messageInfoBean.setContent(bean.getAlarmContent());
                                    messageInfoBean.setIconUrl(bean.getAlarmIcon());
                                    messageInfoBean.setDefaultIconUrl(bean.getDefaultAlarmIcon());
                                    // State 2 is treated as read; any other value leaves the row
                                    // unread.
                                    messageInfoBean.setRead(bean.getState() == 2);
                                    messageInfoBean.setDeviceProductType(bean.getDeviceProductType());
                                    // This pattern puts exactly one space between day and clock,
                                    // which filterData relies on when it splits the time into a
                                    // header key and showTime.
                                    messageInfoBean.setTime(
                                            DateUtils.getTimeFormat(bean.getTime(), "yyyy-MM-dd HH:mm"));

                                    messageInfoBean.setDeviceName(bean.getNickname());

                                    messageInfoBeanList.add(messageInfoBean);
                                }

                                view.showLoadingDialog(false);
                                // Type 0 makes filterData track headers in deviceMessageDateTile,
                                // so day headers continue across device pages.
                                view.getDeviceMessage(filterData(0, messageInfoBeanList));
                            }
                        });
    }

    /**
     * 获取系统消息
     */
    @Override
    public void getSystemMessage() {
        // Unlike the device load, the dialog is always shown here and is closed in onCompleted.
        view.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness()
                .getSystemMessage(starSys, limitSys, view, getLifecycleTransformerByDestroyToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<List<SystemMessageInfoBean>>>() {
                            @Override
                            public void onCompleted() {
                                view.showLoadingDialog(false);
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                                ToastUtil.showToastShort(errorResponse.getMessage());
                                // A null list signals failure; this branch does not close the
                                // dialog itself.
                                view.getSystemMessage(null);
                            }

                            @Override
                            public void onNext(BaseApiResultData<List<SystemMessageInfoBean>> listBaseApiResultData) {
                                // Incremented before conversion, so the next call requests the
                                // following page.
                                starSys++;
                                List<MessageInfoBean> systemMsgList = new ArrayList<>();
                                for (SystemMessageInfoBean bean : listBaseApiResultData.getData()) {
                                    MessageInfoBean messageInfoBean = new MessageInfoBean();
                                    messageInfoBean.setMsgId(bean.getId());
                                    messageInfoBean.setTitle(bean.getMessageTitle());
                                    messageInfoBean.setContent(bean.getMessageContent());
                                    messageInfoBean.setIccid(bean.getIccid());
                                    messageInfoBean.setDeviceId(bean.getDeviceId());
                                    messageInfoBean.setUserUuid(bean.getUserUuid());
                                    // System times use a dotted date with seconds, and these rows
                                    // never pass through filterData, so no date headers or
                                    // showTime are added.
                                    messageInfoBean.setTime(
                                            DateUtils.getTimeFormat(bean.getTime(), "yyyy.MM.dd HH:mm:ss"));
                                    // As with alarms, a message state of 2 is treated as read.
                                    messageInfoBean.setRead(bean.getMessageState() == 2);
                                    messageInfoBean.setMessageType(bean.getMessageType());
                                    systemMsgList.add(messageInfoBean);
                                }
                                view.getSystemMessage(systemMsgList);
                            }
                        });
    }

    /**
     * 获取设备列表
     */
    @Override
    public void getDevices() {
        // Requests one page of at most 100 devices starting at 0; the paging fields are not used.
        GetUserDeviceListRequest request = new GetUserDeviceListRequest();
        request.setMqttDeviceId(MyConstants.getUserMQTTDeviceId());
        request.setStart(0);
        request.setLimit(100);
        ApiImp.getInstanceByBusiness()
                .getUserDeviceLisSimple(request, view, getLifecycleTransformerByDestroyToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>>() {
                            @Override
                            public void onCompleted() {
                            }

                            // Failures are dropped: the view gets no callback, not even a null
                            // list.
                            @Override
                            public void onError(ErrorResponse errorResponse) {
                            }

                            @Override
                            public void onNext(BaseApiResultData<List<IotDeviceInfoBean>> listBaseApiResultData) {
                                view.getDevices(listBaseApiResultData.getData());
                            }
                        });
    }

    /**
     * 获取种类
     */
    @Override
    public void getAlarmType() {
        ApiImp.getInstanceByBusiness()
                .getAlarmMessageTypeList("", view, getLifecycleTransformerByDestroyToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<List<AlarmMessageTypeBean>>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                            }

                            @Override
                            public void onNext(
                                    BaseApiResultData<List<AlarmMessageTypeBean>> listBaseApiResultData) {
                                // When data is null or the request fails, the view receives
                                // nothing, so it keeps whatever type list it already had.
                                if (listBaseApiResultData.getData() != null) {
                                    List<AlarmTypeBean> typeBeans = new ArrayList<>();
                                    for (AlarmMessageTypeBean bean : listBaseApiResultData.getData()) {
                                        AlarmTypeBean alarmTypeBean = new AlarmTypeBean();
                                        alarmTypeBean.setId(bean.getMessageType());
                                        alarmTypeBean.setName(bean.getMessageName());
                                        alarmTypeBean.setIconPath(bean.getMessagePictureUrl());
                                        typeBeans.add(alarmTypeBean);
                                    }

                                    view.getAlarmType(typeBeans);
                                }
                            }
                        });
    }

    /**
     * 过滤数据，给列表添加日期标题
     */
    @Override
    public List<MessageInfoBean> filterData(int type, List<MessageInfoBean> list) {

        // Walks the list once and splits each time at spaces; the first part is the day key. When
        // that day is new for the chosen type, a header bean carrying only the day as its time is
        // inserted before the message. Every message then gets the second part as showTime.
        // Example: rows on days A, A, B give header A, row, row, header B, row; a later page
        // starting on day B adds no header because B is already recorded.
        List<MessageInfoBean> resultList = new ArrayList<>();
        for (MessageInfoBean bean : list) {
            String[] timeArr = bean.getTime().split(" ");
            if (timeArr.length > 0) {
                // Any type other than 0 or 1 adds no headers but still sets showTime and keeps the
                // row.
                if (type == 0) {
                    if (!deviceMessageDateTile.contains(timeArr[0])) {
                        deviceMessageDateTile.add(timeArr[0]);
                        MessageInfoBean messageInfoBean = new MessageInfoBean();
                        messageInfoBean.setTime(timeArr[0]);
                        resultList.add(messageInfoBean);
                    }
                } else if (type == 1) {
                    if (!searchMessageDateTile.contains(timeArr[0])) {
                        searchMessageDateTile.add(timeArr[0]);
                        MessageInfoBean messageInfoBean = new MessageInfoBean();
                        messageInfoBean.setTime(timeArr[0]);
                        resultList.add(messageInfoBean);
                    }
                }
                bean.setShowTime(timeArr[1]);
                // Input beans are added as they are, so setShowTime also changes the objects in
                // the caller's list.
                resultList.add(bean);
            }
        }

        return resultList;
    }

    /**
     * 设置消息为已读状态
     */
    @Override
    public void readAlarmMessage(List<String> ids) {
        ReadAlarmMessageRequest request = new ReadAlarmMessageRequest();
        request.setUser_device_id(MyConstants.getUserMQTTDeviceId());
        // Ids are joined with commas, so ["a","b","c"] becomes "a,b,c". The first id is read
        // before the loop, so the list must hold at least one id.
        StringBuilder sb = new StringBuilder();
        sb.append(ids.get(0));
        if (ids.size() > 1) {
            for (int i = 1; i < ids.size(); i++) {
                sb.append(",").append(ids.get(i));
            }
        }
        request.setId(sb.toString());
        // No dialog is shown, and the view is told of neither success nor failure.
        ApiImp.getInstanceByBusiness()
                .readAlarmMessage(request, view, getLifecycleTransformerByDestroyToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                            }

                            @Override
                            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                            }
                        });
    }

    /**
     * 删除消息
     *
     * @param ids         消息id集合
     * @param isAllDelete 是否是删除所有消息
     */
    @Override
    public void deleteAlarmMessage(List<String> ids, boolean isAllDelete) {
        // Both single and full deletes show the loading dialog with the delete-all text.
        view.showLoadingDialog(true, MyApplication.getStringByResId(R.string.delete_all_message_loading));
        DeleteAlarmMessageRequest request = new DeleteAlarmMessageRequest();
        request.setUser_device_id(MyConstants.getUserMQTTDeviceId());
        StringBuilder sb = new StringBuilder();
        // Same comma joining as readAlarmMessage, but guarded, so an empty list appends nothing;
        // deleteAllMessage depends on this.
        if (ids.size() > 0) {
            sb.append(ids.get(0));
            if (ids.size() > 1) {
                for (int i = 1; i < ids.size(); i++) {
                    sb.append(",").append(ids.get(i));
                }
            }
        }

        request.setId(sb.toString());

        ApiImp.getInstanceByBusiness()
                .deleteAlarmMessage(request, view, getLifecycleTransformerByDestroyToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                            @Override
                            public void onCompleted() {
                                view.showLoadingDialog(false);
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                                ToastUtil.showToastShort(errorResponse.getMessage());

                                // A failed delete-all only shows the toast; the view gets no
                                // callback.
                                if (!isAllDelete) {
                                    view.deleteAlarmMessage(false);
                                }
                            }

                            @Override
                            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                                // isAllDelete alone decides which success callback runs; the
                                // response body is not read.
                                if (isAllDelete) {
                                    view.deleteAllMessage();
                                } else {
                                    view.deleteAlarmMessage(true);
                                }
                            }
                        });
    }

    /**
     * 全部已读
     */
    @Override
    public void readAllMessage() {
        view.showLoadingDialog(true);
        // Uses the same endpoint as readAlarmMessage, with only the user device id set and no
        // message id.
        ReadAlarmMessageRequest request = new ReadAlarmMessageRequest();
        request.setUser_device_id(MyConstants.getUserMQTTDeviceId());
        ApiImp.getInstanceByBusiness()
                .readAlarmMessage(request, view, getLifecycleTransformerByDestroyToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                            @Override
                            public void onCompleted() {
                                view.showLoadingDialog(false);
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                                ToastUtil.showToastShort(errorResponse.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                                // On success the unread flag is cleared before the view updates
                                // its rows.
                                view.hasUnReadMessage(false);
                                view.readAllMessage();
                            }
                        });
    }

    /**
     * Not part of the contract. It forwards straight to the cloud helper with no loading dialog
     * and no lifecycle binding, and the caller's callback receives the picture list directly.
     */
    public void getAliAlarmPicture(String alarmId, List<String> eventIds,
                                   AliYunCallBack<List<GetVideoAlarmEventImageUrlResponse.PictureList>> callBack) {
        AliYunApiUtil.getInstance().getVideoAlarmEventImageUrl(alarmId, eventIds, callBack);
    }

    @Override
    public void getDateMessage(String date, String deviceId) {
        view.showLoadingDialog(true);
        // Both string arguments are passed through in order to getMessageForDate, and the returned
        // string list reaches the view unchanged.
        ApiImp.getInstanceByBusiness()
                .getMessageForDate(date, deviceId, view, getLifecycleTransformerByDestroyToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<List<String>>>() {
                            @Override
                            public void onCompleted() {
                                view.showLoadingDialog(false);
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                                ToastUtil.showToastShort(errorResponse.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResultData<List<String>> listBaseApiResultData) {
                                view.getDateMessage(listBaseApiResultData.getData());
                            }
                        });
    }

    @Override
    public void deleteAllMessage() {
        // Delegates with an empty id list and isAllDelete set, so success ends in
        // view.deleteAllMessage and failure only shows a toast.
        deleteAlarmMessage(new ArrayList<>(), true);
    }

    @Override
    public void readSystemMessage(String msgId) {
        // No loading dialog is shown; the user device id is sent along with msgId.
        ApiImp.getInstanceByBusiness()
                .readSystemMessage(msgId, MyConstants.getUserMQTTDeviceId(), view,
                        getLifecycleTransformerByDestroyToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                                ToastUtil.showToastShort(errorResponse.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                                // Only a null or empty msgId makes the view mark all system
                                // messages read; reading a single message succeeds without any
                                // view callback.
                                if (TextUtils.isEmpty(msgId)) {
                                    view.readAllSystemMessage();
                                }
                            }
                        });
    }

    @Override
    public void checkFlow4GCardNumber(String number) {
        view.showLoadingDialog(true);
        // This call uses the stop-bound lifecycle transformer, while every other request here uses
        // the destroy-bound one.
        ApiImp.getInstanceByBusiness()
                .getFlowCardInfoByIccIdOrSN(number, 0, view,
                        getLifecycleTransformerByStopToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<Flow4GInfoBean>>() {
                            @Override
                            public void onCompleted() {
                                view.showLoadingDialog(false);
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                                ToastUtil.showToastShort(errorResponse.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResultData<Flow4GInfoBean> flow4GInfoBeanBaseApiResultData) {
                                // The card info is handed to the view as returned, including a
                                // null data field.
                                view.checkFlow4GCardNumber(flow4GInfoBeanBaseApiResultData.getData());
                            }
                        });
    }

    @Override
    public void getSearchMessage(GetAlarmMessageRequest request, boolean showDialog) {
        // Mirrors getDeviceMessage step for step, but pages with searchStarAlarm and runs
        // filterData with type 1, so search and device lists keep separate paging and headers.
        if (showDialog) {
            view.showLoadingDialog(true);
        }
        request.setUser_device_id(MyConstants.getUserMQTTDeviceId());
        request.setStart(searchStarAlarm);
        request.setLimit(limitAlarm);
        ApiImp.getInstanceByBusiness()
                .getAlarmMessage(request, view, getLifecycleTransformerByDestroyToFragment(),
                        new IApiSubscriberCallBack<BaseApiResultData<List<AlarmMessageBean>>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                                view.showLoadingDialog(false);

                                ToastUtil.showToastShort(errorResponse.getMessage());
                                view.getSearchMessage(null);
                            }

                            @Override
                            public void onNext(BaseApiResultData<List<AlarmMessageBean>> listBaseApiResultData) {
                                // Search responses also update the unread flag.
                                view.hasUnReadMessage(listBaseApiResultData.getUnread() > 0);
                                // Only the search counter moves, leaving starAlarm untouched for
                                // the device list.
                                searchStarAlarm++;

                                List<MessageInfoBean> searchMessageInfoBeanList = new ArrayList<>();
                                for (AlarmMessageBean bean : listBaseApiResultData.getData()) {
                                    MessageInfoBean messageInfoBean = new MessageInfoBean();
                                    messageInfoBean.setMsgId(bean.getId());
                                    messageInfoBean.setDeviceId(bean.getDeviceId());
                                    messageInfoBean.setDeviceId1(bean.getDeviceId1());
                                    messageInfoBean.setDeviceId2(bean.getDeviceId2());
                                    messageInfoBean.setP2pId(bean.getP2pId());
                                    messageInfoBean.setDeviceType(bean.getDeviceType());
                                    messageInfoBean.setProductId(bean.getProductId());
                                    messageInfoBean.setModel(bean.getModel());
                                    messageInfoBean.setModelUuid(bean.getModelUuid());
                                    messageInfoBean.setAlarmName(bean.getAlarmContent());
                                    messageInfoBean.setVideoUrl(bean.getAlarmVideo());
                                    messageInfoBean.setVideoLength(bean.getEventDuration());
                                    messageInfoBean.setImageUrl(bean.getAlarmPicture());
                                    messageInfoBean.setCardPlaybackAlarmPicture(bean.getCardPlaybackAlarmPicture());
                                    messageInfoBean.setCardStatus(bean.getCardStatus());
                                    messageInfoBean.setMsgType(bean.getAlarmTitle());
                                    messageInfoBean.setContent(bean.getAlarmContent());
                                    messageInfoBean.setIconUrl(bean.getAlarmIcon());
                                    messageInfoBean.setDefaultIconUrl(bean.getDefaultAlarmIcon());
                                    messageInfoBean.setRead(bean.getState() == 2);
                                    messageInfoBean.setDeviceProductType(bean.getDeviceProductType());
                                    messageInfoBean.setTime(
                                            DateUtils.getTimeFormat(bean.getTime(), "yyyy-MM-dd HH:mm"));

                                    messageInfoBean.setDeviceName(bean.getNickname());

                                    searchMessageInfoBeanList.add(messageInfoBean);
                                }

                                view.showLoadingDialog(false);
                                // Type 1 makes filterData record day headers in
                                // searchMessageDateTile rather than the device list's set.
                                view.getSearchMessage(filterData(1, searchMessageInfoBeanList));
                            }
                        });
    }
}
