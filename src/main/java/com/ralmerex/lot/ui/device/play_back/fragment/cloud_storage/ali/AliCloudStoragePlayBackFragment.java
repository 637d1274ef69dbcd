/*
 * Plays back one day of a device's cloud-stored recordings with the LinkVisual VOD player and
 * keeps a 24-hour time ruler in step with it. The presenter first reports whether cloud storage is
 * enabled. The fragment then requests the day's file list page by page, converts each file's times
 * to epoch seconds, merges and sorts them into videoList, and builds ruler parts from them. A
 * delayed render looks up the file covering the current ruler second and starts or seeks the
 * player. A periodic time beat moves the ruler from the player position and hops to the next file
 * when one ends; an optional second player mirrors each call.
 */
package com.ralmerex.lot.ui.device.play_back.fragment.cloud_storage.ali;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.AliErrorMsgHelper;
import com.ralmerex.lot.databinding.FragmentPlayBackBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSearchByTagResponseBean;
import com.ralmerex.lot.ui.device.play_back.fragment.BasePlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.util.TimeRulerView;
import com.ralmerex.lot.ui.device.play_back.util.VideoInfo;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AliCloudStoragePlayBackFragment extends BasePlayBackFragment implements AliCloudStoragePlayBackContract.View {
    /**
     * player is the main player and player2 the optional second-stream player. Every use of
     * player2 is guarded by a null check, so single-stream playback works without it.
     */
    private LVVodPlayer player, player2;
    /**
     * Name of the file currently loaded into the player. Because the field is static, all
     * instances of this fragment share it. queryAndPlayVideoByFileName compares against it to
     * choose between seeking inside the loaded file and loading a new one.
     */
    private static String nowPlayFileName = "";
    protected String prePlayFileName = "";
    /**
     * Name of the last file requested from the player. It is set together with nowPlayFileName and
     * cleared to null whenever playback stops.
     */
    private String nowQueryFileName = "";
    private boolean isSeekToZero;

    /**
     * End of the last file in videoList, in seconds from midnight. timeLineMove stops playback
     * once the ruler reaches this value.
     */
    private int curTimeSpanEnd;
    /**
     * Length in seconds of the file being played.
     */
    private int curTimeSpanSpan;
    /**
     * Start of the file being played as epoch milliseconds; curTimeSpanTodayStart holds the same
     * start as seconds from midnight.
     */
    private long curTimeSpanStart;
    private int curTimeSpanTodayStart;
    private double seekToVal;
    private AliCloudStoragePlayBackPresenter mPresenter;
    private Handler mHandler;
    /**
     * Kept as a single Runnable instance so that childUpdateTimeRulerView can remove a pending
     * render before posting a new one.
     */
    private final Runnable actionRefreshRulerRender = this::refreshRulerRender;
    /**
     * The file whose begin and end times drive the ruler position in timeLineMove and the
     * next-file search in onCompletion.
     */
    private VideoInfo currentVideoInfo;
    /**
     * Paging cursor and page size for the day's file query. A page holding exactly pageSize
     * entries makes queryCardTimeList request page pageStart + 1.
     */
    private int pageStart = 0;
    private int pageSize = 499;

    @Override
    public void baseCreateView(View view, Bundle savedInstanceState) {
        // The new presenter is not stored here. mPresenter is only assigned in setPresenter, so it
        // must be set during this construction, before start() runs on the next line.
        new AliCloudStoragePlayBackPresenter(this, this);
        mPresenter.start();
        setSDCardStatus(5);
    }

    @Override
    public void setPresenter(AliCloudStoragePlayBackContract.Presenter presenter) {
        mPresenter = (AliCloudStoragePlayBackPresenter) presenter;
    }

    @Override
    public void initView() {
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliVideoView.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliTimeRulerView.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackAliVideoView.setVisibility(View.VISIBLE);

        myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getCurrentTime("yyyy-MM-dd"));
        // Main-thread handler used to debounce ruler rendering and to post the UI update that
        // follows the query. onDestroyView clears it and sets it to null.
        mHandler = new Handler(Looper.getMainLooper());
        myViewBinding.devicePlayBackAliVideoSearch.setVisibility(View.GONE);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlVideoTypeBtn.setVisibility(View.GONE);
        // The player has to exist before setFullScreenView runs, and before the cloud status query
        // whose answer starts the file list request.
        initAliPlayer();
        initTimeRulerView();
        setFullScreenView();
        mPresenter.getCloudServiceOpenSwitchStatus(deviceInfoBean.getDeviceId1());
        myViewBinding.devicePlayBackVideoTypeTxt.setVisibility(View.GONE);
        myViewBinding.devicePlayBackDateTxt.setGravity(Gravity.CENTER);
        SetTextViewDrawable.claearView(myViewBinding.devicePlayBackDateTxt);
        myViewBinding.devicePlayBackDateTxt.setPadding(0, 0, 0, 0);
        myViewBinding.devicePlayBackDateAndTypeLayoutCenterLine.setVisibility(View.GONE);
        // Re-anchors the date text to both parent edges, so it centres in its row once the type
        // text and the centre line are hidden.
        ConstraintSet layoutSet = new ConstraintSet();
        layoutSet.clone(myViewBinding.devicePlayBackDateAndTypeLayout);
        layoutSet.connect(R.id.device_play_back_date_txt, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        layoutSet.connect(R.id.device_play_back_date_txt, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        layoutSet.applyTo(myViewBinding.devicePlayBackDateAndTypeLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playSearchVideo(DpsSearchByTagResponseBean dps) {
        if (myViewBinding.devicePlayBackTimeLineRv != null) {
            myViewBinding.devicePlayBackTimeLineRv.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCloudServiceOpenSwitchStatus(EvenBusBase.RefreshDeviceCloudStorageSwitch rdcss) {
        // When open, the turn-off view is hidden. Otherwise it is shown and its clicks go to this
        // fragment's click listener.
        if (rdcss.open) {
            myViewBinding.devicePlayBackAliCloudServiceTurnOff.setVisibility(View.GONE);
        } else {
            myViewBinding.devicePlayBackAliCloudServiceTurnOff.setOnClickListener(this);
            myViewBinding.devicePlayBackAliCloudServiceTurnOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCloudServiceOpenSwitchStatus(boolean openCloudService, boolean isSharedDevice) {
        // Playback is allowed when the service is open, or when the device record grants cloud
        // playback viewing (getViewCloudPlayback() > 0).
        this.openCloudStorageService = openCloudService;
        if (openCloudService || deviceInfoBean.getViewCloudPlayback() > 0) {
            // Midnight of today in local time. The milliseconds field is not cleared, but dividing
            // by 1000 drops it, so beginTimeOfThisDaySecond is a whole second.
            final Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            beginTimeOfThisDaySecond = calendar.getTimeInMillis() / 1000;
            myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getTimeFormat(calendar.getTimeInMillis(), "yyyy-MM-dd"));
            // Asks for every file from 00:00:00 to 23:59:59. The range D to D + 86399 seconds
            // covers exactly one day. Results come back through queryCardTimeList(boolean, List).
            mPresenter.queryCardTimeList(p2pId, beginTimeOfThisDaySecond, beginTimeOfThisDaySecond + 86399,
                    pageStart, pageSize, CARD_STREAM_TYPE_Cloud_Ali);
            checkPictureChangeStatus();
            // The turn-off view is only offered when the service is open and the device is not
            // shared, checked both from the presenter flag and from the device record.
            if (openCloudService && !isSharedDevice && !deviceInfoBean.isShared()) {
                myViewBinding.devicePlayBackAliCloudServiceTurnOff.setOnClickListener(this);
                myViewBinding.devicePlayBackAliCloudServiceTurnOff.setVisibility(View.VISIBLE);
            }
        } else {
            notCloudStorageService();
        }
    }

    @Override
    public void queryCardTimeList(boolean isSuccess, List<VideoInfo> videoInfoList) {
        // Re-enables the tabs as soon as any page of results arrives.
        if (playBackActionListener != null) {
            playBackActionListener.setTabLayoutEnable(true);
        }
        // Rewrites the formatted "yyyy-MM-dd HH:mm:ss" times in place as numeric strings. Every
        // later step parses them with Long.parseLong and subtracts dayTime to get seconds from
        // midnight. Each file is tagged with the queried day so the ruler can drop files from
        // another day.
        for (VideoInfo videoInfo : videoInfoList) {
            videoInfo.beginTime = "" + DateUtils.getTimeLongFromString10dip(videoInfo.beginTime, "yyyy-MM-dd HH:mm:ss");
            videoInfo.endTime = "" + DateUtils.getTimeLongFromString10dip(videoInfo.endTime, "yyyy-MM-dd HH:mm:ss");
            videoInfo.dayTime = beginTimeOfThisDaySecond;
        }
        // A non-empty page is appended and the whole list is re-sorted. Pages therefore always
        // leave videoList in time order, which getFileName's binary search and getNextFileName
        // depend on.
        if (!videoInfoList.isEmpty()) {
            videoList.addAll(videoInfoList);
            List<VideoInfo> sortQueueVideos = new ArrayList<>(videoList);
            Collections.sort(sortQueueVideos);/** 按照时间排序**/
            videoList.clear();
            videoList.addAll(sortQueueVideos);
            childUpdateTimeRulerView();
        } else if (refreshTimeLineData) {
            refreshTimeLineData = false;
            videoList.addAll(videoInfoList);
            List<VideoInfo> sortQueueVideos = new ArrayList<>(videoList);
            Collections.sort(sortQueueVideos);/** 按照时间排序**/
            videoList.clear();
            videoList.addAll(sortQueueVideos);
            childUpdateTimeRulerView();
            setSDCardStatus(1);
            return;
        }
        // Paging example with pageSize 499: a day with 620 files returns 499 entries, then 121.
        // The full first page triggers a request for page pageStart + 1. The short second page
        // ends paging through onVideoListQuerySuccess.
        if (videoList.isEmpty()) {
            setSDCardStatus(1);
        } else {
            // 一页取满时继续查询下一页
            if (!videoInfoList.isEmpty() && videoInfoList.size() == pageSize) {
                pageStart = pageStart + 1;
                mPresenter.queryCardTimeList(p2pId, beginTimeOfThisDaySecond, beginTimeOfThisDaySecond + 86399,
                        pageStart, pageSize, CARD_STREAM_TYPE_Cloud_Ali);
            } else {
                onVideoListQuerySuccess();
            }
        }
    }

    /**
     * @param fullScreen 是否全屏播放
     */
    @Override
    public void switchVideoFullscreen(boolean fullScreen) {
        // Windowed mode draws into the small view with FIT scaling; full screen draws into the
        // large view with FILL scaling. player2 follows into the matching second texture view.
        if (!fullScreen) {
            player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
            player.setTextureView(myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackAliVideoView);
            if (player2 != null) {
                player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
                player2.setTextureView(myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackAliVideoView2);
            }
        } else {
            player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
            player.setTextureView(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliVideoView);
            if (player2 != null) {
                player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player2.setTextureView(myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliVideoView2);
            }
        }
    }

    /**
     * 录制当前播放的视频内容
     */
    @Override
    public boolean startRecordVideo(final String recordFilePath) {
        // Recording only starts from a ready player. The playTenMin timer is stopped first, and
        // stopRecordVideo restarts it.
        if (player != null && player.getPlayerState() == LVPlayerState.STATE_READY) {
            stopPlayTenMin();
            LVPlayerCode lvPlayerCode = player.startRecordingContent(recordFilePath);
            if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS && player2 != null && player2.getPlayerState() == LVPlayerState.STATE_READY) {
                // The second stream is saved next to the first with "_2" before the extension,
                // e.g. "clip.mp4" becomes "clip_2.mp4". recordFilePath needs a '.': with none,
                // lastIndexOf gives -1 and StringBuilder.insert throws.
                StringBuilder stringBuilder = new StringBuilder(recordFilePath);
                stringBuilder.insert(recordFilePath.lastIndexOf("."), "_2");
                recordVideoSavePath2 = stringBuilder.toString();
                // player2 is unmuted for the length of the recording and muted again in
                // stopRecordVideo.
                player2.mute(false);
                player2.startRecordingContent(recordVideoSavePath2);
            }
            // The result reflects only the main player; whether the second recording started is
            // not reported.
            return lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS;
        }
        return false;
    }

    /**
     * 关闭视频录制
     */
    @Override
    public void stopRecordVideo() {
        // Restarts the timer that startRecordVideo stopped. Both recorders are told to stop,
        // whichever of them was started.
        playTenMin();
        if (player != null) {
            player.stopRecordingContent();
        }
        if (player2 != null) {
            player2.mute(true);
            player2.stopRecordingContent();
        }
    }

    /**
     * @param isOpen 传给播放器的静音状态
     */
    @Override
    public void openVideoReceiver(boolean isOpen) {
        if (player != null) {
            // isOpen goes straight to mute, so true silences the player. Only the main player's
            // sound is switched here.
            player.mute(isOpen);
            setVideoMuteImage();
        }
    }

    @Override
    public void onDestroy() {
        // Players are stopped and then released, and release happens only here; onDestroyView only
        // stops them.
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
     * 屏幕截图
     */
    @Override
    public void screenVideoShot() {
        // Ignores repeated taps that ClickTooQucik treats as too fast.
        if (ClickTooQucik.isFastClick()) return;
        Bitmap bitmap1 = null, bitmap2 = null, bmp = null;
        // On multi-stream devices one image is saved, with the main stream on top and the second
        // stream below. A player that is not ready contributes no frame, and without both frames
        // bmp stays null.
        if (isMultiStreamDevice) {
            if (player != null && player.getPlayerState() == LVPlayerState.STATE_READY) {
                bitmap1 = player.snapShot();
            }
            if (player2 != null && player2.getPlayerState() == LVPlayerState.STATE_READY) {
                bitmap2 = player2.snapShot();
                if (isFullScreen) {
                    // In full screen the second frame is rescaled to the first frame's height and
                    // a 16:9 width. For example, a 720-pixel-high first frame gives 720 * 1.7778 =
                    // 1280.016, cast to 1280 wide, so both halves line up when merged.
                    int w = bitmap2.getWidth(), h = bitmap2.getHeight();
                    int hgt = bitmap1.getHeight(), wdh = (int) (hgt * 1.7778);
                    Matrix matrix = new Matrix();
                    matrix.postScale(((float) wdh) / w, ((float) hgt) / h);
                    bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, w, h, matrix, true);
                }
            }
            if (bitmap1 != null && bitmap2 != null) {
                bmp = ScreenUtils.mergeBitmapTopBottom(bitmap1, bitmap2);
            }
        } else {
            if (player != null && player.getPlayerState() == LVPlayerState.STATE_READY) {
                bmp = player.snapShot();
            }
        }
        // Second-resolution local timestamp that the presenter uses to name the saved image.
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // saveBitmap receives bmp even when it is null. An empty returned path is shown below as a
        // screenshot error.
        snapSavePath = mPresenter.saveBitmap(bmp, time);
        // All bitmaps are recycled once saving is done. The loading dialog, the toast and the file
        // display are posted to the UI thread.
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
        if (bitmap1 != null && !bitmap1.isRecycled()) {
            bitmap1.recycle();
        }
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            bitmap2.recycle();
        }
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
    public void setPlaybackSpeed(float speed) {
        // The speed is stored so the READY state handler can reapply it each time a new file
        // starts.
        playSpeed = speed;
        player.setPlaybackSpeed(speed);
        if (player2 != null) {
            player2.setPlaybackSpeed(speed);
        }
    }

    @Override
    public void currentTimeLine(int currentSelectTime) {
        // Ruler selections made while the fragment is hidden are ignored. Otherwise the speed is
        // reapplied and the file covering the chosen second is played.
        if (isVisible) {
            player.setPlaybackSpeed(playSpeed);
            if (player2 != null) {
                player2.setPlaybackSpeed(playSpeed);
            }
            queryAndPlayVideo(currentSelectTime);
        }
    }

    @Override
    public void selectVideoDate(String videoDate) {
        super.selectVideoDate(videoDate);
        // Only strings longer than eight characters, such as "yyyy-MM-dd", are handled. Shorter
        // values change nothing here beyond the superclass call.
        if (videoDate.length() > 8) {
            currentDate = videoDate;
            myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getTimeFormat(DateUtils.getTimeLongFromString(videoDate, "yyyy-MM-dd"), "yyyy-MM-dd"));
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlDateBtn.setText(DateUtils.getTimeFormat(
                    DateUtils.getTimeLongFromString(videoDate, "yyyy-MM-dd"), "yyyy-MM-dd"));
            myViewBinding.devicePlayBackVideoSmallView.starPlayVideo(false);
            myViewBinding.devicePlayBackVideoLargeView.starPlayVideo(false);
            // Midnight of the chosen date, in seconds, becomes the new day base for the query and
            // for every dayTime offset.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(DateUtils.getTimeLongFromString(videoDate, "yyyy-MM-dd")));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            beginTimeOfThisDaySecond = calendar.getTimeInMillis() / 1000;
            // The old day's files and ruler parts are cleared and any recording is closed. The new
            // day is then queried starting from page 0.
            resetTimeLine();
            if (isRecordVideo) {
                openRecord();
            }
            pageStart = 0;
            queryVideoForSomeday(beginTimeOfThisDaySecond);
        }
    }

    @Override
    public void selectVideoDate(long selectDateTime) {
        // Requeries with beginTimeOfThisDaySecond as it stands after the superclass call. Unlike
        // the String overload, this one keeps pageStart at its current value.
        super.selectVideoDate(selectDateTime);
        if (isRecordVideo) {
            openRecord();
        }
        queryVideoForSomeday(beginTimeOfThisDaySecond);
    }

    /**
     * 暂停和播放
     */
    @Override
    public void videoPlayOrStop(boolean startPlayVideo) {
        if (player != null) {
            // Pausing also stops the playTenMin timer and closes any recording. Resuming restarts
            // the timer after both players resume.
            if (!startPlayVideo) {
                stopPlayTenMin();
                if (isRecordVideo) {
                    openRecord();
                }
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

    /**
     * Stops and resets the main player before requesting the day's files. It sets
     * refreshTimeLineData so that an empty first page still redraws the ruler and ends the query.
     */
    protected void queryVideoForSomeday(long dayZeroTimestamp) {
        if (player != null) {
            player.stop();
            player.reset();
        }
        if (mPresenter == null) {
            return;
        }
        refreshTimeLineData = true;
        mPresenter.queryCardTimeList(p2pId, dayZeroTimestamp, dayZeroTimestamp + 86399L, pageStart, pageSize, CARD_STREAM_TYPE_Cloud_Ali);
    }

    @Override
    public void getRecordingVideoType(int videoType) {
        // Zero or negative types are ignored. A positive type becomes the stream type for queries
        // and triggers a fresh day query.
        if (videoType > 0) {
            CARD_STREAM_TYPE_Cloud_Ali = videoType;
            if (isRecordVideo) {
                openRecord();
            }
            resetTimeLine();
            pageStart = 0;
            queryVideoForSomeday(beginTimeOfThisDaySecond);
        }
    }

    /**
     * 初始化播放器
     */
    private void initAliPlayer() {
        // The player is created with the application context, hardware decoding first, muted, with
        // FIT scaling. Listeners are attached at the end, and attached again in resumeVideo
        // because onPause removes them.
        player = new LVVodPlayer(MyApplication.getContext());
        player.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        player.mute(true);
        player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
        player.stop();
        setPlayListen();
    }

    private void setPlayListen() {
        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onRenderedFirstFrame(int time) {
                LogUtil.e("dddddd", "出图耗时==" + time);
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {

            }

            @Override
            public void onError(LVPlayerError error) {
                LogUtil.e("时间轴", "play error= " + error.toString());
                // Saves the ruler second where the error happened, so that recharger can reload at
                // that point.
                resetLoadCurrentTime = currentLargeTime;
                setSDCardStatus(99, AliErrorMsgHelper.getErrorMsg(error.getCode(), error.getSubCode(), error.getLocalizedMessage()));
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] seiBytes, int len, long pts) {

            }

            @Override
            public void onSeiInfoUpdate(byte[] seiBytes, int len, long pts) {

            }

            @Override
            public void onPlayerStateChange(LVPlayerState newState) {
                LogUtil.e("AliCloudStoragePlayBackFragment", "play state= " + newState.name());
                switch (newState) {
                    case STATE_IDLE:
                        break;
                    case STATE_BUFFERING:
                        // BUFFERING shows the not-playing state. READY marks the player as
                        // playing, unlocks the ruler, reapplies the stored speed and starts the
                        // playTenMin timer.
                        setPlayStatus(false);
                        break;
                    case STATE_READY:
                        setPlayStatus(true);
                        setTimeLineDisable(false);
                        setPlaybackSpeed(playSpeed);
                        playTenMin();
                        break;
                    case STATE_ENDED:
                        // At the end of a file, playback is marked stopped, any recording is
                        // closed and the timer stops. Moving on to the next file is handled in
                        // onCompletion and onTimeBeatAsync.
                        isPlaying = false;
                        if (isRecordVideo) {
                            openRecord();
                        }
                        stopPlayTenMin();
                        break;
                }
            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }
        });
        player.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                LogUtil.e("ddddddddd", "播放完成-onCompletion");
                // Finds the first file that begins after the current file's end, counted in
                // seconds from midnight. For example, a file ending 3600 s after midnight leads to
                // a file starting at 3900 s, skipping the gap between them.
                VideoInfo videoInfo = null;
                int cacPlayTime = (int) (Integer.parseInt(currentVideoInfo.endTime) - currentVideoInfo.dayTime);
                videoInfo = getNextFileName(cacPlayTime);
                if (videoInfo != null) {
                    playNextVideo(videoInfo);
                }
                VideoInfo finalVideoInfo = videoInfo;
                // UI work after completion is posted to the main thread. Status 3 is shown only
                // when no later file exists, and an open recording is always stopped.
                myViewBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalVideoInfo == null) {
                            setSDCardStatus(3);
                        }
                        if (isRecordVideo) {
                            stopRecordVideo();
                        }
                    }
                });
            }
        });
    }

    private void initAliPlayer2() {
        // Configured the same way as the main player, with its own listener attached.
        player2 = new LVVodPlayer(MyApplication.getContext());
        player2.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        player2.mute(true);
        player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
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

            }

            @Override
            public void onError(LVPlayerError error) {
                LogUtil.e("时间轴", "play2 error= " + error.toString());
                setSDCardStatus(99, AliErrorMsgHelper.getErrorMsg(error.getCode(), error.getSubCode(), error.getLocalizedMessage()));
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] seiBytes, int len, long pts) {

            }

            @Override
            public void onSeiInfoUpdate(byte[] seiBytes, int len, long pts) {

            }

            @Override
            public void onPlayerStateChange(LVPlayerState newState) {
                LogUtil.e("ddddddddd", "play state= " + newState.name());
                switch (newState) {
                    case STATE_IDLE:
                    // For player2, IDLE and READY both reapply the stored speed to both players
                    // through setPlaybackSpeed. The other states do nothing.
                    case STATE_READY:
                        setPlaybackSpeed(playSpeed);
                        break;
                    case STATE_BUFFERING:
                        break;
                    case STATE_ENDED:
                        break;
                }
            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }
        });
    }

    @Override
    protected void onVisible() {
        // Becoming visible, like onResume, reattaches the listeners and resumes playback; becoming
        // invisible only pauses.
        super.onVisible();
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

    /**
     * Listeners are set again because onPause clears them. Players resume only if isPlaying is
     * true, and the time beat restarts in either case once a player exists.
     */
    public void resumeVideo() {
        if (player != null) {
            setPlayListen();
            if (isPlaying) {
                player.resume();
            }
            if (player2 != null) {
                setPlay2Listen();
                if (isPlaying) {
                    player2.resume();
                }
            }
            startTimeBeat();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses, detaches both listeners so no callbacks arrive while paused, and stops the time
        // beat; resumeVideo undoes each step. Any open recording is closed whether or not a player
        // exists.
        if (player != null) {
            if (isPlaying) {
                player.pause();
            }
            player.setPlayerListener(null);
            player.setVodCompletionListener(null);
            if (player2 != null) {
                if (isPlaying) {
                    player2.pause();
                }
                player2.setPlayerListener(null);
                player2.setVodCompletionListener(null);
            }
            stopTimeBeat();
        }
        if (isRecordVideo) {
            openRecord();
        }
    }

    @Override
    public void onDestroyView() {
        // Players are only stopped here; release happens in onDestroy. Pending ruler renders are
        // dropped and the handler is set to null, so onVideoListQuerySuccess returns early until
        // childUpdateTimeRulerView creates a new handler.
        if (player != null) {
            player.stop();
        }
        if (player2 != null) {
            player2.stop();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroyView();
    }

    /**
     * Duration of the loaded file in milliseconds, as last read by onTimeBeatAsync. A value of
     * zero or less is treated there as no file loaded.
     */
    protected long allDuration;

    @Override
    public void onTimeBeatAsync() {
        // Runs on each time beat. With no positive duration, it jumps to the next file after
        // currentLargeTime and moves the ruler to that file's start. If no file follows and the
        // list is not empty, it stops the beat and shows both views paused. Otherwise timeLineMove
        // advances the ruler.
        allDuration = player.getDurationMs();
        if (allDuration <= 0) {
            VideoInfo nextVideoInfo = getNextFileName((int) currentLargeTime);
            if (nextVideoInfo != null) {
                playNextVideo(nextVideoInfo);
                currentLargeTime = Long.parseLong((nextVideoInfo.beginTime)) - nextVideoInfo.dayTime;
                currentSelectFirstTime = (int) currentLargeTime;
                myViewBinding.devicePlayBackTimeLineRv.setCurrentTime((int) currentLargeTime);
                if (isFullScreen) {
                    myViewBinding.devicePlayBackVideoLargeView.setAliRulerCurrentTime((int) currentLargeTime);
                }
            } else if (!videoList.isEmpty()) {
                stopTimeBeat();
                isPlaying = false;
                videoPlayOrStop(isPlaying);
                myViewBinding.devicePlayBackVideoLargeView.changePlayIcon(isPlaying);
                myViewBinding.devicePlayBackVideoSmallView.changePlayIcon(isPlaying);
                setSDCardStatus(3);
            }
        } else {
            timeLineMove();
        }
    }

    private void timeLineMove() {
        // Converts the player position to whole seconds: 12345 ms gives newAddSec 12.
        currentPositionMilliSec = player.getCurrentPositionMs();
        LogUtil.e("时间轴--", "时间轴 curTimeSpanEnd==" + curTimeSpanEnd + ",play state=" + player.getPlayerState());
        int newAddSec = (int) (currentPositionMilliSec / 1000);
        if (newAddSec != 0 && newAddSec < 3 && isSeekToZero) {
            isSeekToZero = false;
        }
        LogUtil.e("时间轴 --", "时间轴 newAddSec==" + newAddSec);
        {
            // The ruler only moves while the player is READY; during buffering it holds its
            // position.
            if (player.getPlayerState() == LVPlayerState.STATE_READY) {
                // Usually the else branch applies: ruler second = file start from midnight +
                // seconds played. A file starting at 3600 s with 12 s played puts the ruler at
                // 3612. When the ruler already sits on the file's end, it instead advances by the
                // seconds played since the last beat, held in bufferPositionMilliSec.
                if (currentLargeTime == (Long.parseLong((currentVideoInfo.endTime)) - currentVideoInfo.dayTime)) {
                    LogUtil.e("时间轴 ", "时间轴 跳过空白处====" + currentLargeTime + ",newAddSec=" + newAddSec + ",bufferPositionMilliSec=" + bufferPositionMilliSec);
                    currentLargeTime += (newAddSec - bufferPositionMilliSec);
                    LogUtil.e("时间轴 ", "时间轴 跳过空白处=============End========================================" + currentLargeTime);
                } else {
                    currentLargeTime = Long.parseLong((currentVideoInfo.beginTime)) - currentVideoInfo.dayTime + newAddSec;
                }
                LogUtil.e("时间轴 ", "开始和结束时间" + TimeRulerView.formatTimeHHmmss((int) (Long.parseLong((currentVideoInfo.beginTime)) - currentVideoInfo.dayTime + newAddSec)) + "===" + TimeRulerView.formatTimeHHmmss((int) (Long.parseLong(currentVideoInfo.endTime) - currentVideoInfo.dayTime)));
                // Holds seconds, not milliseconds, for the next beat's difference; resetTimeLine
                // sets it to -1.
                bufferPositionMilliSec = newAddSec;
                // Reaching the end of the last file stops playback and clears all three file
                // names, so the next selection loads its file afresh.
                if (currentLargeTime >= curTimeSpanEnd) {
                    LogUtil.e("时间轴 ", "时间轴 到了最后的时间 ");
                    myViewBinding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isRecordVideo) {
                                openRecord();
                            }
                            setSDCardStatus(3);
                            nowPlayFileName = null;
                            nowQueryFileName = null;
                            prePlayFileName = null;
                            stopVideo();
                        }
                    });
                }
                // Current time label: HH:mm:ss at normal speed, HH:mm at any other speed, and
                // hidden while recording.
                myViewBinding.devicePlayBackCurrentPlayTime.post(new Runnable() {
                    @Override
                    public void run() {
                        if (playSpeed == 1.0f) {
                            myViewBinding.devicePlayBackCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss((int) currentLargeTime));
                        } else {
                            myViewBinding.devicePlayBackCurrentPlayTime.setText(TimeRulerView.formatTimeHHmm((int) currentLargeTime));
                        }
                        if (isRecordVideo) {
                            myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.INVISIBLE);
                        } else {
                            myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.VISIBLE);
                        }
                    }
                });
                myViewBinding.devicePlayBackTimeLineRv.setCurrentTime((int) currentLargeTime);
                // In full screen, the large view's ruler and time label are updated the same way.
                if (isFullScreen) {
                    myViewBinding.devicePlayBackVideoLargeView.setAliRulerCurrentTime((int) currentLargeTime);
                    myViewBinding.devicePlayBackVideoLargeView.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("jjjjjjjjkkkkk--llll", TimeRulerView.formatTimeHHmmss(newAddSec) + "===");
                            if (playSpeed == 1.0f) {
                                myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss((int) currentLargeTime));
                            } else {
                                myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmm((int) currentLargeTime));
                            }
                            if (isRecordVideo) {
                                myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.INVISIBLE);
                            } else {
                                myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        }
        LogUtil.e("时间轴 ", "时间轴 updateTimeline: /// " + isSeekToZero + " // " + newAddSec + " // " + currentPositionMilliSec + " : " + allDuration + " // " + newAddSec / allDuration);
    }

    protected void childUpdateTimeRulerView() {
        LogUtil.e("dddddddddd", "childUpdateTimeRulerView");
        // Builds ruler parts from a sorted copy. Each file's start and end become seconds from
        // midnight, files tagged with another day are skipped, and parts wholly outside 0..86400
        // are dropped. Parts crossing a day edge are clipped, e.g. -300..600 becomes 0..600.
        if (videoList != null && !videoList.isEmpty()) {
            List<VideoInfo> sortQueueVideos = new ArrayList<>(videoList);
            Collections.sort(sortQueueVideos); /** 按照时间排序**/
            LogUtil.e("dddddddddd", "childUpdateTimeRulerView" + GsonUtil.toJson(sortQueueVideos));
            timeParts.clear();
            for (VideoInfo videoInfo : sortQueueVideos) {
                TimeRulerView.TimePart part = new TimeRulerView.TimePart();
                part.startTime = (int) (Long.parseLong((videoInfo).beginTime) - videoInfo.dayTime);
                part.endTime = (int) (Long.parseLong((videoInfo).endTime) - videoInfo.dayTime);
                part.color = videoInfo.getRecordTypeColor();
                if (beginTimeOfThisDaySecond != videoInfo.dayTime) {
                    continue;
                }
                if (part.startTime <= 86400 && part.endTime >= 0) {
                    if (part.startTime < 0) {
                        part.startTime = 0;
                    }
                    if (part.endTime > 86400) {
                        part.endTime = 86400;
                    }
                    timeParts.add(part);
                }
            }
            // The render is debounced: each new page cancels the pending render and schedules
            // another one second later. A multi-page query therefore renders once, after its last
            // page.
            if (mHandler == null) {
                mHandler = new Handler(Looper.getMainLooper());
            }
            mHandler.removeCallbacks(actionRefreshRulerRender);
            mHandler.postDelayed(actionRefreshRulerRender, 1000);
        }
    }

    private void refreshRulerRender() {
        // After the ruler is drawn, playback resumes at the file covering currentLargeTime.
        refreshTimeRulerRender();
        queryAndPlayVideo((int) currentLargeTime);
    }

    protected void onVideoListQuerySuccess() {
        // After the last page, and only if still visible, shows the date and scale layouts and
        // sets playCustomTime from the first recording's start.
        if (mHandler == null) {
            return;
        }
        mHandler.post(() -> {
            if (!isVisible) return;
            if (isTabletDevice()) {
                myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.VISIBLE);
            }
            myViewBinding.devicePlayBackBottomDateLayout.setVisibility(View.VISIBLE);
            myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.VISIBLE);
            playCustomTime = getFirstVideoBeginTimeForVodByTime();
        });
    }

    private void queryAndPlayVideo(int secondsFromToday) {
        // realTimestamp is only used for logging: midnight plus the selected second, in
        // milliseconds.
        final long realTimestamp = beginTimeOfThisDaySecond * 1000 + secondsFromToday * 1000;
        LogUtil.e("ddddd", "queryAndPlayVideo select Time info : secondsFromToday = " + secondsFromToday + "， realTimestamp = " + realTimestamp
                + ", realTimeStr= " + DateUtils.getTimeFormat(realTimestamp, "yyyy.MM.dd HH:mm:ss"));
        LogUtil.e("ddddd", "curTimeSpanStart = " + curTimeSpanStart + "， curTimeSpanTodayStart = " + curTimeSpanTodayStart + ", curTimeSpanSpan= " + curTimeSpanSpan
                + ",dayTime = " + beginTimeOfThisDaySecond);
        queryAndPlayVideoByFileName(secondsFromToday);
    }

    protected void queryAndPlayVideoByFileName(int secondsFromToday) {
        // A reload started by recharger replaces the requested second with the one saved by the
        // player's onError, and moves the rulers there.
        if (isResetLoad) {
            isResetLoad = false;
            secondsFromToday = (int) resetLoadCurrentTime;
            currentLargeTime = secondsFromToday;
            currentSelectFirstTime = (int) currentLargeTime;
            myViewBinding.devicePlayBackTimeLineRv.post(new Runnable() {
                @Override
                public void run() {
                    myViewBinding.devicePlayBackTimeLineRv.setCurrentTime((int) currentLargeTime);
                }
            });
            if (isFullScreen) {
                myViewBinding.devicePlayBackVideoLargeView.setAliRulerCurrentTime((int) currentLargeTime);
            }
        }
        final VideoInfo fileInfo = getFileName(secondsFromToday);
        if (fileInfo != null) {
            myViewBinding.devicePlayBackStateLayout.setVisibility(View.GONE);
            // Records the matched file's start and length, and the end of the last file in
            // videoList, which timeLineMove uses as the stop point.
            curTimeSpanStart = Long.parseLong(fileInfo.getBeginTime()) * 1000;
            curTimeSpanTodayStart = (int) (curTimeSpanStart / 1000 - fileInfo.dayTime);
            curTimeSpanSpan = (int) (Long.parseLong(fileInfo.getEndTime()) - Long.parseLong(fileInfo.getBeginTime()));
            VideoInfo videoInfoLast = videoList.get(videoList.size() - 1);
            curTimeSpanEnd = (int) (Long.parseLong(videoInfoLast.endTime) - fileInfo.dayTime);
            // If the same file is already loaded with a known duration, it seeks proportionally.
            // For a 600 s file whose duration reads 600000 ms, a target 300 s after its start
            // gives 600000 * 300 / 600 = 300000 ms. The offset is secondsFromToday + dayTime -
            // begin, because begin is in epoch seconds.
            if (TextUtils.equals(nowPlayFileName, fileInfo.fileName) && player.getDurationMs() > 0) {
                seekPlayToPosition(player.getDurationMs() *
                        (secondsFromToday - Long.parseLong(fileInfo.getBeginTime()) + fileInfo.dayTime)
                        / (Long.parseLong(fileInfo.getEndTime()) - Long.parseLong(fileInfo.getBeginTime())));
            } else {
                // If the file was requested but is not the loaded one, the data source is set
                // again, with the offset in milliseconds as the start position.
                if (TextUtils.equals(nowQueryFileName, fileInfo.fileName)) {
                    seekToVal = secondsFromToday != 0 ? ((secondsFromToday - Long.parseLong(fileInfo.getBeginTime()) + fileInfo.dayTime) * 1.0
                            / ((Long.parseLong(fileInfo.getEndTime()) - Long.parseLong(fileInfo.getBeginTime())))) : 0;
                    setFilenameToPlayer(fileInfo.fileName, (secondsFromToday + fileInfo.dayTime - Long.parseLong(fileInfo.getBeginTime())) * 1000);
                } else {
                    // For a different file: stop, show buffering, record its name in both name
                    // fields and start it from position 0.
                    seekToVal = secondsFromToday != 0 ? ((secondsFromToday - Long.parseLong(fileInfo.getBeginTime()) + fileInfo.dayTime) * 1.0
                            / ((Long.parseLong(fileInfo.getEndTime()) - Long.parseLong(fileInfo.getBeginTime())))) : 0;
                    stopVideo();
                    showBuffering();
                    nowQueryFileName = fileInfo.fileName;
                    nowPlayFileName = fileInfo.fileName;
                    prePlayFileName = null;
                    LogUtil.e("时间轴", "时间轴 偏移量=secondsFromToday=" + secondsFromToday + ",dayTime=" + fileInfo.dayTime + ",getBeginTime=" + Long.parseLong(fileInfo.getBeginTime()));
                    LogUtil.e("时间轴", "时间轴 偏移量=" + (secondsFromToday + fileInfo.dayTime - Long.parseLong(fileInfo.getBeginTime())));
                    setFilenameToPlayer(fileInfo.fileName, 0);
                }
            }
            currentVideoInfo = fileInfo;
        } else {
            // No file covers the second, for example in a gap between files. Playback stops and
            // the state view shows status 6 when the day has files, or status 1 when it has none.
            nowPlayFileName = null;
            nowQueryFileName = null;
            prePlayFileName = null;
            stopVideo();
            if (!videoList.isEmpty()) {
                setSDCardStatus(6);
            } else {
                setSDCardStatus(1);
            }
        }
    }

    /**
     * Loads the given file from its start. The position dayTime - begin is zero or negative for
     * any file starting at or after midnight, and setFilenameToPlayer clamps it to 0.
     */
    private void playNextVideo(VideoInfo fileInfo) {
        if (fileInfo != null) {
            currentVideoInfo = fileInfo;
            myViewBinding.devicePlayBackStateLayout.setVisibility(View.GONE);
            curTimeSpanStart = Long.parseLong(fileInfo.getBeginTime()) * 1000;
            curTimeSpanTodayStart = (int) (curTimeSpanStart / 1000 - fileInfo.dayTime);
            curTimeSpanSpan = (int) (Long.parseLong(fileInfo.getEndTime()) - Long.parseLong(fileInfo.getBeginTime()));
            seekToVal = 0;
            stopVideo();
            showBuffering();
            nowQueryFileName = fileInfo.fileName;
            nowPlayFileName = fileInfo.fileName;
            prePlayFileName = null;
            setFilenameToPlayer(fileInfo.fileName, (fileInfo.dayTime - Long.parseLong(fileInfo.getBeginTime())) * 1000);
        } else {
            nowPlayFileName = null;
            nowQueryFileName = null;
            prePlayFileName = null;
            stopVideo();
            if (!videoList.isEmpty()) {
                setSDCardStatus(6);
            } else {
                setSDCardStatus(1);
            }
        }
    }

    /**
     * Sets both play buttons to the stopped look on the UI thread, checking visibility again
     * because it can change before the runnable runs.
     */
    private void showBuffering() {
        if (isVisible && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (!isVisible) return;
                myViewBinding.devicePlayBackVideoSmallView.starPlayVideo(false);
                myViewBinding.devicePlayBackVideoLargeView.starPlayVideo(false);
            });
        }
    }

    /**
     * 不再播放原有视频，播放新的片段
     */
    protected void setFilenameToPlayer(String playBackFileName, long seekPlayPosition) {
        // Only a visible fragment starts playback; a hidden one has its players stopped instead.
        // Negative positions are raised to 0. player2 uses p2pId2 with the same file name and
        // position.
        if (isVisible) {
            if (seekPlayPosition < 0) {
                seekPlayPosition = 0;
            }
            player.setDataSourceByCloudRecordFileName(p2pId, playBackFileName, seekPlayPosition);
            player.start();
            if (player2 != null) {
                player2.setDataSourceByCloudRecordFileName(p2pId2, playBackFileName, seekPlayPosition);
                player2.start();
            }
        } else {
            player.stop();
            if (player2 != null) {
                player2.stop();
            }
        }
    }

    /**
     * Binary search over videoList, which must be sorted by start time. It finds the file whose
     * half-open range [begin, end), in seconds from midnight, holds the given second. With files
     * 0..600 and 3600..4200, looking up 3700 checks index 0, moves right and returns index 1; 600
     * itself falls in the gap and returns null.
     */
    private VideoInfo getFileName(int secondsFromToday) {
        int first = 0;
        int end = videoList.size() - 1;
        while (first <= end) {
            int middle = first + (end - first) / 2;
            VideoInfo fileInfo = videoList.get(middle);
            int beginT = (int) (Long.parseLong(fileInfo.getBeginTime()) - fileInfo.dayTime);
            int endT = (int) (Long.parseLong(fileInfo.getEndTime()) - fileInfo.dayTime);
            if (beginT <= secondsFromToday && secondsFromToday < endT) {
                return fileInfo;
            }
            if (secondsFromToday < beginT) {
                end = middle - 1;
            } else {
                first = middle + 1;
            }
        }
        return null;
    }

    /**
     * Linear scan for the first file starting strictly after the given second. Because videoList
     * is in time order, this is the nearest later file.
     */
    private VideoInfo getNextFileName(int cacPlayTime) {
        for (VideoInfo fileInfo : videoList) {
            int beginT = (int) (Long.parseLong(fileInfo.getBeginTime()) - fileInfo.dayTime);
            if (beginT > cacPlayTime) {
                return fileInfo;
            }
        }
        return null;
    }

    /**
     * The main player is paused only once it has a positive position; player2 is paused
     * regardless.
     */
    public void pauseVideo() {
        if (player != null) {
            if (player.getCurrentPositionMs() > 0) {
                player.pause();
            }
            if (player2 != null) {
                player2.pause();
            }
        }
    }

    private void pauseAndStopBeat() {
        pauseVideo();
        stopTimeBeat();
    }

    /**
     * 判断选择的时间是否合法
     *
     * @param time 选择的时间
     * @return true: 合法  false: 不合法
     */
    private boolean isSelectTimeValidForQueryVodUrl(int time) {
        int count = videoList.size();
        for (int i = 0; i < count; i++) {
            VideoInfo fileInfo = videoList.get(i);
            int beginT = (int) (Long.parseLong(fileInfo.beginTime) - fileInfo.dayTime);
            int endT = (int) (Long.parseLong(fileInfo.endTime) - fileInfo.dayTime);
            if (beginT <= time && endT >= time) {
                return true;
            }
        }
        return false;
    }

    /**
     * 播放 从指定位置开始 播放
     */
    private void seekPlayToPosition(long seekToPosition) {
        // Negative positions are clamped to 0, and both players seek to the same millisecond
        // position.
        if (seekToPosition < 0) {
            seekToPosition = 0;
        }
        player.seekTo(seekToPosition);
        if (player2 != null) {
            player2.seekTo(seekToPosition);
        }
    }

    private void forceJumpToSpanEnd() {
        LogUtil.e("ddddddddd", "forceJumpToSpanEnd,curTimeSpanSpan:" + curTimeSpanSpan);
    }

    /**
     * 停止视频播放
     */
    protected void stopVideo() {
        // The time beat stops first. The main player is stopped only while buffering or ready, and
        // player2 whenever it exists.
        stopTimeBeat();
        if (player != null && isPlayerStateBufferingOrReady()) {
            player.stop();
        }
        if (player2 != null) {
            player2.stop();
        }
    }

    private boolean isPlayerStateBufferingOrReady() {
        if (player == null) {
            return false;
        }
        LVPlayerState state = player.getPlayerState();
        return LVPlayerState.STATE_BUFFERING == state || LVPlayerState.STATE_READY == state;
    }

    /**
     * 将秒转成 时:分:秒 格式
     */
    private String secondToFormatString(int time) {
        int s = time % 60;
        int mcs = (time - s) > 0 ? (time - s) : 0;

        int m = 0;
        int h = 0;
        if (mcs > 0) {
            m = (mcs / 60) % 60;
            int mh = ((mcs / 60) - m) > 0 ? ((mcs / 60) - m) : 0;
            if (mh > 0) {
                h = (mh / 60);
            }
        }
        return h + ":" + m + ":" + s;
    }


    @Override
    protected void resetTimeLine() {
        // Clears the ruler parts and the file list; -1 marks that there is no previous beat
        // position. The players are stopped and the superclass reset runs only once the main
        // player exists.
        bufferPositionMilliSec = -1;
        timeParts.clear();
        videoList.clear();
        if (player != null) {
            player.stop();
            if (player2 != null) {
                player2.stop();
            }
            super.resetTimeLine();
        }
    }

    @Override
    public void switchMultiStream(boolean isMulti) {
        // Multi-stream layout puts the two streams into the big-to-small and small-to-big views;
        // otherwise they go back to the standard pair. Both players must exist when this is
        // called.
        if (isMulti) {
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
        if (ClickTooQucik.isFastClick()) return;
        // Flags a reload, so the first lookup after the requery starts at the second saved by
        // onError.
        isResetLoad = true;
        resetTimeLine();
        pageStart = 0;
        queryVideoForSomeday(beginTimeOfThisDaySecond);
    }

    private void checkPictureChangeStatus() {
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void getRecordingVideoType(List<Integer> videoTypeList) {
    }
}
