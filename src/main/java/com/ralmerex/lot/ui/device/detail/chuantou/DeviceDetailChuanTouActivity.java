/*
 * Live-view screen for devices reached through the ChuanTouP2PUtil peer-to-peer service. It logs
 * in, connects one video channel per camera and attaches each channel's SurfaceView to the small
 * or full-screen layout. Results come back through the shared listener, which checks that the
 * message ID carries this device's P2P ID. currentCameraVideoId maps each camera index to its
 * channel and is the shared state read by play, record, screenshot and intercom. initLiveP2P must
 * fill it before addPlayView, onPause and the recording methods use it; onResume re-registers the
 * listener and reconnects.
 */
package com.ralmerex.lot.ui.device.detail.chuantou;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.detail.BaseDeviceDetailActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PListen;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PUtil;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 穿透直播
 */
public class DeviceDetailChuanTouActivity extends BaseDeviceDetailActivity {

    /**
     * Bundle key under which onSaveInstanceState stores the camera-to-channel map and
     * createdViewByBase reads it back.
     */
    public static final String SaveCurrentCameraVideoId = "saveCurrentCameraVideoId";

    /**
     * Raw bitrate from the last successful play callback, set to 0 while buffering; getCodeRate
     * divides it by 1024 and averages it.
     */
    private int codeRate;
    /**
     * Camera index (0, 1, …) to video channel ID, where the channel is index * 2 + resolution.
     * Keys are dense from 0, so get(i) and valueAt(i) give the same channel here.
     */
    private SparseIntArray currentCameraVideoId;
    /**
     * Temporary JPEG paths asked for in the current screenshot round, in camera order;
     * VideoScreenshot counts callbacks against this list.
     */
    private List<String> currentVideoScreenshotPath;
    /**
     * Counts screenshot callbacks in the current round whose path is in
     * currentVideoScreenshotPath; reset to 0 when a round starts and once all have arrived.
     */
    private int successSize = 0;//成功次数

