/*
 * Base screen for one IoT device: it connects the device over MQTT through DeviceDetailPresenter,
 * asks for its base config, drives the small and large live-video views, and builds a paged menu
 * with a dot indicator. connectDeviceMQTT picks one of three paths: show the cloud-storage
 * purchase panel, fetch full device detail first (getDeviceDetail then connects), or connect right
 * away and build the menu. The lifecycle pairs the work: onStart connects and onStop disconnects,
 * onResume resumes playback, P2P and wake-up, and onDestroy releases dialogs, timers, listeners
 * and the EventBus registration. Protected flags such as isMQTTConnect, isP2PConnect and
 * isCanLivePlay gate these steps, and this class mostly only reads them.
 */
package com.ralmerex.lot.ui.device.detail;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuBean;
import com.ralmerex.lot.ui.device.detail.view.VideoResolutionPopup;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.detail.view.message.DeviceDetailAlarmMsgFragment;
import com.ralmerex.lot.ui.device.detail.view.zoom.DeviceSetZoomFragment;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备详情界面.
 */
public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding> implements DeviceDetailContract.View, NxtIoT.IotUpMessageListener, DeviceDetailMenuAdapter.AdapterListen, View.OnTouchListener, ViewDeviceDetailVideoBase.DeviceVideoControlListen, MqttTimeOutListen {

    /**
     * Most methods call the presenter without a null check, so it must be assigned before
     * connectDeviceMQTT or onStart runs.
     */
    protected DeviceDetailPresenter mPresenter;
    protected boolean isFullScreen = false, isPhone = false, isRecordVideo = false, isP2PConnect = false, isMQTTConnect = false;
    private boolean justRefreshBaseInfo;
    /**
     * Read from MMKV key "Device_Call_Mode_Key" with default 1; the log text gives 1 as phone and
     * 2 as intercom.
     */
    protected int callMode;
    /**
     * reconnectMQtt allows one delayed reconnect in getBaseDeviceInfoMQTT and is cleared after
     * that. isSaveExitImage is true from onPause until the next onResume.
     */
    protected boolean reconnectMQtt = true, isCanLivePlay = false, isSaveExitImage;
    /**
     * True between onPause and onResume, so other code can tell the screen is going away.
     */
    protected boolean selfExit;
    protected IotDeviceInfoBean deviceInfoBean;
    protected DpsDeviceBaseConfigBean baseConfigBean;
    protected DeviceDetailMenuAdapter menuAdapter;
    protected DeviceSetZoomFragment setZoomFragment;
    protected DeviceControllerFragment deviceControllerFragment;
    protected DeviceDetailAlarmMsgFragment alarmMsgFragment;
    protected BaseFragment defaultFragment;
    /**
     * Defaults to 1 and is reloaded from local storage by getResolutionToLocal on every onResume.
     */
    protected int resolution_current = 1;
    /**
     * All of these are closed in dismissDialogPopup during onDestroy.
     */
    private MessageDialog olineMaxNumDialog, playTimeOutDialog, goSetWifiMsgDialog, SDNeedInitDialog, checkAppOTAUpInfoDialog, otaDialog;

    /**
     * onDestroy disposes most of these; mqttGetDeviceInfoDisposable is disposed earlier, in
     * onStop.
     */
    protected Disposable wakeDeviceWaitTimeOutDisposable, checkOffLineDisposable, timeoutResendGetDeviceConfigDisposable, mqttGetDeviceInfoDisposable, speedDisposable, playHeartDisposable;
    protected VideoResolutionPopup videoResolutionPopup;
    protected MessageDialog deviceP2pOffLineDialog;
    /**
     * Pending callbacks and messages are removed and the reference is cleared in onDestroy.
     */
    protected MyHandler myHandler;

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
                if (deviceInfoBean.getDeviceType() == 4) {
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
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 1213, "onlineNum", 0, 1);
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 301, "onlineNum", 0, 1);
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 199, "BasicCfg", "get");
                        if (!TextUtils.isEmpty(deviceInfoBean.getDeviceId2()))
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), 199, "BasicCfg", "get");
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
                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 199, "BasicCfg", "get");
                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), 199, "BasicCfg", "get");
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

    /**
     * Index of the highlighted dot, shared by the page callback and the reset after new data; it
     * must stay below the dot count.
     */
    public int menuVpSelect;
}
