/*
 * Plays back a device's SD-card recordings for one day, with video arriving over a P2P connection
 * and play, stop and speed commands sent as MQTT messages. Setup logs in to the P2P service and
 * asks for the day's recording list. The chosen record types are then applied in
 * getRecordingVideoType, which filters and sorts the recordings into videoList, draws the time
 * ruler, connects the P2P stream once and sends a play command. Progress arrives through the P2P
 * listener and goes into showTimeLineByMqtt, which turns epoch seconds into seconds since
 * midnight, jumps over gaps to the next clip and stops at the last clip's end. The methods share
 * playVideoIndex, playNextVideoIndex, isPlaying, isPlayOver, isStopLivePlay,
 * beginTimeOfThisDaySecond and hasConnectP2P, so callbacks and UI actions must keep them in step.
 */
package com.ralmerex.lot.ui.device.play_back.fragment.sd_card.chuantou;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PPlayBackListen;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PUtil;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.play_back.fragment.BasePlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.util.TimeRulerView;
import com.ralmerex.lot.ui.device.play_back.util.VideoInfo;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds one P2P playback session for the current camera and day, and rebuilds that session when
 * the camera or date changes.
 */
public class ChuanTouSDCardPlayBackFragment extends BasePlayBackFragment {
    /**
     * Main-thread handler created in initView and nulled in onDestroyView;
     * childUpdateTimeRulerView posts only while it exists, so no ruler refresh can run after the
     * view is gone.
     */
    private Handler mHandler;
    /**
     * Id the P2P util uses for the surface, recording, voice, snapshot, connect and disconnect
     * calls. It stays -1 until setPlayVideoId is called, and switchVideoFullscreen does nothing
     * while it is -1.
     */
    public int playVideoId = -1;
    public ChuanTouP2PUtil chuanTouP2PUtil;
    /**
     * Index in videoList of the clip whose begin..end range holds the current play position.
     */
    private int playVideoIndex;
    /**
     * Index of the first later clip whose begin time is after the current clip's end. When there
     * is no such clip it is set equal to playVideoIndex, and showTimeLineByMqtt only jumps ahead
     * when this index is greater than playVideoIndex.
     */
    private int playNextVideoIndex;
    /**
     * Sent as the third field of every "playbackList" query.
     */
    private int selectSize = 50;
    /**
     * While true, showTimeLineByMqtt drops exactly one progress message and clears the flag.
     */
    private boolean isSeekDo = false;
    /**
     * Set when onPause stops a running playback, so that onResume restarts only playback it
     * stopped itself.
     */
    private boolean autoStop;
    /**
     * Makes the surface attach and P2pConnect happen only once per camera; switchCameraSDPlayBack
     * clears it so the next list result reconnects.
     */
    private boolean hasConnectP2P;
    /**
     * Becomes the MQTT child message id as "-" plus the index, for example "-2" for camera 2.
     */
    private int currentCameraIndex;
    /**
     * Kept as one instance so removeCallbacks can cancel a pending ruler refresh before a new one
     * is posted.
     */
    private final Runnable actionRefreshRulerRender = this::refreshRulerRender;

    /**
     * Without stored user info no P2P credentials exist, so the screen goes to the login activity
     * instead of setting up playback.
     */
    @Override
    public void baseCreateView(View view, Bundle savedInstanceState) {
        // Setup runs only when user info is present.
        if (MyConstants.getUserInfo().isPresent()) {
            initView();
        } else {
            redirectActivity(LoginActivity.class);
        }
    }

