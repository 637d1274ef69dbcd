/*
 * Base for playback video views: subclasses supply the concrete UI through the abstract methods,
 * while this class runs two RxJava timers and a touch toggle. From construction, a 6-second
 * interval hides the controls through hideView, unless noHide was set by a touch that just
 * revealed them. A second timer counts recording seconds into a TextView as mm:ss and reports
 * completion after an hour. destroyView must be called when the view is discarded so that neither
 * subscription keeps calling back into it.
 */
package com.ralmerex.lot.ui.device.play_back.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralmerex.lot.BuildConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglBase;

/**
 * 视频视图基类
 */
public abstract class ViewDevicePlayBackVideoBase extends FrameLayout {
    //录像
    private int recordVideoTime = 0;
    public int getRecordVideoTime() {
        return recordVideoTime;
    }

    /**
     * Kept so the recording counter can be cancelled by a restart, stopRecordTime or destroyView.
     */
    private Disposable recordVideoDisposable;
    protected LayoutInflater mLayoutInflater;
    /**
     * isHide records whether the controls were last hidden. The public noHide below is set by a
     * touch that shows the controls, so the next auto-hide tick skips hiding once and clears it.
     */
    protected boolean isHide = false;
    /**
     * 是否不隐藏
     */
    public boolean noHide = false;
    protected DeviceVideoControlListen controlListen;
    
    abstract void videoOffLine();
    public abstract void controlBtnEnable(boolean enable);
    abstract void setDeviceVideoControlListen(DeviceVideoControlListen listen);
    public abstract void hideView(boolean hide);
    public abstract void showMessage(boolean isVisibility , String message);
    abstract void changePlayIcon(boolean isPlay);
    abstract void closeConnectVideo();
    abstract void openReceiver(boolean open);
    abstract void hideSpeedPlay();
    public abstract void showDownLoadPlay();
    abstract void netWorkSpeed(String speed);
    abstract void openRecord(boolean open, RecordTCallBack recordTCallBack);
    public abstract void starPlayVideo(boolean reStart);

    /**
     * 地址错误
     * @param isErr 错误/正常
     * @param iotId 产品id
     * @param message 错误信息
     * @param code 错误码
     */
    public abstract void deviceErrorStatus(boolean isErr, String iotId, String message, int code);
    abstract void showSmallImage(Bitmap bitmap);

    /*
     * 初始化P2P设置
     * */
    public abstract void initP2p(EglBase eglBase);
    public ViewDevicePlayBackVideoBase(Context context) {
        this(context, null);
    }

