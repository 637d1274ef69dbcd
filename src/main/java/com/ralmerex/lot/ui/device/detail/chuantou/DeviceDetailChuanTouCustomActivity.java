/*
 * Runs live video for a device reached through the ChuanTou P2P helper, sending up to three
 * decoded streams into render views and connecting recording, screenshots, intercom and calling to
 * that helper. initLiveP2P logs in and fills currentCameraVideoId, which maps a window index to a
 * stream id. addPlayView then places the three views into the small or large layout and connects
 * each stream. Frames, play status and screenshot results come back through chuanTouP2PListen,
 * which draws into playViewHashMap and moves the base-class live flags. The lifecycle and control
 * methods stop, restart or disconnect those same stream ids, so they rely on the map having been
 * filled first.
 */
package com.ralmerex.lot.ui.device.detail.chuantou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.detail.BaseDeviceDetailActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PCustomListen;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PCustomUtil;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouVideoPlayView;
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

public class DeviceDetailChuanTouCustomActivity extends BaseDeviceDetailActivity implements ViewDeviceDetailVideoBase.DeviceVideoControlChaunTouListen {
    /**
     * Bundle key under which the window-to-stream map is saved and restored.
     */
    public static final String SaveCurrentCameraVideoId = "saveCurrentCameraVideoId";

    /**
     * Helper that owns the P2P session. It stays null until a logged-in user exists and is set
     * back to null in onDestroy, which makes pending delayed connect runnables skip their work.
     */
    private ChuanTouP2PCustomUtil chuanTouP2PUtil;

    /**
     * Working copy of resolution_current used by addPlayView, with 2 folded to 0, so stream ids
     * come out as 0 and 2, or as 1 and 3.
     */
    private int resolution;
    /**
     * Maps window index 0 and 1 to the stream id passed to the helper. It is filled in initLiveP2P
     * and addPlayView and restored from the saved bundle.
     */
    private SparseIntArray currentCameraVideoId;
    /**
     * Render views keyed 1, 2 and 3. Keys 1 and 2 draw frames of type 1 or 2, and key 3 draws type
     * 3 or 4. A view whose surface was released is replaced under the same key before it is
     * attached again.
     */
    private HashMap<Integer, ChuanTouVideoPlayView> playViewHashMap;//集合
    /**
     * Raw bitrate parsed from the playSuccess id; getCodeRate divides it by 1024.
     */
    private int codeRate;//当前码率
    /**
     * Remembered full-screen layout choice, so addPlayView can reapply it through
     * switchMultiStream when landscape is shown again.
     */
    private boolean fullSmallToBig;//默认小变大

    /**
     * Temporary screenshot files requested in getScreenShotBitmap, one per window in window order.
     * VideoScreenshot waits until every one of them has reported success.
     */
    private List<String> currentVideoScreenshotPath;
    /**
     * Number of successful screenshot callbacks in the current batch; it is reset to 0 when a
     * batch starts and once the batch is processed.
     */
    private int successSize = 0;