    private ChuanTouP2PUtil chuanTouP2PUtil;
    /**
     * Single listener handed to the P2P utility. Each callback acts only when its messageID
     * contains deviceInfoBean's P2P ID, because callbacks may carry another device's ID.
     */
    private final ChuanTouP2PListen chuanTouP2PListen = new ChuanTouP2PListen() {

        //播放出错
        @Override
        public void playError(String messageID) {
            // Errors for other devices are ignored.
            if (messageID.contains(deviceInfoBean.getP2pid()))
                showErrorStatusMsg(messageID);
        }

        // Parses the bitrate from a query-style string. For "bitrate=512&fps=15", start is 8, end
        // is 11 and codeRate becomes 512. If "bitrate=" is missing, start becomes 7 and the parse
        // runs only when an "&" follows index 7.
        @Override
        public void playSuccess(String bitrate, String messageID) {//bitrate 码率 ,messageID 视频id

            if (messageID.contains(deviceInfoBean.getP2pid())) {
                int start = bitrate.indexOf("bitrate=") + 8;
                int end = bitrate.indexOf("&", start);
                if (start < end) {
                    bitrate = bitrate.substring(start, end);
                    codeRate = NumberUtil.parseInteger(bitrate);
                }
                // Only the first success after isCanLivePlay was cleared runs the full setup.
                // Later successes just hide the buffering spinner.
                isP2PConnect = true;
                //判断是否可以播放
                if (isCanLivePlay) {
                    showBufferLoading(false);
                } else {
                    // Marks slot 1 of the base success map, then moves the screen to the online,
                    // playing state and restarts the ten-minute timer.
                    livePlaySuccessStatus.put(1, true);
                    isCanLivePlay = true;
                    showBufferLoading(false);
                    showLoadingDialog(false);
                    deviceIsOnLine(true);
                    resetRetryCount();
                    showLiveSpeed(true);
                    playTenMin();
                    LogUtil.e("kkkkkkkk22",baseConfigBean+"----"+isMQTTConnect);
                }
            } else {
                // A success for a different P2P ID: that connection is dropped and this device's
                // channels are rebuilt.
                chuanTouP2PUtil.disconnectP2pID(messageID);
                addPlayView();
            }

        }

        @Override
        public void deviceOffLine(String messageID) {
            // Offline reports are ignored while the device is known to be asleep.
            if (messageID.contains(deviceInfoBean.getP2pid()) && !deviceSleep) {
                showErrorStatusMsg(messageID);
            }
        }

        @Override
        public void playBuffer(String messageID, String data) {

            if (messageID.contains(deviceInfoBean.getP2pid())) {
                // Buffering clears the bitrate, so the rate shown falls until the next success.
                // The spinner is shown only if playback has not started yet.
                codeRate = 0;
                if (!isCanLivePlay) {
                    showBufferLoading(true);
                }
            }
        }

        // Finishes a screenshot round started by getScreenShotBitmap. Once every requested path
        // has reported success, all files are decoded, saved per camera and optionally merged.
        // Failed callbacks return early and do not advance the count, so the round completes only
        // after all paths succeed.
        @Override
        public void VideoScreenshot(boolean b, String path) {
            LogUtil.e("dddddddddddddd", "截图====" + b);
            if (!b) {
                return;
            }
            if (currentVideoScreenshotPath.contains(path)) {
                ++successSize;
            }

            if (successSize == currentVideoScreenshotPath.size()) {
                // With two cameras, multi-camera or fake-three-camera devices save both frames
                // under deviceId1+"_p2pId1" and deviceId2. Other devices save only the second
                // frame, under deviceId+"_p2pId2".
                int size = currentVideoScreenshotPath.size();
                Bitmap[] bitmaps = new Bitmap[size];
                for (int i = 0; i < successSize; i++) {
                    bitmaps[i] = BitmapFactory.decodeFile(currentVideoScreenshotPath.get(i));
                }

                //多路画面时分别保存截图
                if (size > 1) {
                    //多镜 || 3镜2屏设备
                    if (deviceInfoBean.isMultiCameraControlDevice() || isFake3Camera) {
                        LogUtil.e("chuantou1", "保存截图=" + mPresenter.saveBitmap(bitmaps[0], deviceInfoBean.getDeviceId1() + "_p2pId1", false));
                        LogUtil.e("chuantou2", "保存截图=" + mPresenter.saveBitmap(bitmaps[1], deviceInfoBean.getDeviceId2(), false));
                    } else {
                        mPresenter.saveBitmap(bitmaps[1], deviceInfoBean.getDeviceId() + "_p2pId2", false);
                    }
                }

                //上下合并截图
                if (isSaveExitImage) {
                    // Stacks the frames top to bottom into one bitmap (camera 0 on top) and saves
                    // it as deviceId1+".jpg". It replaces slot 0, so saveScreenShot receives the
                    // merged image first.
                    Bitmap bitmap = null;
                    for (int i = 0; i < size; i++) {
                        if (bitmap == null) {
                            bitmap = bitmaps[i];
                        } else {
                            bitmap = ScreenUtils.mergeBitmapTopBottom(bitmap, bitmaps[i]);
                        }
                    }

                    mPresenter.saveBitmap(bitmap, deviceInfoBean.getDeviceId1() + ".jpg", false);
                    bitmaps[0] = bitmap;
                }

                successSize = 0;
                saveScreenShot(bitmaps);
            }
        }
    };

    /**
     * Restores the camera-to-channel map saved by onSaveInstanceState before the base setup runs.
     * A null bundle or a missing entry leaves the field as it was.
     */
    @Override
    public void createdViewByBase(Bundle bundle) {
        if (bundle != null) {
            HashMap<Integer, Integer> data = (HashMap<Integer, Integer>) bundle.getSerializable(SaveCurrentCameraVideoId);
            if (data != null) {
                currentCameraVideoId = new SparseIntArray();
                for (Map.Entry<Integer, Integer> entry : data.entrySet()) {
                    currentCameraVideoId.put(entry.getKey(), entry.getValue());
                }
            }
        }
        super.createdViewByBase(bundle);
    }

