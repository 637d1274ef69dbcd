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
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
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
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuBean;
import com.ralmerex.lot.utils.LogUtil;
import java.util.List;
import android.graphics.Bitmap;
import android.view.Gravity;
import com.ralmerex.lot.ui.album.AlbumActivity;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import java.io.File;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceNetTypeBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceOTABean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOnlineNumBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsResolutionInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSDCardBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsVoltageInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.general_setting.ota.DeviceOTAActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.NumberUtil;
import java.util.HashMap;
import java.util.Map;
import android.Manifest;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsGetPresetPositionBean;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.DeviceSdCardActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.TimeUnit;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.ui.ai.detail.AiIntelligentDetailActivity;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.MultipleSimultaneousScreensActivity;
import com.ralmerex.lot.ui.device.play_back.DevicePlayBackActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.DeviceSensorActivity;
import com.ralmerex.lot.ui.flow_4G.detail.Flow4GDetailActivity;
import com.ralmerex.lot.ui.message_alarm_detail.MessageAlarmDetailActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import androidx.fragment.app.FragmentTransaction;
import com.ralmerex.lot.ui.device.detail.view.control.AddOrEditDeviceControlPositionDialog;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.ralmerex.lot.ui.device.help.DeviceOfflineHelpActivity;
import com.ralmerex.lot.ui.device.setting.device_setting.DeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.multi_camera_device_setting.MultiCameraDeviceSettingActivity;
import com.ralmerex.lot.ui.device.detail.bean.DeviceAutoStopBean;
import com.trello.rxlifecycle4.android.ActivityEvent;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.ralmerex.lot.ui.cloud_service.set_meal.CloudServiceSetMealActivity;
import com.ralmerex.lot.ui.device.detail.view.OpenCloudServiceDialog;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Function;
import java.util.Locale;
import android.os.Handler;
import com.ralmerex.lot.ui.device.detail.view.FreeDataUsageDialog;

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
        currentThemeMode = nightMode;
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


    /**
     * 连接设备MQTT服务器
     */
    public void connectDeviceMQTT() {
        // A device with specialType 1 and no purchased cloud storage shows only the purchase
        // panel, with video controls and lower content hidden, and returns before any MQTT
        // connection is made.
        if (deviceInfoBean.getPurchaseCloudStorage() == 0 && deviceInfoBean.getSpecialType() == 1) {
            myViewBinding.includeMustBuyCloudService.getRoot().setVisibility(View.VISIBLE);
            myViewBinding.includeMustBuyCloudService.mustBuyCloudServiceBtn.setOnClickListener(this);
            myViewBinding.deviceDetailVideoSmallView.setTitleName(deviceInfoBean.getNickname());
            myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlLayout.setVisibility(View.GONE);
            myViewBinding.deviceDetailVideoBelowViewLayout.setVisibility(View.GONE);
            myViewBinding.deviceDetailVideoBelowViewContentLayout.setVisibility(View.GONE);
            initDeviceInfoView();
            return;
        }
        // A missing capability model means the device info is incomplete. If the device id is
        // empty or equal to the product id, no detail is fetched, and only type 4 devices get
        // video control listeners. Otherwise the presenter fetches the detail, and getDeviceDetail
        // then connects.
        if (deviceInfoBean.getNewModelCapacity() == null) {
            if (TextUtils.isEmpty(deviceInfoBean.getDeviceId()) || deviceInfoBean.getDeviceId().equals(deviceInfoBean.getProductId())) {
                if (deviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_Lan) {
                    myViewBinding.deviceDetailVideoSmallView.setDeviceVideoControlListen(this);
                    myViewBinding.deviceDetailVideoLargeView.setDeviceVideoControlListen(this);
                }
                return;
            } else {
                mPresenter.getDeviceDetail(deviceInfoBean.getDeviceId());
                return;
            }
        }
        // The menu is built only on the first call; later rebuilds come from
        // refreshDeviceMenuCallMode.
        if (menuAdapter == null) mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
        mPresenter.connectDeviceMQTT(deviceInfoBean, this);
        initDeviceInfoView();
    }



    /**
     * 初始化MQTT服务器连接后，获取设备信息
     */
    public void getBaseDeviceInfoMQTT() {
        // Posting to the root view runs the body on the main thread after the current UI work,
        // when the connection flag reflects the latest state.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (isMQTTConnect) {
                    if (baseConfigBean != null) {
                        showDeviceBaseConfig();
                    } else {
                        // With no cached config, this asks for the online count (commands 1213 and
                        // 301) and BasicCfg from the first device id. The second id is asked only
                        // when it is non-empty, and then the resend timeout is armed.
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_onlineNum, "onlineNum", 0, 1);
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 301, "onlineNum", 0, 1);
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                        if (!TextUtils.isEmpty(deviceInfoBean.getDeviceId2()))
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                        timeoutResendGetDeviceConfig();
                    }
                } else if (reconnectMQtt) {
                    // The flag is cleared before scheduling, so repeated calls while disconnected
                    // queue at most one reconnect, 1500 ms later.
                    reconnectMQtt = false;
                    myViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.connectDeviceMQTT(deviceInfoBean, BaseDeviceDetailActivity.this);
                        }
                    }, 1500);
                }
            }
        });
    }


    @Override
    public void getDeviceDetail(IotDeviceInfoBean deviceInfoBean) {
        // Replaces the incomplete bean with the fetched one and refreshes the view before
        // connecting, so the connection uses the full detail.
        this.deviceInfoBean = deviceInfoBean;
        initDeviceInfoView();
        mPresenter.connectDeviceMQTT(this.deviceInfoBean, BaseDeviceDetailActivity.this);
    }


    /**
     * Runs on the main thread and updates the nickname in the bean and in the titles of both the
     * small and large video views; deviceInfoBean must already be set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceName(EvenBusBase.RefreshDeviceNickName name) {
        deviceInfoBean.setNickname(name.deviceNickName);
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewTitle.setText(name.deviceNickName);
        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewBack.setText(name.deviceNickName);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceMenuCallMode(EvenBusBase.RefreshDeviceDetailMenuAdapter adapter) {
        LogUtil.e("tttttt", "变更通话模式 1=电话，2=对讲");
        // Ignored until both device info and base config are loaded. It rebuilds the menu and
        // re-reads the call mode, default 1, for the large view and the menu.
        if (deviceInfoBean != null && baseConfigBean != null) {
            mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
            callMode = MMKVUtil.getInstance().getInt("Device_Call_Mode_Key", 1);
            myViewBinding.deviceDetailVideoLargeView.setCallMode(true, callMode);
            refreshDeviceMenuPhoneCallMode(callMode);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        selfExit = false;
        isSaveExitImage = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//亮屏
        if (deviceInfoBean != null) {
            // Each resume reloads the saved resolution and resets the default view before any
            // playback restarts.
            resolution_current = getResolutionToLocal();
            initDefaultView();
            if (deviceInfoBean.isOnline()) {
                if (mPresenter != null && justRefreshBaseInfo) {
                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                }
                if (isCanLivePlay) {
                    // Both views restart playback because either one may be the visible one.
                    myViewBinding.deviceDetailVideoSmallView.starPlayVideo(true);
                    myViewBinding.deviceDetailVideoLargeView.starPlayVideo(true);
                }
                myViewBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After a 600 ms delay, P2P is started only if not already connected and
                        // the device is not AOV; AOV devices are woken below instead.
                        if (!isP2PConnect && !deviceInfoBean.isAOVDevice()) {
                            initLiveP2P();
                        }
                        LogUtil.e("kkkkkkkk11", isP2PConnect + "----" + baseConfigBean + "----" + isMQTTConnect);
                    }
                }, 600);
            }
            // An AOV device is woken when online or when its online status is 3. The loading
            // dialog appears only when it is not already online.
            if (deviceInfoBean.isAOVDevice() && (deviceInfoBean.isOnline() || deviceInfoBean.getOnLineStatus() == 3)) {
                if (!deviceInfoBean.isOnline()) showLoadingDialog(true, "正在唤醒中");
                mPresenter.wakeDevice(deviceInfoBean.getDeviceId1());
            }
            if (playTimeOutDialog != null) playTimeOutDialog.dismiss();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        selfExit = true;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isSaveExitImage = true;
        // Recording is stopped before saveShotVideo so the capture does not run while a recording
        // is still open.
        if (isRecordVideo) stopRecordVideo();
        saveShotVideo();
        // Notifies the multi-screen view to do its delayed load once this screen is paused.
        EventBus.getDefault().post(new EvenBusBase.DelayLoadMultipleSimultaneousScreensActivity());
    }


    @Override
    protected void onStart() {
        // deviceInfoBean is read without a null check here, so it must be set before the activity
        // starts.
        if (isCanLivePlay) {
            if (deviceInfoBean.isOnline()) {
                playTenMin();
            }
        }
        // Connects on every start and disconnects in onStop, so each visible period has its own
        // MQTT session.
        mPresenter.connectDeviceMQTT(deviceInfoBean, this);
        super.onStart();
    }


    @Override
    protected void onStop() {
        // Cancels the pending MQTT device-info request so it cannot complete after the screen has
        // stopped.
        if (mqttGetDeviceInfoDisposable != null) {
            mqttGetDeviceInfoDisposable.dispose();
            mqttGetDeviceInfoDisposable = null;
        }
        if (isFullScreen) {
            switch2Fullscreen();
        }
        stopPlayTenMin();
        mPresenter.disconnectDeviceMQTT(deviceInfoBean, this);
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // Dialogs close first. Listeners are then detached from both video views before
        // destroyView, so the views no longer call back into this activity.
        dismissDialogPopup();
        removerMqttTimeOutListen();
        myViewBinding.deviceDetailVideoSmallView.setDeviceVideoControlListen(null);
        myViewBinding.deviceDetailVideoLargeView.setDeviceVideoControlListen(null);
        myViewBinding.deviceDetailVideoSmallView.destroyView();
        myViewBinding.deviceDetailVideoLargeView.destroyView();
        myViewBinding.deviceDetailRootLayout.removeAllViews();
        if (speedDisposable != null) {
            speedDisposable.dispose();
            speedDisposable = null;
        }
        if (checkOffLineDisposable != null) {
            checkOffLineDisposable.dispose();
            checkOffLineDisposable = null;
        }
        if (timeoutResendGetDeviceConfigDisposable != null) {
            timeoutResendGetDeviceConfigDisposable.dispose();
            timeoutResendGetDeviceConfigDisposable = null;
        }
        if (wakeDeviceWaitTimeOutDisposable != null) wakeDeviceWaitTimeOutDisposable.dispose();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        if (deviceControllerFragment != null) deviceControllerFragment = null;
        if (alarmMsgFragment != null) alarmMsgFragment = null;
        if (setZoomFragment != null) setZoomFragment = null;
        if (defaultFragment != null) defaultFragment = null;
        if (playHeartDisposable != null) {
            playHeartDisposable.dispose();
            playHeartDisposable = null;
        }
        // Unregisters the @Subscribe handlers above; after this, nickname and call-mode events no
        // longer reach this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void dismissDialogPopup() {
        if (videoResolutionPopup != null) videoResolutionPopup.dismiss();
        if (playTimeOutDialog != null) playTimeOutDialog.closeDialog();
        if (SDNeedInitDialog != null) SDNeedInitDialog.closeDialog();
        if (goSetWifiMsgDialog != null) goSetWifiMsgDialog.closeDialog();
        if (checkAppOTAUpInfoDialog != null) checkAppOTAUpInfoDialog.closeDialog();
        if (otaDialog != null) otaDialog.closeDialog();
        if (olineMaxNumDialog != null) olineMaxNumDialog.closeDialog();
        if (deviceP2pOffLineDialog != null) deviceP2pOffLineDialog.closeDialog();
    }



    @Override
    public void getMenuAdapterData(List<DeviceDetailMenuBean> menuAdapterData) {
        // One dot is added per menu page, and only when there is more than one page. Dot 0 is
        // highlighted and the others get a 3 px left margin; for example, 3 pages give 3 dots with
        // the first highlighted, and 1 page gives none.
        int listSize = menuAdapterData.size();
        myViewBinding.deviceDetailMenuVpPoint.removeAllViews();
        for (int i = 0; i < listSize && listSize > 1; i++) {
            View vp = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 10);
            if (i == 0) {
                vp.setBackgroundResource(R.drawable.bg_login_button);
            } else {
                vp.setBackgroundResource(R.mipmap.indicator_bg);
                params.setMargins(3, 0, 0, 0);
            }
            vp.setLayoutParams(params);
            myViewBinding.deviceDetailMenuVpPoint.addView(vp);
        }
        // The first call creates the adapter and the page callback. Later calls only swap the data
        // and return to page 0, so the callback is registered once.
        if (menuAdapter == null) {
            menuAdapter = new DeviceDetailMenuAdapter(menuAdapterData, this);
            menuAdapter.setTouchListener(this);
            myViewBinding.deviceDetailMenuVp.setAdapter(menuAdapter);
            myViewBinding.deviceDetailMenuVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The dot-count check covers the single-page case, where no dots exist and
                    // getChildAt would return null.
                    if (menuVpSelect != position && myViewBinding.deviceDetailMenuVpPoint.getChildCount() > 0) {
                        myViewBinding.deviceDetailMenuVpPoint.getChildAt(menuVpSelect).setBackgroundResource(R.mipmap.indicator_bg);
                        myViewBinding.deviceDetailMenuVpPoint.getChildAt(position).setBackgroundResource(R.drawable.bg_login_button);
                        menuVpSelect = position;
                    }
                }
            });
        } else {
            menuAdapter.setData(menuAdapterData);
            myViewBinding.deviceDetailMenuVp.setCurrentItem(0);
            // Resets the highlight index to match setCurrentItem(0). The dots were rebuilt above
            // with dot 0 already highlighted.
            menuVpSelect = 0;
            // While a phone call is active in phone mode, the first menu item named like the phone
            // string gets the close icon. Only that page is refreshed, and the search stops at the
            // first match.
            if (callMode == 1 && isPhone) {
                String phoneStr = getStringByResId(R.string.device_phone);
                for (int i = 0; i < menuAdapter.getData().size(); i++) {
                    for (DeviceDetailMenuBean.Item item : menuAdapter.getData().get(i).getItemList()) {
                        if (phoneStr.equals(item.getName())) {
                            item.setResId(R.mipmap.icon_device_menu_phone_close);
                            menuAdapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        }
    }


	protected void resetRetryCount() {
		retryCount = 0;
	}


	/**
	 * With the default maximum of 3, retryCount values 0, 1 and 2 allow another attempt and 3
	 * stops; a screen that is not active never retries.
	 */
	protected boolean needAutoReconnect() {
		return isActive && retryCount < maxRetryCount;
	}


	/**
	 * A true delay posts the live restart 300 ms later, otherwise it is posted at once; MyHandler
	 * does the actual restart when it receives what == 10082.
	 */
	protected void autoRetry(boolean delay) {
		if (needAutoReconnect()) {
			LogUtil.e("DeviceDetailAliYunActivity", "autoRetry   retryCount:" + retryCount);
			if (delay) {
				myHandler.sendEmptyMessageDelayed(10082, 300);// 直播自动开启
			} else {
				myHandler.sendEmptyMessage(10082);

			}
		} else {
			LogUtil.e("DeviceDetailAliYunActivity", "autoRetry   重连失败");

			showBufferLoading(false);
			// Example: if livePlaySuccessStatus holds {1:true, 2:false, 3:false}, the toast gets
			// "2 3 " and the method returns without the generic timeout message. If every channel
			// succeeded, the timeout message below is shown.
			if (isMultiStreamDevice) {
				StringBuilder stringBuilder = new StringBuilder();
				for (int i = 0; i < livePlaySuccessStatus.size(); i++) {
					boolean b = livePlaySuccessStatus.valueAt(i);
					if (!b) {
						stringBuilder.append(livePlaySuccessStatus.keyAt(i)).append(" ");
					}
				}
				if (stringBuilder.length() > 0) {
					ToastUtil.showToastLong(String.format(getString(R.string.live_retry_error_num), stringBuilder.toString()));// 视频通道超时
					return;
				}
			}

			showErrorStatusMsg(getStringByResId(R.string.net_error_for_time_out));
		}
	}


	/**
	 * The shorter overloads pass an empty id message and channel 0.
	 */
	protected void showErrorStatusMsg(String errorMsg) {
		showErrorStatusMsg(errorMsg, "");

	}


	protected void showErrorStatusMsg(String errorMsg, String btnText) {
		showErrorStatusMsg(errorMsg, btnText, 0);
	}

	protected void showErrorStatusMsg(String errorMsg, String btnText, int offLineBtnTag) {
		// Online AOV devices return early, so neither video view shows an error.
		if (deviceInfoBean.isOnline() && deviceInfoBean.isAOVDevice()) {// 在线的AOV设备不显示错误信息
			return;
		}
		// Both the small and the large view get the same error, so whichever one is visible stays
		// consistent.
		myViewBinding.deviceDetailVideoSmallView.starPlayVideo(false,errorMsg, btnText,offLineBtnTag);
		myViewBinding.deviceDetailVideoLargeView.starPlayVideo(false,errorMsg, btnText,offLineBtnTag);
	}



	// 判断设备是否唤醒
	protected void deviceIsOnLine(boolean wakeUpError) {

		// Requests made before myHandler is assigned are dropped silently.
		if (myHandler == null) {
			return;
		}
		// The wake-up result travels as the message obj under what == 1; MyHandler decides what
		// the screen does with it.
		Message message = myHandler.obtainMessage();
		message.what = 1;
		message.obj = wakeUpError;
		myHandler.sendMessage(message);
	}


	protected void showBufferLoading(boolean show) {
		if (myHandler == null) {
			return;
		}
		Message message = myHandler.obtainMessage();
		// what == 4 carries the show flag to MyHandler, which toggles the buffering indicator.
		message.what = 4;
		message.obj = show;
		myHandler.sendMessage(message);
	}


	public void setMultiDeviceView() {
		// 集团设备，
		myViewBinding.deviceDetailMenuVp.setVisibility(View.GONE);
		myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.GONE);
		if (deviceControllerFragment != null) {
			if (baseConfigBean != null) {
				// The sleep state is passed on only once the base configuration has been loaded.
				deviceControllerFragment.setDeviceSleep(deviceSleep);
			}
			deviceControllerFragment.hideCloseBtn(false);
			deviceControllerFragment.setFragmentDismissListen(new DeviceControllerFragment.FragmentDismissListen() {

				@Override
				public void dismiss() {// 操控界面关闭监听
					myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
					myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);
					if(alarmMsgFragment!=null){
						// commitNowAllowingStateLoss runs the hide synchronously and does not
						// throw if the state has already been saved.
						getSupportFragmentManager().beginTransaction().hide(deviceControllerFragment).hide(alarmMsgFragment).commitNowAllowingStateLoss();

					}else {

						getSupportFragmentManager().beginTransaction().hide(deviceControllerFragment).commitNowAllowingStateLoss();
					}

				}
			});
		}
	}


	@Override
	public void onCallMode(boolean callModel) {
		// deviceStarPhone records which case sent the BasicCfg get request (199): false when a
		// call is already running, true when the user asked to start one.
		if (devicePhoneNow) {
			// 设备处于通话模式。
			ToastUtil.showToastShort(getStringByResId(R.string.voice_intercom_existed));//语音对讲已打开
			deviceStarPhone = false;
			mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_BasicCfg
					, "BasicCfg", "get");// 获取参数

		} else {
			if (callModel) {
				// 点击了通话模式。
				deviceStarPhone = true;
				mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_BasicCfg
						, "BasicCfg", "get");// 获取参数
			} else {
				// Leaving call mode skips the config request and goes straight to CheckStarPhone.
				CheckStarPhone();
			}
		}
	}


	@Override
	public void connectMQTTService(boolean connect) {
		LogUtil.e("dddddd---","连接MQTT=="+connect);
		// The base config is requested only on a connection while baseConfigBean is still null, so
		// reconnects after it has loaded do not repeat the request.
		isMQTTConnect = connect;

		if (baseConfigBean == null&&connect) {// 刷新一次
			getBaseDeviceInfoMQTT();
		}

	}


	@Override
	public void smallImageClick() {
		myViewBinding.deviceDetailVideoSmallView.hideSmallImage();
		myViewBinding.deviceDetailVideoLargeView.hideSmallImage();
		Bundle bundle = new Bundle();
		if (currentSavePath.contains(".mp4")) {// 视频文件用播放界面打开
			bundle.putString("KEY_DATA", "file://" + currentSavePath);
			redirectActivity(VideoPlayActivity.class, bundle);
		} else {
			bundle.putString("KEY_DATA", currentSavePath);
			redirectActivity(AlbumActivity.class, bundle);
		}

	}


	@Override
	public void screenShot() {
		// Repeated fast taps are ignored so that only one capture runs.
		if (ClickTooQucik.isFastClick()) {
			return;
		}
		clickSaveShotVideo = true;
		saveShotVideo();
	}


	private void saveShotVideo() {
		Bitmap[] bitmaps = getScreenShotBitmap();
		saveScreenShot(bitmaps);
	}


	protected void saveScreenShot(Bitmap... bitmaps) {
		// Returns before recycling if there is no first bitmap. Only one branch below runs per
		// call: preset capture first, then the exit image, then a user screenshot.
		if(bitmaps==null||bitmaps.length==0){
			return;
		}
		Bitmap bitmap = bitmaps[0];
		if (bitmap == null) {
			return;
		}
		if (getDevicePrePosition || getDeviceZoomPrePosition) {

			// Both preset flags are cleared first, so a single capture serves one request. The
			// bitmap is chosen by which stream id equals getDeviceId; if it matches neither,
			// nothing is saved.
			getDevicePrePosition = false;
			getDeviceZoomPrePosition = false;
			if (deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId1())) {
				mPresenter.saveBitmap(bitmaps[0], deviceInfoBean.getDeviceId(), false);
			} else if (deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId2())) {
				// The second stream's bitmap is used for deviceId2 when it exists, otherwise the
				// first one.
				if (bitmaps[1] != null) {
					mPresenter.saveBitmap(bitmaps[1], deviceInfoBean.getDeviceId(), false);

				} else {
					mPresenter.saveBitmap(bitmaps[0], deviceInfoBean.getDeviceId(), false);
				}
			}
			if (deviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_ChuanTou) {
				showPrePosition();
			}
		} else {
			// The exit image is saved under deviceId1, other listeners are told to refresh it, and
			// the exit time is recorded. The cover is updated on the UI thread only while the
			// activity is still enabled.
			if (isSaveExitImage) {
				isSaveExitImage = false;
				mPresenter.saveBitmap(bitmap, deviceInfoBean.getDeviceId1(), false);
				EventBus.getDefault().post(new EvenBusBase.RefreshDeviceShotImage(deviceInfoBean.getDeviceId1()));
				MyConstants.deviceDetailExitTime.put(deviceInfoBean.getDeviceId1(), System.currentTimeMillis());
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (isActivityEnable()){
							myViewBinding.deviceDetailVideoSmallView.setVideoCover(MyConstants.getDeviceScreenshotPath(deviceInfoBean.getDeviceId1()));
							myViewBinding.deviceDetailVideoLargeView.setVideoCover(MyConstants.getDeviceScreenshotPath(deviceInfoBean.getDeviceId1()));
						}

					}
				});

			} else if (clickSaveShotVideo) {

				// Each non-null bitmap is saved under the current time in milliseconds.
				// snapSavePath keeps only the last path, so with two streams only the second one
				// is shown.
				for (Bitmap bitmap1 : bitmaps) {
					if (bitmap1 != null) {
						snapSavePath = mPresenter.saveBitmap(bitmap1, System.currentTimeMillis() + "", true);
					}
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showLoadingDialog(false);
						if (TextUtils.isEmpty(snapSavePath)) {
							ToastUtil.showToastShort(getStringByResId(R.string.msg_screenshoting_error), Gravity.CENTER
									, -MyConstants.Screen_Width / 2);// 截屏时发生异常
						} else {
							saveAndShowFile(snapSavePath);
						}
						// clickSaveShotVideo is reset only here, after the result has been shown
						// on the UI thread.
						clickSaveShotVideo = false;
					}
				});
			}


		}
		// Every bitmap is recycled once the save calls return, even on paths that saved nothing;
		// the UI runnables above use only file paths, not the bitmaps.
		int length = bitmaps.length;
		for (int i = 0; i < length; i++) {
			Bitmap bitmap1 = bitmaps[i];
			if (bitmap1 != null && !bitmap1.isRecycled()) {
				bitmap1.recycle();
			}
		}
	}


	protected void saveAndShowFile(String savePath) {
		currentSavePath = savePath;
		File file = new File(savePath);// 保存成功后显示文件
		// A file counts as saved only if it exists and is longer than 10 bytes; currentSavePath is
		// set either way.
		if (file.exists() && file.length() > 10) {
			myViewBinding.deviceDetailVideoSmallView.showSmallImage(savePath);
			myViewBinding.deviceDetailVideoLargeView.showSmallImage(savePath);

			if (isMultiStreamDevice) {
				// Multi-stream devices get a long toast offset by -60, single-stream devices a
				// short toast offset by half the screen width.
				ToastUtil.showToastLong(getString(R.string.device_video_record_save_multi_stream), Gravity.CENTER, -60);// 视频保存成功，点击查看！
			} else {
				ToastUtil.showToastShort(getResources().getString(R.string.device_video_record_save), Gravity.CENTER, -MyConstants.Screen_Width / 2);// 视频保存成功，点击查看！

			}

		} else {
			if (isMultiStreamDevice) {
				ToastUtil.showToastLong(getString(R.string.save_error), Gravity.CENTER, -60);
			} else {
				ToastUtil.showToastShort(getResources().getString(R.string.save_error), Gravity.CENTER, -MyConstants.Screen_Width / 2);
			}
		}
	}


    // Handles incoming device MQTT messages and updates the UI, resolution, zoom, voltage and OTA state.
    @Override
    public void messageArrived(String deviceId, String comment) {
        // Payloads containing "offline" anywhere are ignored, as are all messages once the
        // activity is finishing or destroyed.
        LogUtil.e("ddddddddddddddddddd", "设备详情MQTT 监听==deviceId=" + deviceId + "==comment=" + comment);
        if (isFinishing() || isDestroyed() || comment.contains("offline")) {
            return;
        }

        // All view work is posted to the main thread; isActive is checked again inside because the
        // screen can close between posting and running.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isActive) {
                    LogUtil.e("BaseDeviceDetailActivity", "==== 设备详情MQTT ==页面已关闭==");
                    return;
                }
                // A null result means the payload could not be parsed, and nothing is updated.
                MqttCommandInfoBean infoBean = DpsPairUtil.getDpInfo(comment);
                if (infoBean == null) {
                    return;
                }

                String msgid = DpsPairUtil.getDpMessageId(comment);
                int dpId = infoBean.getDpId();
                // Only replies whose message id the presenter sent are handled; dp 3001, 124 and
                // 127 bypass this check, so they are processed even when the device sends them on
                // its own.
                boolean mqttCommand = mPresenter.getMqttCommandUtil().checkMsgId(msgid);
                if (!mqttCommand && dpId != DpConstant.dpId_Wake_Device_Success && dpId != DpConstant.dpId_refuse_call && dpId != DpConstant.dpId_VbatGet) {
                    LogUtil.e("BaseDeviceDetailActivity", getLocalClassName() + "==== 不是本页面发送的指令 ====");
                    return;
                }

                // Any accepted message except dp 1300 marks the device online.
                if (dpId != DpConstant.dpId_keepalive) {
                    deviceInfoBean.setOnline(true);
                }
                if (dpId == DpConstant.dpId_Resolution) {
                    if (infoBean.getDpResults() == 0) {
                        // Both video views show the same button text, so every resolution change
                        // updates both.
                        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_change_name);
                        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_change_name);
                        resolution_current_name = resolution_change_name;
                        resolution_current = resolution_change;

                        // Only a successful dp 103 change is saved locally; a dp 200 reply updates
                        // the fields without saving.
                        saveResolutionToLocal(resolution_current);
                    } else {
                        ToastUtil.showToastShort(getString(R.string.change_resolution_error));
                        if (videoResolutionPopup != null) {
                            // Moves the popup highlight back to the level still in effect.
                            videoResolutionPopup.selectTextColor(videoResolutionPopup.getResolutionByName(resolution_current_name));
                        }

                        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_current_name);
                        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_current_name);
                    }
                } else if (dpId == DpConstant.dpId_GetScanningzoom) {
                    // dp 122 and dp 203 both pass the raw payload to addPresetPosition; only dp
                    // 122 also hides the loading dialog.
                    showLoadingDialog(false);
                    addPresetPosition(comment);
                } else if (dpId == DpConstant.dpId_refuse_call) {
                    // Answers with refuse_call value 1, then waits 1000 ms on the root view before
                    // setting isPhone and calling callPhone().
                    mPresenter.sendMessageToDeviceMQTT(deviceId, DpConstant.dpId_refuse_call, "refuse_call", 1);
                    ToastUtil.showToastLong("对方已挂断电话");
                    myViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isPhone = true;
                            callPhone();
                        }
                    }, 1000);
                } else if (dpId == DpConstant.dpId_onlineNum) {
                    //用于最大连接数
                    DpsOnlineNumBean dpsOnlineNumBean = DpsPairUtil.pairDpsOnlineNumBeanJson(comment);
                    // An online value of -1 means the connection limit is reached; the dialog
                    // shows the limit from dpMaxNum.
                    if (dpsOnlineNumBean != null && dpsOnlineNumBean.getDpOnline() == -1) {
                        //最大连接数
                        showOlineMaxNumDialog(dpsOnlineNumBean.getDpMaxNum());
                    }
                } else if (dpId == DpConstant.dpId_SDinfo) {
                    //获取内存卡状态
                    DpsSDCardBean sdCardBean = DpsPairUtil.pairSDCardJson(comment);
                    if (sdCardBean != null) {
                        // Only status 2 brings up the error dialog; other statuses are ignored.
                        if (sdCardBean.getStatus() == 2) {
                            showSDCardStatusErrorDialog();
                        }
                    }
                } else if (dpId == DpConstant.dpId_checkOnline) {
                    //设备在线
                    checkOffLine = true;
                    // The first online message also cancels the pending offline check, so it can
                    // no longer fire.
                    showLoadingDialog(false);

                    if (checkOffLineDisposable != null) {
                        checkOffLineDisposable.dispose();
                        checkOffLineDisposable = null;
                    }

                    deviceIsOnLine(true);
                    if (!isP2PConnect) {
                        initLiveP2P();
                    }
                } else if (dpId == DpConstant.dpId_checkNetSignal) {
                    //显示网络类型
                    DpsDeviceNetTypeBean dpsDeviceNetTypeBean = DpsPairUtil.pairDpsDeviceNetTypeJson(comment);
                    // The parsed bean is passed on even when it is null.
                    showDeviceNetType(dpsDeviceNetTypeBean);
                } else if (dpId == DpConstant.dpId_VbatGet) {
                    //电池电压
                    DpsVoltageInfoBean voltageInfoBean = DpsPairUtil.pairDpsDevVbatBeanJson(comment);
                    showDeviceVoltage(voltageInfoBean);
                } else if (infoBean.getDpId() == DpConstant.dpId_resolutionInfo) {
                    //获取分辨率
                    DpsResolutionInfoBean bean = DpsPairUtil.pairDpsResolutionInfoBeanJson(comment);
                    // Only positive sizes are kept, so a zero or missing size leaves the previous
                    // snapshot size unchanged.
                    if (bean != null && mPresenter != null && bean.getWidth() > 0 && bean.getHeight() > 0) {
                        mPresenter.shotImgWidth = bean.getWidth();
                        mPresenter.shotImgHeight = bean.getHeight();
                    }
                } else if (dpId == DpConstant.dpId_chargeInfo) {
                    //获取设备是否正在充电
                    MqttCommandInfoBean infoBean1 = DpsPairUtil.getDpInfo(comment);
                    if (infoBean1 != null) {
                        //获取是否是充电状态  0 ： 未充电   1   充电中
                        int dpValue = (int) infoBean1.getDpValue();
                        if (dpValue == 1) {
                            myViewBinding.deviceDetailVideoSmallView.setDeviceVbat(-1, R.mipmap.icon_device_voltage_charging);
                            myViewBinding.deviceDetailVideoLargeView.setDeviceVbat(-1, R.mipmap.icon_device_voltage_charging);
                        } else {
                            //获取电池电量
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_VbatGet, "VbatGet", "get");
                        }
                    }
                } else if (dpId == DpConstant.dpId_AutoCruiseGet) {
                    //获取巡航
                    dpsAutoPresetPositionBean = DpsPairUtil.pairDpsGetAutoPresetPositionJson(comment);
                    // The cruise toggle follows only the primary camera; replies from other ids
                    // update dpsAutoPresetPositionBean but not the fragment.
                    if (deviceControllerFragment != null && dpsAutoPresetPositionBean != null && deviceId.equals(deviceInfoBean.getDeviceId())) {
                        deviceControllerFragment.setOpenAutoCruise(dpsAutoPresetPositionBean.getEnable() == 1);
                    }
                } else if (dpId == DpConstant.dpId_PreGet) {
                    addPresetPosition(comment);
                } else if (dpId == DpConstant.dpId_AutoCruiseSet_New || dpId == DpConstant.dpId_AutoCruiseSet) {
                    //设置巡航返回
                    if (infoBean.getDpResults() != 0) {
                        ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                    }
                    if (deviceControllerFragment != null) {
                        dpsAutoPresetPositionBean = DpsPairUtil.pairDpsGetAutoPresetPositionJson(comment);
                        if (dpsAutoPresetPositionBean != null) {
                            deviceControllerFragment.setOpenAutoCruise(dpsAutoPresetPositionBean.getEnable() == 1);
                        }
                    }
                } else if (dpId == DpConstant.dpId_Preset || dpId == DpConstant.dpId_Preset_New) {
                    LogUtil.e("PTZ----", "操作完，重新获取信息");
                    // After a PTZ action the base config is read again from getDeviceId();
                    // clearing the flag keeps that reply from starting the other-config requests.
                    needGetOtherInfo = false;
                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                } else if (dpId == DpConstant.dpId_zoom) {
                    //变焦
                    if (infoBean.getDpResults() != 0) {
                        // The value goes through String.valueOf, so it is parsed whatever its
                        // boxed type; for example 25 becomes "25" and then 2.5f. This branch runs
                        // only when dpResults is nonzero.
                        float zoom = Float.parseFloat(String.valueOf(infoBean.getDpValue())) / 10.0F;
                        // Fragments are updated only while visible; the large video view is always
                        // updated.
                        if (deviceControllerFragment != null && deviceControllerFragment.isVisible) {
                            deviceControllerFragment.setZoomSeekBarProgress(zoom);
                        }
                        if (setZoomFragment != null && setZoomFragment.isVisible) {
                            setZoomFragment.setZoomSeekBarProgress(zoom);
                        }
                        myViewBinding.deviceDetailVideoLargeView.setZoomSeekBarProgress(zoom);
                    }
                } else if (dpId == DpConstant.dpId_dual) {
                    //画中画
                    if (infoBean.getDpResults() != 0) {
                        ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                        // On a failed PiP reply both views are set from the reply value, checked
                        // with equals(1), so only an Integer 1 turns PiP on.
                        myViewBinding.deviceDetailVideoSmallView.setOpenPiPStatus(infoBean.getDpValue().equals(1));
                        myViewBinding.deviceDetailVideoLargeView.setOpenPiPStatus(infoBean.getDpValue().equals(1));
                    }
                } else if (dpId == DpConstant.dpId_sleep) {
                    //设备唤醒
                    MqttCommandInfoBean infoBean1 = DpsPairUtil.getDpInfo(comment);
                    // Only a wake value of 0 starts wakeDeviceSuccess(), while dp 3001 starts it
                    // with no value check.
                    if (infoBean1 != null && (int) infoBean1.getDpValue() == 0) {
                        LogUtil.e("chuantou", "收到设备唤醒成功指令，开始初始化 dpId=115");
                        wakeDeviceSuccess();
                    }
                } else if (dpId == DpConstant.dpId_Wake_Device_Success) {
                    LogUtil.e("chuantou", "收到Aov唤醒成功指令，开始初始化dpId=3001");
                    wakeDeviceSuccess();
                } else if (dpId == DpConstant.dpId_BasicCfg) {
                    //基础配置
                    showLoadingDialog(false);

                    // The same payload is parsed twice, into the shared bean and into the
                    // per-camera bean chosen by comparing deviceId with getDeviceId1().
                    baseConfigBean = DpsPairUtil.pairDpsDeviceBaseConfigJson(comment);
                    if (deviceId.equals(deviceInfoBean.getDeviceId1())) {
                        baseConfigBean1 = DpsPairUtil.pairDpsDeviceBaseConfigJson(comment);
                        if (baseConfigBean1 != null && baseConfigBean2 != null) {
                            baseConfigBean2.setNewcall(baseConfigBean1.getNewcall());
                        }
                    } else {
                        baseConfigBean2 = DpsPairUtil.pairDpsDeviceBaseConfigJson(comment);
                        if (baseConfigBean2 != null && baseConfigBean1 != null) {
                            baseConfigBean2.setNewcall(baseConfigBean1.getNewcall());
                        }
                    }

                    if (baseConfigBean != null) {
                        // A valid reply stops the resend timer, so no further 199 requests are
                        // sent for it.
                        if (timeoutResendGetDeviceConfigDisposable != null) {
                            timeoutResendGetDeviceConfigDisposable.dispose();
                            timeoutResendGetDeviceConfigDisposable = null;
                        }
                        if (deviceInfoBean.isMultiCameraControlDevice()) {
                            // The device reports zoom in tenths; for example 35 becomes 3.5, which
                            // is stored per id and passed to both fragments when they exist.
                            float v = (float) (baseConfigBean.getZoom() / 10.00);
                            doubleDeviceZoom.put(deviceId, v);
                            if (deviceControllerFragment != null) {
                                deviceControllerFragment.setZoomSeekBarProgress(v);
                            }

                            if (setZoomFragment != null) {
                                setZoomFragment.setZoomSeekBarProgress(v);
                            }
                        }

                        showDeviceBaseConfig();

                        // A pending refresh counts only for getDeviceId(). Otherwise
                        // needGetOtherInfo either starts the other-config requests or, if it was
                        // cleared for a PTZ refresh, is reset for the next reply.
                        if (justRefreshBaseInfo && deviceInfoBean.getDeviceId().equals(deviceId)) {
                            justRefreshBaseInfo = false;
                            mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
                        } else {
                            if (needGetOtherInfo) {
                                getDeviceOtherConfigInfoByMQTT(deviceId);
                            } else {
                                needGetOtherInfo = true;
                            }
                        }
                    }
                } else if (dpId == DpConstant.dpId_resolutionGet) {
                    //获取分辨率
                    int dpValue = NumberUtil.parseInteger(infoBean.getDpValue() + "");
                    // Level 0 maps to FHD and 2 to UHD; any other value, including 1, shows HD,
                    // while the raw number is still stored as both current and change.
                    if (dpValue == 0) {
                        resolution_change_name = getStringByResId(R.string.resolution_fhd);
                    } else if (dpValue == 2) {
                        resolution_change_name = getStringByResId(R.string.resolution_uhd);
                    } else {
                        resolution_change_name = getStringByResId(R.string.resolution_hd);
                    }

                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_change_name);
                    myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_change_name);
                    resolution_current_name = resolution_change_name;
                    resolution_change = dpValue;
                    resolution_current = resolution_change;

                    if (videoResolutionPopup != null) {
                        videoResolutionPopup.selectTextColor(videoResolutionPopup.getResolutionByName(resolution_current_name));
                    }
                } else if (dpId == DpConstant.dpId_checkVoltage) {
                    //电池电压
                    myViewBinding.deviceDetailVideoSmallView.setDeviceVoltage(infoBean.getDpValue() + "v");
                    myViewBinding.deviceDetailVideoLargeView.setDeviceVoltage(infoBean.getDpValue() + "v");
                } else if (dpId == DpConstant.dpId_PTZ) {
                    int buttonStatus = (int) infoBean.getDpValue();
                    // Status 14 starts the same base-config refresh as dp 202 and 207.
                    if (buttonStatus == 14) {
                        LogUtil.e("PTZ----", "操作完，重新获取信息");
                        needGetOtherInfo = false;
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                    }

                    if (infoBean.getDpResults() != 0) {
                        // A failure toast appears at most once per second; the early return only
                        // leaves this posted Runnable.
                        if (ClickTooQucik.isFastClick(1000)) {
                            return;
                        }
                        ToastUtil.showToastLong(getString(R.string.can_not_ptz_turn));
                    }
                } else if (dpId == DpConstant.dpId_updateCheck) {
                    //获取OTA升级
                    DpsDeviceOTABean otaBean = DpsPairUtil.pairDeviceOTAJson(comment);
                    // Nothing is shown unless upEnable is 1.
                    if (otaBean != null && otaBean.getUpEnable() == 1) {
                        String json = MMKVUtil.getInstance().getString("Remind_OTA_Upgrade", "");
                        Map<String, List<String>> map = null;
                        if (!TextUtils.isEmpty(json)) {
                            // The stored JSON maps a yyyy-MM-dd date to the device ids already
                            // prompted that day; if it is empty a new map is used.
                            map = (Map<String, List<String>>) GsonUtil.toClass(json, new TypeToken<Map<String, List<String>>>() {
                            }.getType());
                        }
                        String dateKey = DateUtils.getCurrentTime("yyyy-MM-dd");
                        if (map == null) {
                            map = new HashMap<>();
                        }

                        List<String> deviceIds = map.get(dateKey);
                        // A device is prompted once per day, except that otaType 1 prompts on
                        // every message.
                        if (deviceIds == null || !deviceIds.contains(deviceId) || otaBean.getOtaType() == 1) {
                            String message1 = String.format(getStringByResId(R.string.device_OTA_upgrade_content), otaBean.getVersionName(), otaBean.getCurVersion(), otaBean.getComment());

                            if (otaDialog != null) {
                                otaDialog.dismiss();
                            }

                            // With otaType 1 the dialog is built in its forced mode and cannot be
                            // cancelled.
                            otaDialog = new MessageDialog(getStringByResId(R.string.device_upgrade_title), message1, otaBean.getOtaType() == 1,
                                    new MessageDialog.ClickListen() {
                                        @Override
                                        public void confirmClick() {
                                            // Confirming opens the OTA screen with the device
                                            // info, the OTA bean and a type of 1.
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putParcelable("KEY_DATA", deviceInfoBean);
                                            bundle1.putSerializable("KEY_DATA_2", otaBean);
                                            bundle1.putSerializable("KEY_TYPE", 1);
                                            redirectActivity(DeviceOTAActivity.class, bundle1);
                                        }

                                        @Override
                                        public void cancelClick() {

                                        }
                                    });
                            otaDialog.setMessageTipBottom(getString(R.string.ota_update_message_tip));
                            otaDialog.setCanCancel(!(otaBean.getOtaType() == 1));
                            otaDialog.showDialog(getSupportFragmentManager(), "otaDialog");

                            if (deviceIds == null) {
                                // When today has no entry, older dates are cleared, so the stored
                                // map only ever holds the current day's key.
                                map.clear();
                                deviceIds = new ArrayList<>();
                                deviceIds.add(deviceId);
                                map.put(dateKey, deviceIds);

                                MMKVUtil.getInstance().putString("Remind_OTA_Upgrade", GsonUtil.toJson(map));
                            } else if (!deviceIds.contains(deviceId)) {
                                // An id is added only once, so repeat prompts for otaType 1 do not
                                // duplicate it in the stored list.
                                deviceIds.add(deviceId);
                                map.put(dateKey, deviceIds);

                                MMKVUtil.getInstance().putString("Remind_OTA_Upgrade", GsonUtil.toJson(map));
                            }
                        }
                    }
                }
            }
        });
    }