    /**
     * Callbacks from the helper. They draw frames into playViewHashMap and move the base-class
     * flags (isCanLivePlay, isP2PConnect, buffering and loading) through the first-play sequence.
     */
    private final ChuanTouP2PCustomListen chuanTouP2PListen = new ChuanTouP2PCustomListen() {
        @Override
        public void deviceOffLine(String videoId) {
            // Reacts only when the id contains this device's P2P id, so events for other ids are
            // ignored. playError applies the same filter.
            if (videoId.contains(deviceInfoBean.getP2pid()))
                showErrorStatusMsg(videoId);
        }

        @Override
        public void playBuffer(String videoId) {
            // After the first successful play, buffering events no longer show the loader.
            if (isCanLivePlay) {
                return;
            }
            showBufferLoading(true);
        }

        @Override
        public void playSuccess(String videoId) {
            // Pulls the bitrate out of the id string. For "...bitrate=512&...", startIndex points
            // just past the 8 characters of "bitrate=", endIndex lands on the next '&', and the
            // result is "512". When no '&' follows, endIndex is -1 and codeRate keeps its old
            // value.
            int startIndex = videoId.indexOf("bitrate=") + 8;
            int endIndex = videoId.indexOf("&", startIndex);
            if (startIndex < endIndex) {
                String khbps = videoId.substring(startIndex, endIndex);
                codeRate = NumberUtil.parseInteger(khbps);
            }

            isP2PConnect = true;

            // Once isCanLivePlay is true, later successes only hide the buffering loader.
            // stopLivePlay and switchResolution clear the flag, so the sequence below runs again
            // after them.
            if (isCanLivePlay) {
                showBufferLoading(false);
                return;
            }
            // On the first success: mark live play as up, hide both loaders, report the device
            // online, reset retries, start the speed display and call playTenMin.
            livePlaySuccessStatus.put(1, true);
            isCanLivePlay = true;
            showBufferLoading(false);
            showLoadingDialog(false);
            deviceIsOnLine(true);
            resetRetryCount();
            showLiveSpeed(true);
            playTenMin();
        }

        @Override
        public void playError(String videoId) {
            if (videoId.contains(deviceInfoBean.getP2pid()))
                showErrorStatusMsg(videoId);
        }

        // Counts one callback per requested file. Only when every path in
        // currentVideoScreenshotPath has succeeded are the files decoded and passed to
        // saveScreenShot. A failed callback returns without counting, so the batch keeps waiting.
        @Override
        public void VideoScreenshot(boolean success, String show1Path) {
            LogUtil.e("dddddddddddddd", "截图===="+ success+ "---"+ currentVideoScreenshotPath.size());

            if (!success) return;

            // Paths that are not in the current batch are not counted.
            if (currentVideoScreenshotPath.contains(show1Path))
                successSize++;
            if (successSize == currentVideoScreenshotPath.size()) {
                int size = currentVideoScreenshotPath.size();
                Bitmap[] saveBitmap = new Bitmap[size];

                for (int i = 0; i < successSize; i++) {
                    saveBitmap[i] = BitmapFactory.decodeFile(currentVideoScreenshotPath.get(i));
                }

                // With two windows, the frames are also stored under keys derived from the device
                // ids. Multi-camera controller or Fake3 devices store both frames, under
                // DeviceId1+"_p2pId1" and DeviceId2. Other devices store only the second frame,
                // under DeviceId+"_p2pId2".
                if (size > 1) {
                    // 是否是多路控制器设备
                    if (deviceInfoBean.isMultiCameraControlDevice() || deviceInfoBean.isFake3Device()) {
                        LogUtil.e("chuantou1", "保存截图=" + mPresenter.saveBitmap(saveBitmap[0], deviceInfoBean.getDeviceId1() + "_p2pId1", false));
                        LogUtil.e("chuantou2", "保存截图=" + mPresenter.saveBitmap(saveBitmap[1], deviceInfoBean.getDeviceId2(), false));
                    } else {
                        mPresenter.saveBitmap(saveBitmap[1], deviceInfoBean.getDeviceId() + "_p2pId2", false);
                    }
                }

                // Exit-image mode stacks all frames top to bottom into one bitmap, saves it under
                // DeviceId1, and puts it in slot 0 so saveScreenShot receives the merged image
                // first.
                if (isSaveExitImage) {
                    Bitmap shot = null;
                    for (int i = 0; i < size; i++) {
                        if (shot == null) {
                            shot = saveBitmap[i];
                        } else {
                            shot = ScreenUtils.mergeBitmapTopBottom(shot, saveBitmap[i]);
                        }
                    }
                    mPresenter.saveBitmap(shot, deviceInfoBean.getDeviceId1(), false);
                    saveBitmap[0] = shot;
                }

                // Reset before handing off so the next batch counts from zero.
                successSize = 0;
                saveScreenShot(saveBitmap);
            }
        }

        // Routes decoded RGB frames to the views. Types 1 and 3 are drawn when resolution_current
        // is 0 or 2, types 2 and 4 when it is 1, and every other combination is dropped. Views 1
        // and 2 both get the same type 1/2 frame with final argument 1 and 2, and view 3 gets the
        // type 3/4 frame with 0. Exceptions are only logged and never propagate to the caller.
        @Override
        public void VideoImageCallBack(int type, byte[] RGBBuffer, int RGBBufferSize, int controlValue, int imageWide, int imageHeight, int flag, int scanMode, int actType, int quality) {
            try {
                if (type == 1 || type == 2) {
                    ChuanTouVideoPlayView view1 = playViewHashMap.get(1);
                    ChuanTouVideoPlayView view2 = playViewHashMap.get(2);
                    if ((resolution_current == 0 || resolution_current == 2) && type == 1) {
                        if (view1 != null) view1.DrawBitmap(RGBBuffer, imageWide, imageHeight, flag, scanMode, actType, 1);
                        if (view2 != null) view2.DrawBitmap(RGBBuffer, imageWide, imageHeight, flag, scanMode, actType, 2);
                    } else if (resolution_current == 1 && type == 2) {
                        if (view1 != null) view1.DrawBitmap(RGBBuffer, imageWide, imageHeight, flag, scanMode, actType, 1);
                        if (view2 != null) view2.DrawBitmap(RGBBuffer, imageWide, imageHeight, flag, scanMode, actType, 2);
                    }
                } else if (type == 3 || type == 4) {
                    ChuanTouVideoPlayView view3 = playViewHashMap.get(3);
                    if ((resolution_current == 0 || resolution_current == 2) && type == 3) {
                        if (view3 != null) view3.DrawBitmap(RGBBuffer, imageWide, imageHeight, flag, scanMode, actType, 0);
                    } else if (resolution_current == 1 && type == 4) {
                        if (view3 != null) view3.DrawBitmap(RGBBuffer, imageWide, imageHeight, flag, scanMode, actType, 0);
                    }
                }
            } catch (Exception e) {
                LogUtil.e("DeviceDetailChuanTouCustomActivity", e.getMessage());
            }
        }

        @Override
        public void VideoImageClearCallBack(int type) {
            // Clears every render view whatever the type.
            for (Map.Entry<Integer, ChuanTouVideoPlayView> entry : playViewHashMap.entrySet()) {
                entry.getValue().DrawClean();
            }
        }
    };

