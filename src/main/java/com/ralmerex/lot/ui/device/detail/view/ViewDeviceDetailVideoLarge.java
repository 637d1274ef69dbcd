/*
 * Builds and drives the non-fullscreen device video panel: it inflates its layout binding, routes
 * every button, tap and joystick move to the DeviceVideoControlListen held in controlListen, and
 * changes widget visibility and icons when the caller reports device state.
 * showMultiSmallVideoView runs first for a device; it caches deviceType and deviceProductType and
 * detaches or shows the video surfaces that zoomDragView, SwitchCamera and
 * SwitchFake3InvertedCamera later move between containers. The permission flags set by setShowPTZ,
 * setShowZoom and setCallMode are read again by hideView whenever the overlays come back. Zoom
 * changes come from both the seek bar and the press-and-hold buttons, which share currentProgress
 * and oldProgress. destroyView cancels the Rx timers, and onClick calls controlListen without a
 * null check, so setDeviceVideoControlListen must run before the user can touch the panel.
 */
package com.ralmerex.lot.ui.device.detail.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ViewDeviceDetailVideoLargeBinding;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.detail.view.range_seek_bar.BubbleSeekBar;
import com.ralmerex.lot.ui.video_play.view.MyZoomableTextureView;
import com.ralmerex.lot.utils.DeviceUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.ControllerView;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