    /**
     * Runs only when a user is logged in. It gets the shared utility with that user's P2P
     * credentials and this listener, then logs in for this device's P2P ID. On success it builds
     * the channel map: for two camera slots at resolution 1 the channels are 1 and 3. addPlayView
     * then rebuilds the map and connects, and audio starts muted.
     */
    @Override
    protected void initLiveP2P() {//这里调用视频播放
        if (MyConstants.getUserInfo().isPresent()) {//判断是否登录
            chuanTouP2PUtil = ChuanTouP2PUtil.getInstance(MyConstants.getUserInfo().get().getChuantouUserName(), MyConstants.getUserInfo().get().getChuantouUserPWd(), chuanTouP2PListen);
            if (currentCameraVideoId == null) {
                currentCameraVideoId = new SparseIntArray();
            }
            boolean flag = chuanTouP2PUtil.loginService(new SoftReference<>(this), deviceInfoBean.getP2pid());
            if (flag) {
                currentCameraVideoId = new SparseIntArray();
                if (isMultiStreamDevice) {
                    int cameraCount = myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouLayout.getChildCount();
                    for (int i = 0; i < cameraCount; i++) {
                        int videoId = i * 2 + resolution_current;
                        currentCameraVideoId.put(i, videoId);
                    }
                } else {
                    int videoId = resolution_current;
                    currentCameraVideoId.put(0, videoId);
                }
                addPlayView();

                setLiveVideoMute(true);
            }
        }
    }