    /**
     * Restores the window-to-stream map from the bundle, where it is kept as a HashMap. It then
     * builds the three render views before the base setup runs.
     */
    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            HashMap<Integer, Integer> data = (HashMap<Integer, Integer>) savedInstanceState.getSerializable(SaveCurrentCameraVideoId);
            if (data != null) {
                currentCameraVideoId = new SparseIntArray();
                for (Map.Entry<Integer, Integer> entry : data.entrySet()) {
                    currentCameraVideoId.put(entry.getKey(), entry.getValue());
                }
            }
        }
        playViewHashMap = new HashMap<>();
        playViewHashMap.put(1, new ChuanTouVideoPlayView(this));
        playViewHashMap.put(2, new ChuanTouVideoPlayView(this));
        playViewHashMap.put(3, new ChuanTouVideoPlayView(this));

        super.createdViewByBase(savedInstanceState);
    }

    //初始化视频p2p
    @Override
    protected void initLiveP2P() {
        // Nothing starts without a stored user. chuanTouP2PUtil then stays null, which the
        // lifecycle methods check for.
        if (MyConstants.getUserInfo().isPresent()) {
            //login
            chuanTouP2PUtil = ChuanTouP2PCustomUtil.getInstance(MyConstants.getUserInfo().get().getChuantouUserName(), MyConstants.getUserInfo().get().getChuantouUserPWd(), chuanTouP2PListen);   //登录要连接的设备

            // The activity is passed wrapped in a SoftReference. The stream map is reset before
            // login and filled only when login to this device's P2P id succeeds.
            currentCameraVideoId = new SparseIntArray();
            if (chuanTouP2PUtil.loginService(new SoftReference<Context>(this), deviceInfoBean.getP2pid())) {

                // Stream id is window*2 + resolution_current; with resolution 1, window 0 gets 1
                // and window 1 gets 3. Single-stream devices get only window 0 here, but
                // addPlayView then rewrites windows 0 and 1 using the folded resolution.
                if (isMultiStreamDevice) {
                    for (int i = 0; i < 2; i++) {
                        int p2pId = i * 2 + resolution_current;
                        currentCameraVideoId.put(i, p2pId);
                    }
                } else {
                    int p2pId = resolution_current;
                    currentCameraVideoId.put(0, p2pId);
                }

                addPlayView();
                // Applies the audio setting with the flag true right after connecting.
                setLiveVideoMute(true);

            }
        }
    }

    /**
     * Makes the small view's ChuanTou inverted layout visible by default.
     */
    @Override
    protected void initDefaultView() {
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows buffering until playSuccess arrives again.
        if (!isCanLivePlay) showBufferLoading(true);

        if (null != chuanTouP2PUtil) {
            // Re-attaches this activity's listener on every resume, before reconnecting through
            // starPlayVideo.
            chuanTouP2PUtil.setChuanTouP2PListen(chuanTouP2PListen);
            starPlayVideo(resolution_current);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != chuanTouP2PUtil) {
            // Stops each window's stream from the last index down. It uses P2pStopPlayLive rather
            // than the disconnect calls used in onDestroy and stopLivePlay.
            for (int i = currentCameraVideoId.size() - 1; i >= 0; i--) {
                chuanTouP2PUtil.P2pStopPlayLive(deviceInfoBean.getP2pid(), currentCameraVideoId.valueAt(i));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // SparseIntArray is not Serializable, so its pairs are copied into a HashMap for the
        // bundle.
        HashMap<Integer, Integer> hashMap = new HashMap<>();
        for (int i = 0; i < currentCameraVideoId.size(); i++) {
            hashMap.put(currentCameraVideoId.keyAt(i), currentCameraVideoId.valueAt(i));
        }
        outState.putSerializable(SaveCurrentCameraVideoId, hashMap);
    }

    /**
     * Runs on the main thread. Once the flag is set, later connects in addPlayView wait 1000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delayLoadDeviceDetailActivity(EvenBusBase.DelayLoadDeviceDetailActivity delayLoadDeviceDetailActivity) {
        delayedPlayLive = true;
        LogUtil.e("dddddd==onStart====", "delayLoadDeviceDetailActivity ==");
    }

    @Override
    protected void onDestroy() {
        LogUtil.e("dddddddddddddd", "截图===销毁" + "-----");
        // Sends the "call" MQTT message with 0 on exit, the same message callPhone sends when a
        // call ends.
        sendDeviceOpenSpeakerMQTT(DpConstant.dpId_call, "call", 0);
        if (null != chuanTouP2PUtil) {
            for (int i = currentCameraVideoId.size() - 1; i >= 0; i--) {
                chuanTouP2PUtil.P2pDisconnectLive(deviceInfoBean.getP2pid(), currentCameraVideoId.valueAt(i));
            }
            // Every view is cleared and the map emptied. Nulling the helper then makes any pending
            // delayed connect skip its work.
            for (Map.Entry<Integer, ChuanTouVideoPlayView> entry : playViewHashMap.entrySet()) {
                entry.getValue().DrawClean();
            }
            playViewHashMap.clear();
            chuanTouP2PUtil = null;
            myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.removeAllViews();
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.removeAllViews();
        }

        super.onDestroy();
    }


    /**
     * Clears the picture and resets isCanLivePlay, so buffering shows and the next playSuccess
     * runs the full first-play sequence. It then reconnects; addPlayView reads resolution_current
     * for the ids.
     */
    @Override
    public void switchResolution(final int resolution) {
        for (Map.Entry<Integer, ChuanTouVideoPlayView> entry : playViewHashMap.entrySet()) {
            entry.getValue().DrawClean();
        }
        isCanLivePlay = false;
        starPlayVideo(resolution);
    }

    /**
     * Shows the loader and reconnects through addPlayView.
     */
    private void starPlayVideo(int resolution) {
        showBufferLoading(true);
        addPlayView();
    }

    /**
     * Starts one recording per window. Multi-stream devices record into two files that share a
     * timestamp, with the second suffixed "_2".
     */
    @Override
    protected void startRecordVideo() {
        if (isMultiStreamDevice) {
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            recordSavePath = MyConstants.getFilePath(timeStamp + ".mp4");
            recordSavePath2 = MyConstants.getFilePath(timeStamp + "_2.mp4");
        } else {
            recordSavePath = MyConstants.getTimeNameFilePath(".mp4");
        }

        // When ismute is true, openReceiver flips it to false and applies that before recording,
        // so each recording starts with !ismute equal to true.
        if (ismute) openReceiver();//开启录像前断开扬声器
        // Each window is tried on its own. A return of 0 arms the record UI on both the small and
        // large views; any other value shows the error toast.
        for (int i = 0; i < currentCameraVideoId.size(); i++) {
            int reVal = -1;
            if (i == 0) {
                reVal = chuanTouP2PUtil.startRecordVideoLive(currentCameraVideoId.get(i), recordSavePath, !ismute, isPhone);
            } else if (i == 1) {
                reVal = chuanTouP2PUtil.startRecordVideoLive(currentCameraVideoId.get(i), recordSavePath2, !ismute, true);
            }
            if (reVal == 0) {//返回0表示开始录像成功
                isRecordVideo = true;
                stopPlayTenMin();
                myViewBinding.deviceDetailVideoSmallView.openRecord(true, new ViewDeviceDetailVideoBase.RecordTCallBack() {
                    // When the record timer completes, only the callback for the view on screen
                    // acts: small when not full screen, large when full screen. It clicks that
                    // view's own record button.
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
                ToastUtil.showToastShort(getStringByResId(R.string.record_error), Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, -MyConstants.Screen_Width / 2);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends an active recording when the activity stops, so recording never continues past
        // onStop.
        if (isRecordVideo) {
            stopRecordVideo();
        }
    }

    @Override
    protected void stopRecordVideo() {
        // Nothing to stop without the helper or a record path.
        if (null == chuanTouP2PUtil) {
            return;
        }
        if (TextUtils.isEmpty(recordSavePath)) return;
        // Order matters here. Restart playTenMin, clear the flag and stop every window's
        // recording. Then read the elapsed time from the view on screen, and only after that reset
        // both record UIs.
        playTenMin();
        isRecordVideo = false;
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
        //最少录制时长检查
        if (!mPresenter.checkRecordTime(recordTime, recordSavePath)) {
            // When checkRecordTime returns false, the second file is checked too and the limit
            // toast is shown; nothing is passed on to be saved.
            if (!TextUtils.isEmpty(recordSavePath2)) {
                mPresenter.checkRecordTime(recordTime, recordSavePath2);
            }
            ToastUtil.showToastLong(getResources().getString(R.string.device_video_record_limit),
                    Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, -MyConstants.Screen_Width / 2);
            return;
        }
        // Multi-stream devices pass recordSavePath2 here, single-stream devices recordSavePath.
        saveAndShowFile(isMultiStreamDevice ? recordSavePath2 : recordSavePath);
    }

    /**
     * 截图,调用该方法后，会等待相应回调，然后保存和显示截图
     *
     * @return 未初始化通道时返回null，否则返回空数组
     */
    @Override
    protected Bitmap[] getScreenShotBitmap() {
        // Returns null before any stream map exists. Otherwise it requests one capture per window
        // and returns an empty array at once; the images arrive later through VideoScreenshot.
        if (currentCameraVideoId == null) return null;
        if (currentVideoScreenshotPath == null) {
            currentVideoScreenshotPath = new ArrayList<>();
        } else {
            currentVideoScreenshotPath.clear();
        }
        successSize = 0;
        // Each path is TemporarySave plus the current milliseconds plus the window index plus
        // ".jpg", so window 0 and window 1 share a prefix and differ in the last digit.
        String TemporarySave = FileUtil.TemporarySave + System.currentTimeMillis();
        for (int i = 0; i < currentCameraVideoId.size(); i++) {
            String shortFilePath = TemporarySave + i + ".jpg";
            currentVideoScreenshotPath.add(shortFilePath);
            chuanTouP2PUtil.saveVideoShort(currentCameraVideoId.valueAt(i), shortFilePath);
        }

        //出口图片特殊处理
        // Exit-image mode is handled in VideoScreenshot, once the files have been written.
        return new Bitmap[0];
    }

    /**
     * 手机对讲
     */
    @Override
    protected void callPhone() {
        // Any recording stops before the call mode changes.
        if (isRecordVideo) {
            stopRecordVideo();
        }
        // When isPhone is true the call starts. A return of 0 calls stopPlayTenMin and shows the
        // in-call state. Any other value shows the not-initialised toast and leaves call mode
        // through onCallMode(false).
        if (isPhone) {
            sendDeviceOpenSpeakerMQTT(DpConstant.dpId_call, "call", 1);

            int reVal = chuanTouP2PUtil.startCallPhoneLive(true, baseConfigBean.isNewCall());
            if (reVal == 0) {
                stopPlayTenMin();
                refreshStartIntercom(getString(R.string.during_call));
            } else {
                ToastUtil.showToastShort(getString(R.string.call_phone_not_init));
                onCallMode(false);
            }

        } else {
            // Ending a call also resets the audio state: ismute becomes true, playTenMin restarts,
            // and isPhone and callPhoneLoading are cleared.
            sendDeviceOpenSpeakerMQTT(DpConstant.dpId_call, "call", 0);
            chuanTouP2PUtil.startCallPhoneLive(false, baseConfigBean.isNewCall());
            ismute = true;
            playTenMin();
            callPhoneLoading = false;
            isPhone = false;
            refreshStopIntercom();
        }
    }

    /**
     * Press-to-talk on window 0's stream: isTouch true starts the intercom and false stops it. The
     * end toast shows only when a start has set showLiveIntercomToast since the last stop.
     */
    @Override
    protected void intercomOnTouch(boolean isTouch) {
        if (isTouch) { //对讲
            LogUtil.e("kkkkkkk", "开始对讲");
            if (!showLiveIntercomToast)
                showLiveIntercomToast = true;
            sendDeviceOpenSpeakerMQTT(DpConstant.dpId_call, "call", 1);

            chuanTouP2PUtil.startIntercom(currentCameraVideoId.valueAt(0), true);

        } else {
            LogUtil.e("kkkkkkk", "停止对讲");
            sendDeviceOpenSpeakerMQTT(DpConstant.dpId_call, "call", 0);
            chuanTouP2PUtil.startIntercom(currentCameraVideoId.valueAt(0), false);
            if (showLiveIntercomToast) {
                showLiveIntercomToast = false;
                ToastUtil.showToastShort("对讲结束");
            }
        }
    }

    //打开或关闭声音
    @Override
    protected void setLiveVideoMute(boolean ismute) {
        // The flag goes straight to the helper, and a true value first stops any recording. During
        // a call it is sent through startCallPhoneLive, otherwise through openVoiceLive.
        LogUtil.e("穿透", "打开听筒=" + ismute);
        if (ismute) {
            if (isRecordVideo) {
                stopRecordVideo();
            }
        }
        if (isPhone) {
            chuanTouP2PUtil.startCallPhoneLive(true, ismute, baseConfigBean.isNewCall());//false 表示关，true 表示开
        } else {
            chuanTouP2PUtil.openVoiceLive(ismute);//false 表示关，true 表示开
        }
    }

    @Override
    public void openReceiver() {
        // Flips the stored flag and applies it before the base handler runs.
        ismute = !ismute;
        setLiveVideoMute(ismute);
        super.openReceiver();
    }

    @Override
    protected void stopLivePlay() {
        if (null != chuanTouP2PUtil) {
            // Disconnects each window's stream from the last index down. It clears isCanLivePlay
            // so the next success reruns the first-play sequence.
            for (int i = currentCameraVideoId.size() - 1; i >= 0; i--) {
                chuanTouP2PUtil.P2pDisconnect(deviceInfoBean.getP2pid(), currentCameraVideoId.valueAt(i));
            }
            isCanLivePlay = false;
        }
    }

    @Override
    protected void starLivePlay() {
        // Reconnects through addPlayView only when the helper exists.
        if (null != chuanTouP2PUtil) {
            addPlayView();
        }
    }

    @Override
    protected void liveVideoRetry() {
    }

    /**
     * @return 返回kb/s
     */
    @Override
    protected float getCodeRate() {
        // Moving average over the last five samples, each being codeRate/1024 with integer
        // division. For example, codeRate values 2048, 3072 and 1500 add 2, 3 and 1, which average
        // to 2.0. A negative codeRate adds no sample and returns 0.
        float averageRate = 0;
        if (codeRate >= 0) {
            averageCodeRate.add(codeRate / 1024);
            if (averageCodeRate.size() > 5) {
                averageCodeRate.remove(0);
            }
            for (int rate : averageCodeRate) {//此处进行平均值计算
                averageRate += rate;
            }
            averageRate = averageRate / averageCodeRate.size();
        }
        return averageRate;
    }

    /**
     * Shows the same speed text on both the small and large views.
     */
    @Override
    protected void showLiveCodeRate(String speed, int secondTime) {
        myViewBinding.deviceDetailVideoSmallView.netWorkSpeed(speed);
        myViewBinding.deviceDetailVideoLargeView.netWorkSpeed(speed);
    }

    @Override
    public void switchMultiStream(int lastResolution, final int resolution, int lastFullStatus, int fullScreenStatus) {
    }

    @Override
    public void switchMultiStream(boolean fullSmallToBig) {
        // Places the three views in the large layout. When true, views 1 and 2 go into inverted
        // view layouts 1 and 2 and view 3 into the inverted layout, and PTZ and zoom are hidden.
        // When false, view 3 goes into the plain ChuanTou layout, views 1 and 2 into inverted view
        // layouts 1 and 2, and PTZ and zoom are shown.
        this.fullSmallToBig = fullSmallToBig;
        ChuanTouVideoPlayView view3 = playViewHashMap.get(3);
        myViewBinding.deviceDetailVideoLargeView.setShowPTZ(!fullSmallToBig);
        myViewBinding.deviceDetailVideoLargeView.setShowZoom(!fullSmallToBig);

        if (fullSmallToBig) {
            // Each view is removed from its current parent first, because an Android View can have
            // only one parent. A view whose surface was released is replaced by a new one under
            // the same key.
            ChuanTouVideoPlayView view = playViewHashMap.get(1);
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (view.isSurfaceIsReleased()) {
                    playViewHashMap.remove(1);
                    view = new ChuanTouVideoPlayView(getBaseContext());
                    playViewHashMap.put(1, view);
                }
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout1.addView(view);
            }
            view = playViewHashMap.get(2);
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (view.isSurfaceIsReleased()) {
                    playViewHashMap.remove(2);
                    view = new ChuanTouVideoPlayView(getBaseContext());
                    playViewHashMap.put(2, view);
                }
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout2.addView(view);
            }

            if (view3 != null) {
                if (view3.getParent() != null) {
                    ((ViewGroup) view3.getParent()).removeView(view3);
                }
                if (view3.isSurfaceIsReleased()) {
                    playViewHashMap.remove(3);
                    view3 = new ChuanTouVideoPlayView(getBaseContext());
                    playViewHashMap.put(3, view3);
                }
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.addView(view3);
            }
        } else {//大变小
            if (view3 != null) {
                if (view3.getParent() != null) {
                    ((ViewGroup) view3.getParent()).removeView(view3);
                }
                if (view3.isSurfaceIsReleased()) {
                    playViewHashMap.remove(3);
                    view3 = new ChuanTouVideoPlayView(getBaseContext());
                    playViewHashMap.put(3, view3);
                }
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouLayout.addView(view3);
            }
            ChuanTouVideoPlayView view = playViewHashMap.get(1);
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (view.isSurfaceIsReleased()) {
                    playViewHashMap.remove(1);
                    view = new ChuanTouVideoPlayView(getBaseContext());
                    playViewHashMap.put(1, view);
                }
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout1.addView(view);
            }
            view = playViewHashMap.get(2);
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (view.isSurfaceIsReleased()) {
                    playViewHashMap.remove(2);
                    view = new ChuanTouVideoPlayView(getBaseContext());
                    playViewHashMap.put(2, view);
                }
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout2.addView(view);
            }

        }

    }


    @Override
    protected void onShowFullScreen() {
        super.onShowFullScreen();
        // Does nothing until initLiveP2P has built the stream map.
        if (currentCameraVideoId == null) return;
        addPlayView();
    }

    /**
     * Shared reconnect path for initLiveP2P, onResume, switchResolution, starLivePlay and
     * onShowFullScreen. It rewrites windows 0 and 1 in the stream map and attaches the views for
     * the current orientation. It then connects each stream and reapplies the audio state.
     */
    private void addPlayView() {
        if (chuanTouP2PUtil == null) return;
        resolution = resolution_current;
        // Resolution 2 uses the same stream ids as 0, so the windows get 0 and 2; resolution 1
        // gives 1 and 3.
        if (resolution == 2) resolution = 0;
        if (!isFullScreen) {
            for (int i = 0; i < 2; i++) {
                int p2pId = i * 2 + resolution;
                currentCameraVideoId.put(i, p2pId);
            }

            if (chuanTouP2PUtil == null) {
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout1.addView(new SurfaceView(getBaseContext()));
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout2.addView(new SurfaceView(getBaseContext()));
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout3.addView(new SurfaceView(getBaseContext()));
                return;
            }

            //因为播放是重新new的surface 所以渲染详情不需要保存
            ChuanTouVideoPlayView view = playViewHashMap.get(1);
            // Portrait: views 1, 2 and 3 go into the small view's inverted view layouts 1, 2 and
            // 3. Each is detached first and replaced if its surface was released.
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (view.isSurfaceIsReleased()) {
                    playViewHashMap.remove(1);
                    view = new ChuanTouVideoPlayView(getBaseContext());
                    playViewHashMap.put(1, view);
                }
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout1.addView(view);
            }
            view = playViewHashMap.get(2);
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (view.isSurfaceIsReleased()) {
                    playViewHashMap.remove(2);
                    view = new ChuanTouVideoPlayView(getBaseContext());
                    playViewHashMap.put(2, view);
                }
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout2.addView(view);
            }

            view = playViewHashMap.get(3);
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (view.isSurfaceIsReleased()) {
                    playViewHashMap.remove(3);
                    view = new ChuanTouVideoPlayView(getBaseContext());
                    playViewHashMap.put(3, view);
                }
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout3.addView(view);
            }

            // With the "Need_Initial_Delay" bundle flag, or after the delay event, connecting
            // waits 1000 ms. The runnable checks the helper again because onDestroy may have
            // nulled it in the meantime.
            if (getBundle().getBoolean("Need_Initial_Delay") || delayedPlayLive) {
                myViewBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (chuanTouP2PUtil != null) {
                            for (int i = 0; i < currentCameraVideoId.size(); i++) {
                                int p2pId = i * 2 + resolution;
                                chuanTouP2PUtil.P2pConnectLive(deviceInfoBean.getP2pid(), p2pId);
                            }
                        }
                    }
                }, 1000l);
            } else {
                for (int i = 0; i < currentCameraVideoId.size(); i++) {
                    int p2pId = i * 2 + resolution;
                    chuanTouP2PUtil.P2pConnectLive(deviceInfoBean.getP2pid(), p2pId);
                }
            }
            // Only the portrait path sets the show mode, to 2.
            chuanTouP2PUtil.setVideoShowMode(2);
        } else { //横屏
            // Landscape uses the same stream ids, but view placement follows the remembered
            // fullSmallToBig choice through switchMultiStream.
            for (int i = 0; i < 2; i++) {
                int p2pId = i * 2 + resolution;
                currentCameraVideoId.put(i, p2pId);
            }

            if (chuanTouP2PUtil == null) {
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouLayout.addView(new SurfaceView(getBaseContext()));
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout1.addView(new SurfaceView(getBaseContext()));
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout2.addView(new SurfaceView(getBaseContext()));
                return;
            }
            //因为播放是重新new的surface 所以渲染详情不需要保存
            switchMultiStream(fullSmallToBig);
            if (getBundle().getBoolean("Need_Initial_Delay") || delayedPlayLive) {
                myViewBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (chuanTouP2PUtil != null) {
                            for (int i = 0; i < currentCameraVideoId.size(); i++) {
                                int p2pId = i * 2 + resolution;
                                chuanTouP2PUtil.P2pConnectLive(deviceInfoBean.getP2pid(), p2pId);
                            }
                        }
                    }
                }, 1000l);
            } else {
                for (int i = 0; i < currentCameraVideoId.size(); i++) {
                    int p2pId = i * 2 + resolution;
                    chuanTouP2PUtil.P2pConnectLive(deviceInfoBean.getP2pid(), p2pId);
                }
            }
        }

        // Audio is reapplied after every connect. During a call it goes through startCallPhoneLive
        // with the current ismute, otherwise through openVoiceLive.
        if (isPhone) {
            chuanTouP2PUtil.startCallPhoneLive(true, ismute, baseConfigBean.isNewCall());//false 表示关，true 表示开
        } else {
            chuanTouP2PUtil.openVoiceLive(ismute);//false 表示关，true 表示开
        }
    }

    /**
     * 缩放
     *
     * @param windowsCount 第一窗口 or 第二窗口
     */
    @Override
    public void videoScale(int windowsCount, boolean isZOOM) {
        // windowsCount 1 scales view 1 and any other value scales view 2. isZOOM true changes the
        // scale by -0.1, and false by +0.1.
        if (windowsCount == 1) {
            ChuanTouVideoPlayView view1 = playViewHashMap.get(1);
            if (view1 != null)
                view1.addScaleSize(isZOOM ? -0.1f : 0.1f);
        } else {
            ChuanTouVideoPlayView view2 = playViewHashMap.get(2);
            if (view2 != null)
                view2.addScaleSize(isZOOM ? -0.1f : 0.1f);
        }
    }

    @Override
    protected void refreshDeviceMenuPhoneCallMode(int mode) {
    }

}
