/*
 * Base activity for a camera's live-view detail screen. createdViewByBase restores the device, its
 * config, the full-screen flag and the selected camera from a saved state, then builds a
 * DeviceDetailPresenter and starts it. initView reads the device from the launch bundle, registers
 * on EventBus, sets the window mode, creates myHandler and picks the first selected camera before
 * connecting MQTT. initDeviceInfoView sets up the small and large video views from the device's
 * capabilities and sharing rights, then posts a first status message to myHandler. deviceInfoBean,
 * multiDeviceSelectIndex, deviceCanPTZ and myHandler are shared by these steps, so myHandler must
 * exist before initDeviceInfoView runs.
 */
package com.ralmerex.lot.ui.device.detail;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;
import android.util.SparseBooleanArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.lan.DeviceDetailLANActivity;
import com.ralmerex.lot.ui.device.detail.view.VideoResolutionPopup;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.detail.view.message.DeviceDetailAlarmMsgFragment;
import com.ralmerex.lot.ui.device.detail.view.zoom.DeviceSetZoomFragment;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAutoPresetPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.ui.must_buy_service_device.MustBuyServiceDeviceActivity;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import io.reactivex.rxjava3.disposables.Disposable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding>
        implements DeviceDetailContract.View, NxtIoT.IotUpMessageListener, DeviceDetailMenuAdapter.AdapterListen,
        View.OnTouchListener, ViewDeviceDetailVideoBase.DeviceVideoControlListen, MqttTimeOutListen {
    /**
     * Key name kept as a public constant; nothing in this class reads it.
     */
    public static final String Need_Initial_Delay = "Need_Initial_Delay";
    /**
     * Static, so its value is shared by every instance of every subclass, not reset per screen.
     */
    protected static boolean hasRetryPlay;

    protected DeviceDetailPresenter mPresenter;
    protected IotDeviceInfoBean deviceInfoBean;
    public String peerid;
    public String ownid;
    public String sessionId;
    /**
     * Key under which deviceInfoBean is read back from the saved-instance bundle in
     * createdViewByBase.
     */
    protected String deviceInfoBean_Save = "deviceInfoBean_Save";
    protected String recordSavePath2 = "";
    protected boolean clickSaveShotVideo;
    protected String currentSavePath, recordSavePath, snapSavePath;
    protected boolean isFullScreen = false;
    /**
     * Key for the saved full-screen flag, read back in createdViewByBase.
     */
    protected String Full_Mode_Save = "Full_Mode_Save";
    protected float zoomSeekBarProgress = 1;
    protected DpsDeviceBaseConfigBean baseConfigBean1, baseConfigBean2, baseConfigBean;
    protected DeviceHistoryPositionBean position;
    /**
     * Defaults for a new screen: mute on, data channel on, MQTT reconnect allowed, and talk,
     * record, P2P, MQTT and live play all off.
     */
    protected boolean isUseDataChennel = true, isPhone = false, ismute = true, isspeek = false,
            speakNeedExit = false, isRecordVideo = false, isP2PConnect = false, isMQTTConnect = false,
            reconnectMQtt = true, isCanLivePlay = false;
    protected int resolution_current = 1, resolution_change = 1;
    protected boolean deviceSleep = false;
    protected String resolution_current_name, resolution_change_name;
    /**
     * Key for the saved DpsDeviceBaseConfigBean, read back in createdViewByBase.
     */
    protected String baseConfigBean_Save = "baseConfigBean_Save";
    private long sendZoomTime;
    protected int maxRetryCount = 3, retryCount;
    protected boolean getDevicePrePosition, hasRecordAudioPermission;
    protected String iceserver, p2pID, p2pID2, p2pID3;
    //更新监控速度的定时器
    protected Disposable speedDisposable;
    protected float currentProgress = 1;
    protected boolean showLiveIntercomToast;
    protected DeviceControllerFragment deviceControllerFragment;
    protected boolean devicePhoneNow;
    private boolean deviceStarPhone;
    protected boolean isShowAudioPermissionDialog;
    protected boolean checkOffLine;
    protected Disposable checkOffLineDisposable;
    protected boolean callPhoneLoading;
    protected int callMode;
    protected boolean needSwitchSmall;
    protected Disposable timeoutResendGetDeviceConfigDisposable;
    //消息
    protected DeviceDetailAlarmMsgFragment alarmMsgFragment;
    //切换清晰度listview
    protected VideoResolutionPopup videoResolutionPopup;
    protected boolean delayedPlayLive;
    protected MessageDialog deviceP2pOffLineDialog;
    private MessageDialog SDNeedInitDialog;
    private MessageDialog checkAppOTAUpInfoDialog;
    private MessageDialog goSetWifiMsgDialog;
    private MessageDialog noICCIdDialog;
    private MessageDialog olineMaxNumDialog;
    private MessageDialog otaDialog;
    private MessageDialog playTimeOutDialog;
    protected DpsAutoPresetPositionBean dpsAutoPresetPositionBean;
    protected boolean getDeviceZoomPrePosition;
    //放大缩小的fragment
    protected DeviceSetZoomFragment setZoomFragment;
    protected BaseFragment defaultFragment;
    protected DeviceDetailMenuAdapter menuAdapter;
    protected boolean isStopLivePlay;
    //当前的主题模式
    public int currentThemeMode;
    //是否是多目射界设备
    protected boolean isMultiStreamDevice;
    //控制多目射界
    protected ArrayMap<String, Float> doubleDeviceZoom;
    //切换大小码流
    protected int needSwitchSmall_Type;
    protected boolean isSaveExitImage;
    protected Disposable wakeDeviceWaitTimeOutDisposable;
    protected Disposable mqttGetDeviceInfoDisposable;
    protected Disposable mqttTimeOutDisposable;
    protected Disposable playHeartDisposable;
    private Disposable playTenMinDisposable;
    protected MyHandler myHandler;
    protected boolean isFake3Camera;
    protected SparseBooleanArray livePlaySuccessStatus = new SparseBooleanArray();
    /**
     * The 5 is only the starting capacity; the list itself is not limited in size.
     */
    protected ArrayList<Integer> averageCodeRate = new ArrayList<>(5);
    private int addTimeOutDpId;
    private boolean justRefreshBaseInfo;
    protected boolean selfExit;
    protected boolean supperPTZ;
    private int playHeartTime = 15;
    /**
     * -1 means no camera chosen yet; initView replaces it with 1 for gun-ball devices or 0
     * otherwise, unless a saved state already set it.
     */
    private int multiDeviceSelectIndex = -1;
    /**
     * Starts true and is cleared in initDeviceInfoView for shared devices whose auth string lacks
     * "4"; it gates both the PTZ and the zoom controls.
     */
    protected boolean deviceCanPTZ = true;
    private final int mqtt_time_out_time = 30;
    public int menuVpSelect = 0;
    private long touchQuickTime = 0L;

    protected boolean needGetOtherInfo = true;

    @Override
    public ActivityDeviceDetailNewBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceDetailNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            deviceInfoBean = savedInstanceState.getParcelable(deviceInfoBean_Save);
            baseConfigBean = (DpsDeviceBaseConfigBean) savedInstanceState.getSerializable(baseConfigBean_Save);
            isFullScreen = savedInstanceState.getBoolean(Full_Mode_Save, false);
            // The default here is 0, not -1, so after a restore the index is never -1 and
            // initView's gun-ball branch does not switch it back to camera 1. For example, a
            // restored 0 stays 0.
            multiDeviceSelectIndex = savedInstanceState.getInt("multiDeviceSelectIndex", 0);
            // Runs before the presenter is created, so fragments the system restored under these
            // tags are gone before this screen's new ones are added.
            clearSavedOldFragment();
            // Posted to the root view, so showDeviceBaseConfig runs on a later main-loop pass,
            // after this method and the rest of the setup have returned.
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    showDeviceBaseConfig();
                }
            });
        }
        // The presenter is not stored here; the next line dereferences mPresenter, which is
        // assigned only in setPresenter, so this construction must lead to setPresenter being
        // called.
        new DeviceDetailPresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void onTitleBackClick() {
        goBackByQuick();
    }

    /**
     * Each tag found is removed in its own committed transaction; a tag with no fragment is
     * skipped.
     */
    private void clearSavedOldFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment;
        fragment = fragmentManager.findFragmentByTag("setZoomFragment");
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
        fragment = fragmentManager.findFragmentByTag("deviceControllerFragment");
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
        fragment = fragmentManager.findFragmentByTag("alarmMsgFragment");
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        // The arrow button and the overlay view share one toggle: it hides or shows the content
        // below the video and the overlay together, and the arrow icon shows which state is
        // current.
        if (v.getId() == R.id.device_detail_menu_layout_show_hide_btn
                || v.getId() == R.id.device_detail_menu_layout_show_hide_view) {
            if (myViewBinding.deviceDetailVideoBelowViewContentLayout.getVisibility() == View.VISIBLE) {
                myViewBinding.deviceDetailVideoBelowViewContentLayout.setVisibility(View.GONE);
                myViewBinding.deviceDetailMenuLayoutShowHideView.setVisibility(View.GONE);
                myViewBinding.deviceDetailMenuLayoutShowHideBtn.setImageResource(R.mipmap.icon_left_double_arrow);
            } else {
                myViewBinding.deviceDetailVideoBelowViewContentLayout.setVisibility(View.VISIBLE);
                myViewBinding.deviceDetailMenuLayoutShowHideView.setVisibility(View.VISIBLE);
                myViewBinding.deviceDetailMenuLayoutShowHideBtn.setImageResource(R.mipmap.icon_right_double_arrow);
            }
        } else if (v.getId() == R.id.device_detail_reconnect_error_camera_btn) {
            // The reconnect button is hidden before live play restarts, so a second tap can't
            // start play twice while the first attempt runs.
            showReconnectBtn(false);
            starLivePlay();
        } else if (v.getId() == R.id.must_buy_cloud_service_btn) {
            Bundle bundle = new Bundle();
            // The device goes to the service-purchase screen under the same "KEY_DATA" key that
            // initView reads.
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(MustBuyServiceDeviceActivity.class, bundle);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void setPresenter(DeviceDetailContract.Presenter presenter) {
        // The cast requires a DeviceDetailPresenter; any other Contract.Presenter would throw
        // ClassCastException.
        mPresenter = (DeviceDetailPresenter) presenter;
    }

    /**
     * Delivered on the main thread whenever a FinishDeviceDetailActivity event is posted; this
     * only works after initView has registered this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivty(EvenBusBase.FinishDeviceDetailActivity finishViewActivity) {
        finishActivity(this);
    }

    @Override
    public void initView() {
        // A bean restored in createdViewByBase takes priority over the launch bundle.
        if (deviceInfoBean == null) {
            deviceInfoBean = getBundle().getParcelable("KEY_DATA");
            if (deviceInfoBean == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.device_not_find));
                // Returns before EventBus registration and handler creation, so a screen opened
                // without a device registers nothing.
                goBackByQuick();
                return;
            }
        }
        mPresenter.setMqttMsgId(deviceInfoBean);
        // Copies the theme mode as it is now; later theme changes do not update this field.
        currentThemeMode = isNightMode;
        EventBus.getDefault().register(this);
        // The restored full-screen flag picks between the two argument sets; a first launch takes
        // the else branch.
        if (isFullScreen)
            setFullscreen(false, false, false);
        else
            setFullscreen(true, true, false);
        // The handler runs on the main looper and holds the activity only through a SoftReference.
        myHandler = new MyHandler(Looper.getMainLooper(), new SoftReference<>(this));
        doubleDeviceZoom = new ArrayMap<>();
        // Gun-ball devices open on camera index 1 and switch the current device id to the second
        // id. For example, -1 becomes 1 with getDeviceId2(); other devices get -1 becoming 0 and
        // keep their id.
        if (deviceInfoBean.isGunBallDevice() && multiDeviceSelectIndex == -1) {//炮筒
            multiDeviceSelectIndex = 1;//选择从摄像头
            deviceInfoBean.setCurrentDeviceId(deviceInfoBean.getDeviceId2());
        } else if (multiDeviceSelectIndex == -1) {
            multiDeviceSelectIndex = 0;
        }
        // Comes after the camera choice above, so any change to the current device id has already
        // been made when the MQTT connection is set up.
        connectDeviceMQTT();
        onShowFullScreen();
        // On tablets without these functions, the menu pager and its page dots are made INVISIBLE,
        // so they still take up layout space.
        if (isTabletDeviceNoFunctions()) {
            myViewBinding.deviceDetailMenuVp.setVisibility(View.INVISIBLE);
            myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.INVISIBLE);
        }
    }

    /*显示设备的基本信息*/
    private void initDeviceInfoView() {
        // Both the small and the large video views get the same device so they show the same
        // camera layout.
        myViewBinding.deviceDetailVideoSmallView.showMultiSmallVideoView(deviceInfoBean);
        myViewBinding.deviceDetailVideoLargeView.showMultiSmallVideoView(deviceInfoBean);
        // The assignment both stores the multi-stream flag in isMultiStreamDevice and picks the
        // branch; single-stream devices use the single getP2pid().
        if (isMultiStreamDevice = deviceInfoBean.isMultiDevice()) {
            p2pID = deviceInfoBean.getP2pIdFirst();
            p2pID2 = deviceInfoBean.getP2pIdSecond();
            p2pID3 = deviceInfoBean.getP2pIdSecond();
            isFake3Camera = deviceInfoBean.getDeviceProductType() == 4;
            // For fake-three devices, the scroll view stops passing touch events to its children,
            // and the second device id becomes current.
            if (deviceInfoBean.isFake3Device()) {
                myViewBinding.deviceDetailScrollView.setSendEventToChildren(false);
                deviceInfoBean.setCurrentDeviceId(deviceInfoBean.getDeviceId2());
                myViewBinding.deviceDetailVideoSmallView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (deviceInfoBean.getDeviceProductType() == 4) {
                            myViewBinding.deviceDetailVideoSmallView.showSelectCameraColorLine(2);
                        } else {
                            myViewBinding.deviceDetailVideoSmallView.showSelectCameraColorLine(1);
                        }
                    }
                }, 500);
            }
            // The select background and the click listeners are set up in a post, once the small
            // view's child views have been laid out, starting from the chosen
            // multiDeviceSelectIndex.
            if (deviceInfoBean.isMultiCameraControlDevice()) {
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewSelectBg.post(new Runnable() {
                    @Override
                    public void run() {
                        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewSelectBg.setBackgroundResource(R.drawable.bg_video_select);
                        myViewBinding.deviceDetailVideoSmallView.initAliVideoViewClickListen(multiDeviceSelectIndex);
                    }
                });
            }
        } else {
            p2pID = deviceInfoBean.getP2pid();
        }
        hasRecordAudioPermission = checkPermission("android.permission.RECORD_AUDIO");
        // On tablets the menu toggle button is hidden but still gets click listeners, and the
        // resolution buttons are hidden on both video views.
        if (isTabletDevice()) {//平板
            myViewBinding.deviceDetailMenuLayoutShowHideBtn.setVisibility(View.GONE);
            myViewBinding.deviceDetailMenuLayoutShowHideBtn.setOnClickListener(this);
            myViewBinding.deviceDetailMenuLayoutShowHideView.setOnClickListener(this);
            myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setVisibility(View.GONE);
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setVisibility(View.GONE);
        } else if (isMultiStreamDevice) {
            myViewBinding.deviceDetailVideoBelowViewLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Sets a minimum height of 35% of the screen for the area below the video. For
                    // example, with Screen_Height 2000 and a 600 px layout, the height is raised
                    // to 700; a taller layout is never shrunk.
                    int minHeight = (int) (MyConstants.Screen_Height * 0.35);
                    int height = myViewBinding.deviceDetailVideoBelowViewLayout.getHeight();
                    ConstraintLayout.LayoutParams layoutParams =
                            (ConstraintLayout.LayoutParams) myViewBinding.deviceDetailVideoBelowViewLayout.getLayoutParams();
                    if (height < minHeight) {
                        layoutParams.height = minHeight;
                        myViewBinding.deviceDetailVideoBelowViewLayout.setLayoutParams(layoutParams);
                    }
                }
            });
        }
        if (deviceInfoBean.getNewModelCapacity() != null) {
            if (!deviceInfoBean.getNewModelCapacity().getPip().hasPip()) {
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlPipBtn.setVisibility(View.GONE);
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlPipBtn.setVisibility(View.GONE);
            }
            // Both pixel sizes must be nonzero; if either is 0, the presenter keeps its own
            // snapshot width and height.
            if (deviceInfoBean.getNewModelCapacity().getImageConfiguration().getPixelWidth() != 0
                    && deviceInfoBean.getNewModelCapacity().getImageConfiguration().getPixelHigh() != 0) {
                mPresenter.shotImgWidth = deviceInfoBean.getNewModelCapacity().getImageConfiguration().getPixelWidth();
                mPresenter.shotImgHeight = deviceInfoBean.getNewModelCapacity().getImageConfiguration().getPixelHigh();
            }
            if (deviceInfoBean.isShared()) {
                // A shared device allows PTZ only when its auth string contains "4"; a null auth
                // turns it off. Devices that are not shared keep the default true.
                deviceCanPTZ = deviceInfoBean.getAuth() != null && deviceInfoBean.getAuth().contains("4");
            } //云台
            // Gun-ball devices never show PTZ on the large view, whatever their capability says.
            if (deviceInfoBean.isGunBallDevice()) {
                myViewBinding.deviceDetailVideoLargeView.setShowPTZ(false);
            } else {
                myViewBinding.deviceDetailVideoLargeView.setShowPTZ(deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl() && deviceCanPTZ);
            }//放大
            // Zoom is shown only when the device supports it and deviceCanPTZ is true, so a shared
            // device without "4" loses zoom as well.
            myViewBinding.deviceDetailVideoLargeView.setShowZoom(deviceInfoBean.getNewModelCapacity().getZoomAndMagnify().hasZoom() && deviceCanPTZ);
        }
        myViewBinding.deviceDetailReconnectErrorCameraBtn.setOnClickListener(this);
        myViewBinding.deviceDetailVideoSmallView.setDeviceVideoControlListen(this);
        myViewBinding.deviceDetailVideoLargeView.setDeviceVideoControlListen(this);
        myViewBinding.deviceDetailVideoSmallView.setTitleName(deviceInfoBean.getNickname());
        myViewBinding.deviceDetailVideoLargeView.setTitleName(deviceInfoBean.getNickname());
        // If the pager's first child is a RecyclerView, its over-scroll effect is turned off.
        View childAt = myViewBinding.deviceDetailMenuVp.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        Message msg = myHandler.obtainMessage();
        // Picks the first status message: offline with status 3 marks the device as asleep and
        // sends what=6, any other offline case sends 2, and online sends 3. In every case obj is
        // false.
        if (!deviceInfoBean.isOnline()) {
            if (deviceInfoBean.getOnLineStatus() == 3) {
                deviceSleep = true;//临时禁用
                msg.what = 6;
            } else {
                msg.what = 2;
            }
        } else {
            msg.what = 3;
        }
        msg.obj = false;
        // Handled by myHandler later on the main thread, not during this call.
        myHandler.sendMessage(msg);
        // Reads the stored call mode, which falls back to 1 when nothing is saved.
        callMode = MMKVUtil.getInstance().getInt("Device_Call_Mode_Key", 1);
        int videoChatFunction = 0;
        // A shared device gets talk only with "4" in its auth string; a null auth is treated as
        // empty, so it gets no talk. An owned device always gets videoChatFunction 1.
        if (deviceInfoBean.isShared()) {
            String auth = deviceInfoBean.getAuth();
            if (auth == null)
                auth = "";
            if (auth.contains("4")) {
                videoChatFunction = 1;//是否是分享设备的权限
            }
        } else {
            // Reminders about 4G data, cloud storage, AI expiry and Wi-Fi setup are shown only for
            // owned devices that report capabilities, and never in the LAN subclass.
            if (!(this instanceof DeviceDetailLANActivity) && deviceInfoBean.getNewModelCapacity() != null) {
                if (deviceInfoBean.getNewModelCapacity().getDataTopUp().hasDataRecharge4G()) {
                    flow4GExpireRemind();//4G的流量剩余
                }
                if (deviceInfoBean.getNewModelCapacity().getiCloud().hasCloudStorage()) {
                    checkShowCloudServiceAD();
                    cloudServiceExpireRemind();
                }
                if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasAIIntelligentRecognition()) {
                    aiIntelligentExpireRemind();
                }
                showWiFiDeviceNotSetWiFiOnce();
            }
            videoChatFunction = 1;
        }
        boolean speakMode = videoChatFunction == 1;
        // The large view gets the talk permission together with the stored callMode.
        myViewBinding.deviceDetailVideoLargeView.setSpeakMode(speakMode, callMode, this);
    }

}