    @Override
    protected void initDefaultView() {
        // The P2P layout holds one child slot per camera; its child count is the camera count used
        // throughout.
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing isCanLivePlay makes the next playSuccess run the full first-play setup again.
     */
    @Override
    public void switchResolution(int resolution) {
        isCanLivePlay = false;
        starPlayVideo(resolution);
    }

    /**
     * The resolution argument is not read; addPlayView takes the channel from resolution_current.
     */
    private void starPlayVideo(int resolution) {  //传递分辨率
        showBufferLoading(true);
        addPlayView();
    }

    @Override
    protected void onResume() {
        // The listener is set again because the utility is a shared instance, then every channel
        // is reconnected.
        super.onResume();
        if (!isCanLivePlay)
            showBufferLoading(true);

        if (chuanTouP2PUtil != null) {
            chuanTouP2PUtil.setChuanTouP2PListen(chuanTouP2PListen);
            starPlayVideo(resolution_current);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (chuanTouP2PUtil != null) {
            // Stops every channel in the map, last to first; onResume restarts them.
            for (int i = currentCameraVideoId.size() - 1; i >= 0; --i) {
                chuanTouP2PUtil.P2pStopPlay(deviceInfoBean.getP2pid(), currentCameraVideoId.valueAt(i), 0);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // SparseIntArray is not Serializable, so the map is copied into a HashMap for the Bundle.
        // An empty map is stored when none exists yet.
        HashMap<Integer, Integer> data = new HashMap<>();
        if (currentCameraVideoId != null) {
            for (int i = 0; i < currentCameraVideoId.size(); i++) {
                data.put(currentCameraVideoId.keyAt(i), currentCameraVideoId.valueAt(i));
            }
        }
        outState.putSerializable(SaveCurrentCameraVideoId, data);
    }

    @Override
    protected void onDestroy() {
        // Sends the speaker-off command, disconnects channels and nulls the utility. Delayed
        // connect tasks in addPlayView check for null and then skip, because of that null
        // assignment.
        LogUtil.e("dddddddddddddd", "截图===销毁-----");
        sendDeviceOpenSpeakerMQTT(DpConstant.dpId_call, "call", 0);
        if (chuanTouP2PUtil != null) {
            // Walks from the last entry down to index 0.
            for (int i = currentCameraVideoId.size() - 1; i >= 0; --i) {
                chuanTouP2PUtil.P2pDisconnectLive(deviceInfoBean.getP2pid(), currentCameraVideoId.valueAt(i));
            }
            chuanTouP2PUtil = null;
            myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouLayout.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    protected void liveVideoRetry() {
    }

    @Override
    protected void startRecordVideo() {
        // Multi-stream devices record two files that share one timestamp, the second with a "_2"
        // suffix. Other devices get a single time-named file.
        if (isMultiStreamDevice) {
            String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            recordSavePath = MyConstants.getFilePath(fileName + ".mp4");
            recordSavePath2 = MyConstants.getFilePath(fileName + "_2.mp4");
        } else {
            recordSavePath = MyConstants.getTimeNameFilePath(".mp4");
        }

        // When audio is muted, openReceiver flips ismute to false first, so !ismute below asks for
        // audio in the recording.
        if (ismute) {
            openReceiver();
        }

        // Recording starts per camera: camera 0 writes to recordSavePath with the call flag,
        // camera 1 to recordSavePath2 with the last flag true. Each camera that returns 0 switches
        // both video views into recording mode; any other result shows the error toast.
        for (int i = 0; i < currentCameraVideoId.size(); i++) {
            int flag = -1;
            if (i == 0) {
                flag = chuanTouP2PUtil.startRecordVideoLive(currentCameraVideoId.get(i), recordSavePath, !ismute, isPhone);
            } else if (i == 1) {
                flag = chuanTouP2PUtil.startRecordVideoLive(currentCameraVideoId.get(i), recordSavePath2, !ismute, true);
            }

            if (flag == 0) {
                isRecordVideo = true;
                stopPlayTenMin();//关闭十分钟弹窗
                // When a view's recording timer ends, the visible view's record button is clicked
                // so the normal stop path runs.
                myViewBinding.deviceDetailVideoSmallView.openRecord(true, new ViewDeviceDetailVideoBase.RecordTCallBack() {
                    @Override
                    public void recordComplete() {
                        if (!isFullScreen) {
                            myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlRecordBtn.performClick();
                        }
                    }
                });

                myViewBinding.deviceDetailVideoLargeView.openRecord(true, new ViewDeviceDetailVideoBase.RecordTCallBack() {
                    @Override
                    public void recordComplete() {
                        if (isFullScreen) {
                            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlRecordBtn.performClick();
                        }
                    }
                });
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.record_error), Gravity.CENTER, -MyConstants.Screen_Width / 2);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Recording is stopped and an active call is hung up when the screen leaves view. isPhone
        // is cleared first so callPhone takes its hang-up branch.
        if (isRecordVideo) {
            stopRecordVideo();
        }

        if (isPhone) {
            isPhone = false;
            callPhone();//调用挂断对讲
        }
    }

    @Override
    protected void stopRecordVideo() {
        // Nothing to stop without a utility or a started file path.
        if (chuanTouP2PUtil == null || TextUtils.isEmpty(recordSavePath)) {
            return;
        }

        playTenMin();//打开十分钟弹窗

        isRecordVideo = false;
        // Stops recording on every mapped channel and reads the elapsed time from whichever view
        // is visible before both views leave recording mode.
        for (int i = 0; i < currentCameraVideoId.size(); i++) {
            chuanTouP2PUtil.stopRecordVideo(currentCameraVideoId.get(i));
        }

        int recordTime;
        if (isFullScreen) {
            recordTime = myViewBinding.deviceDetailVideoLargeView.getRecordVideoTime();
        } else {
            recordTime = myViewBinding.deviceDetailVideoSmallView.getRecordVideoTime();
        }

        myViewBinding.deviceDetailVideoSmallView.openRecord(false, null);
        myViewBinding.deviceDetailVideoLargeView.openRecord(false, null);


        // If the first file passes the time check, the second file is shown on multi-stream
        // devices and the first otherwise. If it fails, the second file goes through the same
        // check and the time-limit toast is shown.
        if (mPresenter.checkRecordTime(recordTime, recordSavePath)) {
            saveAndShowFile(isMultiStreamDevice ? recordSavePath2 : recordSavePath);
        } else {
            if (!TextUtils.isEmpty(recordSavePath2)) {
                mPresenter.checkRecordTime(recordTime, recordSavePath2);
            }
            ToastUtil.showToastLong(getResources().getString(R.string.device_video_record_limit), Gravity.CENTER, -MyConstants.Screen_Width / 2);
        }
    }

    @Override
    protected Bitmap[] getScreenShotBitmap() {
        // Returns null when no channels were ever set up.
        if (currentCameraVideoId == null) {
            return null;
        }

        if (currentVideoScreenshotPath == null) {
            currentVideoScreenshotPath = new ArrayList<>();
        } else {
            currentVideoScreenshotPath.clear();
        }
        successSize = 0;

        // Each camera gets a path of base + index + ".jpg": with base "T123", camera 0 is
        // "T1230.jpg" and camera 1 is "T1231.jpg". The utility is given the path without ".jpg".
        String path = FileUtil.TemporarySave + System.currentTimeMillis();
        for (int i = 0; i < currentCameraVideoId.size(); i++) {
            String suffix = path + i + ".jpg";
            currentVideoScreenshotPath.add(suffix);
            chuanTouP2PUtil.saveVideoShort(currentCameraVideoId.valueAt(i), suffix.replace(".jpg", ""));
        }

        // The empty array means the finished frames arrive later through the listener's
        // VideoScreenshot callback, not through this return value.
        return new Bitmap[0];
    }

    @Override
    protected void callPhone() {
        // A recording in progress is stopped before the call state changes.
        if (isRecordVideo) {
            stopRecordVideo();
        }

        // Starting a call sends the speaker-on command and opens two-way audio. A non-zero return
        // is treated as a failed start and switches call mode back off.
        if (isPhone) {
            sendDeviceOpenSpeakerMQTT(DpConstant.dpId_call, "call", 1);
            if (chuanTouP2PUtil.startCallPhoneLive(true, baseConfigBean.isNewCall()) != 0) {
                ToastUtil.showToastShort(getString(R.string.call_phone_not_init));
                onCallMode(false);
                return;
            }

            stopPlayTenMin();
            refreshStartIntercom(getString(R.string.during_call));

        } else {
            // Hanging up closes the speaker and the call, restores muted audio and the ten-minute
            // timer, and clears the call flags.
            sendDeviceOpenSpeakerMQTT(DpConstant.dpId_call, "call", 0);
            chuanTouP2PUtil.startCallPhoneLive(false, baseConfigBean.isNewCall());
            ismute = true;
            playTenMin();
            callPhoneLoading = false;
            isPhone = false;
            refreshStopIntercom();
        }
    }

    @Override
    protected void intercomOnTouch(boolean isTouch) {
        // Push-to-talk on the first camera's channel: pressing opens the speaker and the talk
        // path, releasing closes both. The end toast appears only on a release that follows a
        // press.
        if (isTouch) {
            LogUtil.e("kkkkkkk","开始对讲");
            if (!showLiveIntercomToast) {
                showLiveIntercomToast = true;
            }
            sendDeviceOpenSpeakerMQTT(DpConstant.dpId_call, "call", 1);
            chuanTouP2PUtil.startIntercom(currentCameraVideoId.valueAt(0), true);
        } else {
            LogUtil.e("kkkkkkk","停止对讲");
            sendDeviceOpenSpeakerMQTT(DpConstant.dpId_call, "call", 0);
            chuanTouP2PUtil.startIntercom(currentCameraVideoId.valueAt(0), false);
            if (showLiveIntercomToast) {
                showLiveIntercomToast = false;
                ToastUtil.showToastShort("对讲结束");
                return;
            }
        }
    }

    @Override
    protected void refreshDeviceMenuPhoneCallMode(int callMode) {
    }

    @Override
    protected void setLiveVideoMute(boolean isMute) {
        LogUtil.e("穿透","打开听筒="+isMute);
        // Muting during a recording stops the recording first. During a call the mute state goes
        // through the call API; otherwise the live audio switch applies it.
        if (isMute && isRecordVideo) {
            stopRecordVideo();
        }

        if (isPhone) {
            chuanTouP2PUtil.startCallPhoneLive(true, isMute, baseConfigBean.isNewCall());
        } else {
            chuanTouP2PUtil.openVoiceLive(isMute);
        }
    }

    @Override
    public void openReceiver() {
        // The flag is flipped before it is applied; startRecordVideo relies on this to turn sound
        // on.
        ismute = !ismute;
        setLiveVideoMute(ismute);
        super.openReceiver();
    }

    @Override
    protected float getCodeRate() {
        // Converts the raw rate to thousands by integer division and keeps the last five values.
        // For 2048, 2048 and 3072, the values are 2, 2 and 3 and the result is 7/3, about 2.33.
        if (codeRate >= 0) {
            int finalSizeOfData = codeRate / 1024;
            averageCodeRate.add(finalSizeOfData);
            if (averageCodeRate.size() > 5) {
                averageCodeRate.remove(0);
            }
            float total = 0;
            for (Integer value : averageCodeRate) {
                total += value;
            }
            return total / averageCodeRate.size();
        }
        return 0;
    }

    @Override
    protected void showLiveCodeRate(String data, int codeRate) {
        // Only the text is shown, on both the small and the large view.
        myViewBinding.deviceDetailVideoSmallView.netWorkSpeed(data);
        myViewBinding.deviceDetailVideoLargeView.netWorkSpeed(data);
    }

    @Override
    protected void stopLivePlay() {
        if (chuanTouP2PUtil != null) {
            // Disconnects every channel the utility tracks, skipping null entries, and clears
            // isCanLivePlay so the next success runs the full setup.
            for (Integer id : chuanTouP2PUtil.videoIds) {
                if (id != null) {
                    chuanTouP2PUtil.P2pDisconnect(deviceInfoBean.getP2pid(), id);
                }
            }
            isCanLivePlay = false;
        }
    }

    @Override
    protected void starLivePlay() {
        // Reconnects by rebuilding the play views, only once the utility exists.
        if (chuanTouP2PUtil != null) {
            addPlayView();
        }
    }

    @Override
    public void switchMultiStream(int streamChannel, int streamName, int flag, int switchFlag) {

    }

    @Override
    public void switchMultiStream(boolean isStart) {

    }

    @Override
    protected void onShowFullScreen() {
        super.onShowFullScreen();
        // After the base switches screen mode, the surfaces are moved to the layouts of the new
        // mode.
        if (currentCameraVideoId == null) {
            return;
        }
        addPlayView();
    }

    /**
     * Rebuilds the channel map from resolution_current, moves each channel's SurfaceView into the
     * layout for the current screen mode and connects it. It finishes by applying the call or mute
     * state. Returns early without a utility.
     */
    private void addPlayView() {
        if (chuanTouP2PUtil == null) {
            return;
        }

        //每路摄像头占两个视频通道，分辨率2按0处理
        int resolution = resolution_current;
        // Channels come in pairs per camera, so resolution 2 uses the same channel as 0. Two
        // cameras at resolution 1 use channels 1 and 3; at 0 or 2 they use 0 and 2.
        if (resolution_current == 2) {
            resolution = 0;
        }

        //显示小屏
        if (!isFullScreen) {
            // Small mode: the full-screen containers are emptied first, so each surface is free to
            // be placed in its small slot.
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouLayout.removeAllViews();
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouSmallLayout.removeAllViews();

            int cameraCount = myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouLayout.getChildCount();
            for (int i = 0; i < cameraCount; i++) {
                int videoId = i * 2 + resolution;
                currentCameraVideoId.put(i, videoId);

                LinearLayout viewGroup = (LinearLayout) myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouLayout.getChildAt(i);
                viewGroup.removeAllViews();

                if (chuanTouP2PUtil == null) {
                    viewGroup.addView(new SurfaceView(getBaseContext()));
                    continue;
                }
                SurfaceView surfaceView = chuanTouP2PUtil.getPlaySurfaceView(videoId);
                // A View can have only one parent, so the surface is taken out of its previous
                // container before it is added here.
                if (surfaceView != null && surfaceView.getParent() != null) {
                    ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
                }

                viewGroup.addView(surfaceView);

                //需要延迟时1.5秒后再连接直播
                if (getBundle().getBoolean("Need_Initial_Delay") || delayedPlayLive) {
                    // Connection waits 1500 ms when the launch bundle asks for a delay or the
                    // delay event has been received. The task skips the connect if the utility was
                    // released in the meantime.
                    myViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (chuanTouP2PUtil == null) {
                                return;
                            }
                            chuanTouP2PUtil.P2pConnectLive(deviceInfoBean.getP2pid(), videoId);
                        }
                    }, 1500);
                } else {
                    chuanTouP2PUtil.P2pConnectLive(deviceInfoBean.getP2pid(), videoId);
                }
            }
            chuanTouP2PUtil.setVideoShowMode(2);
        } else {
            //全屏时释放小窗
            int cameraCount = myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouLayout.getChildCount();
            // Full screen: the small slots are emptied and the map is rebuilt so that cameras 0
            // and 1 can be shown full screen.
            for (int i = 0; i < cameraCount; i++) {
                int videoId = i * 2 + resolution;
                currentCameraVideoId.put(i, videoId);

                LinearLayout viewGroup = (LinearLayout) myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouLayout.getChildAt(i);
                viewGroup.removeAllViews();
            }


            //全屏添加视图
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouLayout.removeAllViews();
            // Camera 0 goes into the main large layout and camera 1 into the small overlay layout.
            // Two-camera devices whose deviceId differs from deviceId1 also get a draggable zoom
            // window.
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouSmallLayout.removeAllViews();

            if (chuanTouP2PUtil == null) {
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouLayout.addView(new SurfaceView(getBaseContext()));
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouSmallLayout.addView(new SurfaceView(getBaseContext()));
                return;
            }

            if (cameraCount == 1) {
                int videoId = currentCameraVideoId.get(0);
                SurfaceView surfaceView = chuanTouP2PUtil.getPlaySurfaceView(videoId);
                if (surfaceView != null && surfaceView.getParent() != null) {
                    ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
                }

                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouLayout.addView(surfaceView);
                chuanTouP2PUtil.P2pConnectLive(deviceInfoBean.getP2pid(), videoId);
            } else if (cameraCount == 2) {
                int videoId = currentCameraVideoId.get(0);
                SurfaceView surfaceView = chuanTouP2PUtil.getPlaySurfaceView(videoId);
                if (surfaceView != null && surfaceView.getParent() != null) {
                    ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
                }
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouLayout.addView(surfaceView);
                chuanTouP2PUtil.P2pConnectLive(deviceInfoBean.getP2pid(), videoId);

                videoId = currentCameraVideoId.get(1);
                surfaceView = chuanTouP2PUtil.getPlaySurfaceView(videoId);
                if (surfaceView != null && surfaceView.getParent() != null) {
                    ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
                }
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouSmallLayout.addView(surfaceView);
                chuanTouP2PUtil.P2pConnectLive(deviceInfoBean.getP2pid(), videoId);

                if (!deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId1())) {
                    myViewBinding.deviceDetailVideoLargeView.zoomDragView(true);
                }
            }
            chuanTouP2PUtil.setVideoShowMode(2);
        }
        // During a call, audio is reapplied through the call API. Unmuting waits 2000 ms and reads
        // ismute when the task runs, skipping it if the screen is no longer active; muting applies
        // at once.
        if (isPhone) {
            chuanTouP2PUtil.startCallPhoneLive(true, ismute, baseConfigBean.isNewCall());
        } else {
            if (!ismute) {//延迟执行时读取当时的ismute状态
                myViewBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isActive) {
                            chuanTouP2PUtil.openVoiceLive(ismute);
                        }
                    }
                }, 2000);
            } else {
                chuanTouP2PUtil.openVoiceLive(ismute);
            }
        }

    }

    /**
     * Sets delayedPlayLive, so later addPlayView calls in small mode wait 1500 ms before each
     * connect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delayLoadDeviceDetailActivity(EvenBusBase.DelayLoadDeviceDetailActivity event) {
        delayedPlayLive = true;
        LogUtil.e("dddddd==onStart====", "delayLoadDeviceDetailActivity ==");
    }
}
