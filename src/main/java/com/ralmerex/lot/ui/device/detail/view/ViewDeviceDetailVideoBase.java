/*
 * Base FrameLayout for the device-detail video panel: it holds the shared timing logic and leaves
 * layout, playback and control wiring to subclasses through abstract methods and the
 * DeviceVideoControlListen callbacks. Two RxJava timers share its state: a one-second recording
 * clock that writes mm:ss into a TextView and stops itself after an hour, and a repeating
 * six-second auto-hide timer that touches pause on press and restart on release. Each timer's
 * Disposable is kept in a field so a restart, stopRecordTime, stopAutoHideView or destroyView can
 * cancel it. destroyView cancels both timers and drops the listener.
 */
package com.ralmerex.lot.ui.device.detail.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralmerex.lot.BuildConfig;
import com.ralmerex.lot.bean.IotDeviceInfoBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.webrtc.EglBase;

/**
 * 设备详情-视频页面
 */
public abstract class ViewDeviceDetailVideoBase extends FrameLayout {
    public static final int offLineBtnTag_ContinuePlaying = 111;
    public static final int offLineBtnTag_Wake = 112;
    /**
     * 控制监听
     */
    protected DeviceVideoControlListen controlListen;

    /**
     * Set in onSubscribe; null means no recording clock is running.
     */
    private Disposable recordVideoDisposable;
    /**
     * Seconds elapsed in the current recording, incremented by the clock and reset by
     * stopRecordTime or when the clock completes.
     */
    private int recordVideoTime = 0;
    public abstract void setDeviceVideoControlListen(DeviceVideoControlListen listen);

    public int getRecordVideoTime(){
        return recordVideoTime;
    }

    /**
     * Recording cap in seconds: 3600, one hour.
     */
    private final int recordMaxTime = 60 * 60;