    public ViewDevicePlayBackVideoBase(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * init runs here, so the auto-hide timer starts while any subclass is still being constructed.
     */
    public ViewDevicePlayBackVideoBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mLayoutInflater = LayoutInflater.from(getContext());
        autoHideView();
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN toggles. Returning false leaves the touch unconsumed, so the
                // view's own touch handling still runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    if (isHide){
                        noHide = true;
                        isHide = false;
                        hideView(false);
                    } else {
                        isHide = true;
                        hideView(true);
                    }
                }
                return false;
            }
        });
    }

    //创建一个Disposable用于保存管理订阅对象，可用于切断订阅
    private Disposable hidViewDisposable;

    /**
     * 自动隐藏View
     */
    protected void autoHideView(){
        // Disposes any earlier timer first, so a repeat call restarts the 6-second cycle instead
        // of stacking a second one.
        if (hidViewDisposable != null) {
            hidViewDisposable.dispose();
            hidViewDisposable = null;
        }
        Observable<Long> observer = Observable.interval(6, TimeUnit.SECONDS);
        observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        hidViewDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Example: the user shows the controls 2 s before a tick. That tick only
                        // clears noHide, and the next one, 6 s later, hides them, so revealed
                        // controls stay up for 6 to 12 s.
                        if (!noHide){
                            isHide = true;
                            hideView(true);
                        } else {
                            noHide = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    protected void stopAutoHideView(){
        if (hidViewDisposable != null) {
            hidViewDisposable.dispose();
            hidViewDisposable = null;
        }
    }

    protected boolean isTabletDevice(){
        // Fixed at build time from BuildConfig, not detected on the running device.
        return BuildConfig.isTabletApp;
    }

    /**
     * 录像计时
     * @param tvTime 控件
     * @param recordTCallBack 录像结束
     */
    public void starTimeForTextView(SoftReference<TextView> tvTime, RecordTCallBack recordTCallBack){
        if (recordVideoDisposable != null){
            recordVideoDisposable.dispose();
            recordVideoDisposable = null;
        }
        // Emits 3600 values one second apart, the first with no delay, so the counter reaches 1 at
        // once and completion arrives after about an hour.
        Observable<Long> observable = Observable.intervalRange(0, 3600 , 0 , 1 , TimeUnit.SECONDS);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        recordVideoDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The count is reset only by stopRecordTime, so restarting
                        // without stopping continues from the previous count.
                        recordVideoTime++;
                        int min = 0 , second = 0;
                        // Example: 75 s gives min 1 and second 15, shown as "01:15"; 9 s shows
                        // "00:09"; the last tick, 3600, shows "60:00".
                        if (recordVideoTime >= 60){
                            min = recordVideoTime / 60;
                            second = recordVideoTime % 60;
                        } else {
                            second = recordVideoTime;
                        }
                        if (min < 10 && second < 10){
                            tvTime.get().setText(0 + "" + min + ":" + 0 + "" + second);
                        } else if (min < 10 ){
                            tvTime.get().setText(0 + "" + min + ":" + second + "");
                        } else if (second < 10){
                            tvTime.get().setText(min + ":" + 0 + "" + second);
                        } else {
                            tvTime.get().setText(min + ":" + second);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The count is kept, so the stop that recordComplete triggers still sees
                        // the full length; stopRecordTime resets it.
                        if (null != recordTCallBack) {
                            recordTCallBack.recordComplete();
                        }
                    }
                });

    }

    public void stopRecordTime(){
        if (recordVideoDisposable != null){
            recordVideoDisposable.dispose();
            recordVideoDisposable = null;
        }
        recordVideoTime = 0;
    }

    /**
     * 停止录像
     * @param localPath 本地存放路径
     */
    public Bitmap stopRecordVideo(String localPath) {
        stopRecordTime();
        // Stops the counter first, then builds a thumbnail from the saved file; ThumbnailUtils
        // returns null if it cannot decode the file.
        return ThumbnailUtils.createVideoThumbnail(localPath, 2);
    }

    public void destroyView(){
        if (recordVideoDisposable != null){
            recordVideoDisposable.dispose();
            recordVideoDisposable = null;
        }
        if (hidViewDisposable != null){
            hidViewDisposable.dispose();
            hidViewDisposable = null;
        }
        // With both timers disposed and the listener dropped, no callback from this view reaches
        // the caller any more.
        controlListen = null;
    }

    public interface DeviceVideoControlListen {
        void switch2Fullscreen();
        void playOrStop();
        void screenShot();
        void switchMultiStream(boolean isMultiStream);
        void downloadVideo();
        void openRecord();
        void playSpeed();
        void smallImageClick();
        void selectDate();
        void showVideoTypeDialog();
        void timeLineScale(int type , float searchDay);

        /*
         *视频离线ui点击事件
         * @param tag 状态
        */
        void OffLineBtnClickByTag(int tag);

        void playCurrentTime(long time);
        void recharger();

        /**
         * 选择日期。是否检索下月日期
         * @param isNext
         */
        void selectDate(boolean isNext);

        /**
         * 耳机开关
         */
        void openReceiver();
    }
    public static final int offLineBtnTag_ContinuePlaying = 111;

    /**
     * 录像结束
     */
    public interface RecordTCallBack {
        void recordComplete();
    }
}
