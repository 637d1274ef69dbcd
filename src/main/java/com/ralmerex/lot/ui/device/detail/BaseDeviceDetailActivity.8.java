/*
 * Abstract base screen for a device's live-video detail page. It switches between a portrait
 * layout (small video view with panels below) and a landscape full-screen layout by rebuilding the
 * root layout's children. Control events from either video view (resolution, PTZ direction,
 * picture-in-picture, zoom, record, offline buttons) become presenter MQTT messages, navigation,
 * or calls to hooks such as switchResolution and starLivePlay. Push-to-talk intercom runs off
 * touch events and keeps the speak, mute and receiver state of both video views in step. Shared
 * fields such as isFullScreen, isspeek, ismute and the resolution codes must be set before the
 * view-refresh methods that read them.
 */
package com.ralmerex.lot.ui.device.detail;
import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuBean;
import com.ralmerex.lot.ui.device.detail.view.VideoResolutionPopup;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.detail.view.zoom.DeviceSetZoomFragment;
import com.ralmerex.lot.ui.device.help.DeviceOfflineHelpActivity;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.ui.device.setting.device_setting.DeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.multi_camera_device_setting.MultiCameraDeviceSettingActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding> implements DeviceDetailContract.View, NxtIoT.IotUpMessageListener
        , DeviceDetailMenuAdapter.AdapterListen, View.OnTouchListener, ViewDeviceDetailVideoBase.DeviceVideoControlListen, MqttTimeOutListen {

    /**
     * Read by onShowFullScreen to pick the layout, so it must be updated before that method runs.
     */
    protected boolean isFullScreen = false;
    protected boolean needSwitchSmall;
    /**
     * Argument passed to showDeviceBottomLayoutContent when onShowFullScreen next builds the small
     * layout while needSwitchSmall is set.
     */
    protected int needSwitchSmall_Type;
    /**
     * Zoom level per device id; onShowFullScreen applies the stored value to the large view when
     * entering full screen.
     */
    protected ArrayMap<String, Float> doubleDeviceZoom;
    /**
     * While true, onTouch consumes every touch so that no intercom starts behind the permission
     * dialog.
     */
    protected boolean isShowAudioPermissionDialog;
    protected boolean hasRecordAudioPermission;
    protected DeviceDetailPresenter mPresenter;
    protected IotDeviceInfoBean deviceInfoBean;
    protected DpsDeviceBaseConfigBean baseConfigBean;
    protected DeviceDetailMenuAdapter menuAdapter;
    protected VideoResolutionPopup videoResolutionPopup;
    protected MyHandler myHandler;
    protected DeviceControllerFragment deviceControllerFragment;
    protected DeviceSetZoomFragment setZoomFragment;
    protected float zoomSeekBarProgress = 1f;
    protected boolean devicePhoneNow;
    protected boolean isPhone = false;
    /**
     * Starts muted; startSpeak sets it to true and stopSpeak sets it to false, and both views show
     * the receiver as on exactly when this is false.
     */
    protected boolean ismute = true;
    protected boolean isspeek = false;
    /**
     * False until the first intercom press; after that, each new press waits 3000 ms before
     * speaking.
     */
    protected boolean speakNeedExit = false;
    protected boolean isRecordVideo = false;
    protected String resolution_current_name;
    protected String resolution_change_name;
    protected boolean isP2PConnect = false;
    protected boolean isMQTTConnect = false;
    /**
     * Resolution codes used here: 0 for FHD, 1 for HD, 2 for UHD.
     */
    protected int resolution_current = 1;
    protected int resolution_change = 1;
    /**
     * Disposed and cleared in ContinuePlaying before a new wake request is sent.
     */
    protected Disposable wakeDeviceWaitTimeOutDisposable;
    private Disposable playTenMinDisposable;
    /**
     * Only value 1 makes refreshStartIntercom and refreshStopIntercom update the phone UI and menu
     * icon.
     */
    protected int callMode;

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
            if (deviceInfoBean.isMultiCameraControlDevice() && deviceInfoBean.getDeviceType() != 3) {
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
            videoResolutionPopup = new VideoResolutionPopup(this, resolution_current, deviceInfoBean.getDeviceType() == 3 && !isTabletDevice(), new VideoResolutionPopup.PopupWindowListen() {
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
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 103, "resolution", resolution_change_tmp);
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
        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 201, "PTZ", direction);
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
        if (tag == 111) {
            ContinuePlaying();
            return;
        }
        if (tag == 112) {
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
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 114, "dual", openPiPStatus ? 1 : 0);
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
                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 199, "BasicCfg", "get");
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
}
