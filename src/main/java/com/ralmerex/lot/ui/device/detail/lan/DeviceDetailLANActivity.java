/*
 * Plays a LAN camera's RTSP stream inside the device detail screen. initLiveP2P asks IpCameraView
 * for stream URLs from the device's LAN service URL. When no URL comes back it forwards to another
 * detail activity; otherwise it starts the EasyPlayerClient on the first URL. The client is
 * created in startRending once a TextureView surface exists, and its ResultReceiver callback
 * drives the playing and connection flags, the loading UI and the MQTT setup. Both the small and
 * the large video view share one cached SurfaceTexture, and recording, mute, pause/resume, bitrate
 * and screenshots all go through the same client.
 */
package com.ralmerex.lot.ui.device.detail.lan;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.ui.device.detail.BaseDeviceDetailActivity;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.detail.ali_yun.DeviceDetailAliYunActivity;
import com.ralmerex.lot.ui.device.detail.runhua.DeviceDetailRunHuaActivity;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.pairing.custom.lan.onvif.IpCameraView;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.easydarwin.video.EasyPlayerClient;

/**
 * 局域网连接的设备详情
 */
public class DeviceDetailLANActivity extends BaseDeviceDetailActivity {

    /**
     * Built anew on each initLiveP2P call; it resolves the stream URLs and is disconnected in
     * onDestroy.
     */
    protected IpCameraView ipCameraView;
    /**
     * Replaced every time startRending runs, and set to null after onDestroy. Several overrides
     * below call it without a null check, so they rely on startRending having already run.
     */
    private EasyPlayerClient client;
    private EasyPlayerClient client2;

    /**
     * First entry of the URL list from getRtspUrl; onRestart reuses it to restart the same stream.
     */
    private String RTSP_Url;
    /**
     * Set when the URL arrives before any client exists; the first client created afterwards
     * starts RTSP_Url.
     */
    private boolean pendingStart;
    /**
     * Set true only by result code 1 with data, and cleared by the error codes; takePicture
     * returns null while it is false.
     */
    private boolean isPlaying;
    /**
     * Byte total seen by the previous getCodeRate call, so each call reports only the bytes
     * received since then.
     */
    private long lastReceivedDataLength;