    /**
     * Shows the P2P video containers, hides both speed buttons, builds the P2P util and handler,
     * sets the day window to today and starts login plus the list query once the view is laid out.
     */
    private void initView() {
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackChuanTouLayout.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliTimeRulerView.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackVideoLargeView.showSelectVideoType();
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackChuanTouLayout.setVisibility(View.VISIBLE);
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoControlSpeedBtn.setVisibility(View.GONE);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlSpeedBtn.setVisibility(View.GONE);
        // Must run before the posted login below, because that runnable calls chuanTouP2PUtil
        // directly.
        initChuanTouUtil();
        mHandler = new Handler(Looper.getMainLooper());
        //默认获取当前日期
        Calendar calendar = Calendar.getInstance();
        // Clears the hour, minute and second fields; milliseconds are not cleared, but the
        // division by 1000 below drops them.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Midnight as epoch seconds, for example T; every play position elsewhere is stored as an
        // offset from this value.
        long timeStamp = (calendar.getTimeInMillis()) / 1000;
        beginTimeOfThisDaySecond = timeStamp;
        // currentDate keeps the "yyyy-MM-dd" form that selectVideoDate later needs to pass its
        // length check.
        currentDate = DateUtils.getTimeFormat(calendar.getTimeInMillis(), "yyyy-MM-dd");
        myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getTimeFormat(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        //查询录像列表
        selectRequestParams = timeStamp + "," + (timeStamp + 86400 - 1) + "," + selectSize + "," + 0;
        // The camera index comes from the "KEY_ID" argument and defaults to 0, so the child
        // message id is always "-" followed by an index.
        String childrenMessageId;
        if (getArguments()!=null){
            currentCameraIndex = getArguments().getInt("KEY_ID");
            childrenMessageId = "-" + currentCameraIndex;
        }else {
            currentCameraIndex = 0;
            childrenMessageId = "-0";
        }
        // Set before any query is sent so the list request below goes out with this camera's child
        // id.
        mqttCommandUtil.setChildrenMessageId(childrenMessageId);
        // Posted to the root view so it runs after the view is attached.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Sends the list query only after a successful login; the cloud switch status is
                // checked either way.
                if (chuanTouP2PUtil.loginService(new SoftReference<Context>(getContext()), deviceInfoBean.getP2pid())) {
                    //查询录像列表
                    sendGetMessageMqtt(DpConstant.dpId_playbackList, "playbackList", selectRequestParams);
                }
                checkCloudServiceOpenSwitchStatus(deviceInfoBean.getDeviceId1());
            }
        });
        setFullScreenView();
        initTimeRulerView();
    }

    /**
     * Gets the shared P2P util with the stored credentials and this fragment's playback listener.
     * When no user is stored it only shows a toast, and chuanTouP2PUtil stays null, which
     * onResume, onPause, recharger and switchCameraSDPlayBack check for.
     */
    private void initChuanTouUtil() {
        if (MyConstants.getUserInfo().isPresent()) {
            chuanTouP2PUtil = ChuanTouP2PUtil.getInstance(((UserInfoBean) MyConstants.getUserInfo().get()).getChuantouUserName(),
                    ((UserInfoBean) MyConstants.getUserInfo().get()).getChuantouUserPWd(), chuanTouP2PPlayBackListen);
        } else {
            // Only shows a message; the caller goes on with its setup anyway.
            ToastUtil.showToastLong(getStringByRes(R.string.login_first));
        }
    }

    /**
     * Stops pending handler work and detaches the P2P surface from both containers before the base
     * class tears the view down.
     */
    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            // A null token removes every pending callback, including a queued ruler refresh.
            mHandler.removeCallbacksAndMessages(null);
            // Nulling the handler makes childUpdateTimeRulerView skip posting after this point.
            mHandler = null;
        }
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackChuanTouLayout.removeAllViews();
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackChuanTouLayout.removeAllViews();
        super.onDestroyView();
    }

    /**
     * Moves the single P2P surface between the small and the large container. A View can have only
     * one parent, so it is removed from its current parent before addView; otherwise addView would
     * throw.
     */
    @Override
    public void switchVideoFullscreen(boolean isFull) {
        // No stream has been set up yet, so there is no surface to move.
        if (-1 == playVideoId) return;
        if (isFull) {
            // Passes mode 2 to the util when going full screen and mode 1 when leaving it.
            chuanTouP2PUtil.setVideoShowMode(2);
            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackChuanTouLayout.removeAllViews();
            // The same surface is looked up by playVideoId each time, not created again.
            SurfaceView surfaceView = chuanTouP2PUtil.getPlaySurfaceView(playVideoId);
            if (surfaceView != null) {
                if (surfaceView.getParent() != null) {
                    ((ViewGroup) (surfaceView.getParent())).removeView(surfaceView);
                }
            }
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackChuanTouLayout.addView(surfaceView);
        } else {
            chuanTouP2PUtil.setVideoShowMode(1);
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackChuanTouLayout.removeAllViews();
            SurfaceView surfaceView = chuanTouP2PUtil.getPlaySurfaceView(playVideoId);
            if (surfaceView != null) {
                if (surfaceView.getParent() != null) {
                    ((ViewGroup) (surfaceView.getParent())).removeView(surfaceView);
                }
            }
            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackChuanTouLayout.addView(surfaceView);
        }
    }

    /**
     * If the receiver is open it is handled first, and !isReceiver is passed as a flag to the
     * recorder. A result code of 0 counts as success.
     */
    @Override
    public boolean startRecordVideo(String fileFullPath) {
        if (isReceiver) {
            openReceiver();
        }
        // Records from the stream identified by playVideoId into the given path.
        int result = chuanTouP2PUtil.startRecordVideo(playVideoId, fileFullPath, !isReceiver, false);
        return result == 0;
    }

    @Override
    public void stopRecordVideo() {
        chuanTouP2PUtil.stopRecordVideo(playVideoId);
    }

    /**
     * A recording in progress is stopped first through openRecord; then the voice is switched for
     * the current stream and the mute icon is refreshed.
     */
    @Override
    public void openVideoReceiver(boolean isOpen) {
        if (isRecordVideo) {
            openRecord();
        }
        chuanTouP2PUtil.openVoice(isOpen, playVideoId);
        setVideoMuteImage();
    }

    /**
     * Restarts playback only if onPause was the one that stopped it, then clears the flag so this
     * happens once.
     */
    @Override
    public void onResume() {
        if (null != chuanTouP2PUtil && !isPlaying && autoStop) {
            playOrStop();
            autoStop = false;
        }
        super.onResume();
    }

    /**
     * Pauses a running playback and marks it as stopped by the lifecycle, so onResume can resume
     * it.
     */
    @Override
    public void onPause() {
        if (null != chuanTouP2PUtil && isPlaying) {
            playOrStop();
            autoStop = true;
        }
        super.onPause();
    }

    /**
     * Ignores fast repeated taps, has the P2P util write a snapshot, then waits one second before
     * showing the result.
     */
    @Override
    public void screenVideoShot() {
        if (ClickTooQucik.isFastClick()) {
            return;
        }
        showLoadingDialog(true);
        // Builds the path from a timestamp and strips ".JPEG"; the saved file is then looked up
        // with ".jpg" added.
        snapSavePath = MyConstants.getScreenshotPath(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())).replace(".JPEG", "");
        // The return code is taken at once; the delayed runnable only reports it.
        int code = chuanTouP2PUtil.saveVideoShort(playVideoId, snapSavePath);
        // The one-second delay keeps the loading dialog up before the result is shown and saved.
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(false);
                // A non-zero code shows an error toast and skips the save.
                if (code != 0) {
                    ToastUtil.showToastShort(getStringByRes(R.string.msg_screenshoting_error));
                    return;
                }
                saveAndShowFile(snapSavePath + ".jpg");
            }
        }, 1000);
    }

    /**
     * Sends the speed with command 403 "PlayOpt" and no timeout listener; the shown code only
     * sends the value.
     */
    @Override
    public void setPlaybackSpeed(float playSpeed) {
        sendGetMessageMqttNoTimeOutListen(DpConstant.dpId_PlayOpt, "PlayOpt", playSpeed);
    }

    /**
     * currentTime is in seconds since midnight. The method checks that a clip covers it, works out
     * the clip indexes, sends a play command at that epoch second and starts the time beat.
     * Example: day start T and currentTime 3600 give T+3600; a clip covering T+3000..T+4000 at
     * index 2 becomes playVideoIndex, and the next clip beginning after T+4000 becomes
     * playNextVideoIndex.
     */
    @Override
    public void currentTimeLine(int currentTime) {
        // MQTT listening is turned off while the new position is set up, and turned back on on the
        // invalid path or later in playSuccess.
        addMqttMsgListen(false);
        isPlaying = false;
        long currentTimeLong = currentTime + beginTimeOfThisDaySecond;
        // A time that falls in no clip sends nothing to the device.
        if (!isSelectTimeValidForQueryVodUrl(currentTime)) {
            LogUtil.e("ddddd", "SelectTime inValid " + currentTimeLong);
            // Status 1 is used when there are no recordings and status 6 when there are some; the
            // toast appears only when the time came from a search, and the flag is used up.
            if (videoList.isEmpty()) {
                setSDCardStatus(1);
            } else {
                setSDCardStatus(6);
                if (isSelectTimeFromSearch) {
                    isSelectTimeFromSearch = false;
                    ToastUtil.showToastShort("当前时间段没有视频");
                }
            }
            addMqttMsgListen(true);
            return;
        }
        int videoSize = videoList.size();
        for (int i = 0; i < videoSize; i++) {
            VideoInfo videoInfo = videoList.get(i);
            long endTime = Long.parseLong(videoInfo.getEndTime());
            long beginTime = Long.parseLong(videoInfo.getBeginTime());
            // Begin and end are both inclusive.
            if (currentTimeLong < beginTime || currentTimeLong > endTime) {
                continue;
            }
            playVideoIndex = i;
            playNextVideoIndex = i;
            // Adjacent clips, whose begin is not after this end, are skipped, so only a real gap
            // sets the next index.
            int searchIndex = i + 1;
            if (searchIndex < videoSize) {
                for (int j = searchIndex; j < videoSize; j++) {
                    VideoInfo videoInfoTemp = videoList.get(j);
                    long beginTimeTemp = Long.parseLong(videoInfoTemp.getBeginTime());
                    if (endTime < beginTimeTemp) {
                        playNextVideoIndex = j;
                        break;
                    }
                }
            } else {
                // On the last clip the next index equals the current one, which turns off gap
                // skipping.
                playNextVideoIndex = i;
            }
            break;
        }
        isPlayOver = false;
        isStopLivePlay = false;
        LogUtil.e("穿透直播", "开始播放==" + currentTimeLong + ",--" + DateUtils.getTimeFormat(currentTimeLong, "yyyy-MM-dd HH:mm:ss"));
        // The play command carries "1," plus the epoch second.
        sendGetMessageMqttNoTimeOutListen(DpConstant.dpId_playbackPlay, "playbackPlay", "1," + currentTimeLong);
        startTimeBeat();
    }

    /**
     * Returns true when some clip covers selectTime. Each clip's begin and end are turned into
     * offsets from that clip's own dayTime, and both ends count. Example: dayTime D with begin
     * D+100 and end D+200 covers 100 through 200. An empty list returns false.
     */
    private boolean isSelectTimeValidForQueryVodUrl(int selectTime) {
        int videoSize = videoList.size();
        for (int i = 0; i < videoSize; i++) {
            VideoInfo videoInfo = videoList.get(i);
            long clipBegin = Long.parseLong(videoInfo.beginTime);
            long clipEnd = Long.parseLong(videoInfo.endTime);
            int beginOffset = (int) (clipBegin - videoInfo.dayTime);
            int endOffset = (int) (clipEnd - videoInfo.dayTime);
            LogUtil.e("ppp", "判断时间范围：开始=" + (beginOffset) + ",结束=" + endOffset + ",时间=" + selectTime);
            if (beginOffset <= selectTime && endOffset >= selectTime) return true;
        }
        return false;
    }

    /**
     * Reloads the list for a new date. Input of 8 characters or fewer is ignored; "yyyy-MM-dd" has
     * 10.
     */
    @Override
    public void selectVideoDate(String date) {
        super.selectVideoDate(date);
        if (date.length() > 8) {
            currentDate = date;
            myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getTimeFormat(DateUtils.getTimeLongFromString(date, "yyyy-MM-dd"), "yyyy-MM-dd"));
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlDateBtn.setText(DateUtils.getTimeFormat(DateUtils.getTimeLongFromString(date, "yyyy-MM-dd"), "yyyy-MM-dd"));
            myViewBinding.devicePlayBackVideoSmallView.starPlayVideo(false);
            myViewBinding.devicePlayBackVideoLargeView.starPlayVideo(false);
            // Midnight of the chosen date, worked out the same way as in initView.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(DateUtils.getTimeLongFromString(date, "yyyy-MM-dd")));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            // The timeline and the unfiltered list are cleared before the query, so the old day's
            // clips cannot be filtered into the new day.
            resetTimeLine();
            originVideoList.clear();
            // A recording in progress is stopped before the stream changes.
            if (isRecordVideo) {
                openRecord();
            }
            long timeStamp = (calendar.getTimeInMillis()) / 1000;
            //查询录像列表
            selectRequestParams = timeStamp + "," + (timeStamp + 86400 - 1) + "," + selectSize + "," + 0;
            if (chuanTouP2PUtil != null) {
                // Detaching the listener drops play and progress callbacks from the old session
                // until getRecordingVideoType attaches it again.
                chuanTouP2PUtil.setChuanTouP2PListen(null);
            }
            // Sent straight through mqttCommandUtil with getDeviceId(), not through
            // sendGetMessageMqtt.
            mqttCommandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_playbackList, "playbackList", selectRequestParams);
        }
    }

    /**
     * currentPositionMilliSec holds seconds since midnight despite its name, so adding the day
     * start gives the epoch second. Example: 3600 plus T sends "1,T+3600" to play or "0,T+3600" to
     * stop.
     */
    @Override
    public void videoPlayOrStop(boolean isStart) {
        // Play and stop both send the current position as an epoch second.
        long currentTimeSecond = currentPositionMilliSec + beginTimeOfThisDaySecond;
        // Auto-stop is marked on stop and cleared on play.
        setAutoStopStatus(!isStart);
        if (isStart) {
            sendGetMessageMqttNoTimeOutListen(DpConstant.dpId_playbackPlay, "playbackPlay", "1," + currentTimeSecond);
        } else {
            sendGetMessageMqttNoTimeOutListen(DpConstant.dpId_playbackPlay, "playbackPlay", "0," + currentTimeSecond);
        }
    }


    /**
     * msg is the device's play position in epoch seconds. It becomes an offset from midnight, gaps
     * between clips are skipped, playback stops at the last clip's end, and the labels and rulers
     * are updated. An empty message stops the time beat.
     */
    @Override
    protected void showTimeLineByMqtt(String msg) {
        if (TextUtils.isEmpty(msg)) {
            stopTimeBeat();
            return;
        }
        // A flagged message is dropped so one stale position cannot move the ruler.
        if (isSeekDo) {
            isSeekDo = false;
            return;
        }
        currentPositionMilliSec = Integer.parseInt(msg);
        // Example: msg "T+4001" with day start T gives 4001.
        currentPositionMilliSec = currentPositionMilliSec - beginTimeOfThisDaySecond;
        currentLargeTime = currentPositionMilliSec;
        if (playVideoIndex < videoList.size()) {
            VideoInfo videoInfo = videoList.get(playVideoIndex);
            long endOfTimeOfVideo = Long.parseLong(videoInfo.getEndTime()) - beginTimeOfThisDaySecond;
            // Past the current clip's end with a later clip waiting: jump to that clip. Example:
            // clip A ends at offset 4000 and clip B begins at 5000; position 4001 becomes 5000,
            // and "1,T+5000" is sent.
            if (currentPositionMilliSec > endOfTimeOfVideo) {
                if (playNextVideoIndex > playVideoIndex) {
                    LogUtil.e("ffffffff-onTimeBeatAsync", "跳过空白处=============================================跳前时间=" + currentLargeTime);
                    playVideoIndex = playNextVideoIndex;
                    VideoInfo videoInfo1 = videoList.get(playVideoIndex);
                    currentPositionMilliSec = Long.parseLong(videoInfo1.getBeginTime()) - beginTimeOfThisDaySecond;
                    LogUtil.e("ffffffff-onTimeBeatAsync", "跳过空白处=======计算需要跳过的空白时间======当前播放视频结束时间="
                            + videoInfo.getEndTime() + "====下个视频开始时间="
                            + videoInfo1.getBeginTime()
                            + "=当日开始时间=" + beginTimeOfThisDaySecond);
                    currentLargeTime = currentPositionMilliSec;
                    // Finds the next clip after B in the same way as currentTimeLine; when B is
                    // the last clip, the next index equals the current one and skipping stops.
                    int theEndVideoIndex = videoList.size();
                    if (playNextVideoIndex + 1 < theEndVideoIndex) {
                        long endOfTimeOfVideo1 = Long.parseLong(videoInfo1.getEndTime());
                        int searchIndex = playNextVideoIndex + 1;
                        for (int i = searchIndex; i < theEndVideoIndex; i++) {
                            VideoInfo videoInfoTemp = videoList.get(i);
                            long beginTimeTemp = Long.parseLong(videoInfoTemp.getBeginTime());
                            if (endOfTimeOfVideo1 < beginTimeTemp) {
                                playNextVideoIndex = i;
                                break;
                            }
                        }
                    } else {
                        playNextVideoIndex = playVideoIndex;
                    }
                    long beginTimeOfVideo = Long.parseLong(videoInfo1.getBeginTime());
                    // The device is told to seek, because it would otherwise keep reporting times
                    // inside the gap.
                    sendGetMessageMqttNoTimeOutListen(DpConstant.dpId_playbackPlay, "playbackPlay", "1," + beginTimeOfVideo);
                    LogUtil.e("ffffffff-onTimeBeatAsync", "跳过空白处=============End==================================跳后时间=" + currentLargeTime);
                }
            }
        }
        long lastVideoEndTimeForVodByTime = getLastVideoEndTimeForVodByTime();
        // The last clip's end is an offset from midnight like the position, so the two are
        // compared directly.
        if (currentPositionMilliSec >= lastVideoEndTimeForVodByTime) {
            LogUtil.e("穿透-onTimeBeatAsync", "到了最后的时间 ---全部播放完成" + currentPositionMilliSec + "===" + lastVideoEndTimeForVodByTime);
            isPlaying = false;
            isPlayOver = false;
            isStopLivePlay = false;
            // Sends the stop command with the position turned back into an epoch second.
            sendGetMessageMqttNoTimeOutListen(DpConstant.dpId_playbackPlay, "playbackPlay", "0," + (currentPositionMilliSec + beginTimeOfThisDaySecond));
            // The beat is stopped and status 3 is set on the UI thread; the index reset there also
            // turns off gap skipping.
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    stopTimeBeat();
                    playNextVideoIndex = playVideoIndex;
                    setSDCardStatus(3);
                }
            });
        }
        LogUtil.e("ffffffff-onTimeBeatAsync", beginTimeOfThisDaySecond + "=============更新时间轴进度=================" + TimeRulerView.formatTimeHHmmss((int) currentPositionMilliSec) + "===" + currentPositionMilliSec);
        myViewBinding.devicePlayBackCurrentPlayTime.post(new Runnable() {
            @Override
            public void run() {
                // At normal speed the label shows HH:mm:ss of the position; at other speeds it
                // shows HH:mm of currentLargeTime.
                if (playSpeed == 1) {
                    myViewBinding.devicePlayBackCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss((int) currentPositionMilliSec));
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss((int) currentPositionMilliSec));
                } else {
                    myViewBinding.devicePlayBackCurrentPlayTime.setText(TimeRulerView.formatTimeHHmm((int) currentLargeTime));
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmm((int) currentLargeTime));
                }
                // The time labels are hidden while a recording is in progress.
                if (isRecordVideo) {
                    myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.INVISIBLE);
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.INVISIBLE);
                } else {
                    myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.VISIBLE);
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.VISIBLE);
                }
            }
        });
        myViewBinding.devicePlayBackTimeLineRv.setCurrentTime((int) currentLargeTime);
        // The large view's ruler and label are updated only in full screen.
        if (isFullScreen) {
            myViewBinding.devicePlayBackVideoLargeView.setAliRulerCurrentTime((int) currentLargeTime);
            myViewBinding.devicePlayBackVideoLargeView.post(new Runnable() {
                @Override
                public void run() {
                    if (playSpeed == 1) {
                        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss((int) currentPositionMilliSec));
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

    /**
     * Sets the stream id used by every P2P call in this fragment.
     */
    public void setPlayVideoId(int videoId) {
        this.playVideoId = videoId;
    }

    /**
     * Callbacks from the P2P util. Each one acts only when nodeCode contains this device's P2P id.
     */
    private ChuanTouP2PPlayBackListen chuanTouP2PPlayBackListen = new ChuanTouP2PPlayBackListen() {

        // Progress is forwarded only while isPlaying, so times that arrive before playSuccess are
        // dropped.
        @Override
        public void playTimeListen(String nodeCode, String time) {
            LogUtil.e("穿透", "更新时间轴进度---" + DateUtils.getTimeFormat(time, "yyyy-MM-dd HH:mm:ss"));
            if (nodeCode.contains(deviceInfoBean.getP2pid()) && isPlaying) {
                showTimeLineByMqtt(time);
            }
        }

        // Buffering must also name this stream through "videoid=" plus playVideoId. While the
        // session is neither stopped nor over, it marks playback as not playing.
        @Override
        public void playBuffer(String nodeCode, String remark) {
            if (nodeCode.contains(deviceInfoBean.getP2pid())
                    && nodeCode.contains("videoid=" + playVideoId) && !isStopLivePlay && !isPlayOver) {
                isPlaying = false;
                setPlayStatus(isPlaying);
            }
        }

        // Runs once per start, because it needs !isPlaying. It turns MQTT listening back on,
        // clears auto-stop and enables camera switching. The timeline stays locked while a
        // recording is in progress.
        @Override
        public void playSuccess(String nodeCode, String remark) {
            if (nodeCode.contains(deviceInfoBean.getP2pid()) && !isPlaying && !isStopLivePlay && !isPlayOver) {
                setPlayStatus(true);
                addMqttMsgListen(true);
                setAutoStopStatus(false);
                isPlaying = true;
                if (!isRecordVideo) {
                    setTimeLineDisable(false);
                    myViewBinding.devicePlayBackCurrentPlayTime.setEnabled(true);
                } else {
                    setTimeLineDisable(true);
                    myViewBinding.devicePlayBackCurrentPlayTime.setEnabled(false);
                }
                if (playBackActionListener != null) {
                    playBackActionListener.setEnabledClickSwitchCamera(true);
                }
            }
        }

        // Only the play state is reset; no retry is made.
        @Override
        public void playError(String nodeCode) {
            if (nodeCode.contains(deviceInfoBean.getP2pid())) {
                setPlayStatus(false);
                isPlaying = false;
            }
        }

        @Override
        public void VideoScreenshot(boolean isSuccess, String path) {

        }

        @Override
        public void deviceOffLine(String nodeCode) {

        }
    };

    @Override
    public void getRecordingVideoType(int videoType) {

    }

    /**
     * Applies the chosen record types. It filters originVideoList on an IO thread, sorts the
     * result and fills videoList on the main thread. Then it redraws the ruler, picks the start
     * time, connects the P2P stream once and sends the play command.
     */
    @Override
    public void getRecordingVideoType(List<Integer> videoType) {
        if (playBackActionListener != null) {
            playBackActionListener.setTabLayoutEnable(true);
        }
        // A recording in progress is stopped before the tab re-enable is followed by a null check;
        // a null list changes nothing else.
        if (isRecordVideo) {
            openRecord();
        }
        if (videoType == null) return;
        // The shared type list is cleared before it is filled, so a caller must pass a copy, as
        // recharger does.
        CARD_STREAM_TYPE_Local.clear();
        CARD_STREAM_TYPE_Local.addAll(videoType);
        resetTimeLine();
        showLoadingDialog(true);
        Observable.create(new ObservableOnSubscribe<List<VideoInfo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<VideoInfo>> emitter) throws Throwable {
                        List<VideoInfo> videoInfos = new ArrayList<>();
                        for (VideoInfo videoInfo : originVideoList) {
                            if (CARD_STREAM_TYPE_Local.contains(videoInfo.recordType)) {
                                videoInfos.add(videoInfo);
                            }
                        }
                        // Sorts by VideoInfo's own ordering; the index walks below depend on that
                        // order.
                        Collections.sort(videoInfos);
                        emitter.onNext(videoInfos);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VideoInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<VideoInfo> videoInfos) {
                        showLoadingDialog(false);
                        videoList.clear();
                        videoList.addAll(videoInfos);
                        childUpdateTimeRulerView();
                        // Play flags are reset so that the next playSuccess is accepted.
                        isPlaying = false;
                        //刷新当前录像段，播放第一个录像段
                        isStopLivePlay = false;
                        isPlayOver = false;
                        if (!videoList.isEmpty()) {
                            myViewBinding.devicePlayBackBottomDateLayout.setVisibility(View.VISIBLE);
                            if (!isTabletDevice())
                                myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.VISIBLE);
                            // Type bitmask used only for logging. Example: types [0, 2] give 1 | 4
                            // = 5.
                            int type = 0;
                            for (Integer integer : CARD_STREAM_TYPE_Local) {
                                int t = 1 << integer;
                                type = type | (t);
                            }
                            long playTimeTemp = 0;
                            // For a reload, values below 90000 are treated as an offset from
                            // midnight and turned into an epoch second. The scan then sets
                            // playVideoIndex to a clip that begins exactly at that second and
                            // playNextVideoIndex to the first clip beginning after it. Example:
                            // offset 3600 with day start T gives T+3600.
                            if (isResetLoad) {
                                playTimeTemp = resetLoadCurrentTime;
                                if (resetLoadCurrentTime < 90000L) {
                                    playTimeTemp = beginTimeOfThisDaySecond + resetLoadCurrentTime;
                                    int theEndVideoIndex = videoList.size();

                                    for (int i = 0; i < theEndVideoIndex; i++) {
                                        VideoInfo videoInfo = videoList.get(i);
                                        long beginTime = Long.parseLong(videoInfo.getBeginTime());
                                        if (playTimeTemp == beginTime) {
                                            playVideoIndex = i;
                                        }
                                        if (playTimeTemp < beginTime) {
                                            playNextVideoIndex = i;
                                            break;
                                        }
                                    }
                                }
                                LogUtil.e("穿透直播", "重新加载，时间=" + playTimeTemp);
                            } else {
                                // With no reload, play starts at the first clip's begin. The next
                                // index is the first clip beginning after that clip's end, or 0
                                // when there is only one clip.
                                VideoInfo videoInfo = videoList.get(0);
                                long beginTime = Long.parseLong(videoInfo.beginTime);
                                playTimeTemp = beginTime;
                                playVideoIndex = 0;
                                int theEndVideoIndex = videoList.size();
                                if (theEndVideoIndex > 1) {
                                    long endOfTime = Long.parseLong(videoInfo.getEndTime());
                                    for (int i = 1; i < theEndVideoIndex; i++) {
                                        VideoInfo videoInfoTemp = videoList.get(i);
                                        long beginTimeTemp = Long.parseLong(videoInfoTemp.getBeginTime());
                                        if (endOfTime < beginTimeTemp) {
                                            playNextVideoIndex = i;
                                            break;
                                        }
                                    }
                                } else {
                                    playNextVideoIndex = 0;
                                }
                            }
                            LogUtil.e("穿透直播", "视频筛选的类型=" + CARD_STREAM_TYPE_Local.toString() + " result=" + type);
                            LogUtil.e("穿透直播==设置播放时间 2", beginTimeOfThisDaySecond + "---"
                                    + (beginTimeOfThisDaySecond + getLastVideoEndTimeForVodByTime()) + "---" + playTimeTemp);
                            final long playTime = playTimeTemp;
                            // The callback is asynchronous, so the fragment may have been detached
                            // or the util never created.
                            if (getContext() == null) return;
                            if (chuanTouP2PUtil == null) return;
                            if (chuanTouP2PUtil.loginService(new SoftReference<Context>(getContext()), deviceInfoBean.getP2pid())) {
                                // Attaches the listener again after selectVideoDate or
                                // notSDCardData detached it.
                                if (chuanTouP2PUtil.getChuanTouP2PListen() == null) {
                                    chuanTouP2PUtil.setChuanTouP2PListen(chuanTouP2PPlayBackListen);
                                }
                                // On the first connection for this camera, the surface is moved
                                // into the small container and P2pConnect is called. When that
                                // succeeds, play is sent 500 ms later; when it fails, status 111
                                // with an error message is shown.
                                if (!hasConnectP2P) {
                                    hasConnectP2P = true;
                                    SurfaceView surfaceView = chuanTouP2PUtil.getPlaySurfaceView(playVideoId);
                                    if (surfaceView != null) {
                                        if (surfaceView.getParent() != null) {
                                            ((ViewGroup) (surfaceView.getParent())).removeView(surfaceView);
                                        }
                                    }
                                    myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackChuanTouLayout.removeAllViews();
                                    myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackChuanTouLayout.addView(surfaceView);
                                    boolean result = chuanTouP2PUtil.P2pConnect(deviceInfoBean.getP2pid(), playVideoId);
                                    if (result) {
                                        myViewBinding.getRoot().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                LogUtil.e("穿透直播", "开始播放=" + playTime);
                                                sendGetMessageMqttNoTimeOutListen(DpConstant.dpId_playbackPlay, "playbackPlay", "1," + playTime);
                                            }
                                        }, 500);
                                    } else {
                                        setSDCardStatus(111, "播放异常，请稍后重试\no(╥﹏╥)o");
                                    }
                                } else {
                                    // Already connected, so only the play command is sent again at
                                    // the new time, after the same 500 ms delay.
                                    myViewBinding.getRoot().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            //重新加载视频
                                            LogUtil.e("穿透直播", "已开始 开始播放=" + playTime);
                                            sendGetMessageMqttNoTimeOutListen(DpConstant.dpId_playbackPlay, "playbackPlay", "1," + playTime);
                                        }
                                    }, 500);
                                }
                            } else {
                                setSDCardStatus(111, "播放登录异常，请稍后重试\no(╥﹏╥)o");
                            }
                        } else {
                            // No clip matches the chosen types.
                            notSDCardData();
                        }
                        // Runs whether or not there were clips.
                        refreshCurrentLastPlayTime();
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
     * Also detaches the P2P listener, so no callbacks are handled while there is no data.
     */
    @Override
    protected void notSDCardData() {
        super.notSDCardData();
        if (chuanTouP2PUtil != null) {
            chuanTouP2PUtil.setChuanTouP2PListen(null);
        }
    }

    /**
     * Drops the current stream, clears the receiver UI and the connection flag, points MQTT at the
     * new camera's child id and reloads the current date. The next list result then reconnects P2P
     * for the new camera.
     */
    @Override
    public void switchCameraSDPlayBack(int cameraIndex) {
        super.switchCameraSDPlayBack(cameraIndex);
        if (null == chuanTouP2PUtil) return;
        setTimeLineDisable(true);
        chuanTouP2PUtil.P2pDisconnect(deviceInfoBean.getP2pid(), playVideoId);
        isReceiver = true;
        myViewBinding.devicePlayBackVideoSmallView.openReceiver(false);
        myViewBinding.devicePlayBackVideoLargeView.openReceiver(false);
        hasConnectP2P = false;
        currentCameraIndex = cameraIndex;
        String childrenMessageId = "-"+currentCameraIndex;
        mqttCommandUtil.setChildrenMessageId(childrenMessageId);
        // When nothing has loaded yet, status 1 is added to doNotShowStatus before the reload.
        if (originVideoList.isEmpty()) {
            if (doNotShowStatus == null) {
                doNotShowStatus = new HashSet<>();
            }
            doNotShowStatus.add(1);
        }
        // Reuses the date reload path; currentDate must still be in "yyyy-MM-dd" form to pass its
        // length check.
        selectVideoDate(currentDate);
        isPlaying = false;
    }

    /**
     * Turns the clips of the current day into ruler parts measured in seconds from midnight, then
     * schedules a redraw after a one-second debounce.
     */
    protected void childUpdateTimeRulerView() {
        LogUtil.e("dddddddddd", "childUpdateTimeRulerView");
        if (videoList == null || videoList.isEmpty()) return;
        // Sorts a copy, so videoList keeps its own order.
        List<VideoInfo> videoClips = new ArrayList<>(videoList);
        Collections.sort(videoClips);
        LogUtil.e("dddddddddd", "childUpdateTimeRulerView" + GsonUtil.toJson(videoClips));
        timeParts.clear();
        for (VideoInfo clip : videoClips) {
            TimeRulerView.TimePart part = new TimeRulerView.TimePart();
            part.startTime = (int) (Long.parseLong(clip.beginTime) - clip.dayTime);
            part.endTime = (int) (Long.parseLong(clip.endTime) - clip.dayTime);
            part.color = clip.getRecordTypeColor();
            part.videoType = clip.recordType;
            // Skips clips whose dayTime is not the day currently shown.
            if (beginTimeOfThisDaySecond != clip.dayTime) continue;
            // Parts wholly outside 0..86400 are dropped and parts that run past either end are
            // clamped. Example: -100..300 becomes 0..300.
            if (part.startTime > 24 * 60 * 60 || part.endTime < 0) continue;
            if (part.startTime < 0) part.startTime = 0;
            if (part.endTime > 24 * 60 * 60) part.endTime = 24 * 60 * 60;
            timeParts.add(part);
        }
        // The parts are finally ordered by record type.
        Collections.sort(timeParts, new Comparator<TimeRulerView.TimePart>() {
            @Override
            public int compare(TimeRulerView.TimePart timePart1, TimeRulerView.TimePart timePart2) {
                return timePart1.videoType - timePart2.videoType;
            }
        });
        if (mHandler != null) {
            // Cancels any pending redraw first, so rapid updates end in a single redraw one second
            // after the last one.
            mHandler.removeCallbacks(actionRefreshRulerRender);
            mHandler.postDelayed(actionRefreshRulerRender, 1000);
        }
    }

    /**
     * Redraws the ruler. If a reload is pending it uses up the flag and moves the ruler and the
     * custom play time to resetLoadCurrentTime, and the full-screen ruler too when it is shown.
     */
    private void refreshRulerRender() {
        refreshTimeRulerRender();
        if (isResetLoad) {
            isResetLoad = false;
            currentLargeTime = resetLoadCurrentTime;
            playCustomTime = resetLoadCurrentTime;
            currentSelectFirstTime = (int) currentLargeTime;
            if (isFullScreen)
                myViewBinding.devicePlayBackVideoLargeView.setAliRulerDate(currentDate, (int) currentLargeTime, timeParts);
        }
    }

    /**
     * Handles a search result on the main thread by jumping to its start time. On the same day it
     * plays from that offset at once; on another day it reloads that date, and
     * getRecordingVideoType starts from the offset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playSearchVideo(EvenBusBase.PlaySearchPlayBackVideo data) {
        // The event can arrive after the view is gone.
        if (myViewBinding == null) return;
        myViewBinding.devicePlayBackTimeLineRv.post(new Runnable() {
            @Override
            public void run() {
                isSelectTimeFromSearch = true;
                // Marks the time as coming from a search and sets a reload, so
                // getRecordingVideoType and refreshRulerRender use resetLoadCurrentTime.
                isResetLoad = true;
                long time = data.data.getSt();
                String currentDate = DateUtils.getTimeFormat(time, "yyyy-MM-dd");
                if (currentDate.equals(myViewBinding.devicePlayBackDateTxt.getText().toString())) {
                    // Example: st T+7200 with day start T gives offset 7200, which is played at
                    // once.
                    resetLoadCurrentTime = time - beginTimeOfThisDaySecond;
                    currentSelectFirstTime = (int) Math.abs(resetLoadCurrentTime);
                    LogUtil.e("fffffffff-onTimeBeatAsync", "回放搜索点击进入对应时间段 ---当日=" + resetLoadCurrentTime);
                    playCurrentTime(resetLoadCurrentTime);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(DateUtils.getTimeLongFromString(currentDate, "yyyy-MM-dd")));
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    // Midnight of the result's own day, so the offset is measured from that day
                    // and not from the one shown now.
                    long timeStamp = (calendar.getTimeInMillis()) / 1000;
                    bufferPositionMilliSec = -1;
                    resetLoadCurrentTime = time - timeStamp;
                    currentSelectFirstTime = (int) Math.abs(resetLoadCurrentTime);
                    LogUtil.e("fffffffff-onTimeBeatAsync", "回放搜索点击进入对应时间段 ---跨天=" + resetLoadCurrentTime);
                    // The date load brings back the list, and the pending reload then starts at
                    // the saved offset.
                    selectVideoDate(currentDate);
                }
            }
        });
    }

    /**
     * Reloads after a tap. It ignores fast taps and, when no reload time is set, moves the day
     * start back to today. After 1.5 s it refilters the loaded list, or logs in and asks for the
     * list again when nothing has loaded.
     */
    @Override
    public void recharger() {
        if (ClickTooQucik.isFastClick()) return;
        // A zero reload time resets the day start to today's midnight; otherwise the day being
        // viewed is kept.
        if (0 == resetLoadCurrentTime) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            beginTimeOfThisDaySecond = (calendar.getTimeInMillis()) / 1000;
        }
        LogUtil.e("dddddddd", "点击重新加载，时间=" + resetLoadCurrentTime + "," + DateUtils.getTimeFormat(resetLoadCurrentTime + beginTimeOfThisDaySecond, "yyyy-MM-dd HH:mm:ss") + ", CARD_STREAM_TYPE = " + CARD_STREAM_TYPE_Local.toString());
        isResetLoad = true;
        bufferPositionMilliSec = -1;
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing is done if the fragment is no longer visible when the delay ends.
                if (!isVisible) return;
                if (!originVideoList.isEmpty()) {
                    // A copy is needed because getRecordingVideoType clears CARD_STREAM_TYPE_Local
                    // before adding the given items, and passing the same list would leave it
                    // empty.
                    ArrayList<Integer> videoType = new ArrayList<>(CARD_STREAM_TYPE_Local);
                    getRecordingVideoType(videoType);
                } else {
                    // With no util, setup runs again from initView, which also sends the list
                    // query.
                    if (null == chuanTouP2PUtil) {
                        initView();
                        return;
                    }
                    if (chuanTouP2PUtil.loginService(new SoftReference<Context>(getContext()), deviceInfoBean.getP2pid())) {
                        //查询录像列表
                        sendGetMessageMqtt(DpConstant.dpId_playbackList, "playbackList", selectRequestParams);
                    }
                }
            }
        }, 1500);
    }

    /**
     * Left empty; the timeline moves forward through playTimeListen and showTimeLineByMqtt.
     */
    @Override
    public void onTimeBeatAsync() {

    }
}
