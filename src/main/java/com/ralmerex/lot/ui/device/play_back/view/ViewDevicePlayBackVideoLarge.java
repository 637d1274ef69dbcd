/*
 * A large playback screen view that inflates its layout through a binding, wires its controls and
 * time rulers, and turns user actions into calls on the inherited controlListen. Every wired
 * control shares one onClick, which dispatches by view id. Two rulers are driven separately:
 * devicePlayBackTimeRulerView takes long times and TimeSlot lists, while
 * devicePlayBackAliTimeRulerView takes int times and stays in step with a zoom seek bar through
 * the handProgressScale flag. Most onClick branches call controlListen without a null check, so
 * setDeviceVideoControlListen must run before the user can tap, and initP2p must run before the
 * WebRTC view renders.
 */
package com.ralmerex.lot.ui.device.play_back.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.databinding.ViewDevicePlayBackVideoLargeBinding;
import com.ralmerex.lot.ui.device.play_back.util.TimeRulerView;
import com.ralmerex.lot.ui.device.play_back.view.ruler.bean.OnBarMoveListener;
import com.ralmerex.lot.ui.device.play_back.view.ruler.bean.TimeSlot;
import com.ralmerex.lot.ui.device.play_back.view.ruler.utils.DateUtils;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

/**
 * Members such as controlListen, isHide, mLayoutInflater, autoHideView, stopAutoHideView,
 * starTimeForTextView and stopRecordTime are not declared here, so they are inherited.
 */
public class ViewDevicePlayBackVideoLarge extends ViewDevicePlayBackVideoBase implements View.OnClickListener {

    /**
     * Holds the last date string given to setRulerDate or setAliRulerDate, and mirrors the text
     * shown in devicePlayBackTimeSelectTxt.
     */
    private String currentDate;
    public ViewDevicePlayBackVideoLargeBinding myViewBinding;
    /**
     * Handle for the pending four-second hide timer of showSmallImage(String). Each call replaces
     * it, and destroyView disposes it.
     */
    private Disposable hideSmallViewDisposable;
    /**
     * Holds the pending auto-hide for the bitmap thumbnail. Each new thumbnail replaces it, so
     * only the latest one hides the image.
     */
    private Runnable hideSmallImageRunnable;
    /**
     * Optional listener, read only when the current play time label is tapped. While it is null,
     * that tap does nothing.
     */
    private IDevicePlayBackSelectTimeListen playBackSelectTimeListen;

    public ViewDevicePlayBackVideoLarge(Context context) {
        this(context, null);
    }

