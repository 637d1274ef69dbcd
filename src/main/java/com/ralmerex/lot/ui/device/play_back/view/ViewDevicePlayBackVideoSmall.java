/*
 * Drives a compact playback panel made of a WebRTC video surface, a row of control buttons and
 * overlays for loading, errors, the cover picture and snapshot thumbnails. Callers change what it
 * shows through the public show, hide and status methods. Every button click goes through onClick
 * to the inherited controlListen, so setDeviceVideoControlListen must be called before the user
 * can tap anything. initP2p must run with an EglBase before the video view can draw frames, and
 * closeConnectVideo releases that renderer. destroyView cancels the pending thumbnail timer so it
 * cannot fire after teardown.
 */
package com.ralmerex.lot.ui.device.play_back.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.databinding.ViewDevicePlayBackVideoSmallBinding;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

public class ViewDevicePlayBackVideoSmall extends ViewDevicePlayBackVideoBase implements View.OnClickListener {
    /**
     * Public so outside code can reach the inflated views directly. It is assigned once in
     * initViews, which runs from the constructor, so it is set before any other method can be
     * called.
     */
    public ViewDevicePlayBackVideoSmallBinding myViewBinding;
    /**
     * Holds the current four-second auto-hide timer for the path-based thumbnail. Each new
     * thumbnail replaces it, so only the latest timer hides the image.
     */
    private Disposable hideSmallViewDisposable;
    /**
     * Holds the pending auto-hide for the bitmap thumbnail. Each new thumbnail replaces it, so
     * only the latest one hides the image.
     */
    private Runnable hideSmallImageRunnable;

    public ViewDevicePlayBackVideoSmall(Context context) {
        this(context, null);
    }

