/*
 * An abstract device-detail screen that turns taps on the menu grid into one of three actions:
 * opening another screen with the device bean in a Bundle, sending MQTT commands through the
 * presenter, or toggling local UI state. The menu, the presenter, the config beans and the status
 * flags are declared here and read by menuClick, but this code never assigns them, so a subclass
 * must fill them first. Sleep goes through setDeviceSleep, which flips a flag and then acts on it.
 * The 4G recharge path is split: the presenter is asked to check the card, and its answer comes
 * back through checkFlow4GCardNumber.
 */
package com.ralmerex.lot.ui.device.detail;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.ai.detail.AiIntelligentDetailActivity;
import com.ralmerex.lot.ui.album.AlbumActivity;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuBean;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.MultipleSimultaneousScreensActivity;
import com.ralmerex.lot.ui.device.play_back.DevicePlayBackActivity;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.DeviceSensorActivity;
import com.ralmerex.lot.ui.flow_4G.detail.Flow4GDetailActivity;
import com.ralmerex.lot.ui.message_alarm_detail.MessageAlarmDetailActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Also registers itself as the listener for IoT uplink messages, menu taps, touches, video
 * controls and MQTT timeouts; the handlers for most of these are implemented by subclasses.
 */
public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding>
        implements DeviceDetailContract.View, NxtIoT.IotUpMessageListener, DeviceDetailMenuAdapter.AdapterListen,
        View.OnTouchListener, ViewDeviceDetailVideoBase.DeviceVideoControlListen, MqttTimeOutListen {

    /**
     * Used by nearly every menu branch, so it must be set before the menu can be tapped.
     */
    protected DeviceDetailPresenter mPresenter;
    protected DeviceDetailMenuAdapter menuAdapter;
    /**
     * The device shown on this screen; many branches pass it as KEY_DATA or read its ids, so it
     * must not be null while the menu is active.
     */
    protected IotDeviceInfoBean deviceInfoBean;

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
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 199, "BasicCfg", "get");
                    } else {
                        deviceStarPhone = true;
                        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 199, "BasicCfg", "get");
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
                mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 116, "repel", 1);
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
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 125, "otherLed", 0);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), 125, "otherLed", 0);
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
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 125, "otherLed", 1);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), 125, "otherLed", 1);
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
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 504, "tracker", tracker);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId2(), 504, "tracker", tracker);
            item.setResId(baseConfigBean.getTracker() == 1 ? R.drawable.btn_device_detail_menu_human_tracking_enable : R.drawable.btn_device_detail_menu_human_tracking_off_enable);
            menuAdapter.notifyItemChanged(position);
        } else if (getStringByResId(R.string.flip_vertically).equals(name)) {
            // The stored value is flipped locally first, and the new value is what gets sent. For
            // example, FlipV 1 becomes 0 and 0 is sent with command 701; any value other than 1
            // becomes 1.
            baseConfigBean.setFlipV(baseConfigBean.getFlipV() == 1 ? 0 : 1);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 701, "FlipV", baseConfigBean.getFlipV());
        } else if (getStringByResId(R.string.flip_horizontally).equals(name)) {
            baseConfigBean.setFlipH(baseConfigBean.getFlipH() == 1 ? 0 : 1);
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 702, "FlipH", baseConfigBean.getFlipH());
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
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 115, "sleep", 1);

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
            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId1(), 115, "sleep", 0);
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
        showErrorStatusMsg("设备当前处于休眠状态", "唤醒设备", 112);
    }

    protected DeviceControllerFragment deviceControllerFragment;
    /**
     * The main config and two per-channel configs. Light toggles update whichever of them are
     * non-null, while tracking and flip read and write only baseConfigBean.
     */
    protected DpsDeviceBaseConfigBean baseConfigBean, baseConfigBean1, baseConfigBean2;
    /**
     * Set by the intercom branch just before its BasicCfg query.
     */
    private boolean deviceStarPhone;
    /**
     * Read by the intercom branch; when true, the branch shows a toast that an intercom already
     * exists instead of asking for a new call.
     */
    protected boolean devicePhoneNow;


    /**
     * True while an intercom call is active. It blocks repel commands, and sleeping clears it.
     */
    protected boolean isPhone = false;
    protected boolean isRecordVideo = false;
    protected boolean isP2PConnect = false;
    /**
     * Flipped by setDeviceSleep and read by the sleep menu branch to decide between sleeping and
     * waking.
     */
    protected boolean deviceSleep = false;
    protected MyHandler myHandler;
    /**
     * Created the first time it is needed and then reused, so repeated checks open the same
     * dialog.
     */
    private MessageDialog noICCIdDialog;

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

}
