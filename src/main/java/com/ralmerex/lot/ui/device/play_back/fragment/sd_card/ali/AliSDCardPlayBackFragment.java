/*
 * Drives SD-card playback for a camera through the LinkVisual VOD player, with a second player
 * added for dual-stream devices. A date pick, search result, type filter or camera switch clears
 * the timeline, then pages the day's recording list from the presenter into videoList and
 * originVideoList. From that list it builds the ruler's timeParts, computes a stream-type bitmask
 * and hands both players the same day window and start offset. A periodic beat callback then maps
 * player position back onto the ruler and the time labels. Recording, snapshots, speed, mute and
 * lifecycle calls act on both players together, with player2 always optional.
 */
package com.ralmerex.lot.ui.device.play_back.fragment.sd_card.ali;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.AliErrorMsgHelper;
import com.ralmerex.lot.databinding.FragmentPlayBackBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.play_back.fragment.BasePlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.util.TimeRulerView;
import com.ralmerex.lot.ui.device.play_back.util.VideoInfo;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.umeng.umcrash.UMCrash;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is created in baseCreateView and assigns itself back through setPresenter, so
 * mPresenter is only non-null after that constructor runs.
 */
public class AliSDCardPlayBackFragment extends BasePlayBackFragment implements AliSDCardPlayBackContract.View {

    /**
     * Main-looper handler, created in initView, used only to debounce ruler redraws; nulled in
     * onDestroy so later debounced posts are skipped.
     */
    private Handler mHandler;
    /**
     * Primary player, bound to currentP2PId; most null checks and state queries (READY, BUFFERING)
     * use this player alone to decide what both players do.
     */
    private LVVodPlayer player;
    /**
     * Second player, created only for dual-stream devices that are not multi-camera-control and
     * not product type 4; it always follows player's data source, seek, speed and pause.
     */
    private LVVodPlayer player2;
    private AliSDCardPlayBackPresenter mPresenter;
    private Disposable playHeartDisposable;
    private Disposable filterVideoDisposable;

    /**
     * Set by seekPlayToPosition so that the next beat tick returns early instead of reading a
     * position the player has not settled on yet.
     */
    private boolean isSeekDo;
    /**
     * Heartbeat period in seconds for playHeart; used as both the initial delay and the repeat
     * interval.
     */
    private int playHeartTime = 15;

    private long curTimeSpanStart;
    /**
     * Player duration read on every beat; zero or negative stops the beat before any position is
     * read.
     */
    protected long allDuration;

    /**
     * Held as one Runnable instance so removeCallbacks in childUpdateTimeRulerView can cancel a
     * pending redraw before posting a new one.
     */
    private final Runnable actionRefreshRulerRender = this::refreshRulerRender;

    private boolean isSeekToZero;