    public ViewDevicePlayBackVideoLarge(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * All constructors chain here. initViews inflates through the inherited mLayoutInflater, so it
     * can only run after the base constructor returns.
     */
    public ViewDevicePlayBackVideoLarge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated views become children of this view and not of a
        // separate root.
        myViewBinding = ViewDevicePlayBackVideoLargeBinding.inflate(mLayoutInflater, this, true);
        initAliVideoView();
        myViewBinding.devicePlayBackAliVideoView2ClickView.setOnClickListener(this);
        // Only direct children of the control layout that are not ViewGroups get the click
        // listener here. Buttons nested in inner groups depend on the explicit setOnClickListener
        // calls below.
        int size = myViewBinding.devicePlayBackVideoControlLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            if (!(myViewBinding.devicePlayBackVideoControlLayout.getChildAt(i) instanceof ViewGroup)) {
                myViewBinding.devicePlayBackVideoControlLayout.getChildAt(i).setOnClickListener(this);
            }
        }
        // Unlike the loop above, every direct child of the title layout is wired, groups included.
        size = myViewBinding.devicePlayBackVideoControlTitleLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            myViewBinding.devicePlayBackVideoControlTitleLayout.getChildAt(i).setOnClickListener(this);
        }
        myViewBinding.devicePlayBackVideoView.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoBackBtn.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoControlPlayBtn.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoControlDateBtn.setOnClickListener(this);
        myViewBinding.devicePlayBackSmallViewImage.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoControlVideoTypeBtn.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoOffLineHelpBtn.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoRechargerBtn.setOnClickListener(this);
        myViewBinding.devicePlayBackLargeCurrentPlayTime.setOnClickListener(this);
        myViewBinding.devicePlayBackVideoOffLineLayout.setOnClickListener(this);

        // The rulers and the seek bar are set up last because their listeners reach into the
        // binding created above.
        initRuler();
        initAliRuler();
        initTimeLineZoom();
    }

    /**
     * Set to true by any seek bar change and cleared when a pinch on the Ali ruler starts. While
     * it is false, scaleSize writes the ruler's scale back into the seek bar.
     */
    private boolean handProgressScale;

    private void initTimeLineZoom() {
        // Each progress change rescales the Ali ruler and reports timeLineScale(progress, 0).
        // scaleSizeEnd calls this method again, so a fresh listener is attached after every pinch.
        myViewBinding.devicePlayBackVideoLargeScaleProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int old = 1;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Setting the flag stops scaleSize from overwriting the seek bar with the ruler's
                // scale until the next pinch begins.
                handProgressScale = true;
                myViewBinding.devicePlayBackAliTimeRulerView.handScale(progress);
                if (controlListen != null) {
                    controlListen.timeLineScale(progress, 0);
                }
                old = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the thumb is held, auto-hide is paused so the controls stay on screen.
                // Releasing the thumb restarts it.
                stopAutoHideView();

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                autoHideView();
            }
        });
    }

    /**
     * SeekBar.setProgress fires onProgressChanged when the value changes and a listener is
     * attached, so this also rescales the Ali ruler and reports timeLineScale.
     */
    public void setLargeScaleProgress(int progress) {
        myViewBinding.devicePlayBackVideoLargeScaleProgress.setProgress(progress);
    }

    // 显示多屏模式下的小屏视频
    public void showMultiSmallVideoView() {
        // The swap pair is detached from its parents here. zoomDragView later adds these views
        // with addView, which throws for a view that still has a parent, so this must run before
        // the first zoomDragView(true).
        myViewBinding.devicePlayBackVideoViewDragLayoutView.setVisibility(VISIBLE);

        myViewBinding.devicePlayBackVideoViewLayout.removeView(myViewBinding.devicePlayBackSmallToBigAliVideoView);
        myViewBinding.devicePlayBackDragVideoLayout.removeView(myViewBinding.devicePlayBackBigToSmallAliVideoView);
        myViewBinding.devicePlayBackSmallToBigAliVideoView.setVisibility(VISIBLE);
        myViewBinding.devicePlayBackBigToSmallAliVideoView.setVisibility(VISIBLE);
        ConstraintLayout.LayoutParams imageLayoutParams =
                (ConstraintLayout.LayoutParams) myViewBinding.devicePlayBackSmallViewImage.getLayoutParams();
        // A value of -1 is ConstraintLayout's unset value, which drops the right constraint so the
        // small image is anchored to the parent's left edge instead.
        imageLayoutParams.rightToRight = -1;
        imageLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
    }

    private void initAliVideoView() {
        // One listener is shared by two texture views. A single tap flips the inherited isHide and
        // applies it, and the other gestures are left unhandled.
        ZoomableTextureView.OnZoomableTextureListener onZoomableTextureListener = new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public void onScaleChanged(ZoomableTextureView view, float newScale) {

            }

            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView view, MotionEvent e) {
                // The auto-hide timer is stopped before the toggle and restarted after it, so
                // every tap starts a full new hide period.
                stopAutoHideView();
                isHide = !isHide;
                hideView(isHide);
                autoHideView();
                return false;
            }

            @Override
            public boolean onDoubleTap(ZoomableTextureView view, MotionEvent e) {
                return false;
            }

            @Override
            public void onLongPress(ZoomableTextureView view, MotionEvent e) {

            }
        };
        myViewBinding.devicePlayBackAliVideoView.setOnZoomableTextureListener(onZoomableTextureListener);
        myViewBinding.devicePlayBackSmallToBigAliVideoView.setOnZoomableTextureListener(onZoomableTextureListener);
        // Caps the second video view's zoom scale at 1.0.
        myViewBinding.devicePlayBackAliVideoView2.setMaxScale(1.0f);
    }

    private void initRuler() {
        // The isScale field lives in this listener object and is updated by onScaleNow, so drag
        // events are handled only when no scale gesture is in progress.
        myViewBinding.devicePlayBackTimeRulerView.setOnBarMoveListener(new OnBarMoveListener() {
            private boolean isScale;

            @Override
            public void onDragBar(boolean isNowTime, long playAt) {
                // During a pinch, drag callbacks are ignored, so the time label does not flash
                // while zooming.
                if (isScale) return;
                myViewBinding.devicePlayBackTimeRulerSelectTime.setVisibility(View.VISIBLE);
                // Shows the dragged-to time formatted by DateUtils.getDateTimeHHMMSS, then calls
                // closeMove on the ruler. setRulerDate calls openMove again.
                myViewBinding.devicePlayBackTimeRulerSelectTime.setText(DateUtils.getDateTimeHHMMSS(playAt));
                myViewBinding.devicePlayBackTimeRulerView.closeMove();
            }

            @Override
            public void onBarMoving(long playAt) {

            }

            @Override
            public void onBarMoveFinish(long playAt) {
                // When the bar settles, the label is hidden and playback is asked to start at the
                // long time playAt.
                myViewBinding.devicePlayBackTimeRulerSelectTime.setVisibility(View.INVISIBLE);
                if (controlListen != null) controlListen.playCurrentTime(playAt);
            }

            @Override
            public void onMinScale() {
            }

            @Override
            public void onMaxScale() {
            }

            @Override
            public void onScaleNow(boolean isScale) {
                this.isScale = isScale;
            }

            @Override
            public void onMoveExceedStartTime() {
            }

            @Override
            public void onMoveExceedEndTime() {
            }
        });
    }

    @Override
    public void hideView(boolean hide) {
        if (hide) {
            myViewBinding.devicePlayBackVideoControlLayout.setVisibility(GONE);
        } else {
            if (myViewBinding.devicePlayBackVideoControlPlayBtn.isEnabled()) {
                myViewBinding.devicePlayBackVideoControlPlayBtn.setVisibility(VISIBLE);
            } else {
                myViewBinding.devicePlayBackVideoControlPlayBtn.setVisibility(GONE);
            }
            myViewBinding.devicePlayBackVideoControlLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the date, shows the date button and its text, moves the ruler to currentPlayAt, gives
     * it the recorded slots, and finally calls openMove to undo the closeMove made in onDragBar.
     */
    public void setRulerDate(String currentDate, long currentPlayAt, List<TimeSlot> timeSlots) {
        this.currentDate = currentDate;
        myViewBinding.devicePlayBackVideoControlDateBtn.setVisibility(VISIBLE);
        myViewBinding.devicePlayBackTimeSelectTxt.setText(this.currentDate);
        myViewBinding.devicePlayBackTimeRulerView.setCurrentTimeMillis(currentPlayAt);
        myViewBinding.devicePlayBackTimeRulerView.setVedioTimeSlot(timeSlots);
        myViewBinding.devicePlayBackTimeRulerView.openMove();
    }

    private void initAliRuler() {
        myViewBinding.devicePlayBackAliTimeRulerView.setOnTimeChangedListener(new TimeRulerView.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(int mSecond) {
                // Only a GONE label is made visible. An INVISIBLE label stays invisible but still
                // gets its text updated below.
                if (myViewBinding.devicePlayBackLargeCurrentPlayTime.getVisibility() != View.INVISIBLE) {
                    myViewBinding.devicePlayBackLargeCurrentPlayTime.setVisibility(View.VISIBLE);
                }
                // The format depends on the text last set by netWorkSpeed. Any text containing the
                // character 1, for example "1" or "12", shows HHmmss, and any other text shows
                // HHmm without seconds.
                if (myViewBinding.devicePlayBackSpeedTxt.getText().toString().contains("1")) {
                    myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmmss(mSecond));
                } else {
                    myViewBinding.devicePlayBackLargeCurrentPlayTime.setText(TimeRulerView.formatTimeHHmm(mSecond));
                }
            }


            @Override
            public void onTimeSelected(int mSecond) {
                LogUtil.e("ddddd", "onTimeSelected:" + mSecond);
                // The selected int position goes to playCurrentTime, the same call the other ruler
                // uses with a long.
                if (controlListen != null) controlListen.playCurrentTime(mSecond);
            }
        });
        myViewBinding.devicePlayBackAliTimeRulerView.setScaleSizeListen(new TimeRulerView.ScaleSizeListen() {
            @Override
            public void scaleSize(int sizePosition) {
                LogUtil.e("zzzzzzzzzzzz", "=====scaleSize=======" + sizePosition);
                // This runs only after scaleSizeStart has cleared the flag and before the seek bar
                // moves again. The listener is removed first so the setProgress call does not
                // trigger onProgressChanged, which would push the scale back into the ruler. The
                // scale is then reported directly.
                if (!handProgressScale) {
                    myViewBinding.devicePlayBackVideoLargeScaleProgress.setOnSeekBarChangeListener(null);
                    // The seek bar value counts down from 12. For example, sizePosition 4 gives
                    // progress 8 and sizePosition 12 gives 0. SeekBar clamps the value to its
                    // range, which is why getProgress is read back on the next line.
                    myViewBinding.devicePlayBackVideoLargeScaleProgress.setProgress(12 - sizePosition);
                    if (controlListen != null)
                        controlListen.timeLineScale(myViewBinding.devicePlayBackVideoLargeScaleProgress.getProgress(), 0);
                }
            }
            @Override
            public void scaleSizeStart() {
                handProgressScale = false;

            }

            @Override
            public void scaleSizeEnd() {

                // Reattaches a new seek bar listener, removed during the pinch by scaleSize, so
                // user dragging works again.
                initTimeLineZoom();

            }
        });
    }

    /**
     * Same effect as setRulerDate but for the Ali ruler, using an int time and TimePart list. No
     * openMove is needed here.
     */
    public void setAliRulerDate(String currentDate, int currentPlayAt, List<TimeRulerView.TimePart> timePartList) {
        this.currentDate = currentDate;
        myViewBinding.devicePlayBackVideoControlDateBtn.setVisibility(VISIBLE);
        myViewBinding.devicePlayBackTimeSelectTxt.setText(this.currentDate);
        myViewBinding.devicePlayBackAliTimeRulerView.setCurrentTime(currentPlayAt);
        myViewBinding.devicePlayBackAliTimeRulerView.setTimePartList(timePartList);
    }

    public void setAliRulerCurrentTime(int currentPlayAt) {
        myViewBinding.devicePlayBackAliTimeRulerView.setCurrentTime(currentPlayAt);
    }

    public void showSelectVideoType() {
        myViewBinding.devicePlayBackVideoControlVideoTypeBtn.setVisibility(VISIBLE);
    }

    @Override
    public void changePlayIcon(boolean pause) {
        int playIconId;
        if (pause) {
            playIconId = R.drawable.btn_device_detail_play_pause_enable;
        } else {
            playIconId = R.drawable.btn_device_detail_play_enable;
        }
        myViewBinding.devicePlayBackVideoControlPlayBtn.setImageResource(playIconId);
        // 暂停状态 不能使用录像 收音 倍速
        myViewBinding.devicePlayBackVideoControlRecordBtn.setEnabled(pause);
        myViewBinding.devicePlayBackVideoControlReceiverBtn.setEnabled(pause);
        myViewBinding.devicePlayBackVideoControlSpeedBtn.setEnabled(pause);
    }

    @Override
    public void hideSpeedPlay() {
        myViewBinding.devicePlayBackVideoControlSpeedBtn.setVisibility(GONE);
    }

    @Override
    public void showDownLoadPlay() {
        myViewBinding.devicePlayBackVideoControlDownloadBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void initP2p(EglBase eglContext) {
        // The renderer shares the caller's EGL context and scales video with aspect fit, so the
        // whole frame stays visible inside the view.
        myViewBinding.devicePlayBackVideoView.init(eglContext.getEglBaseContext(), null);
        myViewBinding.devicePlayBackVideoView.setEnableHardwareScaler(true);
        myViewBinding.devicePlayBackVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
    }

    @Override
    public void starPlayVideo(boolean isStar) {
        changePlayIcon(isStar);
        controlBtnEnable(isStar);
        if (isStar) {
            myViewBinding.devicePlayBackVideoControlPlayBtn.setVisibility(VISIBLE);
            myViewBinding.devicePlayBackLoadingTxt.setVisibility(GONE);
            myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(GONE);
        } else {
            myViewBinding.devicePlayBackLoadingTxt.setVisibility(VISIBLE);
            myViewBinding.devicePlayBackVideoControlPlayBtn.setVisibility(GONE);
        }
    }

    @Override
    public void deviceErrorStatus(boolean isError, String errorStr, String btnErrorStr, int tag) {
        if (isError) {
            if (!TextUtils.isEmpty(errorStr)) {
                myViewBinding.devicePlayBackVideoOffLineTxt.setText(errorStr);
            } else {
                myViewBinding.devicePlayBackVideoOffLineTxt.setText(getContext().getString(R.string.device_detail_control_offline));
            }
            if (!TextUtils.isEmpty(btnErrorStr)) {
                // The int tag is boxed to an Integer, and onClick casts it back when the help
                // button is tapped.
                myViewBinding.devicePlayBackVideoOffLineHelpBtn.setTag(tag);
                myViewBinding.devicePlayBackVideoOffLineHelpBtn.setText(btnErrorStr);
                myViewBinding.devicePlayBackVideoOffLineHelpBtn.setVisibility(VISIBLE);
            } else {
                myViewBinding.devicePlayBackVideoOffLineHelpBtn.setVisibility(GONE);
            }
            myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(VISIBLE);
        } else {
            myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(GONE);
            myViewBinding.devicePlayBackVideoRechargerBtn.setVisibility(GONE);
        }
    }

    @Override
    public void setDeviceVideoControlListen(DeviceVideoControlListen controlListen) {
        this.controlListen = controlListen;
    }

    public void setPlayBackSelectTimeListen(IDevicePlayBackSelectTimeListen playBackSelectTimeListen) {

        this.playBackSelectTimeListen = playBackSelectTimeListen;
    }

    @Override
    public void controlBtnEnable(boolean isPlay) {
        myViewBinding.devicePlayBackVideoControlRecordBtn.setEnabled(isPlay);
        myViewBinding.devicePlayBackVideoControlScreenShotBtn.setEnabled(isPlay);
        myViewBinding.devicePlayBackVideoControlReceiverBtn.setEnabled(isPlay);
        myViewBinding.devicePlayBackVideoControlSpeedBtn.setEnabled(isPlay);
        myViewBinding.devicePlayBackVideoControlPlayBtn.setEnabled(isPlay);
    }

    @Override
    public void videoOffLine() {
        controlBtnEnable(false);
        myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(VISIBLE);
        myViewBinding.devicePlayBackVideoOffLineTxt.setText(MyApplication.getStringByResId(R.string.device_connect_error));
    }

    @Override
    public void showMessage(boolean isShow, String msg) {
        showMessage(isShow, msg, false);
    }

    public void showMessage(boolean isShow, String msg, boolean showRecharger) {
        // The help button is hidden on every call. Hiding the message only hides the overlay, and
        // the controls stay disabled until controlBtnEnable or starPlayVideo enables them again.
        myViewBinding.devicePlayBackVideoOffLineHelpBtn.setVisibility(GONE);
        if (isShow) {
            myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(VISIBLE);
            myViewBinding.devicePlayBackVideoOffLineTxt.setText(msg);
            if (showRecharger) {
                myViewBinding.devicePlayBackVideoRechargerBtn.setVisibility(VISIBLE);
            } else {
                myViewBinding.devicePlayBackVideoRechargerBtn.setVisibility(GONE);
            }
            controlBtnEnable(false);
        } else {
            myViewBinding.devicePlayBackVideoOffLineLayout.setVisibility(GONE);
        }
    }

    @Override
    public void netWorkSpeed(String speed) {
        // Besides showing the speed, this text also decides whether the Ali ruler label shows
        // seconds.
        myViewBinding.devicePlayBackSpeedTxt.setText(speed);
    }

    @Override
    public void closeConnectVideo() {
        if (myViewBinding.devicePlayBackVideoView != null) {
            // After release, a later initP2p call sets the WebRTC renderer up again.
            myViewBinding.devicePlayBackVideoView.release();
        }
    }

    @Override
    public void openReceiver(boolean isOpen) {
        if (isOpen) {
            myViewBinding.devicePlayBackVideoControlReceiverBtn.setImageResource(R.drawable.btn_device_detail_receiver_open_enable);
        } else {
            myViewBinding.devicePlayBackVideoControlReceiverBtn.setImageResource(R.drawable.btn_device_detail_receiver_enable);
        }
    }

    @Override
    public void openRecord(boolean isOpen, RecordTCallBack callBack) {
        if (!isOpen) {
            myViewBinding.devicePlayBackRecordVideoTimeTxt.setVisibility(View.GONE);
            myViewBinding.devicePlayBackVideoControlRecordBtn.setImageResource(R.drawable.btn_device_detail_record_enable);
            stopRecordTime();
            myViewBinding.devicePlayBackVideoControlPlayBtn.setEnabled(true);
        } else {
            myViewBinding.devicePlayBackRecordVideoTimeTxt.setVisibility(View.VISIBLE);
            starTimeForTextView(new SoftReference<>(myViewBinding.devicePlayBackRecordVideoTimeTxt), callBack);
            myViewBinding.devicePlayBackVideoControlRecordBtn.setImageResource(R.mipmap.icon_device_detail_record_open);
            myViewBinding.devicePlayBackVideoControlPlayBtn.setEnabled(false);
        }
    }

    @Override
    public void showSmallImage(Bitmap bitmap) {
        if (bitmap != null) {
            myViewBinding.devicePlayBackSmallViewImage.setVisibility(View.VISIBLE);
            myViewBinding.devicePlayBackSmallViewImage.setImageBitmap(bitmap);
        }
        ToastUtil.showToastShort(getResources().getString(R.string.device_video_record_save));

        myViewBinding.devicePlayBackSmallViewImage.removeCallbacks(hideSmallImageRunnable);
        hideSmallImageRunnable = new Runnable() {
            @Override
            public void run() {
                myViewBinding.devicePlayBackSmallViewImage.setVisibility(View.GONE);
            }
        };
        myViewBinding.devicePlayBackSmallViewImage.postDelayed(hideSmallImageRunnable, 4000);
    }

    public void showSmallImage(String imagePath) {
        File imageFile = new File(imagePath);
        // A missing file, or one of 10 bytes or less, returns before anything is shown. For
        // example, an 8-byte file is skipped silently.
        if (!imageFile.exists() || (imageFile.length() <= 10))
            return;
        GlideApp.with(myViewBinding.devicePlayBackSmallViewImage)
                .load(imagePath)
                .into(myViewBinding.devicePlayBackSmallViewImage);

        myViewBinding.devicePlayBackSmallViewImage.setVisibility(View.VISIBLE);
        // Cancelling the previous timer restarts the four-second window. An image shown at 0 s and
        // again at 3 s stays until 7 s, not 4 s.
        if (hideSmallViewDisposable != null && !hideSmallViewDisposable.isDisposed()) {
            hideSmallViewDisposable.dispose();
        }
        // The timer is delivered on the main thread so the visibility change happens on the UI
        // thread. onSubscribe stores the handle before the tick arrives.
        Observable.timer(4, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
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

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.device_play_back_video_control_record_btn) {
            controlListen.openRecord();
        } else if (view.getId() == R.id.device_play_back_video_control_screen_shot_btn) {
            controlListen.screenShot();
        } else if (view.getId() == R.id.device_play_back_video_control_speed_btn) {
            controlListen.playSpeed();
        } else if (view.getId() == R.id.device_play_back_video_control_receiver_btn) {
            controlListen.openReceiver();
        } else if (view.getId() == R.id.device_play_back_video_control_full_screen_btn ||
                view.getId() == R.id.device_play_back_video_back_btn) {
            controlListen.switch2Fullscreen();
        } else if (view.getId() == R.id.device_play_back_date_left) {
            controlListen.selectDate(true);
        } else if (view.getId() == R.id.device_play_back_date_right) {
            controlListen.selectDate(false);
        } else if (view.getId() == R.id.device_play_back_video_control_play_btn) {
            controlListen.playOrStop();
        } else if (view.getId() == R.id.device_play_back_video_view) {
            // Toggles the control layout directly, without touching isHide or the auto-hide timer.
            if (myViewBinding.devicePlayBackVideoControlLayout.getVisibility() == VISIBLE) {
                myViewBinding.devicePlayBackVideoControlLayout.setVisibility(GONE);
            } else {
                myViewBinding.devicePlayBackVideoControlLayout.setVisibility(VISIBLE);
            }
        } else if (view.getId() == R.id.device_play_back_video_control_date_btn) {
            controlListen.selectDate();
        } else if (view.getId() == R.id.device_play_back_small_view_image) {
            controlListen.smallImageClick();
        } else if (view.getId() == R.id.device_play_back_video_control_video_type_btn) {
            controlListen.showVideoTypeDialog();
        } else if (view.getId() == R.id.device_play_back_ali_video_view_2_click_view) {
            // Each tap on the click view flips between the original video views and the swap pair.
            zoomDragView(!dragZoom);
        } else if (view.getId() == R.id.device_play_back_video_off_line_help_btn) {
            controlListen.OffLineBtnClickByTag((Integer) view.getTag());
        } else if (view.getId() == R.id.device_play_back_video_recharger_btn) {
            controlListen.recharger();
        } else if (view.getId() == R.id.device_play_back_large_current_play_time) {
            if (playBackSelectTimeListen != null) {
                playBackSelectTimeListen.selectPlayTime();
            }
        } else if (view.getId() == R.id.device_play_back_video_off_line_layout) {
            hideView(false);
        }

    }

    /**
     * False until the first tap on the click view. True means the swap pair is currently placed in
     * both layouts.
     */
    private boolean dragZoom;

    private void zoomDragView(boolean isDragZoom) {
        // The incoming pair is added before the outgoing pair is removed, and each branch removes
        // exactly the views the other branch adds. Because addView fails for views that still have
        // a parent, the two branches must alternate. The mode is then reported through
        // switchMultiStream.
        dragZoom = isDragZoom;
        if (isDragZoom) {
            myViewBinding.devicePlayBackVideoViewLayout.addView(myViewBinding.devicePlayBackSmallToBigAliVideoView);
            myViewBinding.devicePlayBackDragVideoLayout.addView(myViewBinding.devicePlayBackBigToSmallAliVideoView);
            myViewBinding.devicePlayBackVideoViewLayout.removeView(myViewBinding.devicePlayBackAliVideoView);
            myViewBinding.devicePlayBackDragVideoLayout.removeView(myViewBinding.devicePlayBackAliVideoView2);
        } else {
            myViewBinding.devicePlayBackVideoViewLayout.addView(myViewBinding.devicePlayBackAliVideoView);
            myViewBinding.devicePlayBackDragVideoLayout.addView(myViewBinding.devicePlayBackAliVideoView2);
            myViewBinding.devicePlayBackVideoViewLayout.removeView(myViewBinding.devicePlayBackSmallToBigAliVideoView);
            myViewBinding.devicePlayBackDragVideoLayout.removeView(myViewBinding.devicePlayBackBigToSmallAliVideoView);
        }
        controlListen.switchMultiStream(isDragZoom);
    }

    @Override
    public void destroyView() {
        // Both thumbnail hides, the posted one and the timer, are cancelled here.
        super.destroyView();
        myViewBinding.devicePlayBackSmallViewImage.removeCallbacks(hideSmallImageRunnable);
        hideSmallImageRunnable = null;
        if (hideSmallViewDisposable != null) {
            hideSmallViewDisposable.dispose();
            hideSmallViewDisposable = null;
        }
    }
}
