/*
 * Plays back a device's SD-card recordings inside an activity that is its own MQTT listener,
 * WebRTC signalling client and video-control listener. initView reads the device bean, subscribes
 * to the device over MQTT through the presenter and builds the time ruler. Choosing the SD tab
 * sends an SD-card query (dp 301); the first reply with a normal card starts initP2P. initP2P
 * builds a PeerConnectionClient, signals over the P2P websocket and routes remote frames through
 * remoteProxyRenderer to whichever video view is on screen. Recording lists (dp 401) fill both
 * rulers, while seeks (dp 402), play options (dp 403) and stop (dp 404) go back over MQTT tagged
 * with sessionId. Flags such as hasCheckSDCardInfo, SDCardNormal, lastRulerTime,
 * hasRefreshPlayBackListData and noDataForPlayBackList carry state between ruler callbacks and
 * MQTT replies, and onDestroy tears everything down in a fixed order.
 */
package com.ralmerex.lot.ui.device.play_back.custom;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TooltipCompat;

import com.google.android.material.tabs.TabLayout;
import com.rhrtc.webrtc.AppRTCAudioManager;
import com.rhrtc.webrtc.PeerConnectionClient;
import com.rhrtc.webrtc.record.MediaRecorderStartListen;
import com.rhrtc.webrtc.utils.RHYuvHelper;
import com.rhrtc.webrtcsdk.WebSocketMsgCallback;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDevicePlayBackBinding;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.net_status.NetWorkSpeedUtils;
import com.ralmerex.lot.ui.album.AlbumActivity;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDevicePlayBackListBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSDCardBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoBase;
import com.ralmerex.lot.ui.device.play_back.view.play_speed.VideoPlaySpeedPopup;
import com.ralmerex.lot.ui.device.play_back.view.play_speed.VideoPlaySpeedPopupAdapterBean;
import com.ralmerex.lot.ui.device.play_back.view.ruler.bean.OnBarMoveListener;
import com.ralmerex.lot.ui.device.play_back.view.ruler.bean.TimeSlot;
import com.ralmerex.lot.ui.device.play_back.view.ruler.utils.DateUtils;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.CalendarPopup;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * One activity receives MQTT up-messages, websocket signalling text, peer-connection events and
 * the play-back view's button callbacks, so all of these callbacks share the fields below and must
 * be read together.
 */
public class DevicePlayBackActivity extends BaseActivity<ActivityDevicePlayBackBinding> implements DevicePlayBackContract.View, WebSocketMsgCallback, PeerConnectionClient.PeerConnectionEvents, NxtIoT.IotUpMessageListener, ViewDevicePlayBackVideoBase.DeviceVideoControlListen {


    /**
     * Stats interval in milliseconds, handed to enableStatsEvents once the call connects.
     */
    private static final int STAT_CALLBACK_PERIOD = 1000;
    private DevicePlayBackPresenter mPresenter;
    private MyHandler myHandler;
    private boolean isFullScreen = false;
    /**
     * Starts true, meaning playing; playOrStop flips it and sends "0" when it becomes true and "1"
     * when it becomes false. Each dp 402 reply restarts ruler movement while it is true.
     */
    private boolean isPlayBySD = true;
    private boolean isPlayByService = true;
    /**
     * Read only by checkTabMenu to choose, for tab 0, between the cloud video view and the
     * no-cloud state layout.
     */
    private boolean hasCloudServiceVip = false;
    /**
     * Becomes true on the first dp 301 reply. checkTabMenu reads it to decide whether to query the
     * card again, and the 10-second timeout in setSDCardStatus reads it to decide whether to show
     * the loading error.
     */
    private boolean hasCheckSDCardInfo = false;
    /**
     * True once a dp 301 reply reported status 1; initP2P and the switch to the video layout
     * happen only on the change from false to true.
     */
    private boolean SDCardNormal = false;
    private CalendarPopup calendarPopup;
    /**
     * Slots from the most recent dp 401 reply. The same list object is handed to both rulers, so
     * clear/addAll changes what they hold without passing it again.
     */
    private List<TimeSlot> timeLineAlarmColor = new ArrayList<>();
    private String playBackMsgId;
    /**
     * The day string set once in initRuler and passed to the fullscreen ruler; choosing another
     * day in the calendar updates only the date label, not this field.
     */
    private String currentDate;
    /**
     * End of the latest recording, in milliseconds, from the last complete list. Zero means no
     * complete list has been handled yet, which sends the next complete list into the first-open
     * branch.
     */
    private long lastRulerTime;
    /**
     * Lets onBarMoving send at most one list refresh per arrival at the end of the known footage;
     * the next list reply clears it again when new footage has appeared.
     */
    private boolean hasRefreshPlayBackListData = false;
    /**
     * Set when a refresh brought no later recording. onBarMoving then shows the no-new-data state,
     * and the next dp 402 reply switches back to the video layout.
     */
    private boolean noDataForPlayBackList;
    private VideoPlaySpeedPopup videoPlaySpeedPopup;
    /**
     * Ruler position in milliseconds shared by both rulers. It briefly holds seconds inside the
     * first-open branch of the dp 401 handler before being multiplied by 1000.
     */
    private long currentLargeTime;
    /**
     * Handle of the five-minute refresh timer; refreshRulerPlaybackListData disposes any earlier
     * one before starting a new one, and onDestroy disposes it.
     */
    private Disposable refreshRulerDisposable;
    /**
     * Path of the last recording (from stopRecord) or screenshot, opened later by smallImageClick;
     * a path containing ".mp4" is treated as a video, anything else as an image.
     */
    private String currentSavePath;
    private IotDeviceInfoBean deviceInfoBean;
    /* webrtc视频 */
    public EglBase eglBase = null;

    /**
     * Random per P2P session, set in initP2P. It is put in every signalling and data-channel
     * message and appended to MQTT playback commands, and incoming websocket or data-channel
     * messages with any other sessionId are dropped.
     */
    public String sessionId;
    public String ownid;
    public String peerid;
    /**
     * Raw ICE JSON text received in _create; the parsed form feeds the peer connection and the raw
     * text is echoed back as "iceservers" in __offer and __call.
     */
    private String iceserver;
    /**
     * When true, CreatePeerConnection passes data-channel parameters, which the file-list and play
     * requests sent as __play depend on.
     */
    private boolean isUseDataChennel = true;
    private NetWorkSpeedUtils speedUtils;
    private boolean ismute = false;
    /**
     * Whether local audio is being sent; callConnected resets it to false and openReceiver flips
     * it, and both video views mirror it.
     */
    private boolean isspeek = false;
    /**
     * Set by callConnected and cleared by SinglesendDisconnect; onIceConnected updates the
     * receiver icons only while it is true.
     */
    private boolean isP2PConnect = false;

    /**
     * Start time of the call, set when __call or __offer is sent; callConnected logs the connect
     * delay from it.
     */
    private long callStartedTimeMs;
    private boolean isMQTTConnect = false;
    private PeerConnectionClient peerConnectionClient;
    /**
     * Built in CreatePeerConnection and read later for the video bitrate cap in
     * onLocalDescription.
     */
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    /**
     * Created in initP2P with initiator false and no offer SDP, so handleCreate takes the __call
     * path and this side answers the device's offer. onDestroy sets it to null.
     */
    private PeerConnectionClient.SignalingParameters signalingParameters;
    private AppRTCAudioManager audioManager;

    /**
     * The only sink handed to createPeerConnection. Layout changes retarget it instead of
     * rebuilding the connection, and a null target drops frames while no video view is attached.
     */
    private final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();

