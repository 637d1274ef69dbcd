/*
 * Abstract base for a playback screen that shows a device's recorded video on a 24-hour ruler,
 * either from the storage card or from cloud storage; subclasses supply the player through the
 * abstract hooks. onMyCreateView reads the device bean from the arguments, picks the stream and
 * device ids to query, and registers for MQTT up-messages and EventBus. It then either starts the
 * wake flow for a sleeping AOV device or hands over to baseCreateView. Device replies reach
 * messageArrived, are moved to the main thread and update originVideoList, the calendar dots or
 * the status overlay. User actions from the two video views, the ruler and the popups change
 * shared fields such as currentLargeTime, currentSelectFirstTime, isPlaying and isFullScreen;
 * several Rx timers (1-second beat, play-duration limit, MQTT reply timeout, calendar timeout,
 * wake wait) run alongside.
 */
package com.ralmerex.lot.ui.device.play_back.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.IotDeviceNewModelCapacity;
import com.ralmerex.lot.bean.UserHasOpenCloudServiceBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.FragmentPlayBackBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.net.ali_yun.AliYunApiUtil;
import com.ralmerex.lot.net.ali_yun.AliYunCallBack;
import com.ralmerex.lot.ui.ai.detail.AiSummaryDetailActivity;
import com.ralmerex.lot.ui.ai.summary.TodayAiSummaryDetailActivity;
import com.ralmerex.lot.ui.album.AlbumActivity;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.cloud_service.setting.CloudServiceSettingActivity;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDevicePlayBackListBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOnlineNumBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSDCardBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSearchByTagResponseBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.play_back.DevicePlayBackActivity;
import com.ralmerex.lot.ui.device.play_back.OnPlayBackActionListener;
import com.ralmerex.lot.ui.device.play_back.fragment.cloud_storage.ali.AliCloudStoragePlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.fragment.cloud_storage.self.SelfCloudStoragePlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.fragment.sd_card.ali.AliSDCardPlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.fragment.sd_card.chuantou.ChuanTouSDCardPlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.search.SearchPlayBackVideoActivity;
import com.ralmerex.lot.ui.device.play_back.util.TimeRulerView;
import com.ralmerex.lot.ui.device.play_back.util.VideoInfo;
import com.ralmerex.lot.ui.device.play_back.view.IDevicePlayBackSelectTimeListen;
import com.ralmerex.lot.ui.device.play_back.view.TimeSelectDialog;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoBase;
import com.ralmerex.lot.ui.device.play_back.view.play_speed.VideoPlaySpeedPopup;
import com.ralmerex.lot.ui.device.play_back.view.play_speed.VideoPlaySpeedPopupAdapterBean;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.CalendarPopup;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance receives the video views' control callbacks, MQTT up-messages, the large view's
 * time-select callbacks and MQTT reply timeouts, so every such entry point below shares the same
 * fields; subclasses provide playback, recording, speed and seeking through the abstract methods.
 */
public abstract class BasePlayBackFragment extends BaseFragment<FragmentPlayBackBinding> implements ViewDevicePlayBackVideoBase.DeviceVideoControlListen, NxtIoT.IotUpMessageListener, IDevicePlayBackSelectTimeListen, MqttTimeOutListen {

    protected String deviceInfoBean_Save = "deviceInfoBean_Save";
    /**
     * Read from the "KEY_DATA" argument in onMyCreateView; most later methods dereference it
     * without a null check, so they rely on onMyCreateView having found a bean.
     */
    protected IotDeviceInfoBean deviceInfoBean;
    /**
     * Toggled by switch2Fullscreen and restored from saved state; decides whether the small or the
     * large video view and time label are read or written in many methods below.
     */
    public boolean isFullScreen = false;        //设备是否全屏播放
    public String isFullScreen_Save = "isFullScreen_Save";
    protected boolean hasCheckSDCardInfo = false;     //是否检测过存储卡信息
    protected boolean SDCardNormal = false;     //存储卡是否正常
    protected boolean openCloudStorageService;  //是否开通云存储服务
    protected CalendarPopup calendarPopup;      //日期的popupwindow
    protected CalendarPopup calendarPopupLarge; //日期的popupwindow 大屏
    /**
     * Set in onMyCreateView to p2pId, or to p2pId2 when a multi-camera control bean's current
     * device id is not deviceId1.
     */
    protected String currentP2PId;
    protected String p2pId;     //多摄属于第一路视频的P2PId
    protected String p2pId2;     //多摄属于第二路视频的P2PId
    /**
     * Only assigned for multi-camera control devices, to deviceId1 or deviceId2 to match
     * currentP2PId.
     */
    protected String selectDeviceId;     //需要查询视频的设备id
    protected String recordVideoSavePath;   //录屏保存路径
    protected String recordVideoSavePath2;   //录屏保存路径
    protected String currentSavePath;   //当前最新保存路径
    protected String snapSavePath;   //抓拍保存路径
    protected String selectRequestParams;   //查询需要的参数
    protected boolean isRecordVideo = false; //正在录屏中
    /**
     * Becomes true when the play-duration timer fires or playback is paused through playOrStop;
     * resetPlayTime restarts the duration timer only while it is false.
     */
    protected boolean isStopLivePlay;    //播放是否已停止
    protected boolean isPlaying;            //是否正在播放
    /**
     * Toggled by openReceiver; playOrStop sets it back to true when pausing, so sound is on again
     * after resuming.
     */
    protected boolean isReceiver = true;          //声音是否打开默认是打开的
    protected boolean isPlayOver;   //回放是否播放完毕
    /**
     * Any value other than 1.0 makes the time labels drop the seconds and show hours and minutes
     * only, which also changes how showPlayCurrentTimeDialog parses the label.
     */
    protected float playSpeed = 1.0f;   //当前播放速度；默认为1；
    protected int CARD_STREAM_TYPE = 99;   // 用于筛选流,默认99
    /**
     * Record types shown on the card timeline; filled with a default set in onMyCreateView when
     * empty, saved in onSaveInstanceState, passed to getRecordingVideoType when a day's list
     * completes, and iterated by showColorInstructions to build the colour legend.
     */
    protected Set<Integer> CARD_STREAM_TYPE_Local = new HashSet<>();   // 本地回放流类型
    protected String CARD_STREAM_TYPE_Local_Save = "CARD_STREAM_TYPE_Local_Save";
    protected int CARD_STREAM_TYPE_Cloud_Ali = 99;   // 用于筛选流 云回放流类型
    /**
     * -1 means not computed; getLastVideoEndTimeForVodByTime fills it lazily from videoList and
     * then returns the cached value until refreshCurrentLastPlayTime runs again.
     */
    private int currentPlayTime = -1;  //回放录像最后时间，从0点到最后的时间单位s
    protected long playCustomTime; //回放视频的第一个时间戳
    protected String currentDate;
    protected String currentDateMonth;
    /**
     * Ruler position in seconds from the start of currentDate: the time dialog computes it as
     * h*3600+m*60+s, and segment offsets are beginTime minus dayTime; the ruler, the dialog and
     * playCurrentTime write it and pass it to currentTimeLine.
     */
    protected long currentLargeTime;    //当前时间轴时间
    /**
     * Seeded with the first segment's offset in refreshTimeRulerRender and with the chosen time in
     * the time dialog; startTimeBeat subtracts 2 from it on restarts for non Ali cloud tabs.
     */
    protected int currentSelectFirstTime;
    /**
     * Epoch seconds of midnight of currentDate, computed in showTimeLineData and stored as dayTime
     * in each VideoInfo, so a segment's in-day offset is beginTime minus dayTime.
     */
    protected long beginTimeOfThisDaySecond;

    /**
     * Copy-on-write lists, so a loop over them works on a snapshot even if the list is cleared or
     * replaced while it runs.
     */
    protected List<VideoInfo> videoList = new CopyOnWriteArrayList<>();           //查询的视频数据
    protected String videoList_Save = "videoList_Save";
    /**
     * showTimeLineData appends each page of the device's playback list here; subclasses build
     * videoList from it after the record-type filter is applied.
     */
    protected List<VideoInfo> originVideoList = new CopyOnWriteArrayList<>();           //本地存储卡的原始数据
    protected String originVideoList_Save = "originVideoList_Save";
    protected long resetLoadCurrentTime;    //重新加载时的时间轴时间值
    protected long bufferPositionMilliSec; //当前播放进度
    protected long currentPositionMilliSec;//当前播放进度

    /**
     * Shared by the small ruler and the large view's ruler; resetTimeLine clears it and pushes the
     * empty list to both.
     */
    protected List<TimeRulerView.TimePart> timeParts = new LinkedList<>();
    /**
     * Non-null while the 1-second beat is running; startTimeBeat checks it so a second interval is
     * never started on top of the first.
     */
    private Disposable timelineUpdateHandle;    //时间轴1秒定时刷新
    protected boolean refreshTimeLineData;
    /**
     * Handle of the play-duration timer from playTenMin; stopPlayTenMin disposes it and sets it to
     * null.
     */
    private Disposable playTenMinDisposable; //播放时长限制计时
    protected boolean isSelectTimeFromSearch;   //是否从搜索拖进来的准确时间
    private MessageDialog playTimeOutDialog;  //播放时长超限弹窗
    protected OnPlayBackActionListener playBackActionListener;
    protected TimeSelectDialog timeSelectDialog;    //设置时间轴中显示时间轴时间弹窗
    /**
     * Created in onMyCreateView with the child message id; all MQTT sends and listener
     * registration go through it.
     */
    protected MQTTCommandUtil mqttCommandUtil;    //用于相互传递数据
    protected boolean isResetLoad;        //是否重新加载时间轴
    protected int rechargerCount;                   //刷新时间轴的次数
    private MessageDialog olineMaxNumDialog;    //超过在线数量提示弹窗
    protected VideoPlaySpeedPopup videoPlaySpeedPopup;    //当前播放速度选择
    protected Disposable wakeDeviceWaitTimeOutDisposable;     //等待唤醒
    private BottomFunctionOptionDialog videoTypeDialog;    //视频类型选择弹窗
    /**
     * setSDCardStatus removes a matching status from this set and returns early, so adding a
     * status suppresses its next single occurrence only.
     */
    protected Set<Integer> doNotShowStatus;     //不需要显示的状态
    protected boolean isMultiStreamDevice;  //是否多摄设备
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * Base version only locks both rulers while a new day is being loaded; it is called by both
     * calendar popups with a yyyy-MM-dd string.
     */
    public void selectVideoDate(String date) {
        setTimeLineDisable(true);
    }

    /**
     * Called from the storage-card status reply with beginTimeOfThisDaySecond; the base version
     * only locks both rulers.
     */
    public void selectVideoDate(long dayTimeSecond) {
        setTimeLineDisable(true);
    }