// 设备是否允许云台转动。

    /**
     * A null bean is ignored; a charging bean shows -1 with the charging icon and skips the level
     * mapping.
     */
    private void showDeviceVoltage(DpsVoltageInfoBean bean) {
        if (bean == null) return;

       int deviceVoltage = bean.getVoltage();

        //设备电池信息 1：充电中        0：非充电中
        if (bean.getChargStatus() == 1) {
            myViewBinding.deviceDetailVideoSmallView.setDeviceVbat(-1, R.mipmap.icon_device_voltage_charging);
            myViewBinding.deviceDetailVideoLargeView.setDeviceVbat(-1, R.mipmap.icon_device_voltage_charging);
            return;
        }

        int img_voltage = getVoltageImg(deviceVoltage);
        myViewBinding.deviceDetailVideoSmallView.setDeviceVbat(deviceVoltage, img_voltage);
        myViewBinding.deviceDetailVideoLargeView.setDeviceVbat(deviceVoltage, img_voltage);
    }


    //根据电量选择电池图标
    private static int getVoltageImg(int deviceVoltage) {
        if (deviceVoltage >= 80) {
            return R.mipmap.icon_device_voltage_full;
        }
        if (deviceVoltage >= 50) {
            return R.mipmap.icon_device_voltage_middle;
        }
        if (deviceVoltage >= 30) {
            return R.mipmap.icon_device_voltage_low;
        }
        if (deviceVoltage >= 3) {
            return R.mipmap.icon_device_voltage_low_waring;
        }
        return R.mipmap.icon_device_voltage_will_empty;
    }




    /**
     * The dialog is built once and reused, so its text keeps the maxNum of the first call;
     * confirming closes this screen.
     */
    private void showOlineMaxNumDialog(int maxNum) {
        if (olineMaxNumDialog == null) {
            olineMaxNumDialog = new MessageDialog(String.format(getString(R.string.max_live_player), maxNum), true, new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    finish();
                }

                @Override
                public void cancelClick() {

                }
            });
        }
        // Prevents showing a second copy, or showing once the fragment state has been saved.
        if ((!olineMaxNumDialog.isVisible()) && !olineMaxNumDialog.isAdded() && !olineMaxNumDialog.isStateSaved()) {
            olineMaxNumDialog.showDialog(getSupportFragmentManager(), "olineMaxNumDialogByLive");
        }
    }



    /**
     * Does nothing while the screen is inactive; otherwise it dismisses any earlier dialog and
     * builds a new one, whose confirm opens DeviceSdCardActivity with the device info under
     * "KEY_DATA".
     */
    private void showSDCardStatusErrorDialog() {
        if (!isActive) {
            return;
        }

        if (SDNeedInitDialog != null) {
            SDNeedInitDialog.dismiss();
        }

        SDNeedInitDialog = new MessageDialog(getStringByResId(R.string.format_memory_card),
                getStringByResId(R.string.format_memory_card_msg), new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", deviceInfoBean);
                redirectActivity(DeviceSdCardActivity.class, bundle);
            }

            @Override
            public void cancelClick() {

            }
        });

        SDNeedInitDialog.showDialog(getSupportFragmentManager(), "SDNeedInitDialog");
    }


    /**
     * Type 2 gives the WiFi label, 3 the 4G label, and 1 or any other type an empty label.
     */
    private void showDeviceNetType(DpsDeviceNetTypeBean netTypeBean) {
        if (netTypeBean != null) {

            int type = netTypeBean.getNetype();

            String net = "";
            switch (type) {
                case 1:
                        break;
                case 2:
                    net = getStringByResId(R.string.net_type_WiFi);
                    break;
                case 3:
                    net = getStringByResId(R.string.net_type_4G);
                    break;
            }
            int img_net_signal = R.mipmap.icon_device_net_signal_1;
            // Type 1 always gets the line icon whatever the signal; other types pick an icon by
            // signal, where 0 and 1 both give one bar and values outside 0 to 5 keep the one-bar
            // default.
            if (netTypeBean.getNetype() == 1) {
                img_net_signal = R.mipmap.icon_device_net_signal_line;
            } else {
                int signal = netTypeBean.getNetSignal();
                switch (signal) {
                    case 0:
                    case 1:
                        img_net_signal = R.mipmap.icon_device_net_signal_1;
                        break;
                    case 2:
                        img_net_signal = R.mipmap.icon_device_net_signal_2;
                        break;
                    case 3:
                        img_net_signal = R.mipmap.icon_device_net_signal_3;
                        break;
                    case 4:
                        img_net_signal = R.mipmap.icon_device_net_signal_4;
                        break;
                    case 5:
                        img_net_signal = R.mipmap.icon_device_net_signal_5;
                        break;
                }
            }

            myViewBinding.deviceDetailVideoSmallView.setNetType(net, img_net_signal);
            myViewBinding.deviceDetailVideoLargeView.setNetType(net, img_net_signal);

            // The bean's toString text is stored, so what is saved depends on that method's
            // output.
            MMKVUtil.getInstance().putString("Device_Last_Net_Type", netTypeBean.toString());
        }
    }



    //设备添加预设位。
    private void addPresetPosition(String payLoad) {

        // The loading dialog is hidden first, so it closes even when the payload fails to parse or
        // no preset request is pending.
        showLoadingDialog(false);

        DpsGetPresetPositionBean positionBean = DpsPairUtil.pairDpsGetPresetPositionJson(payLoad);

        // A reply is used only while a preset request flag is set; otherwise it is dropped and the
        // flags stay as they are.
        if (positionBean != null && (getDevicePrePosition || getDeviceZoomPrePosition)) {

            position = new DeviceHistoryPositionBean();

            position.setDeviceId(deviceInfoBean.getDeviceId());

            if (getDeviceZoomPrePosition) {

                position.setZoom((String) positionBean.getDpValue());

                position.setType(1);
            } else if (getDevicePrePosition) {

                if (positionBean.getZoom() > 0) {

                    // Coordinates are joined with dashes, e.g. posX 10, posY 20 and zoom 3 give
                    // "10-20-3"; with zoom 0 it is "10-20".
                    position.setPresetLocation(positionBean.getPosX() + "-" + positionBean.getPosY() + "-" + positionBean.getZoom());

                } else {

                    position.setPresetLocation(positionBean.getPosX() + "-" + positionBean.getPosY());
                }
            }

            screenShot();

            // For device type 3 showPrePosition is not called here, so position and both flags are
            // left as set.
            if (deviceInfoBean.getDeviceType() != DeviceConstant.DeviceType_ChuanTou) {
                showPrePosition();
            }
        }
    }



    /**
     * Sends the preset to whichever fragment is visible, the zoom fragment first; if neither is
     * visible the preset is not delivered, yet both flags are still cleared.
     */
    private void showPrePosition() {
        if (position == null) return;
        myViewBinding.deviceDetailVideoLargeView.hideVideoCover();
        myViewBinding.deviceDetailVideoSmallView.hideVideoCover();
        // The preset image path is derived from the device id, so it points at the latest
        // screenshot for that device.
        position.setPresetUrl(MyConstants.getDeviceScreenshotPath(deviceInfoBean.getDeviceId()));
        if (setZoomFragment != null && setZoomFragment.isVisible()) {
            setZoomFragment.addZoomPosition(position);
        } else if (deviceControllerFragment != null && deviceControllerFragment.isVisible()) {

            deviceControllerFragment.addPresetPosition(position);
        }

        getDevicePrePosition = false;
        getDeviceZoomPrePosition = false;
    }



    //获取设备信息
    private void getDeviceOtherConfigInfoByMQTT(String deviceId) {
        // Disposing the earlier subscription stops two sequences from sending duplicate queries.
        if (mqttGetDeviceInfoDisposable != null) {
            mqttGetDeviceInfoDisposable.dispose();
            mqttGetDeviceInfoDisposable = null;
        }
        LogUtil.e("ppp-intervalRange", "====getDeviceOtherConfigInfoByMQTT=");
        // Emits indices 0 to 4, the first after one second and then one per second, on the main
        // thread, so each query below goes out about a second apart.
        Observable.intervalRange(
                0,
                /*需要执行的次数*/
                5,
                /*首次延时*/
                1,
                /*间隔时长*/
                1,
                /*时间单位*/
                TimeUnit.SECONDS,
                /*在那个线程工作*/AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mqttGetDeviceInfoDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.e("ppp-intervalRange", "=====" + aLong);
                        if(aLong==0){
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_checkNetSignal, "checkNetSignal", "get");
                            return;
                        }
                        if(aLong==1){
                            // This query uses the deviceId argument, while the others use
                            // deviceInfoBean.getDeviceId1().
                            mPresenter.sendMessageToDeviceMQTT(deviceId, DpConstant.dpId_AutoCruiseGet, "AutoCruiseGet", "get");
                            return;
                        }
                        if(aLong==2){
                            //检查云端版本信息
                               mPresenter.checkOTAUpInfo(deviceInfoBean.getProductId());
                            return;
                        }
                        if(aLong==3){
                            // The query is sent only when the device's live video capability
                            // reports voltage support; the tick is used up either way.
                            if (deviceInfoBean.getNewModelCapacity().getLiveVideo().hasVoltage())
                                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_checkVoltage, "checkVoltage", "get");
                            return;
                        }
                        if(aLong==4){
                            //检查设备电池信息
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_VbatGet, "VbatGet", "get");
                            return;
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



    //设备基础参数
    protected void showDeviceBaseConfig() {
        // An inactive screen or a device of type 4 clears baseConfigBean and updates nothing.
        if (!isActive || deviceInfoBean.getDeviceType()==DeviceConstant.DeviceType_Lan) {
            baseConfigBean = null;
            return;
        }

        if (baseConfigBean != null) {

            // Sleep follows either the config sleep flag being 1 or an online status of 3.
            deviceSleep = baseConfigBean.getSleep() == 1 || (deviceInfoBean.getOnLineStatus() == 3); //休眠状态

            if (deviceSleep) {
                showDeviceSleepStatus();
            }


            //显示分辨率。
            if (videoResolutionPopup != null) {
                videoResolutionPopup.selectTextColor(resolution_current);

            }
            String resolutionName;
            if (resolution_current == 0) {
                resolutionName = getStringByResId(R.string.resolution_fhd);
            } else if (resolution_current == 2) {
                resolutionName = getStringByResId(R.string.resolution_uhd);
            } else {
                resolutionName = getStringByResId(R.string.resolution_hd);
            }


            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolutionName);
            myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolutionName);
            //设置画中画状态
            myViewBinding.deviceDetailVideoLargeView.setOpenPiPStatus(baseConfigBean.getDual() == 1);
            myViewBinding.deviceDetailVideoSmallView.setOpenPiPStatus(baseConfigBean.getDual() == 1);

            // Both progress fields get the same value, but only the large view's seek bar is
            // updated here.
            currentProgress=zoomSeekBarProgress = (float) baseConfigBean.getZoom() / 10f;

            myViewBinding.deviceDetailVideoLargeView.setZoomSeekBarProgress(zoomSeekBarProgress);

            //设备是否正在通话
            devicePhoneNow = baseConfigBean.getCall() == 1;

            // A pending call request ends here: if the device already reports a call, a toast is
            // shown and the method returns early, skipping the panel setup, the menu request and
            // the MMKV save below.
            if (deviceStarPhone) {
                if (devicePhoneNow) {
                    //已有通话
                    ToastUtil.showToastShort(getStringByResId(R.string.voice_intercom_existed));
                    deviceStarPhone = false;
                    return;
                } else {
                    CheckStarPhone();
                }
            }

            // 是否支持云台控制。
            if (deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl()) {

                // For a shared device, auth containing "4" on a single-stream device shows panel
                // 0; auth "2" changes nothing in this branch.
                if (deviceInfoBean.isShared()) {
                    if (deviceInfoBean.getAuth().contains("4") && !isMultiStreamDevice) {
                        showDeviceBottomLayoutContent(0);
                    } else if (deviceInfoBean.getAuth().contains("2")) {

                    }

                    // Gun-ball devices never show PTZ; others show it only when pan-tilt is
                    // supported and deviceCanPTZ is true.
                    if (deviceInfoBean.isGunBallDevice()) {
                        myViewBinding.deviceDetailVideoLargeView.setShowPTZ(false);
                    } else {
                        myViewBinding.deviceDetailVideoLargeView.setShowPTZ(deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl() && deviceCanPTZ);
                    }

                } else {
                    if(!isMultiStreamDevice){
                        showDeviceBottomLayoutContent(0);
                    }
                }

            } else {

                // Without pan-tilt, panel 1 is shown to owners and to shared users whose auth
                // contains "2", and the control view is hidden for everyone.
                if (deviceInfoBean.isShared()) {
                    if (deviceInfoBean.getAuth().contains("2")) {
                        showDeviceBottomLayoutContent(1);
                    }
                } else {
                    showDeviceBottomLayoutContent(1);
                }

                myViewBinding.deviceDetailVideoLargeView.hideControlView();
            }

            // The menu is requested only while no adapter exists, so later config updates do not
            // rebuild it.
            if (menuAdapter == null) {
                //显示菜单
                mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
            }

            MMKVUtil.getInstance().putString("Device_Last_Base_Config", baseConfigBean.toString());
        }
    }




    // 开始或结束通话。
    private void CheckStarPhone() {
        // Clearing the pending flag first keeps a later base config update from starting the call
        // again.
        deviceStarPhone = false;
        if (checkPermission(Manifest.permission.RECORD_AUDIO)) {
            // Toggles the local talk state, so the same method both starts and stops a call.
            isPhone = !isPhone;
            if (isPhone) {
                // Starting a call unmutes, marks the connection as in progress and shows the
                // connecting label before callPhone.
                ismute = false;
                callPhoneLoading = true;
                refreshStartIntercom(getString(R.string.connecting)); //正在连接。
                callPhone();
            } else {
                // Stopping also marks loading, but calls callPhone before refreshStopIntercom, the
                // reverse of the start order.
                callPhoneLoading = true;
                callPhone();
                refreshStopIntercom();

            }
        } else {
            // Without the microphone permission a permission dialog is shown; a denial gives a
            // toast, and a grant does not start the call from this callback.
            CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                @Override
                public void hasPermission(boolean isTrue) {
                    if (!isTrue) {
                        ToastUtil.showToastShort(getString(R.string.call_phone_not_permission));
                    }
                }
            }, Manifest.permission.RECORD_AUDIO);
        }
    }


    @Override
    public void menuClick(DeviceDetailMenuBean.Item item, int position, int itemPosition) {
        // Matching compares the item's display name with localized string resources, so an item is
        // handled only if its name equals the current text of one of these resources.
        String name = item.getName();
        if (getStringByResId(R.string.device_playback).equals(name)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DevicePlayBackActivity.class, bundle);
        } else if (getStringByResId(R.string.device_control).equals(name)) {
            // Opens the bottom panel at index 0; the zoom branch below uses index 2.
            showDeviceBottomLayoutContent(0);
        } else if (getStringByResId(R.string.device_set_zoom).equals(name)) {
            showDeviceBottomLayoutContent(2);
        } else if (getStringByResId(R.string.device_detail_menu_message).equals(name)) {
            Bundle bundle = new Bundle();
            // Only the identifying fields are copied into a separate MessageInfoBean, which is
            // passed as Serializable rather than as the Parcelable device bean.
            MessageInfoBean infoBean = new MessageInfoBean();
            infoBean.setShared(deviceInfoBean.isShared());
            infoBean.setDeviceId(deviceInfoBean.getDeviceId());
            infoBean.setDeviceId1(deviceInfoBean.getDeviceId1());
            infoBean.setDeviceId2(deviceInfoBean.getDeviceId2());
            infoBean.setP2pId(deviceInfoBean.getP2pid());
            infoBean.setDeviceName(deviceInfoBean.getNickname());
            infoBean.setProductId(deviceInfoBean.getProductId());
            infoBean.setDeviceType(deviceInfoBean.getDeviceType());
            infoBean.setModelUuid(deviceInfoBean.getModelUuid());
            infoBean.setDeviceProductType(deviceInfoBean.getDeviceProductType());

            bundle.putSerializable("KEY_DATA", infoBean);
            redirectActivity(MessageAlarmDetailActivity.class, bundle);
        } else if (getStringByResId(R.string.device_phone).equals(name)) {
            // Intercom needs a P2P link. When no call is active, BasicCfg is queried with command
            // 199 in both cases, and deviceStarPhone records whether a new call should follow:
            // false if the device already reports an intercom, true otherwise.
            if (isP2PConnect) {
                if (!isPhone) {
                    if (devicePhoneNow) {
                        ToastUtil.showToastShort(getStringByResId(R.string.voice_intercom_existed));
                        deviceStarPhone = false;
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                    } else {
                        deviceStarPhone = true;
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                    }
                } else {
                    CheckStarPhone();
                }
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.device_detail_control_disconnect));
            }
        } else if (getStringByResId(R.string.device_same_screen).equals(name)) {
            // The finish event is posted on the default EventBus before the new screen starts, so
            // any subscribers receive it ahead of the launch.
            EventBus.getDefault().post(new EvenBusBase.FinishMultipleSimultaneousScreensActivity());
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(MultipleSimultaneousScreensActivity.class, bundle);

        } else if (getStringByResId(R.string.device_album).equals(name)) {
            redirectActivity(AlbumActivity.class);
        } else if (getStringByResId(R.string.device_sleep).equals(name)) {
            // If the device is already asleep, the tap wakes it. Otherwise the privacy tip appears
            // until the user picks its cancel button, which saves false under
            // Show_Device_Sleep_Tip and skips sleeping. Only the confirm button puts the device to
            // sleep.
            if (deviceSleep) {
                setDeviceSleep();
            } else {
                if (MMKVUtil.getInstance().getBoolean("Show_Device_Sleep_Tip", true)) {
                    new MessageDialog("隐私保护", "开启后，设备将停止检测和录像", "不再提醒", "一键休眠", false, new MessageDialog.ClickListen() {
                        @Override
                        public void cancelClick() {
                            MMKVUtil.getInstance().putBoolean("Show_Device_Sleep_Tip", false);
                        }

                        @Override
                        public void confirmClick() {
                            setDeviceSleep();
                        }
                    }).showDialog(getSupportFragmentManager(), "ShowDeviceSleepTipDialog");
                } else {
                    setDeviceSleep();
                }
            }
        } else if (getStringByResId(R.string.device_cloud).equals(name)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(CloudServiceDetailActivity.class, bundle);
        } else if (getStringByResId(R.string.flow_recharge).equals(name)) {
            goFlow4GRecharge(new Bundle());
        } else if (getStringByResId(R.string.device_expel).equals(name)) {
            // The repel command 116 is sent only when no intercom call is active; during a call
            // the tap does nothing.
            if (!isPhone) {
                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_repel, "repel", 1);
            }
        } else if (getStringByResId(R.string.sensor).equals(name)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceSensorActivity.class, bundle);
        } else if (getStringByResId(R.string.license_plate_detection_title).equals(name)) {
            Bundle bundle = new Bundle();
            // The LPR algorithm name is copied into the capability field before the bean is
            // parceled, so the detail screen receives it; this requires getNewModelCapacity and
            // getAiAlgorithm to be non-null.
            deviceInfoBean.setCapabilityIdentification(deviceInfoBean.getNewModelCapacity().getAiAlgorithm().getLPRName());
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_TITLE_NAME", getStringByResId(R.string.license_plate_detection_title));
            redirectActivity(ShoppingAlgorithmDetailActivity.class, bundle);
        } else if (getStringByResId(R.string.device_fake_screen_style_1).equals(name) || getStringByResId(R.string.device_fake_screen_style_2).equals(name)) {
            if (getStringByResId(R.string.device_fake_screen_style_1).equals(name)) {
                myViewBinding.deviceDetailVideoSmallView.checkFakeShowStyle(1);
            } else {
                myViewBinding.deviceDetailVideoSmallView.checkFakeShowStyle(2);
                // Style 2 replaces the lower layout's height rule with its current measured pixel
                // height, so that area stays that size after the small video view changes style.
                int height = myViewBinding.deviceDetailVideoBelowViewLayout.getHeight();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) myViewBinding.deviceDetailVideoBelowViewLayout.getLayoutParams();
                params.height = height;
                myViewBinding.deviceDetailVideoBelowViewLayout.setLayoutParams(params);
            }
            // The tapped item is looked up again through the adapter's section and item indexes.
            // It is renamed to the other style so the next tap takes the opposite path. For
            // example, style_1 becomes style_2 with icon screen_1.
            if (!menuAdapter.getData().isEmpty()) {
                DeviceDetailMenuBean.Item item1 = menuAdapter.getData().get(position).getItemList().get(itemPosition);
                if (getStringByResId(R.string.device_fake_screen_style_1).equals(item1.getName())) {
                    item1.setName(getStringByResId(R.string.device_fake_screen_style_2));
                    item1.setResId(R.mipmap.icon_device_menu_screen_1);
                } else if (getStringByResId(R.string.device_fake_screen_style_2).equals(item1.getName())) {
                    item1.setName(getStringByResId(R.string.device_fake_screen_style_1));
                    item1.setResId(R.mipmap.icon_device_menu_screen_2);
                }
                menuAdapter.notifyItemChanged(position);
            }
        } else if (getStringByResId(R.string.light_on).equals(name)) {
            // Both channels receive the same value, and every non-null copy of the config is
            // updated. For example, tapping light_on sends 0 to DeviceId1 and DeviceId2, stores
            // ledstatus 0 and renames the item to light_off, so the next tap sends 1.
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_otherLed, "otherLed", 0);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), DpConstant.dpId_otherLed, "otherLed", 0);
            item.setName(getStringByResId(R.string.light_off));
            item.setResId(R.drawable.btn_device_detail_menu_light_off_enable);
            if (baseConfigBean != null) {
                baseConfigBean.setLedstatus(0);
            }
            if (baseConfigBean1 != null) {
                baseConfigBean1.setLedstatus(0);
            }
            if (baseConfigBean2 != null) {
                baseConfigBean2.setLedstatus(0);
            }
            menuAdapter.notifyItemChanged(position);
        } else if (getStringByResId(R.string.light_off).equals(name)) {
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_otherLed, "otherLed", 1);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), DpConstant.dpId_otherLed, "otherLed", 1);
            item.setName(getStringByResId(R.string.light_on));
            item.setResId(R.drawable.btn_device_detail_menu_light_on_enable);
            if (baseConfigBean != null) {
                baseConfigBean.setLedstatus(1);
            }
            if (baseConfigBean1 != null) {
                baseConfigBean1.setLedstatus(1);
            }
            if (baseConfigBean2 != null) {
                baseConfigBean2.setLedstatus(1);
            }
            menuAdapter.notifyItemChanged(position);
        } else if (getStringByResId(R.string.human_tracking).equals(name)) {
            // value sent to the device: 1 to switch tracking on, 0 to switch it off
            int tracker = baseConfigBean.getTracker() != 1 ? 1 : 0;
            // The stored value alternates between 1 and 2, while 1 or 0 is sent. For example,
            // stored 1 sends 0, stores 2 and shows the off icon; stored 2 or 0 sends 1 and stores
            // 1. baseConfigBean must be non-null here and in the flip branches.
            baseConfigBean.setTracker(baseConfigBean.getTracker() != 1 ? 1 : 2);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_tracker, "tracker", tracker);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), DpConstant.dpId_tracker, "tracker", tracker);
            item.setResId(baseConfigBean.getTracker() == 1 ? R.drawable.btn_device_detail_menu_human_tracking_enable : R.drawable.btn_device_detail_menu_human_tracking_off_enable);
            menuAdapter.notifyItemChanged(position);
        } else if (getStringByResId(R.string.flip_vertically).equals(name)) {
            // The stored value is flipped locally first, and the new value is what gets sent. For
            // example, FlipV 1 becomes 0 and 0 is sent with command 701; any value other than 1
            // becomes 1.
            baseConfigBean.setFlipV(baseConfigBean.getFlipV() == 1 ? 0 : 1);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_FlipV, "FlipV", baseConfigBean.getFlipV());
        } else if (getStringByResId(R.string.flip_horizontally).equals(name)) {
            baseConfigBean.setFlipH(baseConfigBean.getFlipH() == 1 ? 0 : 1);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_FlipH, "FlipH", baseConfigBean.getFlipH());
        } else if (getStringByResId(R.string.ai_sceneXpert).equals(name)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(AiIntelligentDetailActivity.class, bundle);
        }
    }


    /**
     * The flag is inverted first, so every later step acts on the new state.
     */
    protected void setDeviceSleep() {
        deviceSleep = !deviceSleep;
        if (deviceSleep) {
            // Before sleeping, any recording is stopped, and an active call has isPhone cleared
            // before callPhone runs. Live play then stops, and only then is sleep 1 sent to
            // DeviceId1.
            if (isRecordVideo) {
                stopRecordVideo();
            }
            if (isPhone) {
                isPhone = false;
                callPhone();
            }
            stopLivePlay();
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_sleep, "sleep", 1);

            //延迟显示设备休眠弹窗
            myViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDeviceSleepStatus();
                    showLoadingDialog(false);
                }
            }, 1000L);
        } else {
            // Waking sends sleep 0 and then asks the presenter to wake DeviceId1. The loading
            // dialog appears only when the bean reports the device offline.
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_sleep, "sleep", 0);
            if (!deviceInfoBean.isOnline()) {
                showLoadingDialog(true, "正在唤醒中");
            }
            mPresenter.wakeDevice(deviceInfoBean.getDeviceId1());
        }
    }


    /**
     * Disables the menu items through myHandler and sets the bean's online status to 3. It then
     * shows the status message with action code 112 and button text for waking the device.
     */
    private void showDeviceSleepStatus() {
        myHandler.enableMenuItem(false);
        deviceInfoBean.setOnLineStatus(3);
        // The controller fragment is told about the sleep state only when both the fragment and
        // the main config exist.
        if (baseConfigBean != null && deviceControllerFragment != null) {
            deviceControllerFragment.setDeviceSleep(deviceSleep);
        }
        showErrorStatusMsg("设备当前处于休眠状态", "唤醒设备", ViewDeviceDetailVideoBase.offLineBtnTag_Wake);
    }


    private void goFlow4GRecharge(Bundle bundle) {
        // The actual navigation happens later, when the presenter calls checkFlow4GCardNumber with
        // the card info.
        mPresenter.checkFlow4GCardNumber(deviceInfoBean.getProductId());
    }



    @Override
    public void checkFlow4GCardNumber(Flow4GInfoBean bean) {
        Bundle bundle = new Bundle();
        // Three cases, chosen by the two strings. Both empty shows the no-ICCID dialog. An ICCID
        // with no merchant URL opens the 4G detail screen. Any merchant URL opens the web view,
        // even when an ICCID is also present.
        if (TextUtils.isEmpty(bean.getIccid()) && TextUtils.isEmpty(bean.getCardMerchantUrl())) {
            if (noICCIdDialog == null) {
                noICCIdDialog = new MessageDialog(getString(R.string.device_no_iccid_title), getString(R.string.device_no_iccid_msg), true, new MessageDialog.ClickListen() {
                    @Override
                    public void cancelClick() {

                    }

                    @Override
                    public void confirmClick() {
                    }
                });
                noICCIdDialog.setMessageContentGravity(3);
                noICCIdDialog.setMessageTipTop(getString(R.string.device_no_iccid_tip));
            }
            // The visibility check keeps repeated presenter replies from showing the reused dialog
            // a second time.
            if (!noICCIdDialog.isVisible()) {
                noICCIdDialog.showDialog(getSupportFragmentManager(), "noICCIDDialog");
            }
        } else {
            if (TextUtils.isEmpty(bean.getCardMerchantUrl())) {
                // The ICCID is stored on the shared device bean before it is parceled, so the
                // detail screen receives it.
                deviceInfoBean.setIccid(bean.getIccid());
                bundle.putParcelable("KEY_DATA", deviceInfoBean);
                redirectActivity(Flow4GDetailActivity.class, bundle);
            } else {
                // In this path KEY_DATA holds the URL string rather than the device bean.
                bundle.putString("KEY_DATA", bean.getCardMerchantUrl());
                redirectActivity(WebViewActivity.class, bundle);
            }
        }


    }




    /**
     * Shows the panel for type: 1 opens the alarm list, 2 opens zoom, and any other value opens
     * the controller. Each transaction is committed with commitNowAllowingStateLoss, so
     * defaultFragment is correct as soon as the call returns, even after the state has been saved.
     */
    protected void showDeviceBottomLayoutContent(int type) {
        LogUtil.e("hhhhhhhhhhh", myViewBinding.deviceDetailVideoSmallView.getHeight() + "====控制台====" + type + "======isFullScreen=" + isFullScreen);
        // A full-screen call only records the type, so the caller must pass it again once full
        // screen ends.
        if (isFullScreen) {
            //视频全屏 需要切换小流
            needSwitchSmall = true;
            needSwitchSmall_Type = type;
        } else {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            if (isMultiStreamDevice) {
                //需要动画效果切换
                transaction.setCustomAnimations(R.anim.dialog_enter, R.anim.dialog_exit);
            }
            if (type == 1) {
                //报警消息列表
                if (alarmMsgFragment == null) {
                    alarmMsgFragment = new DeviceDetailAlarmMsgFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_DATA", deviceInfoBean);
                    alarmMsgFragment.setArguments(bundle);
                    if (defaultFragment != null) {
                        // hide returns the same transaction, so this only queues the hide before
                        // the add.
                        transaction = transaction.hide(defaultFragment);
                    }

                    transaction.add(R.id.device_detail_control_view_layout, alarmMsgFragment, "alarmMsgFragment").commitNowAllowingStateLoss();
                } else {
                    if (defaultFragment != null) {
                        transaction = transaction.hide(defaultFragment);
                    }
                    transaction.show(alarmMsgFragment).commitNowAllowingStateLoss();
                }
                defaultFragment = alarmMsgFragment;
            } else if (type == 2) {
                //变倍控制
                if (setZoomFragment == null) {
                    setZoomFragment = new DeviceSetZoomFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_DATA", deviceInfoBean);
                    // With more than one zoom entry, each device's own value is used. If this id
                    // has no entry, unboxing the null Float throws, and the catch starts the panel
                    // at 1.
                    if (doubleDeviceZoom.size() > 1) {
                        try {
                            bundle.putFloat("KEY_DATA_2", doubleDeviceZoom.get(deviceInfoBean.getDeviceId()));
                        } catch (Exception e) {
                            bundle.putFloat("KEY_DATA_2", 1f);
                        }
                    } else {
                        bundle.putFloat("KEY_DATA_2", currentProgress);
                    }

                    setZoomFragment.setArguments(bundle);
                    setZoomFragment.setDeviceSetZoomFragmentListen(new DeviceSetZoomFragment.DeviceSetZoomFragmentListen() {
                        @Override
                        public void close() {
                            if (setZoomFragment != null) {
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(R.anim.dialog_enter, R.anim.dialog_exit);
                                transaction.hide(setZoomFragment);
                                //控制台分享设备 不显示
                                if (!deviceInfoBean.isMultiCameraControlDevice()) {
                                    if (alarmMsgFragment != null) {
                                        transaction.show(alarmMsgFragment);
                                        defaultFragment = alarmMsgFragment;
                                    } else {
                                        if (deviceControllerFragment != null) {
                                            transaction.show(deviceControllerFragment);
                                            defaultFragment = deviceControllerFragment;
                                        }
                                    }
                                }
                                transaction.commitNowAllowingStateLoss();
                            }
                            myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
                            myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void zoomSeekBarProgressListen(float progress, boolean change) {
                            // The label shows one decimal place, for example progress 3.0 becomes
                            // "x3.0". The large view is kept in step before the value is sent.
                            myViewBinding.deviceDetailVideoSmallView.showZoomSizeTxt(deviceInfoBean, String.format("x%.1f", progress));
                            myViewBinding.deviceDetailVideoLargeView.setZoomSeekBarProgress(progress);
                            setZoomSeekBarProgress(progress, change);
                        }

                        @Override
                        public void sendMqtt(int function, String command, Object value) {
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), function, command, value);
                        }

                        @Override
                        public void addZoomPosition() {
                            // The flag is set and the loading dialog shown before the request goes
                            // out.
                            getDeviceZoomPrePosition = true;
                            showLoadingDialog(true);
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_GetScanningzoom, "GetScanningzoom", "get");
                        }


                    });

                    if (defaultFragment != null) {
                        transaction = transaction.hide(defaultFragment);
                    }
                    transaction.add(R.id.device_detail_control_view_layout, setZoomFragment, "setZoomFragment").commitNowAllowingStateLoss();
                } else {
                    if (defaultFragment != null) {
                        transaction = transaction.hide(defaultFragment);
                    }
                    transaction.show(setZoomFragment).commitNowAllowingStateLoss();
                }
                // Multi-stream devices give the whole area to the zoom panel, so the menu pager
                // and its dots are hidden until close() restores them.
                if (isMultiStreamDevice) {
                    myViewBinding.deviceDetailMenuVp.setVisibility(View.GONE);
                    myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.GONE);
                }
                defaultFragment = setZoomFragment;
            } else {
                // Gun-ball devices never show PTZ controls on the large view. For other devices,
                // the device's capability and deviceCanPTZ must both allow it.
                if (deviceInfoBean.isGunBallDevice()) {
                    myViewBinding.deviceDetailVideoLargeView.setShowPTZ(false);
                } else {
                    myViewBinding.deviceDetailVideoLargeView.setShowPTZ(deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl() && deviceCanPTZ);
                }
                //云台控制模块
                if (deviceControllerFragment == null) {
                    deviceControllerFragment = new DeviceControllerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_DATA", deviceInfoBean);
                    // The smaller side of the control layout gives the panel its size. It is 0 if
                    // the layout has not been measured yet.
                    bundle.putInt("KEY_DATA_2", Math.min(myViewBinding.deviceDetailControlViewLayout.getWidth(), myViewBinding.deviceDetailControlViewLayout.getHeight()));
                    if (baseConfigBean != null) {
                        bundle.putBoolean("KEY_DATA_3", baseConfigBean.hasGuardposEn());
                    }
                    deviceControllerFragment.setArguments(bundle);
                    // The auto-cruise state is requested only once, when the controller is first
                    // created.
                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_AutoCruiseGet, "AutoCruiseGet", "get");
                    deviceControllerFragment.setFragmentListen(new DeviceControllerFragment.FragmentListen() {

                        @Override
                        public void showAddControlPositionDialog(DeviceHistoryPositionBean historyPositionBean) {
                            getDevicePrePosition = true;
                            // The timeout listener for 203 is registered before the request is
                            // sent, so a reply that never comes is still caught.
                            addMqttTimeOutListen(direction -> controlViewDirectionListen(direction), DpConstant.dpId_PreGet);
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_PreGet, "PreGet", "get");
                        }

                        // Time of the last PTZ send, used only by sendPositionCommend's throttle;
                        // it is 0 at first, so the first command always goes out.
                        private long sendCommendTime;

                        @Override
                        public void showEditPositionNameDialog(DeviceHistoryPositionBean deviceHistoryPositionBean) {
                            AddOrEditDeviceControlPositionDialog dialog = new AddOrEditDeviceControlPositionDialog(deviceHistoryPositionBean, new AddOrEditDeviceControlPositionDialog.DialogEditListen() {
                                @Override
                                public void editPositionName(DeviceHistoryPositionBean deviceHistoryPositionBean) {

                                }

                                @Override
                                public void dismiss() {

                                }
                            });
                            dialog.show(getSupportFragmentManager(), "addOrEditDeviceControlPositionDialog");
                        }

                        @Override
                        public void setAutoCruise(boolean isOpen, List<String> cruiseList) {
                            if (dpsAutoPresetPositionBean != null) {
                                dpsAutoPresetPositionBean.setEnable(isOpen ? 1 : 0);
                                if (cruiseList != null && !cruiseList.isEmpty()) {
                                    dpsAutoPresetPositionBean.setData(cruiseList);
                                    if (cruiseList.get(cruiseList.size() - 1).split("-").length > 2) {
                                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_AutoCruiseSet_New, "AutoCruiseSet", dpsAutoPresetPositionBean.toString());
                                    } else {
                                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_AutoCruiseSet, "AutoCruiseSet", dpsAutoPresetPositionBean.toString());
                                    }
                                } else {
                                    dpsAutoPresetPositionBean.setData(new ArrayList<>());
                                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_AutoCruiseSet_New, "AutoCruiseSet", dpsAutoPresetPositionBean.toString());
                                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_AutoCruiseSet, "AutoCruiseSet", dpsAutoPresetPositionBean.toString());
                                }
                                addMqttTimeOutListen(direction -> controlViewDirectionListen(direction), DpConstant.dpId_AutoCruiseSet_New);
                            }
                        }

                        @Override
                        public void resetPTZ() {
                            // Registers the 201 timeout listener, then sends PTZ value 14 while a
                            // loading dialog is shown.
                            showLoadingDialog(true, getString(R.string.resetPTZ_now));
                            addMqttTimeOutListen(direction -> controlViewDirectionListen(direction), DpConstant.dpId_PTZ);
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_PTZ, "PTZ", 14);
                        }

                        @Override
                        public void zoomSeekBarProgressListen(float progress, boolean change) {
                            myViewBinding.deviceDetailVideoSmallView.showZoomSizeTxt(deviceInfoBean, String.format("x%.1f", progress));
                            myViewBinding.deviceDetailVideoLargeView.setZoomSeekBarProgress(progress);
                            setZoomSeekBarProgress(progress, change);
                        }

                        @Override
                        public void sendPositionCommend(int command) {
                            // The content below the video dims on every press, even one the
                            // throttle drops; stopSendPositionCommend restores it.
                            myViewBinding.deviceDetailVideoBelowViewContentLayout.setAlpha(0.2f);
                            // Commands closer than 250 ms apart are dropped, except -1, which
                            // always goes out. For presses at 0, 100 and 300 ms, the first and
                            // third are sent.
                            if (System.currentTimeMillis() - sendCommendTime < 250 && command != -1) {
                                return;
                            }
                            sendCommendTime = System.currentTimeMillis();
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_PTZ, "PTZ", command);
                        }

                        @Override
                        public void stopSendPositionCommend() {
                            myViewBinding.deviceDetailVideoBelowViewContentLayout.setAlpha(1f);
                        }

                        @Override
                        public void dismiss() {
                            myViewBinding.deviceDetailVideoLargeView.hideVideoCover();
                            myViewBinding.deviceDetailVideoSmallView.hideVideoCover();
                            if(isFake3Camera){
                                myViewBinding.deviceDetailScrollView.smoothScrollTo(0,0);
                            }
                        }

                        @Override
                        public void sendPresetPotion(String command) {
                            if (deviceSleep) {
                                return;
                            }
                            showLoadingDialog(true, getStringByResId(R.string.sending));
                            if(command.split("-").length > 2){
                                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_Preset_New, "Preset", command);
                            }else{
                                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_Preset, "Preset", command);
                            }
                        }

                        @Override
                        public void sendGuardPotion(String command) {
                            showLoadingDialog(true, getStringByResId(R.string.sending));
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_guardPosition, "guardPosition", command);
                        }
                    });
                    // A new panel starts with the auto-cruise switch taken from the last known
                    // setting, when one has been received.
                    if (dpsAutoPresetPositionBean != null) {
                        deviceControllerFragment.setOpenAutoCruise(dpsAutoPresetPositionBean.getEnable() == 1);
                    }
                    transaction.add(R.id.device_detail_control_view_layout, deviceControllerFragment, "deviceControllerFragment").commitNowAllowingStateLoss();
                } else {
                    // Both branches show the existing controller; the first also hides the panel
                    // that was visible before it.
                    if (defaultFragment != null) {
                        transaction = transaction.hide(defaultFragment);
                        transaction.show(deviceControllerFragment).commitNowAllowingStateLoss();
                    } else {
                        transaction.show(deviceControllerFragment).commitNowAllowingStateLoss();
                    }
                }
                // The sleep state reaches the panel only when baseConfigBean has been loaded.
                if (baseConfigBean != null) {
                    if (deviceControllerFragment != null) {
                        deviceControllerFragment.setDeviceSleep(deviceSleep);
                    }
                }
                defaultFragment = deviceControllerFragment;
                // Posting defers this until the layout has run. The panel then gets this device's
                // zoom from doubleDeviceZoom, or zoomSeekBarProgress when there is none.
                // Multi-stream devices get their special layout, and the rest have the close
                // button hidden.
                myViewBinding.deviceDetailControlViewLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        Float zoom = doubleDeviceZoom.get(deviceInfoBean.getDeviceId());
                        if (deviceControllerFragment != null) {
                            deviceControllerFragment.setZoomSeekBarProgress(zoom == null ? zoomSeekBarProgress : zoom);
                        }
                        if (isMultiStreamDevice) {
                            setMultiDeviceView();
                        } else {
                            if (deviceControllerFragment != null) {
                                deviceControllerFragment.hideCloseBtn(true);
                            }
                        }
                    }
                });
                if(isFake3Camera){
                    // Scrolls by the control layout's bottom edge so that the panel comes into
                    // view.
                    myViewBinding.deviceDetailScrollView.smoothScrollBy(0, myViewBinding.deviceDetailControlViewLayout.getBottom());
                }
            }

        }
    }



    /**
     * Sends when the value has changed and more than 250 ms have passed since the last send, or
     * always when change is true. The value is multiplied by 10 and truncated, so 2.5 is sent as
     * 25 and 1.26 as 12. It is also stored per device so that both panels reopen at the same zoom.
     */
    protected void setZoomSeekBarProgress(float zoomProgress, boolean change) {
        if ((currentProgress != zoomProgress && System.currentTimeMillis() - sendZoomTime > 250) || change) {
            currentProgress = zoomProgress;
            int zoom = (int) (currentProgress * 10f);
            doubleDeviceZoom.put(deviceInfoBean.getDeviceId(), currentProgress);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_zoom, "zoom", zoom);
            sendZoomTime = System.currentTimeMillis();
            LogUtil.e("dddddd", "发送变倍信息==乘10发给设备=" + zoom);
        }
    }


    @Override
    public void openReceiver() {
        // Both video views get the inverse of ismute. Since ismute starts true, they get false
        // until the mute state changes.
        myViewBinding.deviceDetailVideoSmallView.openReceiver(!ismute);
        myViewBinding.deviceDetailVideoLargeView.openReceiver(!ismute);
    }


    @Override
    public void switch2Fullscreen() {
        // On tablets the orientation is left alone and only the layout is rebuilt with the current
        // isFullScreen value.
        if (!isTabletDevice()) {
            // On phones a missing base config ends the call before anything is toggled or rebuilt.
            if (baseConfigBean == null) {
                return;
            }
            // The flag is flipped before onShowFullScreen runs because that method chooses the
            // layout from it.
            boolean wasFullScreen = isFullScreen;
            isFullScreen = !wasFullScreen;
            if (!wasFullScreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                setFullscreen(false, false, false);
                // Landscape drops the content padding; the portrait branch puts bottom padding
                // back through paddingNavigationBottomBar.
                getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setFullscreen(true, true, false);
                paddingNavigationBottomBar();
            }
        }
        onShowFullScreen();
    }


    protected void onShowFullScreen() {
        // Both containers are emptied and refilled so that each child has exactly one parent; the
        // order of the addView calls below sets the final child order, and the reconnect error
        // layout is always added last.
        myViewBinding.deviceDetailRootLayout.removeAllViews();
        myViewBinding.deviceDetailVideoLayout.removeAllViews();
        if (isFullScreen) {
            myViewBinding.deviceDetailVideoLayout.addView(myViewBinding.deviceDetailVideoLargeView);
            Float aFloat = doubleDeviceZoom.get(deviceInfoBean.getDeviceId());
            if (aFloat != null) {
                LogUtil.e("hhhhhhhhhhh", deviceInfoBean.getDeviceId() + "=====" + aFloat);
                myViewBinding.deviceDetailVideoLargeView.setCurrentZoom(aFloat);
            }
            // Multi-camera control devices other than type 3 get zoomDragView, with true only when
            // the main device id equals getDeviceId2.
            if (deviceInfoBean.isMultiCameraControlDevice() && deviceInfoBean.getDeviceType() != DeviceConstant.DeviceType_ChuanTou) {
                myViewBinding.deviceDetailVideoLargeView.zoomDragView(deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId2()));
            }
            myViewBinding.deviceDetailRootLayout.addView(myViewBinding.deviceDetailVideoLayout);
        } else {
            myViewBinding.deviceDetailVideoLayout.addView(myViewBinding.deviceDetailVideoSmallView);
            myViewBinding.deviceDetailRootLayout.addView(myViewBinding.deviceDetailVideoLayout);
            myViewBinding.deviceDetailRootLayout.addView(myViewBinding.deviceDetailVideoBelowViewLayout);
            // Android rejects adding a view that already has a parent, so the cloud-service view
            // is added only when it is detached.
            if (myViewBinding.includeMustBuyCloudService.getRoot().getParent() == null) {
                myViewBinding.deviceDetailRootLayout.addView(myViewBinding.includeMustBuyCloudService.getRoot());
            }
            if (!deviceInfoBean.isOnline()) {
                myViewBinding.deviceDetailVideoSmallView.starPlayVideo(false);
            }
            // A pending bottom-content request is applied once the small layout exists; the flag
            // is cleared first so it runs only once.
            if (needSwitchSmall) {
                LogUtil.e("hhhhhhhhhhh", "延迟小屏~~~~~~");
                needSwitchSmall = false;
                showDeviceBottomLayoutContent(needSwitchSmall_Type);
            }
        }
        myViewBinding.deviceDetailRootLayout.addView(myViewBinding.deviceDetailReconnectErrorCameraLayout);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In full screen, Back returns to the small layout and the key is consumed instead of
        // closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen) {
            switch2Fullscreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onTitleRightViewClick() {
        if (deviceInfoBean == null) {
            return;
        }
        // Settings open only when the device reports a new-model capability; multi-camera and
        // fake-3 devices get the multi-camera settings screen, and both receive the device plus
        // the P2P and MQTT connection flags.
        if (deviceInfoBean.getNewModelCapacity() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putBoolean("Key_P2PConnect", isP2PConnect);
            bundle.putBoolean("Key_MQTTConnect", isMQTTConnect);
            if (deviceInfoBean.isMultiCameraControlDevice() || deviceInfoBean.isFake3Device()) {
                redirectActivity(MultiCameraDeviceSettingActivity.class, bundle);
            } else {
                redirectActivity(DeviceSettingActivity.class, bundle);
            }
        }
    }


    @Override
    public void openRecord() {
        // Chooses between stop and start by the current flag; this method does not change
        // isRecordVideo itself.
        if (isRecordVideo) {
            stopRecordVideo();
        } else {
            startRecordVideo();
        }
    }


    @Override
    public void switchVideoResolution() {
        // The popup is built once and reused, so its initial resolution is whatever
        // resolution_current held on the first call; its third argument is true only for device
        // type 3 on a phone.
        if (videoResolutionPopup == null) {
            videoResolutionPopup = new VideoResolutionPopup(this, resolution_current, deviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_ChuanTou && !isTabletDevice(), new VideoResolutionPopup.PopupWindowListen() {
                @Override
                public void itemVideoResolutionClick(int resolution_id) {
                    int resolution_change_tmp;
                    if (resolution_id == R.id.popup_video_resolution_FHD) {
                        resolution_change_tmp = 0;
                        resolution_change_name = getStringByResId(R.string.resolution_fhd);
                    } else if (resolution_id == R.id.popup_video_resolution_UHD) {
                        resolution_change_tmp = 2;
                        resolution_change_name = getStringByResId(R.string.resolution_uhd);
                    } else {
                        resolution_change_tmp = 1;
                        resolution_change_name = getStringByResId(R.string.resolution_hd);
                    }
                    // Only a switch from UHD to FHD, or a switch to UHD, is sent to the device
                    if (resolution_change == 2 && resolution_change_tmp == 0 || resolution_change_tmp == 2) {
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_Resolution, "resolution", resolution_change_tmp);
                    }
                    // Example: with resolution_change at 2, choosing FHD sends code 0 to the
                    // device; with it at 1, choosing FHD only switches locally.
                    resolution_change = resolution_change_tmp;
                    resolution_current_name = resolution_change_name;
                    resolution_current = resolution_change;
                    // The chosen code is saved locally and applied to the stream, and both views'
                    // resolution buttons show the new label.
                    saveResolutionToLocal(resolution_current);
                    switchResolution(resolution_change_tmp);
                    myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_change_name);
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.setText(resolution_change_name);
                }

                @Override
                public void dismiss() {

                }
            });
        }
        View anchorView;
        int videoBtnHeight;
        if (isFullScreen) {
            anchorView = myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn;
            videoBtnHeight = myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlResolutionBtn.getHeight();
        } else {
            anchorView = myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn;
            videoBtnHeight = myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlResolutionBtn.getHeight();
        }
        // The popup opens above the button. For example, Screen_Height 2000 and a 100 px button
        // give a y offset of -(200) - 100 = -300.
        videoResolutionPopup.showAsDropDown(anchorView, 0, -(int) (MyConstants.Screen_Height * 0.1) - videoBtnHeight, Gravity.BOTTOM);
    }


    @Override
    public void controlViewDirectionListen(int direction) {
        // The direction value from the video view is forwarded unchanged in the PTZ message.
        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_PTZ, "PTZ", direction);
    }


    @Override
    public void offLineHelp() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", deviceInfoBean);
        // A device with an ICCID, a negative 4G expiry and no sharing goes to the 4G recharge
        // flow; every other case opens the offline help screen.
        if (!TextUtils.isEmpty(deviceInfoBean.getIccid()) && deviceInfoBean.getExpriation_4g() < 0 && !deviceInfoBean.isShared()) {
            goFlow4GRecharge(bundle);
            return;
        }
        redirectActivity(DeviceOfflineHelpActivity.class, bundle);
    }


    @Override
    public void OffLineBtnClickByTag(int tag) {
        // Tag 111 resumes playback, tag 112 calls setDeviceSleep, and any other tag is ignored.
        if (tag == ViewDeviceDetailVideoBase.offLineBtnTag_ContinuePlaying) {
            ContinuePlaying();
            return;
        }
        if (tag == ViewDeviceDetailVideoBase.offLineBtnTag_Wake) {
            setDeviceSleep();
        }
    }


    protected void ContinuePlaying() {
        // AOV devices are woken through the presenter using getDeviceId1, after any earlier wait
        // timer is cancelled; other devices hide the offline overlay on both views, cancel
        // playTenMinDisposable and start live play.
        if (deviceInfoBean.isAOVDevice()) {
            if (wakeDeviceWaitTimeOutDisposable != null) {
                wakeDeviceWaitTimeOutDisposable.dispose();
                wakeDeviceWaitTimeOutDisposable = null;
            }
            showLoadingDialog(true, "正在唤醒中");
            mPresenter.wakeDevice(deviceInfoBean.getDeviceId1());
        } else {
            myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoOffLineLayout.setVisibility(View.GONE);
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoOffLineLayout.setVisibility(View.GONE);
            if (playTenMinDisposable != null) {
                playTenMinDisposable.dispose();
                playTenMinDisposable = null;
            }
            starLivePlay();
        }
    }


    @Override
    public void openPIP(boolean openPiPStatus) {
        // Nothing is sent or changed unless the device reports PIP capability; otherwise 1 or 0 is
        // sent and both views are updated to match.
        if (deviceInfoBean.getNewModelCapacity() != null && deviceInfoBean.getNewModelCapacity().getPip().hasPip()) {
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_dual, "dual", openPiPStatus ? 1 : 0);
            myViewBinding.deviceDetailVideoSmallView.setOpenPiPStatus(openPiPStatus);
            myViewBinding.deviceDetailVideoLargeView.setOpenPiPStatus(openPiPStatus);
        }
    }


    @Override
    public void zoomSeekBarListen(float progress, boolean changeFocus) {
        // The value is stored, pushed to whichever zoom fragments exist, and then applied through
        // setZoomSeekBarProgress with the focus flag.
        zoomSeekBarProgress = progress;
        if (deviceControllerFragment != null) {
            deviceControllerFragment.setZoomSeekBarProgress(progress);
        }
        if (setZoomFragment != null) {
            setZoomFragment.setZoomSeekBarProgress(progress);
        }
        setZoomSeekBarProgress(progress, changeFocus);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isShowAudioPermissionDialog) {
            return true;
        }
        // While the device is already on a call, touches only show a toast and re-request the
        // device config, throttled by isFastClick with a 2000 ms window.
        if (devicePhoneNow) {
            if (!ClickTooQucik.isFastClick(2000L)) {
                ToastUtil.showToastShort(getStringByResId(R.string.voice_intercom_existed));
                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
            }
        } else {
            if (hasRecordAudioPermission) {
                startIntercom(v, event);
            } else {
                // The flag is set before the dialog opens and cleared in its callback. The touch
                // that opened the dialog never starts intercom, so the user must press again once
                // permission is granted.
                isShowAudioPermissionDialog = true;
                CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                    @Override
                    public void hasPermission(boolean hasPermission) {
                        isShowAudioPermissionDialog = false;
                        hasRecordAudioPermission = hasPermission;
                    }
                }, Manifest.permission.RECORD_AUDIO);
            }
            return true;
        }
        return true;
    }


    protected void startIntercom(final View v, MotionEvent event) {
        // Press and release drive a push-to-talk cycle; move events are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.e("kkkkkkk", "准备开启对讲-" + isspeek);
                // The first press starts speaking at once; later presses show a hint and wait 3000
                // ms through myHandler before calling startSpeak.
                if (speakNeedExit) {
                    ToastUtil.showToastLong("正在连接设备，请按住不要动...", Gravity.TOP, 190 * 2);
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("kkkkkkk", "开启对讲-" + isspeek);
                            ToastUtil.showToastLong("连接成功，开始对讲", Gravity.TOP, 190 * 2);
                            // Stops the parent from taking over the touch stream while the button
                            // is held, so that ACTION_UP still reaches this listener.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            startSpeak();
                        }
                    }, 3000);
                } else {
                    speakNeedExit = true;
                    startSpeak();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtil.e("kkkkkkk", "关闭对讲-" + isspeek);
                // Clears every pending callback on myHandler, so a release within 3000 ms cancels
                // the delayed start; stopSpeak does nothing if speaking never began.
                myHandler.removeCallbacksAndMessages(null);
                v.getParent().requestDisallowInterceptTouchEvent(false);
                stopSpeak();
                break;
        }
    }


    protected void startSpeak() {
        // The isspeek guard makes repeated calls harmless. Speaking mutes live audio and shows the
        // receiver as off on both views.
        if (!isspeek) {
            isspeek = true;
            myViewBinding.deviceDetailVideoSmallView.openSpeak(isspeek);
            myViewBinding.deviceDetailVideoLargeView.openSpeak(isspeek);
            intercomOnTouch(isspeek);
            ismute = true;
            setLiveVideoMute(ismute);
            myViewBinding.deviceDetailVideoSmallView.openReceiver(!ismute);
            myViewBinding.deviceDetailVideoLargeView.openReceiver(!ismute);
        }
    }


    protected void stopSpeak() {
        // Mirrors startSpeak: clears the speaking state, unmutes live audio and shows the receiver
        // as on, and only if speaking was active.
        if (isspeek) {
            isspeek = false;
            myViewBinding.deviceDetailVideoSmallView.openSpeak(isspeek);
            myViewBinding.deviceDetailVideoLargeView.openSpeak(isspeek);
            intercomOnTouch(isspeek);
            ismute = false;
            setLiveVideoMute(ismute);
            myViewBinding.deviceDetailVideoSmallView.openReceiver(!ismute);
            myViewBinding.deviceDetailVideoLargeView.openReceiver(!ismute);
        }
    }


    protected void refreshStartIntercom(String phone) {
        if (callMode == 1) {
            myViewBinding.deviceDetailVideoSmallView.openPhone(isPhone, phone);
            myViewBinding.deviceDetailVideoLargeView.openPhone(isPhone, phone);
            String phoneMenuName = getStringByResId(R.string.device_phone);
            // Finds the first menu item whose name equals the device-phone string, changes its
            // icon, refreshes that row and stops searching.
            for (int i = 0; i < menuAdapter.getData().size(); i++) {
                DeviceDetailMenuBean deviceDetailMenuBean = menuAdapter.getData().get(i);
                for (DeviceDetailMenuBean.Item itemBean : deviceDetailMenuBean.getItemList()) {
                    if (phoneMenuName.equals(itemBean.getName())) {
                        itemBean.setResId(R.mipmap.icon_device_menu_phone_close);
                        menuAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }


    protected void refreshStopIntercom() {
        if (callMode == 1) {
            myViewBinding.deviceDetailVideoSmallView.openPhone(isPhone, "");
            myViewBinding.deviceDetailVideoLargeView.openPhone(isPhone, "");
            final String phoneMenuName = getStringByResId(R.string.device_phone);
            // Same search as in refreshStartIntercom, but restores the enabled phone icon.
            for (int i = 0; i < menuAdapter.getData().size(); i++) {
                DeviceDetailMenuBean deviceDetailMenuBean = menuAdapter.getData().get(i);
                for (DeviceDetailMenuBean.Item itemBean : deviceDetailMenuBean.getItemList()) {
                    if (phoneMenuName.equals(itemBean.getName())) {
                        itemBean.setResId(R.drawable.btn_device_detail_menu_phone_enable);
                        menuAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        } else {
            // When callMode is not 1, only the speak button state on both views is refreshed from
            // isspeek.
            myViewBinding.deviceDetailVideoSmallView.openSpeak(isspeek);
            myViewBinding.deviceDetailVideoLargeView.openSpeak(isspeek);
        }
    }



    @Override
    public void addDevicePresetPosition(boolean success, String msg) {
        if (deviceControllerFragment != null){
            deviceControllerFragment.addPresetPosition(success, msg);
        }
    }



    /**
     * One dialog serves every 4G reminder (trial, data used up, expired, expiring today), with the
     * text chosen by the caller.
     */
    protected void showRemindFlow4GExpire(String title, String content) {
        new MessageDialog(title, content, getStringByResId(R.string.never_remind), "", false, new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                Bundle bundle = new Bundle();
                goFlow4GRecharge(bundle);
            }

            @Override
            public void cancelClick() {
                List<String> remindLog = GsonUtil.toClass(MMKVUtil.getInstance().getString("Remind_Never_Flow_4G", ""), new TypeToken<List<String>>(){}.getType());
                if (remindLog  == null){
                    remindLog = new ArrayList<>();
                    remindLog.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Never_Flow_4G", GsonUtil.toJson(remindLog));
                }else {
                    if (!remindLog.contains(deviceInfoBean.getDeviceId())) {
                        remindLog.add(deviceInfoBean.getDeviceId());
                        MMKVUtil.getInstance().putString("Remind_Never_Flow_4G", GsonUtil.toJson(remindLog));
                    }
                }
            }
        }).show(getSupportFragmentManager(), "showRemindFlow4GExpire");
    }


    /**
     * Confirming opens the cloud service page with the device bean under "KEY_DATA". The cancel
     * callback records the device as never to be reminded again, using the same steps as the 4G
     * dialog but with the "Remind_Never_Cloud_Service" key.
     */
    protected void showRemindCloudServiceExpire(String title, String content) {
        new MessageDialog(title, content,  new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", deviceInfoBean);
                redirectActivity(CloudServiceDetailActivity.class, bundle);
            }
            @Override
            public void cancelClick() {
                List<String> remindLog = GsonUtil.toClass(MMKVUtil.getInstance().getString("Remind_Never_Cloud_Service", ""), new TypeToken<List<String>>(){}.getType());
                if (remindLog  == null){
                    remindLog = new ArrayList<>();
                    remindLog.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Never_Cloud_Service", GsonUtil.toJson(remindLog));
                }else {
                    if (!remindLog.contains(deviceInfoBean.getDeviceId())) {
                        remindLog.add(deviceInfoBean.getDeviceId());
                        MMKVUtil.getInstance().putString("Remind_Never_Cloud_Service", GsonUtil.toJson(remindLog));
                    }
                }
            }
        }).show(getSupportFragmentManager(), "showRemindCloudServiceExpire");
    }


    /**
     * Turns the preview limit off: the flag stops dispatchTouchEvent from restarting the timer,
     * and the pending timer is disposed so it can't fire.
     */
    protected void stopPlayTenMin(){
        LogUtil.e("dddddd--Play","停止预览限制");
        isStopLivePlay = true;
        if (playTenMinDisposable != null){
            playTenMinDisposable.dispose();
            playTenMinDisposable = null;
        }
    }



    /**
     * Restarts the preview limit from zero: any pending timer is disposed, controls disabled by an
     * earlier timeout are re-enabled, and a new one-shot timer of MyConstants.PlayTime is started.
     * Each call resets the full period.
     */
    protected void playTenMin(){
        LogUtil.e("dddddd--Play","开启预览限制");
        isStopLivePlay = false;
        if (playTenMinDisposable != null){
            playTenMinDisposable.dispose();
            playTenMinDisposable = null;
        }
        if (deviceControllerFragment != null){
            deviceControllerFragment.setAllViewEnabled(true);
        }
        if (setZoomFragment != null){
            setZoomFragment.setAllViewEnabled(true);
        }
        Observable.timer(MyConstants.PlayTime, MyConstants.PlayTimeUnit)
                .subscribeOn(Schedulers.io())  // 指定计时操作在 io 线程中运行
                .observeOn(AndroidSchedulers.mainThread())  // 指定结果在主线程中处理
                .compose( bindUntilEvent(ActivityEvent.DESTROY)) // 页面销毁时解除订阅
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is stored here so the next playTenMin or stopPlayTenMin call
                        // can cancel this timer.
                        playTenMinDisposable = d;
                    }
                    @Override
                    public void onNext(Long aLong) {
                        // isActive is checked so the timeout only acts while the screen is active.
                        // When it fires during recording or while inactive, nothing is stopped and
                        // no new timer starts.
                        if (!isRecordVideo && isActive) {
                            // 预览时长已到, 停止播放并禁用操作
                            isStopLivePlay = true;
                            // The flag is set before playback stops, so touches during the timeout
                            // dialog don't start a new timer.
                            stopLivePlay();
                            if (deviceInfoBean.isAOVDevice()){
                                deviceSleep = true;
                            }
                            if (deviceControllerFragment != null) {
                                deviceControllerFragment.setAllViewEnabled(false);
                            }
                            if (setZoomFragment != null){
                                setZoomFragment.setAllViewEnabled(false);
                            }
                            deviceAutoStopPlay();
                            // By this point playback is already stopped and the controls disabled;
                            // only the dialog is skipped when the binding is gone.
                            if (myViewBinding == null){
                                return;
                            }
                            // The dialog is created on the root view's message queue rather than
                            // inside the timer callback. Its confirm button calls ContinuePlaying.
                            myViewBinding.getRoot().post(new Runnable() {
                                @Override
                                public void run() {
                                    playTimeOutDialog = new MessageDialog(getString(R.string.play_time_limit_title), "", "", getStringByResId(R.string.continue_playing), false, new MessageDialog.ClickListen() {
                                        @Override
                                        public void confirmClick() {
                                            ContinuePlaying();
                                        }
                                        @Override
                                        public void cancelClick() {
                                        }
                                    });
                                    playTimeOutDialog.showDialog(getSupportFragmentManager(), "playTenMinDialog");
                                }
                            });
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


    // 通知 handler: 设备自动断开播放
    protected void deviceAutoStopPlay(){
        // Without a handler, the auto-stop notice is not sent.
        if (myHandler == null){
            return;
        }
        // The bean carries the stop text and the continue-button text to whoever handles message 5
        // on myHandler.
        DeviceAutoStopBean bean = new DeviceAutoStopBean();
        bean.setTxt(getStringByResId(R.string.live_limit_time_play_stop));
        bean.setTxt2(getStringByResId(R.string.continue_playing));
        Message message = myHandler.obtainMessage();
        message.what = 5;
        message.obj = bean;
        myHandler.sendMessage(message);
    }


    /**
     * The cloud reminder applies only when expiry is below 1 day or the plan type is 0 (trial).
     * The "never" list is checked first and overrides everything.
     */
    private void cloudServiceExpireRemind() {
        if (deviceInfoBean.getExpriation_cloud() < 1 || deviceInfoBean.getCloudType() == 0){
            String remindNeverStr = MMKVUtil.getInstance().getString("Remind_Never_Cloud_Service", "");
            List<String> remindLog = null;
            if (!TextUtils.isEmpty(remindNeverStr)) {
                remindLog = GsonUtil.toClass(remindNeverStr, new TypeToken<List<String>>(){}.getType());
            }
            if (remindLog == null) {
                remindLog = new ArrayList<>();
            }
            if (remindLog.contains(deviceInfoBean.getDeviceId())){// 选择了不再提醒
                return;
            }
            // A trial plan is reminded once per device ever: the ID goes into the free list before
            // the dialog. checkRemindDialog then still applies its per-day check.
            if (deviceInfoBean.getCloudType() == 0){//试用套餐特殊提醒 只提醒一次
                String freeRemindStr = MMKVUtil.getInstance().getString("Remind_Never_Cloud_Service_Free", "");
                List<String> freeRemindLog = null;
                if (!TextUtils.isEmpty(freeRemindStr)) {
                    freeRemindLog = GsonUtil.toClass(freeRemindStr, new TypeToken<List<String>>(){}.getType());
                }
                if (freeRemindLog == null) {
                    freeRemindLog = new ArrayList<>();
                }
                if (freeRemindLog.contains(deviceInfoBean.getDeviceId())){// 免费套餐已提醒过
                    return;
                }
                freeRemindLog.add(deviceInfoBean.getDeviceId());
                MMKVUtil.getInstance().putString("Remind_Never_Cloud_Service_Free", GsonUtil.toJson(freeRemindLog));
                LogUtil.e("免费云存试用套餐====",deviceInfoBean.getProductId() + "=getExpriation_cloud="+deviceInfoBean.getExpriation_cloud()+"=getCloudType="+deviceInfoBean.getCloudType());
                checkRemindDialog(1, getStringByResId(R.string.free_tip), getStringByResId(R.string.cloud_service_free));
            }else {
                // An expired plan is shown once: the ID joins the never list before the dialog, so
                // later visits return early at the never-list check.
                if (deviceInfoBean.getExpriation_cloud() < 0){//云存到期不再提醒
                    remindLog.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Never_Cloud_Service", GsonUtil.toJson(remindLog));
                    checkRemindDialog(1, getStringByResId(R.string.expire_tip), getStringByResId(R.string.cloud_service_expirationed));
                } else if (deviceInfoBean.getExpriation_cloud() == 0) {//今日到期 每天提醒一次
                    checkRemindDialog(1, getStringByResId(R.string.expire_tip), getStringByResId(R.string.cloud_service_expiration_today));
                }
            }
        }
    }


    private void flow4GExpireRemind() {
        // The 4G reminder requires a non-empty ICCID plus one of: expiry below 1, plan type 0
        // (trial), or surplus equal to 1 (data used up).
        if (!TextUtils.isEmpty(deviceInfoBean.getIccid()) && (deviceInfoBean.getExpriation_4g() < 1 || deviceInfoBean.getIccidType() == 0 || deviceInfoBean.getSurplus() == 1)){ //有卡且4G已到期、即将到期、试用或流量耗尽时提示
            String remindNeverStr = MMKVUtil.getInstance().getString("Remind_Never_Flow_4G", "");
            List<String> remindLog = null;
            if (!TextUtils.isEmpty(remindNeverStr)) {
                remindLog = GsonUtil.toClass(remindNeverStr, new TypeToken<List<String>>(){}.getType());
            }
            if (remindLog == null) {
                remindLog = new ArrayList<>();
            }
            if (remindLog.contains(deviceInfoBean.getDeviceId())){// 选择了不再提醒
                return;
            }
            // The branches are tested in order, so a trial plan is handled first whatever its data
            // or expiry state. Example: plan type 1, surplus 1, expiry −2 shows only the "out of
            // data" dialog and adds the device to the never list.
            if (deviceInfoBean.getIccidType() == 0){//试用套餐
                LogUtil.e("免费4G试用套餐====",deviceInfoBean.getProductId() + "=Expriation_4g="+deviceInfoBean.getExpriation_4g()+"=IccidType="+deviceInfoBean.getIccidType());
                checkFreeDataUsageDialog();
            }else if (deviceInfoBean.getSurplus() == 1){//4G流量耗尽不再提醒
                remindLog.add(deviceInfoBean.getDeviceId());
                MMKVUtil.getInstance().putString("Remind_Never_Flow_4G", GsonUtil.toJson(remindLog));
                checkRemindDialog(2, getString(R.string.flow_4g_out_of_data), getString(R.string.flow_4g_out_of_data_tip));
            } else if (deviceInfoBean.getExpriation_4g() < 0){//4G到期不再提醒
                remindLog.add(deviceInfoBean.getDeviceId());
                MMKVUtil.getInstance().putString("Remind_Never_Flow_4G", GsonUtil.toJson(remindLog));
                checkRemindDialog(2, getStringByResId(R.string.expire_tip), getStringByResId(R.string.flow_4g_expirationed));
            }else if (deviceInfoBean.getExpriation_4g() == 0){ //4G 今日到期,每天都提示
                checkRemindDialog(2, getStringByResId(R.string.expire_tip), getStringByResId(R.string.flow_4g_today_expirationed));
            }
        }

    }


    /**
     * Shows a reminder at most once per device per calendar day. The stored JSON maps a
     * "yyyy-MM-dd" date to the device IDs already reminded on that day, kept in separate keys for
     * cloud (serviceType 1) and 4G (any other value). The log is written before the dialog is
     * shown.
     */
    private void checkRemindDialog(int serviceType, String title, String content) {
        String dayStr = DateUtils.getCurrentTime("yyyy-MM-dd");
        String logStr;
        if (serviceType == 1){//云存服务
            logStr = MMKVUtil.getInstance().getString("Remind_Cloud_Service", "");
        }else {
            logStr = MMKVUtil.getInstance().getString("Remind_Flow_4G", "");
        }

        // No stored log yet: a one-day map holding this device is created and the dialog is shown.
        if (TextUtils.isEmpty(logStr)){
            Map<String, List<String>> remindLog = new HashMap<>();
            List<String> remindList = new ArrayList<>();
            remindList.add(deviceInfoBean.getDeviceId());
            remindLog.put(dayStr, remindList);
            if (serviceType == 1){
                MMKVUtil.getInstance().putString("Remind_Cloud_Service", GsonUtil.toJson(remindLog));
                showRemindCloudServiceExpire(title, content);
            }else {
                MMKVUtil.getInstance().putString("Remind_Flow_4G", GsonUtil.toJson(remindLog));
                showRemindFlow4GExpire(title, content);
            }
        }else {
            Map<String, List<String>> remindLog = GsonUtil.toClass(logStr, new TypeToken<Map<String, List<String>>>(){}.getType());
            // When the stored text doesn't parse to a map, no dialog is shown and nothing is
            // written.
            if (remindLog != null){
                List<String> remindList = remindLog.get(dayStr);
                // Entries for earlier days are kept; only today's key decides. Example: the stored
                // map has only yesterday's date, so today's date gets a new list with this device
                // and the dialog shows.
                if (remindList == null){
                    remindList = new ArrayList<>();
                    remindList.add(deviceInfoBean.getDeviceId());
                    remindLog.put(dayStr, remindList);
                    if (serviceType == 1){
                        MMKVUtil.getInstance().putString("Remind_Cloud_Service", GsonUtil.toJson(remindLog));
                        showRemindCloudServiceExpire(title, content);
                    }else {
                        MMKVUtil.getInstance().putString("Remind_Flow_4G", GsonUtil.toJson(remindLog));
                        showRemindFlow4GExpire(title, content);
                    }
                }else {
                    // The device was already reminded today, so no dialog is shown.
                    if (remindList.contains(deviceInfoBean.getDeviceId())){
                        return;
                    }
                    remindList.add(deviceInfoBean.getDeviceId());
                    if (serviceType == 1){
                        MMKVUtil.getInstance().putString("Remind_Cloud_Service", GsonUtil.toJson(remindLog));
                        showRemindCloudServiceExpire(title, content);
                    }else {
                        MMKVUtil.getInstance().putString("Remind_Flow_4G", GsonUtil.toJson(remindLog));
                        showRemindFlow4GExpire(title, content);
                    }
                }
            }
        }
    }


    /**
     * Reminds only for devices with AI recognition, starting when fewer than 4 days remain.
     * Expired (below 0) and expiring today (0) both add the device to one shared never list. So
     * whichever of these shows first is the last AI reminder for that device.
     */
    private void aiIntelligentExpireRemind() {
        if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasAIIntelligentRecognition()){
            if (deviceInfoBean.getExpriation_discern() < 4){//距到期不足4天开始进行提醒
                String remindNeverStr = MMKVUtil.getInstance().getString("Remind_Never_Ai_Intelligent", "");
                List<String> remindLog = null;
                if (!TextUtils.isEmpty(remindNeverStr)) {
                    remindLog = GsonUtil.toClass(remindNeverStr, new TypeToken<List<String>>(){}.getType());
                }
                if (remindLog == null) {
                    remindLog = new ArrayList<>();
                }
                if (remindLog.contains(deviceInfoBean.getDeviceId())){// 已不再提醒
                    return;
                }
                String title = getString(R.string.ai_expriation_remind_title);
                String content = "";
                if (deviceInfoBean.getExpriation_discern() < 0){
                    content = getString(R.string.ai_expriation_remind_msg_1);
                    remindLog.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Never_Ai_Intelligent", GsonUtil.toJson(remindLog));
                }else if (deviceInfoBean.getExpriation_discern() == 0){
                    content = getString(R.string.ai_expriation_remind_msg_2);
                    remindLog.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Never_Ai_Intelligent", GsonUtil.toJson(remindLog));
                }else {
                    content = getString(R.string.ai_expriation_remind_msg_3);
                    String remindAiStr = MMKVUtil.getInstance().getString("Remind_Ai_Intelligent", "");
                    List<String> remindAi = null;
                    if (!TextUtils.isEmpty(remindAiStr)) {
                        remindAi = GsonUtil.toClass(remindAiStr, new TypeToken<List<String>>(){}.getType());
                    }
                    if (remindAi == null){
                        remindAi = new ArrayList<>();
                    }
                    if (remindAi.contains(deviceInfoBean.getDeviceId())){
                        return;
                    }
                    remindAi.add(deviceInfoBean.getDeviceId());
                    MMKVUtil.getInstance().putString("Remind_Ai_Intelligent", GsonUtil.toJson(remindAi));
                }
                // This dialog is shown directly, without checkRemindDialog's per-day log.
                // Confirming opens the AI detail page with the device bean under "KEY_DATA".
                new MessageDialog(title, content, "", getStringByResId(R.string.go_recharge), false, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("KEY_DATA", deviceInfoBean);
                        redirectActivity(AiIntelligentDetailActivity.class, bundle);
                    }
                    @Override
                    public void cancelClick() {
                    }
                }).show(getSupportFragmentManager(), "showRemindAiIntelligentExpire");
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (System.currentTimeMillis() - touchQuickTime > 5000){
            if (!isStopLivePlay){
                touchQuickTime = System.currentTimeMillis();
                playTenMin();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Starts a one-shot 6 second timer on the main thread. Timer emits once and then completes, so
     * onNext resends the 199 "BasicCfg" get and then onComplete applies the cached config. The
     * cached values are therefore applied right after the resend, whatever the device replies.
     * Calling again restarts the wait.
     */
    private void timeoutResendGetDeviceConfig() {
        if (timeoutResendGetDeviceConfigDisposable != null) {
            timeoutResendGetDeviceConfigDisposable.dispose();
            timeoutResendGetDeviceConfigDisposable = null;
        }
        // The pending timer has already been disposed above, so an offline device ends up with no
        // timer at all. deviceInfoBean must be set before this is called.
        if (!deviceInfoBean.isOnline()) {//离线不请求基础配置
            return;
        }
        Observable.timer(6, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that the next call, or the subclass, can cancel the wait before
                        // it fires.
                        timeoutResendGetDeviceConfigDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        //重发获取配置
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        LogUtil.e("Mqtt---199", "199暂时收不到，使用本地信息");
                        //199暂时收不到，使用本地信息
                        String Device_Last_Base_Config_String = MMKVUtil.getInstance().getString("Device_Last_Base_Config", "");
                        if (!TextUtils.isEmpty(Device_Last_Base_Config_String)) {
                            baseConfigBean = GsonUtil.toClass(Device_Last_Base_Config_String, DpsDeviceBaseConfigBean.class);
                            // An unparsable cache entry stops here, so the net type is never
                            // applied without a config.
                            if (baseConfigBean == null) {
                                return;
                            }
                            showDeviceBaseConfig();
                            // The net type is restored only when the config restored above parsed
                            // successfully.
                            String Last_Net_Type_String = MMKVUtil.getInstance().getString("Device_Last_Net_Type", "");
                            if (!TextUtils.isEmpty(Last_Net_Type_String)) {
                                DpsDeviceNetTypeBean netTypeBean = GsonUtil.toClass(Last_Net_Type_String, DpsDeviceNetTypeBean.class);
                                if (netTypeBean == null) {
                                    return;
                                }
                                showDeviceNetType(netTypeBean);
                            }

                        }
                    }
                });
    }


    /**
     * Shows the "device has no Wi-Fi set" prompt once per device id found in the MMKV list
     * "Device_Not_Set_WiFi_First_In_Tip". The id is removed and the list written back before the
     * dialog is shown. For example, stored ["A","B"] with current device A becomes ["B"] and the
     * dialog appears; calling again with A finds nothing.
     */
    private void showWiFiDeviceNotSetWiFiOnce() {
        String Device_Not_Set_WiFi_First_In_Tip = MMKVUtil.getInstance().getString("Device_Not_Set_WiFi_First_In_Tip", "");
        List<String> deviceIdList = null;
        if (!TextUtils.isEmpty(Device_Not_Set_WiFi_First_In_Tip)) {
            deviceIdList = GsonUtil.toClass(Device_Not_Set_WiFi_First_In_Tip, new TypeToken<List<String>>() {
            }.getType());
        }
        // A missing or unparsable list becomes empty, so no dialog appears.
        if (deviceIdList == null) {
            deviceIdList = new ArrayList<>();
        }
        //为空或者不包含当前设备ID，则不弹
        if (deviceIdList.contains(deviceInfoBean.getDeviceId())) {
            List<String> finalDeviceIdList = new ArrayList<>();
            // Removes every copy of the current id, not just the first.
            for (String s : deviceIdList) {
                if (!s.equals(deviceInfoBean.getDeviceId())) {
                    finalDeviceIdList.add(s);
                }
            }
            //把这个设备移出本地
            MMKVUtil.getInstance().putString("Device_Not_Set_WiFi_First_In_Tip", GsonUtil.toJson(finalDeviceIdList));
            // The dialog is built once and reused. setCanCancel(false) makes the user pick one of
            // its two buttons.
            if (goSetWifiMsgDialog == null) {
                goSetWifiMsgDialog = new MessageDialog(getString(com.ralmerex.lot.R.string.device_not_set_wifi), "", getString(com.ralmerex.lot.R.string.cancel), getString(com.ralmerex.lot.R.string.go_setting), false, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        Bundle bundle = new Bundle();
                        // The Wi-Fi screen receives the device and an origin marker,
                        // "Key_Come_From_Other".
                        bundle.putParcelable("KEY_DATA", deviceInfoBean);
                        bundle.putSerializable("Key_Come_From", "Key_Come_From_Other");
                        redirectActivity(WiFiConfigurationActivity.class, bundle);
                    }

                    @Override
                    public void cancelClick() {
                        //Nothing
                    }
                });
                goSetWifiMsgDialog.setCanCancel(false);
            }
            // Skips showing if the reused dialog is already on screen.
            if (!goSetWifiMsgDialog.isVisible()) {
                goSetWifiMsgDialog.showDialog(getSupportFragmentManager(), "goSetWifiMsgDialog");
            }
        }
    }



    /**
     * Serves two roles. An empty info sends the 600 "updateCheck" get for owned devices. Non-empty
     * info is shown in a reused dialog, whose confirm opens DeviceOTAActivity with type 2 for
     * owners only.
     */
    @Override
    public void checkOTAUpInfo(String info) {
        if (!TextUtils.isEmpty(info)) {
            if (deviceInfoBean.isShared()) {
                // Shared devices get a line appended asking the user to contact the device owner,
                // and their confirm button does nothing.
                info += "\n请联系设备所有者升级固件。";
            }
            if (checkAppOTAUpInfoDialog == null) {
                checkAppOTAUpInfoDialog = new MessageDialog("", info, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        if (!deviceInfoBean.isShared()) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_DATA", deviceInfoBean);
                            bundle.putSerializable("KEY_TYPE", 2);
                            redirectActivity(DeviceOTAActivity.class, bundle);
                        }
                    }

                    @Override
                    public void cancelClick() {
                        //Nothing
                    }

                });
            } else {
                // Reusing the dialog only replaces its message; the click listener built on first
                // use stays.
                checkAppOTAUpInfoDialog.setMessageContent(info);
            }
            // The isStateSaved check avoids showing a fragment dialog after onSaveInstanceState,
            // which the fragment manager rejects. isAdded also covers a dialog that is added but
            // not yet visible.
            if (!checkAppOTAUpInfoDialog.isVisible() && !checkAppOTAUpInfoDialog.isAdded() && !getSupportFragmentManager().isStateSaved()) {
                checkAppOTAUpInfoDialog.showDialog(getSupportFragmentManager(), "checkAppOTAUpInfoDialog");
            }
        } else {
            // Shared devices never send the update check.
            if (!deviceInfoBean.isShared()) {
                // 检查更新
                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_updateCheck, "updateCheck", "get");
            }
        }
    }


    @Override
    public void switchCameraPTZ(int index) {
        // The index passed in is dropped, and the highlight line goes back to the last accepted
        // lens.
        if (deviceSleep) {//如果设备睡眠
            myViewBinding.deviceDetailVideoSmallView.showSelectCameraColorLine(multiDeviceSelectIndex);//取之前摄像头选择的，切换回去
            return;
        }
        // Only 0 and 1 change the config. Any other index is still recorded and still runs the
        // zoom and preset steps below with the previous config.
        multiDeviceSelectIndex = index;
        if (index == 0) {
            baseConfigBean = baseConfigBean1;
            deviceInfoBean.setCurrentDeviceId(deviceInfoBean.getDeviceId1());
            // On gun-ball devices lens 0 has no PTZ. Switching to it hides the controller fragment
            // and restores the menu pager and its indicator. Lens 1 shows PTZ by capability and
            // hides the zoom fragment instead.
            if (deviceInfoBean.isGunBallDevice()) {
                mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
                myViewBinding.deviceDetailVideoLargeView.setShowPTZ(false);
                if (deviceControllerFragment != null && deviceControllerFragment.isVisible) {
                    myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
                    myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);
                    getSupportFragmentManager().beginTransaction().hide(deviceControllerFragment).commitNowAllowingStateLoss();
                }
            } else {
                // Product type 6 mirrors the gun-ball rule: lens 0 gets PTZ and lens 1 does not.
                // For other non-gun-ball types only the config and current id change, with no menu
                // refresh.
                if (deviceInfoBean.getDeviceProductType() == 6) {
                    myViewBinding.deviceDetailVideoLargeView.setShowPTZ(deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl() && deviceCanPTZ);
                    mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
                    if (setZoomFragment != null && setZoomFragment.isVisible) {
                        myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
                        myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);
                        getSupportFragmentManager().beginTransaction().hide(setZoomFragment).commitNowAllowingStateLoss();
                    }
                }
            }
        } else if (index == 1) {
            baseConfigBean = baseConfigBean2;
            deviceInfoBean.setCurrentDeviceId(deviceInfoBean.getDeviceId2());
            if (deviceInfoBean.isGunBallDevice()) {
                myViewBinding.deviceDetailVideoLargeView.setShowPTZ(deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl() && deviceCanPTZ);
                mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
                if (setZoomFragment != null && setZoomFragment.isVisible) {
                    myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
                    myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);
                    getSupportFragmentManager().beginTransaction().hide(setZoomFragment).commitNowAllowingStateLoss();
                }
            } else {
                if (deviceInfoBean.getDeviceProductType() == 6) {
                    mPresenter.getMenuAdapterData(deviceInfoBean, baseConfigBean);
                    myViewBinding.deviceDetailVideoLargeView.setShowPTZ(false);
                    if (deviceControllerFragment != null && deviceControllerFragment.isVisible) {
                        myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
                        myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);
                        getSupportFragmentManager().beginTransaction().hide(deviceControllerFragment).commitNowAllowingStateLoss();
                    }
                }
            }
        }
        // Read after setCurrentDeviceId, so the lookup uses whatever getDeviceId() returns for the
        // newly chosen lens.
        Float currentZoom = doubleDeviceZoom.get(deviceInfoBean.getDeviceId());
        LogUtil.e("hhhhhhhhhhh", deviceInfoBean.getDeviceId() + "=====" + currentZoom);
        // For example, no entry or 0.5 triggers a 199 "BasicCfg" get so the device reports its
        // zoom, while 2.0 is applied directly to the large view.
        if (currentZoom == null || currentZoom < 1.0f) {
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
        } else {
            myViewBinding.deviceDetailVideoLargeView.setCurrentZoom(currentZoom);
        }
        // In full screen the small view's highlight is moved to the new lens here.
        if (isFullScreen) {//这里是切换摄像头
            myViewBinding.deviceDetailVideoSmallView.showSelectCameraColorLine(index);
        }
        // When the controller fragment exists, it is resynced to the new lens. The seek bar falls
        // back to 1.0 with no stored zoom, presets are refreshed, and the 205 "AutoCruiseGet" get
        // asks for cruise routes.
        if (deviceControllerFragment != null) {
            deviceControllerFragment.setZoomSeekBarProgress(currentZoom != null ? currentZoom : 1.0f);
            deviceControllerFragment.refreshPresetPosition();
            //请求巡航路线
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_AutoCruiseGet, "AutoCruiseGet", "get");
        }
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores full-screen mode, the current config (Serializable), the device (Parcelable) and
        // the lens index, so the screen can be rebuilt after recreation.
        outState.putBoolean(Full_Mode_Save, isFullScreen);
        outState.putSerializable(baseConfigBean_Save, baseConfigBean);
        outState.putParcelable(deviceInfoBean_Save, deviceInfoBean);
        outState.putInt("multiDeviceSelectIndex", multiDeviceSelectIndex);
    }



    /**
     * The first heartbeat goes out after 15 seconds, then one every 15 seconds on RxJava's default
     * computation scheduler. Each tick sends 210 "devicePlay" with value "0" until
     * playHeartDisposable is disposed. Errors are ignored.
     */
    protected void playHeart() {
        if (playHeartDisposable != null) {
            playHeartDisposable.dispose();
            playHeartDisposable = null;
        }
        Observable.interval(playHeartTime, playHeartTime, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        playHeartDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        //发送相机播放心跳
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_devicePlay, "devicePlay", "0");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Read-modify-write of the MMKV JSON map "Device_Resolution", keyed by getDeviceId1(), so both
     * lenses of a dual device share one entry. If the stored JSON fails to parse, the map restarts
     * empty and the other devices' entries are lost on write.
     */
    private void saveResolutionToLocal(int resolution) {
        ArrayMap<String, Integer> resolutionLocalArrayMap = new ArrayMap<>();
        String strResolutionLocalArrayMap = MMKVUtil.getInstance().getString("Device_Resolution", "");
        if (TextUtils.isEmpty(strResolutionLocalArrayMap)) {
            resolutionLocalArrayMap = new ArrayMap<>();
        } else {
            resolutionLocalArrayMap = GsonUtil.toClass(strResolutionLocalArrayMap, new TypeToken<ArrayMap<String, Integer>>() {
            }.getType());
            if (resolutionLocalArrayMap == null) {
                resolutionLocalArrayMap = new ArrayMap<>();
            }
        }
        resolutionLocalArrayMap.put(deviceInfoBean.getDeviceId1(), resolution);
        MMKVUtil.getInstance().putString("Device_Resolution", GsonUtil.toJson(resolutionLocalArrayMap));
    }


    /**
     * 读取本地保存的分辨率，平板或无记录时返回0
     */
    private int getResolutionToLocal() {
        String strResolutionLocalArrayMap = MMKVUtil.getInstance().getString("Device_Resolution", "");
        if (!TextUtils.isEmpty(strResolutionLocalArrayMap)) {
            ArrayMap<String, Integer> resolutionLocalArrayMap = GsonUtil.toClass(strResolutionLocalArrayMap, new TypeToken<ArrayMap<String, Integer>>() {
            }.getType());
            if (resolutionLocalArrayMap == null) {
                resolutionLocalArrayMap = new ArrayMap<>();
            }
            Integer resolution = resolutionLocalArrayMap.get(deviceInfoBean.getDeviceId1());
            // On tablets the stored value is ignored and 0 is returned, just as when there is no
            // entry.
            if (resolution != null && !isTabletDevice()) {
                return resolution;
            }
        }
        return 0;
    }


    /**
     * Skipped when no user is present or the device is shared. The rest is posted to the root view
     * so it runs after the current main-thread work, with the fragment manager ready.
     */
    public void checkShowCloudServiceAD() {
        if (!MyConstants.getUserInfo().isPresent()
                || (deviceInfoBean != null && deviceInfoBean.isShared())) {
            return;
        }
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                String showOpenCloudServiceGuideString =
                        MMKVUtil.getInstance().getString("Show_Open_Cloud_Service_Guide", "");
                List<String> idsShowOpenCloudServiceGuide = null;
                // Any exception from parsing is rethrown wrapped in RuntimeException. A null
                // result is treated as an empty list.
                if (!TextUtils.isEmpty(showOpenCloudServiceGuideString)) {
                    try {
                        idsShowOpenCloudServiceGuide =
                                GsonUtil.toClass(showOpenCloudServiceGuideString, new TypeToken<ArrayList<String>>() {
                                }.getType());
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    idsShowOpenCloudServiceGuide = null;
                }
                if (idsShowOpenCloudServiceGuide == null) {
                    idsShowOpenCloudServiceGuide = new ArrayList<>();
                }
                // Tracked by product id rather than device id, so the guide appears once per
                // product. The id is recorded as soon as the dialog is shown, whether or not the
                // user acts on it.
                if (!idsShowOpenCloudServiceGuide.contains(deviceInfoBean.getProductId())) {
                    OpenCloudServiceDialog openCloudServiceDialog = new OpenCloudServiceDialog();
                    openCloudServiceDialog.setDialogListen(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("KEY_DATA", deviceInfoBean);
                        redirectActivity(CloudServiceSetMealActivity.class, bundle);
                    });
                    openCloudServiceDialog.show(getSupportFragmentManager(), "openCloudServiceDialog");
                    idsShowOpenCloudServiceGuide.add(deviceInfoBean.getProductId());
                    MMKVUtil.getInstance().putString("Show_Open_Cloud_Service_Guide", GsonUtil.toJson(idsShowOpenCloudServiceGuide));
                }
            }
        });
    }


    /**
     * Restarts the bitrate display, or just stops it when isShow is false. interval(0, 1) ticks
     * immediately and then every second. getCodeRate runs on the single scheduler, and the text is
     * formatted on the main thread.
     */
    protected void showLiveSpeed(boolean isShow) {
        // The reference is not cleared. Disposing an already disposed subscription is a no-op, so
        // repeated calls are harmless.
        if (speedDisposable != null) {
            speedDisposable.dispose();
        }
        if (!isShow) {
            return;
        }
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .map(new Function<Long, Float>() {
                    @Override
                    public Float apply(@NonNull Long aLong) throws Throwable {
                        return getCodeRate();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Float>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        speedDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Float floatValue) {
                        // The value is treated as Kbps. For example, 3.2 gives "3 Kbps/s" plus the
                        // poor-network text with signal icon 1, 512 gives "512 Kbps/s" with icon
                        // 4, and 2048 gives "2.00 Mbps/s" with icon 5.
                        if (floatValue < 5) {
                            String showTitle = String.format("%.0f Kbps/s   " + getString(com.ralmerex.lot.R.string.poor_network), floatValue);
                            showLiveCodeRate(showTitle, com.ralmerex.lot.R.mipmap.icon_device_net_signal_1);
                        } else if (floatValue < 1024) {
                            String showTitle = String.format(Locale.getDefault(), "%.0f Kbps/s", floatValue);
                            showLiveCodeRate(showTitle, com.ralmerex.lot.R.mipmap.icon_device_net_signal_4);
                        } else {
                            String showTitle = String.format(Locale.getDefault(), "%.2f Mbps/s", floatValue / 1024);
                            showLiveCodeRate(showTitle, com.ralmerex.lot.R.mipmap.icon_device_net_signal_5);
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



    /**
     * 根据用户和设备是否为分享设备判断是否显示流量指引
     */
    private void checkFreeDataUsageDialog() {
        // Continues only when a user is present and the device is not marked as shared; with no
        // user, or with a shared device, no guide is shown.
        if (MyConstants.getUserInfo().isPresent()) {
            if (deviceInfoBean != null && deviceInfoBean.isShared()) {
                return;
            }
        } else {
            return;
        }
        //检测是否需要显示提示指引
        myViewBinding.getRoot().post(new Runnable() {
            // Posted to the root view, so the check runs later on the UI thread instead of during
            // the current call.
            @Override
            public void run() {
                // The cached value is a JSON array of product ids whose guide has already been
                // shown.
                String json = MMKVUtil.getInstance().getString("Show_Free_Data_Usage_Guide", "");
                ArrayList<String> productIds = null;
                // An empty cache skips parsing, and the list then starts out empty below.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        productIds = GsonUtil.toClass(json, new TypeToken<ArrayList<String>>() {
                        }.getType());
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                if (productIds == null) {
                    productIds = new ArrayList<>();
                }
                // The guide appears at most once per product: with ["A"] stored and product "B",
                // the dialog shows and ["A","B"] is saved, so the next visit for "B" shows
                // nothing.
                if (!productIds.contains(deviceInfoBean.getProductId())) {
                    FreeDataUsageDialog dialog = new FreeDataUsageDialog();
                    // Confirming the dialog asks the presenter to check the 4G card for this
                    // product id.
                    dialog.setDialogListen(() -> mPresenter.checkFlow4GCardNumber(deviceInfoBean.getProductId()));
                    dialog.show(getSupportFragmentManager(), "openCloudServiceDialog");
                    // The id is saved right after show, not on confirm, so a dismissed dialog also
                    // counts as already shown.
                    productIds.add(deviceInfoBean.getProductId());
                    //将数据写入缓存
                    MMKVUtil.getInstance().putString("Show_Free_Data_Usage_Guide", GsonUtil.toJson(productIds));
                }
            }
        });
    }


    protected abstract void stopLivePlay();


    protected abstract void starLivePlay();


    protected abstract void initDefaultView();


    protected abstract void showLiveCodeRate(String rateText, int maxRate);


    protected abstract float getCodeRate();


    /**
     * Called by wakeDeviceSuccess once the device has been marked online.
     */
    protected abstract void initLiveP2P();


    /**
     * Called only from MyHandler case 10082, and at most once because of hasRetryPlay.
     */
    protected abstract void liveVideoRetry();


    protected abstract void startRecordVideo();


    protected abstract void stopRecordVideo();


    protected abstract void setLiveVideoMute(boolean muteStatus);


    protected abstract void intercomOnTouch(boolean show);


    protected abstract void callPhone();


    protected abstract void refreshDeviceMenuPhoneCallMode(int status);


    protected abstract Bitmap[] getScreenShotBitmap();



    /**
     * 发送指令到设备
     *
     * @param dpId
     * @param valueDpType
     * @param dpVaule
     */
    public void sendDeviceOpenSpeakerMQTT(int dpId, String valueDpType, int dpVaule) {
        // The same dp command goes to both device ids, first the id1 device and then the id2
        // device.
        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), dpId, valueDpType, dpVaule);
        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), dpId, valueDpType, dpVaule);
    }



    /**
     * Setting the field to null after dispose keeps the null checks in addMqttTimeOutListen
     * accurate.
     */
    protected void removerMqttTimeOutListen() {
        if (mqttTimeOutDisposable != null) {
            mqttTimeOutDisposable.dispose();
            mqttTimeOutDisposable = null;
        }
    }


    /**
     * At most one timeout is pending at a time: add(l, 101) followed 10 seconds later by add(l,
     * 102) cancels the first timer, giving a single callback 30 seconds after the second call,
     * reporting 102.
     */
    protected void addMqttTimeOutListen(MqttTimeOutListen mqttTimeOutListen, int dpId) {
        if (mqttTimeOutDisposable != null) {
            mqttTimeOutDisposable.dispose();
            mqttTimeOutDisposable = null;
        }
        addTimeOutDpId = dpId;
        // The result is observed on the main thread, so the listener may touch views, as
        // mqttTimeOut does.
        Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is stored as soon as the subscription starts, so
                // removerMqttTimeOutListen or a later add can cancel it before it fires.
                mqttTimeOutDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                if (mqttTimeOutListen != null) {
                    // Passes the field as it stands at fire time, not the captured dpId argument.
                    mqttTimeOutListen.mqttTimeOut(addTimeOutDpId);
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


    @Override
    public void mqttTimeOut(int dpId) {
        // Only when isActive is true: the timeout hides the loading dialog and shows a long toast.
        if (isActive) {
            showLoadingDialog(false);
            ToastUtil.showToastLong(getString(R.string.connect_mqtt_time_out));
        }
    }


    /**
     * Empty here, so calls have no effect unless a subclass overrides it.
     */
    public void switchResolution(int henghsuping) {

    }


    @Override
    public void switchMultiStream(int channelNumber, int resolution, int controlLight, int controlZoom) {

    }


    @Override
    public void switchMultiStream(boolean liuChangStatus) {

    }


    @Override
    public void switchFakeInvertedCameraPTZ(boolean fakeInverted) {

    }



    /**
     * 唤醒成功后恢复在线状态并初始化直播
     */

    private void wakeDeviceSuccess() {
        // Guards against running twice when live play is already possible.
        if (isCanLivePlay) {
            return;
        }
        // Stops the wake polling so its 30th tick cannot later mark the device asleep and show the
        // failure toast.
        if (wakeDeviceWaitTimeOutDisposable != null) {
            wakeDeviceWaitTimeOutDisposable.dispose();
            wakeDeviceWaitTimeOutDisposable = null;
        }
        deviceSleep = false;
        // Marks the device online with status code 1 before the P2P setup and the handler message
        // that read this state.
        deviceInfoBean.setOnline(true);
        deviceInfoBean.setOnLineStatus(1);

        initLiveP2P();


        // Base config is requested only if it is not yet loaded and MQTT is connected.
        if (baseConfigBean == null && isMQTTConnect) {
            getBaseDeviceInfoMQTT();
        }

        // The controller fragment is told the new sleep state, now false, only once the base
        // config exists.
        if (baseConfigBean != null) {
            if (deviceControllerFragment != null) {
                deviceControllerFragment.setDeviceSleep(deviceSleep);
            }
        }

        // Code 6 with true enables controls and menu; because the device is now online, the
        // handler skips the sleep overlay.
        Message message = myHandler.obtainMessage();
        message.what = 6;
        message.obj = true;
        myHandler.sendMessage(message);
        deviceIsOnLine(true);
        showLoadingDialog(false);
    }


    /**
     * 收到刷新设备基础信息事件时做标记
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceBaseInfoMqtt(EvenBusBase.RefreshDeviceBaseInfoMqtt refreshDeviceBaseInfoMqtt) {
        // Runs on the main thread through EventBus and only records that a base info refresh was
        // requested.
        justRefreshBaseInfo = true;
    }


    @Override
    public void wakeDeviceWait() {
        // The null check keeps a single polling sequence; intervalRange(1, 30, 0, 1s) emits 1
        // through 30, the first at once and then one per second, so value 30 arrives after 29
        // seconds.
        if (wakeDeviceWaitTimeOutDisposable == null) {
            Observable.intervalRange(1, 30, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    wakeDeviceWaitTimeOutDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    // Wake is retried on ticks 2, 3, 4 and 8, about 1, 2, 3 and 7 seconds in, each
                    // time also sending a dp 3001 "get" query to the id1 device.
                    if (aLong == 2 || aLong == 3 || aLong == 4 || aLong == 8) {
                        mPresenter.wakeDevice(deviceInfoBean.getDeviceId1());
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), DpConstant.dpId_Wake_Device_Success, "Wake_Device_Success", "get");
                    } else if (aLong == 30) {
                        deviceSleep = true;
                        // The toast text depends on whether the online status code equals 3.
                        if (deviceInfoBean.getOnLineStatus() == 3) {
                            ToastUtil.showToastLong("抱歉~唤醒异常，请退出稍后重试或者重新点击唤醒");
                        } else {
                            ToastUtil.showToastLong("抱歉~唤醒失败，设备可能已离线请检查设备");
                        }
                        // Cleared so a later wakeDeviceWait call can start a new sequence.
                        wakeDeviceWaitTimeOutDisposable = null;
                        deviceInfoBean.setOnline(false);
                        showDeviceSleepStatus();
                        showLoadingDialog(false);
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
    }


    protected void showReconnectBtn(boolean show) {

    }


    /**
     * Runs on the given looper and reaches the activity through a SoftReference; msg.obj is a
     * boolean for codes 1, 4 and 6, a Boolean for 400, 2 and 3, a DeviceAutoStopBean for 5, and
     * any object whose text is shown for 10081, while 401 and 10082 carry nothing.
     */
    static class MyHandler extends Handler {
        protected final SoftReference<BaseDeviceDetailActivity> activity;

        public MyHandler(Looper looper, SoftReference<BaseDeviceDetailActivity> baseDeviceDetailActivity) {
            super(looper);
            this.activity = baseDeviceDetailActivity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean canPlay = (boolean) msg.obj;
                    //界面置灰部分
                    setViewEnable(canPlay);
                    // When the screen is exiting, controls are still updated but neither view
                    // starts video.
                    if (!activity.get().selfExit) {
                        activity.get().myViewBinding.deviceDetailVideoSmallView.starPlayVideo(canPlay);
                        activity.get().myViewBinding.deviceDetailVideoLargeView.starPlayVideo(canPlay);
                    }
                    break;
                case 401:
                    //需要留着界面置灰部分
                    setViewEnable(false);
                    activity.get().myViewBinding.deviceDetailVideoSmallView.videoOffLine(activity.get().deviceInfoBean);
                    activity.get().myViewBinding.deviceDetailVideoLargeView.videoOffLine(activity.get().deviceInfoBean);
                    break;
                case 400:
                    setViewEnable((Boolean) msg.obj);
                    enableMenuItem((Boolean) msg.obj);
                    activity.get().myViewBinding.deviceDetailVideoSmallView.MqttOffLine();
                    activity.get().myViewBinding.deviceDetailVideoLargeView.MqttOffLine();
                    break;
                case 10081:
                    //刷新网速
                    activity.get().myViewBinding.deviceDetailVideoSmallView.netWorkSpeed(msg.obj.toString());
                    activity.get().myViewBinding.deviceDetailVideoLargeView.netWorkSpeed(msg.obj.toString());
                    break;
                case 2:
                    setViewEnable((Boolean) msg.obj);
                    activity.get().myViewBinding.deviceDetailVideoSmallView.videoOffLine(activity.get().deviceInfoBean);
                    activity.get().myViewBinding.deviceDetailVideoLargeView.videoOffLine(activity.get().deviceInfoBean);
                    break;

                case 4:
                    //加载提示的显示与隐藏
                    if (((boolean) msg.obj)) {
                        // Changes state only on a transition, checked against the small view and
                        // applied to both views, so a repeated true message does not disable the
                        // menu again.
                        if (activity.get().myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailLoadingTxt.getVisibility() == View.GONE) {
                            activity.get().myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailLoadingTxt.setVisibility(View.VISIBLE);
                            activity.get().myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailLoadingTxt.setVisibility(View.VISIBLE);
                            enableMenuItem(false);
                        }
                    } else {
                        if (activity.get().myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailLoadingTxt.getVisibility() == View.VISIBLE) {
                            activity.get().myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailLoadingTxt.setVisibility(View.GONE);
                            activity.get().myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailLoadingTxt.setVisibility(View.GONE);
                            enableMenuItem(true);
                        }
                    }

                    break;
                case 3:
                    enableMenuItem((Boolean) msg.obj);

                    break;

                //自动停止
                case 5:
                    //需要留着界面置灰部分
                    setViewEnable(false);
                    // The auto-stop message supplies two texts, which both views show with code
                    // 111.
                    DeviceAutoStopBean deviceAutoStopBean = (DeviceAutoStopBean) msg.obj;
                    activity.get().myViewBinding.deviceDetailVideoSmallView.starPlayVideo(false, deviceAutoStopBean.getTxt(), deviceAutoStopBean.getTxt2(), ViewDeviceDetailVideoBase.offLineBtnTag_ContinuePlaying);
                    activity.get().myViewBinding.deviceDetailVideoLargeView.starPlayVideo(false, deviceAutoStopBean.getTxt(), deviceAutoStopBean.getTxt2(), ViewDeviceDetailVideoBase.offLineBtnTag_ContinuePlaying);
                    break;
                case 6:
                    boolean deviceWakeSuccess = (boolean) msg.obj;
                    //界面置灰部分
                    setViewEnable(deviceWakeSuccess);
                    // The sleep overlay with its wake button appears only while the device is
                    // offline.
                    if (!activity.get().deviceInfoBean.isOnline()) {
                        activity.get().myViewBinding.deviceDetailVideoSmallView.starPlayVideo(deviceWakeSuccess, "设备当前处于休眠状态", "唤醒设备", ViewDeviceDetailVideoBase.offLineBtnTag_Wake);
                        activity.get().myViewBinding.deviceDetailVideoLargeView.starPlayVideo(deviceWakeSuccess, "设备当前处于休眠状态", "唤醒设备", ViewDeviceDetailVideoBase.offLineBtnTag_Wake);
                    }
                    break;
                case 10082:
                    //重试播放，只执行一次
                    if (!hasRetryPlay) {
                        hasRetryPlay = true;
                        if (activity.get() != null) {
                            activity.get().liveVideoRetry();
                        }
                    }
                    break;
            }
        }

        /**
         * Applies one enable flag to the control buttons of both video views and to the menu.
         */
        protected void setViewEnable(boolean enable) {
            activity.get().myViewBinding.deviceDetailVideoSmallView.controlBtnEnable(enable);
            activity.get().myViewBinding.deviceDetailVideoLargeView.controlBtnEnable(enable);
            enableMenuItem(enable);
        }

        /**
         * Matches items by display name against string resources; an item whose name matches none
         * of them keeps its current state.
         */
        protected void enableMenuItem(boolean enable) {
            if (activity.get().menuAdapter != null) {
                for (DeviceDetailMenuBean deviceDetailMenuBean : activity.get().menuAdapter.getData()) {
                    for (DeviceDetailMenuBean.Item item : deviceDetailMenuBean.getItemList()) {
                        if (item.getName().equals(activity.get().getStringByResId(R.string.device_playback))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_speek))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_phone))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_speek))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_control))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_sleep))) {
                            // While the device is asleep, the sleep item stays enabled even when
                            // enable is false.
                            if (activity.get().deviceSleep) {
                                item.setEnable(true);
                            } else {
                                item.setEnable(enable);
                            }
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_expel))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_same_screen))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.sensor))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.device_set_zoom))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.light_on))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.light_off))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.flip_horizontally))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.flip_vertically))) {
                            item.setEnable(enable);
                        } else if (item.getName().equals(activity.get().getStringByResId(R.string.human_tracking))) {
                            item.setEnable(enable);
                        }
                    }
                }
                // One full refresh after the loop makes every enable change visible together.
                activity.get().menuAdapter.notifyDataSetChanged();
            }
        }
    }
}
