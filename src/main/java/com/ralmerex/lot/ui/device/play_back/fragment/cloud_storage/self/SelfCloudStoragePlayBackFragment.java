/*
 * Shows the cloud-stored MP4 clips of one selected day and plays them back on a time ruler, using
 * two player views (small and fullscreen) that always receive the same URL, with only the visible
 * one started. After the service check, getSelfCloudStorageData fetches the day's clips page by
 * page into originVideoList. getRecordingVideoType then filters them by the chosen record types
 * and sorts them into videoList, draws the ruler and starts the first clip. Player state callbacks
 * move on to the next non-overlapping clip when one finishes. Ruler drags and search events map a
 * second-of-day offset back to a clip and a millisecond seek position.
 */
package com.ralmerex.lot.ui.device.play_back.fragment.cloud_storage.self;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.GetSelfCloudPlayBackRequest;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.FragmentPlayBackBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDevicePlayBackListBean;
import com.ralmerex.lot.ui.device.play_back.fragment.BasePlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.util.TimeRulerView;
import com.ralmerex.lot.ui.device.play_back.util.VideoInfo;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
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

import xyz.doikki.videoplayer.exo.MyExoPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 自有云存回放界面（MP4播放）
 */
public class SelfCloudStoragePlayBackFragment extends BasePlayBackFragment {
    public int playVideoId = -1;
    private Handler mHandler; //主线程刷新
    /**
     * playVideoIndex is the videoList index of the clip now loaded. playNextVideoIndex is the clip
     * to load when it completes, and equals videoList.size() when no later clip exists.
     */
    private int playVideoIndex, playNextVideoIndex;//当前播放的视频MP4位置下标
    private GetSelfCloudPlayBackRequest getSelfCloudPlayBackRequest;
    /**
     * page is the 1-based page of the next fetch. pageSize is both the request limit and the
     * threshold that decides whether another page is fetched.
     */
    private int page, pageSize, currentCameraIndex; //请求页数
    /**
     * When isSeekDo is set, the next timer tick is skipped and the flag is cleared, so one stale
     * position is not drawn on the ruler.
     */
    private boolean isSeekDo, hasConnectP2P;//是否有拖动播放的时间

    /**
     * 查询参数中的数量
     */
    private int selectSize = 10;

    //播放开始后需要跳转的位置(毫秒)
    private long needSeekTime;
    /**
     * Kept as a single instance so removeCallbacks can cancel a pending ruler refresh before a new
     * one is posted.
     */
    private final Runnable actionRefreshRulerRender = this::refreshRulerRender;

    /**
     * Fetching starts from page 1 with 80 clips per page, and no seek is pending.
     */
    public SelfCloudStoragePlayBackFragment() {
        page = 1;
        pageSize = 80;
        needSeekTime = 0;
    }