    public ViewDevicePlayBackVideoSmall(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ViewDevicePlayBackVideoSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Inflation uses attachToRoot=true, so the layout becomes a child of this view. On tablets the
     * fullscreen button is removed with GONE, so it takes no space in the row.
     */
    private void initViews() {
        myViewBinding = ViewDevicePlayBackVideoSmallBinding.inflate(mLayoutInflater, this, true);
        if (isTabletDevice()){
            myViewBinding.devicePlayBackVideoControlFullScreenBtn.setVisibility(GONE);
        }
        //控制按钮监听
        int childCount = myViewBinding.devicePlayBackVideoControlLayout.getChildCount();
        // Every child of the control layout gets this click listener. A button added to that
        // layout is wired up automatically, but it does nothing until onClick handles its id.
        for (int i = 0; i < childCount; i++) {
            myViewBinding.devicePlayBackVideoControlLayout.getChildAt(i).setOnClickListener(this);
        }
        myViewBinding.devicePlayBackSmallViewImage.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoOffLineHelpBtn.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoRechargerBtn.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoOffLineLayout.setOnClickListener(this);

    }

    ///////////////////显示View/////////////////////

    /**
     * 改变播放icon状态
     */
    public void changePlayIcon(boolean isOpen) {
        //显示播放暂停
        int drawableId = isOpen ? R.drawable.btn_device_detail_play_pause_enable : R.drawable.btn_device_detail_play_enable;
        myViewBinding.devicePlayBackVideoControlPlayBtn.setImageResource(drawableId);
        //设置录制、声音、倍速按钮是否可用
        myViewBinding.devicePlayBackVideoControlRecordBtn.setEnabled(isOpen);
        myViewBinding.devicePlayBackVideoControlReceiverBtn.setEnabled(isOpen);
        myViewBinding.devicePlayBackVideoControlSpeedBtn.setEnabled(isOpen);
    }


    public void hideSpeedPlay() {
        myViewBinding.devicePlayBackVideoControlSpeedBtn.setVisibility(GONE);
    }

    public void showDownLoadPlay() {
        myViewBinding.devicePlayBackVideoControlDownloadBtn.setVisibility(VISIBLE);
    }

    /**
     * 初始化P2P
     */
    public void initP2p(EglBase mEglBase) {
        // The renderer shares the caller's EGL context, and null is passed for the config
        // attributes. A call to closeConnectVideo undoes this, so a reused view needs initP2p
        // again.
        myViewBinding.devicePlayBackVideoView.init(mEglBase.getEglBaseContext(), null);
        myViewBinding.devicePlayBackVideoView.setEnableHardwareScaler(true);
        myViewBinding.devicePlayBackVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
    }

    public void starPlayVideo(boolean play) {
        // controlBtnEnable runs second and sets the same three buttons again to the same value. It
        // also covers screenshot, fullscreen and the play button itself.
        changePlayIcon(play);
        controlBtnEnable(play);
        // Starting playback hides the loading text, the offline overlay and the cover. Stopping
        // shows the loading text and hides the speed text, but does not bring the offline overlay
        // back.
        if (play) {
            myViewBinding.devicePlayBackLoadingTxt.setVisibility(GONE);
            myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(GONE);
            myViewBinding.devicePlayBackCoverImage.setVisibility(GONE);
        } else {
            myViewBinding.devicePlayBackLoadingTxt.setVisibility(VISIBLE);
            myViewBinding.devicePlayBackSpeedTxt.setVisibility(GONE);
        }
    }


    public void deviceErrorStatus(boolean isError, String errorMeg, String errorBtnMeg, int errorBtnTag) {
        if (isError) {
            // A null or empty message falls back to the generic offline string.
            if (!TextUtils.isEmpty(errorMeg)) {
                myViewBinding.devicePlayBackVideoOffLineTxt.setText(errorMeg);
            } else {
                myViewBinding.devicePlayBackVideoOffLineTxt.setText(getContext().getString(R.string.device_detail_control_offline));
            }
            // The tag is stored on the button so onClick can hand it back through
            // OffLineBtnClickByTag. When the button text is empty the button is hidden, but it
            // keeps the tag from the previous call.
            if (!TextUtils.isEmpty(errorBtnMeg)) {
                myViewBinding.devicePlayBackVideoOffLineHelpBtn.setTag(errorBtnTag);
                myViewBinding.devicePlayBackVideoOffLineHelpBtn.setText(errorBtnMeg);
                myViewBinding.devicePlayBackVideoOffLineHelpBtn.setVisibility(VISIBLE);
            } else {
                myViewBinding.devicePlayBackVideoOffLineHelpBtn.setVisibility(GONE);
            }
            myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(VISIBLE);
            // The recharge button is hidden in both branches. Only showMessage with
            // isStopRecharger=true can show it.
            myViewBinding.devicePlayBackVideoRechargerBtn.setVisibility(GONE);
        } else {
            myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(GONE);
            myViewBinding.devicePlayBackVideoRechargerBtn.setVisibility(GONE);
        }
    }

    public void controlBtnEnable(boolean enable) {
        myViewBinding.devicePlayBackVideoControlRecordBtn.setEnabled(enable);
        myViewBinding.devicePlayBackVideoControlScreenShotBtn.setEnabled(enable);
        myViewBinding.devicePlayBackVideoControlReceiverBtn.setEnabled(enable);
        myViewBinding.devicePlayBackVideoControlSpeedBtn.setEnabled(enable);
        myViewBinding.devicePlayBackVideoControlFullScreenBtn.setEnabled(enable);
        myViewBinding.devicePlayBackVideoControlPlayBtn.setEnabled(enable);
    }


    /**
     * Unlike deviceErrorStatus, this leaves the help and recharge buttons as they already are and
     * only changes the text and the overlay.
     */
    public void videoOffLine() {
        controlBtnEnable(false);
        myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(VISIBLE);
        myViewBinding.devicePlayBackVideoOffLineTxt.setText(MyApplication.getStringByResId(R.string.device_connect_error));
    }

    public void showMessage(boolean openOrClose, String meg) {
        // Defaults to not showing the recharge button.
        showMessage(openOrClose, meg, false);
    }

    public void showMessage(boolean openOrClose, String meg, boolean isStopRecharger) {
        // The help button is always hidden first, whichever way the overlay goes.
        myViewBinding.devicePlayBackVideoOffLineHelpBtn.setVisibility(GONE);
        if (openOrClose) {
            myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(VISIBLE);
            myViewBinding.devicePlayBackVideoOffLineTxt.setText(meg);
            if (isStopRecharger) {
                myViewBinding.devicePlayBackVideoRechargerBtn.setVisibility(VISIBLE);
            } else {
                myViewBinding.devicePlayBackVideoRechargerBtn.setVisibility(GONE);
            }
            // Controls are disabled only when the overlay is shown. Hiding the overlay does not
            // enable them again; starPlayVideo(true) or controlBtnEnable must do that.
            controlBtnEnable(false);
        } else {
            myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(GONE);
        }
    }

    public void netWorkSpeed(String speed) {
        myViewBinding.devicePlayBackSpeedTxt.setText(speed);
    }

    public void closeConnectVideo() {
        myViewBinding.devicePlayBackVideoView.release();
    }

    public void openReceiver(boolean open) {
        if (open) {
            //打开声音
            myViewBinding.devicePlayBackVideoControlReceiverBtn.setImageResource(R.drawable.btn_device_detail_receiver_open_enable);
        } else {
            myViewBinding.devicePlayBackVideoControlReceiverBtn.setImageResource(R.drawable.btn_device_detail_receiver_enable);
        }
    }

    /**
     * The record-time text is passed to the inherited timer through a SoftReference. Play is
     * disabled while recording and enabled again when recording stops.
     */
    public void openRecord(boolean isOpen, RecordTCallBack recordTCallBack) {
        if (isOpen) {
            myViewBinding.devicePlayBackRecordVideoTimeTxt.setVisibility(VISIBLE);
            //开启录制
            starTimeForTextView(new SoftReference<>(myViewBinding.devicePlayBackRecordVideoTimeTxt), recordTCallBack);
            myViewBinding.devicePlayBackVideoControlRecordBtn.setImageResource(R.mipmap.icon_device_detail_record_open);
            myViewBinding.devicePlayBackVideoControlPlayBtn.setEnabled(false);
        } else {
            myViewBinding.devicePlayBackRecordVideoTimeTxt.setVisibility(GONE);
            //停止录制
            stopRecordTime();
            myViewBinding.devicePlayBackVideoControlRecordBtn.setImageResource(R.drawable.btn_device_detail_record_enable);
            myViewBinding.devicePlayBackVideoControlPlayBtn.setEnabled(true);
        }
    }

    @Override
    public void setDeviceVideoControlListen(DeviceVideoControlListen controlListen) {
        // This listener is used by every branch of onClick.
        this.controlListen = controlListen;
    }


    @Override
    public void hideView(boolean isHide) {
    }

    /**
     * The toast appears even when the bitmap is null. A new call replaces the pending delayed
     * hide, so with calls at t=0 s and t=3 s the image is hidden at t=7 s.
     */
    @Override
    public void showSmallImage(Bitmap bitmap) {
        if (bitmap != null) {
            myViewBinding.devicePlayBackSmallViewImage.setVisibility(VISIBLE);
            myViewBinding.devicePlayBackSmallViewImage.setImageBitmap(bitmap);
        }
        ToastUtil.showToastShort(getResources().getString(R.string.device_video_record_save));
        myViewBinding.devicePlayBackSmallViewImage.removeCallbacks(hideSmallImageRunnable);
        hideSmallImageRunnable = new Runnable() {
            @Override
            public void run() {
                myViewBinding.devicePlayBackSmallViewImage.setVisibility(GONE);
            }
        };
        myViewBinding.devicePlayBackSmallViewImage.postDelayed(hideSmallImageRunnable, 4000);
    }

    public void showSmallImage(String bitMap) {
        File file = new File(bitMap);
        // Nothing happens unless the file exists and is longer than 10 bytes: no image, no timer.
        if (file.exists() && file.length() > 10) {
            GlideApp.with(myViewBinding.devicePlayBackSmallViewImage).load(bitMap).into(myViewBinding.devicePlayBackSmallViewImage);
            myViewBinding.devicePlayBackSmallViewImage.setVisibility(VISIBLE);
            //开启定时
            if (hideSmallViewDisposable != null && !hideSmallViewDisposable.isDisposed()) {
                hideSmallViewDisposable.dispose();
            }
            // The timer emits once, on the main thread, so onNext changes the view on the UI
            // thread.
            Observable.timer(4, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // onSubscribe runs before the emission, so the field always holds the
                    // disposable for this timer.
                    hideSmallViewDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    myViewBinding.devicePlayBackSmallViewImage.setVisibility(View.GONE);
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

    public void showCoverImage(String coverImageUrl) {
        // The placeholder shows until the image loads. The cover stays visible until
        // starPlayVideo(true) or hideCoverImage hides it.
        GlideApp.with(myViewBinding.devicePlayBackCoverImage).load(coverImageUrl).placeholder(R.mipmap.icon_default_alarm_picture).into(myViewBinding.devicePlayBackCoverImage);
        controlBtnEnable(false);
        myViewBinding.devicePlayBackCoverImage.setVisibility(VISIBLE);
    }

    public void hideCoverImage() {
        myViewBinding.devicePlayBackCoverImage.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // The view id picks the listener callback. Ids without a branch, such as the offline
        // layout, are ignored.
        int vId = v.getId();
        if (vId == R.id.device_play_back_video_control_record_btn) {//录制
            controlListen.openRecord();
        } else if (vId == R.id.device_play_back_video_control_screen_shot_btn) {//拍照
            controlListen.screenShot();
        } else if (vId == R.id.device_play_back_video_control_speed_btn) {//倍速
            controlListen.playSpeed();
        } else if (vId == R.id.device_play_back_video_control_receiver_btn) {//传声器
            controlListen.openReceiver();
        } else if (vId == R.id.device_play_back_video_control_full_screen_btn) {//全屏
            controlListen.switch2Fullscreen();
        } else if (vId == R.id.device_play_back_video_control_play_btn) {//播放暂停
            controlListen.playOrStop();
        } else if (vId == R.id.device_play_back_video_control_download_btn) {//下载按钮
            controlListen.downloadVideo();
        } else if (vId == R.id.device_play_back_small_view_image) {
            controlListen.smallImageClick();
        } else if (vId == R.id.device_play_back_video_off_line_help_btn) {//视频异常帮助按钮
            // The tag is the errorBtnTag set in deviceErrorStatus.
            controlListen.OffLineBtnClickByTag((Integer) v.getTag());
        } else if (vId == R.id.device_play_back_video_recharger_btn) {
            controlListen.recharger();
        }
    }

    public void destroyView() {
        // The parent's teardown runs first, and then the thumbnail timer is disposed and the field
        // cleared.
        super.destroyView();
        myViewBinding.devicePlayBackSmallViewImage.removeCallbacks(hideSmallImageRunnable);
        hideSmallImageRunnable = null;
        if (hideSmallViewDisposable != null) {
            hideSmallViewDisposable.dispose();
            hideSmallViewDisposable = null;
        }
    }
}