    @Override
    public void baseCreateView(View view, Bundle savedInstanceState) {
        // The presenter constructor is expected to call setPresenter, which is what fills
        // mPresenter before start() on the next line.
        new AliSDCardPlayBackPresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(AliSDCardPlayBackContract.Presenter presenter) {
        this.mPresenter = (AliSDCardPlayBackPresenter) presenter;
    }

    @Override
    public void initView() {
        // Announces playback to the device over MQTT with the same message that playHeart repeats;
        // onDestroyView sends the matching "3".
        mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_devicePlay, "devicePlay", "2");
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliVideoView.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliTimeRulerView.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackVideoLargeView.showSelectVideoType();
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackAliVideoView.setVisibility(View.VISIBLE);
        mHandler = new Handler(Looper.getMainLooper());
        myViewBinding.devicePlayBackAliVideoSearch.setVisibility(View.GONE);
        // Both players get created only on this branch; every other method treats player2 as
        // optional because on the else branch it stays null.
        if (isMultiStreamDevice && !deviceInfoBean.isMultiCameraControlDevice() && deviceInfoBean.getDeviceProductType() != 4) {
            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackAliVideoView2.setVisibility(View.VISIBLE);
            myViewBinding.devicePlayBackVideoLargeView.showMultiSmallVideoView();
            initAliPlayer();
            initAliPlayer2();
        } else {
            initAliPlayer();
        }
        initTimeRulerView();
        //如果之前没加载过数据，需要单独查数据。
        if (!mPresenter.isValid()) {
            // The presenter has to be initialised before any list query; today's list is loaded
            // only when that init succeeds, and a failed init leaves the screen without a query.
            mPresenter.IPCDeviceInit(currentP2PId, true, new IPanelCallback() {
                @Override
                public void onComplete(boolean result, Object data) {
                    if (result) {
                        // Midnight of today: hours, minutes and seconds are zeroed, and the
                        // milliseconds left in the Calendar are dropped by the integer division by
                        // 1000, giving whole-second epoch time.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        beginTimeOfThisDaySecond = calendar.getTimeInMillis() / 1000;
                        myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getTimeFormat(calendar.getTimeInMillis(), "yyyy-MM-dd"));
                        queryVideoForSomeday(beginTimeOfThisDaySecond);
                    }
                }
            });
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            beginTimeOfThisDaySecond = calendar.getTimeInMillis() / 1000;
            myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getTimeFormat(calendar.getTimeInMillis(), "yyyy-MM-dd"));
            queryVideoForSomeday(beginTimeOfThisDaySecond);
        }
        setFullScreenView();
    }


    /**
     * Delivered on the main thread by EventBus; the work is posted to the timeline view so it runs
     * after any layout already queued there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playSearchVideo(EvenBusBase.PlaySearchPlayBackVideo data) {
        if (myViewBinding != null) {
            myViewBinding.devicePlayBackTimeLineRv.post(new Runnable() {
                @Override
                public void run() {
                    // isResetLoad makes the next list load start at resetLoadCurrentTime instead
                    // of the first recording; refreshRulerRender and getRecordingVideoType consume
                    // and clear it.
                    isResetLoad = true;
                    isSelectTimeFromSearch = true;
                    long startTime = data.data.getSt();
                    String selectTime = DateUtils.getTimeFormat(startTime, "yyyy-MM-dd");
                    // Same day: the offset is taken from the day already loaded and played
                    // directly. For example a start of day start + 5400 gives resetLoadCurrentTime
                    // 5400 and playback at 01:30:00.
                    if (selectTime.equals(myViewBinding.devicePlayBackDateTxt.getText().toString())) {
                        resetLoadCurrentTime = startTime - beginTimeOfThisDaySecond;
                        currentSelectFirstTime = (int) Math.abs(resetLoadCurrentTime);
                        LogUtil.e("fffffffff-onTimeBeatAsync", "回放搜索点击进入对应时间段 ---当日=" + resetLoadCurrentTime);
                        playCurrentTime(resetLoadCurrentTime);
                    } else {
                        // Other day: the offset is measured from that day's midnight, and
                        // selectVideoDate reloads the list, after which the reset flag positions
                        // playback at the offset.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(DateUtils.getTimeLongFromString(selectTime, "yyyy-MM-dd")));
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        long selectDayTime = calendar.getTimeInMillis() / 1000;
                        // Clearing the remembered beat position stops the first tick on the new
                        // day from being treated as a jump across a gap.
                        bufferPositionMilliSec = -1;
                        resetLoadCurrentTime = startTime - selectDayTime;
                        currentSelectFirstTime = (int) Math.abs(resetLoadCurrentTime);
                        LogUtil.e("fffffffff-onTimeBeatAsync", "回放搜索点击进入对应时间段 ---跨天=" + resetLoadCurrentTime);
                        selectVideoDate(selectTime);
                    }
                }
            });
        }
    }

    /**
     * 全屏和小屏切换的时候，需要调用设置大画面
     */
    @Override
    public void switchVideoFullscreen(boolean isFullScreenView) {
        // Full screen uses FILL on the large-view textures, small screen FIT on the small-view
        // textures; the texture switch moves where frames are drawn without restarting playback.
        if (player != null) {
            if (isFullScreenView) {
                player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player.setTextureView(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliVideoView);
                if (player2 != null) {
                    player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                    player2.setTextureView(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliVideoView2);
                }
            } else {
                player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
                player.setTextureView(myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackAliVideoView);
                if (player2 != null) {
                    player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
                    player2.setTextureView(myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackAliVideoView2);
                }
            }
        }
    }


    @Override
    public boolean startRecordVideo(String filePath) {
        // Recording starts only from READY; otherwise false is returned before anything is
        // touched, and stopPlayTenMin is called first in the READY case.
        if (player != null) {
            if (player.getPlayerState() == LVPlayerState.STATE_READY) {
                stopPlayTenMin();
            } else {
                return false;
            }
            // player2 records only if the main recording started and player2 is itself READY; the
            // returned value reflects the main recording alone.
            LVPlayerCode code = player.startRecordingContent(filePath);
            if (code == LVPlayerCode.LV_PLAYER_SUCCESS) {
                if (player2 != null) {
                    if (player2.getPlayerState() == LVPlayerState.STATE_READY) {

                        // The second file name is the first one with "_2" before the last dot,
                        // e.g. "clip.mp4" becomes "clip_2.mp4"; the path must contain a dot, since
                        // insert at index -1 throws.
                        StringBuilder sb = new StringBuilder(filePath);
                        String str = "_2";
                        sb.insert(filePath.lastIndexOf("."), str);
                        recordVideoSavePath2 = sb.toString();
                        // player2 is unmuted only while it records; stopRecordVideo mutes it
                        // again.
                        player2.mute(false);
                        player2.startRecordingContent(recordVideoSavePath2);
                    }
                }
            }
            return code == LVPlayerCode.LV_PLAYER_SUCCESS;
        }
        return false;
    }

    @Override
    public void stopRecordVideo() {
        // Stopping always restarts the ten-minute timer and stops both recorders, whether or not a
        // recording was started.
        playTenMin();
        if (player != null) {
            player.stopRecordingContent();
        }
        if (player2 != null) {
            player2.mute(true);
            player2.stopRecordingContent();
        }
    }

    @Override
    public void openVideoReceiver(boolean receiverStatus) {
        if (player != null) {
            // The flag goes straight to mute(), so true silences the main player; player2 is not
            // touched here and stays as initialised or as the recording methods set it.
            player.mute(receiverStatus);
            setVideoMuteImage();
        }
    }

    @Override
    public void screenVideoShot() {
        // Repeated taps inside the ClickTooQucik window are ignored, so a second snapshot is not
        // taken while one is being saved.
        if (ClickTooQucik.isFastClick()) {
            return;
        }
        // 1号播放器的截图
        Bitmap bitmap = null;
        // 最终保存的截图
        Bitmap bitmap2 = null;
        // 2号播放器的截图
        Bitmap bitmapBottom = null;
        // On multi-stream devices each player is captured only if READY; a single-stream device
        // captures just player.
        if (isMultiStreamDevice) {
            if (player != null) {
                if (player.getPlayerState() == LVPlayerState.STATE_READY) {
                    bitmap = player.snapShot();
                }
            }
            if (player2 != null) {
                if (player2.getPlayerState() == LVPlayerState.STATE_READY) {
                    bitmapBottom = player2.snapShot();

                    //全屏时按上面图片的高度把下面的图片缩放到16:9
                    if (isFullScreen && bitmap != null) {
                        int width = bitmapBottom.getWidth(); // 获取位图的宽
                        int height = bitmapBottom.getHeight(); // 获取位图的高

                        int heightTop = bitmap.getHeight(); // 上面图片的高

                        Matrix matrix = new Matrix();
                        matrix.postScale((float) (int) (heightTop * 1.7778) / width, (float) heightTop / height);
                        bitmapBottom = Bitmap.createBitmap(bitmapBottom, 0, 0, width, height, matrix, true);
                    }
                }
            }
            // Both frames present: ordinary dual-stream devices save one top-bottom merged image,
            // while multi-camera-control devices save the bottom frame separately with a "_2"
            // suffix and keep the top as the main image. With only one frame, that top frame is
            // saved.
            if (bitmap != null && bitmapBottom != null) {
                if (!deviceInfoBean.isMultiCameraControlDevice()) {
                    bitmap2 = ScreenUtils.mergeBitmapTopBottom(bitmap, bitmapBottom); // 合并上下图片，进行上下拼接
                } else {
                    DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                    mPresenter.saveBitmap(bitmapBottom, format.format(new Date()) + "_2");
                    bitmap2 = bitmap;
                }
            } else {
                bitmap2 = bitmap;
            }
        } else {
            if (player != null) {
                if (player.getPlayerState() == LVPlayerState.STATE_READY) {
                    bitmap2 = player.snapShot();
                }
            }
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The save name is the current local time as yyyyMMddHHmmss; snapSavePath is what the
        // posted runnable below checks.
        snapSavePath = mPresenter.saveBitmap(bitmap2, dateFormat.format(new Date()));

        // bitmap2 may be the same object as bitmap, so each recycle is guarded by isRecycled to
        // avoid recycling one bitmap twice.
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            bitmap2.recycle();
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (bitmapBottom != null && !bitmapBottom.isRecycled()) {
            bitmapBottom.recycle();
        }

        // The loading dialog and the toast or file display are posted to the root view, so they
        // run on the main thread after the bitmaps are saved and freed.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(false);
                if (TextUtils.isEmpty(snapSavePath)) {
                    ToastUtil.showToastShort(getStringByRes(R.string.msg_screenshoting_error));
                } else {
                    saveAndShowFile(snapSavePath);
                }
            }
        });
    }

    @Override
    public void setPlaybackSpeed(float playbackSpeed) {
        // The speed is stored in playSpeed because other paths reapply it when a player becomes
        // ready; player is assumed to exist here, player2 only if present.
        this.playSpeed = playbackSpeed;
        player.setPlaybackSpeed(playbackSpeed);
        if (player2 != null) {
            player2.setPlaybackSpeed(playbackSpeed);
        }
    }

    @Override
    public void currentTimeLine(int currentTime) {
        // Timeline selections made while the fragment is not visible are dropped; otherwise the
        // speed is reapplied before the selected second is played.
        if (!isVisible) {
            return;
        }
        player.setPlaybackSpeed(playSpeed);
        if (player2 != null) {
            player2.setPlaybackSpeed(playSpeed);
        }
        queryAndPlayVideo(currentTime);
    }

    @Override
    public void selectVideoDate(String date) {
        super.selectVideoDate(date);
        // Shorter strings are ignored after the base call; a "yyyy-MM-dd" date has ten characters
        // and passes.
        if (date.length() > 8) {
            currentDate = date;
            myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getTimeFormat(DateUtils.getTimeLongFromString(date, "yyyy-MM-dd"), "yyyy-MM-dd"));
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlDateBtn.setText(DateUtils.getTimeFormat(DateUtils.getTimeLongFromString(date, "yyyy-MM-dd"), "yyyy-MM-dd"));
            myViewBinding.devicePlayBackVideoSmallView.starPlayVideo(false);
            myViewBinding.devicePlayBackVideoLargeView.starPlayVideo(false);
            // The midnight of the chosen date becomes the new day start, then the timeline and
            // original list are cleared before the new query, so no segment from the previous day
            // survives.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(DateUtils.getTimeLongFromString(date, "yyyy-MM-dd")));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            beginTimeOfThisDaySecond = calendar.getTimeInMillis() / 1000;
            resetTimeLine();
            originVideoList.clear();
            if (isRecordVideo) {
                openRecord();
            }
            queryVideoForSomeday(beginTimeOfThisDaySecond);
        }
    }

    @Override
    public void selectVideoDate(long date) {
        // Relies on beginTimeOfThisDaySecond as left by the base selectVideoDate for the new day.
        super.selectVideoDate(date);
        if (isRecordVideo) {
            openRecord();
        }
        originVideoList.clear();
        queryVideoForSomeday(beginTimeOfThisDaySecond);
    }

    @Override
    public void videoPlayOrStop(boolean isPlayOrStop) {
        // Pausing stops the ten-minute timer and any recording first; resuming restarts that timer
        // after both players resume. Nothing happens before player exists.
        if (player != null) {
            if (!isPlayOrStop) {
                stopPlayTenMin();
                if (isRecordVideo) {
                    openRecord();
                }
                LogUtil.e("fffffffff", "videoPlayOrStop----pause");
                player.pause();
                if (player2 != null) {
                    player2.pause();
                }
            } else {
                player.resume();
                if (player2 != null) {
                    player2.resume();
                }
                playTenMin();
            }
        }
    }

    /* 查询某一天的录像数据 */
    protected void queryVideoForSomeday(long dayTime) {
        // Both players are idled before the query: player is stopped and reset.
        // refreshTimeLineData marks that a fresh list is loading.
        if (player != null) {
            LogUtil.e("ffffffffffff", "queryVideoForSomeday----stop");
            player.stop();
            player.reset();
        }
        refreshTimeLineData = true;
        setSDCardStatus(2);
        // The window runs from midnight to midnight + 86399, the last second of the same day, with
        // 120 as the query count.
        getCardVideoList(dayTime, dayTime, dayTime + 86399, 120, CARD_STREAM_TYPE);
    }

    /***
     * 视频类型筛选单个
     *
     * @param streamType
     */
    @Override
    public void getRecordingVideoType(int streamType) {
        // Zero or negative types are ignored; a valid type replaces CARD_STREAM_TYPE, clears the
        // timeline and reloads the whole day.
        if (streamType > 0) {
            CARD_STREAM_TYPE = streamType;
            if (isRecordVideo) {
                openRecord();
            }
            resetTimeLine();
            queryVideoForSomeday(beginTimeOfThisDaySecond);
        }
    }

    /***
     * 视频类型筛选总数
     * @param streamTypeList
     */
    @Override
    public void getRecordingVideoType(List<Integer> streamTypeList) {
        // Replaces the local type set with the given list, so callers pass a copy of
        // CARD_STREAM_TYPE_Local; passing that set itself would empty it at clear().
        if (streamTypeList != null) {
            CARD_STREAM_TYPE_Local.clear();
            CARD_STREAM_TYPE_Local.addAll(streamTypeList);
            resetTimeLine();
            showLoadingDialog(true);
            // Filtering and sorting originVideoList run on an IO thread; the filtered list
            // replaces videoList on the main thread, so the full day is never queried again for a
            // type change.
            filterVideoDisposable = Observable.create(new ObservableOnSubscribe<List<VideoInfo>>() { // 筛选视频
                        @Override
                        public void subscribe(ObservableEmitter<List<VideoInfo>> emitter) throws Throwable {
                            List<VideoInfo> videoInfos = new ArrayList<>();
                            for (VideoInfo videoInfo : originVideoList) {
                                if (CARD_STREAM_TYPE_Local.contains(videoInfo.recordType)) {
                                    videoInfos.add(videoInfo);
                                }
                            }
                            Collections.sort(videoInfos);
                            emitter.onNext(videoInfos);
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<VideoInfo>>() {
                        @Override
                        public void accept(List<VideoInfo> videoInfos) throws Throwable {
                            showLoadingDialog(false);
                            videoList.clear();
                            videoList.addAll(videoInfos);
                            childUpdateTimeRulerView();
                            if (!videoList.isEmpty()) {
                                myViewBinding.devicePlayBackBottomDateLayout.setVisibility(View.VISIBLE);
                                if (!isTabletDevice()) {
                                    myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.VISIBLE);
                                }
                                //因为type是和位有关系的，0010000 和 0000010 两种类型，所以需要换算一下
                                int result = 0;
                                for (Integer streamType : CARD_STREAM_TYPE_Local) {
                                    result |= 1 << streamType;
                                }
                                long timeSynTime;
                                // A reset load starts at the stored offset in milliseconds, e.g.
                                // 5400 becomes 5400000; otherwise it starts at the first
                                // recording's begin offset.
                                if (isResetLoad) {
                                    timeSynTime = resetLoadCurrentTime * 1000L;
                                    LogUtil.e("dddddddd", "重新加载，时间=" + timeSynTime);
                                } else {
                                    timeSynTime = getFirstVideoBeginTimeForVodByTime() * 1000L;
                                }
                                LogUtil.e("dddddddd", "视频筛选的类型=" + CARD_STREAM_TYPE_Local.toString() + " result=" + result);
                                LogUtil.e("dddddd==设置播放时间 2", beginTimeOfThisDaySecond + "---" + (beginTimeOfThisDaySecond + getLastVideoEndTimeForVodByTime()) + "---" + timeSynTime);
                                // The window ends at the last recording's end offset, not at
                                // midnight, so playback stops after the last clip; both players
                                // get the same window, offset and mask.
                                player.setDataSourceByLocalRecordTime(currentP2PId, (int) beginTimeOfThisDaySecond, (int) (beginTimeOfThisDaySecond + getLastVideoEndTimeForVodByTime()), timeSynTime, result);
                                if (player2 != null) {
                                    player2.setDataSourceByLocalRecordTime(p2pId2, (int) beginTimeOfThisDaySecond, (int) (beginTimeOfThisDaySecond + getLastVideoEndTimeForVodByTime()), timeSynTime, result);
                                }
                                // start() is delayed by 500 ms after setting the data source; the
                                // ruler is positioned in onVideoListQuerySuccess once both players
                                // are started.
                                if (mHandler != null) mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        player.start();
                                        if (player2 != null) {
                                            player2.start();
                                        }
                                        onVideoListQuerySuccess();
                                    }
                                }, 500);
                            } else {
                                // No recording of the chosen types gives status 1 and leaves the
                                // players unstarted.
                                setSDCardStatus(1);
                            }
                            refreshCurrentLastPlayTime();
                        }
                    });
        }
    }

    private void initAliPlayer() {
        // The player is created on the application context, prefers hardware decoding, starts
        // muted and is stopped at once so it sits idle until a data source is set.
        player = new LVVodPlayer(MyApplication.getContext());
        player.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        player.mute(true);
        if (isFullScreen) {
            player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
        } else {
            player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
        }
        player.stop();
        setPlayListen();
    }

    private void setPlayListen() {
        // Replaces any earlier listener, which is why onStart can call this again after onStop
        // cleared it.
        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onRenderedFirstFrame(int time) {
                LogUtil.e("卡回放---", "出图耗时==" + time);
                LogUtil.e("卡回放---", "当前显示的数据大小 videoList==" +videoList.size() );
                // Camera switching is re-enabled on the first frame and in onError, so the switch
                // button is not left disabled after either outcome.
                if(playBackActionListener!=null){
                    playBackActionListener.setEnabledClickSwitchCamera(true);
                }
                // A first frame that arrives after the fragment was hidden pauses playback at
                // once.
                if (!isVisible) {
                    pauseAndStopBeat();
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {

            }

            @Override
            public void onSeiInfoUpdate(byte[] bytesInfo, int length, long timeStamp) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytesInfo, int length, long timeStamp) {

            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                LogUtil.e("AliSDCardPlayBackFragment", "play state= " + state.name());
                switch (state) {
                    // READY marks playing, enables the timeline, reapplies the stored speed to
                    // both players and starts the ten-minute timer; the search button is shown
                    // once if the device model supports video search.
                    case STATE_READY:
                        setPlayStatus(true);
                        setTimeLineDisable(false);
                        setPlaybackSpeed(playSpeed);
                        playTenMin();
                        if (myViewBinding.devicePlayBackAliVideoSearch.getVisibility() != View.VISIBLE
                                && deviceInfoBean.getNewModelCapacity().getSdCard().hasVideoSearch()) {
                            myViewBinding.devicePlayBackAliVideoSearch.setVisibility(View.VISIBLE);
                        }
                        break;
                    case STATE_BUFFERING:
                        setPlayStatus(false);
                        break;
                    // At the end of the window the playing flag is cleared, any recording is
                    // stopped and the ten-minute timer stops.
                    case STATE_ENDED:
                        isPlaying = false;
                        if (isRecordVideo) {
                            openRecord();
                        }
                        stopPlayTenMin();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(LVPlayerError error) {
                LogUtil.e("ddddddddd", "play error= " + error.toString());
                UMCrash.generateCustomLog("卡回放-播放器",error.toString());
                //自动重新刷新一次
                resetLoadCurrentTime = currentLargeTime;
                if (rechargerCount < 1) {
                    LogUtil.e("ddddddddd", "自动刷新一次 = " + error.toString());
                    rechargerCount++;
                    recharger();
                } else {
                    setSDCardStatus(99, AliErrorMsgHelper.getErrorMsg(error.getCode(), error.getSubCode(), error.getLocalizedMessage()));
                    mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_onlineNum, "onlineNum", 1, 1);
                }
                if(playBackActionListener!=null){
                    playBackActionListener.setEnabledClickSwitchCamera(true);
                }
            }
        });
    }

    private void initAliPlayer2() {
        // Same setup as the main player: application context, hardware-first decoding, muted, FIT
        // or FILL by screen mode, then stopped.
        player2 = new LVVodPlayer(MyApplication.getContext());
        player2.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        player2.mute(true);
        if (isFullScreen) {
            player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
        } else {
            player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
        }
        player2.stop();
        setPlay2Listen();
    }

    private void setPlay2Listen() {
        player2.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onRenderedFirstFrame(int time) {
                LogUtil.e("dddddd", "出图耗时==" + time);
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                LogUtil.e("dddddd", width + "=宽高变化回调==" + height);

            }

            @Override
            public void onSeiInfoUpdate(byte[] bytesInfo, int length, long timeStamp) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytesInfo, int length, long timeStamp) {

            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                LogUtil.e("ddddddddd", "play state= " + state.name());
                switch (state) {
                    // When the second player becomes ready or idle the stored speed is reapplied
                    // to both players, keeping the two streams at one rate.
                    case STATE_READY:
                    case STATE_IDLE:
                        setPlaybackSpeed(playSpeed);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(LVPlayerError error) {
                // Errors on the second stream show the error at once, with no automatic retry, and
                // send the same MQTT report as the main player.
                LogUtil.e("ddddddddd", "play error= " + error.toString());
                UMCrash.generateCustomLog("卡回放-播放器",error.toString());
                resetLoadCurrentTime = currentLargeTime;
                setSDCardStatus(99, AliErrorMsgHelper.getErrorMsg(error.getCode(), error.getSubCode(), error.getLocalizedMessage()));
                mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_onlineNum, "onlineNum", 1, 1);
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Becoming visible resumes only if playback was running before, because resumeVideo checks
        // isPlaying.
        resumeVideo();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeVideo();
    }

    public void resumeVideo() {
        // isPlaying is what makes pause and resume symmetric: a stream that never reached READY is
        // not resumed here.
        if (player != null && isPlaying) {
            LogUtil.e("SDKPlayBackFragment", "resumeVideo----resume");
            player.resume();
            if (player2 != null) player2.resume();
            playTenMin();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the fragment pauses both players but leaves their data source, so onResume can
        // resume at the same point.
        pauseAndStopBeat();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop clears both listeners, so they are attached again here; without this, state and
        // error callbacks would be lost after the app returns to the foreground.
        if (player2 != null) {
            setPlay2Listen();
        }
        if (player != null) {
            setPlayListen();
        }
    }

    @Override
    public void onStop() {
        // Listeners are cleared after stop so callbacks fired by the stop do not reach a stopped
        // fragment.
        if (player != null) {
            player.stop();
            player.setPlayerListener(null);
        }
        if (player2 != null) {
            player2.stop();
            player2.setPlayerListener(null);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only stops the players; they are released in onDestroy. The "3" message closes the
        // "devicePlay" session started with "2" in initView.
        if (player != null) {
            player.stop();
        }
        if (player2 != null) {
            player2.stop();
        }
        mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_devicePlay, "devicePlay", "3");
    }

    @Override
    public void onDestroy() {
        // The heartbeat and pending ruler redraws are cancelled before the players are released,
        // so neither runs against released players.
        if (playHeartDisposable != null) {
            playHeartDisposable.dispose();
            playHeartDisposable = null;
        }
        if (filterVideoDisposable != null) {
            filterVideoDisposable.dispose();
            filterVideoDisposable = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (player != null) {
            player.stop();
            player.release();
        }
        if (player2 != null) {
            player2.stop();
            player2.release();
        }
        super.onDestroy();
    }


    /**
     * Drops requests for a day that is no longer the selected one; every paging call goes through
     * here so this check applies to each page.
     */
    private void getCardVideoList(long dayTime, long startTime, long endTime, int queryNum, int type) {
        if (beginTimeOfThisDaySecond != dayTime) {
            return;
        }
        LogUtil.e("ddddd-getCardVideoList", "查询数据 getCardVideoList" + "    " + "startTime:" + startTime + "     endTime:" + endTime + "     type:" + type);
        getCardVideoListInter(dayTime, startTime, endTime, queryNum, type, true);
    }

    /**
     * tryAgain allows one repeat of an empty or failed request: the repeat is issued with false,
     * so a second failure ends in status 1.
     */
    private void getCardVideoListInter(long dayTime, long startTime, long endTime, int queryNum, int type, boolean tryAgain) {
        if (mPresenter == null) {
            return;
        }
        LogUtil.e("卡回放---", "查询数据p2pid==" + currentP2PId);
        mPresenter.queryCardTimeList(currentP2PId, startTime, endTime, queryNum, type, new IPanelCallback() {
            @Override
            public void onComplete(boolean result, Object data) {
                processCardVideoListResponse(result, data, dayTime, startTime, endTime, queryNum, type, tryAgain);
            }
        });
    }

    private void processCardVideoListResponse(boolean result, Object data, long dayTime, long startTime, long endTime, int queryNum, int type, boolean tryAgain) {
        LogUtil.e("ddddddddddddddddd", "查询数据 getCardVideoList" + "          " + "startTime:" + startTime + "          endTime:" + endTime + "    " + result + "       response:" + (data != null ? String.valueOf(data) : "null") + "     type:" + type);
        if (playBackActionListener != null) {
            playBackActionListener.setTabLayoutEnable(true);
        }
        // The response is dropped if the user moved to another day or hid the fragment while the
        // request was in flight; the tab layout was already re-enabled above.
        if (beginTimeOfThisDaySecond != dayTime) {
            return;
        }
        if (!isVisible) {
            return;
        }
        if (result) {
            if (data == null || TextUtils.isEmpty(String.valueOf(data))) {
                if (tryAgain) {
                    getCardVideoListInter(dayTime, startTime, endTime, queryNum, type, false);
                } else {
                    setSDCardStatus(1);
                }
                return;
            }
            String response = data.toString();
            if (TextUtils.isEmpty(response)) {
                if (tryAgain) {
                    getCardVideoListInter(dayTime, startTime, endTime, queryNum, type, false);
                } else {
                    setSDCardStatus(1);
                }
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                // Only code 200 with a "data" object is used; a missing code, another code or
                // missing data takes the single retry, while a null data object or an empty list
                // ends at status 1 at once.
                if (jsonObject.containsKey("code")) {
                    int code = jsonObject.getInteger("code").intValue();
                    if (code == 200) {
                        if (jsonObject.containsKey("data")) {
                            JSONObject data_js = jsonObject.getJSONObject("data");
                            if (data_js == null) {
                                setSDCardStatus(1);
                                return;
                            }
                            // The records are read from "RecordList" and, when that key is absent,
                            // from "TimeList".
                            JSONArray record = data_js.getJSONArray("RecordList");
                            if (record == null) {
                                record = data_js.getJSONArray("TimeList");
                            }
                            if (record != null) {
                                List<VideoInfo> tmpLst = new LinkedList<>();
                                long lastEnd = startTime;
                                int size = record.size();
                                for (int i = 0; i < size; ++i) {
                                    JSONObject videoInfoJs = record.getJSONObject(i);
                                    VideoInfo videoInfo = new VideoInfo();
                                    videoInfo.iotId = currentP2PId;
                                    if (videoInfoJs.containsKey("FileName"))
                                        videoInfo.fileName = videoInfoJs.getString("FileName");
                                    if (videoInfoJs.containsKey("Size"))
                                        videoInfo.fileSize = videoInfoJs.getInteger("Size");
                                    // BeginTime and EndTime are parsed as epoch seconds; a missing
                                    // or non-numeric value throws and is caught below as status 1,
                                    // with no retry.
                                    videoInfo.recordType = videoInfoJs.getInteger("Type");
                                    videoInfo.beginTime = videoInfoJs.getString("BeginTime");
                                    videoInfo.endTime = videoInfoJs.getString("EndTime");
                                    videoInfo.dayTime = dayTime;
                                    long begin = Long.parseLong(videoInfo.beginTime);
                                    long end = Long.parseLong(videoInfo.endTime);
                                    // A record is kept if it overlaps the window at all; for a
                                    // 0..86399 window, one running from -60 to 30 is kept and
                                    // later clamped on the ruler.
                                    if (begin < endTime && end > startTime) {
                                        tmpLst.add(videoInfo);
                                        if (end > lastEnd) {
                                            lastEnd = end;
                                        }
                                    }
                                }
                                if (beginTimeOfThisDaySecond != dayTime) {
                                    return;
                                }
                                if (!tmpLst.isEmpty()) {
                                    LogUtil.e("卡回放---", "查询数据--返回大小 tmpLst.Size=" + tmpLst.size());
                                    // New records are merged into videoList and the whole list is
                                    // re-sorted by VideoInfo's own ordering; copies go to
                                    // originVideoList, the source that type filtering reads.
                                    videoList.addAll(tmpLst);
                                    List<VideoInfo> tmpVideoInfo = new ArrayList<>(videoList);
                                    Collections.sort(tmpVideoInfo);
                                    videoList.clear();
                                    videoList.addAll(tmpVideoInfo);
                                    LogUtil.e("卡回放---", "查询数据--当前显示的数据大小 videoList.Size=" + videoList.size());
                                    for (VideoInfo videoInfo : tmpLst) {
                                        originVideoList.add(videoInfo.copy());
                                    }
                                    LogUtil.e("卡回放---", "查询数据---原始数据大小 originVideoList.Size=" + originVideoList.size());
                                    childUpdateTimeRulerView();
                                } else {
                                    if (refreshTimeLineData) {
                                        refreshTimeLineData = false;
                                    }
                                }

                                for (VideoInfo info : videoList) {
                                    LogUtil.e("dddddddd", "开始时间=" + DateUtils.getTimeFormat(info.beginTime, "yyyy-MM-dd HH:mm:ss") + ",结束时间=" + DateUtils.getTimeFormat(info.endTime, "yyyy-MM-dd HH:mm:ss") + ",类型=" + info.recordType + ",Type=" + info.type);
                                }
                                LogUtil.e("ggg本次获取数据", "videoList.size=" + videoList.size() + "，returnDataSize=" + size + "，querySize=" + queryNum + "，querySize=" + tmpLst.size());
                                // Nothing loaded at all gives status 1 after clearing
                                // doNotShowStatus, so that state is shown even if a camera switch
                                // suppressed it.
                                if (videoList.isEmpty() && tmpLst.isEmpty()) {
                                    doNotShowStatus.clear();
                                    setSDCardStatus(1);
                                } else {
                                    //本次有返回数据，需要继续获取
                                    if (!tmpLst.isEmpty()) {
                                        LogUtil.e("gggg继续获取数据", "StartTime=" + dayTime + "，endTime=" + endTime + "，querySize=" + queryNum + "，type=" + type);
                                        // A non-empty page triggers another request starting at
                                        // the latest end time of this page; loading ends when a page adds no overlapping
                                        // records, and only then are types filtered and playback
                                        // started.
                                        getCardVideoList(dayTime, lastEnd, endTime, queryNum, type);
                                    } else {
                                        //数据已全部获取，按类型筛选后播放
                                        getRecordingVideoType(new ArrayList<>(CARD_STREAM_TYPE_Local));
                                        onVideoListQuerySuccess();
                                        myViewBinding.devicePlayBackBottomDateLayout.setVisibility(View.VISIBLE);
                                        if (!isTabletDevice()) {
                                            myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } else {
                                setSDCardStatus(1);
                            }
                        } else {
                            if (tryAgain) {
                                getCardVideoListInter(dayTime, startTime, endTime, queryNum, type, false);
                            } else {
                                setSDCardStatus(1);
                            }
                        }
                    } else {
                        if (tryAgain) {
                            getCardVideoListInter(dayTime, startTime, endTime, queryNum, type, false);
                        } else {
                            setSDCardStatus(1);
                        }
                    }
                } else {
                    if (tryAgain) {
                        getCardVideoListInter(dayTime, startTime, endTime, queryNum, type, false);
                    } else {
                        setSDCardStatus(1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("ddddd", "processCardVideoListResponse json process error " + e.toString());
                setSDCardStatus(1);
            }
        } else {
            setSDCardStatus(1);
        }
    }

    /* Time beat */
    @Override
    public void onTimeBeatAsync() {
        // Each beat reads the duration first; a zero or negative duration means no data source, so
        // the beat stops itself.
        allDuration = player.getDurationMs();
        if (allDuration <= 0) {
            stopTimeBeat();
            return;
        }
        // The tick just after a seek is skipped once so a stale position does not move the ruler
        // back.
        if (isSeekDo) {
            isSeekDo = false;
            return;
        }
        currentPositionMilliSec = player.getCurrentPositionMs();
        String currentPosition = String.valueOf(currentPositionMilliSec);
        // Values longer than eight digits have the day start subtracted before being treated as
        // milliseconds from the day start.
        if (currentPosition.length() > 8) {
            // 位数较多时按绝对时间处理，减去当天的起始时间
            currentPositionMilliSec -= beginTimeOfThisDaySecond;
        }
        LogUtil.e("ddddddddd-onTimeBeatAsync-", "getCurrentPositionMs==" + currentPositionMilliSec + ",play state=" + player.getPlayerState());
        int position = (int) (currentPositionMilliSec / 1000);
        // A position outside 0..86400 seconds is replaced by the raw value when that value has at
        // most five digits, e.g. a raw 4000 becomes position 4000.
        if (position < 0 || position > 86400) {
            if (String.valueOf(currentPositionMilliSec).length() <= 5) {
                position = (int) currentPositionMilliSec;
            }
        }
        if (position != 0 && position < 3) {
            if (isSeekToZero) {
                isSeekToZero = false;
            }
        }
        if (player.getPlayerState() != LVPlayerState.STATE_READY) {
            LogUtil.e("ffffffffff-onTimeBeatAsync", "updateTimeline: /// " + currentLargeTime);
            return;
        }
        LogUtil.e("ffffffff-onTimeBeatAsync", "setCurrentTime : " + position + "===position===" + currentLargeTime + "-----getLastVideoEndTimeForVodByTime()=" + getLastVideoEndTimeForVodByTime());
        // The player's position jumps across gaps between clips; a jump of more than 2 s past the
        // previous tick advances the ruler by the difference only. With a previous tick of 100 and
        // a new position of 110, currentLargeTime grows by 10 instead of being set to 110.
        if (bufferPositionMilliSec <= 0 || bufferPositionMilliSec + 2 >= position) {
            currentLargeTime = position;
        } else {
            LogUtil.e("ffffffff-onTimeBeatAsync", "跳过空白处=====================================================" + currentLargeTime);
            LogUtil.e("ffffffff-onTimeBeatAsync", "newAddSec=" + position + ",bufferPositionMilliSe=" + bufferPositionMilliSec);
            currentLargeTime = currentLargeTime + position - bufferPositionMilliSec;
            LogUtil.e("ffffffff-onTimeBeatAsync", "跳过空白处=============End========================================" + currentLargeTime);
        }
        // Stores this tick's position in seconds for the gap test on the next tick; -1 or 0 means
        // no previous tick.
        bufferPositionMilliSec = position;

        // Reaching the last recording's end stops the players here and stops the beat on the main
        // thread, then shows status 3.
        if (currentLargeTime >= getLastVideoEndTimeForVodByTime()) { //已经到sd卡结束时间
            LogUtil.e("fffffffff-onTimeBeatAsync", "到了最后的时间 ---全部播放完成" + currentLargeTime + "===" + getLastVideoEndTimeForVodByTime());
            stopVideo();
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    stopTimeBeat();
                    setSDCardStatus(3);
                }
            });
        }

        myViewBinding.devicePlayBackCurrentPlayTime.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("TTTTTTTTTTTT", "devicePlayBackCurrentPlayTime---播放时间===");
                LogUtil.e("jjjjjjjjkkkkk", com.ralmerex.lot.ui.device.play_back.util.TimeRulerView.formatTimeHHmmss((int) currentLargeTime) + "===");
                if (player.getPlayerState() != LVPlayerState.STATE_READY) {
                    return;
                }
                // At normal speed the labels show the player's own position as HH:mm:ss; at other
                // speeds they show the ruler time as HH:mm. Labels are hidden while recording.
                if (playSpeed == 1.0f) {
                    myViewBinding.devicePlayBackCurrentPlayTime.setText(com.ralmerex.lot.ui.device.play_back.util.TimeRulerView.formatTimeHHmmss((int) (player.getCurrentPositionMs() / 1000)));
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(com.ralmerex.lot.ui.device.play_back.util.TimeRulerView.formatTimeHHmmss((int) (player.getCurrentPositionMs() / 1000)));
                } else {
                    myViewBinding.devicePlayBackCurrentPlayTime.setText(com.ralmerex.lot.ui.device.play_back.util.TimeRulerView.formatTimeHHmm((int) currentLargeTime));
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(com.ralmerex.lot.ui.device.play_back.util.TimeRulerView.formatTimeHHmm((int) currentLargeTime));
                }
                if (isRecordVideo) {
                    myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.INVISIBLE);
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.INVISIBLE);

                } else {
                    myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.VISIBLE);
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.VISIBLE);
                }
            }
        });
        // The small ruler follows currentLargeTime on every ready tick; in full screen the large
        // view's ruler and label are updated as well.
        myViewBinding.devicePlayBackTimeLineRv.setCurrentTime((int) currentLargeTime);
        if (isFullScreen) {
            myViewBinding.devicePlayBackVideoLargeView.setAliRulerCurrentTime((int) currentLargeTime);
            int finalPosition = (int) position;
            myViewBinding.devicePlayBackVideoLargeView.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("jjjjjjjjkkkkk--llll", com.ralmerex.lot.ui.device.play_back.util.TimeRulerView.formatTimeHHmmss(finalPosition) + "===");
                    if (player.getPlayerState() != LVPlayerState.STATE_READY) {
                        return;
                    }
                    if (playSpeed == 1.0f) {
                        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(com.ralmerex.lot.ui.device.play_back.util.TimeRulerView.formatTimeHHmmss((int) (player.getCurrentPositionMs() / 1000)));
                    } else {
                        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(com.ralmerex.lot.ui.device.play_back.util.TimeRulerView.formatTimeHHmm((int) currentLargeTime));
                    }
                    if (isRecordVideo) {
                        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.INVISIBLE);

                    } else {
                        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        LogUtil.e("ffffffffff-onTimeBeatAsync", "updateTimeline: /// " + currentLargeTime);
    }

    /* 根据视频列表生成时间轴片段，并按视频类型排序 */
    protected void childUpdateTimeRulerView() {
        LogUtil.e("dddddddddd", "childUpdateTimeRulerView");
        if (videoList == null || videoList.isEmpty()) {
            return;
        }
        // Works on a sorted copy so videoList itself is not reordered while the ruler is rebuilt.
        List<VideoInfo> sortedVideoList = new ArrayList<>(videoList);
        Collections.sort(sortedVideoList);
        LogUtil.e("dddddddddd", "childUpdateTimeRulerView" + GsonUtil.toJson(sortedVideoList));
        timeParts.clear();
        for (VideoInfo info : sortedVideoList) {
            TimeRulerView.TimePart part = new TimeRulerView.TimePart();
            // Absolute epoch seconds become offsets from that record's day start, e.g. a clip from
            // day start + 3600 to + 3900 gives a part from 3600 to 3900.
            part.startTime = (int) (Long.parseLong(info.beginTime) - info.dayTime);
            part.endTime = (int) (Long.parseLong(info.endTime) - info.dayTime);
            part.color = info.getRecordTypeColor();
            part.videoType = info.recordType;
            // Parts from another day, or wholly outside 0..86400, are dropped; partial overlaps
            // are clamped to the day's bounds.
            if (beginTimeOfThisDaySecond != info.dayTime) {
                continue;
            }
            if (part.startTime > 86400 || part.endTime < 0) {
                continue;
            }
            if (part.startTime < 0) {
                part.startTime = 0;
            }
            if (part.endTime > 86400) {
                part.endTime = 86400;
            }
            timeParts.add(part);
        }
        // The final order is by record type only; Collections.sort is stable, so parts of the same
        // type keep their time order.
        Collections.sort(timeParts, new Comparator<TimeRulerView.TimePart>() {
            @Override
            public int compare(TimeRulerView.TimePart o1, TimeRulerView.TimePart o2) {
                return o1.videoType - o2.videoType;
            }
        });

        if (mHandler != null) {
            // 保证最终只有最后一次刷新生效
            mHandler.removeCallbacks(actionRefreshRulerRender);
            mHandler.postDelayed(actionRefreshRulerRender, 1000);
        }
    }

    /**
     * 刷新时间轴
     */
    private void refreshRulerRender() {
        refreshTimeRulerRender();
        // A pending reset load places the ruler, the custom play time and the first-selected time
        // at resetLoadCurrentTime, then clears the flag so it applies once.
        if (isResetLoad) {
            isResetLoad = false;
            currentLargeTime = resetLoadCurrentTime;
            playCustomTime = resetLoadCurrentTime;
            currentSelectFirstTime = (int) currentLargeTime;
            if (isFullScreen) {
                myViewBinding.devicePlayBackVideoLargeView.setAliRulerDate(currentDate, (int) currentLargeTime, timeParts);
            }
        }
    }

    /* 视频查询成功后，把时间轴定位到要播放的时间 */
    protected void onVideoListQuerySuccess() {
        myViewBinding.devicePlayBackTimeLineRv.post(new Runnable() {
            @Override
            public void run() {
                // A custom time of zero or less falls back to the first recording's begin offset;
                // it is zeroed afterwards so the next load also falls back unless set again.
                if (playCustomTime <= 0) {
                    playCustomTime = getFirstVideoBeginTimeForVodByTime();
                }
                myViewBinding.devicePlayBackTimeLineRv.setCurrentTime((int) playCustomTime);
                playCustomTime = 0;
            }
        });
    }

    /* 查询并播放选中时间之后的视频 */
    private void queryAndPlayVideo(int selectTimeSec) {
        // selectTimeSec is at most 86400, so the int product selectTimeSec * 1000 stays below the
        // int limit; the day start product is long.
        long dayTimeMs = beginTimeOfThisDaySecond * 1000;
        long selectTimeMs = selectTimeSec * 1000;
        long playTimeMs = dayTimeMs + selectTimeMs;
        LogUtil.e("ddddd", "queryAndPlayVideo select Time info : secondsFromToday = " + selectTimeSec + "， realTimestamp = " + playTimeMs + ", realTimeStr= "
                + DateUtils.getTimeFormat(playTimeMs, "yyyy.MM.dd HH:mm:ss"));
        LogUtil.e("ddddd", "curTimeSpanStart = " + curTimeSpanStart + ",dayTime = " + beginTimeOfThisDaySecond);

        // 播放器未在播放时重新设置数据源，否则直接跳转
        if (player.getPlayerState() != LVPlayerState.STATE_READY
                && player.getPlayerState() != LVPlayerState.STATE_BUFFERING) {
            // A time outside every recording does not start playback: status 6 if recordings
            // exist, status 1 if the list is empty.
            if (!isSelectTimeValidForQueryVodUrl(selectTimeSec)) {
                LogUtil.e("ddddd", "SelectTime inValid " + selectTimeSec);
                pauseAndStopBeat();
                if (!videoList.isEmpty()) {
                    pauseVideo();
                    setSDCardStatus(6);
                } else {
                    setSDCardStatus(1);
                }
                return;
            }

            LogUtil.e("fffffffffff", "queryAndPlayVideoByTime begin==" + selectTimeSec + "=====currentLargeTime=" + currentLargeTime);
            stopVideo();
            if (isResetLoad) {
                currentLargeTime = resetLoadCurrentTime;
                currentSelectFirstTime = (int) currentLargeTime;
                myViewBinding.devicePlayBackTimeLineRv.setCurrentTime((int) currentLargeTime);
            }
            // On a reset load the data source starts at the stored offset; otherwise at the
            // selected second, both in milliseconds from the window's start.
            queryAndPlayVideoByTime((int) beginTimeOfThisDaySecond, (int) (beginTimeOfThisDaySecond + getLastVideoEndTimeForVodByTime()),
                    isResetLoad ? resetLoadCurrentTime * 1000 : selectTimeMs);
        } else {
            if (isSelectTimeValidForQueryVodUrl(selectTimeSec)) {
                // The seek target is absolute epoch seconds: for a day start D and selection 3600,
                // playTimeMs becomes D + 3600 and currentSelectFirstTime becomes 3600.
                playTimeMs /= 1000;
                myViewBinding.devicePlayBackVideoSmallView.starPlayVideo(false);
                myViewBinding.devicePlayBackVideoLargeView.starPlayVideo(false);
                currentSelectFirstTime = (int) (playTimeMs - beginTimeOfThisDaySecond);
                seekPlayToPosition(playTimeMs);
                LogUtil.e("dddddkkk", "Seek To..." + playTimeMs + "," + secondToFormatString((int) (playTimeMs - beginTimeOfThisDaySecond)));
            } else {
                LogUtil.e("ddddd", "SelectTime inValid " + selectTimeSec);
                pauseAndStopBeat();
                if (!videoList.isEmpty()) {
                    setSDCardStatus(6);
                } else {
                    setSDCardStatus(1);
                }
            }
        }
    }

    /**
     * Both players get the same window in epoch seconds, start offset in milliseconds and type
     * mask, then start immediately.
     */
    protected void queryAndPlayVideoByTime(int beginTimeSec, int endTimeSec, long timeSynTime) {
        LogUtil.e("dddddd==设置播放时间", beginTimeSec + "---" + endTimeSec + "---" + timeSynTime);
        LogUtil.e("dddddd==设置播放时间", DateUtils.getTimeFormat(beginTimeSec, "yyyy-MM-dd HH:mm:ss") + "---"
                + DateUtils.getTimeFormat(endTimeSec, "yyyy-MM-dd HH:mm:ss") + "---"
                + DateUtils.getTimeFormat(beginTimeSec + timeSynTime / 1000, "yyyy-MM-dd HH:mm:ss"));
        //因为type是和位有关系的，0010000 和 0000010 两种类型，所以需要换算一下
        int result = 0;
        for (Integer streamType : CARD_STREAM_TYPE_Local) {
            result |= 1 << streamType;
        }
        LogUtil.e("dddddddd", "视频筛选的类型=" + CARD_STREAM_TYPE_Local.toString() + " type=" + result);
        player.setDataSourceByLocalRecordTime(currentP2PId, beginTimeSec, endTimeSec, timeSynTime, result);
        player.start();
        if (player2 != null) {
            player2.setDataSourceByLocalRecordTime(p2pId2, beginTimeSec, endTimeSec, timeSynTime, result);
            player2.start();
        }
    }

    public void pauseVideo() {
        // Players are paused only when playing, but any active recording is stopped either way.
        if (player != null && isPlaying) {
            LogUtil.e("SDKPlayBackFragment", "pauseVideo----pause");
            player.pause();
            if (player2 != null) player2.pause();
        }
        if (isRecordVideo) {
            openRecord();
        }
    }

    private void pauseAndStopBeat() {
        pauseVideo();
    }

    /**
     * Linear scan with inclusive bounds: a clip from 3600 to 3900 accepts both 3600 and 3900 and
     * rejects 3901.
     */
    private boolean isSelectTimeValidForQueryVodUrl(int selectTimeSec) {
        int size = videoList.size();
        for (int i = 0; i < size; i++) {
            VideoInfo nextVideoInfo = videoList.get(i);
            int start = (int) (Long.parseLong(nextVideoInfo.beginTime) - nextVideoInfo.dayTime);
            int end = (int) (Long.parseLong(nextVideoInfo.endTime) - nextVideoInfo.dayTime);
            LogUtil.e("ppp", "判断时间范围：开始=" + start + ",结束=" + end + ",时间=" + selectTimeSec);
            if (start <= selectTimeSec && end >= selectTimeSec) {
                return true;
            }
        }
        return false;
    }

    private void seekPlayToPosition(long positionSec) {
        LogUtil.e("ffffffffff", "SeekPlayToPosition:" + positionSec);
        LogUtil.e("dddddddd", positionSec + "=position 视频筛选的类型=" + CARD_STREAM_TYPE_Local.toString());
        // Negative targets are clamped to 0; isSeekDo is set before seeking so the next beat tick
        // is skipped.
        if (positionSec < 0) positionSec = 0;
        isSeekDo = true;
        player.seekTo(positionSec);
        if (player2 != null) {
            player2.seekTo(positionSec);
        }
    }

    protected void stopVideo() {
        LogUtil.e("fffffffffff", "stopVideo--stop");
        // The main player is stopped only when buffering or ready; player2 is stopped whatever its
        // state.
        if (player != null && isPlayerStateBufferingOrReady()) {
            player.stop();
        }
        if (player2 != null) {
            player2.stop();
        }
    }

    private boolean isPlayerStateBufferingOrReady() {
        if (player == null) return false;
        LVPlayerState playerState = player.getPlayerState();
        return LVPlayerState.STATE_BUFFERING == playerState || LVPlayerState.STATE_READY == playerState;
    }

    /**
     * Splits seconds into unpadded hour, minute and second: 3725 gives sec 5, leaves 3720, min (62
     * % 60) = 2, hour (62 - 2) / 60 = 1, so "1:2:5".
     */
    private String secondToFormatString(int second) {
        int sec = second % 60;
        int min = 0;
        int hour = 0;
        second -= sec;
        if (second > 0) {
            min = (second / 60) % 60;
            hour = ((second / 60) - min) > 0 ? (((second / 60) - min) / 60) : 0;
        }
        return "" + hour + ":" + min + ":" + sec;
    }


    @Override
    protected void resetTimeLine() {
        // The local timeline is always cleared, but with no player this returns before the base
        // resetTimeLine runs.
        bufferPositionMilliSec = -1;
        timeParts.clear();
        videoList.clear();
        if (player == null) return;
        LogUtil.e("ffffffffffff", "resetTimeLine---stop");
        player.stop();
        if (player2 != null) {
            player2.stop();
        }
        super.resetTimeLine();
    }

    @Override
    public void switchMultiStream(boolean swap) {
        // Swaps which texture each stream draws to in the large view; player2 is not null-checked,
        // so this assumes the dual-player setup from initView.
        if (swap) {
            player.setTextureView(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackBigToSmallAliVideoView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            player2.setTextureView(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackSmallToBigAliVideoView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
        } else {
            player.setTextureView(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliVideoView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            player2.setTextureView(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliVideoView2, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);

        }
    }

    /**
     * 重新加载
     */
    @Override
    public void recharger() {
        // Fast repeated calls are ignored; otherwise the reload is flagged to resume at
        // resetLoadCurrentTime and runs after 1500 ms.
        if (ClickTooQucik.isFastClick()) {
            return;
        }
        LogUtil.e("dddddddd", "点击重新加载，时间=" + resetLoadCurrentTime + "," + DateUtils.getTimeFormat(resetLoadCurrentTime + beginTimeOfThisDaySecond, "yyyy-MM-dd HH:mm:ss") + ", CARD_STREAM_TYPE = " + CARD_STREAM_TYPE_Local.toString());
        isResetLoad = true;
        bufferPositionMilliSec = -1;
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A copy is passed because getRecordingVideoType clears CARD_STREAM_TYPE_Local
                // before refilling it from the argument.
                List<Integer> list = new ArrayList<>(CARD_STREAM_TYPE_Local);
                getRecordingVideoType(list);
            }
        }, 1500);
    }

    @Override
    public void switchCameraSDPlayBack(int cameraIndex) {
        super.switchCameraSDPlayBack(cameraIndex);
        //给一个默认的状态，点击切换后，需要先加载无数据状态
        if (originVideoList.isEmpty()) {
            if (doNotShowStatus == null) {
                doNotShowStatus = new HashSet<>();
            }
            doNotShowStatus.add(1);
        }
        // Index 1 selects the second stream's id; any other index goes back to the first. The
        // current date is then reloaded for that id.
        if (cameraIndex == 1) {
            currentP2PId = p2pId2;
        } else {
            currentP2PId = p2pId;
        }
        selectVideoDate(currentDate);
    }

    //定时发送播放心跳
    public void playHeart() {
        // Any running heartbeat is disposed first so repeated calls never leave two timers sending
        // messages.
        if (playHeartDisposable != null) {
            playHeartDisposable.dispose();
            playHeartDisposable = null;
        }
        // Emits first after playHeartTime seconds, then every playHeartTime seconds on RxJava's
        // computation scheduler; the subscription is kept in playHeartDisposable so onDestroy can
        // end it.
        Observable
                .interval(playHeartTime, playHeartTime, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        playHeartDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_devicePlay, "devicePlay", "2");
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