    @Override
    protected FragmentPlayBackBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentPlayBackBinding.inflate(inflater);
    }

    /**
     * Set-up order matters: restore saved lists, read the device bean, choose stream ids, create
     * mqttCommandUtil before addMqttListen, register EventBus, wire the click listeners, then
     * either start the AOV wake path or call baseCreateView, and finally fill the default record
     * types and the legend.
     */
    @Override
    protected void onMyCreateView(View view, Bundle savedInstanceState) {
        // Without arguments the method returns before any listener, EventBus or executor set-up
        // below.
        if (getArguments() == null) {
            return;
        }
        // Saved lists replace the fresh empty ones as new copy-on-write lists, so a recreated
        // fragment keeps the day's segments, the raw card list and the record-type filter.
        if (savedInstanceState != null) {
            //查询的数据
            List<VideoInfo> videoInfoList = savedInstanceState.getParcelableArrayList(videoList_Save);
            if (videoInfoList != null) {
                videoList = new CopyOnWriteArrayList<>(videoInfoList);
            }
            //原始数据
            List<VideoInfo> originVideoInfoList = savedInstanceState.getParcelableArrayList(originVideoList_Save);
            if (originVideoInfoList != null) {
                originVideoList = new CopyOnWriteArrayList<>(originVideoInfoList);
            }
            List<Integer> streamTypeList = savedInstanceState.getIntegerArrayList(CARD_STREAM_TYPE_Local_Save);
            if (streamTypeList != null) {
                CARD_STREAM_TYPE_Local = new HashSet<>(streamTypeList);
            }

            // The host activity is told the restored fullscreen state at once, before the rest of
            // the view set-up runs.
            isFullScreen = savedInstanceState.getBoolean(isFullScreen_Save);
            if (getActivity() != null) {
                ((DevicePlayBackActivity) getActivity()).switchFullScreen(isFullScreen);
            }
        }
        deviceInfoBean = getArguments().getParcelable("KEY_DATA");        //点击数据
        // With no device bean the small player stays visible with an offline toast, the timeline
        // is hidden and the method returns before any MQTT, EventBus or click wiring.
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByRes(R.string.device_off_line));
            myViewBinding.devicePlayBackVideoSmallView.setVisibility(View.VISIBLE);
            myViewBinding.devicePlayBackTimeLayout.setVisibility(View.GONE);
            return;
        }
        // Tablets hide the zoom bar and apply a fixed scale to the ruler; the call is posted to
        // the root's queue so it runs after the current pass instead of inside onMyCreateView.
        if (isTabletDevice()) {
            myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.GONE);
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    myViewBinding.devicePlayBackTimeLineRv.handScale(1.9403f);
                }
            });
        }
        // Multi-stream beans carry two p2p ids; for those that are not multi-camera control
        // devices the zoom bar is hidden, while single-stream devices use the bean's single p2p
        // id.
        isMultiStreamDevice = deviceInfoBean.isMultiDevice();
        if (isMultiStreamDevice) {
            p2pId = deviceInfoBean.getP2pIdFirst();
            p2pId2 = deviceInfoBean.getP2pIdSecond();
            if (!deviceInfoBean.isMultiCameraControlDevice()) {
                myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.GONE);
            }
        } else {
            p2pId = deviceInfoBean.getP2pid();
        }
        // For a multi-camera control bean, a current device id equal to deviceId1 selects the
        // first stream (p2pId, deviceId1); any other id selects the second (p2pId2, deviceId2).
        if (deviceInfoBean.isMultiCameraControlDevice()) {
            if (deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId1())) {
                currentP2PId = p2pId;
                selectDeviceId = deviceInfoBean.getDeviceId1();
            } else {
                currentP2PId = p2pId2;
                selectDeviceId = deviceInfoBean.getDeviceId2();
            }
        } else {
            currentP2PId = p2pId;
        }


        // Multi-stream beans start on the first camera, so later queries keyed on the current
        // device id use deviceId1.
        if (deviceInfoBean.isMultiDevice()) {     //多摄数据默认选择第一路摄像
            deviceInfoBean.setCurrentDeviceId( deviceInfoBean.getDeviceId1());
        }
        mqttCommandUtil = new MQTTCommandUtil();
        // The child message id is the 5-character string from getRandomNumberString(5), prefixed
        // with "0-" when the device is not shared, e.g. 48213 becomes 0-48213.
        String messageId = MyConstants.getRandomNumberString(5);
        if (!deviceInfoBean.isShared()) {
            messageId = "0-" + messageId;
        }
        mqttCommandUtil.setChildrenMessageId(messageId);
        // addMqttListen returns early when mqttCommandUtil is null, so it must run after the util
        // is created just above.
        addMqttListen();
        EventBus.getDefault().register(this);
        currentDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        currentDateMonth = DateUtils.getCurrentTime("yyyy-MM");
        // Single-thread scheduled pool kept for the fragment's lifetime.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        myViewBinding.devicePlayBackVideoSmallView.setDeviceVideoControlListen(this);
        myViewBinding.devicePlayBackVideoLargeView.setDeviceVideoControlListen(this);
        myViewBinding.devicePlayBackVideoLargeView.setPlayBackSelectTimeListen(this);
        myViewBinding.devicePlayBackDateTxt.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoTypeTxt.setOnClickListener(this);
        myViewBinding.devicePlayBackBuyCloudBtn.setOnClickListener(this);
        myViewBinding.devicePlayBackAliCloudServiceTurnOff.setOnClickListener(this);
        myViewBinding.devicePlayBackAliVideoSearch.setOnClickListener(this);
        myViewBinding.devicePlayBackCurrentPlayTime.setOnClickListener(this);
        myViewBinding.devicePlayBackStateLayout.setOnClickListener(this);
        if (myViewBinding.devicePlayBackTimeLayoutShowHideBtn != null) {
            myViewBinding.devicePlayBackTimeLayoutShowHideBtn.setOnClickListener(this);
        }
        //判断设备是否支持搜索
        if (!deviceInfoBean.getNewModelCapacity().getSdCard().hasVideoSearch()) {
            myViewBinding.devicePlayBackAliVideoSearch.setVisibility(View.GONE);
        }
        // AOV devices on storage-card tabs skip baseCreateView: an online status other than 2
        // shows the hibernation message and posts a wake request for deviceId1, status 2 shows the
        // offline message; the player stays visible, the timeline is hidden, and a later
        // wake-success reply calls recharger to load data.
        if (deviceInfoBean.isAOVDevice() && !(this instanceof AliCloudStoragePlayBackFragment) && !(this instanceof SelfCloudStoragePlayBackFragment)) {
            if (deviceInfoBean.getOnLineStatus() != 2) {    //设备已经休眠才需要提示休眠
                setSDCardStatus(100, getStringByRes(R.string.device_hibernation));
                myViewBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        wakeDevice(deviceInfoBean.getDeviceId1());
                    }
                });
            } else {
                setSDCardStatus(100, getStringByRes(R.string.device_off_line));
            }
            // Both the small view and its first video surface are forced visible; the second
            // surface is shown only for two-stream devices that are not multi-camera control
            // devices.
            myViewBinding.devicePlayBackVideoSmallView.setVisibility(View.VISIBLE);     //播放窗口要显示
            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackAliVideoView.setVisibility(View.VISIBLE);
            if (isMultiStreamDevice && !deviceInfoBean.isMultiCameraControlDevice()) {
                myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackAliVideoView2.setVisibility(View.VISIBLE);
            }
            myViewBinding.devicePlayBackTimeLayout.setVisibility(View.GONE);    //时间轴布局要隐藏
            if (playBackActionListener != null) {
                playBackActionListener.setTabLayoutEnable(true);
            }
        } else {
            // All other cases hand the rest of the set-up to the subclass.
            baseCreateView(view, savedInstanceState);
        }


        //默认显示全部本地录像类型
        if (CARD_STREAM_TYPE_Local.isEmpty() && !(this instanceof AliCloudStoragePlayBackFragment)) {
            // Default record-type filter, used only when nothing was restored and the tab is not
            // Ali cloud; a restored non-empty set is kept as is.
            CARD_STREAM_TYPE_Local.add(2);
            CARD_STREAM_TYPE_Local.add(4);
            CARD_STREAM_TYPE_Local.add(3);
            CARD_STREAM_TYPE_Local.add(8);
            CARD_STREAM_TYPE_Local.add(9);
            CARD_STREAM_TYPE_Local.add(6);
            CARD_STREAM_TYPE_Local.add(10);
        }
        // The legend is built after the default types are in place so it lists every selected
        // type.
        showColorInstructions();
        setResultCallBack();
    }

    /**
     * Registers the handler for results of activities started with redirectActivityForResult, such
     * as the video search screen.
     */
    private void setResultCallBack() {
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                if (result instanceof Intent) {
                    Intent intent = (Intent) result;
                    int code = intent.getIntExtra("ResultCode_Default", -1);
                    // A result whose "ResultCode_Default" extra is 165 and whose "KEY_DATA" holds
                    // a search response is re-posted on EventBus as PlaySearchPlayBackVideo rather
                    // than handled here directly.
                    if (code == 165) {
                        DpsSearchByTagResponseBean responseBean = (DpsSearchByTagResponseBean) intent.getSerializableExtra("KEY_DATA");
                        if (responseBean != null) {
                            EventBus.getDefault().post(new EvenBusBase.PlaySearchPlayBackVideo(responseBean));
                        }

                    }
                }
            }
        });
    }

    /**
     * Subclass set-up, called from onMyCreateView for every tab except storage-card tabs of AOV
     * devices.
     */
    public abstract void baseCreateView(View view, Bundle savedInstanceState);

    /**
     * Tears down in order: close dialogs, detach and destroy both players, tell a card device to
     * stop playback, drop the MQTT listener, stop the beat, then let the base class finish.
     */
    @Override
    public void onDestroyView() {
        if (videoTypeDialog != null) {
            videoTypeDialog.closeDialog();
        }
        if (olineMaxNumDialog != null) {
            olineMaxNumDialog.closeDialog();
        }
        if (myViewBinding != null) {
            myViewBinding.getRoot().removeAllViews();
            myViewBinding.devicePlayBackVideoSmallView.destroyView();
            myViewBinding.devicePlayBackVideoLargeView.destroyView();
        }
        // Only the two storage-card subclasses send the 404 "playbackStop" command and remove the
        // MQTT listener here; cloud tabs keep theirs registered through this path.
        if (mqttCommandUtil != null && ((this instanceof ChuanTouSDCardPlayBackFragment) || (this instanceof AliSDCardPlayBackFragment))) {
            mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackStop, "playbackStop");     //通知设备停止回放
            removeMqttListen();
        }
        stopTimeBeat();
        super.onDestroyView();
    }

    /**
     * The listener is taken from the host only when it implements OnPlayBackActionListener;
     * otherwise it stays null and every use below checks for null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnPlayBackActionListener) {
            playBackActionListener = (OnPlayBackActionListener) context;
        }
    }


    /**
     * Drops the activity listener and the wake-wait timer before the base class runs; EventBus is
     * unregistered last, matching the register in onMyCreateView.
     */
    @Override
    public void onDestroy() {
        playBackActionListener = null;
        if (wakeDeviceWaitTimeOutDisposable != null) {
            wakeDeviceWaitTimeOutDisposable.dispose();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A play-time-out dialog left open when the user left the screen is dismissed when the
     * fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        //返回页面时关闭播放超时弹窗
        if (playTimeOutDialog != null && playTimeOutDialog.isAdded()) {
            playTimeOutDialog.dismiss();
        }
    }


    /**
     * Flips the fullscreen flag, lets the host activity switch its layout, then rebuilds this
     * fragment's view tree for the new mode.
     */
    @Override
    public void switch2Fullscreen() {
        if (getActivity() == null) {
            return;
        }
        isFullScreen = !isFullScreen;
        ((DevicePlayBackActivity) getActivity()).switchFullScreen(isFullScreen);
        setFullScreenView();
    }


    /**
     * Removes every child of the root and re-adds them in a fixed order for the chosen mode, so
     * the views' order in the root is defined here and nowhere else; the subclass is then told to
     * move its video output.
     */
    protected void setFullScreenView() {
        myViewBinding.getRoot().removeAllViews();
        if (!isFullScreen) { //小屏
            // Small mode lets pinch zoom on the ruler write back to the zoom bar.
            handProgressScale = false;
            myViewBinding.devicePlayBackVideoLayout.removeAllViews();
            myViewBinding.devicePlayBackVideoLayout.addView(myViewBinding.devicePlayBackVideoSmallView);
            myViewBinding.devicePlayBackVideoLayout.addView(myViewBinding.devicePlayBackStateLayout);
            myViewBinding.getRoot().addView(myViewBinding.devicePlayBackVideoLayout); //视频播放布局
            if (myViewBinding.devicePlayBackTimeLayoutShowHideBtn != null) {
                myViewBinding.devicePlayBackTimeLayoutShowHideBtn.setOnClickListener(this);
                myViewBinding.getRoot().addView(myViewBinding.devicePlayBackTimeLayoutShowHideBtn); //底部显示
            }
            myViewBinding.getRoot().addView(myViewBinding.devicePlayBackTimeLayout); //时间轴布局


            myViewBinding.devicePlayBackVideoSmallView.setVisibility(View.VISIBLE);
        } else {//大屏
            // In fullscreen the zoom bar's own listener drives the ruler, so ruler scale events do
            // not overwrite the bar.
            handProgressScale = true;
            myViewBinding.devicePlayBackVideoLayout.removeAllViews();
            myViewBinding.devicePlayBackVideoLayout.addView(myViewBinding.devicePlayBackVideoLargeView);
            myViewBinding.devicePlayBackVideoLayout.addView(myViewBinding.devicePlayBackStateLayout);
            myViewBinding.getRoot().addView(myViewBinding.devicePlayBackVideoLayout); //视频播放布局

            // 90 is the fallback when no host activity is attached; otherwise the activity's
            // navigation bar height is used.
            int statusBarHeight = 90;
            if (getActivity() != null) {
                statusBarHeight = ((DevicePlayBackActivity) getActivity()).getNavigationBarHeight();
            }
            // The large view is sized for landscape: width = Screen_Height + bar height, height =
            // Screen_Width; with Screen_Height 2000 and a 90 bar it is 2090 wide.
            myViewBinding.devicePlayBackVideoLargeView.getLayoutParams().width = MyConstants.Screen_Height + statusBarHeight;
            myViewBinding.devicePlayBackVideoLargeView.getLayoutParams().height = MyConstants.Screen_Width;
            // The large ruler gets the same date, position and segments as the small one so both
            // show the same state after the switch.
            myViewBinding.devicePlayBackVideoLargeView.setAliRulerDate(currentDate, (int) currentLargeTime, timeParts);
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlDateBtn.setText(currentDate);
            myViewBinding.devicePlayBackVideoLargeView.setVisibility(View.VISIBLE);
        }
        switchVideoFullscreen(isFullScreen);
    }

    //禁止或允许用户在两个TimeRulerView操作
    protected void setTimeLineDisable(boolean disable) {
        // Called with true while recording, while a new day loads and until a list arrives; false
        // when recording stops.
        myViewBinding.devicePlayBackTimeLineRv.setInteractionDisable(disable);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliTimeRulerView.setInteractionDisable(disable);
    }

    /**
     * Record toggle shared by both video views. Stopping reads the elapsed seconds from the view
     * for the current mode, resets both views, deletes clips shorter than 5 seconds and warns,
     * otherwise shows the saved file. Starting locks the rulers and the time label, asks the
     * subclass to record to a new .mp4 path, and on success arms each view's auto-complete
     * callback.
     */
    @Override
    public void openRecord() {
        if (isRecordVideo) {      //如果正在录屏，停止录屏
            myViewBinding.devicePlayBackCurrentPlayTime.setEnabled(true);
            isRecordVideo = false;
            stopRecordVideo();
            setTimeLineDisable(false);
            myViewBinding.devicePlayBackSDTimeLineRecordTip.setVisibility(View.GONE);
            // The elapsed time must come from the view that was on screen, since only that view's
            // record counter was visible to the user.
            int timer = 0;
            if (isFullScreen) {
                timer = myViewBinding.devicePlayBackVideoLargeView.getRecordVideoTime();
            } else {
                timer = myViewBinding.devicePlayBackVideoSmallView.getRecordVideoTime();
            }
            myViewBinding.devicePlayBackVideoSmallView.openRecord(false, null);
            myViewBinding.devicePlayBackVideoLargeView.openRecord(false, null);
            //录屏时间短于5秒为错误
            if (!checkRecordTime(timer, recordVideoSavePath)) {
                // The second path is checked only when the first clip is too short, so a short
                // second-stream clip is deleted together with the first.
                if (!TextUtils.isEmpty(recordVideoSavePath2)) {
                    checkRecordTime(timer, recordVideoSavePath2);
                }
                ToastUtil.showToastLong(getResources().getString(R.string.device_video_record_limit), Gravity.CENTER, -MyConstants.Screen_Width / 2);
            } else {    //保存视频到本地并显示预览图片
                saveAndShowFile(recordVideoSavePath);
            }
        } else {
            // Rulers and the time label are locked first so the position cannot be changed while
            // the subclass starts recording.
            setTimeLineDisable(true);
            myViewBinding.devicePlayBackCurrentPlayTime.setEnabled(false);
            // A new time-named .mp4 path each time, so a recording never overwrites the previous
            // one.
            recordVideoSavePath = MyConstants.getTimeNameFilePath(".mp4");
            isRecordVideo = startRecordVideo(recordVideoSavePath);
            if (!isRecordVideo) { //未成功
                ToastUtil.showToastShort(getStringByRes(R.string.record_error));
                setTimeLineDisable(false);
                myViewBinding.devicePlayBackCurrentPlayTime.setEnabled(true);
            } else {
                setTimeLineDisable(true);
                myViewBinding.devicePlayBackSDTimeLineRecordTip.setVisibility(View.VISIBLE);
                // Each view's auto-complete callback clicks its own record button only when that
                // view is on screen, so openRecord runs once to stop the recording instead of
                // twice.
                myViewBinding.devicePlayBackVideoSmallView.openRecord(true, new ViewDevicePlayBackVideoBase.RecordTCallBack() {
                    @Override
                    public void recordComplete() {       //录屏完成
                        if (!isFullScreen) {
                            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoControlRecordBtn.performClick();//只有在竖屏状态的时候才触发录屏完成
                        }
                    }
                });
                myViewBinding.devicePlayBackVideoLargeView.openRecord(true, new ViewDevicePlayBackVideoBase.RecordTCallBack() {
                    @Override
                    public void recordComplete() {       //录屏完成
                        if (isFullScreen) {
                            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlRecordBtn.performClick();//只有在全屏状态的时候才触发录屏完成
                        }
                    }
                });
            }
        }
    }

    /**
     * 检查视频时间长度，小于5秒的删除
     */
    public boolean checkRecordTime(int recordVideoTime, String savePath) {
        // The view's first tick fires at once, so the count is one more than the whole seconds
        // elapsed: 5 or less deletes the file and returns false, 6 keeps; a missing file is simply
        // reported as too short.
        if (recordVideoTime <= 5) {
            File file = new File(savePath);
            if (file.exists()) {
                file.delete();
            }
            return false;
        }
        return true;
    }


    /**
     * Toggles the sound flag and passes the new value to the subclass.
     */
    @Override
    public void openReceiver() {
        isReceiver = !isReceiver;
        openVideoReceiver(isReceiver);
    }

    @Override
    public void screenShot() {
        screenVideoShot();
    }

    /**
     * The speed popup is created once with index 2 selected, then anchored above the speed button
     * of the view on screen.
     */
    @Override
    public void playSpeed() {
        if (videoPlaySpeedPopup == null) {
            videoPlaySpeedPopup = new VideoPlaySpeedPopup(getContext(), new VideoPlaySpeedPopup.PopupWindowListen() {
                @Override
                public void videoPlaySpeed(VideoPlaySpeedPopupAdapterBean videoPlaySpeedBean) {
                    // Device type 3 uses the bean's ChuanTou speed value; every other type uses
                    // the plain speed value; both buttons get the chosen label so switching modes
                    // keeps it.
                    if (deviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_ChuanTou) {
                        setPlaybackSpeed(videoPlaySpeedBean.getSpeedSizeChuanTou());
                    } else {
                        setPlaybackSpeed(videoPlaySpeedBean.getSpeedSize());
                    }
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlSpeedBtn.setText(videoPlaySpeedBean.getName());
                    myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoControlSpeedBtn.setText(videoPlaySpeedBean.getName());
                }

                @Override
                public void dismiss() {

                }
            });
            videoPlaySpeedPopup.setSelectPosition(2);
        }
        AppCompatTextView controlViewView;
        int moveOffset;
        if (isFullScreen) {
            controlViewView = myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlSpeedBtn;
            moveOffset = myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlSpeedBtn.getHeight();
        } else {
            controlViewView = myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoControlSpeedBtn;
            moveOffset = myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoControlSpeedBtn.getHeight();
        }
        // The popup is shifted up by 15% of the screen height plus the button height, e.g.
        // Screen_Height 2000 and a 100-pixel button give a y offset of -400.
        videoPlaySpeedPopup.showAsDropDown(controlViewView, 0, -(int) (MyConstants.Screen_Height * 0.15) - moveOffset, Gravity.BOTTOM);
    }


    /**
     * Called by a video view when the user picks a time: the label update is posted to its own
     * view, the small ruler moves, the buffer position is reset to -1, messages are cleared, the
     * beat stops and the subclass seeks through currentTimeLine.
     */
    @Override
    public void playCurrentTime(long currentTimeMilliSec) {
        myViewBinding.devicePlayBackCurrentPlayTime.post(new Runnable() {
            @Override
            public void run() {
                showCurrentTime((int) currentTimeMilliSec);
            }
        });

        myViewBinding.devicePlayBackTimeLineRv.setCurrentTime((int) currentTimeMilliSec);
        currentLargeTime = currentTimeMilliSec;
        bufferPositionMilliSec = -1;
        myViewBinding.devicePlayBackVideoSmallView.showMessage(false, "");
        myViewBinding.devicePlayBackVideoLargeView.showMessage(false, "");
        stopTimeBeat();
        currentTimeLine((int) currentLargeTime);
    }

    /**
     * Shows both time labels if the small one is hidden and writes the small label; the large
     * label is written only in fullscreen, and the seconds are dropped unless playSpeed is 1.0.
     */
    private void showCurrentTime(int currentTime) {
        LogUtil.e("TTTTTTTTTTTT", "showCurrentTime---播放时间===" + TimeRulerView.formatTimeHHmmss(currentTime));
        if (myViewBinding.devicePlayBackCurrentPlayTime.getVisibility() != View.VISIBLE) {
            myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.VISIBLE);
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.VISIBLE);
        }
        if (playSpeed == 1.0F) {
            myViewBinding.devicePlayBackCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss(currentTime));
            if (isFullScreen) {
                myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss(currentTime));
            }
        } else {
            myViewBinding.devicePlayBackCurrentPlayTime.setText(TimeRulerView.formatTimeHHmm(currentTime));
            if (isFullScreen) {
                myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmm(currentTime));
            }
        }
    }

    /**
     * Date choice from the large view: the popup is built once at screen-width height, marked with
     * currentDate, and shown by showVideoDateByMonth only after the month's dates arrive.
     */
    @Override
    public void selectDate() {                      //选择日期
        if (calendarPopupLarge == null) {
            calendarPopupLarge = new CalendarPopup(getContext(), false, true, MyConstants.Screen_Width, new CalendarPopup.PopupWindowListen() {
                @Override
                public void itemCalendarClick(String date) {        //日历点击
                    selectVideoDate(date);
                }

                @Override
                public void monthChange(String currentYearMonth) {      //月份变化
                    // A month change reloads the dates only when the month actually differs, so
                    // paging back to the same month does not send another query.
                    if (!currentDateMonth.equals(currentYearMonth)) {
                        currentDateMonth = currentYearMonth;
                        getVideoDateByMonth(currentDateMonth);
                    }
                }

                @Override
                public void dismiss() {
                }
            });
        }
        calendarPopupLarge.setSelectDate(currentDate);
        getVideoDateByMonth(currentDateMonth);
    }


    /**
     * Pause path stops the beat, stops an active recording and turns sound on; play path restarts
     * the beat. The flag is then flipped, isStopLivePlay set to its opposite, the subclass told,
     * both icons updated and the auto-stop overlay with tag 111 hidden.
     */
    @Override
    public void playOrStop() {
        if (isPlaying) {        //当前正在播放中时
            stopTimeBeat();
            if (isRecordVideo) {
                openRecord();
            }
            isReceiver = true;
            openVideoReceiver(true);
        } else {
            startTimeBeat();
        }
        isPlaying = !isPlaying;
        isStopLivePlay = !isPlaying;
        videoPlayOrStop(isPlaying);
        myViewBinding.devicePlayBackVideoLargeView.changePlayIcon(isPlaying);
        myViewBinding.devicePlayBackVideoSmallView.changePlayIcon(isPlaying);
        myViewBinding.devicePlayBackVideoSmallView.deviceErrorStatus(false, getStringByRes(R.string.live_limit_time_play_stop), getStringByRes(R.string.continue_playing), ViewDevicePlayBackVideoBase.offLineBtnTag_ContinuePlaying);
        myViewBinding.devicePlayBackVideoLargeView.deviceErrorStatus(false, getStringByRes(R.string.live_limit_time_play_stop), getStringByRes(R.string.continue_playing), ViewDevicePlayBackVideoBase.offLineBtnTag_ContinuePlaying);
    }

    @Override
    public void smallImageClick() {     //点击预览图，视频用播放器打开，图片用相册打开
        Bundle bundle = new Bundle();
        if (currentSavePath.contains(".mp4")) {
            bundle.putString("KEY_DATA", "file://" + currentSavePath);
            bundle.putBoolean("KEY_DATA_2", true);
            redirectActivity(VideoPlayActivity.class, bundle);
        } else {
            bundle.putString("KEY_DATA", currentSavePath);
            redirectActivity(AlbumActivity.class, bundle);
        }
    }

    /**
     * Empty state for cloud tabs: tabs unlocked, the no-card view hidden, the state layout with
     * the no-data text shown, and the buy button added only when the cloud service is not open.
     */
    protected void notCloudStorageService() {
        if (playBackActionListener != null) {
            playBackActionListener.setTabLayoutEnable(true);
        }
        myViewBinding.devicePlayBackNoSdcard.setVisibility(View.GONE);
        myViewBinding.devicePlayBackStateLayout.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackNoCloudServiceTxt.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackNoCloudServiceTxt.setText(getStringByRes(R.string.device_playback_no_data));
        if (!openCloudStorageService) {
            myViewBinding.devicePlayBackBuyCloudBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps an empty card list to status 1.
     */
    protected void notSDCardData() {
        //videoList为空是SD卡无录像或没取到录像数据
        setSDCardStatus(1);
    }

    /**
     * Overload for status codes that need no message text.
     */
    protected void setSDCardStatus(int status) {
        setSDCardStatus(status, "");
    }

    /**
     * Central status display. Tabs and camera switching are unlocked first, even for suppressed
     * statuses; a status in doNotShowStatus is consumed and ignored; otherwise the beat and
     * duration timer stop, both players are marked as not playing, and the message for the status
     * code is shown.
     */
    protected void setSDCardStatus(int status, String message) {
        LogUtil.e("dddddd", "status =" + status);
        if (playBackActionListener != null) {
            playBackActionListener.setTabLayoutEnable(true);
            playBackActionListener.setEnabledClickSwitchCamera(true);
        }
        // Suppression is one-shot: the status is removed from the set before returning, so the
        // same code shows normally next time.
        if (doNotShowStatus != null && doNotShowStatus.contains(status)) {
            doNotShowStatus.remove(status);
            LogUtil.e("dddddd", "status return=" + status);
            return;
        }
        stopTimeBeat();
        stopPlayTenMin();
        myViewBinding.devicePlayBackVideoSmallView.starPlayVideo(false);
        myViewBinding.devicePlayBackVideoLargeView.starPlayVideo(false);
        // Status 1 changes the view only when videoList is empty: no-data message, date bar and
        // zoom bar hidden, search shown on card tabs by capability, and cloud tabs without service
        // fall through to notCloudStorageService.
        if (status == 1) {      // 暂无录像
            if (playBackActionListener != null) {
                playBackActionListener.setEnabledClickSwitchCamera(true);
            }
            if (videoList.isEmpty()) {
                myViewBinding.devicePlayBackVideoSmallView.showMessage(true, getStringByRes(R.string.device_playback_no_data));
                myViewBinding.devicePlayBackVideoLargeView.showMessage(true, getStringByRes(R.string.device_playback_no_data));
                if (isTabletDevice()) {
                    myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.GONE);
                }
                myViewBinding.devicePlayBackBottomDateLayout.setVisibility(View.GONE);
                myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.GONE);
                //存储卡回放按设备能力显示搜索按钮，云存储回放隐藏
                if (!(this instanceof AliCloudStoragePlayBackFragment) && !(this instanceof SelfCloudStoragePlayBackFragment)) {
                    if (deviceInfoBean.getNewModelCapacity().getSdCard().hasVideoSearch()) {
                        myViewBinding.devicePlayBackAliVideoSearch.setVisibility(View.VISIBLE);
                    } else {
                        myViewBinding.devicePlayBackAliVideoSearch.setVisibility(View.GONE);
                    }
                } else {
                    myViewBinding.devicePlayBackAliVideoSearch.setVisibility(View.GONE);
                    if (!openCloudStorageService) {
                        notCloudStorageService();
                    }
                }
            }
        } else if (status == 2) {      //数据加载中
            myViewBinding.devicePlayBackVideoSmallView.showMessage(true, getStringByRes(R.string.device_playback_loading_sdcard));
            myViewBinding.devicePlayBackVideoLargeView.showMessage(true, getStringByRes(R.string.device_playback_loading_sdcard));
        } else if (status == 3) {      //播放完毕
            isPlayOver = true;
            myViewBinding.devicePlayBackVideoSmallView.showMessage(true, getStringByRes(R.string.play_over));
            myViewBinding.devicePlayBackVideoLargeView.showMessage(true, getStringByRes(R.string.play_over));
            myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.INVISIBLE);
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.INVISIBLE);
        } else if (status == 4) {    //暂无SD卡
            myViewBinding.devicePlayBackVideoSmallView.showMessage(true, getStringByRes(R.string.device_playback_no_sdcard));
            myViewBinding.devicePlayBackVideoLargeView.showMessage(true, getStringByRes(R.string.device_playback_no_sdcard));
            // Status 4 also hides the whole timeline layout, not only the player message.
            myViewBinding.devicePlayBackTimeLayout.setVisibility(View.GONE);
        } else if (status == 5) {      //加载中
            myViewBinding.devicePlayBackVideoSmallView.showMessage(true, getStringByRes(R.string.device_playback_loading_cloud_storage));
            myViewBinding.devicePlayBackVideoLargeView.showMessage(true, getStringByRes(R.string.device_playback_loading_cloud_storage));
        } else if (status == 6) {      //提示滑动到有录像的片段
            myViewBinding.devicePlayBackVideoSmallView.showMessage(true, getStringByRes(R.string.ipc_video_swipe_to_section));
            myViewBinding.devicePlayBackVideoLargeView.showMessage(true, getStringByRes(R.string.ipc_video_swipe_to_section));
        } else if (status == 99) {      //mqtt默认错误类型
            if (playBackActionListener != null) {
                playBackActionListener.setEnabledClickSwitchCamera(true);
            }
            myViewBinding.devicePlayBackVideoSmallView.showMessage(true, message, true);
            myViewBinding.devicePlayBackVideoLargeView.showMessage(true, message, true);
        } else {      //自定义错误提示
            if (playBackActionListener != null) {
                playBackActionListener.setEnabledClickSwitchCamera(true);
            }
            myViewBinding.devicePlayBackVideoSmallView.showMessage(true, message);
            myViewBinding.devicePlayBackVideoLargeView.showMessage(true, message);
        }
    }

    /**
     * 设置播放状态，开始或停止时间轴刷新和播放时长计时
     *
     * @param isPlay 是否播放
     */
    protected void setPlayStatus(boolean isPlay) {
        // Starting also restarts the play-duration timer from zero, because playTenMin disposes
        // any running one first.
        if (isPlay) {
            isPlaying = true;
            startTimeBeat();
            myViewBinding.devicePlayBackVideoSmallView.showMessage(false, "");
            myViewBinding.devicePlayBackVideoLargeView.showMessage(false, "");
            myViewBinding.devicePlayBackVideoSmallView.starPlayVideo(true);
            myViewBinding.devicePlayBackVideoLargeView.starPlayVideo(true);
            playTenMin();
        } else {
            stopTimeBeat();
            myViewBinding.devicePlayBackVideoSmallView.showMessage(false, "");
            myViewBinding.devicePlayBackVideoLargeView.showMessage(false, "");
            myViewBinding.devicePlayBackVideoSmallView.starPlayVideo(false);
            myViewBinding.devicePlayBackVideoLargeView.starPlayVideo(false);
            stopPlayTenMin();
        }
    }


    /**
     * True while the zoom bar (or fullscreen) drives the ruler scale; while true the ruler's scale
     * events do not write back to the bar, so the two do not keep feeding each other.
     */
    private boolean handProgressScale;

    /**
     * Locks the ruler until data arrives, enables pinch zoom, and wires drag, release and scale
     * events to the label, the seek hook and the zoom bar.
     */
    protected void initTimeRulerView() {
        setTimeLineDisable(true);
        myViewBinding.devicePlayBackTimeLineRv.setCanFigZoom(true);
        myViewBinding.devicePlayBackTimeLineRv.setOnTimeChangedListener(new TimeRulerView.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(int time) {
                LogUtil.e("ffffffffff", "onTimeChanged:" + time);
                // Dragging stops the beat so the 1-second tick does not move the ruler under the
                // finger; only the label follows the drag.
                stopTimeBeat();
                showCurrentTime(time);
            }

            @Override
            public void onTimeSelected(int time) {
                LogUtil.e("ddddd", "onTimeSelected:" + time);
                LogUtil.e("ffffffffff", "onTimeSelected:" + time);
                // Release is the point where playback seeks: the buffer position is reset to -1,
                // the new position stored and passed to currentTimeLine.
                bufferPositionMilliSec = -1;
                currentLargeTime = time;
                myViewBinding.devicePlayBackVideoSmallView.showMessage(false, "");
                myViewBinding.devicePlayBackVideoLargeView.showMessage(false, "");
                stopTimeBeat();
                currentTimeLine((int) currentLargeTime);
            }
        });
        // Pinch zoom on the ruler mirrors into the zoom bar as 12 - scale, e.g. scale 3 gives
        // progress 9, and into the large view.
        myViewBinding.devicePlayBackTimeLineRv.setScaleSizeListen(new TimeRulerView.ScaleSizeListen() {
            @Override
            public void scaleSize(int scale) {
                LogUtil.e("zzzzzzzzzzzz", "=====scaleSize=======" + scale);
                // The bar's listener is removed before setProgress so the bar's change event does
                // not rescale the ruler back and set handProgressScale; scaleSizeEnd puts the
                // listener back.
                if (!handProgressScale) {
                    myViewBinding.devicePlayBackScaleProgress.setOnSeekBarChangeListener(null);
                    myViewBinding.devicePlayBackScaleProgress.setProgress(12 - scale);
                    myViewBinding.devicePlayBackVideoLargeView.setLargeScaleProgress(myViewBinding.devicePlayBackScaleProgress.getProgress());
                }
            }

            @Override
            public void scaleSizeStart() {
                // A new pinch clears the flag so its values reach the zoom bar even if the bar was
                // dragged last.
                handProgressScale = false;
            }

            @Override
            public void scaleSizeEnd() {
                setScaleProgressListen();

            }
        });
        setScaleProgressListen();
    }

    /**
     * The bar drives the ruler: each change calls handScale with the progress, marks the bar as
     * the driver and copies the value to the large view.
     */
    private void setScaleProgressListen() {
        myViewBinding.devicePlayBackScaleProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private int old = 1;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.e("zzzzzzzzzzzz", progress + "===onProgressChanged==");
                handProgressScale = true;
                myViewBinding.devicePlayBackTimeLineRv.handScale(progress);
                old = progress;
                myViewBinding.devicePlayBackVideoLargeView.setLargeScaleProgress(old);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Fullscreen zoom only sets the small bar's progress; the bar's listener then rescales the
     * small ruler.
     */
    @Override
    public void timeLineScale(int scale, float scaleX) {
        LogUtil.e("zzzzzzzzzzz", "全屏操作缩放===" + scale);
        myViewBinding.devicePlayBackScaleProgress.setProgress(scale);
    }

    /**
     * The handle is set to null after dispose so startTimeBeat can start a new interval later.
     */
    protected void stopTimeBeat() {
        if (timelineUpdateHandle != null) {
            LogUtil.e("ddddd", "stopTimeBeat");
            timelineUpdateHandle.dispose();
            timelineUpdateHandle = null;
        }
    }

    /**
     * Called once a second on the main thread while the beat runs; subclasses advance position and
     * ruler here.
     */
    public abstract void onTimeBeatAsync();

    /**
     * No-op while a beat is running. The first start does not rewind; every later start rewinds
     * the position before ticking: Ali cloud moves currentLargeTime back by 4, e.g. 3600 to 3596,
     * other tabs move currentSelectFirstTime back by 2.
     */
    protected void startTimeBeat() {
        if (timelineUpdateHandle == null) {
            LogUtil.e("ddddd", "startTimeBeat");

            //首次开始不回退，之后每次重新开始时回退时间轴时间
            if (buchang == 0) {
                buchang = 1;
            } else {
                if (this instanceof AliCloudStoragePlayBackFragment) {
                    currentLargeTime -= 4;
                } else {
                    currentSelectFirstTime -= 2;
                }
            }
            // Ticks start at once and then every second on the main thread; the stream ends on the
            // fragment's DESTROY event even if stopTimeBeat is never called, and onSubscribe
            // stores the handle before the first tick runs.
            Observable.interval(0,1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).compose(this.<Long>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    timelineUpdateHandle = d;
                }

                @Override
                public void onNext(Long aLong) {
                    onTimeBeatAsync();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
    /**
     * 0 until the first startTimeBeat, then 1 for the rest of the fragment's life.
     */
    private int buchang=0;

    /**
     * Runs only while the fragment is visible: hides both time labels until playback reports a
     * time, loads the segments into the small ruler and sets both position fields to the earliest
     * segment's offset, syncing the large ruler in fullscreen.
     */
    protected void refreshTimeRulerRender() {
        if (isVisible) {
            myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.INVISIBLE);
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.INVISIBLE);
            myViewBinding.devicePlayBackTimeLineRv.setTimePartList(timeParts); //重置数据源
            currentSelectFirstTime = (int) (currentLargeTime = getFirstVideoBeginTimeForVodByTime()); //初始化当前时间为第一个视频段拍摄时刻
            if (isFullScreen) {
                myViewBinding.devicePlayBackVideoLargeView.setAliRulerDate(currentDate, (int) currentLargeTime, timeParts);
            }
        }
    }


    /**
     * Returns the smallest segment start as seconds into the day, 0 for an empty list; e.g.
     * dayTime 1000000 and beginTimes 1007200 and 1003600 give 3600.
     */
    protected int getFirstVideoBeginTimeForVodByTime() {
        if (videoList == null || videoList.isEmpty()) {
            return 0;
        }
        VideoInfo videoInfo = videoList.get(0);
        // Scans the whole list because pages may arrive out of time order; beginTime strings are
        // parsed with Long.parseLong, so a non-numeric value throws.
        for (VideoInfo info : videoList) {   //多片段连续回放，需要找出开始时间最小的那个
            if (Long.parseLong(info.beginTime) < Long.parseLong(videoInfo.beginTime)) {
                videoInfo = info;
            }
        }
        return Math.abs((int) ((Long.parseLong(videoInfo.beginTime) - videoInfo.dayTime)));
    }

    /**
     * Uses the last entry in list order, not the latest start, and without the absolute value
     * taken in the method above.
     */
    protected int getLastVideoBeginTimeForVodByTime() {
        if (videoList == null || videoList.isEmpty()) {
            return 0;
        }
        VideoInfo videoInfo = videoList.get(videoList.size() - 1);
        return (int) (Long.parseLong(videoInfo.beginTime) - videoInfo.dayTime);
    }


    /**
     * Computes the end offset on first use after a reset to -1, then returns the cached value.
     */
    protected int getLastVideoEndTimeForVodByTime() {
        if (currentPlayTime == -1) {
            refreshCurrentLastPlayTime();
        }
        LogUtil.e("TTTTTTTTTTTTT", "最后可播放时间==" + currentPlayTime);
        return currentPlayTime;
    }


    /**
     * Finds the largest endTime and stores it as seconds into the day; e.g. endTime 1007800 with
     * dayTime 1000000 gives 7800, and an empty list gives 0.
     */
    protected void refreshCurrentLastPlayTime() {
        if (videoList == null || videoList.isEmpty()) {
            currentPlayTime = 0;
            return;
        }
        long maxEndTime = 0L;
        VideoInfo videoInfo = null;
        for (VideoInfo info : videoList) {   //多片段连续回放，需要找出结束时间最大的那个
            if (maxEndTime < Long.parseLong(info.endTime)) {
                videoInfo = info;
                maxEndTime = Long.parseLong(info.endTime);
            }
        }
        // Stays null only when no endTime is above 0, which is also stored as 0.
        if (videoInfo == null) {
            currentPlayTime = 0;
            return;
        }
        currentPlayTime = (int) (Long.parseLong(videoInfo.endTime) - videoInfo.dayTime);
    }

    /**
     * Clears the day's segments and pushes the empty list to both rulers; the buffer position is
     * reset to -1 and the beat stopped so no tick reads the emptied list.
     */
    protected void resetTimeLine() {
        bufferPositionMilliSec = -1;
        stopTimeBeat();
        videoList.clear();
        timeParts.clear();
        myViewBinding.devicePlayBackTimeLineRv.setTimePartList(timeParts);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliTimeRulerView.setTimePartList(timeParts);

    }

    protected void saveAndShowFile(String filePath) {
        // Stored before the UI work so smallImageClick opens this path even if the check below
        // fails.
        currentSavePath = filePath;
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    File file = new File(filePath);
                    // A file counts as saved only if it exists and is longer than 10 bytes; the
                    // preview goes to both views so it shows in either mode, and nothing is shown
                    // when no activity is attached.
                    if (file.exists() && file.length() > 10) {
                        myViewBinding.devicePlayBackVideoSmallView.showSmallImage(filePath);
                        myViewBinding.devicePlayBackVideoLargeView.showSmallImage(filePath);
                        ToastUtil.showToastShort(getResources().getString(R.string.device_video_record_save), Gravity.CENTER, -MyConstants.Screen_Width / 2);
                    } else {
                        ToastUtil.showToastShort(getResources().getString(R.string.save_error), Gravity.CENTER, -MyConstants.Screen_Width / 2);
                    }

                }
            });
        }
    }


    /**
     * Click dispatch by view id; ids not handled here fall through to the base fragment.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.device_play_back_date_txt) {     //日期选择
            showDateDialog();
        } else if (id == R.id.device_play_back_video_type_txt) {    //视频录像类型
            showAlarmTypeDialog();
        } else if (id == R.id.device_play_back_buy_cloud_btn || id == R.id.open_cloud_service_tip_layout) {     //开通云服务
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(CloudServiceDetailActivity.class, bundle);
        } else if (id == R.id.device_play_back_ali_cloud_service_turn_off) {     //关闭云服务
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(CloudServiceSettingActivity.class, bundle);
        } else if (id == R.id.device_play_back_ali_video_search) {  //视频搜索
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // Started for a result so setResultCallBack can receive the chosen search hit.
            redirectActivityForResult(SearchPlayBackVideoActivity.class, bundle);
        } else if (id == R.id.device_play_back_current_play_time) { //选择当前时间
            showPlayCurrentTimeDialog();
        } else if (id == R.id.device_play_back_time_layout_show_hide_btn) {   //时间轴布局显示隐藏
            if (myViewBinding.devicePlayBackTimeLayout.getVisibility() != View.VISIBLE) {
                if (myViewBinding.devicePlayBackTimeLayoutShowHideBtn != null) {
                    myViewBinding.devicePlayBackTimeLayoutShowHideBtn.setImageResource(R.mipmap.icon_down_double_arrow);
                }
                myViewBinding.devicePlayBackTimeLayout.setVisibility(View.VISIBLE);
            } else {
                if (myViewBinding.devicePlayBackTimeLayoutShowHideBtn != null) {
                    myViewBinding.devicePlayBackTimeLayoutShowHideBtn.setImageResource(R.mipmap.icon_up_double_arrow);
                }
                myViewBinding.devicePlayBackTimeLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.open_ai_summary_tip_layout) {   //开通ai总结
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(AiSummaryDetailActivity.class, bundle);
        }else if (id == R.id.device_play_back_ai_summary_enter_layout) {   //今日ai总结
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(TodayAiSummaryDetailActivity.class, bundle);
        } else {
            super.onClick(v);
        }
    }

    //日期选择
    private void showDateDialog() {     //日期选择
        // Popup built once; its offset is half the screen height for two-stream devices that show
        // both views, otherwise the negative status bar height.
        if (calendarPopup == null) {
            int height = -MyConstants.Screen_Status_Height;
            if (isMultiStreamDevice && !deviceInfoBean.isMultiCameraControlDevice()) {       //显示两个界面多摄或者云台无需给出这么多位置
                height = MyConstants.Screen_Height / 2;
            }
            calendarPopup = new CalendarPopup(getContext(), false, true, height, new CalendarPopup.PopupWindowListen() {
                @Override
                public void itemCalendarClick(String date) {        //日历点击
                    // Camera switching is disabled when a day is picked and re-enabled by
                    // setSDCardStatus once a status is shown.
                    if (playBackActionListener != null) {       //禁止切换摄像头
                        playBackActionListener.setEnabledClickSwitchCamera(false);
                    }
                    selectVideoDate(date);
                }

                @Override
                public void monthChange(String currentYearMonth) {
                    if (!currentDateMonth.equals(currentYearMonth)) {
                        currentDateMonth = currentYearMonth;
                        getVideoDateByMonth(currentDateMonth);
                    }
                }

                @Override
                public void dismiss() {
                }
            });
        }
        calendarPopup.setSelectDate(currentDate);
        // Fast repeated taps skip the month query; the popup itself appears only from
        // showVideoDateByMonth, so a skipped tap shows nothing.
        if (!ClickTooQucik.isFastClick()) {
            getVideoDateByMonth(currentDateMonth);
        }
    }

    //视频类型弹窗
    private void showAlarmTypeDialog() {
        // On first use, card tabs build the capability-based list and show the dialog, while the
        // Ali cloud tab calls getDeviceVideoTypeList. Later calls reshow the cached dialog unless
        // it is already showing or the child fragment manager has saved its state, since showing a
        // dialog fragment after that throws.
        if (videoTypeDialog == null) {
            if (this instanceof AliCloudStoragePlayBackFragment) {
                getDeviceVideoTypeList();
            } else {
                getDeviceVideoTypeListBySDCard(deviceInfoBean.getProductId());
            }
        } else {
            if (!videoTypeDialog.isVisible() && !videoTypeDialog.isAdded()) {
                if (getChildFragmentManager().isStateSaved()) {
                    return;
                }
                videoTypeDialog.show(getChildFragmentManager(), "videoTypeDialog");
            }
        }
    }

    /**
     * Seeds the time dialog from the visible label and, once a time is chosen, seeks to it and
     * moves every label and ruler.
     */
    private void showPlayCurrentTimeDialog() {      //此时要显示当前的时间
        String currentPlayTimeStr;
        if (isFullScreen) {
            currentPlayTimeStr = myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.getText().toString();
        } else {
            currentPlayTimeStr = myViewBinding.devicePlayBackCurrentPlayTime.getText().toString();
        }
        // A label that does not split into three parts (empty, or hours and minutes at non-1x
        // speed) falls back to currentLargeTime on the Ali cloud tab and to the absolute
        // currentSelectFirstTime elsewhere.
        String[] currentPlayTime = currentPlayTimeStr.split(":");
        if (currentPlayTime.length != 3) {
            if (this instanceof AliCloudStoragePlayBackFragment) {
                currentPlayTime = TimeRulerView.formatTimeHHmmss((int) currentLargeTime).split(":");
            } else {
                int startTime = Math.abs(currentSelectFirstTime);
                currentPlayTime = TimeRulerView.formatTimeHHmmss(startTime).split(":");
            }
        }
        // Dialog created once; its listener reads isFullScreen and playSpeed when a time is
        // chosen, not when it was created.
        if (timeSelectDialog == null) {
            timeSelectDialog = new TimeSelectDialog(new TimeSelectDialog.OnTimeChangeListener() {
                @Override
                public void onTimeChange(String hour, String min, String second) {
                    // Seconds into the day, e.g. 01:02:05 gives 3600 + 120 + 5 = 3725.
                    int time = Integer.parseInt(hour) * 3600 + Integer.parseInt(min) * 60 + Integer.parseInt(second);
                    myViewBinding.devicePlayBackCurrentPlayTime.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("TTTTTTTTTTTT", "TimeSelectDialog---播放时间===" + hour + ":" + min + ":" + second);
                            if (myViewBinding.devicePlayBackCurrentPlayTime.getVisibility() != View.VISIBLE) {
                                myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.VISIBLE);
                            }
                            if (playSpeed == 1.0F) {
                                myViewBinding.devicePlayBackCurrentPlayTime.setText(hour + ":" + min + ":" + second);
                            } else {
                                myViewBinding.devicePlayBackCurrentPlayTime.setText(hour + ":" + min);
                            }
                        }
                    });

                    // Both position fields take the chosen time, then the beat stops and the
                    // subclass seeks before the rulers are moved.
                    bufferPositionMilliSec = -1;
                    currentLargeTime = time;
                    currentSelectFirstTime = (int) currentLargeTime;
                    myViewBinding.devicePlayBackVideoSmallView.showMessage(false, "");
                    myViewBinding.devicePlayBackVideoLargeView.showMessage(false, "");
                    stopTimeBeat();
                    currentTimeLine((int) currentLargeTime);
                    myViewBinding.devicePlayBackTimeLineRv.setCurrentTime((int) currentLargeTime);
                    if (isFullScreen) {
                        if (playSpeed == 1.0F) {
                            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(hour + ":" + min + ":" + second);
                        } else {
                            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(hour + ":" + min);
                        }
                        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliTimeRulerView.setCurrentTime((int) currentLargeTime);
                    }
                }
            });
        }
        // The dialog keeps its previous time when the parts are not numbers.
        if (currentPlayTime.length == 3) {
            try {
                timeSelectDialog.setCurrentTime(Integer.parseInt(currentPlayTime[0]), Integer.parseInt(currentPlayTime[1]), Integer.parseInt(currentPlayTime[2]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // showNow adds the dialog at once instead of queuing the transaction.
        if (!timeSelectDialog.isAdded()) {
            timeSelectDialog.showNow(getChildFragmentManager(), "playBackTimeSelectDialog");
        }
    }

    /**
     * Entry from the large view's time label; same dialog as the small label.
     */
    @Override
    public void selectPlayTime() {      //选择当前播放时间, IDevicePlayBackSelectTimeListen
        showPlayCurrentTimeDialog();
    }

    /**
     * Seek hook: time is seconds into the selected day.
     */
    public abstract void currentTimeLine(int time);

    /**
     * Base version does nothing; called after a successful wake to reload data.
     */
    @Override
    public void recharger() {     //刷新

    }


    @Override
    public void downloadVideo() {       //手动选择下载录像文件

    }

    @Override
    public void showVideoTypeDialog() {      //录像类型选择, IDevicePlayBackSelectTimeListen
        showAlarmTypeDialog();
    }

    @Override
    public void switchMultiStream(boolean isFirstStream) { //是否是第一路视频
    }

    /**
     * Base version does nothing.
     */
    public void switchCameraSDPlayBack(int position) {

    }


    /**
     * Routes the month's date query by tab: Ali cloud uses the first stream's p2p id on
     * multi-stream devices, storage cards go over MQTT, and self cloud passes the product id.
     */
    public void getVideoDateByMonth(String yearMonth) {      //获取日期选择
        if (this instanceof AliCloudStoragePlayBackFragment) {      //日期有视频阿里云视频日期
            if (deviceInfoBean.isMultiDevice()) {
                getCloudServerDateVideo(deviceInfoBean.getP2pIdFirst(), yearMonth);
            } else {
                getCloudServerDateVideo(deviceInfoBean.getP2pid(), yearMonth);
            }
        } else if (this instanceof AliSDCardPlayBackFragment || this instanceof ChuanTouSDCardPlayBackFragment) { //本地存储卡通过mqtt查询
            getSDCardDateVideo(yearMonth);
        } else if (this instanceof SelfCloudStoragePlayBackFragment) { //自有云存储
            getSelfCloudServerDateVideo(deviceInfoBean.getProductId(), yearMonth);
        }
    }

    /**
     * One 3-second timeout shared by all three date routes; showVideoDateByMonth cancels it.
     */
    private Disposable getSDCardDateVideoTimeOutDisposable;

    private void getSDCardDateVideo(String yearMonth) { //查询当前月份的存储卡上有录像的天数信息
        showLoadingDialog(true);
        // The reply comes back as dp 407 in messageArrived; the hyphen in the yyyy-MM month is
        // replaced with a comma for the device.
        mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_searchDayOfMonth, "searchDayOfMonth", yearMonth.replace("-", ","));
        getSDCardDateVideoTimeOut();
    }

    //查询日期3s 超时
    private void getSDCardDateVideoTimeOut() {
        // Any earlier timeout is cancelled, so only the latest query can fire it.
        if (getSDCardDateVideoTimeOutDisposable != null) {
            getSDCardDateVideoTimeOutDisposable.dispose();
            getSDCardDateVideoTimeOutDisposable = null;
        }
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                getSDCardDateVideoTimeOutDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                // After 3 seconds without a reply the calendar opens anyway with an empty date
                // list; a reply arriving later opens it again with its dates.
                showVideoDateByMonth(new ArrayList<>());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getCloudServerDateVideo(String p2pId, String yearMonth) {      //获取阿里云服务器当前月份拥有视频的上传日期
        showLoadingDialog(true);
        getSDCardDateVideoTimeOut();
        // Loading is hidden and the returned dates are shown whatever isSuccessful says; the
        // 3-second timeout above also runs in parallel.
        AliYunApiUtil.getInstance().getVideoDateByMonth(p2pId, yearMonth, new AliYunCallBack<List<String>>() {
            @Override
            public void resultCallBack(boolean isSuccessful, int errorCode, String errorMsg, List<String> dateS) {
                showLoadingDialog(false);
                LogUtil.e("dddddddddd", "获取内存卡本月有数据的日期=" + dateS.toString());
                showVideoDateByMonth(dateS);
            }
        });
    }


    private void getSelfCloudServerDateVideo(String p2pId, String yearMonth) {      //获取自有云平台服务器当前月份拥有视频的上传日期
        showLoadingDialog(true);
        getSDCardDateVideoTimeOut();

        // Results are bound to the fragment's DESTROY event; an error only shows a toast, leaving
        // the 3-second timeout to open the calendar.
        ApiImp.getInstanceByBusiness().getSelfCloudDateDataInfo(p2pId, yearMonth, this, bindUntilEvent(FragmentEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<String>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<String>> stringBaseApiResultData) {
                showVideoDateByMonth(stringBaseApiResultData.getData());
            }
        });
    }

    /**
     * Cancels the pending timeout, hides loading, marks the dates on both popups when a list is
     * given, and shows the popup that matches the current mode.
     */
    private void showVideoDateByMonth(List<String> dateS) {      //显示当月有录像的日期
        if (getSDCardDateVideoTimeOutDisposable != null) {
            getSDCardDateVideoTimeOutDisposable.dispose();
            getSDCardDateVideoTimeOutDisposable = null;
        }
        showLoadingDialog(false);
        if (dateS != null) {
            if (calendarPopup != null) {
                calendarPopup.setPoint(dateS);
            }
            if (calendarPopupLarge != null) {
                calendarPopupLarge.setPoint(dateS);
            }
        }
        if (isFullScreen) {
            if (calendarPopupLarge != null) {
                calendarPopupLarge.showAsDropDown(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlDateBtn, 0, -myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlDateBtn.getBottom());

            }
        } else {
            // The small popup is shown only while the fragment is visible; two-stream layouts pin
            // it to the bottom of the root, others drop it over the date and type bar.
            if (this.calendarPopup != null && isVisible) {
                if (isMultiStreamDevice && !deviceInfoBean.isMultiCameraControlDevice()) {       //显示两个界面多摄或者云台多摄视频无需给出这么多位置
                    this.calendarPopup.showAtLocation(this.myViewBinding.getRoot(), Gravity.BOTTOM, 0, 0);
                } else {
                    this.calendarPopup.showAsDropDown(myViewBinding.devicePlayBackDateAndTypeLayout, 0, -myViewBinding.devicePlayBackDateAndTypeLayout.getHeight());
                }
            }
        }
    }



    /**
     * Player hooks for subclasses; the base calls them from openReceiver, screenShot, playSpeed,
     * playOrStop, openRecord and setFullScreenView.
     */
    public abstract void openVideoReceiver(boolean open);

    public abstract void screenVideoShot();

    public abstract void setPlaybackSpeed(float size);

    public abstract void videoPlayOrStop(boolean play);

    /**
     * Returns whether recording started; openRecord keeps isRecordVideo equal to this result.
     */
    public abstract boolean startRecordVideo(String savePath);

    public abstract void stopRecordVideo();

    public abstract void switchVideoFullscreen(boolean isFullscreen);


    @Override
    public void selectDate(boolean fullScreen) {

    }

    /**
     * Receives the selected card record types as a list of ids.
     */
    public abstract void getRecordingVideoType(List<Integer> videoType);

    /**
     * Receives the Ali cloud selection as the sum of the selected ids, e.g. 2, 8 and 4 give 14.
     */
    public abstract void getRecordingVideoType(int videoType);

    /**
     * The views' receiver flag is the inverse of isReceiver.
     */
    protected void setVideoMuteImage() {
        myViewBinding.devicePlayBackVideoSmallView.openReceiver(!isReceiver);
        myViewBinding.devicePlayBackVideoLargeView.openReceiver(!isReceiver);
    }

    /**
     * Tag 111 is the one set on the auto-stop overlay; only videoPlayOrStop(true) runs here, with
     * isPlaying and the icons left as they are.
     */
    @Override
    public void OffLineBtnClickByTag(int tag) {
        if (tag == ViewDevicePlayBackVideoBase.offLineBtnTag_ContinuePlaying) {     //继续播放
            videoPlayOrStop(true);
        }
    }

    /**
     * 设备自动停止播放
     */
    public void deviceAutoStopPlay() {        //停止播放
        // Stops the beat, marks playback stopped, updates icons, hides the overlay and tells the
        // subclass to stop; playTenMin shows its own dialog right after.
        stopTimeBeat();
        isPlaying = false;
        myViewBinding.devicePlayBackVideoLargeView.changePlayIcon(isPlaying);
        myViewBinding.devicePlayBackVideoSmallView.changePlayIcon(isPlaying);
        myViewBinding.devicePlayBackVideoSmallView.deviceErrorStatus(false, getStringByRes(R.string.live_limit_time_play_stop), getStringByRes(R.string.continue_playing), ViewDevicePlayBackVideoBase.offLineBtnTag_ContinuePlaying);
        myViewBinding.devicePlayBackVideoLargeView.deviceErrorStatus(false, getStringByRes(R.string.live_limit_time_play_stop), getStringByRes(R.string.continue_playing), ViewDevicePlayBackVideoBase.offLineBtnTag_ContinuePlaying);
        videoPlayOrStop(isPlaying);
    }

    /**
     * Guarded on the binding because it can be called after the view is destroyed; shows or hides
     * the overlay with tag 111 to match autoStop.
     */
    public void setAutoStopStatus(boolean autoStop) {
        isStopLivePlay = autoStop;

        if (myViewBinding != null) {
            myViewBinding.devicePlayBackVideoLargeView.changePlayIcon(isPlaying);
            myViewBinding.devicePlayBackVideoSmallView.changePlayIcon(isPlaying);
            myViewBinding.devicePlayBackVideoSmallView.deviceErrorStatus(autoStop, getStringByRes(R.string.live_limit_time_play_stop), getStringByRes(R.string.continue_playing), ViewDevicePlayBackVideoBase.offLineBtnTag_ContinuePlaying);
            myViewBinding.devicePlayBackVideoLargeView.deviceErrorStatus(autoStop, getStringByRes(R.string.live_limit_time_play_stop), getStringByRes(R.string.continue_playing), ViewDevicePlayBackVideoBase.offLineBtnTag_ContinuePlaying);
        }
    }

    /**
     * The duration timer restarts from zero each time the fragment starts while playing, and
     * onStop cancels it, so time spent in the background is not counted.
     */
    @Override
    public void onStart() {
        if (isPlaying) {
            playTenMin();
        }
        super.onStart();
    }

    /**
     * An event is posted on every pause for other screens to react to.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().post(new EvenBusBase.DelayLoadDeviceDetailActivity());
    }

    @Override
    public void onStop() {
        stopPlayTenMin();
        super.onStop();
    }

    /**
     * Safe to call when no timer runs; the handle is null afterwards.
     */
    protected void stopPlayTenMin() {
        if (playTenMinDisposable != null) {
            playTenMinDisposable.dispose();
            playTenMinDisposable = null;
        }
    }

    /**
     * Restarts the play-duration timer for MyConstants.PlayTime in PlayTimeUnit; when it fires,
     * playback stops and a dialog offers to continue.
     */
    protected void playTenMin() {
        LogUtil.e("dddddd", "开始计时------");
        if (playTenMinDisposable != null) {
            playTenMinDisposable.dispose();
            playTenMinDisposable = null;
        }
        Observable.timer(MyConstants.PlayTime, MyConstants.PlayTimeUnit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                playTenMinDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                // Set before the post so resetPlayTime called in between does not restart the
                // timer.
                isStopLivePlay = true;
                if (myViewBinding != null) {
                    // Posted to the root view and skipped once the binding is gone; a fresh dialog
                    // is created each time.
                    myViewBinding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            deviceAutoStopPlay();
                            playTimeOutDialog = new MessageDialog(getStringByRes(R.string.play_time_limit_title),
                                    "", "", getStringByRes(R.string.continue_playing), false,
                                    null);
                            playTimeOutDialog.setClickListen(new MessageDialog.ClickListen() {
                                @Override
                                public void confirmClick() {
                                    // With isPlaying false after the auto-stop, playOrStop resumes
                                    // playback, and the timer then starts again.
                                    playOrStop();
                                    playTenMin();
                                }

                                @Override
                                public void cancelClick() {
                                }

                            });
                            playTimeOutDialog.showDialog(getChildFragmentManager(), "playBackPlayTenMinDialog");

                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {

            }


            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Restarts the duration count only while playback has not been stopped by the timer or by the
     * user.
     */
    public void resetPlayTime() {   //重置播放计时继续播放
        if (!isStopLivePlay) {
            playTenMin();
        }
    }


    /**
     * MQTT replies are posted to the root view so all handling below runs on the main thread.
     */
    @Override
    public void messageArrived(String topic, String msg) {
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                int dpId = DpsPairUtil.getDpId(msg);
                // dp 1213 carries an online count; an online value of -1 opens the limit dialog
                // with the reported maximum.
                if (dpId == DpConstant.dpId_onlineNum) {
                    MqttCommandInfoBean data = DpsPairUtil.getDpInfo(msg);
                    if (data != null) {
                        DpsOnlineNumBean dpsOnlineNumBean = GsonUtil.toClass(data.getDpValue().toString(), DpsOnlineNumBean.class);
                        if (dpsOnlineNumBean != null && dpsOnlineNumBean.getDpOnline() == -1) { //在线超过最大数量
                            showOnlineMaxNumDialog(dpsOnlineNumBean.getDpMaxNum());
                        }
                    }
                } else if (dpId == DpConstant.dpId_SDinfo) {    //存储卡状态
                    // dp 301 is the card status reply: status 1 loads the selected day, anything
                    // else shows status 4.
                    hasCheckSDCardInfo = true;
                    DpsSDCardBean dpsSDCardBean = DpsPairUtil.pairSDCardJson(msg);
                    if (dpsSDCardBean != null && dpsSDCardBean.getStatus() == 1) { //1 有卡
                        selectVideoDate(beginTimeOfThisDaySecond);
                    } else {
                        setSDCardStatus(4);
                    }
                } else if (dpId == DpConstant.dpId_searchDayOfMonth) {
                    // dp 407 is the reply to the searchDayOfMonth query sent by
                    // getSDCardDateVideo.
                    processingSearchDayOfMonth(msg);
                } else if (dpId == DpConstant.dpId_playbackList) {
                    // dp 401 is a page of the playback list; its timeout is cancelled first, and
                    // an online count of -2 shows status 110 with the playback-limit text instead
                    // of the list.
                    removerMqttTimeOutListen();
                    DpsDevicePlayBackListBean dpsDevicePlayBackListBean = DpsPairUtil.pairDevicePlayBackInfoJson2(msg);
                    if (dpsDevicePlayBackListBean != null) {
                        if (dpsDevicePlayBackListBean.getOnlineNum() == -2) {
                            setSDCardStatus(110, getString(R.string.max_play_back_number_2));
                        } else {
                            showTimeLineData(dpsDevicePlayBackListBean);
                        }
                    }
                } else if (dpId == DpConstant.dpId_playbacktime) {     //更新时间轴进度
                    // dp 405 carries a time string passed to showTimeLineByMqtt; empty values are
                    // ignored.
                    MqttCommandInfoBean data = DpsPairUtil.getDpInfo(msg);
                    if (data != null && !TextUtils.isEmpty((CharSequence) data.getDpValue())) {
                        showTimeLineByMqtt((String) data.getDpValue());
                        LogUtil.e("穿透", "更新时间轴进度=" + DateUtils.getTimeFormat((String) data.getDpValue(), "HH:mm:ss"));
                    }
                } else if (dpId == DpConstant.dpId_Wake_Device_Success && wakeDeviceWaitTimeOutDisposable != null) {     //唤醒成功
                    wakeDeviceWaitTimeOutDisposable.dispose();
                    wakeDeviceWaitTimeOutDisposable = null;
                    showLoadingDialog(false);
                    deviceInfoBean.setOnline(true);
                    deviceInfoBean.setOnLineStatus(1);
                    setSDCardStatus(2);
                    myViewBinding.devicePlayBackTimeLayout.setVisibility(View.VISIBLE);
                    //唤醒成功后重新查询数据
                    recharger();
                }
            }
        });
    }

    /**
     * Converts one page of the device's list into VideoInfo items, asks for the next page until
     * the device reports complete, then hands the type filter to the subclass.
     */
    public void showTimeLineData(DpsDevicePlayBackListBean dpsDevicePlayBackListBean) {
        if (dpsDevicePlayBackListBean == null) {
            return;
        }
        // Midnight of currentDate: e.g. a day starting at epoch millisecond 1000000000 gives
        // beginTimeOfThisDaySecond 1000000.
        Calendar middleCalendarForStartTime = Calendar.getInstance();
        middleCalendarForStartTime.setTime(new Date(DateUtils.getTimeLongFromString(currentDate, "yyyy-MM-dd"))); //当前选择日期的毫秒值
        middleCalendarForStartTime.set(Calendar.HOUR_OF_DAY, 0);
        middleCalendarForStartTime.set(Calendar.MINUTE, 0);
        middleCalendarForStartTime.set(Calendar.SECOND, 0);
        beginTimeOfThisDaySecond = middleCalendarForStartTime.getTimeInMillis() / 1000;


        // Items are appended, not replaced, so pages accumulate in originVideoList; start and end
        // times are kept as strings of the device's values.
        for (DpsDevicePlayBackListBean.VideoInfo videoInfo : dpsDevicePlayBackListBean.getList()) {
            VideoInfo tvideoInfo = new VideoInfo();
            tvideoInfo.setRecordType(videoInfo.getRecType());
            tvideoInfo.beginTime = videoInfo.getRecSTime() + "";
            tvideoInfo.endTime = videoInfo.getRecETime() + "";
            tvideoInfo.dayTime = beginTimeOfThisDaySecond;
            originVideoList.add(tvideoInfo);
        }
        // Any complete value other than 1 asks for the next page with the same selectRequestParams
        // and arms a new 20-second timeout.
        if (dpsDevicePlayBackListBean.getComplete() != 1) {    //complete为1时数据已全部返回，否则继续请求
            mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackList, "playbackList", selectRequestParams);
            addMqttTimeOutListen(this, 401);
        } else {
            if (!originVideoList.isEmpty()) {
                // The filter is copied to a list before the subclass receives it; the ChuanTou
                // subclass also gets the reply's video id first.
                ArrayList<Integer> streamTypeList = new ArrayList<>(CARD_STREAM_TYPE_Local);
                if (this instanceof ChuanTouSDCardPlayBackFragment) {
                    ((ChuanTouSDCardPlayBackFragment) this).setPlayVideoId(dpsDevicePlayBackListBean.getVideoId());
                }
                getRecordingVideoType(streamTypeList);
                myViewBinding.devicePlayBackBottomDateLayout.setVisibility(View.VISIBLE);
                if (!isTabletDevice()) {
                    myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.VISIBLE);
                }
            } else {
                notSDCardData();
            }
        }
    }

    /**
     * Parses the day-of-month reply on an io thread and shows the dates on the main thread.
     */
    private void processingSearchDayOfMonth(String msg) {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Throwable {
                MqttCommandInfoBean data = DpsPairUtil.getDpInfo(msg);
                List<String> dateS = new ArrayList<>();
                if (data != null && !TextUtils.isEmpty((CharSequence) data.getDpValue())) {
                    // Each character stands for one day starting at day 1; '1' marks a day with
                    // recordings, e.g. "0110" gives days 02 and 03.
                    int foreachIndex = 1;
                    int monthLength = 0;
                    try {
                        // If currentDateMonth cannot be parsed, monthLength stays 0 and the loop
                        // stops at once, giving an empty list; the month read is the current one
                        // at parse time.
                        String[] yearMonth = currentDateMonth.split("-");
                        monthLength = DateUtils.getMonthLastDay(Integer.parseInt(yearMonth[0]), Integer.parseInt(yearMonth[1]));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    //每个字符代表一天，'1'为当天有录像
                    for (char oneDayData : ((String) data.getDpValue()).toCharArray()) {
                        // Characters past the month's last day are ignored, so extra padding from
                        // the device adds no dates.
                        if (foreachIndex > monthLength) {
                            break;
                        }
                        if (oneDayData == '1') {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(currentDateMonth).append("-");
                            if (foreachIndex < 10) {
                                stringBuilder.append("0").append(foreachIndex);
                            } else {
                                stringBuilder.append(foreachIndex);
                            }
                            dateS.add(stringBuilder.toString());
                        }
                        foreachIndex++;
                    }
                }
                // An empty list is still emitted, so the calendar opens even when the reply has no
                // value.
                emitter.onNext(dateS);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> dateS) throws Throwable {
                showVideoDateByMonth(dateS);
            }
        });
    }


    /**
     * Base version does nothing with the dp 405 time string.
     */
    protected void showTimeLineByMqtt(String videoTime) {
    }

    /**
     * Rebuilds the legend from CARD_STREAM_TYPE_Local; set order is not fixed, so item order can
     * vary.
     */
    protected void showColorInstructions() {
        myViewBinding.devicePlayBackTypeColorInstructionsLayout.removeAllViews();
        View itemLayout;
        for (int id : CARD_STREAM_TYPE_Local) {
            itemLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_play_back_color_instructions, null);
            View color = itemLayout.findViewById(R.id.item_play_back_color_instructions_color);
            TextView txt = itemLayout.findViewById(R.id.item_play_back_color_instructions_txt);
            // Types without a case here, such as 6 and 10, still get an item with the layout's own
            // colour and text.
            switch (id) {
                case 2:
                    color.setBackgroundColor(Color.parseColor("#57C0A3"));
                    txt.setText(getStringByRes(R.string.cloud_service_set_meal_all_day));
                    break;
                case 3:
                    color.setBackgroundColor(Color.parseColor("#428DF9"));
                    txt.setText(getStringByRes(R.string.notification_alarm_picture_change));
                    break;
                case 4:
                    color.setBackgroundColor(Color.parseColor("#FF5050"));
                    txt.setText(getStringByRes(R.string.notification_alarm_has_move));
                    break;
                case 8:
                    color.setBackgroundColor(Color.parseColor("#F78C4A"));
                    txt.setText(getStringByRes(R.string.vehicle_detection));
                    break;
                case 9:
                    color.setBackgroundColor(Color.parseColor("#EF7C9B"));
                    txt.setText(getStringByRes(R.string.sensor));
                    break;
            }
            myViewBinding.devicePlayBackTypeColorInstructionsLayout.addItem(itemLayout);
        }
        // Layout is requested after the items are added so the container measures the new
        // children.
        myViewBinding.devicePlayBackTypeColorInstructionsLayout.post(new Runnable() {
            @Override
            public void run() {
                myViewBinding.devicePlayBackTypeColorInstructionsLayout.requestLayout();
            }
        });
    }

    /**
     * Fixed Ali cloud options, all checked, with ids 2, 8 and 4; used as the initial checks of the
     * type dialog.
     */
    public List<BottomFunctionOptionDialogBean> getDeviceVideoTypeList() {      //录像类型信息
        List<BottomFunctionOptionDialogBean> bottomFunctionOptionDialogBeans = new ArrayList<>();
        BottomFunctionOptionDialogBean bottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
        bottomFunctionOptionDialogBean.setId(2);
        bottomFunctionOptionDialogBean.setCheck(true);
        bottomFunctionOptionDialogBean.setTitle(getStringByRes(R.string.cloud_service_set_meal_all_day));
        bottomFunctionOptionDialogBean.setIconByRes(R.mipmap.icon_play_back_video_type_all_day);
        bottomFunctionOptionDialogBeans.add(bottomFunctionOptionDialogBean);

        bottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
        bottomFunctionOptionDialogBean.setId(8);
        bottomFunctionOptionDialogBean.setCheck(true);
        bottomFunctionOptionDialogBean.setTitle(getStringByRes(R.string.notification_alarm_has_move));
        bottomFunctionOptionDialogBean.setIconByRes(R.mipmap.icon_play_back_video_type_move);
        bottomFunctionOptionDialogBeans.add(bottomFunctionOptionDialogBean);

        bottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
        bottomFunctionOptionDialogBean.setId(4);
        bottomFunctionOptionDialogBean.setCheck(true);
        bottomFunctionOptionDialogBean.setTitle(getStringByRes(R.string.notification_alarm_picture_change));
        bottomFunctionOptionDialogBean.setIconByRes(R.mipmap.icon_play_back_video_type_picture_change);
        bottomFunctionOptionDialogBeans.add(bottomFunctionOptionDialogBean);
        return bottomFunctionOptionDialogBeans;
    }

    /**
     * Builds the options from the device's capabilities and shows the selection dialog.
     */
    public void getDeviceVideoTypeListBySDCard(String productId) { //本地存储卡类型参考存储卡回放类型
        List<BottomFunctionOptionDialogBean> bottomFunctionOptionDialogBeans = getLocalSDPlayBackType();
        showSelectVideoTypeDialog(bottomFunctionOptionDialogBeans);
    }

    /**
     * "All day" (id 2) is always first; with no capability data only that option is returned,
     * otherwise each capability flag adds its option with colour and icon.
     */
    private List<BottomFunctionOptionDialogBean> getLocalSDPlayBackType() {
        List<BottomFunctionOptionDialogBean> bottomFunctionOptionDialogBeans = new ArrayList<>();
        BottomFunctionOptionDialogBean bottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
        bottomFunctionOptionDialogBean.setId(2);
        bottomFunctionOptionDialogBean.setCheck(true);
        bottomFunctionOptionDialogBean.setTitle(getStringByRes(R.string.cloud_service_set_meal_all_day));
        bottomFunctionOptionDialogBean.setIconByRes(R.mipmap.icon_play_back_video_type_all_day);
        bottomFunctionOptionDialogBean.setColorId(MyApplication.getColorByResId(R.color.play_back_video_type_all));
        bottomFunctionOptionDialogBeans.add(bottomFunctionOptionDialogBean);

        if (deviceInfoBean == null ||
                deviceInfoBean.getNewModelCapacity() == null) {
            return bottomFunctionOptionDialogBeans;
        }
        if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm() != null) {
            IotDeviceNewModelCapacity.AiAlgorithm aiAlgorithm = deviceInfoBean.getNewModelCapacity().getAiAlgorithm();
            if (aiAlgorithm.hasHumanoidDetection()) {
                bottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
                bottomFunctionOptionDialogBean.setId(4);
                bottomFunctionOptionDialogBean.setCheck(true);
                bottomFunctionOptionDialogBean.setTitle(getStringByRes(R.string.notification_alarm_has_move));
                bottomFunctionOptionDialogBean.setIconByRes(R.mipmap.icon_play_back_video_type_move);
                bottomFunctionOptionDialogBean.setColorId(MyApplication.getColorByResId(R.color.play_back_video_type_move));
                bottomFunctionOptionDialogBeans.add(bottomFunctionOptionDialogBean);
            }
            if (aiAlgorithm.hasMotionDetection()) {
                bottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
                bottomFunctionOptionDialogBean.setId(3);
                bottomFunctionOptionDialogBean.setCheck(true);
                bottomFunctionOptionDialogBean.setTitle(getStringByRes(R.string.notification_alarm_picture_change));
                bottomFunctionOptionDialogBean.setIconByRes(R.mipmap.icon_play_back_video_type_picture_change);
                bottomFunctionOptionDialogBean.setColorId(MyApplication.getColorByResId(R.color.play_back_video_type_change));
                bottomFunctionOptionDialogBeans.add(bottomFunctionOptionDialogBean);
            }
            if (aiAlgorithm.hasLPR() || aiAlgorithm.hasVehicleTypeDetection() || aiAlgorithm.hasNomMoter()) {
                bottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
                bottomFunctionOptionDialogBean.setId(8);
                bottomFunctionOptionDialogBean.setCheck(true);
                bottomFunctionOptionDialogBean.setTitle(getStringByRes(R.string.vehicle_detection));
                bottomFunctionOptionDialogBean.setIconByRes(R.mipmap.icon_play_back_video_type_lpr);
                bottomFunctionOptionDialogBean.setColorId(MyApplication.getColorByResId(R.color.play_back_video_type_lpr));
                bottomFunctionOptionDialogBeans.add(bottomFunctionOptionDialogBean);
            }
            if (aiAlgorithm.hasAFR()) {
                bottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
                bottomFunctionOptionDialogBean.setId(9);
                bottomFunctionOptionDialogBean.setCheck(true);
                bottomFunctionOptionDialogBean.setTitle(getStringByRes(R.string.facial_recognition));
                bottomFunctionOptionDialogBean.setColorId(MyApplication.getColorByResId(R.color.play_back_video_type_face));
                bottomFunctionOptionDialogBeans.add(bottomFunctionOptionDialogBean);
            }
        }
        // Either a sensor or a barcode scanner peripheral adds the sensor option.
        if (deviceInfoBean.getNewModelCapacity().getPeripheral().hasSensor() || deviceInfoBean.getNewModelCapacity().getPeripheral().hasBarcodeScanner()) {
            bottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
            bottomFunctionOptionDialogBean.setId(9);
            bottomFunctionOptionDialogBean.setCheck(true);
            bottomFunctionOptionDialogBean.setTitle(getStringByRes(R.string.sensor));
            bottomFunctionOptionDialogBean.setIconByRes(R.mipmap.icon_play_back_video_type_sensor);
            bottomFunctionOptionDialogBean.setColorId(MyApplication.getColorByResId(R.color.play_back_video_type_sensor));
            bottomFunctionOptionDialogBeans.add(bottomFunctionOptionDialogBean);
        }
        return bottomFunctionOptionDialogBeans;
    }

    /**
     * The dialog is built from the first list it receives and cached; later calls reshow it with
     * its existing options.
     */
    private void showSelectVideoTypeDialog(List<BottomFunctionOptionDialogBean> bottomFunctionOptionDialogBeans) {
        if (videoTypeDialog == null) {
            videoTypeDialog = new BottomFunctionOptionDialog(getStringByRes(R.string.video_type_dialog_title), true, bottomFunctionOptionDialogBeans, new BottomFunctionOptionDialog.DialogMultiListener() {
                @Override
                public void onMultiSelect(List<BottomFunctionOptionDialogBean> multiCheckBeans) {
                    // The Ali cloud tab gets the sum of the checked ids through the int hook; card
                    // tabs get the list of ids and the legend is rebuilt after the subclass has
                    // the new list.
                    if (BasePlayBackFragment.this instanceof AliCloudStoragePlayBackFragment) {
                        int recordVideoType = 0;
                        for (BottomFunctionOptionDialogBean bottomFunctionOptionDialogBean : multiCheckBeans) {
                            recordVideoType = recordVideoType + bottomFunctionOptionDialogBean.getId();
                        }
                        getRecordingVideoType(recordVideoType);
                    } else {
                        List<Integer> streamTypeList = new ArrayList<>();
                        for (BottomFunctionOptionDialogBean bottomFunctionOptionDialogBean : multiCheckBeans) {
                            streamTypeList.add(bottomFunctionOptionDialogBean.getId());
                        }
                        getRecordingVideoType(streamTypeList);
                        showColorInstructions();
                    }
                }
            });
            // Not cancelable and needs at least one type, so a confirm always carries a selection.
            videoTypeDialog.setCancelable(false);
            if (this instanceof AliCloudStoragePlayBackFragment) {
                videoTypeDialog.setInitCheckId(getDeviceVideoTypeList());
            }
            videoTypeDialog.setMustSelectOneMsg(getStringByRes(R.string.please_select_video_type));
        }
        if (!videoTypeDialog.isVisible() && !videoTypeDialog.isAdded()) {
            if (getChildFragmentManager().isStateSaved()) {
                return;
            }
            videoTypeDialog.show(getChildFragmentManager(), "videoTypeDialog");
        }
    }

    /**
     * Any earlier limit dialog is dismissed first, so at most one is shown; confirming closes the
     * host activity.
     */
    private void showOnlineMaxNumDialog(int value) {
        if (olineMaxNumDialog != null) {
            olineMaxNumDialog.dismiss();
        }
        olineMaxNumDialog = new MessageDialog(String.format(getStringByRes(R.string.max_play_back_player), value), true, new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void cancelClick() {
            }

        });
        olineMaxNumDialog.showDialog(getChildFragmentManager(), "olineMaxNumDialogByPlayBack");
    }

    /**
     * Bundles need ArrayList, so the copy-on-write lists and the type set are copied before
     * saving.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(isFullScreen_Save, isFullScreen);
        outState.putParcelableArrayList(videoList_Save, new ArrayList<>(videoList));
        outState.putParcelableArrayList(originVideoList_Save, new ArrayList<>(originVideoList));
        outState.putIntegerArrayList(CARD_STREAM_TYPE_Local_Save, new ArrayList<>(CARD_STREAM_TYPE_Local));
    }

    /**
     * Sends without arming a reply timeout.
     */
    protected void sendGetMessageMqtt(int dpId, String message) {
        mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, message);
    }

    protected void sendGetMessageMqttNoTimeOutListen(int dpId, String message, String value) {
        mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, message, value);
    }

    /**
     * Arms the 20-second timeout before sending, so a reply cannot arrive before the timer exists.
     */
    protected void sendGetMessageMqtt(int dpId, String message, String value) {
        addMqttTimeOutListen(this, dpId);
        mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, message, value);
    }

    protected void sendGetMessageMqttNoTimeOutListen(int dpId, String message, Object value) {
        mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), dpId, message, value);
    }

    /**
     * One slot for all requests: arming a new timeout cancels the previous one, so only the latest
     * dpId is reported.
     */
    private Disposable mqttTimeOutDisposable;
    private int addTimeOutDpId;

    protected void addMqttTimeOutListen(MqttTimeOutListen mqttTimeOutListen, int dpId) {
        if (mqttTimeOutDisposable != null) {
            mqttTimeOutDisposable.dispose();
            mqttTimeOutDisposable = null;
        }
        // After 20 seconds without removerMqttTimeOutListen, the listener gets the dpId stored
        // here.
        addTimeOutDpId = dpId;
        //20秒无返回通知
        Observable.timer(20, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mqttTimeOutDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                if (mqttTimeOutListen != null) {
                    mqttTimeOutListen.mqttTimeOut(addTimeOutDpId);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Called when the awaited reply arrives; safe to call when nothing is armed.
     */
    protected void removerMqttTimeOutListen() {
        if (mqttTimeOutDisposable != null) {
            mqttTimeOutDisposable.dispose();
            mqttTimeOutDisposable = null;
        }
    }

    /**
     * Every dpId maps to the same generic error status 99.
     */
    @Override
    public void mqttTimeOut(int dpId) {
        setSDCardStatus(99, getStringByRes(R.string.error_get_data));
    }

    /**
     * mqtt监听 是否添加
     *
     * @param addListen 添加监听
     */
    public void addMqttMsgListen(boolean addListen) {
        // Lets the host turn MQTT delivery to this fragment on or off.
        if (addListen) {
            addMqttListen();
        } else {
            removeMqttListen();
        }
    }

    /**
     * Listeners are keyed by the bean's device id, so removeMqttListen must use the same id.
     */
    private void addMqttListen() {
        if (mqttCommandUtil == null) {
            return;
        }
        mqttCommandUtil.addMqttUpListen(deviceInfoBean.getDeviceId(), this);
    }

    private void removeMqttListen() {
        if (mqttCommandUtil == null) {
            return;
        }
        mqttCommandUtil.removeMqttUpListen(deviceInfoBean.getDeviceId(), this);
    }

    /**
     * Sends the wake request; a successful response starts the wait that polls for the wake
     * result, and an error hides the loading dialog.
     */
    public void wakeDevice(String deviceId) {
        showLoadingDialog(true, "正在唤醒中");
        ApiImp.getInstanceByBusiness().wakeDevice(deviceId, this, bindUntilEvent(FragmentEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
                showLoadingDialog(false);
            }

            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                wakeDeviceWait();

            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 唤醒之后最多等待20秒，期间在第2、3、4、6秒再次唤醒并查询唤醒结果
     */
    private void wakeDeviceWait() {
        // The null check keeps one wait running: the repeat wakeDevice calls below reach
        // wakeDeviceWait again but do not start a second timer. The handle is cleared only when a
        // 3001 reply arrives.
        if (wakeDeviceWaitTimeOutDisposable == null) {
            // Emits 1 to 20 one second apart with the first value at once, so value n arrives
            // about n-1 seconds after the wait starts.
            Observable.intervalRange(1, 20, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    wakeDeviceWaitTimeOutDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    if (aLong == 2 || aLong == 3 || aLong == 4 || aLong == 6) {
                        wakeDevice(deviceInfoBean.getDeviceId1());
                        mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_Wake_Device_Success, "Wake_Device_Success", "get");     //查询唤醒结果
                    } else if (aLong == 20) {     //等待至20s仍未成功
                        // On the last value an online status of 3 gives the retry message, any
                        // other status the offline message.
                        if (deviceInfoBean.getOnLineStatus() == 3) {
                            ToastUtil.showToastLong("抱歉~唤醒异常，请退出稍后重试或者重新点击唤醒");
                        } else {
                            ToastUtil.showToastLong("抱歉~唤醒失败，设备可能已离线请检查设备");
                        }
                        showLoadingDialog(false);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    //检测云服务开通情况
    protected void showCloudServiceOpenSwitchStatus(boolean open, boolean on) {
        // With the service open, a device with AI summary shows the summary entry when its
        // expiration value is 0 or more, otherwise the open-summary tip; without the service, only
        // storage-card tabs of cloud-capable devices show the open-cloud tip.
        if (open) { //开通
            if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasAISummary()) {
                if (deviceInfoBean.getExpriation_Summary() >= 0) {
                    myViewBinding.devicePlayBackAiSummaryEnterLayout.setVisibility(View.VISIBLE);
                    myViewBinding.devicePlayBackAiSummaryEnterLayout.setOnClickListener(this);
                    return;
                }
                myViewBinding.openAiSummaryTipLayout.getRoot().setVisibility(View.VISIBLE);
                myViewBinding.openAiSummaryTipLayout.getRoot().setOnClickListener(this);
            }
        } else {
            if (!(this instanceof SelfCloudStoragePlayBackFragment) && !(this instanceof AliCloudStoragePlayBackFragment) && deviceInfoBean.getNewModelCapacity().getiCloud().hasCloudStorage()) {  //普通回放
                myViewBinding.openCloudServiceTipLayout.getRoot().setVisibility(View.VISIBLE);
                myViewBinding.openCloudServiceTipLayout.getRoot().setOnClickListener(this);
            }
        }
    }

    /**
     * Queries the cloud service status and shows the matching tip; loading is hidden when the
     * request completes.
     */
    public void checkCloudServiceOpenSwitchStatus(String deviceId1) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServiceOpenStatus(deviceId1, this, bindUntilEvent(FragmentEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<UserHasOpenCloudServiceBean>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
                showCloudServiceOpenSwitchStatus(false, false);
            }

            @Override
            public void onNext(BaseApiResultData<UserHasOpenCloudServiceBean> userHasOpenCloudServiceBeanBaseApiResultData) {
                // Open means cloud type 1 with capacity type 1, and on means status 1; a failed
                // request is treated as not open.
                showCloudServiceOpenSwitchStatus(userHasOpenCloudServiceBeanBaseApiResultData.getData().getCloudType() == 1 && userHasOpenCloudServiceBeanBaseApiResultData.getData().getCloudCapacityType() == 1, userHasOpenCloudServiceBeanBaseApiResultData.getData().getStatus() == 1);
            }
        });
    }

}
