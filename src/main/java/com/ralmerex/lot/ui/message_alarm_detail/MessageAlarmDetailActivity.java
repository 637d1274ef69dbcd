/*
 * Shows the alarm messages of one device for one chosen day in a swipe-refreshable list, and plays
 * the recording of the selected message above that list. The page reads a MessageInfoBean from the
 * launching bundle and asks its presenter for the cloud-service status. That callback builds the
 * day's list query, and the list callback auto-plays the matching or the first item. Devices of
 * type 1 play through one or two LVVodPlayer instances: they first look for a cloud recording
 * found from the alarm image's timestamp, and fall back to a card recording over the same span.
 * Other device types play the message's video URL in an Ijk-backed video view. Presenter results
 * come back through the contract's View callbacks, control-bar actions arrive through
 * DeviceVideoControlListen, and MQTT replies tagged with this page's child id can stop playback.
 */
package com.ralmerex.lot.ui.message_alarm_detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.AlarmMessageInfoRequest;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.contants.AliErrorMsgHelper;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityMessageAlarmDetailBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ali_yun.AliYunApiUtil;
import com.ralmerex.lot.net.ali_yun.AliYunCallBack;
import com.ralmerex.lot.net.ali_yun.DownloadVideoStatusBean;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventListRequest;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventListResponse;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventPlayUrlResponse;
import com.ralmerex.lot.ui.album.AlbumActivity;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.cloud_service.setting.CloudServiceSettingActivity;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.detail.ali_yun.DeviceDetailAliYunActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.DeviceDetailChuanTouActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.DeviceDetailChuanTouCustomActivity;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOnlineNumBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.play_back.view.ViewDevicePlayBackVideoBase;
import com.ralmerex.lot.ui.device.play_back.view.play_speed.VideoPlaySpeedPopup;
import com.ralmerex.lot.ui.device.play_back.view.play_speed.VideoPlaySpeedPopupAdapterBean;
import com.ralmerex.lot.ui.message_alarm_detail.adapter.MessageAlarmDetailAdapter;
import com.ralmerex.lot.ui.video_play.MyStandardVideoController;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.ui.video_play.view.MyTextureRenderViewFactory;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.CalendarPopup;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.ralmerex.lot.utils.view.message_screen.MessageDetailAlarmTypePopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Acts as the presenter's View, the list adapter's click listener, the listener for both the small
 * and large playback control views, the refresh handler and an MQTT up-message listener. Most
 * shared state lives in fields, so the order in which these callbacks fire decides what plays.
 */
public class MessageAlarmDetailActivity extends BaseActivity<ActivityMessageAlarmDetailBinding> implements MessageAlarmDetailContract.View, MessageAlarmDetailAdapter.AdapterListen, ViewDevicePlayBackVideoBase.DeviceVideoControlListen, SwipeRefreshLayout.OnRefreshListener, NxtIoT.IotUpMessageListener {
    /**
     * Bundle key. When it is true, the first auto-play after the list loads waits 800 ms instead
     * of running at once.
     */
    public static final String NeedDelay = "NeedDelay";
    private MessageAlarmDetailPresenter mPresenter;
    private MessageDetailAlarmTypePopup alarmTypePopup;
    private MessageAlarmDetailAdapter adapter;
    private MessageInfoBean messageInfoBean;
    //多路视频时分别对应两路的p2pId
    private String p2pId;
    private String p2pId2;
    //是否多路视频
    private boolean isMultiVideo;

    //当前播放的视频流信息
    private MessageInfoBean currentMsgItem;
    //本地卡的报警信息查询请求参数
    private AlarmMessageInfoRequest SDCardRequest;
    /**
     * Start and end of the current card playback, in seconds. replay() reuses them. noVideo sets
     * the start to -1, which makes replay() skip card playback.
     */
    private int currentAliEventStarTime;
    private int currentAliEventEndTime;
    /**
     * Image URL of the item last handed to playBySDCard. Only written here.
     */
    private String currentPlayImageUrl;
    //是否本地卡报警信息
    private boolean isSdCardAlarmMsg;

    //页面需要刷新数据
    private boolean refreshData = true;
    /**
     * Year-month key of the calendar page being shown. monthChange compares against it so the
     * marked dates are fetched again only when the month really changes.
     */
    private String currentMoth;
    private CalendarPopup calendarPopup;
    /**
     * Index of the item to play in the newly loaded list, or -1 when none has been chosen yet.
     * showEventListData sets it and the auto-play reads it.
     */
    private int initPosition = -1;
    private VideoPlaySpeedPopup videoPlaySpeedPopup;

    //阿里云
    private GetVideoAlarmEventListRequest requestAli;
    /**
     * Cloud recording file name chosen for the current item. When it is non-empty, replay() uses
     * cloud playback instead of the card, and downloadVideo() asks for this file.
     */
    private String currentAliEventFileName;
    /**
     * player drives the main stream. player2 exists only for multi-stream devices that are not
     * multi-camera-control devices, so every use checks it for null.
     */
    private LVVodPlayer player;
    private LVVodPlayer player2;
    /**
     * Subscription of the once-per-second download status poll. stopDownloadVideo and onDestroy
     * dispose it.
     */
    private Disposable disposable;
    /**
     * Set when player renders its first frame. The completion listener reads it to tell a
     * recording that showed a picture from one that ended without any.
     */
    private boolean playSuccess;
    /**
     * msgId of the item being played. showEventListData looks for it to mark and select the same
     * row after a reload. The calendar clears it so the first row of a new day is chosen.
     */
    private String playingVideoMsgId;
    private MQTTCommandUtil mqttCommandUtil;
    /**
     * Random five-character child id given to MQTTCommandUtil. messageArrived drops every reply
     * whose id does not match it.
     */
    protected String mqttChildrenMessageId;
    private MessageDialog olineMaxNumDialog;

    //录屏
    protected boolean isRecordVideo = false;
    /**
     * Output file of player's recording. recordSavePath2 is the same path with "_2" before the
     * extension, used by player2.
     */
    protected String recordSavePath;
    protected String recordSavePath2;
    private boolean isFullScreen = false;

    //是否静音
    private boolean isReceiver = true;
    //截图保存路径
    protected String snapSavePath;
    //当前的图片/视频地址
    protected String currentSavePath;
    //是否正在加载更多
    private boolean loadingMore;

    /**
     * Mirrors whether player is showing video. It is set on STATE_READY, cleared on STATE_ENDED
     * and flipped by playOrStop.
     */
    private boolean isPlaying;
    /**
     * True after the user pauses with the play button, so that onResume does not restart playback
     * on its own.
     */
    private boolean clickPaus;

    //是否已开通云服务
    private boolean isOpenCloudService;
    /**
     * True until the first list result after entry, a new intent or a date change has been shown.
     * Only then does showEventListData scroll to the item and start playing it.
     */
    private boolean firstIn=true;

