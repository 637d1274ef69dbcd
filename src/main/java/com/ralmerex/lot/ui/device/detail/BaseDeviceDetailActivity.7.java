/*
 * Base screen for a device detail page that swaps the bottom control area between an alarm-message
 * panel, a zoom panel and a pan-tilt controller, and forwards the user's actions to the device as
 * MQTT messages through the presenter. Each panel fragment is created once, on its first use, and
 * after that it is only hidden or shown; defaultFragment records the visible one so that the next
 * switch can hide it. The zoom value is shared between the zoom and controller panels through
 * currentProgress and doubleDeviceZoom, with sends throttled to one per 250 ms. Subclasses must
 * set myViewBinding, mPresenter, deviceInfoBean and doubleDeviceZoom before any panel is shown.
 */
package com.ralmerex.lot.ui.device.detail;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.AddOrEditDeviceControlPositionDialog;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.detail.view.message.DeviceDetailAlarmMsgFragment;
import com.ralmerex.lot.ui.device.detail.view.zoom.DeviceSetZoomFragment;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAutoPresetPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.utils.LogUtil;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding> implements DeviceDetailContract.View, NxtIoT.IotUpMessageListener, DeviceDetailMenuAdapter.AdapterListen, View.OnTouchListener, ViewDeviceDetailVideoBase.DeviceVideoControlListen, MqttTimeOutListen {
    /**
     * Every outgoing device command goes through this presenter, keyed by deviceInfoBean's device
     * id.
     */
    protected DeviceDetailPresenter mPresenter;
    protected IotDeviceInfoBean deviceInfoBean;
    /**
     * Last known auto-cruise setting. setAutoCruise changes it and sends it back as a string, and
     * does nothing while it is null.
     */
    protected DpsAutoPresetPositionBean dpsAutoPresetPositionBean;
    /**
     * Set when a preset-position read (function 203, PreGet) is requested from the controller
     * panel; nothing here clears it.
     */
    protected boolean getDevicePrePosition;
    /**
     * Set when a zoom-position read (function 122, GetScanningzoom) is requested from the zoom
     * panel; nothing here clears it.
     */
    protected boolean getDeviceZoomPrePosition;
    /**
     * When non-null, it supplies the guard-position flag to a new controller panel and allows
     * deviceSleep to be passed to that panel.
     */
    protected DpsDeviceBaseConfigBean baseConfigBean;
    protected ArrayMap<String, Float> doubleDeviceZoom;//双目摄像头变焦值
    protected boolean isMultiStreamDevice;//需要切换大小流的设备单独设置
    /**
     * In full screen no panel is switched: the request is only stored in needSwitchSmall and
     * needSwitchSmall_Type.
     */
    protected boolean needSwitchSmall;
    protected int needSwitchSmall_Type;
    protected DeviceDetailAlarmMsgFragment alarmMsgFragment;
    protected DeviceControllerFragment deviceControllerFragment;
    protected boolean isFullScreen = false;
    protected BaseFragment defaultFragment;//当前布局的Fragment
    protected DeviceSetZoomFragment setZoomFragment;
    /**
     * Fallback zoom for the controller panel when doubleDeviceZoom has no entry for the device.
     */
    protected float zoomSeekBarProgress = 1.0f;
    protected boolean ismute = true;
    protected boolean deviceSleep = false;
    protected float currentProgress = 1.0f;//当前变焦值
    protected boolean deviceCanPTZ = true;
    /**
     * When true, opening the controller scrolls the page down to it, and dismissing the controller
     * scrolls back to the top.
     */
    protected boolean isFake3Camera;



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
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 122, "GetScanningzoom", "get");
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
                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 205, "AutoCruiseGet", "get");
                    deviceControllerFragment.setFragmentListen(new DeviceControllerFragment.FragmentListen() {

                        @Override
                        public void showAddControlPositionDialog(DeviceHistoryPositionBean historyPositionBean) {
                            getDevicePrePosition = true;
                            // The timeout listener for 203 is registered before the request is
                            // sent, so a reply that never comes is still caught.
                            addMqttTimeOutListen(direction -> controlViewDirectionListen(direction), 203);
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 203, "PreGet", "get");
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
                                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 206, "AutoCruiseSet", dpsAutoPresetPositionBean.toString());
                                    } else {
                                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 204, "AutoCruiseSet", dpsAutoPresetPositionBean.toString());
                                    }
                                } else {
                                    dpsAutoPresetPositionBean.setData(new ArrayList<>());
                                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 206, "AutoCruiseSet", dpsAutoPresetPositionBean.toString());
                                    mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 204, "AutoCruiseSet", dpsAutoPresetPositionBean.toString());
                                }
                                addMqttTimeOutListen(direction -> controlViewDirectionListen(direction), 206);
                            }
                        }

                        @Override
                        public void resetPTZ() {
                            // Registers the 201 timeout listener, then sends PTZ value 14 while a
                            // loading dialog is shown.
                            showLoadingDialog(true, getString(R.string.resetPTZ_now));
                            addMqttTimeOutListen(direction -> controlViewDirectionListen(direction), 201);
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 201, "PTZ", 14);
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
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 201, "PTZ", command);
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
                                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 207, "Preset", command);
                            }else{
                                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 202, "Preset", command);
                            }
                        }

                        @Override
                        public void sendGuardPotion(String command) {
                            showLoadingDialog(true, getStringByResId(R.string.sending));
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 208, "guardPosition", command);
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
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 113, "zoom", zoom);
            sendZoomTime = System.currentTimeMillis();
            LogUtil.e("dddddd", "发送变倍信息==乘10发给设备=" + zoom);
        }
    }

    /**
     * Starts at 0, so the first changed value always passes the throttle.
     */
    private long sendZoomTime;

    @Override
    public void openReceiver() {
        // Both video views get the inverse of ismute. Since ismute starts true, they get false
        // until the mute state changes.
        myViewBinding.deviceDetailVideoSmallView.openReceiver(!ismute);
        myViewBinding.deviceDetailVideoLargeView.openReceiver(!ismute);
    }
}