    @Override
    public void baseCreateView(View view, Bundle savedInstanceState) {
        // Without stored user info nothing is set up; the user is sent to login and the rest of
        // the method is skipped.
        if(!MyConstants.getUserInfo().isPresent()){
            redirectActivity(LoginActivity.class);
            return;
        }
        //大屏显示MP4播放view
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.setVisibility(View.VISIBLE);
        //大屏显示时间线
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackAliTimeRulerView.setVisibility(View.VISIBLE);
        //全屏下的选择播放器的图标显示
        myViewBinding.devicePlayBackVideoLargeView.showSelectVideoType();

        //小屏显示MP4播放view
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.setVisibility(View.VISIBLE);
        // Both player views share one listener, so whichever view is playing drives the same
        // clip-advance and seek logic.
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.addOnStateChangeListener(onStateChangeListener);
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.setPlayerFactory(MyExoPlayerFactory.create());
        //大屏只显示播放部分
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.setPlayerFactory(MyExoPlayerFactory.create());
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.addOnStateChangeListener(onStateChangeListener);

        // Search, record, video-type and speed controls are hidden. The date text is then
        // re-anchored to both parent edges so it sits centered once its neighbours are gone.
        myViewBinding.devicePlayBackAliVideoSearch.setVisibility(View.GONE);//云存检索按钮隐藏
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoControlRecordBtn.setVisibility(View.GONE);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlRecordBtn.setVisibility(View.GONE);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlVideoTypeBtn.setVisibility(View.GONE);
        myViewBinding.devicePlayBackVideoTypeTxt.setVisibility(View.GONE);
        myViewBinding.devicePlayBackDateTxt.setGravity(Gravity.CENTER);
        SetTextViewDrawable.claearView(myViewBinding.devicePlayBackDateTxt);
        myViewBinding.devicePlayBackDateTxt.setPadding(0, 0, 0, 0);
        myViewBinding.devicePlayBackDateAndTypeLayoutCenterLine.setVisibility(View.GONE);//中间view
        // Cloning the current constraints first keeps every other constraint of the layout
        // unchanged; only the date text's left and right anchors are replaced.
        ConstraintSet set = new ConstraintSet();
        set.clone(myViewBinding.devicePlayBackDateAndTypeLayout);
        set.connect(R.id.device_play_back_date_txt, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        set.connect(R.id.device_play_back_date_txt, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        set.applyTo(myViewBinding.devicePlayBackDateAndTypeLayout);
        //隐藏倍速按钮
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackVideoControlSpeedBtn.setVisibility(View.GONE);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlSpeedBtn.setVisibility(View.GONE);

        // Main-looper handler used only for the delayed ruler refresh; onDestroyView clears and
        // nulls it.
        mHandler =  new Handler(Looper.getMainLooper());
        //获取今天的时间
        Calendar cal = Calendar.getInstance();
        // Zeroing hour, minute and second gives local midnight of today; milliseconds are not
        // cleared, which the division by 1000 discards.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // Epoch seconds of today's midnight. All ruler positions in this class are second offsets
        // from this value.
        beginTimeOfThisDaySecond = cal.getTimeInMillis() / 1000;
        currentDate = DateUtils.getTimeFormat(cal.getTimeInMillis(), "yyyy-MM-dd");
        myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getTimeFormat(cal.getTimeInMillis(), "yyyy-MM-dd"));

        // A comma-joined window of start second, end second, count and a trailing zero. If
        // midnight were 1000 the string would be "1000,87399,10,0", since 86399 is the last second
        // of the day.
        selectRequestParams = beginTimeOfThisDaySecond +
                "," +
                (beginTimeOfThisDaySecond + 86399) +
                "," + selectSize + "," + 0;

        String msgId;
        // The camera index comes from the "KEY_ID" argument and defaults to 0. Its negated form,
        // such as "-1", becomes the MQTT child message id.
        if(getArguments() != null){
            currentCameraIndex = getArguments().getInt("KEY_ID");
            msgId = "-" + currentCameraIndex;
        }else{
            currentCameraIndex = 0;
            msgId = "-0";
        }

        //设置MQTT上的信息编号
        mqttCommandUtil.setChildrenMessageId(msgId);
        //设置全屏相关的view
        setFullScreenView();
        //设置时间线的相关数据
        initTimeRulerView();

        //开始加载数据
        myViewBinding.getRoot().post(new Runnable() {
            // Posted so the service check runs on a later main-loop pass, after this setup has
            // finished and the views are configured.
            @Override
            public void run() {
                //检查云存服务的开通状态
                checkCloudServiceOpenSwitchStatus(deviceInfoBean.getDeviceId1());
            }
        });
    }

    /**
     * 监听当前MpegView的播放状态，这个就是播放视频的控制器，根据不同的播放状态获取不同的显示内容
     */
    private BaseVideoView.OnStateChangeListener onStateChangeListener = new BaseVideoView.OnStateChangeListener() {

        // Maps player states onto the play button, the position timer and the ruler. Buffering
        // pauses the timer, playing resumes it and applies a pending seek, completion advances
        // clips, and an error shows status 99.
        @Override
        public void onPlayStateChanged(int playState) {
            LogUtil.e("ffffffff-onTimeBeatAsync", "播放状态==" + playState);
            // While buffering, the position timer is stopped so the ruler does not move during the
            // stall.
            if (playState == BaseVideoView.STATE_BUFFERING) {
                setPlayStatus(false);//设置当前播放暂停状态
                stopTimeBeat();
            } else if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {//播放完成之后的操作，自动跳转下一个视频
                // A finished clip hands control to checkHasVideo, which either loads
                // playNextVideoIndex or ends playback.
                checkHasVideo();//判断下一个视频是否存在
            }else if (playState == BaseVideoView.STATE_BUFFERED || playState == BaseVideoView.STATE_PLAYING) {
                //开始播放处理
                startTimeBeat();
                setPlayStatus(true);
                setTimeLineDisable(false);
                // A seek queued by currentTimeLine is applied only now, because seeking needs a
                // prepared player. It is cleared after one use, and offsets of 100 ms or less are
                // ignored.
                if(needSeekTime > 100){
                    seekToPlayTime(needSeekTime);
                    needSeekTime = 0;
                }
            } else if (playState == BaseVideoView.STATE_ERROR) {
                // Playback failure is reported through the shared status display with code 99 and
                // a fixed message.
                setSDCardStatus(99, "播放失败");
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }

    };

    @Override
    public void onResume() {
        // Both views are resumed and paused together, because either may hold the active clip
        // depending on isFullScreen.
        super.onResume();
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.resume();
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.pause();
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.pause();
    }

    @Override
    public void onDestroyView() {
        // Pending callbacks are removed and the handler is nulled first. A queued ruler refresh
        // then cannot run after the views go, and childUpdateTimeRulerView skips posting once
        // mHandler is null.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Both players are released before the base class tears down the view binding they belong
        // to.
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.release();
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.release();

        super.onDestroyView();
    }

    /**
     * 切换全屏播放
     * @param showFullScreen
     */
    @Override
    public void switchVideoFullscreen(boolean showFullScreen) {
        // Only one player runs at a time: the view being hidden is paused and the one being shown
        // is started on its already set URL.
        if (showFullScreen) {
            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.pause();
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.start();
        } else {
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.pause();
            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.start();
        }
    }

    /**
     * 开启屏幕的声音
     *
     * @param isReceiver true 静音 false 声音
     */
    @Override
    public void openVideoReceiver(boolean isReceiver) {
        // isReceiver true mutes both views, so switching views keeps the same audio state.
        setVideoMuteImage();
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.setMute(isReceiver);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.setMute(isReceiver);
    }

    /**
     * 截图
     */
    @Override
    public void screenVideoShot() {
        // Repeated quick taps are dropped so only one capture and save runs.
        if (ClickTooQucik.isFastClick()) {
            return;
        }
        showLoadingDialog(true);
        // The frame is taken from whichever view is visible and saved under a yyyyMMddHHmmss
        // timestamp name. An empty path means the capture or write failed.
        snapSavePath = saveBitmap(isFullScreen ? myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.doScreenShot() : myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.doScreenShot(), new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        // The result is handled on a later main-loop pass, which hides the loading dialog and
        // shows either an error toast or the saved file.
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

    /**
     * 生成对应的保存的路径
     *
     * @param bitmap
     * @param mFileTemp
     * @return
     */
    public String saveBitmap(Bitmap bitmap, String mFileTemp) {
        // Returns the written path, or an empty string when the bitmap is null, JPEG compression
        // fails or the file cannot be written. Callers treat empty as failure.
        if (bitmap == null) return "";
        String path = MyConstants.getScreenshotPath(mFileTemp);
        File mfile = new File(path);
        // An existing file with the same timestamp name is deleted first, so the new image
        // replaces it.
        if (mfile.exists()) {
            mfile.delete();
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(mfile);
            // JPEG at quality 90; the path is returned only when compress reports success and
            // flush and close complete.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                outputStream.flush();
                outputStream.close();
                return path;
            } else {
                return "";
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 设置播放速度
     *
     * @param playSpeedSel 播放速度
     */
    @Override
    public void setPlaybackSpeed(float playSpeedSel) {
        // Sends the speed to the device as MQTT command 403 with option name "PlayOpt"; no reply
        // timeout is watched.
        String cmd = "PlayOpt";//播放选项
        Object value = playSpeedSel;
        sendGetMessageMqttNoTimeOutListen(DpConstant.dpId_PlayOpt, cmd, value);
    }

    /**
     * 设置播放视频的数据
     *
     * @param currentTime 当天的秒数
     */
    @Override
    public void currentTimeLine(int currentTime) {
        // Handles a ruler selection given as seconds since midnight. It rejects times outside
        // every clip, seeks inside the current clip, or loads the clip that contains the time.
        addMqttMsgListen(false);
        isPlaying = false;
        // Converts the day offset to an absolute epoch second so it can be compared with the
        // clips' begin and end times.
        long selectTime = beginTimeOfThisDaySecond + (long) currentTime;
        //点击的时间是否可以播放
        boolean isSelectValid = isSelectTimeValidForQueryVodUrl(currentTime);
        // With clips present but none covering the time, status 6 is shown and the list is kept.
        // With no clips at all, status 1 is shown.
        if (!isSelectValid) {
            LogUtil.e("ddddd", "SelectTime inValid " + selectTime);
            if (!videoList.isEmpty()) {
                isPlaying = false;
                //异常的时候不需要清空列表和时间戳   设置标题为没有播放
                setSDCardStatus(6);
            } else {
                setSDCardStatus(1);
            }
            return;
        }

        //重新播放MP4直自定义的时间
        int videoListSize = videoList.size();
        // The first clip whose inclusive [begin, end] range holds selectTime wins, and the loop
        // breaks after handling it.
        for (int i = 0; i < videoListSize; i++) {
            VideoInfo bean = videoList.get(i);
            long beginTime = Long.parseLong(bean.getBeginTime());
            long endTime = Long.parseLong(bean.getEndTime());

            if (selectTime >= beginTime && selectTime <= endTime) {
                // Seek offset into the clip in milliseconds; a clip beginning at 4000 with
                // selectTime 4030 gives 30000. If this clip is already loaded and playback has not
                // ended, the player seeks right away and the timer restarts.
                long seekDuration = (selectTime - Long.parseLong(bean.getBeginTime())) * 1000L;
                //设置截取的播放的地址
                if (playVideoIndex == i && !isPlayOver) {
                    //拖动进度条处理
                    seekToPlayTime(seekDuration);
                    startTimeBeat();
                } else {
                    // Choosing a different clip recomputes the follow-up index. Then the clip is
                    // loaded and the seek is deferred to needSeekTime.
                    playVideoIndex = i;
                    //获取下一个播放的开始位置
                    int next = i + 1;
                    // The next clip is the first later one starting at or after this clip's end,
                    // which skips overlapping clips. Ends at 60 and later begins at 30 and 60 give
                    // the one at 60. If none qualifies, playNextVideoIndex keeps its previous
                    // value.
                    if (next < videoListSize) {
                        for (int j = next ; j  < videoListSize; j++) {
                            long beginTimeNext = Long.parseLong(videoList.get(j).getBeginTime());
                            if(endTime <= beginTimeNext){
                                playNextVideoIndex = j;
                                break;
                            }
                        }
                    }else{
                        playNextVideoIndex = videoListSize;
                    }
                    //设置URL 并开始播放
                    setUrlAndStarPlay(bean.getVideoUrl());
                    // Set after loading starts; onPlayStateChanged applies it when the player
                    // reaches BUFFERED or PLAYING.
                    needSeekTime = seekDuration;
                }
                break;
            }
        }
        // Cleared on every valid selection, so the next drag within the same clip seeks instead of
        // reloading.
        isPlayOver = false;
        LogUtil.e("穿透直播", "开始播放==" + selectTime + "," + "--" + DateUtils.getTimeFormat(selectTime, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * True when currentTime falls inside any clip's inclusive range. Each clip's own dayTime is
     * used to turn its epoch times into day offsets.
     */
    private boolean isSelectTimeValidForQueryVodUrl(int currentTime) {
        int videoListSize = videoList.size();
        //时间轴和手机点击的效验
        for (int i = 0; i < videoListSize; i++) {
            VideoInfo videoInfo = videoList.get(i);
            // A clip from 3600 to 3660 seconds after its dayTime accepts currentTime values from
            // 3600 through 3660 inclusive.
            int startTimeDone = (int) (Long.parseLong(videoInfo.beginTime) - videoInfo.dayTime);
            int endTimeDone = (int) (Long.parseLong(videoInfo.endTime) - videoInfo.dayTime);
            LogUtil.e("ppp", "判断时间范围：开始=" + startTimeDone + ",结束=" +
                    endTimeDone + ",时间=" + currentTime);
            if (startTimeDone <= currentTime &&
                    endTimeDone >= currentTime) {
                return true;
            }
        }

        return false;
    }

    /**
     * 切换日期
     *
     * @param currentDate
     */
    @Override
    public void selectVideoDate(String currentDate) {
        // The base class is notified first. A yyyy-MM-dd value is 10 characters, so shorter
        // strings skip the reload entirely.
        super.selectVideoDate(currentDate);
        if (currentDate.length() > 8) {
            this.currentDate = currentDate;
            myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getTimeFormat(DateUtils.getTimeLongFromString(currentDate, "yyyy-MM-dd"), "yyyy-MM-dd"));
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackVideoControlDateBtn.setText(DateUtils.getTimeFormat(DateUtils.getTimeLongFromString(currentDate, "yyyy-MM-dd"), "yyyy-MM-dd"));
            // Both views drop their playing state, and the ruler and fetched clips are cleared
            // before the new day's data is fetched.
            myViewBinding.devicePlayBackVideoSmallView.starPlayVideo(false);
            myViewBinding.devicePlayBackVideoLargeView.starPlayVideo(false);
            resetTimeLine();
            // originVideoList must be emptied because each fetched page is appended to it.
            originVideoList.clear();
            // An active recording is toggled off through openRecord before the source changes.
            if (isRecordVideo) {
                openRecord();
            }
            //参数改变，重新获取数据
            page = 1;
            // Fetching starts again from page 1 for the new date and camera.
            getSelfCloudStorageData();
        }
    }

    /**
     * 切换播放和暂停
     */
    @Override
    public void videoPlayOrStop(boolean isViewPlay) {
        // The view's desired state is passed straight to pauseOrPlay, which also handles the timer
        // and recording.
        pauseOrPlay(isViewPlay);
    }

    /**
     * 视频播放的时候时间回调
     */
    @Override
    public void onTimeBeatAsync() {
        //播放视频的时间
        long duration;
        // Called on each timer tick. It reads the active player's position and converts it into
        // seconds since midnight for the labels and both rulers.
        int currentTime;
        if (isFullScreen) {
            duration = myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.getDuration();
            currentTime = (int) myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.getCurrentPosition();
        } else {
            duration = myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.getDuration();
            currentTime = (int) myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.getCurrentPosition();
        }
        // No known duration means no clip is prepared, so the timer stops instead of drawing
        // position 0.
        if (duration <= 0) {
            stopTimeBeat();
            return;
        }
        // One tick is dropped after a seek flag, then ticks resume as normal.
        if (isSeekDo) {
            isSeekDo = false;
            return;
        }
        LogUtil.e("ffffffff-onTimeBeatAsync", duration + "=======当前播放时间=========" + currentTime);
        // Although named in milliseconds, the value is seconds since midnight. A clip beginning
        // one hour after midnight, played 12500 ms in, gives 3600 + 12 = 3612, shown as 01:00:12.
        if (playVideoIndex < videoList.size()) {
            //更新时间线
            currentPositionMilliSec = Long.parseLong(videoList.get(playVideoIndex).getBeginTime()) + (currentTime / 1000);
            currentPositionMilliSec = currentPositionMilliSec - beginTimeOfThisDaySecond;
            currentLargeTime = currentPositionMilliSec;
            LogUtil.e("ffffffff-onTimeBeatAsync", "=======当前播放时间=========" + TimeRulerView.formatTimeHHmmss((int) currentPositionMilliSec));
        }
        // Labels are updated on the UI thread because this method is named and used as an
        // asynchronous timer callback.
        myViewBinding.devicePlayBackCurrentPlayTime.post(new Runnable() {
            @Override
            public void run() {
                // At normal speed the label shows hours, minutes and seconds; at any other speed
                // it shows hours and minutes only.
                if (playSpeed == 1.0f) {
                    myViewBinding.devicePlayBackCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss((int) currentPositionMilliSec));//标准倍速
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss((int) currentPositionMilliSec));//标准倍速
                } else {
                    myViewBinding.devicePlayBackCurrentPlayTime.setText(TimeRulerView.formatTimeHHmm((int) currentLargeTime));//其他倍速
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmm((int) currentLargeTime));//其他倍速

                }

                // While a recording is running, the position labels are made invisible but keep
                // their space.
                if (isRecordVideo) {
                    myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.INVISIBLE);
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.INVISIBLE);
                } else {
                    myViewBinding.devicePlayBackCurrentPlayTime.setVisibility(View.VISIBLE);
                    myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.VISIBLE);

                }
            }
        });
        // The small ruler always follows playback; the fullscreen ruler and label are updated only
        // while fullscreen.
        myViewBinding.devicePlayBackTimeLineRv.setCurrentTime((int) currentLargeTime);
        if (isFullScreen) {
            myViewBinding.devicePlayBackVideoLargeView.setAliRulerCurrentTime((int) currentLargeTime);
            myViewBinding.devicePlayBackVideoLargeView.post(new Runnable() {
                @Override
                public void run() {
                    if (playSpeed == 1.0f) {
                        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss((int) currentPositionMilliSec));//标准倍速
                    } else {
                        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmm((int) currentLargeTime));//其他倍速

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
     * 检查下一个视频是否存在
     */
    private void checkHasVideo() {
        // Called when a clip completes. If playNextVideoIndex is a valid index, it loads that clip
        // and recomputes the index after it; otherwise playback is marked finished.
        if (playNextVideoIndex < videoList.size()) {
            currentPositionMilliSec = Long.parseLong(videoList.get(playVideoIndex).getBeginTime()) - beginTimeOfThisDaySecond;
            currentLargeTime = currentPositionMilliSec;
            LogUtil.e("ffffffff-onTimeBeatAsync", "=======当前播放时间=========" + TimeRulerView.formatTimeHHmmss((int) currentPositionMilliSec));//标准倍速
            LogUtil.e("ffffffff-onTimeBeatAsync", "跳过空白处=====================================================" + currentLargeTime);
            // The ruler position jumps to the next clip's start, skipping any gap between
            // recordings.
            playVideoIndex = playNextVideoIndex;
            //播放下一个视频
            VideoInfo bean = videoList.get(playVideoIndex);
            currentPositionMilliSec = Long.parseLong(bean.getBeginTime()) - beginTimeOfThisDaySecond;
            currentLargeTime = currentPositionMilliSec;
            // Same rule as currentTimeLine: the first later clip starting at or after this clip's
            // end, or videoList.size() when it is the last clip.
            int next = playNextVideoIndex + 1;
            int videoListSize = videoList.size();
            if(next < videoListSize){
                long endTime = Long.parseLong(bean.getEndTime());
                for (int j = next ; j  < videoListSize; j++) {
                    long beginTimeNext = Long.parseLong(videoList.get(j).getBeginTime());
                    if(endTime <= beginTimeNext){
                        playNextVideoIndex = j;
                        break;
                    }
                }
            }else{
                playNextVideoIndex = videoListSize;
            }
            setUrlAndStarPlay(videoList.get(playVideoIndex).getVideoUrl());
            LogUtil.e("ffffffff-onTimeBeatAsync", "跳过空白处=============End========================================" + currentLargeTime);

        } else {
            // No clip is left: the play flags are cleared and the timer is stopped on the UI
            // thread, then status 3 is shown.
            LogUtil.e("ffffffff-onTimeBeatAsync", "到了最后的时间 ---全部播放完成" + currentPositionMilliSec + "===" + getLastVideoEndTimeForVodByTime());
            isPlaying = false;
            isPlayOver = false;
            isStopLivePlay = false;
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    stopTimeBeat();
                    //播放全部结束之后 取消回调
                    playNextVideoIndex = playVideoIndex;//确保进入时间段一致
                    setSDCardStatus(3);
                }
            });
        }
    }

    public void setPlayVideoId(int playVideoId) {
        this.playVideoId = playVideoId;
    }


    /**
     * The single-type overload does nothing here; filtering uses the list overload.
     */
    @Override
    public void getRecordingVideoType(int typeShow) {

    }

    /**
     * Re-enables the tab and camera switching and stores the selected record types. It filters
     * originVideoList by those types on an IO thread, then rebuilds videoList, the ruler and
     * playback on the main thread. A null list leaves everything unchanged.
     */
    @Override
    public void getRecordingVideoType(List<Integer> types) {
        if (playBackActionListener != null) {
            playBackActionListener.setTabLayoutEnable(true);
            playBackActionListener.setEnabledClickSwitchCamera(true);
        }
        if (types != null) {

            // The selection is copied into CARD_STREAM_TYPE_Local, which the background filter
            // then reads.
            CARD_STREAM_TYPE_Local.clear();
            CARD_STREAM_TYPE_Local.addAll(types);
            resetTimeLine();
            showLoadingDialog(true);
            Observable.create(new ObservableOnSubscribe<List<VideoInfo>>() {
                @Override
                public void subscribe(ObservableEmitter<List<VideoInfo>> emitter) throws Throwable {
                    List<VideoInfo> info = new ArrayList<>();
                    for (VideoInfo videoInfo : originVideoList) {
                        if(CARD_STREAM_TYPE_Local.contains(videoInfo.recordType)){
                            info.add(videoInfo);
                        }
                    }
                    // Sorting uses VideoInfo's natural order, which the first-clip and next-clip
                    // search then rely on.
                    Collections.sort(info);
                    emitter.onNext(info);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<VideoInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<VideoInfo> videoInfoList) {
                            // videoList is replaced wholesale, so indices from a previous filter
                            // are no longer valid; playVideoIndex is reset below unless a reset
                            // load is pending.
                            showLoadingDialog(false);
                            videoList.clear();
                            videoList.addAll(videoInfoList);
                            // The ruler is redrawn from the new list before playback starts.
                            childUpdateTimeRulerView();//更新时间线
                            isPlaying = false;
                            isStopLivePlay = false;
                            isPlayOver = false;

                            // With clips, the status overlay is hidden and the date bar is shown;
                            // the scale bar is shown on phones only.
                            if (!videoList.isEmpty()) {
                                myViewBinding.devicePlayBackStateLayout.setVisibility(View.GONE);
                                myViewBinding.devicePlayBackBottomDateLayout.setVisibility(View.VISIBLE);
                                if (!isTabletDevice()) {
                                    myViewBinding.devicePlayBackScaleProgressLayout.setVisibility(View.VISIBLE);
                                }
                                // Bitmask of the selected types, with bit n set for type n; types
                                // 0 and 2 give 1 | 4 = 5. It is only logged.
                                int resultCARD_STREAM_TYPE_Local = 0;
                                for (Integer integer :CARD_STREAM_TYPE_Local) {
                                    resultCARD_STREAM_TYPE_Local = resultCARD_STREAM_TYPE_Local | 1 << integer;
                                }
                                long seekTime = 0;
                                // A reset load, from the reload button or a search result, keeps
                                // its stored offset. Otherwise playback restarts at clip 0 and the
                                // next-clip index is searched from index 1.
                                if(isResetLoad){
                                    seekTime = resetLoadCurrentTime;
                                    LogUtil.e("穿透直播", "重新加载，时间=" + resetLoadCurrentTime);

                                }else{
                                    VideoInfo bean = videoList.get(0);
                                    seekTime = Long.parseLong(bean.beginTime);
                                    //重置播放视频的下标
                                    playVideoIndex = 0;
                                    int videoListSize = videoList.size();
                                    if (videoListSize > 1) {
                                        //获取下一个播放的开始位置
                                        long endTime = Long.parseLong(bean.getEndTime());
                                        for (int j = 1; j < videoListSize; j++) {
                                            long beginTimeNext = Long.parseLong(videoList.get(j).getBeginTime());
                                            if (endTime <= beginTimeNext) {
                                                playNextVideoIndex = j;
                                                break;
                                            }
                                        }
                                    } else {
                                        playNextVideoIndex = videoListSize;
                                    }
                                }

                                LogUtil.e("穿透直播", "视频筛选的类型=" + CARD_STREAM_TYPE_Local.toString() + " result=" + resultCARD_STREAM_TYPE_Local);
                                LogUtil.e("穿透直播==设置播放时间 2", beginTimeOfThisDaySecond + "---" + (beginTimeOfThisDaySecond + getLastVideoEndTimeForVodByTime()) + "---" + seekTime);
                                // The callback may arrive after the fragment has detached, in
                                // which case playback is not started.
                                if (getContext() == null) return;
                                //从第一个视频开始播放
                                setUrlAndStarPlay(videoList.get(0).getVideoUrl());
                            } else {
                                // Status 1 is shown when no clip matches the selected types.
                                setSDCardStatus(1);
                            }
                            //设置选择的时间戳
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
    }

    @Override
    public void switchCameraSDPlayBack(int position) {
        // Switches the camera source: the ruler is disabled and the MQTT child id is updated.
        // Camera 0 uses deviceId1 and every other position uses deviceId2.
        super.switchCameraSDPlayBack(position);
        setTimeLineDisable(true);
        hasConnectP2P = false;
        currentCameraIndex = position;
        mqttCommandUtil.setChildrenMessageId("-" + currentCameraIndex);
        if (position == 0) {
            //机身
            selectDeviceId = deviceInfoBean.getDeviceId1();
        } else {
            //监控
            selectDeviceId = deviceInfoBean.getDeviceId2();
        }
        //第一次打开时候。不要 查询或者 清除等不必要的操作
        if(originVideoList.isEmpty()){
            // Before any data has been fetched, status 1 is added to doNotShowStatus, creating the
            // set if needed.
            if(doNotShowStatus == null){
                doNotShowStatus = new HashSet<>();
            }
            doNotShowStatus.add(1);
        }
        //开立即播放那个时间段的视频
        selectVideoDate(currentDate);
        // Reloading the current date refetches clips for the new device; isPlaying is cleared
        // after that call returns.
        isPlaying = false;
    }

    @Override
    public boolean startRecordVideo(String fileName) {
        // Recording is not supported in this screen, so the request reports failure.
        return false;
    }

    @Override
    public void stopRecordVideo() {
    }

    /**
     * Rebuilds timeParts from videoList as day offsets, keeping only clips of the displayed day
     * that touch [0, 86400], then schedules a render one second later.
     */
    protected void childUpdateTimeRulerView(){
        LogUtil.e("dddddddddd", "childUpdateTimeRulerView");
        if(videoList != null && !videoList.isEmpty()){
            // A sorted copy is used so videoList's own order and indices are unchanged.
            List<VideoInfo> list = new ArrayList<>(videoList);
            Collections.sort(list);
            LogUtil.e("dddddddddd", "childUpdateTimeRulerView" + GsonUtil.toJson(list));
            //重置所有的时间段
            timeParts.clear();
            for (VideoInfo video : list) {
                TimeRulerView.TimePart timePart = new TimeRulerView.TimePart();
                timePart.startTime = (int) (Long.parseLong(video.beginTime) - video.dayTime);
                timePart.endTime = (int) (Long.parseLong(video.endTime) - video.dayTime);
                timePart.color = video.getRecordTypeColor();
                timePart.videoType = video.recordType;
                // Clips whose dayTime differs from the displayed midnight are dropped, and edges
                // are clamped to the day. A clip from -300 to 600 is drawn from 0 to 600.
                if(beginTimeOfThisDaySecond == video.dayTime
                        && timePart.startTime <= 86400
                        && timePart.endTime >= 0){
                    if(timePart.startTime < 0){
                        timePart.startTime = 0;
                    }
                    if(timePart.endTime > 86400){
                        timePart.endTime = 86400;
                    }
                    timeParts.add(timePart);
                }
            }
            //根据录制类型从小到到排序
            Collections.sort(timeParts, new Comparator<TimeRulerView.TimePart>() {
                // Ordered by ascending record type; the subtraction is on record-type integers.
                @Override
                public int compare(TimeRulerView.TimePart o1, TimeRulerView.TimePart o2) {
                    return o1.videoType - o2.videoType;
                }
            });
            // Cancelling before posting means a burst of updates causes a single render one second
            // after the last one.
            if (mHandler != null) {
                mHandler.removeCallbacks(actionRefreshRulerRender);
                mHandler.postDelayed(actionRefreshRulerRender, 1000);
            }
        }
    }

    /**
     * Redraws the ruler, then finishes a pending reset load by moving the current and chosen times
     * to resetLoadCurrentTime and updating the fullscreen ruler if it is showing.
     */
    private void refreshRulerRender()
    {
        refreshTimeRulerRender();
        if (isResetLoad) {
            isResetLoad = false;
            currentLargeTime = resetLoadCurrentTime;
            playCustomTime = resetLoadCurrentTime;//当前选择的时间
            currentSelectFirstTime = (int) currentLargeTime;
            if(isFullScreen){
                myViewBinding.devicePlayBackVideoLargeView.setAliRulerDate(currentDate, (int) currentLargeTime, timeParts);
            }
        }
    }

    /**
     * 播放云存回放搜索的数据，这样不比在回调里面去重新进入页面那么麻烦
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playSearchVideo(EvenBusBase.PlaySearchPlayBackVideo event){
        // Handles a search-result event on the main thread and ignores it once the binding is
        // gone. Work is posted to the ruler so it runs after pending layout.
        if(myViewBinding == null) return;
        myViewBinding.devicePlayBackTimeLineRv.post(new Runnable() {
            @Override
            public void run() {
                // Marks a reset load, so refreshRulerRender later moves the ruler to
                // resetLoadCurrentTime.
                isResetLoad = true;
                long startTime = event.data.getSt();
                String dateTime = DateUtils.getTimeFormat(startTime, "yyyy-MM-dd");
                // Same day: the offset from the current midnight is played at once. Another day:
                // the offset is taken from that day's midnight and the date is reloaded, clearing
                // the buffer position.
                if(dateTime.equals(myViewBinding.devicePlayBackDateTxt.getText().toString())){
                    resetLoadCurrentTime = startTime - beginTimeOfThisDaySecond;
                    currentSelectFirstTime = (int) Math.abs(resetLoadCurrentTime);
                    LogUtil.e("fffffffff-onTimeBeatAsync", "回放搜索点击进入对应时间段 ---当日=" + resetLoadCurrentTime);
                    playCurrentTime(resetLoadCurrentTime);
                }else{
                    // That day's midnight is rebuilt from the formatted date, so a start time late
                    // in the day still gives an offset between 0 and 86399.
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(new Date(DateUtils.getTimeLongFromString(dateTime, "yyyy-MM-dd")));
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    long beginTimeOfCurrentDay = cal.getTimeInMillis() / 1000;
                    bufferPositionMilliSec = -1;
                    resetLoadCurrentTime = startTime - beginTimeOfCurrentDay;
                    currentSelectFirstTime = (int) Math.abs(resetLoadCurrentTime);
                    LogUtil.e("fffffffff-onTimeBeatAsync", "回放搜索点击进入对应时间段 ---跨天=" + resetLoadCurrentTime);
                    selectVideoDate(dateTime);
                }
            }
        });
    }




    /**
     * 重新重新加载
     */
    @Override
    public void recharger() {
        // Repeated quick taps are ignored. A reset load is then scheduled 1.5 seconds later with
        // the buffer position cleared.
        if (ClickTooQucik.isFastClick()) {
            return;
        }
        LogUtil.e("dddddddd", "点击重新加载，时间=" + resetLoadCurrentTime + "," +
                DateUtils.getTimeFormat(resetLoadCurrentTime + beginTimeOfThisDaySecond, "yyyy-MM-dd HH:mm:ss")
                + ", CARD_STREAM_TYPE = " + CARD_STREAM_TYPE_Local.toString());
        isResetLoad = true;
        bufferPositionMilliSec = -1;
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If clips are already held, only the type filter is rerun on a copy of the
                // current selection; otherwise the day is fetched again from page 1.
                if (!originVideoList.isEmpty()) {
                    ArrayList<Integer> list = new ArrayList<>(CARD_STREAM_TYPE_Local);
                    getRecordingVideoType(list);
                } else {
                    page = 1;
                    getSelfCloudStorageData();
                }
            }
        }, 1500);
    }

    /**
     * 获取云存时间段当天服务器的数据
     */
    private void getSelfCloudStorageData() {
        // Fetches one page of clips for currentDate and appends them to originVideoList. Further
        // pages are requested recursively until one returns fewer than pageSize items. The request
        // is tied to the fragment's DESTROY event.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(DateUtils.getTimeLongFromString(currentDate, "yyyy-MM-dd")));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long beginTimeOfCurrentDay = cal.getTimeInMillis() / 1000;
        long endTimeOfCurrentDay = beginTimeOfCurrentDay + 86399;
        // The request object is built once and reused; the product id and page size are set only
        // on that first build.
        if(getSelfCloudPlayBackRequest == null){
            getSelfCloudPlayBackRequest = new GetSelfCloudPlayBackRequest();
            getSelfCloudPlayBackRequest.setSnId(deviceInfoBean.getProductId());
            getSelfCloudPlayBackRequest.setLimit(pageSize);
        }
        // Without a chosen camera, the first device id is used.
        if(TextUtils.isEmpty(selectDeviceId)){
            selectDeviceId = deviceInfoBean.getDeviceId1();
        }
        getSelfCloudPlayBackRequest.setDeviceId(selectDeviceId);

        getSelfCloudPlayBackRequest.setStart_time(beginTimeOfCurrentDay);
        getSelfCloudPlayBackRequest.setEnd_time(endTimeOfCurrentDay);
        // The window runs from currentDate's midnight to 86399 seconds after it, and page is sent
        // as the start value.
        getSelfCloudPlayBackRequest.setStart(page);

        //获取云存回放的视频列表
        ApiImp.getInstanceByBusiness().getSelfCloudPlayBack(getSelfCloudPlayBackRequest, this, this.bindUntilEvent(FragmentEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<DpsDevicePlayBackListBean.VideoInfo>>>() {
            // Errors only show a toast. The loading dialog and paging are left as they are, and no
            // filter pass runs.
            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastLong(errorResponse.getMessage());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseApiResultData<List<DpsDevicePlayBackListBean.VideoInfo>> response) {
                // Midnight is recomputed from currentDate and stored in beginTimeOfThisDaySecond,
                // so every later offset follows the fetched day rather than today.
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(DateUtils.getTimeLongFromString(currentDate, "yyyy-MM-dd")));
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                long beginTimeOfCurrentDay = cal.getTimeInMillis() / 1000;

                beginTimeOfThisDaySecond =  beginTimeOfCurrentDay;
                List<DpsDevicePlayBackListBean.VideoInfo>  videoInfoList = response.getData();
                // Each server record becomes a VideoInfo holding begin and end as strings, the
                // record type, the alarm video URL and the day's midnight.
                for (DpsDevicePlayBackListBean.VideoInfo  bean : videoInfoList) {
                    VideoInfo info = new VideoInfo();
                    info.setRecordType(bean.getRecType());
                    info.beginTime = bean.getRecSTime()+"";
                    info.endTime = bean.getRecETime()+"";
                    info.dayTime = beginTimeOfCurrentDay;
                    info.setVideoUrl(bean.getAlarmVideo());
                    originVideoList.add(info);
                }

                //是否需要加载更多
                if (videoInfoList.size() >= pageSize) {
                    //设置成加载更多
                    page++;
                    // A full page suggests more data; 170 clips arrive as pages of 80, 80 and 10.
                    // When the total is an exact multiple of 80, one extra empty page is
                    // requested.
                    getSelfCloudStorageData();
                }else{
                    //应该显示内容
                    showLoadingDialog(false);

                    LogUtil.e("dddddddddd", "获取内存卡本月有数据的日期="+videoInfoList.size());

                    //加载完了全部的
                    ArrayList<Integer> list = new ArrayList<>(CARD_STREAM_TYPE_Local);
                    // The last page triggers filtering with a copy of the current type selection,
                    // which builds videoList and starts playback.
                    getRecordingVideoType(list);
                }
            }
        });
    }

    //设置播放地址并开始播放
    private void setUrlAndStarPlay(String url) {
        //当切换url的时候，我们先重置当前的播放记录
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.pause();
        // Both players are paused and released before the new URL is set, so no previous clip
        // keeps playing in the hidden view.
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.release();
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.pause();
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.release();
        //替换播放源到MPEGVideo  设置URL
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.setUrl(url);//设置playUrl
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.setUrl(url);//设置playUrl
        if (isFullScreen) {
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.start();
        } else {
            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.start();
        }
        // The current isReceiver mute state is applied to both views after loading.
        myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.setMute(isReceiver);
        myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.setMute(isReceiver);
    }

    /**
     * 跳转播放时长
     *
     * @param playPositionMilliSec 跳转播放时长
     */
    private void seekToPlayTime(long playPositionMilliSec) {
        // Seeks only the visible player; the position is milliseconds into the current clip.
        if (isFullScreen) {
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.seekTo(playPositionMilliSec);
        } else {
            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.seekTo(playPositionMilliSec);
        }
    }

    /**
     * Pauses or resumes both players together. isStopLivePlay records a user pause so other code
     * can tell it apart from the playback end.
     */
    private void pauseOrPlay(boolean isPlay) {
        isStopLivePlay = !isPlay;
        if (!isPlay) {
            // Pausing also calls stopPlayTenMin and stops an active recording.
            stopPlayTenMin();
            if (isRecordVideo) {
                openRecord();
            }
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.pause();
            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.pause();
        } else {
            // Resuming calls playTenMin before both players resume.
            playTenMin();
            myViewBinding.devicePlayBackVideoLargeView.myViewBinding.devicePlayBackMp4View.resume();
            myViewBinding.devicePlayBackVideoSmallView.myViewBinding.devicePlayBackMp4View.resume();
        }
    }

    /**
     * Decides whether playback data can be loaded. Without the service and without view
     * permission, the no-service state is shown and nothing is fetched.
     */
    @Override
    public void showCloudServiceOpenSwitchStatus(boolean openCloudStorageService, boolean deviceAllowOpenOrClose) {
        super.showCloudServiceOpenSwitchStatus(openCloudStorageService, deviceAllowOpenOrClose);
        this.openCloudStorageService = openCloudStorageService;
        //未开启表示没有云服务
        if (!openCloudStorageService && deviceInfoBean.getViewCloudPlayback() <= 0) {
            notCloudStorageService();
            return;
        }
        Calendar cal = Calendar.getInstance();//使用日历类
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // beginTimeOfThisDaySecond and the date label are reset to today before the fetch.
        beginTimeOfThisDaySecond = cal.getTimeInMillis() / 1000;
        myViewBinding.devicePlayBackDateTxt.setText(DateUtils.getTimeFormat(cal.getTimeInMillis(), "yyyy-MM-dd"));
        // Starts the paged clip fetch for currentDate.
        getSelfCloudStorageData();
        //是否可以关闭云存对应的开关
        if (openCloudStorageService && !deviceAllowOpenOrClose && !deviceInfoBean.isShared()) {
            // The turn-off control is shown only when the service is on, deviceAllowOpenOrClose is
            // false and the device is not shared; this fragment handles its clicks.
            myViewBinding.devicePlayBackAliCloudServiceTurnOff.setOnClickListener(this);
            myViewBinding.devicePlayBackAliCloudServiceTurnOff.setVisibility(View.VISIBLE);
        }
    }

}