    /**
     * Cancels any running clock, then ticks once per second starting one second from now, 3600
     * times, updating the text on the main thread. Disposing the old clock does not reset
     * recordVideoTime, so a restart continues from the previous count unless stopRecordTime ran
     * first.
     */
    public void starTimeForTextView(TextView textView, RecordTCallBack callBack) {
        if (recordVideoDisposable != null) {
            recordVideoDisposable.dispose();
            recordVideoDisposable = null;
        }

        Observable.intervalRange(1, recordMaxTime, 1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so stopRecordTime, destroyView or a later restart can cancel this
                        // clock.
                        recordVideoDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        int minutes = 0;
                        int second = 0;
                        // The emitted value is ignored and the field is the count: with 75 seconds
                        // elapsed, minutes = 1 and second = 15, so the text reads 01:15.
                        recordVideoTime++;
                        if (recordVideoTime >= 60) {
                            minutes = recordVideoTime / 60;
                            second = recordVideoTime % 60;
                        } else {
                            second = recordVideoTime;
                        }
                        textView.setText(String.format("%02d:%02d", minutes, second));

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reached only after all 3600 ticks; disposing never gets here, so
                        // callBack fires only when the one-hour cap is hit.
                        recordVideoTime = 0;
                        if (callBack != null){
                            callBack.recordComplete();
                        }
                    }
                });


    }

    /**
     * Cancels the clock without calling recordComplete and zeroes the count.
     */
    public void stopRecordTime() {
        if (recordVideoDisposable != null) {
            recordVideoDisposable.dispose();
            recordVideoDisposable = null;
        }
        recordVideoTime = 0;
    }

    /**
     * Stops the clock first, then builds a full-screen-kind thumbnail from the file at videoPath;
     * ThumbnailUtils returns null when it cannot decode the video.
     */
    public Bitmap stopRecordVideo(String videoPath) {
        stopRecordTime();
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
    }


    /**
     * 是否初始化
     */
    protected boolean initialized = false;
    /**
     * 是否隐藏view 控制面板
     */
    protected boolean isHide = false;
    /**
     * Lets callers skip one auto-hide tick: the timer clears the flag instead of hiding, so the
     * hide happens one six-second period later.
     */
    public boolean noHide = false;
    protected LayoutInflater mLayoutInflater;
    /**
     * 自动隐藏view
     */
    private Disposable hidViewDisposable;

    public boolean isOpenPiP = false;

    public ViewDeviceDetailVideoBase(Context context) {
        this(context, null);
    }

    public ViewDeviceDetailVideoBase(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ViewDeviceDetailVideoBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs from the constructor, so an override of init in a subclass executes before that
        // subclass's own field initializers.
        this.init();
    }

    protected void init() {
        this.mLayoutInflater = LayoutInflater.from(getContext());
        // Starts the auto-hide countdown as soon as the view is built.
        autoHideView();
    }

    public abstract void setTitleName(String titleName);

    public abstract void netWorkSpeed(String speed);

    public abstract void setNetType(String netType, int grage);

    //设置电压
    public abstract void setDeviceVoltage(String voltage);

    public abstract void setDeviceVbat(int Electricity, int Solar);


    public abstract void starPlayVideo(boolean isPlay, String offLineText, String btnText, int offLineBtnTag);

    public abstract void videoOffLine(IotDeviceInfoBean bean);

    public abstract void MqttOffLine();

    public abstract void closeConnectVideo();

    public abstract void showSmallImage(Bitmap bitmap);

    public abstract void initP2p(EglBase rootEglBase);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any event other than ACTION_UP, such as down, move or cancel, stops the countdown, so
        // the controls stay visible while a finger is down; lifting starts a fresh six-second
        // countdown. A cancel stops it without restarting it.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            autoHideView();
        }else{
            stopAutoHideView();
        }


        return super.dispatchTouchEvent(ev);
    }

    public abstract void hideVideoCover();

    public abstract void setVideoCover(String coverUrl);

    //this member method used control player btn disable or enable
    public abstract void controlBtnEnable(boolean isEnable);

    /**
     * @param  isOpen : 是否开启画中画 -> true 开启
     */
    public abstract void setOpenPiPStatus(boolean isOpen);

    public abstract void openPhone(boolean isOpen, String videoCurrUrl);

    /**
     * @param isOpen    true: 打开手机接收电话声音  false ：关闭手机接收电话声音
     */
    public abstract void openReceiver(boolean isOpen);

    //录屏
    public abstract void openRecord(boolean isOpen, RecordTCallBack callBack);

    //视频通话状态变化
    public abstract void openSpeak(boolean isOpen);

    public abstract void hideView(boolean isHide);

    protected void autoHideView() {
        if (hidViewDisposable != null) {
            hidViewDisposable.dispose();
            hidViewDisposable = null;
        }
        // 6秒后隐藏view
        Observable.interval(6, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        hidViewDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (!noHide) {
                            // isHide records the hidden state for subclasses alongside the
                            // hideView call.
                            isHide = true;
                            hideView(true);
                        } else {
                            noHide = false;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void stopAutoHideView() {
        if (hidViewDisposable != null) {
            hidViewDisposable.dispose();
            hidViewDisposable = null;
        }
    }

    /**
     * 是否是平板
     */
    protected boolean isTabletDevice() {
        // A build-time flag, fixed per build rather than detected from the running device.
        return BuildConfig.isTabletApp;
    }

    public void destroyView() {
        if (recordVideoDisposable != null) {
            recordVideoDisposable.dispose();
            recordVideoDisposable = null;
        }

        if (hidViewDisposable != null) {
            hidViewDisposable.dispose();
            hidViewDisposable = null;
        }
        // Clears the listener reference so this view no longer holds it; recordVideoTime is left
        // unchanged.
        controlListen = null;
    }

    public interface DeviceVideoControlListen {
        // 更多点击事件
        public void onTitleRightViewClick();

        // 返回按钮事件
        public void onTitleBackClick();

        //推流,回调 / 挂断
        public void onCallMode(boolean isflag);
        //截图
        public void screenShot();
        //录屏
        public void openRecord();

        //开启/关闭画中画模式 true 开启，false 关闭
        public void openPIP(boolean isOpen);

        //挂断电话
        public void openReceiver();

        /**
         * 控制屏幕 上下左右移动控制
         */
        public void controlViewDirectionListen(int direction);

        //视频画面缩放
        public void zoomSeekBarListen(float pro,boolean isUser);

        /**
         * 云台方向控制
         * @param direction 方向
         */
        public void switchCameraPTZ(int direction);

        /**
         * 云台图标颠倒
         * @param isFakeInversion true 云台摄像头点颠倒 false 使用正常方向
         */
        public void switchFakeInvertedCameraPTZ(boolean isFakeInversion);
        //切换视频分辨率（正常分辨率）
        public void switchVideoResolution();

        //多分屏切换
        public void switchMultiStream(int block,int touch_x,int touch_y,int radius);

        /**
         * 多分屏切换
         * @param isMultiBlock -> true : 开始侦测 , false ：关闭侦测
         */
        public void switchMultiStream(boolean isMultiBlock);

        //全屏切换
        public void switch2Fullscreen();

        //小图切换大图
        public void smallImageClick();

        //休眠机制API接口客户点击时候回调
        public void OffLineBtnClickByTag(int tag);
        //点击了离线说明
        public void offLineHelp();
    }
    /**
     * Adds a progress-based video scale callback to the base control set.
     */
    public interface DeviceVideoControlChaunTouListen extends DeviceVideoControlListen {
        void videoScale(int progress_Scale, boolean fromUser);
    }

    /**
     * Called only from the recording clock's onComplete, when a recording reaches the one-hour
     * cap.
     */
    public interface RecordTCallBack {
        void recordComplete();
    }

}