    /**
     * Last texture reported by either view's onSurfaceTextureUpdated. It is reattached to a view
     * whose texture becomes available again, so the existing client keeps drawing to it, and
     * onRestart builds a new client on it.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture2;


    @Override
    protected void initLiveP2P() {

        ipCameraView = new IpCameraView(this);
        //请求获取url
        ipCameraView.setServiceUrl(deviceInfoBean.getLanUrl());

        //==========================================
        //初始化设备标题
        myViewBinding.deviceDetailVideoSmallView.setTitleName(deviceInfoBean.getNickname());
        myViewBinding.deviceDetailVideoLargeView.setTitleName(deviceInfoBean.getNickname());

        //==========================================
        //初始化TextureView 设置显示
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewLan.setVisibility(View.VISIBLE);
        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewLan.setVisibility(View.VISIBLE);
        // Listeners are attached here because the URL callback posts client.start to the view
        // queue, and that call relies on a surface callback having created the client by then.
        initSurfaceTextureListen();

        //初始化所有播放控件的可见性
        //竖屏右侧选择播放窗口
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewRightView.setVisibility(View.INVISIBLE);
        //分辨率按钮
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setVisibility(View.GONE);
        //播放的网络速度
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailSpeedTxt.setVisibility(View.GONE);
        //小窗播放按钮
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlPipBtn.setVisibility(View.GONE);

        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setVisibility(View.GONE);
        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailSpeedTxt.setVisibility(View.GONE);
        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlPipBtn.setVisibility(View.GONE);
        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailNetType.setVisibility(View.GONE);

        // The loading indicator stays up until result code 1 in startRending hides it.
        showBufferLoading(true);

        //获取到播放地址 url,播放视频
        ipCameraView.getRtspUrl(new IpCameraView.GetRtspUrlListen() {
            @Override
            public void getRtspUrl(List<String> rtspUrl) {
                //页面已经销毁
                if (!isActive) {
                    // The URL callback can arrive after the activity is gone; isActive false means
                    // no views are touched and no redirect happens.
                    return;
                }

                if (rtspUrl == null || rtspUrl.isEmpty()) {// 获取不到rtsp地址时
                    // With no URL, the screen falls back by device type: 1 opens
                    // DeviceDetailAliYunActivity and any other value opens
                    // DeviceDetailRunHuaActivity, both with the same bundle, and this activity
                    // finishes.
                    if (deviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
                        redirectActivity(DeviceDetailAliYunActivity.class, getBundle());
                    } else {
                        redirectActivity(DeviceDetailRunHuaActivity.class, getBundle());
                    }
                    finish();
                    return;
                }

                // Only the first URL is played; any further entries are ignored.
                RTSP_Url = rtspUrl.get(0);
                if (!TextUtils.isEmpty(RTSP_Url)) {
                    // Posting to the small view runs client.start on the UI thread after the
                    // pending view work.
                    myViewBinding.deviceDetailVideoSmallView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (client == null) {
                                pendingStart = true;
                                return;
                            }
                            client.start(RTSP_Url, 1, 1 ,3, "", "", null);

                        }
                    });
                }

            }
        });
    }

    /**
     * 设置TextureView的Listen
     */
    private void initSurfaceTextureListen(){
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewLan.setOpaque(false);
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewLan.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // If a texture is already cached, the view's new texture is swapped for it so the
                // running client, which renders into it, stays visible. Otherwise the fresh
                // surface creates a client.
                if (mSurfaceTexture != null){
                    myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewLan.setSurfaceTexture(mSurfaceTexture);
                }else{
                    startRendingAndPlay(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false keeps the texture from being released when the view detaches,
                // which is what lets mSurfaceTexture be reattached later.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Caches the texture on every frame update, and creates a client from it if none
                // exists yet.
                mSurfaceTexture = surface;
                if (client == null){
                    startRendingAndPlay(surface);
                }
            }
        });

        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewLan.setOpaque(false);
        // Same logic as the small view, so whichever view is shown shares the one cached texture
        // and client.
        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewLan.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture != null){
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewLan.setSurfaceTexture(mSurfaceTexture);
                }else{
                    startRendingAndPlay(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                mSurfaceTexture = surface;
                if (client == null){
                    startRendingAndPlay(surface);
                }
            }
        });
    }

    /**
     * Creates the client and starts the stream if its URL arrived before any client existed.
     */
    private void startRendingAndPlay(SurfaceTexture surface) {
        startRending(surface);
        if (pendingStart) {
            pendingStart = false;
            client.start(RTSP_Url, 1, 1 ,3, "", "", null);
        }
    }


    /**
     * 初始化默认视频界面
     */
    @Override
    protected void initDefaultView() {
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewLan.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onShowFullScreen() {
        super.onShowFullScreen();

        // Resumes the client, if one exists, once the base class has switched views.
        if (client != null) {
            client.resume();
        }
        // Resets the zoom of the view being left: when the screen is now fullscreen the small view
        // is reset, otherwise the large one.
        if (isFullScreen) {
            // 重置视图为1:1
            myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewLan.setZoomScale(true, 1);
        } else {
            // 重置视图为1:1
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewLan.setZoomScale(true, 1);
        }
        // Call mode is turned off on the large view on every switch.
        myViewBinding.deviceDetailVideoLargeView.setCallMode(false, 0);

        //全屏隐藏播放质量
        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailSpeedTxt.setVisibility(View.GONE);
    }

    /**
     * 开始录制视频
     */
    @Override
    protected void startRecordVideo() {
        // 没有录制视频在开始录制视频
        if (!client.isRecording()) {

            // Multi-stream devices get two paths that share one timestamp, such as <stamp>.mp4 and
            // <stamp>_2.mp4. Only recordSavePath is passed to the client; recordSavePath2 is used
            // only by the time check in stopRecordVideo.
            if (isMultiStreamDevice){
                SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmmss");
                String str=format.format(new Date());
                recordSavePath= MyConstants.getFilePath(str + ".mp4");
                recordSavePath2=MyConstants.getFilePath(str+"_2.mp4");
            }else{
                recordSavePath = MyConstants.getTimeNameFilePath(".mp4");
            }
            client.startRecord(recordSavePath);

            // Both views get a completion callback, but each presses its own record button only
            // when it is the view on screen. The timer ending therefore stops recording once,
            // through the normal button path.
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
            isRecordVideo = true;

        }
    }

    @Override
    protected void stopRecordVideo() {
        // 正在录制视频时停止录制视频
        if (client.isRecording()) {
            client.stopRecord();
            isRecordVideo = false;
            // The duration is read from whichever view is on screen, since both views run a record
            // timer.
            int videoTime = 0 ;
            if (isFullScreen){
                videoTime = myViewBinding.deviceDetailVideoLargeView.getRecordVideoTime();
            }else{
                videoTime = myViewBinding.deviceDetailVideoSmallView.getRecordVideoTime();
            }
            // Both views leave the recording state, whichever one was visible.
            myViewBinding.deviceDetailVideoSmallView.openRecord(false, null);
            myViewBinding.deviceDetailVideoLargeView.openRecord(false, null);

            // When checkRecordTime rejects the main file, the second path is also checked and a
            // limit toast is shown instead of saving. Otherwise the main file is saved and shown.
            if (!mPresenter.checkRecordTime(videoTime,recordSavePath)) {

                if (!TextUtils.isEmpty(recordSavePath2)){
                    mPresenter.checkRecordTime(videoTime,recordSavePath2);
                }

                ToastUtil.showToastLong(getResources().getString(R.string.device_video_record_limit), Gravity.CENTER, -MyConstants.Screen_Width / 2);
                return;
            }
            saveAndShowFile(recordSavePath);
        }
    }

    /**
     * 获取截图用的Bitmap
     */
    @Override
    protected Bitmap[] getScreenShotBitmap() {

        // For local LAN devices, the product id is copied into deviceId before the lookup, so the
        // exit-time map is read by product id for them.
        if (deviceInfoBean.isLocalLANDevice()) {
            deviceInfoBean.setDeviceId(deviceInfoBean.getProductId());
        }
        // 判断页面退出时间差
        Long exitTime5000 = MyConstants.deviceDetailExitTime.get(deviceInfoBean.getDeviceId());
        // A recorded exit for this device less than 5000 ms ago skips capture. For example, an
        // exit stored at t gives null at t+3000 and a capture at t+6000.
        if (exitTime5000 != null && (System.currentTimeMillis() - exitTime5000) < 5000L) {
            return null;
        } else {
            Bitmap firstBitmap = takePicture();
            // The array always holds one entry, which is null when not playing or when allocation
            // failed.
            return new Bitmap[]{firstBitmap};
        }
    }


    /**
     * 设置视频播放静音
     *
     * @param isSilence 是否静音
     */
    @Override
    protected void setLiveVideoMute(boolean isSilence) {
        // Audio enable is the inverse of the silence flag.
        client.setAudioEnable(!isSilence);
    }

    @Override
    public void openReceiver() {
        // The old ismute value is passed before toggling. With ismute false, audio is disabled,
        // ismute becomes true and both views receive openReceiver(false); the next call reverses
        // each step.
        client.setAudioEnable(ismute);
        ismute = !ismute;
        myViewBinding.deviceDetailVideoSmallView.openReceiver(!ismute);
        myViewBinding.deviceDetailVideoLargeView.openReceiver(!ismute);
    }

    /**
     * 停止播放
     */
    @Override
    protected void stopLivePlay() {
        client.pause();
    }

    /**
     * 开始播放
     */
    @Override
    protected void starLivePlay() {
        client.resume();
    }

    /**
     * 获取当前通话页的码率
     */
    @Override
    protected float getCodeRate() {
        if (client != null) {
            // Dividing the byte difference by 1024 gives KB since the last call; totals of 204800
            // and then 307200 yield 100. Without a client the result is -1.
            float speed = (client.receivedDataLength() - lastReceivedDataLength) / 1024f;
            lastReceivedDataLength = client.receivedDataLength();
            return speed;
        }
        return -1;
    }

    /**
     * 显示码率和网络类型
     */
    @Override
    protected void showLiveCodeRate(String codeRate, int netType) {
        // Both views are updated so the one on screen shows the current rate; the net type label
        // text is empty.
        myViewBinding.deviceDetailVideoSmallView.netWorkSpeed(codeRate);
        myViewBinding.deviceDetailVideoLargeView.netWorkSpeed(codeRate);

        myViewBinding.deviceDetailVideoSmallView.setNetType("",netType);
        myViewBinding.deviceDetailVideoLargeView.setNetType("",netType);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the stream while the activity is in the background; onResume resumes it.
        if (client != null) {
            client.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (client != null) {
            client.resume();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Only when both a client and a cached texture exist is the old client stopped, a new one
        // built on the cached texture by startRending, and the saved URL restarted.
        if (client != null && mSurfaceTexture != null) {
            client.stop();
            client = null;
            startRending(mSurfaceTexture);
            client.start(RTSP_Url, 1, 1 ,3, "", "", null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The URL lookup is disconnected and the client stopped before the base teardown; the
        // references are nulled afterwards.
        if (ipCameraView != null) {
            ipCameraView.exitConnect();
        }
        if (client != null) {
            client.stop();
        }

        super.onDestroy();

        client = null;
        mPresenter = null;
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back leaves fullscreen through switch2Fullscreen instead of closing the
        // screen.
        if (isFullScreen) {
            switch2Fullscreen();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * This activity does nothing for call mode, intercom, calling or retry.
     */
    @Override
    protected void refreshDeviceMenuPhoneCallMode(int phoneCallMode) {

    }



    @Override
    protected void intercomOnTouch(boolean isTouch) {

    }

    @Override
    protected void callPhone() {


    }

    @Override
    protected void liveVideoRetry() {

    }

    protected void startRending(SurfaceTexture surface) {
         // Each call builds a new client on a new Surface wrapping the given texture. A caller
         // that replaces a running client, as onRestart does, stops it first. new Handler() binds
         // result delivery to the calling thread's looper.
         client = new EasyPlayerClient(this, new Surface(surface), new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                Log.e("DeviceDetailLANActivity", "=========播放状态=========" + resultCode);
                // Code 1 with data sets the connection flags, a fresh config bean, online state,
                // hidden loading and the speed display. Then it either connects MQTT or, if
                // already connected, fetches the base info over it.
                if (resultCode == 1) {
                    if (resultData != null) {
                        isPlaying = true;
                        Log.e("DeviceDetailLANActivity", "开始播放，视频解码方式:" + (resultData.getInt("video-decode-type", 0) == 0 ? "软解码" : "硬解码"));
                        isP2PConnect = true;
                        isCanLivePlay = true;
                        //初始化设备配置信息
                        baseConfigBean = new DpsDeviceBaseConfigBean();
                        deviceIsOnLine(true);
                        showBufferLoading(false);
                        showLiveSpeed(true);

                        if (!isMQTTConnect) {
                            connectDeviceMQTT();
                        } else {
                            getBaseDeviceInfoMQTT();
                        }
                    }
                } else if (resultCode == 2) {
                    Log.e("DeviceDetailLANActivity", "RESULT_VIDEO_SIZE");
                } else if (resultCode == 3) {
                    Log.e("DeviceDetailLANActivity", "试播时间到");
                    // Codes 3, 5 and 4 share one exit: isPlaying is cleared, the client is stopped
                    // and the LAN error message is shown. Code 6 only clears isPlaying and leaves
                    // the stream running, while codes 2, 7 and 8 are only logged.
                    isPlaying = false;
                    client.stop();
                    showErrorStatusMsg(getStringByResId(R.string.play_erro_by_lan));
                } else if (resultCode == 6) {
                    Log.e("DeviceDetailLANActivity", "音频格式不支持");
                    isPlaying = false;
                } else if (resultCode == 5) {
                    Log.e("DeviceDetailLANActivity", "视频格式不支持");
                    isPlaying = false;
                    client.stop();
                    showErrorStatusMsg(getStringByResId(R.string.play_erro_by_lan));
                } else if (resultCode == 4) {
                    isPlaying = false;
                    resultData.getInt("errorcode");
                    // For code 4, state and event-msg are read only for the log line.
                    int status = resultData.getInt("state");
                    String msg = resultData.getString("event-msg");

                    client.stop();

                    showErrorStatusMsg(getString(R.string.play_erro_by_lan));
                    Log.e("DeviceDetailLANActivity", status+"=="+msg);
                } else if (resultCode == 7) {
                    Log.e("DeviceDetailLANActivity", "==RESULT_RECORD_BEGIN");
                } else if (resultCode == 8) {
                    Log.e("DeviceDetailLANActivity", "==RESULT_RECORD_END");
                }
            }
        });

        // Every new client starts with audio disabled.
        client.setAudioEnable(false);


    }

    /**
     * 截图
     */
    public Bitmap takePicture() {
        // Nothing is captured until result code 1 has marked playback as started.
        if (!isPlaying) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            // 按固定的1920x1080尺寸截取
            bitmap = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_4444);
            if (isFullScreen) {
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewLan.getBitmap(bitmap);
            } else {
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewLan.getBitmap(bitmap);
            }
        } catch (OutOfMemoryError e) {
            // An allocation failure is swallowed, so the method then returns null.
            e.printStackTrace();
        }
        return bitmap;
    }



    /**
     * Multi-stream switching and PTZ are empty here.
     */
    @Override
    public void switchMultiStream(boolean isSwitchRight) {

    }

    @Override
    public void switchCameraPTZ(int keyCode) {

    }

    @Override
    public void switchMultiStream(int keyCode,int cid,int gid, int index) {

    }
}