    /**
     * Creates the page's view binding from the layout inflater, for the base class to use as
     * content.
     */
    @Override
    public ActivityMessageAlarmDetailBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityMessageAlarmDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The new presenter is not stored here. mPresenter is assigned only in setPresenter, so
     * start() depends on the presenter having passed itself back through that callback first.
     */
    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        new MessageAlarmDetailPresenter(this, this);
        mPresenter.start();
    }

    /**
     * The title-bar back button leaves through the same goBackByQuick path used by the hardware
     * back key and the viewer-limit dialog.
     */
    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * The right toolbar button (the camera icon set in initView) asks for the device's details.
     * The answer lands in getDeviceDetail, which opens the matching device page.
     */
    @Override
    protected void onClickRightBtn(View view) {
        mPresenter.getDeviceDetail(messageInfoBean.getDeviceId());
    }

    @Override
    public void setPresenter(MessageAlarmDetailContract.Presenter presenter) {
        mPresenter = (MessageAlarmDetailPresenter) presenter;
    }

    /**
     * Builds the page from the bundle. It reads the message, registers for MQTT replies, splits
     * the stream ids, picks the player for the device type, wires the click and scroll listeners,
     * and finally asks for the cloud-service status that starts the list loading.
     */
    @Override
    public void initView() {
        messageInfoBean = (MessageInfoBean) getBundle().getSerializable("KEY_DATA");
        // Without a message the page stops setting up here. No player, listener or query is
        // created.
        if (messageInfoBean == null) {
            ToastUtil.showToastShort(getString(R.string.error_get_data));
            return;
        }

        // The random id is set on the command helper before the listener is registered, so replies
        // can be matched from the first message on.
        mqttChildrenMessageId = MyConstants.getRandomNumberString(5);
        mqttCommandUtil = new MQTTCommandUtil();
        mqttCommandUtil.setChildrenMessageId(mqttChildrenMessageId);
        mqttCommandUtil.addMqttUpListen(messageInfoBean.getDeviceId(), this);

        setToolRightView(R.mipmap.icon_msg_detail_camera);
        playingVideoMsgId = messageInfoBean.getMsgId();

        String deviceName = messageInfoBean.getDeviceName();
        // Title fallback order: the message's device name, then the locally stored nickname, then
        // the product id.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = MyConstants.getLocalDeviceNickName(messageInfoBean.getDeviceId());
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = messageInfoBean.getProductId();
            }
        }
        initToolBar("", deviceName);

        //判断是否有多路视频
        readP2pIds();

        // Type 1 devices use LVVodPlayer playback and the shared playback views. All other types
        // fall to the Ijk video view in the else branch.
        if (messageInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
            initAliPlayer();
            //多路
            if (isMultiVideo && !messageInfoBean.isMultiCameraControlDevice()) {
                // A second player and the small inset view are set up only when there are two
                // streams and the device is not a multi-camera-control device. Such control
                // devices play one chosen stream through player alone.
                initAliPlayer2();
                myViewBinding.messageAlarmDetailAliVideoLargeView.showMultiSmallVideoView();
                player2.stop();
            }
            // Both players start stopped. Nothing plays until an item is chosen in
            // showEventListData or by a tap.
            player.stop();
            myViewBinding.messageAlarmDetailAliVideoSmallView.myViewBinding.devicePlayBackAliVideoView.setVisibility(View.VISIBLE);
            myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackAliVideoView.setVisibility(View.VISIBLE);
            // The time ruler, zoom, selected-time, video-type and date controls of the large view
            // are hidden, because this page plays one clip per message, not a timeline.
            myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackTimeRulerView.setVisibility(View.GONE);
            myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackAliTimeRulerView.setVisibility(View.GONE);
            myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackTimeLineZoomLayout.setVisibility(View.GONE);
            myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackTimeRulerSelectTime.setVisibility(View.GONE);
            myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackVideoControlVideoTypeBtn.setVisibility(View.GONE);
            myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackVideoControlDateBtn.setVisibility(View.GONE);

            //关闭倍速播放
            myViewBinding.messageAlarmDetailAliVideoSmallView.hideSpeedPlay();
            myViewBinding.messageAlarmDetailAliVideoLargeView.hideSpeedPlay();
            myViewBinding.messageAlarmDetailAliVideoSmallView.setDeviceVideoControlListen(this);
            myViewBinding.messageAlarmDetailAliVideoLargeView.setDeviceVideoControlListen(this);
            // Called with isFullScreen false, this lays out the portrait screen and attaches the
            // players to the small view's texture views. This needs player to exist, so it runs
            // only on this branch.
            switchFullScreen(isFullScreen);
        } else {
            initMp4Player();
            myViewBinding.messageAlarmDetailVideoPlayView.setVisibility(View.VISIBLE);
        }

        myViewBinding.messageAlarmDetailDateTxt.setOnClickListener(this);
        myViewBinding.messageAlarmDetailTypeTxt.setOnClickListener(this);
        myViewBinding.messageAlarmDetailPlayResetTxt.setOnClickListener(this);
        myViewBinding.messageAlarmDetailPlayStatusLayout.setOnClickListener(this);
        myViewBinding.messageAlarmDetailCloudServiceNotOpenBtn.setOnClickListener(this);
        myViewBinding.messageAlarmDetailOpenCloudServiceTipLayout.getRoot().setOnClickListener(this);

        // Starts the load chain: checkCloudServiceStatus builds SDCardRequest and asks for the
        // first page of messages.
        mPresenter.checkCloudServiceStatus(messageInfoBean);

        // Infinite scroll. When the last visible row is the adapter's last row, the next page is
        // asked for with refresh false. loadingMore blocks duplicate requests until
        // showEventListData clears it.
        myViewBinding.messageAlarmDetailRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 获取RecyclerView绑定的LayoutManager
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // 获取最后一条可见项目的位置
                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // 获取适配器中数据项的总数
                    int totalItemCount = layoutManager.getItemCount();
                    // 最后一条可见项目就是最后一项，说明已经滚动到底部
                    if (lastVisibleItemPosition == totalItemCount - 1) {
                        // 在这里加载更多数据
                        if (adapter != null && !adapter.isNoMoreData() && !loadingMore) {
                            // The flag is set before the request, so scroll events that arrive
                            // while the page loads do not send a second request.
                            loadingMore = true;
                            mPresenter.getAlarmMessageBySdCard(false, SDCardRequest);
                        }
                    }
                }
            }
        });

        // Pull-to-refresh uses the primary color, and this activity handles it in onRefresh.
        myViewBinding.messageAlarmDetailRefresh.setColorSchemeColors(MyApplication.getColorByResId(R.color.colorPrimary));
        myViewBinding.messageAlarmDetailRefresh.setOnRefreshListener(this);
    }

    /**
     * Handles a new alarm opened while this page is already showing. The new extras replace the
     * intent's bundle so that later getBundle() calls (NeedDelay, KEY_DATA_2) see the new values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            ToastUtil.showToastShort(getString(R.string.error_get_data));
            return;
        }

        //重新覆盖bundle
        getIntent().putExtras(bundle);
        if (mqttCommandUtil != null && messageInfoBean != null) {
            mqttCommandUtil.removeMqttUpListen(messageInfoBean.getDeviceId(), this);
        }
        // player is null when the earlier message used the MP4 path or the first setup returned
        // early. In that case the whole page is built again from the new bundle.
        if (player == null) {
            initView();
            return;
        }

        messageInfoBean = (MessageInfoBean) bundle.getSerializable("KEY_DATA");
        if (messageInfoBean == null) {
            ToastUtil.showToastShort(getString(R.string.error_get_data));
            return;
        }
        if (mqttCommandUtil != null) {
            mqttCommandUtil.addMqttUpListen(messageInfoBean.getDeviceId(), this);
        }

        readP2pIds();

        //重新播放新的流
        player.stop();
        if (player2 != null) {
            player2.stop();
        }

        playingVideoMsgId = messageInfoBean.getMsgId();
        // Re-arming firstIn lets the reloaded list scroll to the new message's row and auto-play
        // it.
        firstIn=true;
        //重新查询数据
        SDCardRequest.setDevice_id(messageInfoBean.getDeviceId());
        String newDate = TextUtils.isEmpty(messageInfoBean.getTime()) ? DateUtils.getCurrentTime("yyyy-MM-dd") : messageInfoBean.getTime().split(" ")[0];
        myViewBinding.messageAlarmDetailDateTxt.setText(newDate);
        SDCardRequest.setStart_time(DateUtils.getTimeLongFromString10dip(newDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss"));
        SDCardRequest.setEnd_time(DateUtils.getTimeLongFromString10dip(newDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss"));
        onRefresh();
    }

    /**
     * Reloads from the first page. If the first status check has not yet built SDCardRequest, the
     * status check runs again, and it builds the request itself.
     */
    @Override
    public void onRefresh() {
        refreshData = true;
        // -1 means "not yet chosen". showEventListData then picks either the row whose msgId
        // matches playingVideoMsgId or row 0.
        initPosition = -1;
        if (SDCardRequest == null) {
            mPresenter.checkCloudServiceStatus(messageInfoBean);
        } else {
            mPresenter.getAlarmMessageBySdCard(true, SDCardRequest);
        }
    }

    /**
     * A null result is treated as an empty list, so showEventListData can show the "no record"
     * state.
     */
    @Override
    public void getAlarmMessage(List<MessageInfoBean> data) {
        myViewBinding.messageAlarmDetailRefresh.setRefreshing(false);
        showEventListData(data == null ? new ArrayList<>() : data);
    }

    @Override
    public void getAlarmMessageBySdCard(List<MessageInfoBean> data) {
        myViewBinding.messageAlarmDetailRefresh.setRefreshing(false);
        showEventListData(data == null ? new ArrayList<>() : data);
    }

    /**
     * Merges a loaded page into the adapter and picks the row to play. On the first load or a
     * refresh the data replaces the list; otherwise it is appended. When firstIn is set, the
     * chosen row is scrolled to and auto-played. Example: if playingVideoMsgId matches the row at
     * index 5, that row is marked playing, initPosition becomes 5, and the row is scrolled into
     * view because 5 > 3.
     */
    private void showEventListData(List<MessageInfoBean> data) {
        //循环判断当前播放
        if (!TextUtils.isEmpty(playingVideoMsgId)) {
            // Only the first matching msgId is marked. When a page is appended, the index found
            // here is relative to that page and not to the whole adapter list.
            for (int i = 0, j = data.size(); i < j; i++) {
                MessageInfoBean item = data.get(i);
                if (item.getMsgId().equals(playingVideoMsgId)) {
                    item.setPlaying(true);
                    initPosition = i;
                    break;
                }
            }
        }
        // The first result creates the adapter, with a page size of 100 and the "no record" empty
        // text. oldPlayingIndex starts at the chosen row so the next tap can unmark it.
        if (adapter == null) {
            if (!data.isEmpty()) {
                // With no matching row, row 0 becomes the default and is marked playing. An empty
                // list leaves initPosition untouched.
                if (initPosition < data.size()) {
                    if (initPosition > -1) {
                        currentMsgItem = data.get(initPosition);
                    } else {
                        initPosition = 0;
                        data.get(initPosition).setPlaying(true);
                        currentMsgItem = data.get(initPosition);
                    }
                }
            }
            // Cleared before the adapter exists so that later pages from scrolling are appended
            // and do not replace the list.
            refreshData = false;
            adapter = new MessageAlarmDetailAdapter(data, this);
            adapter.setPageSize(100);
            adapter.setEmptyMsg(getStringByResId(R.string.no_record));
            adapter.oldPlayingIndex = initPosition;
            myViewBinding.messageAlarmDetailRv.setLayoutManager(new LinearLayoutManager(this));
            // Animations are off, so the notifyItemChanged calls that move the playing mark redraw
            // the rows without a change animation.
            myViewBinding.messageAlarmDetailRv.setItemAnimator(null);
            myViewBinding.messageAlarmDetailRv.setAdapter(adapter);
        } else {
            // On a refresh the selection is chosen again and the list is replaced. An empty or
            // out-of-range result resets initPosition to 0 even though there is no row there.
            if (refreshData) {
                if (!data.isEmpty() && initPosition < data.size()) {
                    if (initPosition > -1) {
                        currentMsgItem = data.get(initPosition);
                    } else {
                        initPosition = 0;
                        data.get(initPosition).setPlaying(true);
                        currentMsgItem = data.get(initPosition);
                    }
                } else {
                    initPosition = 0;
                }

                adapter.oldPlayingIndex = initPosition;
                adapter.setData(data);
            } else {
                // Load-more pages are appended and change neither the selection nor the playing
                // row.
                adapter.addData(data);
            }
        }

        if (firstIn){
            firstIn=false;
            // Rows 0 to 3 are not scrolled to. For a later row, the mark is moved and the list
            // scrolled after the RecyclerView has laid out the new data.
            if (initPosition > 3 && initPosition < data.size()) {
                myViewBinding.messageAlarmDetailRv.post(new Runnable() {
                    @Override
                    public void run() {
                        //把之前的改为未播放
                        adapter.getData().get(adapter.oldPlayingIndex).setPlaying(false);
                        //当前的改为正在播放
                        adapter.getData().get(initPosition).setPlaying(true);

                        adapter.notifyItemChanged(adapter.oldPlayingIndex);
                        adapter.notifyItemChanged(initPosition);

                        adapter.oldPlayingIndex = initPosition;

                        myViewBinding.messageAlarmDetailRv.scrollToPosition(initPosition);
                    }
                });
            }

            // The bundle flag decides the start: wait 800 ms on the root view or post at once.
            // Both paths check again that initPosition points into this page before playing.
            if (getBundle().getBoolean(NeedDelay, false)){
                //延时播放
                myViewBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // itemAlarmClick is reused for auto-play, so it marks the message read and
                        // picks cloud, card or MP4 playback exactly as a tap would.
                        if (!data.isEmpty() && initPosition!=-1 && initPosition<data.size()) {
                            //默认播放
                            currentMsgItem = data.get(initPosition);
                            itemAlarmClick(currentMsgItem);
                        }
                    }
                },800);
            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!data.isEmpty() && initPosition!=-1 && initPosition<data.size()) {
                            //默认播放
                            currentMsgItem = data.get(initPosition);
                            itemAlarmClick(currentMsgItem);
                        }
                    }
                });
            }
        }

        // An empty adapter shows "no record": type 1 devices show it in the small playback view,
        // other devices show it in the status layout without a reset button.
        if (adapter.getData().isEmpty()) {
            if (messageInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
                myViewBinding.messageAlarmDetailAliVideoSmallView.showMessage(true, getStringByResId(R.string.no_record));
                hideStatus();
            } else {
                showPlayStatus(true, getStringByResId(R.string.no_record), false);
            }
        }

        // Both flags are cleared at the end, after any refresh has been applied, so the next
        // scroll-triggered page is appended.
        refreshData = false;
        loadingMore = false;
    }

    /**
     * Fills the alarm-type filter with the presenter's types. It returns when the popup was never
     * created. It puts an "all" entry first, checked only for type 1 devices, and changes the list
     * it is given.
     */
    @Override
    public void getAlarmType(List<AlarmTypeBean> typeList) {
        if (alarmTypePopup == null) {
            return;
        }

        AlarmTypeBean alarmTypeBean = new AlarmTypeBean();
        alarmTypeBean.setName(MyApplication.getStringByResId(R.string.all));
        if (messageInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
            alarmTypeBean.setCheck(true);
        }
        typeList.add(0, alarmTypeBean);

        alarmTypePopup.setAlterTypeScreenList(typeList, true);
    }


    /**
     * Central play entry for taps and auto-play. It sets the current item, resets playSuccess,
     * marks the message read, then chooses cloud playback, card playback or "no video". Without
     * cloud service, only classify 10001 items still try the cloud or MP4 path; others play from
     * the card when cardStatus is 1.
     */
    @Override
    public void itemAlarmClick(MessageInfoBean infoBean) {
        //播放前，隐藏提示文字
        myViewBinding.messageAlarmDetailAliVideoSmallView.showMessage(false, "");
        //更新当前播放的流
        currentMsgItem = infoBean;
        // Remembered so that a later list reload marks the same row as playing.
        playingVideoMsgId = infoBean.getMsgId();

        // Cleared for every new clip, so the completion listener judges only this clip's first
        // frame.
        playSuccess = false;

        //标记已读
        infoBean.setRead(true);
        mPresenter.readMessage(infoBean.getMsgId());

        //设备播放
        if (infoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
            // Any recording in progress is stopped and saved before the players change source.
            stopPlay();

            //隐藏封面
            myViewBinding.messageAlarmDetailAliVideoSmallView.hideCoverImage();

            //没有开通云服务，不播放云存储
            if (!isOpenCloudService && infoBean.getClassify() != 10001) {
                // The card path uses the item's image timestamp and video length. A card status
                // other than 1 shows the cover image with the "no video" toast.
                if (infoBean.getCardStatus() == 1) {
                    restartPlayBySDCard();
                } else {
                    noVideo(infoBean);
                }
                // This return skips the cloud lookup, so a device without cloud service never
                // queries cloud events for ordinary alarms.
                return;
            }

            //查询云端报警事件
            starGetAliPlayUrl(infoBean);
        } else {
            // The MP4 branch refreshes the tapped row itself, since the adapter's position is
            // stored on the item.
            adapter.notifyItemChanged(infoBean.getPosition());
            //隐藏封面
            myViewBinding.messageAlarmDetailAliVideoSmallView.hideCoverImage();

            //没有开通云服务，不播放云存储
            if (!isOpenCloudService && infoBean.getClassify() != 10001) {
                if (infoBean.getCardStatus() == 1) {
                    restartPlayBySDCard();
                } else {
                    noVideo(infoBean);
                }
                return;
            }
            // Plays the item's video URL in the Ijk video view. An empty URL ends in noVideo.
            startPlayVideoByMp4(infoBean);
        }
    }

    /**
     * Stops both streams and saves any recording first. The players keep their listeners so they
     * can be started again later.
     */
    private void stopPlay() {
        if (isRecordVideo) {
            stopRecordVideo();
        }
        if (player != null) {
            player.stop();
        }
        if (player2 != null) {
            player2.stop();
        }
    }

    /**
     * Builds a cloud event query around the alarm and hands it to the presenter. The time is taken
     * from the image URL: the digits between the last '_' and the last '.' are seconds. Example:
     * "x_1000.jpg" with video length 10 gives start 998 and end 1010, sent as 998000 and 1010000
     * ms. The 2-second margin on each side widens the window.
     */
    private void starGetAliPlayUrl(MessageInfoBean infoBean) {
        requestAli = new GetVideoAlarmEventListRequest();
        // The query uses the page message's p2pId, which can hold both stream ids, not the tapped
        // item's.
        requestAli.setIotId(messageInfoBean.getP2pId());
        requestAli.setEventType(0);

        String imageUrl = infoBean.getImageUrl();
        LogUtil.e("dddd", imageUrl);
        //拼接查询条件，开始结束时间
        if (!TextUtils.isEmpty(imageUrl)) {
            // With no '_' the start index is 0, and with no '.' the end index is -1. A '_' after
            // the last '.' also gives start > end. Each of these cases shows "no video" instead of
            // calling substring.
            int startIndex = imageUrl.lastIndexOf("_") + 1, endIndex = imageUrl.lastIndexOf(".");
            if ((startIndex > endIndex)) {
                noVideo(infoBean);
                return;
            }
            String startTimeStr = imageUrl.substring(startIndex, endIndex);
            // A non-numeric piece also ends in noVideo, so parseLong below only sees text that
            // NumberUtil accepted.
            if (!NumberUtil.isNumeric(startTimeStr)) {
                noVideo(infoBean);
                return;
            }
            long startTime = Long.parseLong(startTimeStr) - 2;
            long endTime = (startTime + infoBean.getVideoLength() + 2);
            //拼接参数，时间判断
            requestAli.setBeginTime(startTime * 1000L);
            requestAli.setEndTime(endTime * 1000L);
            // The alarm picture id is sent along with the time window.
            requestAli.setPictureId(infoBean.getAlarmPicture());

            //查询云端报警事件
            mPresenter.getAlarmMessageByAli(requestAli, true);
        } else {
            // An item without an image URL has no timestamp to search with, so nothing is
            // requested.
            noVideo(infoBean);
        }
    }

    /**
     * Falls back to card playback for currentMsgItem. The cloud lookups and player errors call
     * this after currentMsgItem has been set by itemAlarmClick.
     */
    private void restartPlayBySDCard() {
        playBySDCard(currentMsgItem);
    }

    /**
     * Prepares card playback from the same image-URL timestamp as the cloud path, without the ±2 s
     * margin. Example: "x_1000.jpg" with length 10 plays seconds 1000 to 1010. The span is stored
     * for replay(), and isSdCardAlarmMsg is set so player errors are shown instead of retried.
     */
    private void playBySDCard(MessageInfoBean infoBean) {
        if (infoBean == null) {
            return;
        }

        currentPlayImageUrl = infoBean.getImageUrl();

        // A zero or negative length or a missing image means there is no span to ask for. In that
        // case the cover is shown and the replay start time is reset to -1.
        if (infoBean.getVideoLength() <= 0 || TextUtils.isEmpty(infoBean.getImageUrl())) {
            noVideo(infoBean);
            return;
        }
        int startIndex = infoBean.getImageUrl().lastIndexOf("_") + 1, endIndex = infoBean.getImageUrl().lastIndexOf(".");
        if (startIndex > endIndex) {
            noVideo(infoBean);
            return;
        }
        String startTimeStr = infoBean.getImageUrl().substring(startIndex, endIndex);
        if (!NumberUtil.isNumeric(startTimeStr)) {
            noVideo(infoBean);
            return;
        }

        // The cloud file name is cleared, so replay() and downloadVideo see this as a card clip.
        currentAliEventFileName = "";
        // The time is parsed as an int here, while the cloud path uses a long.
        int startTime = Integer.parseInt(startTimeStr);
        int endTime = startTime + infoBean.getVideoLength();

        currentAliEventStarTime = startTime;
        currentAliEventEndTime = endTime;

        isSdCardAlarmMsg = true;
        LogUtil.e("ddddddddddd", "卡回放==" + startTime + "--" + endTime);
        starPlayVideoBySDCard(infoBean, startTime, endTime);
    }

    /**
     * Points the players at the device-card recording for the given span and starts them. reset()
     * clears each player's previous source first.
     */
    private void starPlayVideoBySDCard(MessageInfoBean infoBean, int startTime, int endTime) {
        if (player != null) {
            player.reset();
            // For a multi-camera-control device, player alone plays the stream of the camera the
            // message belongs to: p2pId when deviceId equals deviceId1, otherwise p2pId2.
            if (infoBean.isMultiCameraControlDevice()) {
                if (infoBean.getDeviceId().equals(infoBean.getDeviceId1())) {
                    player.setDataSourceByLocalRecordTime(p2pId, startTime, endTime, 0, 99);
                } else {
                    player.setDataSourceByLocalRecordTime(p2pId2, startTime, endTime, 0, 99);
                }
                player.start();
            } else {
                player.setDataSourceByLocalRecordTime(p2pId, startTime, endTime, 0, 99);
                player.start();
                // For a two-stream device, player2 plays the same span from the second stream
                // alongside player.
                if (player2 != null) {
                    player2.reset();
                    player2.setDataSourceByLocalRecordTime(p2pId2, startTime, endTime, 0, 99);
                    player2.start();
                }
            }
        }
    }

    /**
     * Same routing as the card version, but each player loads the cloud file named by
     * currentAliEventFileName. It runs only after getAliAlarmPlayUrl has stored that name.
     */
    private void starPlayVideoByCloud(MessageInfoBean infoBean) {
        if (player != null) {
            player.reset();
            if (infoBean.isMultiCameraControlDevice()) {
                if (infoBean.getDeviceId().equals(infoBean.getDeviceId1())) {
                    player.setDataSourceByCloudRecordFileName(p2pId, currentAliEventFileName, 0);
                } else {
                    player.setDataSourceByCloudRecordFileName(p2pId2, currentAliEventFileName, 0);
                }
                player.start();
            } else {
                player.setDataSourceByCloudRecordFileName(p2pId, currentAliEventFileName, 0);
                player.start();
                if (player2 != null) {
                    player2.reset();
                    player2.setDataSourceByCloudRecordFileName(p2pId2, currentAliEventFileName, 0);
                    player2.start();
                }
            }
        }
    }

    /**
     * Shows the "no video" toast and a static picture instead of playback, and only while the page
     * is active. For type 1 it also clears the stored cloud name and card span, so replay()
     * returns without playing. Other types show the image in the status layout.
     */
    private void noVideo(MessageInfoBean currentMsgItem) {
        if (isActive) {
            ToastUtil.showToastShort(getString(R.string.no_video_content));
            // A null item leaves only an empty cover and an empty status message.
            if (currentMsgItem == null) {
                myViewBinding.messageAlarmDetailAliVideoSmallView.showCoverImage("");
                showPlayStatus(true, "", false);
            } else {
                //设备播放
                if (currentMsgItem.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
                    currentAliEventFileName = "";
                    currentAliEventStarTime = -1;
                    currentAliEventEndTime = 0;
                    myViewBinding.messageAlarmDetailAliVideoSmallView.showCoverImage(currentMsgItem.getImageUrl());
                } else {
                    showPlayStatus(true, "", false);
                    GlideApp.with(myViewBinding.messageAlarmDetailPlayStatusBg).load(currentMsgItem.getImageUrl()).into(myViewBinding.messageAlarmDetailPlayStatusBg);
                }
            }
        }
    }

    /**
     * Routes clicks from the filter labels, the cloud-service buttons and the reset text.
     * ClickTooQucik drops taps that come too close together, and other ids go to the base class.
     */
    @Override
    public void onClick(View v) {
        if (ClickTooQucik.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.message_alarm_detail_date_txt) {
            showSelectDateDialog();
        } else if (id == R.id.message_alarm_detail_type_txt) {
            showSelectAlarmTypeDialog();
        } else if (id == R.id.message_alarm_detail_open_cloud_service_btn || id == R.id.message_alarm_detail_open_cloud_service_tip_layout) {
            openCloudService();
        } else if (id == R.id.message_alarm_detail_cloud_service_not_open_btn) {
            //跳转至云服务设置
            Bundle bundle = new Bundle();
            IotDeviceInfoBean deviceInfoBean = new IotDeviceInfoBean();
            deviceInfoBean.setDeviceId(messageInfoBean.getDeviceId1());
            deviceInfoBean.setDeviceType(messageInfoBean.getDeviceType());
            deviceInfoBean.setNickname(messageInfoBean.getDeviceName());
            deviceInfoBean.setProductId(messageInfoBean.getProductId());
            deviceInfoBean.setP2pid(messageInfoBean.getP2pId());
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(CloudServiceSettingActivity.class, bundle);
        } else if (id == R.id.message_alarm_detail_play_reset_txt) {
            replay();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Replays the current clip on the same players. It uses the cloud file when a name is stored,
     * otherwise the stored card span. It does nothing after noVideo has set the start to -1, and
     * nothing when player was never created.
     */
    private void replay() {
        if (player != null) {
            myViewBinding.messageAlarmDetailAliVideoSmallView.hideCoverImage();
            // Both players are reset before the chosen start method loads a source into them
            // again.
            player.reset();
            if (player2 != null) {
                player2.reset();
            }
            if (!TextUtils.isEmpty(currentAliEventFileName)) {
                //云播放
                starPlayVideoByCloud(currentMsgItem);
            } else {
                if (currentAliEventStarTime <= -1) return;
                //本地SD卡播放
                starPlayVideoBySDCard(currentMsgItem, currentAliEventStarTime, currentAliEventEndTime);
            }
            // Shows the status layout with the reset text. The player listener hides the layout
            // again on buffering and on ready.
            showPlayResetBtn();
        }
    }

    private void showPlayResetBtn() {
        showPlayerStatusMsg("");
    }

    /**
     * An empty msg shows the reset button and a non-empty msg shows it as status text. Both use
     * the status layout over the video.
     */
    private void showPlayerStatusMsg(String msg) {
        //布局尚未确定尺寸时，按小窗口大小设置
        if (myViewBinding.messageAlarmDetailPlayStatusLayout.getLayoutParams().width == 0 || myViewBinding.messageAlarmDetailPlayStatusLayout.getLayoutParams().height == 0) {
            myViewBinding.messageAlarmDetailPlayStatusLayout.post(new Runnable() {
                @Override
                public void run() {
                    myViewBinding.messageAlarmDetailPlayStatusLayout.getLayoutParams().width = MyConstants.Screen_Width;
                    myViewBinding.messageAlarmDetailPlayStatusLayout.getLayoutParams().height = myViewBinding.messageAlarmDetailAliVideoSmallView.getHeight();
                }
            });
        }

        myViewBinding.messageAlarmDetailPlayStatusLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(msg)) {
            myViewBinding.messageAlarmDetailPlayResetTxt.setVisibility(View.VISIBLE);
            myViewBinding.messageAlarmDetailPlayerStatusTxt.setVisibility(View.GONE);
        } else {
            myViewBinding.messageAlarmDetailPlayResetTxt.setVisibility(View.GONE);
            myViewBinding.messageAlarmDetailPlayerStatusTxt.setVisibility(View.VISIBLE);
            myViewBinding.messageAlarmDetailPlayerStatusTxt.setText(msg);
        }
    }

    /**
     * Opens the cloud-service purchase page for deviceId1, passing the name, product and shared
     * flag.
     */
    private void openCloudService() {
        //跳转至开通云服务
        Bundle bundle = new Bundle();
        IotDeviceInfoBean deviceInfoBean = new IotDeviceInfoBean();
        deviceInfoBean.setDeviceId(messageInfoBean.getDeviceId1());
        deviceInfoBean.setNickname(messageInfoBean.getDeviceName());
        deviceInfoBean.setProductId(messageInfoBean.getProductId());
        deviceInfoBean.setShared(messageInfoBean.isShared());
        bundle.putParcelable("KEY_DATA", deviceInfoBean);
        redirectActivity(CloudServiceDetailActivity.class, bundle);
    }

    /**
     * Shows the alarm-type filter below the type label. The popup is built once, and its types
     * come from the presenter via getAlarmType; they are asked for again if the list is still
     * empty. A choice filters the message list by alarm title and stops playback until the user
     * picks a row.
     */
    private void showSelectAlarmTypeDialog() {
        if (alarmTypePopup == null) {
            alarmTypePopup = new MessageDetailAlarmTypePopup(this, new MessageDetailAlarmTypePopup.PopupWindowListen() {
                @Override
                public void clickComplete(List<AlarmTypeBean> selectTypeList) {
                    // sb collects ids and sb0 collects names, both joined with commas. Example:
                    // types (3, "A") and (7, "B") give alarm_title "3,7" and the label "A,B".
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb0 = new StringBuilder();
                    for (AlarmTypeBean bean : selectTypeList) {
                        if (TextUtils.isEmpty(sb)) {
                            sb.append(bean.getId());
                            sb0.append(bean.getName());
                        } else {
                            sb.append(",").append(bean.getId());
                            sb0.append(",").append(bean.getName());
                        }
                    }

                    // An empty selection shows "all" on the label and sends an empty alarm_title.
                    if (TextUtils.isEmpty(sb0)) {
                        sb0.append(getStringByResId(R.string.all));
                    }

                    myViewBinding.messageAlarmDetailTypeTxt.setText(sb0.toString());

                    // The label updates even before SDCardRequest exists, but no query can run
                    // until it is built.
                    if (SDCardRequest == null) return;
                    stopPlay();

                    // refreshData true makes the filtered result replace the list, not be appended
                    // to it.
                    refreshData = true;
                    myViewBinding.messageAlarmDetailAliVideoSmallView.showMessage(true, getStringByResId(R.string.please_select_play_video));

                    SDCardRequest.setAlarm_title(sb.toString());
                    mPresenter.getAlarmMessageBySdCard(refreshData, SDCardRequest);
                }

                @Override
                public void clickAll() {
                    myViewBinding.messageAlarmDetailTypeTxt.setText(getStringByResId(R.string.all));

                    // "All" clears the alarm-title filter and reloads the list, with the same stop
                    // and prompt as a selection.
                    if (SDCardRequest == null) return;
                    refreshData = true;
                    stopPlay();
                    myViewBinding.messageAlarmDetailAliVideoSmallView.showMessage(true, getStringByResId(R.string.please_select_play_video));

                    SDCardRequest.setAlarm_title("");
                    mPresenter.getAlarmMessageBySdCard(refreshData, SDCardRequest);
                }

                @Override
                public void dismiss() {
                }
            });

            // The first open asks for the types. getAlarmType fills the popup, which is already
            // shown by then.
            mPresenter.getAlarmType(messageInfoBean.getModelUuid());
        } else {
            if (alarmTypePopup.getTypeSize() == 0) {
                mPresenter.getAlarmType(messageInfoBean.getModelUuid());
            }
        }
        alarmTypePopup.showAsDropDown(myViewBinding.messageAlarmDetailTypeTxt, 0, 0);
    }

    /**
     * Shows the date picker. The first time, only the marked dates for the message's month are
     * requested, and getDateMessage builds and shows the popup. Later calls show the existing
     * popup.
     */
    private void showSelectDateDialog() {
        if (calendarPopup == null) {
            if (messageInfoBean == null || TextUtils.isEmpty(messageInfoBean.getTime())) {
                currentMoth = DateUtils.getCurrentTime("yyyy-MM");
            } else {
                // For a time whose date part is year-month-day, searching for '-' from index 5
                // skips the dash at index 4 and finds the one at index 7. substring(0, 7) then
                // keeps just the year and month.
                String[] timeStr = messageInfoBean.getTime().split(" ");
                String time = timeStr[0];
                int idx = time.indexOf("-", 5);
                currentMoth = time.substring(0, idx);
            }

            mPresenter.getDateMessage(currentMoth, messageInfoBean.getDeviceId());
        } else {
            calendarPopup.showAsDropDown(myViewBinding.messageAlarmDetailDateTxt, 30, 0);
        }
    }

    @Override
    public void getDateMessage(List<String> dataList) {
        // Builds the calendar once, opened on the message's day or today. The height is 45% of the
        // screen on tablets and 50% on phones. Every call, including those from monthChange,
        // updates the marked dates and shows the popup again.
        if (calendarPopup == null) {
            String currentDate;
            if (messageInfoBean == null || TextUtils.isEmpty(messageInfoBean.getTime())) {
                currentDate = DateUtils.getCurrentTime("yyyy-MM-dd");
            } else {
                currentDate = messageInfoBean.getTime().split(" ")[0];
            }

            int height = isTabletDevice() ? (int) (MyConstants.Screen_Height * 0.45) : (int) (MyConstants.Screen_Height * 0.5);
            calendarPopup = new CalendarPopup(this, currentDate, true, true, height, new CalendarPopup.PopupWindowListen() {
                @Override
                public void itemCalendarClick(String date) {
                    // A chosen day replaces the list with that day's messages and plays its first
                    // row. Clearing playingVideoMsgId and re-arming firstIn make showEventListData
                    // pick row 0 and auto-play it.
                    refreshData = true;
                    playingVideoMsgId = "";

                    myViewBinding.messageAlarmDetailDateTxt.setText(date);
                    long startTime, endTime;
                    // An empty date sets both bounds to 0. Otherwise the bounds cover the whole
                    // day from 00:00:00 to 23:59:59, converted by
                    // DateUtils.getTimeLongFromString10dip.
                    if (TextUtils.isEmpty(date)) {
                        getStringByResId(R.string.all);
                        startTime = 0;
                        endTime = 0;
                    } else {
                        String startDate, endDate;
                        startDate = date + " 00:00:00";
                        endDate = date + " 23:59:59";
                        startTime = DateUtils.getTimeLongFromString10dip(startDate, "yyyy-MM-dd HH:mm:ss");
                        endTime = DateUtils.getTimeLongFromString10dip(endDate, "yyyy-MM-dd HH:mm:ss");
                    }

                    // Playback stops, and the cover and status are hidden, so the old clip does
                    // not stay on screen while the new day loads.
                    stopPlay();
                    myViewBinding.messageAlarmDetailAliVideoSmallView.hideCoverImage();
                    hideStatus();
                    myViewBinding.messageAlarmDetailAliVideoSmallView.showMessage(true, getStringByResId(R.string.please_select_play_video));

                    // 初始值因为切换日期重置
                    initPosition = -1;

                    // The range goes into the existing request and keeps its alarm-title filter.
                    // SDCardRequest must already exist when a date is chosen.
                    SDCardRequest.setStart_time(startTime);
                    SDCardRequest.setEnd_time(endTime);

                    firstIn=true;
                    mPresenter.getAlarmMessageBySdCard(refreshData, SDCardRequest);
                }

                @Override
                public void monthChange(String month) {
                    // Paging the calendar asks for marked dates only when the month really
                    // changed. The reply comes back to getDateMessage, which marks those dates on
                    // the same popup.
                    if (!currentMoth.equals(month)) {
                        currentMoth = month;
                        mPresenter.getDateMessage(currentMoth, messageInfoBean.getDeviceId());
                    }
                }

                @Override
                public void dismiss() {
                }
            });
        }
        calendarPopup.setPoint(dataList);

        if (isTabletDevice()) {
            calendarPopup.showAsDropDown(myViewBinding.messageAlarmDetailDateTxt, 0, 0);
        } else {
            calendarPopup.showAsDropDown(myViewBinding.messageAlarmDetailDateTxt, 30, 0);
        }
    }

    /**
     * Stores the cloud-service flag and then starts the list query. A KEY_DATA_2 position above
     * 100 turns into a starting page of position / 100 in the presenter: 250 gives page 2. The
     * first load is then appended, not treated as a refresh; smaller values give a normal refresh.
     */
    @Override
    public void checkCloudServiceStatus(boolean isFirst, boolean isOpenCloudService, boolean hashValidity) {
        myViewBinding.messageAlarmDetailRefresh.setRefreshing(false);
        this.isOpenCloudService = isOpenCloudService;
        int position = getBundle().getInt("KEY_DATA_2", -1);
        if (position > 100) {
            mPresenter.sdPage = position / 100;
            refreshData = false;
        } else {
            refreshData = true;
        }

        //平板设备不进行提示
        if (isFirst && !isTabletDevice() && !this.isOpenCloudService) {
            myViewBinding.messageAlarmDetailOpenCloudServiceTipLayout.getRoot().setVisibility(View.VISIBLE);
        }

        getAlarmMessageBySdCard();
    }

    /**
     * Builds a fresh request for this device, covering from 00:00:00 to 23:59:59 on the message's
     * date, or on today when the message has no time. It shows that date on the label and asks for
     * the list. Any earlier alarm-title filter is dropped, because the request object is new.
     */
    private void getAlarmMessageBySdCard() {
        SDCardRequest = new AlarmMessageInfoRequest();
        SDCardRequest.setDevice_id(messageInfoBean.getDeviceId());

        String currentDate;
        if (TextUtils.isEmpty(messageInfoBean.getTime())) {
            currentDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        } else {
            currentDate = messageInfoBean.getTime().split(" ")[0];
        }

        myViewBinding.messageAlarmDetailDateTxt.setText(currentDate);

        String start, end;
        start = currentDate + " 00:00:00";
        end = currentDate + " 23:59:59";

        // getTimeLongFromString10dip converts both bounds, the same way the calendar's day choice
        // does.
        SDCardRequest.setStart_time(DateUtils.getTimeLongFromString10dip(start, "yyyy-MM-dd HH:mm:ss"));
        SDCardRequest.setEnd_time(DateUtils.getTimeLongFromString10dip(end, "yyyy-MM-dd HH:mm:ss"));

        mPresenter.getAlarmMessageBySdCard(refreshData, SDCardRequest);
    }

    /**
     * Result of the cloud event search. The presenter may call it from another thread, so the UI
     * work is posted. When events are found, only the first event's play URL is requested; no
     * events or a failure falls back to card playback.
     */
    @Override
    public void getAlarmMessageByAli(boolean result, String msg, List<MessageInfoBean> data, GetVideoAlarmEventListResponse getVideoAlarmEventListResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the loading dialog on every result.
                showLoadingDialog(false);
                if (result) {
                    //需要播放的云端视频是否存在
                    if (!data.isEmpty()) {
                        //获取播放地址
                        mPresenter.getAliAlarmPlayUrl(messageInfoBean.getP2pId(), data.get(0));
                    } else {
                        restartPlayBySDCard();
                    }
                } else {
                    restartPlayBySDCard();
                }
            }
        });
    }

    /**
     * Result of the play-URL lookup. Only the file name is kept, and cloud playback starts from
     * it. isSdCardAlarmMsg is cleared so a later player error retries from the card and is not
     * shown as an error.
     */
    @Override
    public void getAliAlarmPlayUrl(boolean result, int code, String msg, GetVideoAlarmEventPlayUrlResponse.VodList vodInfoBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result) {
                    vodInfoBean.getVodUrl();
                    currentAliEventFileName = vodInfoBean.getFileName();
                    LogUtil.e("ddddddddd", "playUrlFileName === " + currentAliEventFileName);
                    isSdCardAlarmMsg = false;
                    starPlayVideoByCloud(currentMsgItem);
                } else {
                    //播放sd卡
                    restartPlayBySDCard();
                }
            }
        });
    }

    /**
     * Leaving the foreground pauses both streams and the MP4 view and stops any recording. It then
     * posts DelayLoadDeviceDetailActivity on the EventBus for other pages.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // pausePlay also removes the player listeners, so state callbacks that arrive while paused
        // do not touch the views. onResume puts them back.
        pausePlay();
        EventBus.getDefault().post(new EvenBusBase.DelayLoadDeviceDetailActivity());
    }

    /**
     * Starting the activity again restarts both players on their current sources. onStop stops
     * them, so the streams do not run while the page is hidden.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (player != null) {
            player.start();
        }
        if (player2 != null) {
            player2.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.stop();
        }
        if (player2 != null) {
            player2.stop();
        }
    }

    /**
     * Pauses the streams and detaches their listeners. player loses both its state and completion
     * listeners, while player2 keeps its completion listener.
     */
    private void pausePlay() {
        if (player != null) {
            player.pause();
            player.setPlayerListener(null);
            player.setVodCompletionListener(null);
        }

        if (player2 != null) {
            player2.pause();
            player2.setPlayerListener(null);
        }

        if (myViewBinding.messageAlarmDetailVideoPlayView.isPlaying()) {
            myViewBinding.messageAlarmDetailVideoPlayView.pause();
        }

        if (isRecordVideo) {
            stopRecordVideo();
        }
    }

    /**
     * A p2pId holding a comma means two streams. For "a,b", p2pId becomes "a" and p2pId2 becomes
     * "b", and anything after a second comma is ignored.
     */
    private void readP2pIds() {
        isMultiVideo = messageInfoBean.getP2pId().contains(",");
        if (isMultiVideo) {
            String[] p2pIds = messageInfoBean.getP2pId().split(",");
            p2pId = p2pIds[0];
            p2pId2 = p2pIds[1];
        } else {
            p2pId = messageInfoBean.getP2pId();
        }
    }

    /**
     * Puts the listeners back, and resumes both streams unless the user paused with the play
     * button. When player does not exist, or the user paused, the MP4 view is resumed if it is not
     * playing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            setPlayListen();
            if (player2 != null) {
                setPlay2Listen();
            }
        }
        if (player != null && !clickPaus) {
            player.resume();
            if (player2 != null) {
                player2.resume();
            }
        } else {
            if (!myViewBinding.messageAlarmDetailVideoPlayView.isPlaying()){
                myViewBinding.messageAlarmDetailVideoPlayView.resume();
            }
        }
    }

    /**
     * Tear-down order: stop and release the streams, detach the control listeners, remove and destroy the
     * playback views, dispose the download poll, unregister from MQTT, and only then call
     * super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
        }
        if (player2 != null) {
            player2.stop();
            player2.release();
        }
        myViewBinding.messageAlarmDetailVideoPlayView.release();
        myViewBinding.messageAlarmDetailAliVideoSmallView.setDeviceVideoControlListen(null);
        myViewBinding.messageAlarmDetailAliVideoLargeView.setDeviceVideoControlListen(null);
        myViewBinding.getRoot().removeAllViews();
        myViewBinding.messageAlarmDetailAliVideoSmallView.destroyView();
        myViewBinding.messageAlarmDetailAliVideoLargeView.destroyView();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (mqttCommandUtil != null) {
            mqttCommandUtil.removeMqttUpListen(messageInfoBean.getDeviceId(), this);
        }
        super.onDestroy();
    }

    /**
     * Creates player with hardware-first decoding. It starts muted, which matches isReceiver's
     * initial true, and uses FIT scaling; switchFullScreen changes the scaling later.
     */
    private void initAliPlayer() {
        player = new LVVodPlayer(MyApplication.getContext());
        player.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        player.mute(true);
        //如果传入LV_VIDEO_SCALING_MODE_FIT模式，则不会裁剪视频画面
        player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
        setPlayListen();
    }

    /**
     * Installs player's state and completion listeners. initAliPlayer calls it, and onResume calls
     * it again, because pausePlay removes them.
     */
    private void setPlayListen() {
        player.setPlayerListener(new ILVPlayerListener() {

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                LogUtil.e("MessageAlarmDetailActivity", "play state= " + state.name());
                switch (state) {
                    // Ready hides the status and cloud layouts and marks playback as running on
                    // both control views.
                    case STATE_READY:
                        hideStatus();
                        isPlaying = true;
                        myViewBinding.messageAlarmDetailAliVideoSmallView.starPlayVideo(true);
                        myViewBinding.messageAlarmDetailAliVideoLargeView.starPlayVideo(true);
                        break;
                    // Buffering hides the status layout and shows both control views as not
                    // playing.
                    case STATE_BUFFERING:
                        myViewBinding.messageAlarmDetailPlayStatusLayout.setVisibility(View.GONE);
                        showPlayStatus(false, "", false);
                        myViewBinding.messageAlarmDetailAliVideoSmallView.starPlayVideo(false);
                        myViewBinding.messageAlarmDetailAliVideoLargeView.starPlayVideo(false);
                        break;
                    // At the end of the stream any recording is stopped and saved, so it does not
                    // outlast the clip.
                    case STATE_ENDED:
                        isPlaying = false;
                        //播放结束时停止录制
                        if (isRecordVideo) {
                            stopRecordVideo();
                        }
                        myViewBinding.messageAlarmDetailAliVideoSmallView.starPlayVideo(false);
                        myViewBinding.messageAlarmDetailAliVideoLargeView.starPlayVideo(false);
                        break;
                    default:
                        break;
                }
            }

            //首帧显示出来时触发
            @Override
            public void onRenderedFirstFrame(int costTime) {
                LogUtil.e("dddddd", "出图耗时==" + costTime);
                playSuccess=true;
            }

            @Override
            public void onError(LVPlayerError error) {
                LogUtil.e("ddddddddd", "play error= " + error.toString());
                if (isRecordVideo) {
                    stopRecordVideo();
                }
                // A card clip shows the mapped error text with the reset button. A cloud clip
                // falls back to card playback of the same item.
                if (isSdCardAlarmMsg) {
                    String msg = AliErrorMsgHelper.getErrorMsg(error.getCode(), error.getSubCode(), error.getLocalizedMessage());
                    showPlayStatus(true, msg, true);
                } else {
                    restartPlayBySDCard();
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
            }

            @Override
            public void onVideoJitterBufferEmpty() {
            }

            @Override
            public void onSeiInfoUpdate(byte[] seiData, int seiKey, long ptsMs) {
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] seiData, int seiKey, long ptsMs) {
            }
        });

        player.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                LogUtil.e("dddddd", "播放完成==playSuccess=" + playSuccess);
                // If the clip completes without a first frame, the user is told the recording is
                // over; otherwise the flag is cleared for the next clip. Either way the reset
                // button and the cover are shown.
                if (!playSuccess) {
                    ToastUtil.showToastLong(getStringByResId(R.string.record_video_over));
                } else {
                    playSuccess = false;
                }
                playOver();
                // In full screen, switch2Fullscreen runs 500 ms later. It flips isFullScreen back
                // to false, so the page returns to the portrait layout after the clip ends.
                if (isFullScreen) {
                    myViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switch2Fullscreen();
                        }
                    },500);
                }
            }
        });
    }

    /**
     * Same setup as player, muted and with FIT scaling. It also shows the small view's second
     * texture view, where player2 is drawn in portrait.
     */
    private void initAliPlayer2() {
        player2 = new LVVodPlayer(MyApplication.getContext());
        player2.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        player2.mute(true);
        //如果传入LV_VIDEO_SCALING_MODE_FIT模式，则不会裁剪视频画面
        player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
        myViewBinding.messageAlarmDetailAliVideoSmallView.myViewBinding.devicePlayBackAliVideoView2.setVisibility(View.VISIBLE);

        setPlay2Listen();
    }

    /**
     * player2's listener only stops player2's own recording when its stream ends. Errors on the
     * second stream are logged and do not change the UI or fall back.
     */
    private void setPlay2Listen() {
        player2.setPlayerListener(new ILVPlayerListener() {

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                LogUtil.e("ddddddddd", "play2 state= " + state.name());
                switch (state) {
                    case STATE_ENDED:
                        if (isRecordVideo) {
                            player2.stopRecordingContent();
                        }
                        break;
                    default:
                        break;
                }
            }

            //首帧显示出来时触发
            @Override
            public void onRenderedFirstFrame(int costTime) {
                LogUtil.e("dddddd", "出图耗时==" + costTime);
            }

            @Override
            public void onError(LVPlayerError error) {
                LogUtil.e("ddddddddd", "play2 error= " + error.toString());
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
            }

            @Override
            public void onVideoJitterBufferEmpty() {
            }

            @Override
            public void onSeiInfoUpdate(byte[] seiData, int seiKey, long ptsMs) {
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] seiData, int seiKey, long ptsMs) {
            }
        });
    }

    /**
     * Hides both the play-status layout and the cloud-service layout.
     */
    private void hideStatus() {
        myViewBinding.messageAlarmDetailPlayStatusLayout.setVisibility(View.GONE);
        myViewBinding.messageAlarmDetailOpenCloudServiceLayout.setVisibility(View.GONE);
    }

    /**
     * For type 1 devices the message goes to both playback views' own message areas, and the
     * shared status layout stays hidden. Other types use the shared layout: with the reset text
     * when showPlayResetBtn is set, otherwise as plain status text, always over the background
     * image.
     */
    private void showPlayStatus(boolean showStatus, String keyMsg, boolean showPlayResetBtn) {
        if (messageInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
            myViewBinding.messageAlarmDetailAliVideoSmallView.showMessage(showStatus, keyMsg, showPlayResetBtn);
            myViewBinding.messageAlarmDetailAliVideoLargeView.showMessage(showStatus, keyMsg, showPlayResetBtn);
            myViewBinding.messageAlarmDetailPlayStatusLayout.setVisibility(View.GONE);
        } else {
            if (showStatus) {
                myViewBinding.messageAlarmDetailPlayStatusLayout.setVisibility(View.VISIBLE);
                if (showPlayResetBtn) {
                    myViewBinding.messageAlarmDetailPlayerStatusTxt.setVisibility(View.GONE);
                    myViewBinding.messageAlarmDetailPlayResetTxt.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(keyMsg)) {
                        myViewBinding.messageAlarmDetailPlayResetTxt.setText("");
                    } else {
                        myViewBinding.messageAlarmDetailPlayResetTxt.setText(keyMsg);
                    }
                } else {
                    myViewBinding.messageAlarmDetailPlayResetTxt.setVisibility(View.GONE);
                    myViewBinding.messageAlarmDetailPlayerStatusTxt.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(keyMsg)) {
                        myViewBinding.messageAlarmDetailPlayerStatusTxt.setText("");
                    } else {
                        myViewBinding.messageAlarmDetailPlayerStatusTxt.setText(keyMsg);
                    }
                }

                myViewBinding.messageAlarmDetailPlayStatusBg.setVisibility(View.VISIBLE);
            } else {
                hideStatus();
            }
        }
    }

    /**
     * Shows the reset button and the item's cover image once a clip finishes.
     */
    private void playOver() {
        showPlayResetBtn();
        if (currentMsgItem != null) {
            myViewBinding.messageAlarmDetailAliVideoSmallView.showCoverImage(currentMsgItem.getImageUrl());
        }
    }

    /**
     * Rebuilds the root layout for portrait or full screen and moves the players onto that
     * layout's texture views. Any recording is stopped first, because the views it is tied to are
     * detached. Only phones change orientation.
     */
    public void switchFullScreen(boolean fullScreen) {
        if (isRecordVideo) {
            stopRecordVideo();
        }
        // Every child is removed and the needed ones are added back in order, so the two layouts
        // never show at the same time.
        myViewBinding.getRoot().removeAllViews();
        if (!isTabletDevice()) {
            if (!fullScreen) {
                //切换为竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                //切换为横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        if (!fullScreen) {
            setFullscreen(true, true, true);
            paddingNavigationBottomBar();
            // Portrait adds back the title, screenshot image, cloud tip, list and cloud button,
            // then the video area with the small view and the status layout.
            myViewBinding.getRoot().addView(myViewBinding.messageAlarmDetailTitleLayout);
            myViewBinding.getRoot().addView(myViewBinding.messageAlarmDetailVideoScreenshot);
            myViewBinding.getRoot().addView(myViewBinding.messageAlarmDetailOpenCloudServiceTipLayout.getRoot());
            myViewBinding.getRoot().addView(myViewBinding.messageAlarmDetailRefresh);
            myViewBinding.getRoot().addView(myViewBinding.messageAlarmDetailCloudServiceNotOpenBtn);

            myViewBinding.messageAlarmDetailVideoLayout.removeAllViews();
            myViewBinding.messageAlarmDetailVideoLayout.addView(myViewBinding.messageAlarmDetailAliVideoSmallView);

            // The status layout gets the screen width and the small view's current height, so it
            // covers the video.
            myViewBinding.messageAlarmDetailPlayStatusLayout.getLayoutParams().width = MyConstants.Screen_Width;
            myViewBinding.messageAlarmDetailPlayStatusLayout.getLayoutParams().height = myViewBinding.messageAlarmDetailAliVideoSmallView.getHeight();
            myViewBinding.messageAlarmDetailVideoLayout.addView(myViewBinding.messageAlarmDetailPlayStatusLayout);
            myViewBinding.getRoot().addView(myViewBinding.messageAlarmDetailVideoLayout);

            myViewBinding.messageAlarmDetailAliVideoSmallView.setVisibility(View.VISIBLE);
            // Portrait uses FIT, so the whole frame shows inside the small view.
            player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
            player.setTextureView(myViewBinding.messageAlarmDetailAliVideoSmallView.myViewBinding.devicePlayBackAliVideoView);
            if (player2 != null) {
                player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
                player2.setTextureView(myViewBinding.messageAlarmDetailAliVideoSmallView.myViewBinding.devicePlayBackAliVideoView2);
            }
        } else {
            // Full screen drops the content padding and sizes the large view for landscape. Its
            // width is Screen_Height plus the navigation bar height, and its height is
            // Screen_Width.
            setFullscreen(false, false, false);
            Window window = this.getWindow();
            View view = window.getDecorView().findViewById(android.R.id.content);
            view.setPadding(0, 0, 0, 0);
            int barHeight = getNavigationBottomBarHeight();
            int barHeight0 = getNavigationBarHeight();
            // The navigation bar height is kept only when it equals the bottom-bar height, or when
            // it plus the status bar height equals it; otherwise it is treated as 0. Example:
            // status 24, navigation 48, bottom 72 gives 24 + 48 = 72, so 48 is added to the width.
            if (barHeight0!=barHeight && (MyConstants.Screen_Status_Height+barHeight0)!=barHeight){
                barHeight0=0;
            }

            myViewBinding.messageAlarmDetailAliVideoLargeView.getLayoutParams().width = MyConstants.Screen_Height + barHeight0;
            myViewBinding.messageAlarmDetailAliVideoLargeView.getLayoutParams().height = MyConstants.Screen_Width;
            myViewBinding.messageAlarmDetailPlayStatusLayout.getLayoutParams().width = MyConstants.Screen_Height + barHeight0;
            myViewBinding.messageAlarmDetailPlayStatusLayout.getLayoutParams().height = MyConstants.Screen_Width;

            myViewBinding.messageAlarmDetailVideoLayout.removeAllViews();
            myViewBinding.messageAlarmDetailVideoLayout.addView(myViewBinding.messageAlarmDetailAliVideoLargeView);
            myViewBinding.messageAlarmDetailVideoLayout.addView(myViewBinding.messageAlarmDetailPlayStatusLayout);
            myViewBinding.getRoot().addView(myViewBinding.messageAlarmDetailVideoLayout);

            myViewBinding.messageAlarmDetailAliVideoLargeView.setVisibility(View.VISIBLE);
            // Full screen uses FILL scaling on the large view's texture views.
            player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
            player.setTextureView(myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackAliVideoView);
            if (player2 != null) {
                player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player2.setTextureView(myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackAliVideoView2);
            }
        }
    }

    /**
     * The back key first leaves full screen, and only in portrait does it leave the page. The key
     * is always consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullScreen) {
                switch2Fullscreen();
            } else {
                onClickTitleBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The video-type, date, time-line and offline controls these callbacks serve are hidden or not
     * used on this page, so they do nothing here.
     */
    @Override
    public void showVideoTypeDialog() {
    }

    @Override
    public void selectDate(boolean isPre) {

    }

    @Override
    public void selectDate() {

    }

    @Override
    public void OffLineBtnClickByTag(int tag) {

    }

    /**
     * Flips isFullScreen before applying it. The back key and the end-of-clip timer both rely on
     * this toggle.
     */
    @Override
    public void switch2Fullscreen() {
        isFullScreen = !isFullScreen;
        switchFullScreen(isFullScreen);
    }

    @Override
    public void timeLineScale(int scale, float zoomSize) {
    }

    /**
     * The record button toggles recording on or off. The view timers' end callbacks also come back
     * here through performClick.
     */
    @Override
    public void openRecord() {
        if (isRecordVideo) {
            // 停止录制
            stopRecordVideo();
        } else {
            // 开始录制
            startRecordVideo();
        }
    }

    /**
     * isReceiver true means muted. Each press flips it, applies it to player only, and shows the
     * opposite state (sound on) on both views. player2 stays muted except while it records.
     */
    @Override
    public void openReceiver() {
        if (player != null) {
            isReceiver = !isReceiver;
            player.mute(isReceiver);
            myViewBinding.messageAlarmDetailAliVideoSmallView.openReceiver(!isReceiver);
            myViewBinding.messageAlarmDetailAliVideoLargeView.openReceiver(!isReceiver);
        }
    }

    /**
     * Saves a picture of the ready stream or streams. The file name is the time in yyyyMMddHHmmss
     * format, and the result is posted back to the UI.
     */
    @Override
    public void screenShot() {
        if (ClickTooQucik.isFastClick()) {
            return;
        }

        Bitmap bitmap, bitmap0 = null;
        // For two streams, each player is snapped only when it is in STATE_READY. If only player2
        // is ready, its picture is dropped and the null first bitmap is passed on.
        if (isMultiVideo) {
            if (player != null && player.getPlayerState() == LVPlayerState.STATE_READY) {
                bitmap = player.snapShot();
            } else {
                bitmap = null;
            }
            if (player2 != null && player2.getPlayerState() == LVPlayerState.STATE_READY) {
                bitmap0 = player2.snapShot();
                //第二路按第一路的高度缩放，便于拼接
                if (isFullScreen && bitmap != null) {
                    int bitmapWidth = bitmap0.getWidth();
                    int bitmapHeight = bitmap0.getHeight();

                    int imageHeight = bitmap.getHeight();
                    int newWight = (int) (1.7778 * imageHeight);
                    int newHeight = imageHeight;

                    Matrix matrix = new Matrix();
                    matrix.postScale((float) newWight / bitmapWidth, (float) newHeight / bitmapHeight);
                    bitmap0 = Bitmap.createBitmap(bitmap0, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                }
            }
            // The two pictures are stacked top over bottom only when both exist.
            if (bitmap != null && bitmap0 != null) {
                bitmap = ScreenUtils.mergeBitmapTopBottom(bitmap, bitmap0);
            }
        } else {
            if (player != null && player.getPlayerState() == LVPlayerState.STATE_READY) {
                bitmap = player.snapShot();
            } else {
                bitmap = null;
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

        snapSavePath = mPresenter.saveBitmap(bitmap, sdf.format(new Date()));
        // An empty saved path means saving failed. Otherwise the file is checked and shown as a
        // thumbnail.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(false);
                if (TextUtils.isEmpty(snapSavePath)) {
                    ToastUtil.showToastShort(getStringByResId(R.string.msg_screenshoting_error));
                } else {
                    saveAndShowFile(snapSavePath);
                }
            }
        });
    }

    /**
     * Shows the speed popup above whichever speed button is visible. The popup is created once
     * with index 2 selected. A choice sets player's playback speed and writes the speed name on
     * both views' buttons.
     */
    @Override
    public void playSpeed() {
        if (player != null) {
            if (videoPlaySpeedPopup == null) {
                videoPlaySpeedPopup = new VideoPlaySpeedPopup(this, new VideoPlaySpeedPopup.PopupWindowListen() {
                    @Override
                    public void videoPlaySpeed(VideoPlaySpeedPopupAdapterBean speedBean) {
                        player.setPlaybackSpeed(speedBean.getSpeedSize());
                        myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackVideoControlSpeedBtn.setText(speedBean.getName());
                        myViewBinding.messageAlarmDetailAliVideoSmallView.myViewBinding.devicePlayBackVideoControlSpeedBtn.setText(speedBean.getName());
                    }

                    @Override
                    public void dismiss() {
                    }
                });

                videoPlaySpeedPopup.setSelectPosition(2);
            }

            AppCompatTextView view;
            int height;
            if (isFullScreen) {
                view = myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackVideoControlSpeedBtn;
                height = myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackVideoControlSpeedBtn.getHeight();
            } else {
                view = myViewBinding.messageAlarmDetailAliVideoSmallView.myViewBinding.devicePlayBackVideoControlSpeedBtn;
                height = myViewBinding.messageAlarmDetailAliVideoSmallView.myViewBinding.devicePlayBackVideoControlSpeedBtn.getHeight();
            }

            // The negative y offset lifts the popup above the button by 15% of the screen height
            // plus the button's height.
            videoPlaySpeedPopup.showAsDropDown(view, 0, -(int) (MyConstants.Screen_Height * 0.15) - height, Gravity.BOTTOM);
        }
    }

    /**
     * Toggles pause and resume on both streams and keeps isPlaying and both play icons in step.
     * Pausing also stops recording and sets clickPaus, so onResume leaves the pause in place.
     */
    @Override
    public void playOrStop() {
        if (player != null) {
            if (isPlaying) {
                player.pause();
                if (player2 != null) {
                    player2.pause();
                }
                if (isRecordVideo) {
                    stopRecordVideo();
                }
                clickPaus=true;
            } else {
                player.resume();
                if (player2 != null) {
                    player2.resume();
                }
                clickPaus=false;
            }
            isPlaying = !isPlaying;
            myViewBinding.messageAlarmDetailAliVideoSmallView.changePlayIcon(isPlaying);
            myViewBinding.messageAlarmDetailAliVideoLargeView.changePlayIcon(isPlaying);
        }
    }

    @Override
    public void playCurrentTime(long currentTime) {
    }

    //开始录制
    protected void startRecordVideo() {
        // Recording needs player to be in STATE_READY and the recording to start successfully.
        // Otherwise only an error toast is shown and isRecordVideo stays false.
        if (player != null && player.getPlayerState() == LVPlayerState.STATE_READY) {
            recordSavePath = MyConstants.getTimeNameFilePath(".mp4");
            LVPlayerCode start = player.startRecordingContent(recordSavePath);
            if (start == LVPlayerCode.LV_PLAYER_SUCCESS) {
                isRecordVideo = true;
                // Both views run their own record timers. When a timer ends, only the visible
                // view's record button is clicked, which comes back to openRecord and stops the
                // recording.
                myViewBinding.messageAlarmDetailAliVideoSmallView.openRecord(true, new ViewDevicePlayBackVideoBase.RecordTCallBack() {
                    @Override
                    public void recordComplete() {
                        //录制结束，通过录制按钮停止
                        if (!isFullScreen) {
                            myViewBinding.messageAlarmDetailAliVideoSmallView.myViewBinding.devicePlayBackVideoControlRecordBtn.performClick();
                        }
                    }
                });

                myViewBinding.messageAlarmDetailAliVideoLargeView.openRecord(true, new ViewDevicePlayBackVideoBase.RecordTCallBack() {
                    @Override
                    public void recordComplete() {
                        //录制结束，通过录制按钮停止
                        if (isFullScreen) {
                            myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackVideoControlRecordBtn.performClick();
                        }
                    }
                });

                if (player2 != null) {
                    // The second file gets "_2" before the extension: "dir/123.mp4" becomes
                    // "dir/123_2.mp4".
                    StringBuilder sb = new StringBuilder(recordSavePath);
                    sb.insert(recordSavePath.lastIndexOf("."), "_2");
                    recordSavePath2 = sb.toString();

                    // player2 is unmuted while it records, so its file has sound. stopRecordVideo
                    // mutes it again.
                    player2.mute(false);
                    player2.startRecordingContent(recordSavePath2);
                }
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.record_error));
            }
        } else {
            ToastUtil.showToastShort(getStringByResId(R.string.record_error));
        }
    }

    //停止录制
    protected void stopRecordVideo() {
        // Does nothing until a recording path has been set. isRecordVideo is cleared before
        // stopping, so the STATE_ENDED callbacks do not stop it a second time.
        if (player != null && !TextUtils.isEmpty(recordSavePath)) {
            isRecordVideo = false;
            //停止录制
            player.stopRecordingContent();
            if (player2 != null) {
                player2.mute(true);
                player2.stopRecordingContent();
            }

            // The length comes from the timer of whichever view is visible, and both timers are
            // then reset.
            int currentRecordVideoTime = isFullScreen ? myViewBinding.messageAlarmDetailAliVideoLargeView.getRecordVideoTime() : myViewBinding.messageAlarmDetailAliVideoSmallView.getRecordVideoTime();
            myViewBinding.messageAlarmDetailAliVideoSmallView.openRecord(false, null);
            myViewBinding.messageAlarmDetailAliVideoLargeView.openRecord(false, null);
            //校验录像时长是否足够
            if (!mPresenter.checkRecordTime(currentRecordVideoTime, recordSavePath)) {
                // When the presenter rejects the first file's length, the second file is checked
                // against the same length and a toast explains the limit. When the first file
                // passes, only the first file is shown.
                if (!TextUtils.isEmpty(recordSavePath2)) {
                    mPresenter.checkRecordTime(currentRecordVideoTime, recordSavePath2);
                }
                LogUtil.e("lllllllllll--不足5秒", recordSavePath);
                if (isActive) {
                    ToastUtil.showToastLong(getResources().getString(R.string.device_video_record_limit));
                }
            } else {
                if (isActive) {
                    LogUtil.e("lllllllllll--保存成功", recordSavePath);
                    saveAndShowFile(recordSavePath);
                }
            }
        }
    }


    //保存文件，并显示
    protected void saveAndShowFile(String s) {
        // Stored for smallImageClick, which opens this file. A file that is missing or no longer
        // than 10 bytes shows the save-failed toast, and no thumbnail is shown.
        currentSavePath = s;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                File file = new File(s);
                if (file.exists() && file.length() > 10) {
                    myViewBinding.messageAlarmDetailAliVideoSmallView.showSmallImage(s);
                    myViewBinding.messageAlarmDetailAliVideoLargeView.showSmallImage(s);
                    ToastUtil.showToastShort(getResources().getString(R.string.device_video_record_save), Gravity.CENTER, -MyConstants.Screen_Width / 2);
                } else {
                    ToastUtil.showToastShort(getResources().getString(R.string.save_error), Gravity.CENTER, -MyConstants.Screen_Width / 2);
                }
            }
        });
    }

    /**
     * Polls the cloud download of the current file once a second on the main thread. It opens the
     * video page when the status is 0, shows progress when the status is 1, and gives up on any
     * other status or a failed call. Any earlier poll is cancelled first, so only one runs at a
     * time.
     */
    @Override
    public void downloadVideo() {
        showPlayerStatusMsg("加载连接中");

        stopDownloadVideo();
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept so that the result handlers, a new download and
                // onDestroy can stop the polling.
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                AliYunApiUtil.getInstance().downloadVideo(messageInfoBean.getP2pId(), currentAliEventFileName, new AliYunCallBack<DownloadVideoStatusBean>() {
                    @Override
                    public void resultCallBack(boolean result, int code, String msg, DownloadVideoStatusBean data) {
                        // Callback results are posted to the root view, so status changes and
                        // navigation run on the UI thread.
                        myViewBinding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                if (result) {
                                    if (data.getStatus() == 0) {
                                        //下载成功
                                        stopDownloadVideo();
                                        hideStatus();

                                        //跳转视频播放页面
                                        Bundle bundle = new Bundle();
                                        bundle.putString("KEY_DATA", data.getUrl());
                                        redirectActivity(VideoPlayActivity.class, bundle);
                                    } else if (data.getStatus() == 1) {
                                        //下载进行中
                                        showPlayerStatusMsg(String.format(getStringByResId(R.string.loading_number), data.getProgress()));
                                    } else {
                                        //下载失败
                                        stopDownloadVideo();
                                        //结束下载转码，提示加载失败
                                        ToastUtil.showToastShort(getStringByResId(R.string.loading_fail));
                                    }
                                } else {
                                    // A failed call stops polling and leaves the failure text in
                                    // the status layout.
                                    stopDownloadVideo();
                                    showPlayerStatusMsg(getStringByResId(R.string.loading_fail));
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void stopDownloadVideo() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void smallImageClick() {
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
     * Swaps which stream fills the large view. True routes player and player2 to the exchanged
     * texture views, false routes them back to the default pair. It needs player2 to exist.
     */
    @Override
    public void switchMultiStream(boolean isExchangePosition0) {
        if (isExchangePosition0) {
            player.setTextureView(myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackBigToSmallAliVideoView);
            player2.setTextureView(myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackSmallToBigAliVideoView);
        } else {
            player.setTextureView(myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackAliVideoView);
            player2.setTextureView(myViewBinding.messageAlarmDetailAliVideoLargeView.myViewBinding.devicePlayBackAliVideoView2);
        }
    }

    /**
     * The reset control in the playback views replays the current clip, with the same fast-tap
     * guard as onClick.
     */
    @Override
    public void recharger() {
        if (ClickTooQucik.isFastClick()) {
            return;
        }

        replay();
    }

    /**
     * MQTT replies may arrive off the UI thread, so handling is posted. Replies not carrying this
     * page's child id are ignored.
     */
    @Override
    public void messageArrived(String topic, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String childrenMessageId = DpsPairUtil.getDpMessageId(message);
                //验证是否是此页面发送的指令
                if (!mqttCommandUtil.checkMsgId(childrenMessageId)) {
                    LogUtil.e("MessageAlarmDetailActivity", getLocalClassName() + "==== 不是本页面发送的指令 ====");
                    return;
                }
                LogUtil.e("MessageAlarmDetailActivity", getLocalClassName() + "====" + message);
                //解析码流
                int dpId = DpsPairUtil.getDpId(message);

                // For dp id 1213, a DpsOnlineNumBean whose dpOnline is -1 shows "no video" for the
                // current item and opens the dialog with dpMaxNum.
                if (dpId == DpConstant.dpId_onlineNum) {
                    MqttCommandInfoBean mqttCommandInfoBean = DpsPairUtil.getDpInfo(message);
                    if (mqttCommandInfoBean != null) {
                        DpsOnlineNumBean dpsOnlineNumBean = GsonUtil.toClass(mqttCommandInfoBean.getDpValue().toString(), DpsOnlineNumBean.class);
                        if (dpsOnlineNumBean != null && dpsOnlineNumBean.getDpOnline() == -1) {
                            if (currentMsgItem != null) {
                                noVideo(currentMsgItem);
                            }
                            showOnlineMaxNumDialog(dpsOnlineNumBean.getDpMaxNum());
                        }
                    }
                }
            }
        });
    }

    /**
     * The dialog is built once, so its text keeps the first dpMaxNum it received. It is not shown
     * again while it is visible. Confirming leaves the page; cancelling only closes the dialog.
     */
    private void showOnlineMaxNumDialog(int dpMaxNum) {
        if (olineMaxNumDialog == null) {
            olineMaxNumDialog = new MessageDialog(String.format(getStringByResId(R.string.max_play_back_player), dpMaxNum), new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    goBackByQuick();
                }

                @Override
                public void cancelClick() {
                }
            });
        }

        if (olineMaxNumDialog.isVisible()) {
            return;
        }
        olineMaxNumDialog.show(getSupportFragmentManager(), "olineMaxNumDialog");
    }

    /**
     * Sets up the MP4 path: an Ijk player factory and screen scale type 3. The same texture
     * factory is shared between the view and its controller.
     */
    private void initMp4Player() {
        myViewBinding.messageAlarmDetailVideoPlayView.setPlayerFactory(IjkPlayerFactory.create());
        myViewBinding.messageAlarmDetailVideoPlayView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_MATCH_PARENT);

        MyTextureRenderViewFactory factory = new MyTextureRenderViewFactory();
        myViewBinding.messageAlarmDetailVideoPlayView.setRenderViewFactory(factory);

        MyStandardVideoController controller = new MyStandardVideoController(myViewBinding.getRoot().getContext());
        controller.setMyTextureRenderViewFactory(factory);

        controller.addDefaultControlComponent("", false);
        myViewBinding.messageAlarmDetailVideoPlayView.setVideoController(controller);
        controller.show();

        myViewBinding.messageAlarmDetailVideoPlayView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                LogUtil.e("OnStateChangeListener", "====playerState=====" + playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtil.e("OnStateChangeListener", "====playState=====" + playState);
                //3：播放中，-1：播放出错
                if (playState == BaseVideoView.STATE_PLAYING) {
                    controller.show();
                    MessageAlarmDetailActivity.this.hideStatus();
                } else if (playState == BaseVideoView.STATE_ERROR) {
                    GlideApp.with(myViewBinding.messageAlarmDetailVideoScreenshot).load(currentMsgItem.getImageUrl()).into(myViewBinding.messageAlarmDetailVideoScreenshot);
                    myViewBinding.messageAlarmDetailVideoScreenshot.setVisibility(View.VISIBLE);
                    myViewBinding.messageAlarmDetailVideoPlayView.release();
                }
            }
        });
    }

    /**
     * Stops and releases any earlier clip before loading the new URL. The screenshot image is
     * hidden first, so an earlier error image does not cover the new clip.
     */
    private void startPlayVideoByMp4(MessageInfoBean infoBean) {
        myViewBinding.messageAlarmDetailVideoScreenshot.setVisibility(View.GONE);
        if (myViewBinding.messageAlarmDetailVideoPlayView.isPlaying()) {
            myViewBinding.messageAlarmDetailVideoPlayView.pause();
        }
        myViewBinding.messageAlarmDetailVideoPlayView.release();

        if (TextUtils.isEmpty(infoBean.getVideoUrl())) {
            noVideo(infoBean);
            return;
        }
        myViewBinding.messageAlarmDetailVideoPlayView.setUrl(infoBean.getVideoUrl());
        myViewBinding.messageAlarmDetailVideoPlayView.start();
    }

    /**
     * Opens the device page for the device detail the presenter returned: the cloud-device page
     * for type 1, and for type 3 the custom page when the product type is 7, otherwise the
     * standard one. Other types open nothing.
     */
    @Override
    public void getDeviceDetail(IotDeviceInfoBean iotDeviceInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", iotDeviceInfoBean);
        if (messageInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
            redirectActivity(DeviceDetailAliYunActivity.class, bundle);
        } else if (messageInfoBean.getDeviceType() == DeviceConstant.DeviceType_ChuanTou) {
            if (iotDeviceInfoBean.getDeviceProductType() == 7) {
                redirectActivity(DeviceDetailChuanTouCustomActivity.class, bundle);
            } else {
                redirectActivity(DeviceDetailChuanTouActivity.class, bundle);
            }
        }
    }
}