public class ViewDeviceDetailVideoLarge extends ViewDeviceDetailVideoBase implements View.OnClickListener,
        ControllerView.MoveListener {
    
    /**
     * Stored by setSpeakMode and attached to the speak button only when the mode is 2; setCallMode
     * reads it, so it must be assigned before that call.
     */
    private View.OnTouchListener touchListener;
    /**
     * Whether the PTZ panel is currently opened by the open-control-view button; onClick reads it
     * to pick the label and visibility, then flips it.
     */
    private boolean showControlView = false;
    
    /**
     * Set by setShowPTZ; hideView(false) reads it to decide whether the PTZ control view comes
     * back.
     */
    private boolean hasControlPermissions;
    /**
     * Set by setShowZoom; hideView(false) reads it to decide whether zoomSeekbarLayout2 comes
     * back.
     */
    private boolean hasZoomPermissions;
    /**
     * Set by setCallMode; hideView(false) reads it to decide whether the speak button comes back.
     */
    private boolean hasSpeakPermissions;
    /**
     * Current call state; openPhone sets it from the caller's side, and a click on the speak
     * button in click mode flips it and reports the new value.
     */
    private boolean openCall = false;
    /**
     * Pending 3-second timer that hides the zoom label; replaced on each release of a zoom button
     * and disposed in destroyView.
     */
    private Disposable showZoomDisposable;
    /**
     * 2 means press-and-hold speaking through touchListener; any other value means tap to start or
     * end a call.
     */
    private int speakMode = 1;
    /**
     * Zoom level changed by the hold-to-zoom buttons. BigDecimal keeps the 0.1 steps exact, so ten
     * steps from 1 give exactly 2.0 with no float drift. It starts at 1, matching the seek bar
     * minimum.
     */
    private BigDecimal currentProgress = new BigDecimal(1);
    /**
     * Last zoom level sent to the listener; it starts at 0 so the first step always differs from
     * it and is reported.
     */
    private BigDecimal oldProgress = new BigDecimal(0);
    /**
     * True between ACTION_DOWN and ACTION_UP/CANCEL on a zoom button; the worker thread started on
     * press loops while it stays true.
     */
    private volatile boolean isLongPress = false;
    private volatile int longPressId;
    private boolean donotShowContralView;
    /**
     * Cached by showMultiSmallVideoView; zoomDragView branches on it together with deviceType.
     * Both stay 0 until that call, and 0 matches no branch there.
     */
    private int deviceProductType;
    private int deviceType;
    /**
     * Which stream layout is active: true after a swap into the zoomed arrangement. zoomDragView
     * and SwitchFake3InvertedCamera both write it, and the click handlers toggle from it.
     */
    private boolean dragZoom;
    /**
     * Pending 4-second timer that hides the thumbnail loaded by showSmallImage(String).
     */
    private Disposable hideSmallViewDisposable;
    /**
     * Passed as the first three arguments to switchMultiStream in SwitchCamera. It is public, so
     * callers can change the values before a switch.
     */
    public int[] cameraIndex = new int[]{1, 2, 3};
    
    public ViewDeviceDetailVideoLarge(Context context) {
        // Delegates to the two-argument constructor, which passes -1 as the default style to the
        // three-argument one.
        this(context, null);
    }
    
    public ViewDeviceDetailVideoLarge(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }
    
    public ViewDeviceDetailVideoLarge(Context context, AttributeSet attrs, int defStyleAttr) {
        // The base constructor runs first and must provide mLayoutInflater, because initViews
        // inflates through it.
        super(context, attrs, defStyleAttr);
        
        // All constructors end here, so the binding and all listeners are created once per
        // instance.
        initViews();
    }
    
    public void setSpeakMode(boolean enable, int mode, OnTouchListener onTouchListener) {
        speakMode = mode;
        touchListener = onTouchListener;
        setCallMode(enable, speakMode);
    }
    
    public ViewDeviceDetailVideoLargeBinding myViewBinding;
    
    private void initViews() {
        // Attaches the inflated layout directly to this view; every other method reaches its
        // widgets through this binding.
        myViewBinding = ViewDeviceDetailVideoLargeBinding.inflate(mLayoutInflater, this, true);
        
        // Surface listeners are set up before the click wiring, so tap handling works as soon as
        // the view exists.
        initAliVideoView();
        initLanVideoView();

        myViewBinding.deviceDetailVideoViewChuanTouLayout.setOnClickListener(this);
        myViewBinding.deviceDetailVideoViewDragVideoClickView.setOnClickListener(this);
        myViewBinding.deviceDetailVideoViewDragZoomClose.setOnClickListener(this);
        // Registers this class for every child of the control bar, so each button's id is resolved
        // in onClick. A child with no matching id there falls through to the final branch and does
        // nothing.
        int count = myViewBinding.deviceDetailVideoControlLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            myViewBinding.deviceDetailVideoControlLayout.getChildAt(i).setOnClickListener(this);
        }
        myViewBinding.deviceDetailVideoLargeControlView.setMoveListener(this);
        myViewBinding.deviceDetailVideoViewBack.setOnClickListener(this);
        myViewBinding.deviceDetailSmallViewImage.setOnClickListener(this);
        myViewBinding.deviceDetailVideoOffLineHelpBtn.setOnClickListener(this);
        myViewBinding.deviceDetailVideoViewAliYunFake3LeftLayout.setOnClickListener(this);
        myViewBinding.deviceDetailVideoViewAliYunFake3RightLayout.setOnClickListener(this);
        myViewBinding.deviceDetailVideoViewAliYunFake3InvertedClickView.setOnClickListener(this);
        myViewBinding.leftVideoBig.setOnClickListener(this);
        myViewBinding.leftVideoSmall.setOnClickListener(this);
        myViewBinding.rightVideoSmall.setOnClickListener(this);
        myViewBinding.rightVideoBig.setOnClickListener(this);
        
        // Zoom buttons and seek bar are wired last, after the binding fields they touch exist.
        initZoomHandClickListen();
        initZoomSeekBar();
    }
    
    private void initLanVideoView() {
        // The LAN surface only reacts to single taps; scale, long-press and double-tap callbacks
        // are left empty.
        myViewBinding.deviceDetailVideoViewLan.setOnZoomableTextureListener(new MyZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public void onScaleChanged(MyZoomableTextureView myZoomableTextureView, float scale) {
            
            }
            
            @Override
            public boolean onSingleTapConfirmed(MyZoomableTextureView myZoomableTextureView, MotionEvent event) {
                // Flips the shared isHide state and applies it, so each tap alternately hides and
                // shows the overlays. Returning false leaves the event to the surface's other
                // handling.
                isHide = !isHide;
                hideView(isHide);
                return false;
            }
            
            @Override
            public void onLongPress(MyZoomableTextureView myZoomableTextureView, MotionEvent event) {
            
            }
            
            @Override
            public boolean onDoubleTap(MyZoomableTextureView myZoomableTextureView, MotionEvent event) {
                return false;
            }
        });
    }
    
    /**
     * 显示多路流视频播放控件
     */
    public void showMultiSmallVideoView(IotDeviceInfoBean iotDeviceInfoBean) {
        // The two cached codes choose the layout. For example, productType 2 with deviceType 1
        // takes the final else branch: the drag layout is shown and both swap surfaces are
        // detached from their containers so zoomDragView can add them later, because Android
        // refuses to add a view that still has a parent. productType 1 only shows the single main
        // surface or the deviceType 3 layout.
        deviceProductType = iotDeviceInfoBean.getDeviceProductType();
        deviceType = iotDeviceInfoBean.getDeviceType();
        if (deviceProductType == 1) {
            if (deviceType == DeviceConstant.DeviceType_AliYun) {
                myViewBinding.deviceDetailVideoViewAliYun.setVisibility(VISIBLE);
            } else if (deviceType == DeviceConstant.DeviceType_ChuanTou) {
                //传透视频
                myViewBinding.deviceDetailVideoViewChuanTouLayout.setVisibility(VISIBLE);
            }
        } else {
            if (deviceType == DeviceConstant.DeviceType_AliYun) {
                myViewBinding.deviceDetailVideoViewAliYun.setVisibility(VISIBLE);
                // Product types 4 and 7 get fixed three-view layouts instead of the draggable
                // small window. Both still detach the small-to-big surface so later re-adds do not
                // hit an existing parent.
                if (deviceProductType == 4) {
                    //假3目
                    myViewBinding.deviceDetailVideoViewLayout.removeView(myViewBinding.deviceDetailSmallToBigVideoViewAliYun);
                    myViewBinding.deviceDetailSmallToBigVideoViewAliYun.setVisibility(VISIBLE);
                    myViewBinding.deviceDetailVideoViewAliYunFake3Layout.setVisibility(VISIBLE);
                } else if (deviceProductType == 7) {
                    //假3目 倒置画面
                    myViewBinding.deviceDetailVideoViewLayout.removeView(myViewBinding.deviceDetailSmallToBigVideoViewAliYun);
                    myViewBinding.deviceDetailVideoViewFake3InvertedLayout.setVisibility(VISIBLE);
                    myViewBinding.deviceDetailVideoViewFake3MiddleLine.setVisibility(VISIBLE);
                } else {
                    myViewBinding.deviceDetailVideoViewDragLayoutView.setVisibility(VISIBLE);
                    myViewBinding.deviceDetailVideoViewLayout.removeView(myViewBinding.deviceDetailSmallToBigVideoViewAliYun);
                    myViewBinding.deviceDetailDragVideoLayout.removeView(myViewBinding.deviceDetailBigToSmallVideoViewAliYun);
                    myViewBinding.deviceDetailSmallToBigVideoViewAliYun.setVisibility(VISIBLE);
                    myViewBinding.deviceDetailBigToSmallVideoViewAliYun.setVisibility(VISIBLE);
                }
            } else if (deviceType == DeviceConstant.DeviceType_ChuanTou) {
                //传透
                myViewBinding.deviceDetailVideoViewChuanTouLayout.setVisibility(VISIBLE);
                // For deviceType 3, product types 4 and 7 use the inverted layout, which also gets
                // a click listener so tapping it toggles zoomDragView. Other types use the small
                // side window.
                if (deviceProductType == 4
                        || deviceProductType == 7) {
                    myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.setVisibility(VISIBLE);
                    myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.setOnClickListener(this);
                } else {
                    myViewBinding.deviceDetailVideoViewDragLayoutView.setVisibility(VISIBLE);
                    myViewBinding.deviceDetailVideoViewChuanTouSmallLayout.setVisibility(VISIBLE);
                }
            }
        }
        // The PiP button is shown only when the device's capacity model reports PiP support;
        // otherwise it is removed from layout entirely.
        if (iotDeviceInfoBean.getNewModelCapacity().getPip().hasPip()) {
            myViewBinding.deviceDetailVideoControlPipBtn.setVisibility(VISIBLE);
        } else {
            myViewBinding.deviceDetailVideoControlPipBtn.setVisibility(GONE);
        }
        // Moves the screenshot thumbnail's horizontal anchor from the right edge to the parent's
        // left edge by editing its existing LayoutParams in place.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myViewBinding.deviceDetailSmallViewImage.getLayoutParams();
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
    }
    
    /**
     * 初始化视频播放控件
     */
    private void initAliVideoView() {
        // One listener is shared by the main surface and the small-to-big surface, so a single tap
        // toggles overlays on whichever of them is showing.
        MyZoomableTextureView.OnZoomableTextureListener onZoomableTextureListener = new MyZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public void onScaleChanged(MyZoomableTextureView myZoomableTextureView, float scale) {
            
            }
            
            @Override
            public boolean onSingleTapConfirmed(MyZoomableTextureView myZoomableTextureView, MotionEvent event) {
                isHide = !isHide;
                hideView(isHide);
                return false;
            }
            
            @Override
            public void onLongPress(MyZoomableTextureView myZoomableTextureView, MotionEvent event) {
            
            }
            
            @Override
            public boolean onDoubleTap(MyZoomableTextureView myZoomableTextureView, MotionEvent event) {
                return false;
            }
        };
        myViewBinding.deviceDetailVideoViewAliYun.setOnZoomableTextureListener(onZoomableTextureListener);
        myViewBinding.deviceDetailSmallToBigVideoViewAliYun.setOnZoomableTextureListener(onZoomableTextureListener);
        // The second main surface gets a maximum scale of 1, while the two surfaces above keep
        // their default limits.
        myViewBinding.deviceDetailVideoViewAliYun2.setMaxScale(1);
    }
    
    /**
     * 显示云台
     */
    public void setShowPTZ(boolean isShow) {
        // Keeps the flag so hideView(false) can restore the PTZ pad later, then applies it right
        // away.
        this.hasControlPermissions = isShow;
        if (!isShow) {
            myViewBinding.deviceDetailVideoLargeControlView.setVisibility(GONE);
        } else {
            myViewBinding.deviceDetailVideoLargeControlView.setVisibility(VISIBLE);
        }
    }
    
    /**
     * 显示缩放
     */
    public void setShowZoom(boolean isShow) {
        // Hiding clears both zoom layouts, but showing only makes zoomSeekbarLayout2 visible;
        // zoomSeekbarLayout is never turned on here.
        hasZoomPermissions = isShow;
        if (!isShow) {
            myViewBinding.zoomSeekbarLayout.setVisibility(GONE);
            myViewBinding.zoomSeekbarLayout2.setVisibility(GONE);
        } else {
            myViewBinding.zoomSeekbarLayout2.setVisibility(VISIBLE);
        }
    }
    
    
    /**
     * 设置通话按钮模式  2 按住喊话  其他 点击通话
     */
    public void setCallMode(boolean enable, int mode) {
        // Mode 2 removes the click listener so a press does not also toggle openCall, and it
        // attaches touchListener for press-and-hold. Any other mode does the reverse, so the two
        // input paths never stay active together.
        hasSpeakPermissions = enable;
        if (!enable) {
            myViewBinding.deviceDetailVideoControlSpeakBtn.setVisibility(GONE);
        } else {
            myViewBinding.deviceDetailVideoControlSpeakBtn.setVisibility(VISIBLE);
            if (mode == 2) {
                myViewBinding.deviceDetailVideoControlSpeakBtn.setOnClickListener(null);
                myViewBinding.deviceDetailVideoControlSpeakBtn.setOnTouchListener(touchListener);
                myViewBinding.deviceDetailVideoControlSpeakBtn.setImageResource(R.drawable.btn_device_detail_speak_enable);
            } else {
                myViewBinding.deviceDetailVideoControlSpeakBtn.setOnClickListener(this);
                myViewBinding.deviceDetailVideoControlSpeakBtn.setOnTouchListener(null);
                myViewBinding.deviceDetailVideoControlSpeakBtn.setImageResource(R.drawable.btn_device_detail_phone_enable);
            }
        }
    }
    
    /**
     * 隐藏视图
     */
    @Override
    public void hideView(boolean hide) {
        // Hiding leaves the speak button as it is, but showing recomputes its visibility along
        // with the PTZ pad and zoom bar from the three permission flags. Showing never restores
        // zoomSeekbarLayout.
        if (hide) {
            myViewBinding.zoomSeekbarLayout.setVisibility(GONE);
            myViewBinding.zoomSeekbarLayout2.setVisibility(GONE);
            myViewBinding.deviceDetailTitleLayout.setVisibility(GONE);
            
            myViewBinding.deviceDetailVideoLargeControlView.setVisibility(GONE);
        } else {
            myViewBinding.deviceDetailTitleLayout.setVisibility(VISIBLE);
            if (hasSpeakPermissions) {
                myViewBinding.deviceDetailVideoControlSpeakBtn.setVisibility(VISIBLE);
            } else {
                myViewBinding.deviceDetailVideoControlSpeakBtn.setVisibility(GONE);
            }
            
            if (hasControlPermissions) {
                myViewBinding.deviceDetailVideoLargeControlView.setVisibility(VISIBLE);
            } else {
                myViewBinding.deviceDetailVideoLargeControlView.setVisibility(GONE);
            }
            
            if (hasZoomPermissions) {
                myViewBinding.zoomSeekbarLayout2.setVisibility(VISIBLE);
            } else {
                myViewBinding.zoomSeekbarLayout2.setVisibility(GONE);
            }
        }
    }
    
    /**
     * 设置网络类型文字和信号图标
     */
    @Override
    public void setNetType(String netType, int iconRes) {
        // The network label and its signal icon are set together; offline paths pass an empty
        // label with the off icon.
        myViewBinding.deviceDetailNetType.setText(netType);
        SetTextViewDrawable.setBottomView(myViewBinding.deviceDetailNetType, iconRes);
    }
    
    /**
     * 设置设备电池电量
     */
    @Override
    public void setDeviceVbat(int vbatPercent, int iconRes) {
        // A negative percentage means unknown: the label goes empty but the icon is still set. For
        // example, 57 shows "57%", and -1 shows only the icon.
        myViewBinding.deviceDetailVbat.setVisibility(VISIBLE);
        if (vbatPercent > -1) {
            myViewBinding.deviceDetailVbat.setText(vbatPercent + "%");
        } else {
            myViewBinding.deviceDetailVbat.setText("");
        }
        SetTextViewDrawable.setRightView(myViewBinding.deviceDetailVbat, iconRes);
    }
    
    /**
     * 缩放滑动条 初始化
     */
    private void initZoomSeekBar() {
        // Sets the seek bar range to 1 through 8 with float progress starting at 1, matching the
        // starting value of currentProgress.
        myViewBinding.zoomSeekbar.getConfigBuilder()
                .min(1)//滑动条最小值
                .max(8)//滑动条最大值
                .progress(1)//设置滑动条初始位置
                .floatType()//设置成浮点型
            .sectionTextInterval(5)//展示几个刻度的文字
            .showSectionText()
            .trackSize(15)//刻度尺高度
                .autoAdjustSectionMark()
                .build();
        myViewBinding.zoomSeekbar.setShowBubbleY(myViewBinding.zoomSeekbar.getTop() - myViewBinding.zoomSeekbar.getHeight());
        // The change listener is attached once here and reattached by setZoomSeekBarProgress.
        setZoomSeekBarChangeListen();
        // Replaces the default tick labels at section indexes 0, 5 and 10 with fixed zoom strings.
        myViewBinding.zoomSeekbar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @Override
            public SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array) {
                array.put(0, "1.0x");
                array.put(5, "4.0x");
                array.put(10, "8.0x");
                return array;
            }
        });
    }
    
    /**
     * 缩放SeekBar滑动监听
     */
    private void setZoomSeekBarChangeListen() {
        // Each attachment creates a fresh adapter whose own oldProgress starts at 0, separate from
        // the class fields of the same name, so the first move after a reattach is always
        // reported.
        myViewBinding.zoomSeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            private float oldProgress;
            
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean
                    fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                LogUtil.e("kkkkkkkkkk11111onProgressChanged", "" + progressFloat);
                // Sets the base-class noHide flag, as every other user interaction in this class
                // does.
                noHide = true;
                if (controlListen != null) {
                    // Exact float comparison drops repeated callbacks with the same value, so the
                    // listener gets false-flagged live updates only when the level really changes.
                    if (oldProgress != progressFloat) {
                        this.oldProgress = progressFloat;
                        controlListen.zoomSeekBarListen(progressFloat, false);
                    }
                }
            }
            
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                super.getProgressOnActionUp(bubbleSeekBar, progress, progressFloat);
                LogUtil.e("kkkkkkkkkk2222getProgressOnActionUp", "" + progressFloat);
                noHide = true;
                if (controlListen != null) {
                    // The value at finger release is always sent, flagged true to mark it as the
                    // final choice, even if it equals the last live update.
                    controlListen.zoomSeekBarListen(progressFloat, true);
                }
            }
            
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean
                    fromUser) {
                super.getProgressOnFinally(bubbleSeekBar, progress, progressFloat, fromUser);
                LogUtil.e("kkkkkkkkkk33333", "" + progressFloat);
                noHide = true;
            }
        });
    }
    
    /**
     * 设置缩放进度条的进度
     */
    public void setZoomSeekBarProgress(float progressFloat) {
        // Detaches the listener while setting progress from code, so the caller's value is not
        // sent back to controlListen as a user zoom, then attaches a new listener.
        myViewBinding.zoomSeekbar.setOnProgressChangedListener(null);
        myViewBinding.zoomSeekbar.setProgress(progressFloat);
        setZoomSeekBarChangeListen();
    }
    
    /**
     * 设置设备视频控制监听器
     */
    @Override
    public void setDeviceVideoControlListen(DeviceVideoControlListen deviceVideoControlListen) {
        // Every click and gesture handler sends to this listener. The zoom paths check it for
        // null, but onClick and the view-swap methods do not.
        controlListen = deviceVideoControlListen;
    }
    
    /**
     * 初始化
     */
    @Override
    public void initP2p(EglBase mEglBase) {
        // initialized makes repeated calls do nothing until closeConnectVideo clears it. The
        // renderer uses the shared EGL context with hardware scaling and aspect-fit scaling.
        if (!initialized) {
            initialized = true;
            //Create video renderers.
            myViewBinding.deviceDetailVideoViewRunHua.init(mEglBase.getEglBaseContext(), null);
            myViewBinding.deviceDetailVideoViewRunHua.setEnableHardwareScaler(true);
            myViewBinding.deviceDetailVideoViewRunHua.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        }
    }
    
    /**
     * Mqtt设备离线
     */
    @Override
    public void MqttOffLine() {
        // Puts the panel into the offline state: controls disabled, offline layout and loading
        // text shown, speed and cover hidden, signal icon off. Unlike starPlayVideo(false, ...),
        // it leaves the offline text and button untouched.
        controlBtnEnable(false);
        myViewBinding.deviceDetailVideoOffLineLayout.setVisibility(VISIBLE);
        myViewBinding.deviceDetailLoadingTxt.setVisibility(VISIBLE);
        myViewBinding.deviceDetailSpeedTxt.setVisibility(GONE);
        myViewBinding.deviceDetailVideoCover.setVisibility(GONE);
        setNetType("", R.mipmap.icon_device_net_signal_off);
    }
    
    public void starPlayVideo(boolean isOnLine) {
        // Empty texts and tag -1 make the offline branch fall back to the default message and help
        // button.
        starPlayVideo(isOnLine, "", "", -1);
    }
    
    /**
     * 开始播放视频流
     */
    @Override
    public void starPlayVideo(boolean isOnLine, String offLineText, String btnText, int offLineBtnTag) {
        // Online state shows only the speed text and hides all offline overlays. The offline state
        // fills in a custom or default message and button.
        controlBtnEnable(isOnLine);
        if (isOnLine) {
            myViewBinding.deviceDetailSpeedTxt.setVisibility(VISIBLE);
            
            myViewBinding.deviceDetailLoadingTxt.setVisibility(GONE);
            myViewBinding.deviceDetailVideoOffLineLayout.setVisibility(GONE);
            myViewBinding.deviceDetailVideoCover.setVisibility(GONE);
        } else {
            myViewBinding.deviceDetailVideoOffLineLayout.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(offLineText)) {
                myViewBinding.deviceDetailVideoOffLineTxt.setText(offLineText);
            } else {
                myViewBinding.deviceDetailVideoOffLineTxt.setText(
                        getContext().getString(R.string.device_detail_control_offline));
            }
            
            if (!TextUtils.isEmpty(btnText)) {
                // The tag is read back in onClick: a non-null tag calls OffLineBtnClickByTag with
                // it. For example, starPlayVideo(false, msg, "Renew", 3) makes a tap call
                // OffLineBtnClickByTag(3).
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setTag(offLineBtnTag);
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setText(btnText);
            } else {
                // Clearing the tag keeps a tag left by an earlier call from sending the default
                // help button to the tagged handler.
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setTag(null);
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setText(
                        getContext().getString(R.string.check_help));
            }
            myViewBinding.deviceDetailSpeedTxt.setVisibility(GONE);
        }
    }
    
    /**
     * 设置设备名字
     */
    @Override
    public void setTitleName(String deviceName) {
        // The device name is the text of the back view; tapping it calls switch2Fullscreen.
        myViewBinding.deviceDetailVideoViewBack.setText(deviceName);
    }
    
    /**
     * 设置控制按钮是否可用
     */
    @Override
    public void controlBtnEnable(boolean enable) {
        // Covers the seven bar buttons only; the PTZ pad, zoom controls and surfaces stay
        // interactive. Enabling again also re-enables resolution, which openRecord(true) disables.
        myViewBinding.deviceDetailVideoControlPipBtn.setEnabled(enable);
        myViewBinding.deviceDetailVideoControlRecordBtn.setEnabled(enable);
        myViewBinding.deviceDetailVideoControlScreenShotBtn.setEnabled(enable);
        myViewBinding.deviceDetailVideoControlReceiverBtn.setEnabled(enable);
        myViewBinding.deviceDetailVideoControlResolutionBtn.setEnabled(enable);
        myViewBinding.deviceDetailVideoControlFullScreenBtn.setEnabled(enable);
        myViewBinding.deviceDetailVideoControlSpeakBtn.setEnabled(enable);
    }
    
    /**
     * 视频离线
     */
    @Override
    public void videoOffLine(IotDeviceInfoBean deviceInfoBean) {
        // Sets a fixed busy message first and replaces it only when the device has an ICCID and a
        // negative 4G expiration value.
        controlBtnEnable(false);
        myViewBinding.deviceDetailVideoOffLineLayout.setVisibility(VISIBLE);
        myViewBinding.deviceDetailVideoOffLineTxt.setText("视频线路被占用，请稍后再试");
        if (!TextUtils.isEmpty(deviceInfoBean.getIccid()) && deviceInfoBean.getExpriation_4g() < 0) {
            myViewBinding.deviceDetailVideoOffLineTxt.setText(getContext().getString(R.string.flow_4g_expirationed));
            // Shared users lose the help button entirely; owners get renew text on it. Nothing
            // here shows the button again or changes its tag, so a click uses whatever tag the
            // last starPlayVideo call left.
            if (deviceInfoBean.isShared()) {
                //没有权限
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setVisibility(GONE);
            } else {
                //有权限
                myViewBinding.deviceDetailVideoOffLineHelpBtn.setText(getContext().getString(R.string.go_renew));
            }
        }
        setNetType("", R.mipmap.icon_device_net_signal_off);
    }
    
    /**
     * 显示视频流网速
     */
    @Override
    public void netWorkSpeed(String netWorkSpeed) {
        myViewBinding.deviceDetailSpeedTxt.setText(netWorkSpeed);
    }
    
    /**
     * 显示设备电压
     */
    @Override
    public void setDeviceVoltage(String deviceVoltage) {
        // The voltage label is made visible when the first value arrives and is never hidden here.
        myViewBinding.deviceDetailVoltageTxt.setText(deviceVoltage);
        if (myViewBinding.deviceDetailVoltageTxt.getVisibility() != VISIBLE) {
            myViewBinding.deviceDetailVoltageTxt.setVisibility(VISIBLE);
        }
    }
    
    /**
     * 关闭视频流连接
     */
    @Override
    public void closeConnectVideo() {
        // Clears the flag before releasing the renderer, so the next initP2p runs a full init
        // again.
        initialized = false;
        myViewBinding.deviceDetailVideoViewRunHua.release();
    }
    
    /**
     * 切换听筒图标
     */
    @Override
    public void openReceiver(boolean open) {
        if (open) {
            // Only the icon changes; the receiver state itself is held by the listener, which
            // openReceiver clicks go to.
            myViewBinding.deviceDetailVideoControlReceiverBtn.setImageResource(R.mipmap.icon_device_detail_receiver_open);
        } else {
            myViewBinding.deviceDetailVideoControlReceiverBtn.setImageResource(R.mipmap.icon_device_detail_receiver_close);
        }
    }
    
    /**
     * 打开喊话
     */
    @Override
    public void openSpeak(boolean open) {
        if (open) {
            // The indicator and its animation start and stop together so the animation never runs
            // while hidden.
            myViewBinding.deviceDetailSpeakNow.setVisibility(VISIBLE);
            myViewBinding.deviceDetailSpeakNowAnima.start();
        } else {
            myViewBinding.deviceDetailSpeakNow.setVisibility(GONE);
            myViewBinding.deviceDetailSpeakNowAnima.stop();
        }
    }
    
    /**
     * 打开电话 非喊话
     */
    @Override
    public void openPhone(boolean open, String time) {
        // Keeps openCall in step with the real call. For example, after openPhone(true, ...) the
        // next speak-button click flips openCall to false and calls onCallMode(false).
        openCall = open;
        if (open) {
            myViewBinding.deviceDetailPhoneTimeTxt.setVisibility(VISIBLE);
            myViewBinding.deviceDetailPhoneTimeTxt.setText(time);
            myViewBinding.deviceDetailVideoControlSpeakBtn.setImageResource(R.mipmap.icon_device_detail_phone_close);
            myViewBinding.deviceDetailVideoControlReceiverBtn.setImageResource(R.mipmap.icon_device_detail_receiver_open);
        } else {
            myViewBinding.deviceDetailPhoneTimeTxt.setVisibility(GONE);
            myViewBinding.deviceDetailVideoControlSpeakBtn.setImageResource(R.drawable.btn_device_detail_phone_enable);
            myViewBinding.deviceDetailVideoControlReceiverBtn.setImageResource(R.mipmap.icon_device_detail_receiver_close);
        }
    }
    
    /**
     * 打开录像
     */
    @Override
    public void openRecord(boolean open, RecordTCallBack callBack) {
        // Stopping resets the timer text to 00:00 before stopping the base-class timer, so the
        // next recording starts from zero on screen.
        if (!open) {
            //关闭录像
            myViewBinding.deviceDetailRecordVideoTimeTxt.setVisibility(GONE);
            myViewBinding.deviceDetailRecordVideoTimeTxt.setText("00:00");
            stopRecordTime();
            myViewBinding.deviceDetailVideoControlRecordBtn.setImageResource(R.drawable.btn_device_detail_record_enable);
            //按钮可点
            myViewBinding.deviceDetailVideoControlResolutionBtn.setEnabled(true);
        } else {
            //开始录像
            myViewBinding.deviceDetailRecordVideoTimeTxt.setVisibility(VISIBLE);
            // The base-class timer updates the time text and reports through callBack. Resolution
            // switching stays disabled while recording.
            starTimeForTextView(myViewBinding.deviceDetailRecordVideoTimeTxt, callBack);
            myViewBinding.deviceDetailVideoControlRecordBtn.setImageResource(R.mipmap.icon_device_detail_record_open);
            //按钮不可点
            myViewBinding.deviceDetailVideoControlResolutionBtn.setEnabled(false);
        }
    }
    
    /**
     * 显示截图
     */
    @Override
    public void showSmallImage(Bitmap bitmap) {
        // A null bitmap only shows the save-error toast. Otherwise the thumbnail appears for 4000
        // ms and the success toast is shown.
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
     * 隐藏截屏
     */
    public void hideSmallImage() {
        // Cancels the pending auto-hide from showSmallImage(String) before hiding, so that timer
        // does not fire later.
        if (hideSmallViewDisposable != null && !hideSmallViewDisposable.isDisposed()) {
            hideSmallViewDisposable.dispose();
        }
        myViewBinding.deviceDetailSmallViewImage.setVisibility(GONE);
    }
    
    /**
     * 隐藏控制
     */
    public void hideControlView() {
        // Hides the PTZ pad and both zoom layouts; a later hideView(false) shows the pad and
        // zoomSeekbarLayout2 again if the permission flags allow.
        donotShowContralView = true;
        myViewBinding.deviceDetailVideoLargeControlView.setVisibility(GONE);
        myViewBinding.zoomSeekbarLayout.setVisibility(GONE);
        myViewBinding.zoomSeekbarLayout2.setVisibility(GONE);
    }
    
    public void showSmallImage(String filePath) {
        // Files that are missing or 10 bytes or smaller are ignored without any message; the
        // previous thumbnail state stays as it was.
        File file = new File(filePath);
        if (file.exists() && file.length() > 10) {
            GlideApp.with(myViewBinding.deviceDetailSmallViewImage).load(filePath).into(myViewBinding.deviceDetailSmallViewImage);
            myViewBinding.deviceDetailSmallViewImage.setVisibility(VISIBLE);
            // Cancels any earlier timer so a new screenshot gets a full 4-second window instead of
            // being hidden by the old one.
            if (hideSmallViewDisposable != null && !hideSmallViewDisposable.isDisposed()) {
                hideSmallViewDisposable.dispose();
            }
            // The timer is scheduled on the main thread, so onNext can change the view directly.
            // onSubscribe keeps the Disposable for hideSmallImage and destroyView.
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
     * 显示封面
     */
    @Override
    public void setVideoCover(String videoCover) {
        // A null or empty cover leaves the current cover as it is.
        if (!TextUtils.isEmpty(videoCover)) {
            // Clears any pending or previous request for this ImageView first, then loads with
            // both caches skipped, so a cover republished at the same address is fetched again.
            GlideApp.with(myViewBinding.deviceDetailVideoCover).clear(myViewBinding.deviceDetailVideoCover);
            GlideApp.with(myViewBinding.deviceDetailVideoCover).load(videoCover).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(myViewBinding.deviceDetailVideoCover);
            myViewBinding.deviceDetailVideoCover.setVisibility(VISIBLE);
        }
    }
    
    /**
     * 隐藏封面
     */
    @Override
    public void hideVideoCover() {
        myViewBinding.deviceDetailVideoCover.setVisibility(GONE);
    }
    
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // noHide is set for every click before dispatch. The chain compares view ids in order, and
        // the back view calls switch2Fullscreen just like the fullscreen button.
        noHide = true;
        if (v.getId() == R.id.device_detail_video_control_record_btn) {
            //录像
            controlListen.openRecord();
        } else if ((v.getId() == R.id.device_detail_video_control_screen_shot_btn)) {
            //截屏
            controlListen.screenShot();
        } else if ((v.getId() == R.id.device_detail_video_control_resolution_btn)) {
            //切换清晰度
            controlListen.switchVideoResolution();
        } else if ((v.getId() == R.id.device_detail_video_control_receiver_btn)) {
            //切换听筒
            controlListen.openReceiver();
        } else if ((v.getId() == R.id.device_detail_video_control_full_screen_btn)) {
            //全屏
            controlListen.switch2Fullscreen();
        } else if ((v.getId() == R.id.device_detail_video_view_back)) {
            //返回
            controlListen.switch2Fullscreen();
        } else if (v.getId() == R.id.device_detail_video_view_right_view) {
            controlListen.onTitleRightViewClick();
        } else if (v.getId() == R.id.device_detail_video_control_speak_btn) {
            // Flips the state before the callback, so the listener receives the requested new
            // state: true to dial, false to hang up.
            openCall = !openCall;
            //点击按钮拨打、挂断电话
            controlListen.onCallMode(openCall);
        } else if (v.getId() == R.id.device_detail_video_control_open_control_view) {
            //控制云台
            if (!showControlView) {
                // The label shows the action the next tap will perform; the flag is flipped after
                // the branch, so it then matches the pad's visibility.
                myViewBinding.deviceDetailVideoControlOpenControlView.setText("收起云台");
                myViewBinding.deviceDetailVideoLargeControlView.setVisibility(VISIBLE);
            } else {
                myViewBinding.deviceDetailVideoControlOpenControlView.setText("打开云台");
                myViewBinding.deviceDetailVideoLargeControlView.setVisibility(GONE);
            }
            showControlView = !showControlView;
        } else if (v.getId() == R.id.device_detail_small_view_image) {
            //查看截图
            controlListen.smallImageClick();
        } else if (v.getId() == R.id.device_detail_video_control_pip_btn) {
            //控制画中画
            controlListen.openPIP(!isOpenPiP);
        } else if (v.getId() == R.id.device_detail_video_off_line_help_btn) {
            // The tag comes from starPlayVideo; without one the default help action runs.
            if (v.getTag() != null) {
                controlListen.OffLineBtnClickByTag((Integer) v.getTag());
            } else {
                controlListen.offLineHelp();
            }
            
        } else if (v.getId() == R.id.device_detail_video_view_drag_video_click_view ||
                v.getId() == R.id.device_detail_video_view_Chuan_Tou_inverted_layout) {
            // Both the drag click area and the inverted layout request the opposite of the current
            // arrangement.
            zoomDragView(!dragZoom);
        } else if (v.getId() == R.id.device_detail_video_view_drag_zoom_close) {
            // The close button always requests the non-zoomed arrangement.
            zoomDragView(false);
        } else if (v.getId() == R.id.device_detail_video_view_ali_yun_fake_3_left_layout) {
            // Index 0 rebuilds the left side view and index 1 the right, then reports the index to
            // the listener.
            SwitchCamera(0);
        } else if (v.getId() == R.id.device_detail_video_view_ali_yun_fake_3_right_layout) {
            SwitchCamera(1);
        } else if (v.getId() == R.id.device_detail_video_view_Chuan_Tou_layout) {
            // Tapping this layout toggles overlays the same way a single tap on a video surface
            // does.
            isHide = !isHide;
            hideView(isHide);
        } else if (v.getId() == R.id.device_detail_video_view_ali_yun_fake_3_inverted_click_view) {
            // Shares dragZoom with zoomDragView, so the two toggles work from one common state.
            SwitchFake3InvertedCamera(!dragZoom);
        } else {
            // 左右视频缩放
            if (controlListen instanceof DeviceVideoControlChaunTouListen) {
                // Only a listener of the DeviceVideoControlChaunTouListen subtype gets these
                // clicks: side 1 is left and 2 is right, and the flag is true for the small
                // button. Any other unmatched id does nothing.
                if (v.getId() == R.id.left_video_big) {
                    //点击左边大屏幕
                    ((DeviceVideoControlChaunTouListen) controlListen).videoScale(1, false);
                } else if (v.getId() == R.id.left_video_small) {
                    //点击了左边小屏幕
                    ((DeviceVideoControlChaunTouListen) controlListen).videoScale(1, true);
                } else if (v.getId() == R.id.right_video_big) {
                    //点击右边大屏幕
                    ((DeviceVideoControlChaunTouListen) controlListen).videoScale(2, false);
                } else if (v.getId() == R.id.right_video_small) {
                    //点击右边小屏幕
                    ((DeviceVideoControlChaunTouListen) controlListen).videoScale(2, true);
                }
            }
        }
    }
    
    /**
     * 记录当前缩放倍数
     */
    public synchronized void setCurrentZoom(float zoomLevel) {
        // Builds from the float's string form, so 2.5f becomes exactly 2.5 rather than a long
        // binary fraction. Resetting oldProgress to 0 makes the next hold step always report.
        currentProgress = new BigDecimal("" + zoomLevel);
        oldProgress = new BigDecimal(0);
    }
    
    /**
     * 长按控制缩放放大、缩小
     */
    private void initZoomHandClickListen() {
        // Each press starts a worker thread that steps once per 250 ms while held. delta starts at
        // 0, so the first step happens right away. Returning true takes the whole gesture, so this
        // button also receives the matching UP or CANCEL.
        myViewBinding.largeHandZoomSeekbarBigBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongPress = true;
                        final int pressId = ++longPressId;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                long delta = 0;
                                // Here max is the 8 ceiling and the value named min is the 0.1
                                // step added each tick.
                                BigDecimal max = new BigDecimal("8");
                                BigDecimal min = new BigDecimal("0.1");
                                while (isLongPress && pressId == longPressId) {
                                    final long ease = System.currentTimeMillis();
                                    if ((ease - delta) > 250 && controlListen != null) {
                                        delta = ease;
                                        synchronized (ViewDeviceDetailVideoLarge.this) {
                                        // Steps up and clamps. For example, 7.9 becomes 8.0 and is
                                        // reported; the next tick gives 8.1, which is clamped to
                                        // 8, equals oldProgress, and sends nothing.
                                        currentProgress = currentProgress.add(min);
                                        if (currentProgress.compareTo(max) > 0) {
                                            currentProgress = max;
                                        }
                                        if (currentProgress.compareTo(oldProgress) != 0) {
                                            // The listener is called on the worker thread here,
                                            // not the UI thread, with true as for a final seek-bar
                                            // value.
                                            controlListen.zoomSeekBarListen(currentProgress.floatValue(), true);
                                            oldProgress = currentProgress;
                                            // %.1f formats the BigDecimal, for example "x2.3";
                                            // showZoomSizeTxt posts to the UI thread, so calling
                                            // it from the worker is allowed.
                                            showZoomSizeTxt(true, String.format("x%.1f", currentProgress));
                                        }
                                        }
                                        
                                    }
                                }
                            }
                        }).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Clearing the flag ends the worker's loop; the label is then scheduled to
                        // hide after 3 seconds.
                        isLongPress = false;
                        showZoomSizeTxt(false, "");
                        break;
                }
                return true;
            }
        });
        // Same polling scheme as the zoom-in button, but it subtracts 0.1 per tick with a floor of
        // 1, matching the seek bar minimum.
        myViewBinding.largeHandZoomSeekbarSmallBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongPress = true;
                        final int pressId = ++longPressId;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                long delta = 0;
                                BigDecimal min = new BigDecimal("1");
                                BigDecimal step = new BigDecimal("0.1");
                                while (isLongPress && pressId == longPressId) {
                                    final long ease = System.currentTimeMillis();
                                    if ((ease - delta) > 250 && controlListen != null) {
                                        delta = ease;
                                        synchronized (ViewDeviceDetailVideoLarge.this) {
                                        currentProgress = currentProgress.subtract(step);
                                        // For example, 1.1 becomes 1.0 and is reported; the next
                                        // tick gives 0.9, which is raised to 1, equals
                                        // oldProgress, and sends nothing.
                                        if (currentProgress.compareTo(min) < 0) {
                                            currentProgress = min;
                                        }
                                        if (currentProgress.compareTo(oldProgress) != 0) {
                                            controlListen.zoomSeekBarListen(currentProgress.floatValue(), true);
                                            oldProgress = currentProgress;
                                            showZoomSizeTxt(true, String.format("x%.1f", currentProgress));
                                        }
                                        }
                                    }
                                }
                            }
                        }).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isLongPress = false;
                        showZoomSizeTxt(false, "");
                        break;
                }
                return true;
            }
        });
    }
    
    /**
     * 切换大小屏视频区域
     */
    public void zoomDragView(boolean zoom) {
        // Records the new arrangement first, because the camera callbacks below report it.
        dragZoom = zoom;
        if (deviceType == DeviceConstant.DeviceType_AliYun) {
            // deviceType 1: both containers are cleared, then zoom true puts the swap pair in and
            // false puts back the two main surfaces. The surfaces were detached in
            // showMultiSmallVideoView so they can be added here.
            myViewBinding.deviceDetailVideoViewLayout.removeAllViews();
            myViewBinding.deviceDetailDragVideoLayout.removeAllViews();
            if (zoom) {
                myViewBinding.deviceDetailVideoViewLayout.addView(myViewBinding.deviceDetailSmallToBigVideoViewAliYun);
                myViewBinding.deviceDetailDragVideoLayout.addView(myViewBinding.deviceDetailBigToSmallVideoViewAliYun);
                myViewBinding.deviceDetailVideoViewLayout.removeView(myViewBinding.deviceDetailVideoViewAliYun);
                myViewBinding.deviceDetailDragVideoLayout.removeView(myViewBinding.deviceDetailVideoViewAliYun2);
            } else {
                myViewBinding.deviceDetailVideoViewLayout.addView(myViewBinding.deviceDetailVideoViewAliYun);
                myViewBinding.deviceDetailDragVideoLayout.addView(myViewBinding.deviceDetailVideoViewAliYun2);
                myViewBinding.deviceDetailVideoViewLayout.removeView(myViewBinding.deviceDetailSmallToBigVideoViewAliYun);
                myViewBinding.deviceDetailDragVideoLayout.removeView(myViewBinding.deviceDetailBigToSmallVideoViewAliYun);
            }
            // Reports camera 1 for the zoomed arrangement and 0 otherwise.
            controlListen.switchCameraPTZ(dragZoom ? 1 : 0);
        } else if (deviceType == DeviceConstant.DeviceType_ChuanTou) {
            //传透
            if (deviceProductType == 7
                    || deviceProductType == 4) {
                // Takes each container's first child before clearing both, so the two views can be
                // exchanged. The exchange happens on every call whatever zoom is; only the sizes
                // and ratios depend on zoom.
                View fullScreen = myViewBinding.deviceDetailVideoViewChuanTouLayout.getChildAt(0);
                View chuanTouInverted = myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.getChildAt(0);
                myViewBinding.deviceDetailVideoViewChuanTouLayout.removeAllViews();
                myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.removeAllViews();
                if (zoom) {
                    ((ConstraintLayout.LayoutParams) myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout1.getLayoutParams()).dimensionRatio = "h,15:16";
                    ((ConstraintLayout.LayoutParams) myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout2.getLayoutParams()).dimensionRatio = "h,15:16";
                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)
                            myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.getLayoutParams();
                    // Integer math sets width from height at a 16:9 ratio; a height of 450 px
                    // gives 450 / 9 * 16 = 800 px. The left margin is that width plus 5.
                    layoutParams2.width = layoutParams2.height / 9 * 16;
                    layoutParams2.setMargins(layoutParams2.width + 5, 0, 0, 0);
                    
                    ConstraintLayout.LayoutParams left2Params = (ConstraintLayout.LayoutParams)
                            myViewBinding.deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout.getLayoutParams();
                    // Zoomed scale labels are 120 by 35 dp. The right label's left margin is the
                    // current measured width of the second inverted view.
                    left2Params.width = DeviceUtil.dp2px(getContext(), 120);
                    left2Params.height = DeviceUtil.dp2px(getContext(), 35);
                    ConstraintLayout.LayoutParams right2Params = (ConstraintLayout.LayoutParams)
                            myViewBinding.deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout.getLayoutParams();
                    right2Params.width = DeviceUtil.dp2px(getContext(), 120);
                    right2Params.height = DeviceUtil.dp2px(getContext(), 35);
                    
                    right2Params.setMargins(myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout2.getWidth(),
                            0, 0, DeviceUtil.dp2px(getContext(), 15));
                } else {
                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)
                            myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.getLayoutParams();
                    layoutParams2.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams2.setMargins(0, 0, 0, 0);
                    
                    ConstraintLayout.LayoutParams left2Params = (ConstraintLayout.LayoutParams)
                            myViewBinding.deviceDetailVideoViewChuanTouInvertedLeftViewScaleLayout.getLayoutParams();
                    // Restores 100 by 23 dp labels, no margins, wrap-content width and 9:16 height
                    // ratios.
                    left2Params.width = DeviceUtil.dp2px(getContext(), 100);
                    left2Params.height = DeviceUtil.dp2px(getContext(), 23);
                    ConstraintLayout.LayoutParams right2Params = (ConstraintLayout.LayoutParams)
                            myViewBinding.deviceDetailVideoViewChuanTouInvertedRightViewScaleLayout.getLayoutParams();
                    right2Params.width = DeviceUtil.dp2px(getContext(), 100);
                    right2Params.height = DeviceUtil.dp2px(getContext(), 23);
                    right2Params.setMargins(0, 0, 0, DeviceUtil.dp2px(getContext(), 15));
                    ((ConstraintLayout.LayoutParams) myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout1.getLayoutParams()).dimensionRatio = "h,9:16";
                    ((ConstraintLayout.LayoutParams) myViewBinding.deviceDetailVideoViewChuanTouInvertedViewLayout2.getLayoutParams()).dimensionRatio = "h,9:16";
                }
                
                // Finishes the exchange: the former main child goes into the inverted container
                // and the former inverted child into the main one. This branch does not call
                // switchCameraPTZ.
                myViewBinding.deviceDetailVideoViewChuanTouInvertedLayout.addView(fullScreen);
                myViewBinding.deviceDetailVideoViewChuanTouLayout.addView(chuanTouInverted);
            } else {
                // Other product types exchange the main child with the small window's child and
                // then report the camera index.
                View bigScreen = myViewBinding.deviceDetailVideoViewChuanTouLayout.getChildAt(0);
                View fakeScreen = myViewBinding.deviceDetailVideoViewChuanTouSmallLayout.getChildAt(0);
                myViewBinding.deviceDetailVideoViewChuanTouLayout.removeAllViews();
                myViewBinding.deviceDetailVideoViewChuanTouSmallLayout.removeAllViews();
                myViewBinding.deviceDetailVideoViewChuanTouLayout.addView(fakeScreen);
                myViewBinding.deviceDetailVideoViewChuanTouSmallLayout.addView(bigScreen);
                controlListen.switchCameraPTZ(dragZoom ? 1 : 0);
            }
        }
        // After any swap, overlays are forced visible and the new arrangement is sent to
        // switchMultiStream for every device type.
        isHide = false;
        hideView(false);
        controlListen.switchMultiStream(dragZoom);
    }
    
    public void SwitchCamera(int index) {
        // Rebuilds the main container with the primary surface, and re-adds the chosen side view
        // to its own layout. dragZoom is not changed here.
        myViewBinding.deviceDetailVideoViewLayout.removeAllViews();
        myViewBinding.deviceDetailVideoViewLayout.addView(myViewBinding.deviceDetailVideoViewAliYun);
        if (index == 0) {
            myViewBinding.deviceDetailVideoViewAliYunFake3LeftLayout.removeAllViews();
            myViewBinding.deviceDetailVideoViewAliYunFake3LeftLayout.addView(myViewBinding.deviceDetailVideoViewAliYunFake3Left);
        } else {
            myViewBinding.deviceDetailVideoViewAliYunFake3RightLayout.removeAllViews();
            myViewBinding.deviceDetailVideoViewAliYunFake3RightLayout.addView(myViewBinding.deviceDetailVideoViewAliYunFake3Right);
        }
        
        // Sends the three cameraIndex values plus the chosen side, 0 for left or 1 for right.
        controlListen.switchMultiStream(cameraIndex[0], cameraIndex[1], cameraIndex[2], index);
    }
    
    public void SwitchFake3InvertedCamera(boolean zoom) {
        // Only deviceType 1 rebuilds the view containers; the constraint change below applies to
        // every device type.
        dragZoom = zoom;
        if (deviceType == DeviceConstant.DeviceType_AliYun) {
            myViewBinding.deviceDetailVideoViewLayout.removeAllViews();
            myViewBinding.deviceDetailVideoViewFake3InvertedViewLayout.removeAllViews();
            myViewBinding.deviceDetailVideoViewLayout.addView(myViewBinding.deviceDetailVideoViewAliYun);
            myViewBinding.deviceDetailVideoViewFake3InvertedViewLayout.addView(myViewBinding.deviceDetailVideoViewAliYunFake3InvertedView);
        }
        // Copies the root's current constraints, rewires only the middle line, and applies the
        // result back to the root.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(myViewBinding.getRoot());
        if (zoom) {
            // Zoomed: the middle line is pinned to the top and bottom of the inverted layout, and
            // that layout's elevation drops to 0.
            constraintSet.connect(myViewBinding.deviceDetailVideoViewFake3MiddleLine.getId(), ConstraintSet.TOP, myViewBinding.deviceDetailVideoViewFake3InvertedLayout.getId(), ConstraintSet.TOP);
            constraintSet.connect(myViewBinding.deviceDetailVideoViewFake3MiddleLine.getId(), ConstraintSet.BOTTOM, myViewBinding.deviceDetailVideoViewFake3InvertedLayout.getId(), ConstraintSet.BOTTOM);
            myViewBinding.deviceDetailVideoViewFake3InvertedLayout.setElevation(0f);
        } else {
            // Not zoomed: the middle line spans the parent, and the inverted layout is raised to
            // elevation 2 so it draws above siblings left at default elevation.
            constraintSet.connect(myViewBinding.deviceDetailVideoViewFake3MiddleLine.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(myViewBinding.deviceDetailVideoViewFake3MiddleLine.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            myViewBinding.deviceDetailVideoViewFake3InvertedLayout.setElevation(2);
        }
        constraintSet.applyTo(myViewBinding.getRoot());
        
        // The inverted-camera state is reported before the camera index, which uses the same flag.
        controlListen.switchFakeInvertedCameraPTZ(zoom);
        controlListen.switchCameraPTZ(dragZoom ? 1 : 0);
    }
    
    /**
     * 修改画中画状态
     */
    @Override
    public void setOpenPiPStatus(boolean isOpenPiP) {
        // Stores the base-class isOpenPiP that the PiP button reads, so the next click requests
        // the opposite state, and updates the icon to match.
        this.isOpenPiP = isOpenPiP;
        if (isOpenPiP) {
            myViewBinding.deviceDetailVideoControlPipBtn.setImageResource(R.drawable.btn_device_detail_pip_open_enable);
        } else {
            myViewBinding.deviceDetailVideoControlPipBtn.setImageResource(R.drawable.btn_device_detail_pip_enable);
        }
    }
    
    /**
     * Time of the last direction command, used to send at most one command every 250 ms.
     */
    private long sendCommendTime;
    
    @Override
    public void controllerViewDown(float offx, float offy) {
    
    }
    
    @Override
    public void controllerViewMove(float offx, float offy) {
        // Moves that arrive within 250 ms of the last send are dropped, not queued, so the final
        // small move of a drag may never be sent.
        noHide = true;
        // 每 250ms 最多发送一次方向指令
        if (System.currentTimeMillis() - sendCommendTime < 250) {
            return;
        }
        sendCommendTime = System.currentTimeMillis();
        // Offsets are compared with ±0.5 and the first matching branch wins. offx 0.2, offy -0.8
        // gives 2; 0.8, 0.8 gives 1; -0.8, 0.8 gives 3; -0.8, 0 gives 0; 0.1, 0.1 falls in the
        // center and sends -1.
        if (offx < -0.5 && offy < -0.5 || offx < 0.5 && offy < -0.5) {
            controlListen.controlViewDirectionListen(2);
        } else if (offx > 0.5 && offy > -0.5 || offx > 0.5 && offy < 0.5) {
            controlListen.controlViewDirectionListen(1);
        } else if (offx < 0.5 && offy > 0.5 || offx > -0.5 && offy > 0.5) {
            controlListen.controlViewDirectionListen(3);
        } else if (offx < -0.5 && offy < 0.5 || offx < -0.5 && offy > -0.5) {
            controlListen.controlViewDirectionListen(0);
        } else {
            controlListen.controlViewDirectionListen(-1);
        }
    }
    
    @Override
    public void controllerViewUp(float offx, float offy) {
    
    }
    
    public void showZoomSizeTxt(boolean isShow, String size) {
        // Everything runs through post, so the worker threads from the zoom buttons can call this
        // safely and the view is always changed on the UI thread.
        myViewBinding.deviceDetailVideoViewSelectZoomTxt.post(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    myViewBinding.deviceDetailVideoViewSelectZoomTxt.setText(size);
                    myViewBinding.deviceDetailVideoViewSelectZoomTxt.setVisibility(VISIBLE);
                } else {
                    // Each release cancels the earlier hide timer, so the label stays up for a
                    // full 3 seconds after the last release.
                    if (showZoomDisposable != null) {
                        showZoomDisposable.dispose();
                    }
                    // The timer runs on RxJava's default timer scheduler and is observed on the
                    // main thread. The label is hidden in onComplete, which follows the single
                    // tick, and also on error.
                    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    showZoomDisposable = d;
                                }
                                
                                @Override
                                public void onNext(Long aLong) {
                                
                                }
                                
                                @Override
                                public void onError(Throwable e) {
                                    myViewBinding.deviceDetailVideoViewSelectZoomTxt.setVisibility(GONE);
                                }
                                
                                @Override
                                public void onComplete() {
                                    myViewBinding.deviceDetailVideoViewSelectZoomTxt.setVisibility(GONE);
                                }
                            });
                }
            }
        });
    }
    
    @Override
    public void destroyView() {
        // Cancels both pending timers and clears the references so no callback touches the views
        // after teardown, then lets the base class finish its cleanup.
        if (showZoomDisposable != null) {
            showZoomDisposable.dispose();
            showZoomDisposable = null;
        }
        
        if (hideSmallViewDisposable != null) {
            hideSmallViewDisposable.dispose();
            hideSmallViewDisposable = null;
        }
        
        super.destroyView();
    }
}