    @Override
    public ActivityDevicePlayBackBinding getViewBindingByBase(Bundle savedInstanceState) {
        // The binding returned here is the myViewBinding used by every view access below.
        return ActivityDevicePlayBackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The screen is kept on for the whole playback session, and onDestroy clears this flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // mPresenter is assigned only in setPresenter, so the start() call below relies on the
        // presenter's constructor having called setPresenter with itself.
        new DevicePlayBackPresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void setPresenter(DevicePlayBackContract.Presenter presenter) {
        // The cast means any presenter passed here must be a DevicePlayBackPresenter, otherwise a
        // ClassCastException is thrown.
        this.mPresenter = (DevicePlayBackPresenter) presenter;
    }

    @Override
    public void initView() {
        initToolBar("", getStringByResId(R.string.device_playback));
        // The device comes in the bundle under "KEY_DATA". Without it the activity shows an error
        // toast and skips the rest of setup, so the handler, listeners and MQTT subscription are
        // never created.
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.error_can_not_connect_device));
            return;
        }
        playBackMsgId = UUID.randomUUID().toString();
        // The handler runs on the main looper and holds the activity through a SoftReference. Its
        // message codes are listed in MyHandler.handleMessage.
        myHandler = new MyHandler(Looper.getMainLooper(), new SoftReference<>(this));
        myViewBinding.devicePlayBackVideoSmallView.setDeviceVideoControlListen(this);
        myViewBinding.devicePlayBackVideoLargeView.setDeviceVideoControlListen(this);
        myViewBinding.devicePlayBackDateSelectLayout.setOnClickListener(this);
        myViewBinding.devicePlayBackOpenCloudBtn.setOnClickListener(this);
        // These views are made visible here once; later code only moves them in and out of the
        // layouts.
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoView.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackTimeRulerView.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoView.setVisibility(View.VISIBLE);

        // Registers this activity as the listener for the device's up-messages, so replies arrive
        // in messageArrived.
        mPresenter.connectDeviceMQTT(deviceInfoBean.getDeviceId(), this);
        initRuler();
        // Clearing each tab's tooltip text stops a long press on a tab from showing a tooltip.
        int tabCount = myViewBinding.devicePlayBackTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TooltipCompat.setTooltipText(myViewBinding.devicePlayBackTabLayout.getTabAt(i).view, null);
        }
        myViewBinding.devicePlayBackTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                checkTabMenu(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Adding the listener does not fire it for the tab that is already selected, so tab 0 is
        // laid out by hand after the title layout has been laid out.
        myViewBinding.devicePlayBackTopTitleLayout.post(new Runnable() {
            @Override
            public void run() {
                checkTabMenu(0);
            }
        });
    }

    /**
     * Tab 0 is the cloud page and any other position is the SD page. Both clear the content area
     * first; the SD page behaves in three ways: never queried shows loading and sends the dp 301
     * "SDinfo" "get" query, queried and normal shows video, queried and not normal shows the
     * no-card message.
     */
    private void checkTabMenu(int position) {
        if (position == 0) {
            myViewBinding.devicePlayBackContentLayout.removeAllViews();
            // Detaching the sink here means no frames are drawn into a video view that has just
            // been removed from the layout.
            remoteProxyRenderer.setTarget(null);
            if (hasCloudServiceVip) {
                myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackCloudServiceVideoView);
                myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackBottomDateLayout);
            } else {
                myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackStateLayout);
                myViewBinding.devicePlayBackNoCloud.setVisibility(View.VISIBLE);
                myViewBinding.devicePlayBackNoSdcard.setVisibility(View.GONE);
                // For a shared device the open-cloud button is hidden, so the no-cloud page gives
                // no way into CloudServiceDetailActivity.
                if (deviceInfoBean.isShared()) {
                    myViewBinding.devicePlayBackOpenCloudBtn.setVisibility(View.GONE);
                }
            }
        } else {
            myViewBinding.devicePlayBackContentLayout.removeAllViews();
            if (hasCheckSDCardInfo) {
                if (SDCardNormal) {
                    showSDCardVideoFullScreen();
                } else {
                    setSDCardStatus(1);
                }
            } else {
                setSDCardStatus(2);
                // Each entry to the SD tab before the first reply sends another query; a reply
                // goes to the dp 301 branch of messageArrived.
                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_SDinfo, "SDinfo", "get");
            }
        }
    }

    private void initRuler() {
        //设置当前选中的时间
        currentDate = DateUtils.getDateByCurrentTime(System.currentTimeMillis());
        myViewBinding.devicePlayBackDate.setText(currentDate);
        // The ruler starts 120000 ms, two minutes, before the current time, until the first
        // complete list moves it to the latest recording.
        myViewBinding.devicePlayBackTimeLineRv.setCurrentTimeMillis(System.currentTimeMillis() - 120000L);
        myViewBinding.devicePlayBackTimeLineRv.setOnBarMoveListener(new OnBarMoveListener() {
            // Set by onScaleNow; while a pinch-scale is in progress, drag callbacks are ignored so
            // scaling does not show the time label or stop movement.
            private boolean isScale = false;

            @Override
            public void onDragBar(boolean isDrag, long dragTime) {
                // During a drag the chosen time is shown as HH:mm:ss and ruler auto-advance is
                // stopped; onBarMoveFinish hides the label again.
                if (isScale)
                    return;
                myViewBinding.devicePlayBackCurrentSelectTime.setVisibility(View.VISIBLE);
                myViewBinding.devicePlayBackCurrentSelectTime.setText(DateUtils.getDateTimeHHMMSS(dragTime));
                myViewBinding.devicePlayBackTimeLineRv.closeMove();
            }

            @Override
            public void onBarMoving(long setTime) {
                // Every move updates the shared position so fullscreen switching and the
                // first-open logic start from where the ruler is.
                currentLargeTime = setTime;
                //滚动
                if (lastRulerTime <= setTime && !hasRefreshPlayBackListData) {
                    hasRefreshPlayBackListData = true;
                    //刷新数据
                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackList, "playbackList",
                            getPlayBackDateStartAndEndTime(DateUtils.getDateByCurrentTime(System.currentTimeMillis())) + "," + sessionId);
                } else {
                    // Only after a refresh showed no new footage. Comparing the label text makes
                    // the layout swap to the no-new-data state run once, not on every move.
                    if (noDataForPlayBackList) {
                        if (!myViewBinding.devicePlayBackNoSdcard.getText().equals(getStringByResId(R.string.no_new_play_back_list_data))) {
                            myViewBinding.devicePlayBackTimeLineRv.closeMove();
                            myViewBinding.devicePlayBackContentLayout.removeAllViews();
                            remoteProxyRenderer.setTarget(null);
                            myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackStateLayout);
                            myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackBottomDateLayout);
                            myViewBinding.devicePlayBackNoSdcard.setText(getString(R.string.no_new_play_back_list_data));
                            myViewBinding.devicePlayBackNoSdcard.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onBarMoveFinish(long setTime) {
                // When the drag ends, playback is asked to jump there; the ruler works in
                // milliseconds and the device command takes seconds, so 5000400 ms is sent as
                // 5000.
                myViewBinding.devicePlayBackCurrentSelectTime.setVisibility(View.INVISIBLE);
                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackPlay, "playbackPlay", (setTime / 1000) + "," + sessionId);
                LogUtil.e("dddddddddd", setTime + "====");
            }

            @Override
            public void onMinScale() {
            }

            @Override
            public void onMoveExceedStartTime() {
            }

            @Override
            public void onMoveExceedEndTime() {
            }

            @Override
            public void onMaxScale() {
            }

            @Override
            public void onScaleNow(boolean isScale) {
                // Stores the scaling state read by onDragBar above.
                this.isScale = isScale;
            }
        });
    }


    @Override
    public void messageArrived(String topic, String message) {
        // Messages whose message id differs from the user's MQTT device id are dropped before any
        // parsing of the dp.
        String dpMessageId = DpsPairUtil.getDpMessageId(message);
        if (!MyConstants.getUserMQTTDeviceId().equals(dpMessageId)) {
            return;
        }
        // The rest changes views and shared flags, so it is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int dpId = DpsPairUtil.getDpId(message);
                // SD-card reply: status 1 switches to video and starts P2P; a missing bean or any
                // other status shows the no-card message.
                if (dpId == DpConstant.dpId_SDinfo) {
                    hasCheckSDCardInfo = true;
                    DpsSDCardBean sdCardBean = DpsPairUtil.pairSDCardJson(message);
                    if (sdCardBean != null && sdCardBean.getStatus() == 1) {
                        if (!SDCardNormal) {
                            SDCardNormal = true;
                            // P2P starts here and only here, after the card is known to be usable;
                            // playback lists are then requested when the data channel opens.
                            initP2P();
                            showSDCardVideoFullScreen();
                        }
                        return;
                    }
                    SDCardNormal = false;
                    setSDCardStatus(1);
                } else if (dpId == DpConstant.dpId_playbackList) {
                    // Closes the loading dialog opened by a calendar date pick.
                    showLoadingDialog(false);
                    // Each recording becomes a TimeSlot anchored at today's start, with start and
                    // end converted from seconds to milliseconds. Entries whose end time is 0 are
                    // skipped, and lastTime ends as the largest end time in seconds.
                    DpsDevicePlayBackListBean dpsDevicePlayBackListBean = DpsPairUtil.pairDevicePlayBackInfoJson2(message);
                    if (dpsDevicePlayBackListBean != null && dpsDevicePlayBackListBean.getCount() > 0) {
                        List<TimeSlot> timeSlots = new ArrayList<>();
                        long lastTime = 0L;
                        for (DpsDevicePlayBackListBean.VideoInfo videoInfo : dpsDevicePlayBackListBean.getList()) {
                            if (videoInfo.getRecETime() == 0) {
                                continue;
                            }
                            int color = -1;
                            // recType 1 to 4 each get a fixed color; any other type uses the
                            // TimeSlot constructor without a color.
                            switch (videoInfo.getRecType()) {
                                case 1:
                                    color = Color.parseColor("#66FF1B1B");
                                    break;
                                case 2:
                                    color = Color.parseColor("#662259F4");
                                    break;
                                case 3:
                                    color = Color.parseColor("#66FFD700");
                                    break;
                                case 4:
                                    color = Color.parseColor("#6632CD32");
                                    break;
                            }
                            if (color != -1) {
                                timeSlots.add(new TimeSlot(DateUtils.getTodayStart(System.currentTimeMillis()), videoInfo.getRecSTime() * 1000L, videoInfo.getRecETime() * 1000L, color));
                            } else {
                                timeSlots.add(new TimeSlot(DateUtils.getTodayStart(System.currentTimeMillis()), videoInfo.getRecSTime() * 1000L, videoInfo.getRecETime() * 1000L));
                            }
                            if (lastTime < videoInfo.getRecETime()) {
                                lastTime = videoInfo.getRecETime();
                            }
                        }
                        // The slots are stored even for a partial reply, but the rulers are
                        // redrawn only when complete is 1.
                        timeLineAlarmColor.clear();
                        timeLineAlarmColor.addAll(timeSlots);
                        if (dpsDevicePlayBackListBean.getComplete() == 1) {
                            myViewBinding.devicePlayBackTimeLineRv.setVedioTimeSlot(timeLineAlarmColor);
                            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackTimeRulerView.setVedioTimeSlot(timeLineAlarmColor);
                            // First complete list: show the bottom bar, remember the end of
                            // footage and begin playing three minutes before it. For example, with
                            // lastTime 5000 s, lastRulerTime becomes 5000000 ms, 4820 is sent in
                            // the dp 402 command and the ruler is moved to 4820000 ms.
                            if (lastRulerTime == 0) {
                                //首次打开录像界面
                                myViewBinding.devicePlayBackBottomDateLayout.setVisibility(View.VISIBLE);
                                lastRulerTime = lastTime * 1000L;

                                currentLargeTime = lastTime - 60L * 3;
                                //从最后录像时间前3分钟开始播放
                                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackPlay, "playbackPlay", currentLargeTime + "," + sessionId);
                                //每五分钟刷新一下播放时间数据
                                refreshRulerPlaybackListData();

                                // The position was in seconds for the command above and becomes
                                // milliseconds here for the ruler; swapping the order would send a
                                // millisecond value to the device.
                                currentLargeTime = currentLargeTime * 1000L;
                                // Clearing this allows the first scroll to the end to request a
                                // fresh list.
                                hasRefreshPlayBackListData = false;
                                myViewBinding.devicePlayBackTimeLineRv.setCurrentTimeMillis(currentLargeTime);
                                myViewBinding.devicePlayBackTimeLineRv.setIsCanScrollBar(true);
                                myViewBinding.devicePlayBackCurrentSelectTime.setVisibility(View.INVISIBLE);
                                myViewBinding.devicePlayBackNoSdcard.setVisibility(View.GONE);
                                myViewBinding.devicePlayBackNoSdcard.setText(getString(R.string.device_playback_no_sdcard));
                                showSDCardVideoFullScreen();
                            } else {
                                //刷新之后的检查
                                if (lastRulerTime != lastTime * 1000L) {
                                    lastRulerTime = lastTime * 1000L;
                                    hasRefreshPlayBackListData = false;
                                    myViewBinding.devicePlayBackNoSdcard.setVisibility(View.GONE);
                                    myViewBinding.devicePlayBackNoSdcard.setText(getString(R.string.device_playback_no_sdcard));
                                } else {
                                    hasRefreshPlayBackListData = true;
                                    noDataForPlayBackList = true;
                                }
                            }
                        }
                    } else {
                        // An empty or unparsable list shows the no-playback state for the day and
                        // stops the ruler from being scrolled.
                        myViewBinding.devicePlayBackContentLayout.removeAllViews();
                        myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackStateLayout);
                        myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackBottomDateLayout);
                        myViewBinding.devicePlayBackNoSdcard.setText(getString(R.string.current_date_no_plat_back));
                        myViewBinding.devicePlayBackNoSdcard.setVisibility(View.VISIBLE);
                        myViewBinding.devicePlayBackTimeLineRv.setIsCanScrollBar(false);
                    }
                } else if (dpId == DpConstant.dpId_playbackPlay) {
                    // A dp 402 reply confirms a play request. If the no-new-data state was
                    // showing, the flags are reset and the small video view and bottom bar are put
                    // back with the sink pointed at it.
                    if (noDataForPlayBackList) {
                        noDataForPlayBackList = false;
                        hasRefreshPlayBackListData = false;
                        myViewBinding.devicePlayBackNoSdcard.setText(getString(R.string.current_date_no_plat_back));
                        myViewBinding.devicePlayBackContentLayout.removeAllViews();
                        remoteProxyRenderer.setTarget(myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoView);
                        myViewBinding.devicePlayBackTimeLineRv.openMove();
                        myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackVideoSmallView);
                        myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackBottomDateLayout);
                    }
                    // In fullscreen the portrait ruler is kept at the shared position so it is
                    // current when the user leaves fullscreen.
                    if (isFullScreen) {
                        myViewBinding.devicePlayBackTimeLineRv.setCurrentTimeMillis(currentLargeTime);
                    }
                    if (isPlayBySD) {
                        myViewBinding.devicePlayBackTimeLineRv.openMove();
                    }
                } else if (dpId == DpConstant.dpId_PlayOpt) {
                    // dp 403 value "0" means playing and "1" paused, matching what playOrStop
                    // sends; the icons on both views and the ruler movement follow the reply, not
                    // the button press.
                    MqttCommandInfoBean dpInfo = DpsPairUtil.getDpInfo(message);
                    if (dpInfo != null) {
                        if (dpInfo.getDpValue().equals("0") || dpInfo.getDpValue().equals("1")) {
                            myViewBinding.devicePlayBackVideoSmallView.changePlayIcon(dpInfo.getDpValue().equals("0"));
                            myViewBinding.devicePlayBackVideoLargeView.changePlayIcon(dpInfo.getDpValue().equals("0"));
                            if (dpInfo.getDpValue().equals("0")) {
                                myViewBinding.devicePlayBackTimeLineRv.openMove();
                            } else {
                                myViewBinding.devicePlayBackTimeLineRv.closeMove();
                            }
                        } else if ("2".equals(dpInfo.getDpValue())) {

                        } else if ("3".equals(dpInfo.getDpValue())) {

                        } else if ("4".equals(dpInfo.getDpValue())) {

                        } else if ("5".equals(dpInfo.getDpValue())) {

                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the start and end of one day as two values joined by a comma, produced by
     * getTimeLongFromString10dip with the "yyyy-MM-dd HH:mm:ss" pattern. The date must therefore
     * be in yyyy-MM-dd form.
     */
    private String getPlayBackDateStartAndEndTime(String date) {
        String startTime = date + " 00:00:00";
        String endTime = date + " 23:59:59";
        return com.ralmerex.lot.utils.DateUtils.getTimeLongFromString10dip(startTime, "yyyy-MM-dd HH:mm:ss") + "," +
                com.ralmerex.lot.utils.DateUtils.getTimeLongFromString10dip(endTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Rebuilds the root layout for the current mode: portrait keeps the title bar, the small video
     * view and the bottom date bar, while fullscreen shows only the large view with its own ruler.
     * The sink is moved to whichever view is shown and the shared position and slots are copied
     * into the active ruler.
     */
    private void showSDCardVideoFullScreen() {
        myViewBinding.getRoot().removeAllViews();
        myViewBinding.devicePlayBackContentLayout.removeAllViews();
        if (!isFullScreen) {
            myViewBinding.getRoot().addView(myViewBinding.devicePlayBackTopTitleLayout);
            myViewBinding.getRoot().addView(myViewBinding.devicePlayBackContentLayout);
            remoteProxyRenderer.setTarget(myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoView);
            myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackVideoSmallView);
            myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackBottomDateLayout);
            myViewBinding.devicePlayBackTimeLineRv.setCurrentTimeMillis(currentLargeTime);
        } else {
            myViewBinding.getRoot().addView(myViewBinding.devicePlayBackContentLayout);
            remoteProxyRenderer.setTarget(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoView);
            myViewBinding.devicePlayBackVideoLargeView.setRulerDate(currentDate, currentLargeTime, timeLineAlarmColor);
            myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackVideoLargeView);
        }
    }


    /**
     * Shows the SD state page with the video sink detached. Code 2 shows a loading text and, if no
     * dp 301 reply has come after 10 seconds, switches it to a loading-error text; any other code
     * shows the no-card text.
     */
    private void setSDCardStatus(int code) {
        myViewBinding.devicePlayBackContentLayout.removeAllViews();
        remoteProxyRenderer.setTarget(null);
        myViewBinding.devicePlayBackContentLayout.addView(myViewBinding.devicePlayBackStateLayout);
        myViewBinding.devicePlayBackNoCloud.setVisibility(View.GONE);
        myViewBinding.devicePlayBackNoSdcard.setVisibility(View.VISIBLE);
        if (code == 2) {
            myViewBinding.devicePlayBackNoSdcard.setText(getStringByResId(R.string.device_playback_loading_sdcard));
            // The delayed check is not cancelled; it reads hasCheckSDCardInfo when it fires and
            // only ever changes the label text.
            myViewBinding.devicePlayBackNoSdcard.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!hasCheckSDCardInfo) {
                        myViewBinding.devicePlayBackNoSdcard.setText(getStringByResId(R.string.device_playback_loading_sdcard_error));
                    }
                }
            }, 10 * 1000);
        } else {
            myViewBinding.devicePlayBackNoSdcard.setText(getStringByResId(R.string.device_playback_no_sdcard));
        }
    }

    /**
     * Order matters here: controls are disabled first (handler code 2), then sessionId, EglBase
     * and the peer connection are created before the websocket listener is added, so signalling
     * replies find them ready. If the websocket is closed it is opened and __connectto is tried
     * once more after 2 seconds, otherwise a connection-error toast is shown.
     */
    private void initP2P() {
        Message message = myHandler.obtainMessage();
        message.what = 2;
        message.obj = false;
        myHandler.sendMessage(message);
        sessionId = UUID.randomUUID().toString();
        eglBase = EglBase.create();
        // Both video views and the peer connection share one EglBase.
        myViewBinding.devicePlayBackVideoSmallView.initP2p(eglBase);
        myViewBinding.devicePlayBackVideoLargeView.initP2p(eglBase);
        ownid = getP2pOwnId();
        peerid = deviceInfoBean.getP2pid();
        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
        ArrayList<IceCandidate> candidates = new ArrayList<>();
        // initiator is false and no offer SDP or candidates are held, so handleCreate sends __call
        // and the device is expected to offer.
        signalingParameters = new PeerConnectionClient.SignalingParameters(iceServers, false, peerid, null, candidates);
        CreatePeerConnection();
        addP2PWebSocketListener(this);
        if (isOpenP2pWebSocket()) {
            Singlesendconnectto();
        } else {
            createP2pClient();
            myViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isOpenP2pWebSocket()) {
                        Singlesendconnectto();
                    } else {
                        ToastUtil.showToastShort(getString(R.string.error_connect_p2p_service));
                    }
                }
            }, 2000);
        }
    }


    /**
     * Sends the local SDP through the websocket: __offer when initiating, __answer otherwise,
     * which is the path used with the signalling parameters built in initP2P. After sending, the
     * video bitrate cap is applied when one is configured.
     */
    @Override
    public void onLocalDescription(SessionDescription sdp, int ScreenIndex) {
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (signalingParameters.initiator) {
                    JSONObject msg = new JSONObject();
                    callStartedTimeMs = System.currentTimeMillis();
                    String messageId = UUID.randomUUID().toString();
                    try {
                        msg.put("eventName", "__offer");
                        JSONObject data = new JSONObject();
                        data.put("sessionId", sessionId);
                        data.put("sessionType", "app");
                        data.put("messageId", messageId);
                        data.put("from", ownid);
                        data.put("to", peerid);
                        data.put("user", "admin");
                        data.put("pwd", "YOUR_DEVICE_PASSWORD");
                        data.put("mode", "play");
                        data.put("source", "MainStream");
                        data.put("type", "offer");
                        data.put("sdp", sdp.description);
                        data.put("iceservers", iceserver);
                        msg.put("data", data);
                        LogUtil.e("dddddddddd", "C->WSS: " + msg.toString());
                        sedP2PwsMsg(msg.toString());
                    } catch (JSONException e) {
                        LogUtil.e("dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                    }
                } else {
                    JSONObject msg = new JSONObject();
                    String messageId = UUID.randomUUID().toString();
                    try {
                        msg.put("eventName", "__answer");
                        JSONObject data = new JSONObject();
                        data.put("sessionId", sessionId);
                        data.put("sessionType", "app");
                        data.put("messageId", messageId);
                        data.put("from", ownid);
                        data.put("to", peerid);
                        data.put("type", "answer");
                        data.put("sdp", sdp.description);
                        msg.put("data", data);
                        LogUtil.e("dddddddddd", "C->WSS: " + msg.toString());
                        sedP2PwsMsg(msg.toString());
                    } catch (JSONException e) {
                        LogUtil.e("dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                    }
                }
                // CreatePeerConnection sets the bitrate to 1 * 1024 * 1024, so this cap is applied
                // on every local description.
                if (peerConnectionParameters.videoMaxBitrate > 0) {
                    LogUtil.e("dddddddddd",
                            "Set video maximum bitrate: " + peerConnectionParameters.videoMaxBitrate);
                    peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
                }
            }
        });

    }


    @Override
    public void onIceCandidate(IceCandidate candidate, int ScreenIndex) {
        LogUtil.e("dddddddddd", "onIceCandidate: " + candidate.sdp);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject msg = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    msg.put("eventName", "__ice_candidate");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", messageId);
                    data.put("from", ownid);
                    data.put("to", peerid);
                    data.put("label", candidate.sdpMLineIndex);
                    data.put("id", candidate.sdpMid);
                    data.put("candidate", candidate.sdp);
                    msg.put("data", data);
                    LogUtil.e("dddddddddd", "C->WSS: " + msg.toString());
                    sedP2PwsMsg(msg.toString());
                } catch (JSONException e) {
                    LogUtil.e("dddddddd", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });

    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override
    public void onIceConnected() {
        if (isP2PConnect) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    myViewBinding.devicePlayBackVideoSmallView.openReceiver(isspeek);
                    myViewBinding.devicePlayBackVideoLargeView.openReceiver(isspeek);
                }
            });
        }
    }

    @Override
    public void onIceDisconnected() {
    }

    @Override
    public void onConnected(int ScreenIndex) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callConnected();
            }
        });
    }

    @Override
    public void onDisconnected(int ScreenIndex) {
        SinglesendDisconnect();
    }

    @Override
    public void onPeerConnectionCapture(ByteBuffer byteBuffer, int width, int height) {
        Log.e("ddddddddddddd", width + "===" + height);
        byte[] bytes = byteBuffer.array();
        Bitmap temp = RHYuvHelper.NV21ToBitmap(this, bytes, width, height);
        if (temp != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = new Date();
            mPresenter.saveBitmap(temp, simpleDateFormat.format(date));
            currentSavePath = MyConstants.getScreenshotPath(simpleDateFormat.format(date));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog(false);
                    if (isFullScreen) {
                        myViewBinding.devicePlayBackVideoLargeView.showSmallImage(temp);
                    } else {
                        myViewBinding.devicePlayBackVideoSmallView.showSmallImage(temp);
                    }
                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog(false);
                }
            });
        }
    }

    @Override
    public void onPeerConnectionClosed() {
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {
    }

    @Override
    public void onPeerConnectionError(String description) {

    }

    @Override
    public void onDataChennelRecvText(int ScreenIndex, String text) {
        try {
            JSONObject jsObj = new JSONObject(text);
            String eventName = jsObj.getString("eventName");
            JSONObject jsData = jsObj.getJSONObject("data");
            String jsession = jsData.getString("sessionId");
            if (jsession.equals(sessionId)) {
                if (eventName.equals("_play")) {
                    JSONObject jsonmsg = jsData.getJSONObject("message");
                    if (null != jsonmsg) {
                        JSONArray response = jsonmsg.getJSONArray("response");
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject value = response.getJSONObject(i);
                            if (value.has("getfilelist")) {
                            } else if (value.has("open")) {
                                // Opening a file is answered with the start request, so playback
                                // of an opened file begins without user action.
                                _send_remote_play_play_msg();     //open ok
                            } else if (value.has("start")) {
                                //play ok
                            } else if (value.has("currentstate")) {
                                if (value != null) {
                                    JSONObject position = value.getJSONObject("currentstate").getJSONObject("position");
                                }
                            } else if (value.has("pause")) {
                            } else if (value.has("stop")) {

                            }
                        }
                    }
                }
                LogUtil.e("TAGddddd", "WSS->C: " + text);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataChennelRecvRaw(int ScreenIndex, byte[] um) {
    }

    @Override
    public void onDataChennelState(int ScreenIndex, String state) {
        if ("open".equals(state)) {
            _send_getfilelists_msg();
        }
    }

    @Override
    public void OnWebSocketMessage(String text) {
        try {
            JSONObject jsObj = new JSONObject(text);
            String eventName = jsObj.getString("eventName");
            JSONObject jsData = jsObj.getJSONObject("data");
            String jsession = jsData.getString("sessionId");
            if (jsession.equals(sessionId)) {
                if (eventName.equals("_create")) {
                    // 收到创建消息
                    String ice = jsData.getString("iceServers");
                    // 构造peerconnectionclient类
                    handleCreate(ice);
                } else if (eventName.equals("_offer")) {
                    SessionDescription sdp = new SessionDescription(
                            SessionDescription.Type.fromCanonicalForm("offer"), jsData.getString("sdp"));
                    onRemoteDescription(sdp);
                } else if (eventName.equals("_answer")) {
                    SessionDescription sdp = new SessionDescription(
                            SessionDescription.Type.fromCanonicalForm("answer"), jsData.getString("sdp"));
                    onRemoteDescription(sdp);
                } else if (eventName.equals("_ice_candidate")) {
                    // The candidate field is itself a JSON string; toJavaCandidate returns null
                    // when it cannot be parsed, and such candidates are dropped.
                    String candidate = jsData.getString("candidate");
                    if (null != candidate && candidate.length() > 0) {
                        IceCandidate iceCandidate = toJavaCandidate(candidate);
                        if (null != iceCandidate) {
                            onRemoteIceCandidate(iceCandidate);
                        }
                    }
                } else if (eventName.equals("_session_disconnected")) {
                } else if (eventName.equals("_post_message")) {

                } else if (eventName.equals("_connectinfo")) {
                } else if (eventName.equals("_session_failed")) {

                } else if (eventName.equals("_ping")) {

                }
                LogUtil.e("dddddddddd", "WSS->C: " + text);
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * First signalling message of a session, naming this client as "from" and the device's P2P id
     * as "to"; setup continues when a _create reply arrives in OnWebSocketMessage.
     */
    private void Singlesendconnectto() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject msg = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    msg.put("eventName", "__connectto");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", messageId);
                    data.put("from", ownid);
                    data.put("to", peerid);
                    msg.put("data", data);
                    sedP2PwsMsg(msg.toString());
                } catch (JSONException e) {
                    Log.e("JWebSocketClient", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Sent by handleCreate when no offer is held. It asks for audio sendrecv, video recvonly and a
     * data channel, and passes back the ICE text received in _create.
     */
    private void SinglesendCall() {     //发WebSocket _call
        callStartedTimeMs = System.currentTimeMillis();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject msg = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    msg.put("eventName", "__call");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", messageId);
                    data.put("from", ownid);
                    data.put("to", peerid);
                    data.put("mode", "play");
                    data.put("source", "MainStream");
                    data.put("iceservers", iceserver);
                    data.put("user", "admin");
                    data.put("pwd", "YOUR_DEVICE_PASSWORD");

                    data.put("audio", "sendrecv");
                    data.put("video", "recvonly");
                    data.put("datachannel", "true");
                    msg.put("data", data);
                    LogUtil.e("dddddddddd", "C->WSS: " + msg.toString());
                    sedP2PwsMsg(msg.toString());
                } catch (JSONException e) {
                    Log.e("JWebSocketClient", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * The handler message is sent before the websocket message, so myHandler must still exist;
     * onDestroy calls this before it clears myHandler. Code 1 with false disables the controls and
     * stops the video views.
     */
    private void SinglesendDisconnect() {     //发WebSocket __disconnected
        isP2PConnect = false;
        Message message = myHandler.obtainMessage();
        message.what = 1;
        message.obj = isP2PConnect;
        myHandler.sendMessage(message);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject msg = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    msg.put("eventName", "__disconnected");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", messageId);
                    data.put("from", ownid);
                    data.put("to", peerid);
                    msg.put("data", data);
                    LogUtil.e("dddddddddd", "C->WSS: " + msg.toString());
                    sedP2PwsMsg(msg.toString());
                } catch (JSONException e) {
                    LogUtil.e("dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Marks the call connected, enables the controls and starts the video views through handler
     * code 1 with true, then turns on stats and the speed monitor.
     */
    private void callConnected() {
        //连接成功
        isP2PConnect = true;
        Message message = myHandler.obtainMessage();
        message.what = 1;
        message.obj = isP2PConnect;
        myHandler.sendMessage(message);
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        LogUtil.e("dddddddddd", "Call connected: delay=" + delta + "ms");
        if (peerConnectionClient == null) {
            LogUtil.e("dddddddddd", "Call is connected in closed or error state");
            return;
        }
        // Enable statistics callback.
        peerConnectionClient.enableStatsEvents(true, STAT_CALLBACK_PERIOD);
        // The speed monitor is created once per activity and is handed the handler, which shows
        // text from code 10081 on both views.
        if (null == speedUtils) {
            speedUtils = new NetWorkSpeedUtils(myHandler);
            speedUtils.startShowNetSpeed();
        }
        if (peerConnectionClient != null) {
            // Every connection starts with local audio sending off; openReceiver turns it on.
            isspeek = false;
            peerConnectionClient.setAudioSpeakEnabled(false);
        }
    }

    /**
     * Reads a config of the form {"iceServers":[{"urls":…, "username":…, "credential":…}]}.
     * Username and password default to empty strings; a urls array adds one server per string
     * entry. On JSONException the servers parsed so far are returned.
     */
    protected List<PeerConnection.IceServer> IceServersFromPCConfigJSON(String pcConfig) {
        List<PeerConnection.IceServer> servers = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(pcConfig);
            JSONArray webServer = jsonObject.getJSONArray("iceServers");
            for (int i = 0; i < webServer.length(); i++) {
                JSONObject info = webServer.getJSONObject(i);
                String password = "";
                if (info.has("credential")) {
                    password = info.getString("credential");
                }
                String username = "";
                if (info.has("username")) {
                    username = info.getString("username");
                }
                Object object = info.get("urls");
                // A urls value that is a JSON object is read back with getString, which gives the
                // object's JSON text as the URL.
                if (object instanceof JSONObject) {
                    servers.add(PeerConnection.IceServer.builder(info.getString("urls"))
                            .setUsername(username)
                            .setPassword(password)
                            .createIceServer());
                } else if (object instanceof JSONArray) {
                    JSONArray array = (JSONArray) object;
                    if (array.length() > 0) {
                        for (int ii = 0; ii < array.length(); ii++) {
                            Object tempObject = array.get(ii);
                            if (tempObject instanceof String) {
                                servers.add(PeerConnection.IceServer.builder(tempObject.toString())
                                        .setUsername(username)
                                        .setPassword(password)
                                        .createIceServer());
                            }
                        }
                    }
                }
            }
            return servers;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return servers;
    }

    /**
     * The candidate text is a JSON object whose "candidate" field holds the SDP line; the mid is
     * fixed to "0" and the m-line index to 0.
     */
    private IceCandidate toJavaCandidate(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            return new IceCandidate("0", 0, obj.getString("candidate"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Both methods are synchronized, so retargeting from the UI thread cannot interleave with a
     * frame being delivered; with a null target frames are dropped.
     */
    private static class ProxyVideoSink implements VideoSink {

        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                return;
            }

            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }


    //创建PeerConnection实例,构造peerconnectionclient类
    void CreatePeerConnection() {
        PeerConnectionClient.DataChannelParameters dataChannelParameters = null;
        if (isUseDataChennel)
            dataChannelParameters = new PeerConnectionClient.DataChannelParameters(true, -1, 30, "", false, 0);
        peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
                false, false, 1080, 720, 30, 1 * 1024 * 1024, "H264 Baseline",
                true, false, 0, "OPUS", false,
                false, false, false, false, false, false, false, false,
                dataChannelParameters);
        peerConnectionClient =
                new PeerConnectionClient(getApplicationContext(), eglBase, peerConnectionParameters, DevicePlayBackActivity.this, 0);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();

        if (peerConnectionClient != null) {
            peerConnectionClient.createPeerConnectionFactory(options);
        }
        audioManager = AppRTCAudioManager.create(getApplicationContext());
        LogUtil.e("dddddddddd", "Starting the audio manager...");
        audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
            // This method will be called each time the number of available audio
            // devices has changed.
            @Override
            public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                onAudioManagerDevicesChanged(audioDevice, availableAudioDevices);
            }
        });
    }

    //构造peerconnectionclient类
    private void handleCreate(String ice) throws JSONException {
        LogUtil.e("dddddddddd", "handleCreate    iceServers= " + ice);
        iceserver = ice;
        List<PeerConnection.IceServer> iceServers = IceServersFromPCConfigJSON(ice);
        signalingParameters.iceServers = iceServers;
        boolean videoCallEnabled =
                peerConnectionParameters.videoCallEnabled;
        peerConnectionClient.createPeerConnection(
                null, remoteProxyRenderer, null, signalingParameters);
        if (signalingParameters.initiator) {
            LogUtil.e("dddddddddd", "Creating OFFER...");
            // Create offer. Offer SDP will be sent to answering client in
            // PeerConnectionEvents.onLocalDescription event.
            peerConnectionClient.createOffer();
        } else {
            if (signalingParameters.offerSdp != null) {
                peerConnectionClient.setRemoteDescription(signalingParameters.offerSdp);
                // Create answer. Answer SDP will be sent to offering client in
                // PeerConnectionEvents.onLocalDescription event.
                peerConnectionClient.createAnswer();
            } else {
                SinglesendCall();
            }
            if (signalingParameters.iceCandidates != null) {
                // Add remote ICE candidates from room.
                for (IceCandidate iceCandidate : signalingParameters.iceCandidates) {
                    peerConnectionClient.addRemoteIceCandidate(iceCandidate);
                }
            }
        }
    }

    // Called when remote description is ready.
    public void onRemoteDescription(final SessionDescription sdp) {
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        LogUtil.e("dddddddddd", "Received remote SDP  sdp =" + sdp.type.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (peerConnectionClient == null) {
                    LogUtil.e("dddddddddd", "Received remote SDP for non-initilized peer connection.");
                    return;
                }
                peerConnectionClient.setRemoteDescription(sdp);
                if (!signalingParameters.initiator) {
                    // Create answer. Answer SDP will be sent to offering client in
                    // PeerConnectionEvents.onLocalDescription event.
                    peerConnectionClient.createAnswer();
                }
            }
        });
    }


    // Called when remote ice candidates are received.
    public void onRemoteIceCandidate(final IceCandidate candidate) {
        LogUtil.e("dddddddddd", "Received ICE candidate " + candidate.sdp);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (peerConnectionClient == null) {
                    LogUtil.e("dddddddddd", "Received ICE candidate for a non-initialized peer connection.");
                    return;
                }
                peerConnectionClient.addRemoteIceCandidate(candidate);
            }
        });
    }

    private void onAudioManagerDevicesChanged(final AppRTCAudioManager.AudioDevice device, Set<AppRTCAudioManager.AudioDevice> availableDevices) {

    }

    @Override
    public void OnWebSocketState(int type) {
    }

    @Override
    public void switch2Fullscreen() {
        isFullScreen = !isFullScreen;
        if (isFullScreen) {
            //全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            myViewBinding.devicePlayBackVideoLargeView.setRulerDate(currentDate, currentLargeTime, timeLineAlarmColor);
        } else {
            //非全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            myViewBinding.devicePlayBackTimeLineRv.setCurrentTimeMillis(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackTimeRulerView.getCurrentTimeMillis());
        }
        showSDCardVideoFullScreen();
    }

    @Override
    public void recharger() {
    }

    @Override
    public void OffLineBtnClickByTag(int tag) {
        // This screen never gives the offline overlay a button, so no tag comes back.
    }


    @Override
    public void showVideoTypeDialog() {

    }

    @Override
    public void selectDate(boolean isRecord) {

    }

    @Override
    public void selectDate() {

    }

    @Override
    public void timeLineScale(int flag, float scale) {

    }

    @Override
    public void openRecord() {
        recordVideo();
    }


    @Override
    public void openReceiver() {
        if (peerConnectionClient != null) {
            isspeek = !isspeek;
            peerConnectionClient.setAudioSpeakEnabled(isspeek);
            myViewBinding.devicePlayBackVideoSmallView.openReceiver(isspeek);
            myViewBinding.devicePlayBackVideoLargeView.openReceiver(isspeek);
        }
    }

    @Override
    public void connectMQTTService(boolean isConnect) {

    }

    @Override
    public void screenShot() {
        if (peerConnectionClient != null) {
            showLoadingDialog(true, getString(R.string.msg_screenshoting));
            peerConnectionClient.Capture();
        }
    }

    @Override
    public void switchMultiStream(boolean isMultiStream) {

    }

    @Override
    public void playSpeed() {
        if (videoPlaySpeedPopup == null) {
            videoPlaySpeedPopup = new VideoPlaySpeedPopup(DevicePlayBackActivity.this, new VideoPlaySpeedPopup.PopupWindowListen() {
                @Override
                public void dismiss() {

                }

                @Override
                public void videoPlaySpeed(VideoPlaySpeedPopupAdapterBean value) {
                    int speedSize = (int) value.getSpeedSize();
                    int speed = 1;
                    switch (speedSize) {
                        case 1:
                            speed = 1;
                            break;
                        case 2:
                            speed = 2;
                            break;
                        case 3:
                            speed = 4;
                            break;
                        case 4:
                            speed = -2;
                            break;
                        case 5:
                            speed = -4;
                            break;
                    }
                    // Speed 1 uses the plain openMove, every other speed passes the factor.
                    if (speed != 1) {
                        myViewBinding.devicePlayBackTimeLineRv.openMove(speed);
                    } else {
                        myViewBinding.devicePlayBackTimeLineRv.openMove();
                    }
                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_PlayOpt, "PlayOpt", speedSize + "," + sessionId);
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlSpeedBtn.setText(value.getName());
                    myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoControlSpeedBtn.setText(value.getName());
                }
            });
        }
        // The popup is anchored to the speed button of the active view and shifted up by 15% of
        // the screen height plus the button's height.
        int heightMy = 0;
        AppCompatTextView appCompatTextView;
        if (isFullScreen) {
            appCompatTextView = myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlSpeedBtn;
            heightMy = appCompatTextView.getHeight();
        } else {
            appCompatTextView = myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoControlSpeedBtn;
            heightMy = appCompatTextView.getHeight();
        }

        videoPlaySpeedPopup.showAsDropDown(appCompatTextView, 0, -((int) (MyConstants.Screen_Height * 0.15)) - heightMy, Gravity.BOTTOM);

    }

    @Override
    public void playCurrentTime(long currentTime) {
        currentLargeTime = currentTime;
        //开始播放当前时间
        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackPlay, "playbackPlay", (currentTime / 1000) + "," + sessionId);
    }

    @Override
    public void playOrStop() {
        isPlayBySD = !isPlayBySD;
        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_PlayOpt, "PlayOpt", (isPlayBySD ? "0" : "1") + "," + sessionId);
    }

    @Override
    public void smallImageClick() {
        Bundle bundle = new Bundle();
        if (currentSavePath.contains(".mp4")) {
            bundle.putString("KEY_DATA", "file://" + currentSavePath);
            redirectActivity(VideoPlayActivity.class, bundle);
        } else {
            bundle.putString("KEY_DATA", currentSavePath);
            redirectActivity(AlbumActivity.class, bundle);
        }
    }

    @Override
    public void downloadVideo() {
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (deviceInfoBean != null) {
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackStop, "playbackStop", sessionId);
            mPresenter.disconnectDeviceMQTT(deviceInfoBean.getDeviceId(), this);
        }
        if (myHandler != null) {
            SinglesendDisconnect();
        }
        remoteProxyRenderer.setTarget(null);
        if (peerConnectionClient != null) {
            if (peerConnectionClient.isRecording()) {
                peerConnectionClient.stopRecord();
            }
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        myViewBinding.devicePlayBackVideoSmallView.closeConnectVideo();
        myViewBinding.devicePlayBackVideoLargeView.closeConnectVideo();
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }
        signalingParameters = null;
        removeP2PWebSocketListener(this);
        if (speedUtils != null) {
            speedUtils.stopShowNetSpeed();
            speedUtils = null;
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        if (refreshRulerDisposable != null) {
            refreshRulerDisposable.dispose();
            refreshRulerDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * Toggles recording. Stopping stores the returned path, resets both record icons and shows a
     * thumbnail only if checkRecordTime accepts the file; otherwise a length-limit toast is shown.
     * Starting writes to a new time-named ".mp4" path, and the icons switch only when the listener
     * reports true.
     */
    private void recordVideo() {
        if (peerConnectionClient != null) {
            if (peerConnectionClient.isRecording()) {
                currentSavePath = peerConnectionClient.stopRecord();
                myViewBinding.devicePlayBackVideoSmallView.openRecord(false, null);
                myViewBinding.devicePlayBackVideoLargeView.openRecord(false, null);
                if (!mPresenter.checkRecordTime(currentSavePath)) {
                    ToastUtil.showToastLong(getResources().getString(R.string.device_video_record_limit));
                    return;
                }
                saveAndShowFile(currentSavePath);
            } else {
                String path = MyConstants.getTimeNameFilePath(".mp4");
                peerConnectionClient.startRecord(path, new MediaRecorderStartListen() {
                    @Override
                    public void videoRecord(boolean isRecord) {
                        if (isRecord) {
                            myViewBinding.devicePlayBackVideoSmallView.openRecord(true, new ViewDevicePlayBackVideoBase.RecordTCallBack() {
                                @Override
                                public void recordComplete() {

                                }
                            });
                            myViewBinding.devicePlayBackVideoLargeView.openRecord(true, new ViewDevicePlayBackVideoBase.RecordTCallBack() {
                                @Override
                                public void recordComplete() {

                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * The presenter turns the stopped recording into a bitmap, which both views show as their
     * thumbnail.
     */
    private void saveAndShowFile(String path) {
        Bitmap showBitmap = mPresenter.stopRecordVideo(path);
        myViewBinding.devicePlayBackVideoSmallView.showSmallImage(showBitmap);
        myViewBinding.devicePlayBackVideoLargeView.showSmallImage(showBitmap);
    }


    /**
     * Starts the list refresh timer, disposing any previous one so only one runs. interval first
     * emits after five minutes and then every five minutes; each tick requests today's list on the
     * main thread, and the reply goes through the same dp 401 handling as the first list.
     */
    private void refreshRulerPlaybackListData() {
        if (refreshRulerDisposable != null) {
            refreshRulerDisposable.dispose();
            refreshRulerDisposable = null;
        }
        Observable
                .interval(5, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is taken in onSubscribe because subscribe with an
                        // Observer returns nothing; onDestroy disposes it.
                        refreshRulerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackList, "playbackList",
                                getPlayBackDateStartAndEndTime(DateUtils.getDateByCurrentTime(System.currentTimeMillis())) + "," + sessionId);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.device_play_back_date_select_layout) {
            if (calendarPopup == null) {
                calendarPopup = new CalendarPopup(DevicePlayBackActivity.this, false, true, new CalendarPopup.PopupWindowListen() {
                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void monthChange(String month) {

                    }

                    @Override
                    public void itemCalendarClick(String time) {
                        timeLineAlarmColor.clear();
                        myViewBinding.devicePlayBackDate.setText(time);
                        showLoadingDialog(true);
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackList, "playbackList", getPlayBackDateStartAndEndTime(time));

                    }
                });
            }

            // The negative y offset equal to the row's height places the popup over the date row
            // instead of below it.
            calendarPopup.showAsDropDown(myViewBinding.devicePlayBackDateSelectLayout, 0, -myViewBinding.devicePlayBackDateSelectLayout.getHeight());
        } else if (view.getId() == R.id.device_play_back_open_cloud_btn) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(CloudServiceDetailActivity.class, bundle);
        } else {
            super.onClick(view);
        }
    }

    /**
     * Sends a __play request whose message holds a single getfilelist request with start and end
     * times over the data channel, if a client exists. It then always asks for today's list over
     * MQTT as dp 401, so the rulers are filled even without the data-channel reply.
     */
    protected void _send_getfilelists_msg() {
        JSONObject msg = new JSONObject();
        String messageId = UUID.randomUUID().toString();
        try {
            msg.put("eventName", "__play");
            JSONObject data = new JSONObject();
            data.put("sessionId", sessionId);
            data.put("sessionType", "app");
            data.put("messageId", messageId);
            data.put("from", ownid);
            data.put("to", peerid);
            JSONObject message = new JSONObject();
            JSONObject reqobj = new JSONObject();
            JSONArray reqArr = new JSONArray();
            JSONObject value = new JSONObject();
            value.put("starttime", DateUtils.getDateByCurrentTime(System.currentTimeMillis()) + " 00:00:00");
            value.put("endtime", DateUtils.getDateByCurrentTime(System.currentTimeMillis()) + " 23:59:00");
            reqobj.put("getfilelist", value);
            reqArr.put(reqobj);
            message.put("request", reqArr);
            data.put("message", message);
            msg.put("data", data);
            if (null != peerConnectionClient) {
                peerConnectionClient.DataChannelSendText(msg.toString());
            }
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackList, "playbackList",
                    getPlayBackDateStartAndEndTime(DateUtils.getDateByCurrentTime(System.currentTimeMillis())) + "," + sessionId);
        } catch (JSONException e) {
            LogUtil.e("TAGddddddddddd", "WebSocket register JSON error: " + e.getMessage());
        }
    }

    /**
     * Builds the same __play envelope with a single {"open": file} request and sends it over the
     * data channel when a client exists.
     */
    protected void _send_remote_play_open_msg(String file) {
        JSONObject msg = new JSONObject();
        String messageId = UUID.randomUUID().toString();
        try {
            msg.put("eventName", "__play");
            JSONObject data = new JSONObject();
            data.put("sessionId", sessionId);
            data.put("sessionType", "app");
            data.put("messageId", messageId);
            data.put("from", ownid);
            data.put("to", peerid);

            JSONObject message = new JSONObject();
            JSONArray reqArr = new JSONArray();
            JSONObject reqobj = new JSONObject();
            reqobj.put("open", file);
            reqArr.put(reqobj);
            message.put("request", reqArr);
            data.put("message", message);

            msg.put("data", data);

            if (null != peerConnectionClient) {
                peerConnectionClient.DataChannelSendText(msg.toString());
            }
        } catch (JSONException e) {
            LogUtil.e("TAGdddddddddd", "WebSocket register JSON error: " + e.getMessage());
        }
    }

    /**
     * Sent after the device reports "open"; the single {"start": 0} request begins playback of the
     * opened file.
     */
    protected void _send_remote_play_play_msg() {
        JSONObject msg = new JSONObject();
        String messageId = UUID.randomUUID().toString();
        try {
            msg.put("eventName", "__play");
            JSONObject data = new JSONObject();
            data.put("sessionId", sessionId);
            data.put("sessionType", "app");
            data.put("messageId", messageId);
            data.put("from", ownid);
            data.put("to", peerid);

            JSONObject message = new JSONObject();
            JSONArray reqArr = new JSONArray();
            JSONObject reqobj = new JSONObject();
            reqobj.put("start", 0);
            reqArr.put(reqobj);
            message.put("request", reqArr);
            data.put("message", message);

            msg.put("data", data);

            if (null != peerConnectionClient) {
                peerConnectionClient.DataChannelSendText(msg.toString());
            }
        } catch (JSONException e) {
            LogUtil.e("TAGddddddddddddddddd", "WebSocket register JSON error: " + e.getMessage());
        }
    }

    /**
     * Same envelope with a single {"seek": pos} request.
     */
    protected void _send_remote_play_seek_msg(int pos) {
        JSONObject msg = new JSONObject();
        String messageId = UUID.randomUUID().toString();
        try {
            msg.put("eventName", "__play");
            JSONObject data = new JSONObject();
            data.put("sessionId", sessionId);
            data.put("sessionType", "app");
            data.put("messageId", messageId);
            data.put("from", ownid);
            data.put("to", peerid);

            JSONObject message = new JSONObject();
            JSONArray reqArr = new JSONArray();
            JSONObject reqobj = new JSONObject();
            reqobj.put("seek", pos);
            reqArr.put(reqobj);
            message.put("request", reqArr);
            data.put("message", message);

            msg.put("data", data);

            if (null != peerConnectionClient) {
                peerConnectionClient.DataChannelSendText(msg.toString());
            }
        } catch (JSONException e) {
            LogUtil.e("TAGddddddd", "WebSocket register JSON error: " + e.getMessage());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && isFullScreen) {
            switch2Fullscreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Main-looper handler shared by initP2P, callConnected, SinglesendDisconnect and the speed
     * monitor. Code 1 enables or disables the controls and starts or stops both video views, 2
     * only sets the controls, 10081 shows the text in msg.obj as network speed, 401 disables the
     * controls, and 3 does nothing.
     */
    static class MyHandler extends Handler {
        private final SoftReference<DevicePlayBackActivity> activity;

        public MyHandler(Looper looper, SoftReference<DevicePlayBackActivity> activity) {
            super(looper);
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Every code 1 message in this activity carries a Boolean, so the unboxing
                    // cast holds.
                    boolean isOpen = (boolean) msg.obj;
                    setViewEnable(isOpen);
                    activity.get().myViewBinding.devicePlayBackVideoSmallView.starPlayVideo(isOpen);
                    activity.get().myViewBinding.devicePlayBackVideoLargeView.starPlayVideo(isOpen);
                    break;
                case 2:
                    setViewEnable((Boolean) msg.obj);
                    break;
                case 3:
                    break;
                case NetWorkSpeedUtils.MSG_NET_SPEED://刷新上传下载网络速度
                    activity.get().myViewBinding.devicePlayBackVideoSmallView.netWorkSpeed(msg.obj.toString());
                    activity.get().myViewBinding.devicePlayBackVideoLargeView.netWorkSpeed(msg.obj.toString());
                    break;
                case 401:
                    setViewEnable(false);
                    break;
            }
        }

        /**
         * Small and large views always get the same enabled state, so switching fullscreen never
         * shows controls in a different state.
         */
        private void setViewEnable(boolean isStatus) {
            activity.get().myViewBinding.devicePlayBackVideoSmallView.controlBtnEnable(isStatus);
            activity.get().myViewBinding.devicePlayBackVideoLargeView.controlBtnEnable(isStatus);
        }
    }
}
