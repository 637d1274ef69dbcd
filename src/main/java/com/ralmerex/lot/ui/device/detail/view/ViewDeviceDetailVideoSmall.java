/*
 * Drives the small, inline video panel of a device detail screen. It sizes every video surface
 * once during construction, switches status overlays (offline, speed, battery, network, recording,
 * talk, phone) as the host reports state, and forwards each button and tap to the
 * DeviceVideoControlListen stored in the base class. After construction, showMultiSmallVideoView
 * reveals the surfaces that match the device's product and channel type.
 * initAliVideoViewClickListen then wires taps so that choosing a camera slides a highlight over it
 * and, once the slide ends, asks the listener to switch camera. oldIndex holds the selection
 * across those steps, and two RxJava timers, disposed in destroyView, hide the snapshot thumbnail
 * and the zoom label after a delay.
 */
package com.ralmerex.lot.ui.device.detail.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ViewDeviceDetailVideoSmallBinding;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

public class ViewDeviceDetailVideoSmall extends ViewDeviceDetailVideoBase implements View.OnClickListener {
    /**
     * Pending three-second timer that hides the zoom labels. Each showZoomSizeTxt call replaces
     * it, so only the newest label's timer is live.
     */
    private Disposable showZoomDisposable;
    /**
     * Pending four-second timer that hides a thumbnail loaded from a file path. It is disposed
     * before a new timer starts, in hideSmallImage, and in destroyView.
     */
    private Disposable hideSmallViewDisposable;
    /**
     * Index of the camera the highlight currently covers; 0 is the top surface. It is written by
     * initAliVideoViewClickListen(int) and showSelectCameraColorLine, and read in the
     * animation-end callback to tell the listener which camera is selected.
     */
    private int oldIndex = 0;

    public ViewDeviceDetailVideoSmall(@NonNull Context context) {
        this(context, null);
    }

    public ViewDeviceDetailVideoSmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Every constructor ends here, so the layout is inflated and wired exactly once per instance.
     */
    public ViewDeviceDetailVideoSmall(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Assigned in initViews during construction, so it is non-null once any constructor has
     * returned.
     */
    public ViewDeviceDetailVideoSmallBinding myViewBinding;

    /**
     * Inflates the layout as children of this view, then gives every stacked video surface, the
     * selection highlight and the middle divider one shared size. Because all surfaces share that
     * height, the selection code can position the highlight by multiplying its own height by a
     * camera index.
     */
    private void initViews() {
        myViewBinding = ViewDeviceDetailVideoSmallBinding.inflate(mLayoutInflater, this, true);

        int initWidth;
        int initHeight;
        // Phones get a 16:9 box at full screen width. The integer division runs before the
        // multiply, so a width of 1080 gives 1080 / 16 = 67, then 67 * 9 = 603, not 607.5.
        if (isTabletDevice()) {//平板
            initWidth = MyConstants.Screen_Height;
            initHeight = MyConstants.Screen_Width - ScreenUtils.dip2px(getContext(), 115) - MyConstants.Screen_Status_Height;
        } else {//手机
            initWidth = MyConstants.Screen_Width;
            initHeight = MyConstants.Screen_Width / 16 * 9;
        }

        // The params are changed in place without calling setLayoutParams. The views have not been
        // laid out yet, so the first layout pass picks these sizes up.
        LinearLayout.LayoutParams videoParams = (LinearLayout.LayoutParams) myViewBinding.deviceDetailVideoViewRunHua.getLayoutParams();
        videoParams.width = initWidth;
        videoParams.height = initHeight;

        LinearLayout.LayoutParams videoAliParams = (LinearLayout.LayoutParams) myViewBinding.deviceDetailVideoViewAliYun.getLayoutParams();
        videoAliParams.width = initWidth;
        videoAliParams.height = initHeight;

        LinearLayout.LayoutParams videoAliParams2 = (LinearLayout.LayoutParams) myViewBinding.deviceDetailVideoViewAliYun2.getLayoutParams();
        videoAliParams2.width = initWidth;
        videoAliParams2.height = initHeight;

        LinearLayout.LayoutParams videoLanParams = (LinearLayout.LayoutParams) myViewBinding.deviceDetailVideoViewLan.getLayoutParams();
        videoLanParams.width = initWidth;
        videoLanParams.height = initHeight;

        LinearLayout.LayoutParams videoAliFake3LeftParams = (LinearLayout.LayoutParams) myViewBinding.deviceDetailVideoViewAliYunFake3Left.getLayoutParams();
        videoAliFake3LeftParams.width = initWidth;
        videoAliFake3LeftParams.height = initHeight;

        LinearLayout.LayoutParams videoAliFake3RightParams = (LinearLayout.LayoutParams) myViewBinding.deviceDetailVideoViewAliYunFake3Right.getLayoutParams();
        videoAliFake3RightParams.width = initWidth;
        videoAliFake3RightParams.height = initHeight;

        LinearLayout.LayoutParams videoChuanTouParams = (LinearLayout.LayoutParams) myViewBinding.deviceDetailVideoViewChuanTouLayout.getLayoutParams();
        videoChuanTouParams.width = initWidth;
        videoChuanTouParams.height = initHeight;

        // The highlight gets one surface's size, so translating it by whole multiples of its
        // height lines it up with each stacked surface.
        ConstraintLayout.LayoutParams videoAliSelectParams = (ConstraintLayout.LayoutParams) myViewBinding.deviceDetailVideoViewSelectBg.getLayoutParams();
        videoAliSelectParams.width = initWidth;
        videoAliSelectParams.height = initHeight;

        // Only the divider's height follows the surfaces; its width stays as the layout defines
        // it.
        ConstraintLayout.LayoutParams videoFake3LineParams = (ConstraintLayout.LayoutParams) myViewBinding.deviceDetailVideoViewFake3MiddleLine.getLayoutParams();
        videoFake3LineParams.height = initHeight;

        // Every child of the control bar routes to this class's onClick, which tells them apart by
        // view id.
        int allBtnSize = myViewBinding.deviceDetailVideoControlLayout.getChildCount();
        for (int i = 0; i < allBtnSize; i++) {
            myViewBinding.deviceDetailVideoControlLayout.getChildAt(i).setOnClickListener(this);
        }
        myViewBinding.deviceDetailVideoViewBack.setOnClickListener(this);
        myViewBinding.deviceDetailVideoViewRightView.setOnClickListener(this);
        myViewBinding.deviceDetailSmallViewImage.setOnClickListener(this);
        myViewBinding.deviceDetailVideoOffLineHelpBtn.setOnClickListener(this);
        myViewBinding.leftVideoBig.setOnClickListener(this);
        myViewBinding.leftVideoSmall.setOnClickListener(this);
        myViewBinding.rightVideoSmall.setOnClickListener(this);
        myViewBinding.rightVideoBig.setOnClickListener(this);
        // Controls stay disabled until starPlayVideo(true) reports that playback has started.
        controlBtnEnable(false);
    }

    /**
     * Records initIndex as the selected camera. For a non-zero index it first slides the highlight
     * there and only then installs the tap listeners; index 0 needs no slide because a
     * translationY of 0 already covers the top surface. The post defers the work until after
     * layout, because the highlight's getHeight is 0 before it has been measured.
     */
    public void initAliVideoViewClickListen(int initIndex) {
        oldIndex = initIndex;
        if (initIndex > 0) {
            myViewBinding.deviceDetailVideoViewSelectBg.post(new Runnable() {
                @Override
                public void run() {
                    AnimatorSet animatorSet = new AnimatorSet();
                    //先隐藏放大提示文案
                    myViewBinding.deviceDetailVideoViewSelectZoomTxt.setText("");
                    // Offset is highlight height times index plus the top margin of the second Ali
                    // surface. With a height of 603, index 1 and a margin of 10 this gives 613 px.
                    // The margin is added once for any non-zero index.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(myViewBinding.deviceDetailVideoViewSelectBg, "translationY",
                            myViewBinding.deviceDetailVideoViewSelectBg.getHeight() * initIndex + ((ViewGroup.MarginLayoutParams) myViewBinding.deviceDetailVideoViewAliYun2.getLayoutParams()).topMargin);
                    animatorSet.playTogether(objectAnimator);
                    animatorSet.setDuration(150);
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Tap listeners are installed only when the slide ends, so a tap
                            // during the 150 ms animation is not handled by them yet.
                            initAliVideoViewClickListen();
                        }
                    });
                    animatorSet.start();
                }
            });
        } else {
            initAliVideoViewClickListen();
        }

    }

    /**
     * Installs one shared listener on both Ali surfaces. Each surface carries its camera index (0
     * or 1) in the tagId_1 tag, and the single-tap handler reads that tag to learn which surface
     * was tapped. It can be called directly when no initial slide is needed.
     */
    public void initAliVideoViewClickListen() {
        ZoomableTextureView.OnZoomableTextureListener onTextureListener = new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public void onScaleChanged(ZoomableTextureView view, float scale) {

            }

            @Override
            public boolean onDoubleTap(ZoomableTextureView view, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView view, MotionEvent event) {
                // The cast unboxes the Integer tag set below. A surface that uses this listener
                // without that tag would throw here.
                int showPosition = (int) view.getTag(R.id.tagId_1);
                showSelectCameraColorLine(showPosition);
                return false;
            }

            @Override
            public void onLongPress(ZoomableTextureView view, MotionEvent event) {

            }
        };
        myViewBinding.deviceDetailVideoViewAliYun.setTag(R.id.tagId_1, 0);
        myViewBinding.deviceDetailVideoViewAliYun.setOnZoomableTextureListener(onTextureListener);
        myViewBinding.deviceDetailVideoViewAliYun2.setTag(R.id.tagId_1, 1);
        myViewBinding.deviceDetailVideoViewAliYun2.setOnZoomableTextureListener(onTextureListener);
    }

    /**
     * Moves the highlight to the given camera and, when the 150 ms slide finishes, calls
     * switchCameraPTZ with that index. It does nothing when no listener is set or the position is
     * already selected, so repeated taps on the same surface never resend a switch. oldIndex is
     * updated before the animation starts, so the callback reports the latest selection even if
     * taps overlap.
     */
    public void showSelectCameraColorLine(int position) {
        if (controlListen != null && position != oldIndex) {
            oldIndex = position;
            AnimatorSet animatorSet = new AnimatorSet();
            //先隐藏放大提示文案
            myViewBinding.deviceDetailVideoViewSelectZoomTxt.setText("");
            ObjectAnimator objectAnimator;
            // Position 0 returns the highlight to the top with no margin. Other positions use the
            // same height-times-index-plus-margin formula as the initial placement.
            if (position == 0) {
                objectAnimator = ObjectAnimator.ofFloat(myViewBinding.deviceDetailVideoViewSelectBg, "translationY", 0);
            } else {
                objectAnimator = ObjectAnimator.ofFloat(myViewBinding.deviceDetailVideoViewSelectBg, "translationY", myViewBinding.deviceDetailVideoViewSelectBg.getHeight() * position + ((ViewGroup.MarginLayoutParams) myViewBinding.deviceDetailVideoViewAliYun2.getLayoutParams()).topMargin);
            }
            animatorSet.playTogether(objectAnimator);
            animatorSet.setDuration(150);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The listener is checked again because setDeviceVideoControlListen may have
                    // replaced it or set it to null during the animation.
                    if (controlListen != null) {
                        controlListen.switchCameraPTZ(oldIndex);
                    }
                }
            });
            animatorSet.start();
        }
    }

    /**
     * Stores the listener in the base-class field that onClick, the highlight animation and the
     * camera switch all read. Until one is set, every click is ignored.
     */
    @Override
    public void setDeviceVideoControlListen(DeviceVideoControlListen controlListen) {
        this.controlListen = controlListen;
    }

    /**
     * Initialises the RunHua renderer against the shared EGL context only once; the base-class
     * initialized flag blocks a second init. closeConnectVideo clears the flag after releasing the
     * renderer, so a later call can initialise it again. Aspect-fit scaling keeps the whole frame
     * visible inside the fixed box.
     */
    @Override
    public void initP2p(@NonNull EglBase eglBase) {
        if (!initialized) {
            initialized = true;
            myViewBinding.deviceDetailVideoViewRunHua.init(eglBase.getEglBaseContext(), null);
            myViewBinding.deviceDetailVideoViewRunHua.setEnableHardwareScaler(true);
            myViewBinding.deviceDetailVideoViewRunHua.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        }
    }

    /**
     * Short form with empty texts and tag -1, so a stop shows the default offline message and the
     * default help label, with no tag on the button.
     */
    public void starPlayVideo(boolean isStart) {
        starPlayVideo(isStart, "", "", -1);
    }

    @Override
    public void starPlayVideo(boolean isStart, String offlineTxt, String offlineTagTxt, int tag) {
        controlBtnEnable(isStart);
        if (isStart) {
            myViewBinding.deviceDetailSpeedTxt.setVisibility(View.VISIBLE);
            myViewBinding.deviceDetailLoadingTxt.setVisibility(View.GONE);
            myViewBinding.deviceDetailVideoOffLineLayout.setVisibility(View.GONE);
            // This runnable is posted through the thumbnail view's handler and is never cancelled,
            // so it still hides the cover one second later even if playback stops in between.
            myViewBinding.deviceDetailSmallViewImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    myViewBinding.deviceDetailVideoCover.setVisibility(GONE);
                }
            }, 1000);
        } else {
            myViewBinding.deviceDetailVideoOffLineLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(offlineTxt)) {
                myViewBinding.deviceDetailVideoOffLineTxt.setText(offlineTxt);
            } else {
                myViewBinding.deviceDetailVideoOffLineTxt.setText(getContext().getString(R.string.device_detail_control_offline));
            }
            if (!TextUtils.isEmpty(offlineTagTxt)) {
                // The tag is kept on the help button only when a custom label is given. onClick
                // passes a non-null tag to OffLineBtnClickByTag and sends a null tag to
                // offLineHelp.
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setTag(tag);
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setText(offlineTagTxt);
            } else {
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setTag(null);
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setText(getContext().getString(R.string.check_help));
            }
            // A tag of -99 hides the help button; other values leave its visibility as it was.
            if (tag == -99) {
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setVisibility(GONE);
            }
            myViewBinding.deviceDetailSpeedTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitleName(String name) {
        myViewBinding.deviceDetailVideoViewTitle.setText(name);
    }

    @Override
    public void controlBtnEnable(boolean isEnable) {
        myViewBinding.deviceDetailVideoControlPipBtn.setEnabled(isEnable);
        myViewBinding.deviceDetailVideoControlRecordBtn.setEnabled(isEnable);
        myViewBinding.deviceDetailVideoControlScreenShotBtn.setEnabled(isEnable);
        myViewBinding.deviceDetailVideoControlReceiverBtn.setEnabled(isEnable);
        myViewBinding.deviceDetailVideoControlResolutionBtn.setEnabled(isEnable);
        myViewBinding.deviceDetailVideoControlFullScreenBtn.setEnabled(isEnable);
    }

    @Override
    public void MqttOffLine() {
        controlBtnEnable(false);
        myViewBinding.deviceDetailVideoOffLineLayout.setVisibility(View.VISIBLE);
        myViewBinding.deviceDetailSpeedTxt.setVisibility(View.GONE);
        myViewBinding.deviceDetailVideoCover.setVisibility(View.GONE);
        setNetType("", R.mipmap.icon_device_net_signal_off);
    }

    @Override
    public void setNetType(String netType, int netTypeIconResource) {
        myViewBinding.deviceDetailNetType.setText(netType);
        SetTextViewDrawable.setBottomView(myViewBinding.deviceDetailNetType, netTypeIconResource);
    }

    @Override
    public void setDeviceVbat(int vbat, int vbatIconResource) {
        myViewBinding.deviceDetailVbat.setVisibility(View.VISIBLE);
        if (vbat > -1) {
            myViewBinding.deviceDetailVbat.setText(vbat + "%");
        } else {
            myViewBinding.deviceDetailVbat.setText("");
        }
        SetTextViewDrawable.setLeftView(myViewBinding.deviceDetailVbat, vbatIconResource);
    }

    @Override
    public void videoOffLine(IotDeviceInfoBean iotDeviceInfoBean) {
        controlBtnEnable(false);
        if (!TextUtils.isEmpty(iotDeviceInfoBean.getDeviceLineTime())) {
            myViewBinding.deviceDetailVideoOffLineTxt.setText(iotDeviceInfoBean.getDeviceLineTime() + "\n" + myViewBinding.deviceDetailVideoOffLineTxt.getText().toString());
        }
        myViewBinding.deviceDetailVideoOffLineLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(iotDeviceInfoBean.getIccid())) {
            if (iotDeviceInfoBean.getExpriation_4g() < 0) {
                myViewBinding.deviceDetailVideoOffLineTxt.setText(getContext().getString(R.string.flow_4g_expirationed));
                if (!iotDeviceInfoBean.isShared()) {
                    myViewBinding.deviceDetailVideoOffLineHelpBtn.setText(getContext().getString(R.string.go_renew));
                }
            }
        }
        setNetType("", R.mipmap.icon_device_net_signal_off);
    }

    @Override
    public void netWorkSpeed(String speed) {
        myViewBinding.deviceDetailSpeedTxt.setText(speed);
    }

    @Override
    public void setDeviceVoltage(String voltage) {
        if (myViewBinding.deviceDetailVoltageTxt != null) {
            myViewBinding.deviceDetailVoltageTxt.setText(voltage);
            if (myViewBinding.deviceDetailVoltageTxt.getVisibility() != View.VISIBLE) {
                myViewBinding.deviceDetailVoltageTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void closeConnectVideo() {
        initialized = false;
        myViewBinding.deviceDetailVideoViewRunHua.release();
    }

    @Override
    public void openReceiver(boolean isOpen) {
        if (isOpen) {
            myViewBinding.deviceDetailVideoControlReceiverBtn.setImageResource(R.mipmap.icon_device_detail_receiver_open);
        } else {
            myViewBinding.deviceDetailVideoControlReceiverBtn.setImageResource(R.mipmap.icon_device_detail_receiver_close);
        }
    }

    @Override
    public void openSpeak(boolean isOpen) {
        if (isOpen) {
            myViewBinding.deviceDetailSpeakNow.setVisibility(VISIBLE);
            myViewBinding.deviceDetailSpeakNowAnima.start();
        } else {
            myViewBinding.deviceDetailSpeakNow.setVisibility(GONE);
            myViewBinding.deviceDetailSpeakNowAnima.stop();
        }
    }

    @Override
    public void openPhone(boolean isOpen, String strTime) {
        if (isOpen) {
            myViewBinding.deviceDetailPhoneTimeTxt.setVisibility(View.VISIBLE);
            myViewBinding.deviceDetailPhoneTimeTxt.setText(strTime);
            myViewBinding.deviceDetailVideoControlReceiverBtn.setImageResource(R.mipmap.icon_device_detail_receiver_open);
        } else {
            myViewBinding.deviceDetailPhoneTimeTxt.setVisibility(GONE);
            myViewBinding.deviceDetailVideoControlReceiverBtn.setImageResource(R.drawable.btn_device_detail_receiver_enable);

        }
    }

    @Override
    public void openRecord(boolean isOpen, RecordTCallBack recordTCallBack) {
        if (!isOpen) {
            myViewBinding.deviceDetailRecordVideoTimeTxt.setVisibility(GONE);
            myViewBinding.deviceDetailRecordVideoTimeTxt.setText("00:00");
            stopRecordTime();
            myViewBinding.deviceDetailVideoControlRecordBtn.setImageResource(R.drawable.btn_device_detail_record_enable);
            myViewBinding.deviceDetailVideoControlResolutionBtn.setEnabled(true);
        } else {
            myViewBinding.deviceDetailRecordVideoTimeTxt.setVisibility(VISIBLE);
            starTimeForTextView(myViewBinding.deviceDetailRecordVideoTimeTxt, recordTCallBack);
            myViewBinding.deviceDetailVideoControlRecordBtn.setImageResource(R.mipmap.icon_device_detail_record_open);
            myViewBinding.deviceDetailVideoControlResolutionBtn.setEnabled(false);
        }
    }

    @Override
    public void showSmallImage(Bitmap bitmap) {
        if (bitmap != null) {
            myViewBinding.deviceDetailSmallViewImage.setImageBitmap(bitmap);
            myViewBinding.deviceDetailSmallViewImage.setVisibility(VISIBLE);
            if (hideSmallViewDisposable != null && !hideSmallViewDisposable.isDisposed()) {
                hideSmallViewDisposable.dispose();
            }
            hideSmallViewDisposable = Observable.timer(4000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> myViewBinding.deviceDetailSmallViewImage.setVisibility(GONE));
            ToastUtil.showToastShort(getResources().getString(R.string.device_video_record_save));
        } else {
            ToastUtil.showToastShort(getContext().getString(R.string.save_error));
        }
    }

    /**
     * Cancels the pending path-based hide timer and hides the thumbnail at once.
     */
    public void hideSmallImage() {
        if (hideSmallViewDisposable != null && !hideSmallViewDisposable.isDisposed()) {
            hideSmallViewDisposable.dispose();
        }
        myViewBinding.deviceDetailSmallViewImage.setVisibility(GONE);
    }

    /**
     * Ignores missing files and files of 10 bytes or less. Otherwise Glide loads the image, and
     * any earlier four-second timer is disposed before a new one starts on the main thread, so the
     * newest thumbnail always stays visible for the full four seconds.
     */
    public void showSmallImage(String localPath) {
        File file = new File(localPath);
        if (file.exists() && file.length() > 10) {
            GlideApp.with(myViewBinding.deviceDetailSmallViewImage).load(localPath).into(myViewBinding.deviceDetailSmallViewImage);
            myViewBinding.deviceDetailSmallViewImage.setVisibility(VISIBLE);
            if (hideSmallViewDisposable != null && !hideSmallViewDisposable.isDisposed()) {
                hideSmallViewDisposable.dispose();
            }
            Observable.timer(4, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    hideSmallViewDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    myViewBinding.deviceDetailSmallViewImage.setVisibility(GONE);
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

    /**
     * Has no effect in this view.
     */
    @Override
    public void hideView(boolean isHide) {

    }

    @Override
    public void setVideoCover(String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideApp.with(myViewBinding.deviceDetailVideoCover).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(myViewBinding.deviceDetailVideoCover);
            myViewBinding.deviceDetailVideoCover.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideVideoCover() {
        myViewBinding.deviceDetailVideoCover.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (controlListen != null) {
            if (v.getId() == R.id.device_detail_video_control_record_btn) {
                controlListen.openRecord();
            } else if (v.getId() == R.id.device_detail_video_control_screen_shot_btn) {
                controlListen.screenShot();
            } else if (v.getId() == R.id.device_detail_video_control_resolution_btn) {
                controlListen.switchVideoResolution();
            } else if (v.getId() == R.id.device_detail_video_control_receiver_btn) {
                controlListen.openReceiver();
            } else if (v.getId() == R.id.device_detail_video_control_full_screen_btn) {
                controlListen.switch2Fullscreen();
            } else if (v.getId() == R.id.device_detail_video_view_back) {
                controlListen.onTitleBackClick();
            } else if (v.getId() == R.id.device_detail_video_view_right_view) {
                controlListen.onTitleRightViewClick();
            } else if (v.getId() == R.id.device_detail_small_view_image) {
                controlListen.smallImageClick();
            } else if (v.getId() == R.id.device_detail_video_off_line_help_btn) {
                if (v.getTag() != null) {
                    controlListen.OffLineBtnClickByTag((int) v.getTag());
                } else {
                    controlListen.offLineHelp();
                }
            } else if (v.getId() == R.id.device_detail_video_control_pip_btn) {
                controlListen.openPIP(!isOpenPiP);
            } else {
                // The scale buttons act only when the listener also implements
                // DeviceVideoControlChaunTouListen. Left buttons pass 1 and right buttons pass 2,
                // with true for the small buttons and false for the big ones.
                if (controlListen instanceof DeviceVideoControlChaunTouListen) {
                    if (v.getId() == R.id.left_video_big) {
                        ((DeviceVideoControlChaunTouListen) controlListen).videoScale(1, false);
                    } else if (v.getId() == R.id.left_video_small) {
                        ((DeviceVideoControlChaunTouListen) controlListen).videoScale(1, true);
                    } else if (v.getId() == R.id.right_video_big) {
                        ((DeviceVideoControlChaunTouListen) controlListen).videoScale(2, false);
                    } else if (v.getId() == R.id.right_video_small) {
                        ((DeviceVideoControlChaunTouListen) controlListen).videoScale(2, true);
                    }
                }
            }
        }
    }

    //画中画状态
    @Override
    public void setOpenPiPStatus(boolean isOpenPip) {
        // Records the state that onClick reads to decide the next PiP toggle request.
        isOpenPiP = isOpenPip;
        if (isOpenPip) {
            myViewBinding.deviceDetailVideoControlPipBtn.setImageResource(R.drawable.btn_device_detail_pip_open_enable);
        } else {
            myViewBinding.deviceDetailVideoControlPipBtn.setImageResource(R.drawable.btn_device_detail_pip_enable);
        }
    }

    /**
     * 显示多摄视频画面
     *
     * @param iotDeviceInfoBean
     */
    public void showMultiSmallVideoView(IotDeviceInfoBean iotDeviceInfoBean) {
        // Reveals surfaces by product type and channel type. It only sets views to VISIBLE and
        // adds children, never hides or removes them, so each call adds to what earlier calls
        // showed. For product type 4 on channel type 3 it builds three tiles of 603 px each, and
        // the container height becomes 603 * 3 + 2 * 8 = 1825.
        int productType = iotDeviceInfoBean.getDeviceProductType();
        int channelType = iotDeviceInfoBean.getDeviceType();
        if (productType == 1) {
            if (channelType == 1) {
                myViewBinding.deviceDetailVideoViewAliYun.setVisibility(View.VISIBLE);
            } else if (channelType == 3) {
                myViewBinding.deviceDetailVideoViewChuanTouLayout.setVisibility(View.VISIBLE);
                // For product type 1 on channel type 3, an empty LinearLayout is added; it gets no
                // size, tag or listener here.
                LinearLayout linearLayout = new LinearLayout(getContext());
                myViewBinding.deviceDetailVideoViewChuanTouLayout.addView(linearLayout);
            }
        } else {
            if (channelType == 1) {
                myViewBinding.deviceDetailVideoViewAliYun.setVisibility(View.VISIBLE);
                if (productType == 4) {//假三摄
                    myViewBinding.deviceDetailVideoViewAliYunFake3Layout.setVisibility(View.VISIBLE);
                } else {
                    myViewBinding.deviceDetailVideoViewAliYun2.setVisibility(View.VISIBLE);
                    if (productType == 7) {//倒置假三
                        myViewBinding.deviceDetailVideoViewFake3MiddleLine.setVisibility(View.VISIBLE);
                    }
                }
            } else if (channelType == 3) {
                // Same tablet and phone sizing formula as initViews, so the new tiles match the
                // surfaces sized there.
                int initWidth;
                int initHeight;
                if (isTabletDevice()) {//平板
                    initWidth = MyConstants.Screen_Height;
                    initHeight = MyConstants.Screen_Width - ScreenUtils.dip2px(getContext(), 115) - MyConstants.Screen_Status_Height;
                } else {//手机
                    initWidth = MyConstants.Screen_Width;
                    initHeight = MyConstants.Screen_Width / 16 * 9;
                }
                LinearLayout.LayoutParams videoChuanTouParams = (LinearLayout.LayoutParams) myViewBinding.deviceDetailVideoViewChuanTouLayout.getLayoutParams();
                // Product type 7 uses the separate inverted constraint layout, whose two tiles
                // checkFakeShowStyle arranges.
                if (productType == 7) {//倒置假三
                    myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.setVisibility(View.VISIBLE);
                } else {
                    myViewBinding.deviceDetailVideoViewChuanTouLayout.setVisibility(View.VISIBLE);
                    // Two tiles by default, three for product type 4.
                    int chuanTouScreenCount = 2;
                    if (productType == 4) {
                        chuanTouScreenCount = 3;
                    }

                    for (int i = 0; i < chuanTouScreenCount; i++) {
                        LinearLayout cameraView = new LinearLayout(getContext());
                        cameraView.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams aliVideoParams = new LinearLayout.LayoutParams(initWidth, initHeight);
                        if (i != 0) {
                            // Tiles after the first get an 8 px top margin, matching the 8 px
                            // per gap that the container height below allows.
                            aliVideoParams.topMargin = 8;
                        }
                        cameraView.setLayoutParams(aliVideoParams);
                        // The tile's index tag is read on tap and passed to
                        // showSelectCameraColorLine, the same selection path that taps on the Ali
                        // surfaces use.
                        cameraView.setTag(i);
                        cameraView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int position = (int) v.getTag();
                                showSelectCameraColorLine(position);
                            }
                        });
                        myViewBinding.deviceDetailVideoViewChuanTouLayout.addView(cameraView);
                    }

                    // Grows the container to fit every tile plus 8 px per gap; for two 603 px
                    // tiles that is 603 * 2 + 8 = 1214.
                    videoChuanTouParams.height = initHeight * chuanTouScreenCount + (chuanTouScreenCount - 1) * 8;
                }
            }
        }

        // The PiP button is shown only when the device's model capability reports PiP.
        if (iotDeviceInfoBean.getNewModelCapacity().getPip().hasPip()) {
            myViewBinding.deviceDetailVideoControlPipBtn.setVisibility(VISIBLE);
        } else {
            myViewBinding.deviceDetailVideoControlPipBtn.setVisibility(GONE);
        }
    }

    /**
     * 显示放大倍数提示
     *
     * @param zoomSize
     */
    public void showZoomSizeTxt(IotDeviceInfoBean deviceInfoBean, String zoomSize) {
        // Posting to the label's handler runs the update on the UI thread. Product type 7 uses the
        // inverted-layout label and every other type uses the normal one. The timer ends by hiding
        // both labels, whichever one was shown.
        myViewBinding.deviceDetailVideoViewSelectZoomTxt.post(new Runnable() {
            @Override
            public void run() {
                if (deviceInfoBean.getDeviceProductType() == 7) {
                    //显示假三显示的放大倍数
                    myViewBinding.deviceDetailVideoViewSelectZoomInvertedFake3Txt.setText(zoomSize);
                    myViewBinding.deviceDetailVideoViewSelectZoomInvertedFake3Txt.setVisibility(View.VISIBLE);
                } else {
                    myViewBinding.deviceDetailVideoViewSelectZoomTxt.setText(zoomSize);
                    myViewBinding.deviceDetailVideoViewSelectZoomTxt.setVisibility(View.VISIBLE);
                }
                // Disposing the previous timer means the label stays visible for three seconds
                // after the latest call, not the first.
                if (showZoomDisposable != null) {
                    showZoomDisposable.dispose();
                }
                // Without a scheduler argument the timer runs on RxJava's computation scheduler,
                // so observeOn moves the callbacks to the main thread before they touch views.
                Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showZoomDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        myViewBinding.deviceDetailVideoViewSelectZoomTxt.setVisibility(View.GONE);
                        myViewBinding.deviceDetailVideoViewSelectZoomInvertedFake3Txt.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        myViewBinding.deviceDetailVideoViewSelectZoomTxt.setVisibility(View.GONE);
                        myViewBinding.deviceDetailVideoViewSelectZoomInvertedFake3Txt.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Rearranges the two inverted tiles. Style 2 hides the middle line and stacks layout2 under
     * layout1 with an 8 px gap, since setMargin takes pixels. Any other value shows the line and
     * places the tiles side by side, one on each side of it. clone copies the current constraints
     * so only the listed edges change, and applyTo commits them.
     */
    public void checkFakeShowStyle(int chuanTouStyle) {
        ConstraintLayout constraintLayout = myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout;
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        if (chuanTouStyle == 2) {
            findViewById(R.id.middle_line).setVisibility(INVISIBLE);
            set.connect(R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout1, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            set.connect(R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout2, ConstraintSet.TOP, R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout1, ConstraintSet.BOTTOM);
            set.connect(R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout2, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            set.setMargin(R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout2, ConstraintSet.TOP, 8);
        } else {
            findViewById(R.id.middle_line).setVisibility(VISIBLE);
            set.connect(R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout1, ConstraintSet.RIGHT, R.id.middle_line, ConstraintSet.LEFT);
            set.connect(R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout2, ConstraintSet.LEFT, R.id.middle_line, ConstraintSet.RIGHT);
            set.setMargin(R.id.device_detail_video_view_Chuan_Tou_inverted_view_layout2, ConstraintSet.TOP, 0);
        }
        set.applyTo(constraintLayout);
    }

    @Override
    public void destroyView() {
        if (hideSmallViewDisposable != null) {
            hideSmallViewDisposable.dispose();
            hideSmallViewDisposable = null;
        }
        if (showZoomDisposable != null) {
            showZoomDisposable.dispose();
            showZoomDisposable = null;
        }
        super.destroyView();
    }
}
