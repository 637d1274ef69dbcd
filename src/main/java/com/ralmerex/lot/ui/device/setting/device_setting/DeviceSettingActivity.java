/*
 * Shows a device's settings screen: up to four item lists (function, image, general, IoT card)
 * plus device info, restart and delete controls, built from the device's capability flags, sharing
 * rights and online state. The presenter registers an MQTT listener. When it reports back, dp 101
 * "devInfo" is requested. The reply is cached, rebuilds every list, and then triggers the OTA
 * (600) and base-config (199) queries. Item labels double as ids, so list building, filtering,
 * enabling and click routing all compare against the same localized strings. EventBus events,
 * offline callbacks and device-online notices (3001) feed the same rebuild or in-place enable
 * paths.
 */
package com.ralmerex.lot.ui.device.setting.device_setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceSettingNewBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.ai.detail.AiIntelligentDetailActivity;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceOTABean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.device_setting.adapter.DeviceSettingAdapter;
import com.ralmerex.lot.ui.device.setting.device_setting.adapter.DeviceSettingAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.ai_setting.AiXiaoZhiSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.DeviceAlarmSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.battery_management.DeviceBatteryManagementActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.camera_setting.DeviceCameraSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.DeviceSdCardActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.device_transfer.DeviceTransferActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.export_diagnostic_info.DeviceExportDiagnosticInfoActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.network_speed_detection.DeviceNetworkSpeedDetectionActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.ota.DeviceOTAActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.share.detail.DeviceShareActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.time.DeviceTimeSettingActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.day_night.DeviceDayAndNightModeActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.image_config.DeviceImageConfigAliYunActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.image_config.DeviceImageConfigChuanTouActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.image_config.DeviceImageConfigRunHuaActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.light_setting.DeviceLightSettingActivity;
import com.ralmerex.lot.ui.device.setting.image_setting.osd.DeviceOSDSettingActivity;
import com.ralmerex.lot.ui.device.setting.info.DeviceInfoActivity;
import com.ralmerex.lot.ui.device.setting.iot_card.DeviceIotCardSwitchActivity;
import com.ralmerex.lot.ui.device.setting.work_mode.WorkModeSettingActivity;
import com.ralmerex.lot.ui.flow_4G.detail.Flow4GDetailActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.message_setting.MessageSettingActivity;
import com.ralmerex.lot.ui.must_buy_service_device.MustBuyServiceDeviceActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for DeviceSettingPresenter and as the click listener for every
 * DeviceSettingAdapter it creates. Rows therefore come back to itemClick, and presenter results
 * come back through the contract methods (addMqttListen, deleteDevice, checkFlow4GCardNumber,
 * mqttMessageArrived).
 */
public class DeviceSettingActivity extends BaseDeviceSettingActivity<ActivityDeviceSettingNewBinding> implements DeviceSettingContract.View, DeviceSettingAdapter.AdapterListen {

    /**
     * Assigned only through setPresenter. Every later call assumes it was set during
     * startCreatedView.
     */
    private DeviceSettingPresenter mPresenter;
    /**
     * Each section adapter is created on the first non-empty build and reused through setData
     * afterwards. A null adapter means its section has never had items, and applyOnlineState and
     * checkOTAVersion skip it.
     */
    private DeviceSettingAdapter functionAdapter;
    private DeviceSettingAdapter imageAdapter;
    private DeviceSettingAdapter generalAdapter;
    private DeviceSettingAdapter iotCardAdapter;

    /**
     * Built once on the first forced-upgrade notice and reused, so its text stays the one
     * formatted from that first OTA reply.
     */
    private MessageDialog deviceUpgradeDialog;
    /**
     * Created lazily the first time a 4G lookup returns neither an ICCID nor a merchant URL, then
     * reused for later taps.
     */
    private MessageDialog noICCIdDialog;

    /**
     * Either the caller's KEY_TITLE_NAME or the default settings title. Compared later against the
     * gun_camera string to set Key_Is_Gun_Device.
     */
    private String title;

    /**
     * Parsed dp 101 reply, first taken from the local cache so a rebuild has data before the
     * device answers. Null means no reply has been cached or received yet. The day/night rows and
     * the OTA firmware subtitle depend on it, and its sleep flag can force the offline state.
     */
    private DpsDeviceInfoBean dpsDeviceInfoBean;
    /**
     * Parsed dp 199 reply, also replaceable by the RefreshDeviceInfoBean event. Passed to the
     * time-setting page and may still be null if neither has arrived.
     */
    private DpsDeviceBaseConfigBean deviceBaseConfigBean;

    /**
     * Online state used by setSettingMenuListData. It is seeded from deviceInfoBean.isOnline() in
     * initData and set to true once a valid dp 101 reply is handled.
     */
    private boolean mqttConnect;

    public final static String Key_P2PConnect = "Key_P2PConnect";
    public final static String Key_MQTTConnect = "Key_MQTTConnect";

    @Override
    public ActivityDeviceSettingNewBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceSettingNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The title is read from the bundle and the toolbar set up before the base class runs its
        // own creation, so both are ready before any later step uses them.
        title = getBundle().getString("KEY_TITLE_NAME", getStringByResId(R.string.device_setting_title));
        initToolBar("", title);
        super.createdViewByBase(savedInstanceState);

    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // The new presenter is not kept here. mPresenter must already have been filled in through
        // setPresenter when the next line runs, or start() throws a NullPointerException.
        new DeviceSettingPresenter(this, this, commandUtil);
        mPresenter.start();
    }

    @Override
    public void setPresenter(DeviceSettingContract.Presenter presenter) {
        this.mPresenter = (DeviceSettingPresenter) presenter;
    }

    @Override
    public void initView() {
        // Registration is paired with the unregister in onDestroy. Without it, the three
        // @Subscribe methods below never receive events.
        EventBus.getDefault().register(this);
        myViewBinding.deviceSettingDeleteBtn.setOnClickListener(this);
        myViewBinding.deviceSettingRestartBtn.setOnClickListener(this);


        myViewBinding.deviceSettingDeviceInfo.setOnClickListener(this);
        myViewBinding.deviceSettingDeviceInfo.setRightTxtPadding(25);
        // Shows the nickname straight away. Later renames arrive through refreshDeviceName.
        myViewBinding.deviceSettingDeviceInfo.setRightTxt(deviceInfoBean.getNickname());

        // Loads the last devInfo cached for this device so the first menu build can already apply
        // the day/night and sleep rules before a fresh dp 101 reply arrives.
        dpsDeviceInfoBean = MyConstants.getDeviceInfoLocal(deviceInfoBean.getDeviceId());

        // The result comes back asynchronously in addMqttListen(boolean), which builds the menu
        // and requests devInfo. The lists stay empty until then.
        mPresenter.addMqttListen(deviceInfoBean.getDeviceId(),this);

        // Posted to the root view so the OTA check runs on the main thread after initView has
        // returned, rather than in the middle of view setup.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                checkOTAUpInfo();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceName(EvenBusBase.RefreshDeviceNickName entity) {
        deviceInfoBean.setNickname(entity.deviceNickName);
        myViewBinding.deviceSettingDeviceInfo.setRightTxt(deviceInfoBean.getNickname());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceInfo(EvenBusBase.RefreshDeviceInfoBean entity) {
        if (entity.deviceInfoBean != null) {
            this.deviceInfoBean = entity.deviceInfoBean;
        }
        if (entity.baseConfigBean != null) {
            this.deviceBaseConfigBean = entity.baseConfigBean;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceSettingInfo(EvenBusBase.RefreshDeviceSettingInfo entity) {
        mPresenter.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_DeviceInfo, "devInfo", "get");
    }

    @Override
    public void addMqttListen(boolean b) {
        // Posted to a view so the toast and the list rebuild run on the main thread. On failure (b
        // false), the menu is still built from the stored online flag and devInfo is still
        // requested.
        myViewBinding.deviceSettingDeleteBtn.post(new Runnable() {
            @Override
            public void run() {
                if (!b) {
                    ToastUtil.showToastShort(getStringByResId(R.string.error_can_not_connect_device));
                }
                initData();
                mPresenter.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_DeviceInfo, "devInfo", "get");
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // With no devInfo yet, this does a full rebuild plus a new request. Otherwise it rebuilds
        // from the last known mqttConnect, so returning from a sub-page refreshes the lists
        // without a network round trip.
        if (dpsDeviceInfoBean == null) {
            initData();
            mPresenter.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_DeviceInfo, "devInfo", "get");
        } else {
            setListItemEnable(this.mqttConnect);
        }
    }

    @Override
    public void deleteDevice(boolean b) {
        // Does nothing on failure. On success, the home list, alarm messages and unread count are
        // told to refresh, the local sort entry is dropped, the stored push-prompt time is reset
        // to 0, and the user is sent back to MainActivity.
        if (b) {
            EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
            EventBus.getDefault().post(new EvenBusBase.RefreshMainAlarmMessageFragment());
            EventBus.getDefault().post(new EvenBusBase.RefreshMainUnreadMsgSize());
            MyConstants.deleteLocalDeviceSort(deviceInfoBean.getDeviceId());
            MyConstants.refreshShowOpenWeChatPushTime(0L);
            ToastUtil.showToastShort(getStringByResId(R.string.delete_device_success));
            redirectActivity(MainActivity.class);
        }
    }

    private void initData() {
        // Resets mqttConnect from the device bean's own online flag before rebuilding. A device
        // reported offline therefore starts with its items disabled until dp 101 answers.
        if (deviceInfoBean != null) {
            this.mqttConnect = deviceInfoBean.isOnline();
            setListItemEnable(mqttConnect);
        }
    }

    /**
     * Builds the label lists in three stages: a must-buy gate, a base set chosen by ownership,
     * then removals by capability. The parameter is not read; enable states come from the
     * mqttConnect field inside setSettingMenuListData. List.remove(Object) on a label that is
     * absent is a no-op, so each removal is safe whichever base set was chosen.
     */
    private void setListItemEnable(boolean mqttConnect) {
        List<String> functionList = new ArrayList<>();
        List<String> imageList = new ArrayList<>();
        List<String> generalList = new ArrayList<>();
        List<String> iotCardList = new ArrayList<>();
        // An unpaid device with specialType 1 shows only the must-buy cloud panel. Empty lists are
        // passed on, so every section title is hidden, and the early return skips all later rules.
        if (deviceInfoBean.getPurchaseCloudStorage() == 0 && deviceInfoBean.getSpecialType() == 1) {
            myViewBinding.includeMustBuyCloudService.getRoot().setVisibility(View.VISIBLE);
            myViewBinding.includeMustBuyCloudService.mustBuyCloudServiceBtn.setOnClickListener(this);
            setSettingMenuListData(functionList, imageList, generalList, iotCardList);
            return;
        }
        myViewBinding.includeMustBuyCloudService.getRoot().setVisibility(View.GONE);
        if (deviceInfoBean.isShared()) {
            // A null auth is treated as empty, which fails the check below and leaves the shared
            // user with no items.
            String auth = deviceInfoBean.getAuth();
            if (auth == null) {
                auth = "";
            }
            // This is a substring match, so any auth string containing the character 4 unlocks the
            // subset. For example, "1,4" passes and "1,2" does not. Shared users never get share,
            // transfer, OTA, Wi-Fi reset or IoT card items.
            if (auth.contains("4")) {
                functionList.add(getStringByResId(R.string.device_setting_camera_setting));
                functionList.add(getStringByResId(R.string.device_setting_housekeeper_setting));
                functionList.add(getStringByResId(R.string.msg_push));
                functionList.add(getString(R.string.ai_setting));
                functionList.add(getStringByResId(R.string.work_mode));
                functionList.add(getStringByResId(R.string.battery_management));
                if (deviceInfoBean.getNewModelCapacity().getNetworkingType().hasG4()) {
                    functionList.add(getStringByResId(R.string.device_setting_flow_4g));
                }
                if (deviceInfoBean.getNewModelCapacity().getiCloud().hasCloudStorage()) {
                    functionList.add(getStringByResId(R.string.device_setting_cloud_service));
                }
                if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasAIIntelligentRecognition()) {
                    functionList.add(getStringByResId(R.string.ai_intelligent));
                }
                functionList.add(getStringByResId(R.string.device_setting_SD_card_setting));

                imageList.add(getStringByResId(R.string.device_setting_image_config_setting));
                imageList.add(getString(R.string.day_night_mode));
                imageList.add(getStringByResId(R.string.lighting_settings));
                imageList.add(getStringByResId(R.string.device_setting_day_night_setting));
                imageList.add(getStringByResId(R.string.device_setting_OSD_setting));
                generalList.add(getStringByResId(R.string.time_setting));
                generalList.add(getStringByResId(R.string.network_speed_detection));
                generalList.add(getStringByResId(R.string.export_diagnostic_info));

            } else {
                // Shared users without that right also lose the restart button. All four lists
                // stay empty.
                myViewBinding.deviceSettingRestartBtn.setVisibility(View.GONE);
            }
        } else {
            functionList.add(getStringByResId(R.string.device_setting_camera_setting));
            functionList.add(getStringByResId(R.string.device_setting_housekeeper_setting));
            functionList.add(getStringByResId(R.string.msg_push));
            functionList.add(getString(R.string.ai_setting));
            functionList.add(getStringByResId(R.string.work_mode));
            functionList.add(getStringByResId(R.string.battery_management));
            if (deviceInfoBean.getNewModelCapacity().getNetworkingType().hasG4()) {
                functionList.add(getStringByResId(R.string.device_setting_flow_4g));
            }
            if (deviceInfoBean.getNewModelCapacity().getiCloud().hasCloudStorage()) {
                functionList.add(getStringByResId(R.string.device_setting_cloud_service));
            }
            if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasAIIntelligentRecognition()) {
                functionList.add(getStringByResId(R.string.ai_intelligent));
            }
            functionList.add(getStringByResId(R.string.device_setting_SD_card_setting));
            if (deviceInfoBean.getNewModelCapacity().getNetworkingType().hasWiFi()) {
                functionList.add(getStringByResId(R.string.device_setting_reset_wifi));
            }

            imageList.add(getStringByResId(R.string.device_setting_image_config_setting));
            imageList.add(getString(R.string.day_night_mode));
            imageList.add(getStringByResId(R.string.lighting_settings));
            imageList.add(getStringByResId(R.string.device_setting_day_night_setting));
            imageList.add(getStringByResId(R.string.device_setting_OSD_setting));

            generalList.add(getStringByResId(R.string.device_setting_shared));
            generalList.add(getStringByResId(R.string.device_setting_transfer));
            generalList.add(getStringByResId(R.string.device_setting_OTA_update));
            generalList.add(getStringByResId(R.string.time_setting));
            generalList.add(getStringByResId(R.string.network_speed_detection));
            generalList.add(getStringByResId(R.string.export_diagnostic_info));

            // The IoT card section needs both 4G support and the capability's cut-card flag. It is
            // only offered on owned devices.
            if (deviceInfoBean.getNewModelCapacity().getNetworkingType().hasG4() && deviceInfoBean.getNewModelCapacity().getDataTopUp().isShowCutCard()) {
                iotCardList.add(getStringByResId(R.string.device_iot_card_switch));
            }
        }

        if (!deviceInfoBean.getNewModelCapacity().getSdCard().hasSdCard()) {
            functionList.remove(getStringByResId(R.string.device_setting_SD_card_setting));
        }

        if (!deviceInfoBean.getNewModelCapacity().getOSD().hasOSD()) {
            imageList.remove(getStringByResId(R.string.device_setting_OSD_setting));
        }

        // Work mode and battery management are kept only for product type 8, the low-power camera.
        if (deviceInfoBean.getDeviceProductType() != 8) {
            functionList.remove(getStringByResId(R.string.work_mode));
            functionList.remove(getStringByResId(R.string.battery_management));
        }

        // AI setting needs a zMac value, because itemClick passes that value on as the page's
        // data.
        if (TextUtils.isEmpty(deviceInfoBean.getzMac())) {
            functionList.remove(getString(R.string.ai_setting));
        }

        if (dpsDeviceInfoBean != null) {
            // A value of 2 or more keeps the newer day_night_mode page and drops the older
            // day/night row. Below 2, the reverse applies. Example: 2 leaves image config,
            // day_night_mode, lighting and OSD (if supported); 1 leaves image config, the old
            // day/night row and OSD.
            if (dpsDeviceInfoBean.getSoftPhotosensitivity() >= 2) {
                imageList.remove(getStringByResId(R.string.device_setting_day_night_setting));
            } else {
                imageList.remove(getString(R.string.day_night_mode));
                imageList.remove(getStringByResId(R.string.lighting_settings));
            }
        } else {
            // Without devInfo, neither day/night variant can be chosen, so all of them are dropped
            // until dp 101 arrives.
            imageList.remove(getStringByResId(R.string.device_setting_day_night_setting));
            imageList.remove(getString(R.string.day_night_mode));
            imageList.remove(getStringByResId(R.string.lighting_settings));
        }

        if (deviceInfoBean.isMultiCameraControlDevice() || deviceInfoBean.isFake3Device()) {
            // No title in the bundle means the screen was opened for the whole device. In that
            // case alarm, push, image config and OSD are removed. With a title, the screen shows
            // only those camera-level items and hides the device info, restart and delete
            // controls.
            if (TextUtils.isEmpty(getBundle().getString("KEY_TITLE_NAME"))) {
                functionList.remove(getStringByResId(R.string.device_setting_housekeeper_setting));
                functionList.remove(getStringByResId(R.string.msg_push));
                imageList.remove(getStringByResId(R.string.device_setting_image_config_setting));
                imageList.remove(getStringByResId(R.string.device_setting_OSD_setting));
            } else {
                functionList.clear();
                imageList.clear();
                generalList.clear();
                iotCardList.clear();

                functionList.add(getStringByResId(R.string.device_setting_housekeeper_setting));
                imageList.add(getStringByResId(R.string.device_setting_image_config_setting));
                imageList.add(getStringByResId(R.string.device_setting_OSD_setting));

                myViewBinding.deviceSettingDeviceInfoTitle.setVisibility(View.GONE);
                myViewBinding.deviceSettingDeviceInfo.setVisibility(View.GONE);
                myViewBinding.deviceSettingRestartBtn.setVisibility(View.GONE);
                myViewBinding.deviceSettingDeleteBtn.setVisibility(View.GONE);
            }
        }

        // On tablets every list is emptied, so all four section titles end up hidden.
        if (isTabletDevice()) {
            functionList.clear();
            imageList.clear();
            iotCardList.clear();
            generalList.clear();
        }
        setSettingMenuListData(functionList, imageList, generalList, iotCardList);

    }

    private void setSettingMenuListData(List<String> functionList, List<String> imageList, List<String> generalList, List<String> iotCardList) {
        // Reads the field, not setListItemEnable's argument. A device reporting sleep == 1 is
        // treated as offline even when connected.
        boolean deviceOnline = mqttConnect;
        // 设备睡眠（sleep == 1）时按离线处理
        if (dpsDeviceInfoBean != null) {
            if (dpsDeviceInfoBean.getSleep() == 1) deviceOnline = false;
        }

        List<DeviceSettingAdapterBean> dataList = new ArrayList<>();
        for (String s : functionList) {
            DeviceSettingAdapterBean settingAdapterBean = new DeviceSettingAdapterBean();
            settingAdapterBean.setId(s);
            settingAdapterBean.setContent(s);
            // The 4G data and cloud service rows stay tappable whatever the device state. Every
            // other function row follows deviceOnline.
            if (s.equals(getStringByResId(R.string.device_setting_flow_4g)) || s.equals(getStringByResId(R.string.device_setting_cloud_service))) {
                settingAdapterBean.setEnable(true);
            } else {
                settingAdapterBean.setEnable(deviceOnline);
            }
            dataList.add(settingAdapterBean);

        }

        // An empty section hides its title and leaves any existing adapter untouched instead of
        // clearing it.
        if (!dataList.isEmpty()) {
            myViewBinding.deviceSettingFunctionSettingTitle.setVisibility(View.VISIBLE);
            if (functionAdapter == null) {
                functionAdapter = new DeviceSettingAdapter(dataList, this);
                myViewBinding.deviceSettingFunctionSettingRv.setLayoutManager(new LinearLayoutManager(this));
                myViewBinding.deviceSettingFunctionSettingRv.setAdapter(functionAdapter);
            } else {
                functionAdapter.setData(dataList);
            }
        } else {
            myViewBinding.deviceSettingFunctionSettingTitle.setVisibility(View.GONE);
        }

        List<DeviceSettingAdapterBean> imageDataList = new ArrayList<>();
        for (String s : imageList) {
            DeviceSettingAdapterBean settingAdapterBean = new DeviceSettingAdapterBean();
            settingAdapterBean.setId(s);
            settingAdapterBean.setContent(s);
            settingAdapterBean.setEnable(deviceOnline);
            imageDataList.add(settingAdapterBean);

        }
        if (!imageDataList.isEmpty()) {
            // The image title is set visible again whenever there are items, so a later rebuild
            // can restore it after an earlier empty pass.
            myViewBinding.deviceSettingImageSettingTitle.setVisibility(View.VISIBLE);
            if (imageAdapter == null) {
                imageAdapter = new DeviceSettingAdapter(imageDataList, this);
                myViewBinding.deviceSettingImageSettingRv.setLayoutManager(new LinearLayoutManager(this));
                myViewBinding.deviceSettingImageSettingRv.setAdapter(imageAdapter);
            } else {
                imageAdapter.setData(imageDataList);
            }
        } else {
            myViewBinding.deviceSettingImageSettingTitle.setVisibility(View.GONE);
        }


        List<DeviceSettingAdapterBean> generalDataList = new ArrayList<>();
        for (String s : generalList) {
            DeviceSettingAdapterBean settingAdapterBean = new DeviceSettingAdapterBean();
            settingAdapterBean.setId(s);
            settingAdapterBean.setContent(s);
            // Share and transfer stay enabled when the device is offline. The other general rows
            // follow deviceOnline.
            if (s.equals(getStringByResId(R.string.device_setting_shared)) || s.equals(getStringByResId(R.string.device_setting_transfer))) {
                settingAdapterBean.setEnable(true);
            } else {
                settingAdapterBean.setEnable(deviceOnline);
            }
            if (s.equals(getStringByResId(R.string.device_setting_OTA_update))) {
                // The OTA row shows the cached firmware version, or nothing when devInfo or its
                // version is missing. checkOTAVersion may overwrite this later with the new or
                // current version.
                settingAdapterBean.setSubContent(dpsDeviceInfoBean != null && !TextUtils.isEmpty(dpsDeviceInfoBean.getFwVersion()) ? dpsDeviceInfoBean.getFwVersion() : "");
            }
            generalDataList.add(settingAdapterBean);

        }

        if (!generalDataList.isEmpty()) {
            myViewBinding.deviceSettingGeneralSettingTitle.setVisibility(View.VISIBLE);
            if (generalAdapter == null) {
                generalAdapter = new DeviceSettingAdapter(generalDataList, this);
                myViewBinding.deviceSettingGeneralSettingRv.setLayoutManager(new LinearLayoutManager(this));
                myViewBinding.deviceSettingGeneralSettingRv.setAdapter(generalAdapter);
            } else {
                generalAdapter.setData(generalDataList);
            }
        } else {
            myViewBinding.deviceSettingGeneralSettingTitle.setVisibility(View.GONE);
        }

        List<DeviceSettingAdapterBean> iotCardDataList = new ArrayList<>();
        for (String s : iotCardList) {
            DeviceSettingAdapterBean settingAdapterBean = new DeviceSettingAdapterBean();
            settingAdapterBean.setId(s);
            settingAdapterBean.setContent(s);
            // IoT card rows are always enabled, whatever the device state.
            settingAdapterBean.setEnable(true);
            iotCardDataList.add(settingAdapterBean);

        }
        if (!iotCardDataList.isEmpty()) {
            myViewBinding.deviceSettingIotCardSettingTitle.setVisibility(View.VISIBLE);
            if (iotCardAdapter == null) {
                iotCardAdapter = new DeviceSettingAdapter(iotCardDataList, this);
                myViewBinding.deviceSettingIotCardSettingRv.setLayoutManager(new LinearLayoutManager(this));
                myViewBinding.deviceSettingIotCardSettingRv.setAdapter(iotCardAdapter);
            } else {
                iotCardAdapter.setData(iotCardDataList);
            }
        } else {
            myViewBinding.deviceSettingIotCardSettingTitle.setVisibility(View.GONE);
        }

        // The restart button follows the same online-and-awake state as the rows.
        myViewBinding.deviceSettingRestartBtn.setEnabled(deviceOnline);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {

        // Delete only asks for confirmation here. The outcome returns through
        // deleteDevice(boolean).
        if (v.getId() == R.id.device_setting_delete_btn) {
            // 1、删除设备按钮
            new MessageDialog(getStringByResId(R.string.device_delete_tip), new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    mPresenter.deleteDevice(deviceInfoBean);
                }

                @Override
                public void cancelClick() {
                }
            }).show(getSupportFragmentManager(), "delete_device_dialog");
        } else if (v.getId() == R.id.device_setting_device_info) {
            // 2、设备信息cell
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // dpsDeviceInfoBean may still be null if no devInfo reply has been seen.
            bundle.putSerializable("KEY_DATA_2", dpsDeviceInfoBean);
            redirectActivity(DeviceInfoActivity.class, bundle);
        } else if (v.getId() == R.id.device_setting_restart_btn) {
            // 3、重启按钮
            new MessageDialog(getString(R.string.device_restart_dialog_msg), new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    // dp 112 "reboot" is sent, and the user is moved to MainActivity after 1000 ms
                    // without waiting for the reply. The success or failure toast in
                    // mqttMessageArrived only shows if the reply comes back first.
                    sendSettingMessageMqtt(DpConstant.dpId_reboot, "reboot", "set");
                    myViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            redirectActivity(MainActivity.class);
                        }
                    }, 1000);
                }

                @Override
                public void cancelClick() {

                }
            }).show(getSupportFragmentManager(), "restartDeviceDialog");
        } else if (v.getId() == R.id.must_buy_cloud_service_btn) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(MustBuyServiceDeviceActivity.class, bundle);
        } else {
            // Any other view id, such as base-class toolbar controls, falls through to the base
            // handler.
            super.onClick(v);
        }
    }

    @Override
    public void itemClick(DeviceSettingAdapterBean entity) {
        Bundle bundle = new Bundle();
        String id = entity.getId();
        if (id.equals(getStringByResId(R.string.device_setting_camera_setting))) {
            // 1、摄像头设置
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceCameraSettingActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.device_setting_housekeeper_setting))) {
            // 2、管家设置
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // Set to true only when the screen title equals the gun_camera string, as it is when
            // opened with that KEY_TITLE_NAME.
            bundle.putBoolean("Key_Is_Gun_Device", getString(R.string.gun_camera).equals(title));
            redirectActivity(DeviceAlarmSettingActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.device_setting_cloud_service))) {
            // 3、云服务详情
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(CloudServiceDetailActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.device_setting_flow_4g))) {
            // 4、流量卡设置 - 先查询设备绑定的流量卡
            mPresenter.checkFlow4GCardNumber(deviceInfoBean.getProductId());

        } else if (id.equals(getStringByResId(R.string.device_setting_SD_card_setting))) {
            // 5、SD卡设置
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceSdCardActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.device_setting_reset_wifi))) {
            // 6、重置WiFi
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(WiFiConfigurationActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.device_setting_shared))) {
            // 7、共享
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceShareActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.device_setting_OTA_update))) {
            // 8、OTA升级
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // KEY_TYPE 2 marks an entry from the menu. The forced-upgrade dialog in
            // checkOTAVersion opens the same page with 1 plus the OTA bean.
            bundle.putSerializable("KEY_TYPE", DeviceOTAActivity.From_Type_Activity);
            redirectActivity(DeviceOTAActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.time_setting))) {
            // 9、时间设置
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // deviceBaseConfigBean comes from the dp 199 reply or the RefreshDeviceInfoBean event,
            // and is null until either arrives.
            bundle.putSerializable("KEY_DATA_2", deviceBaseConfigBean);
            redirectActivity(DeviceTimeSettingActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.device_setting_image_config_setting))) {
            // 10、图像配置
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // Picks the image-config page by deviceType: 1 and 3 have their own pages, and every
            // other value uses DeviceImageConfigRunHuaActivity.
            if (deviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
                redirectActivity(DeviceImageConfigAliYunActivity.class, bundle);
            } else if (deviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_ChuanTou) {
                redirectActivity(DeviceImageConfigChuanTouActivity.class, bundle);
            } else {
                redirectActivity(DeviceImageConfigRunHuaActivity.class, bundle);
            }
        } else if (id.equals(getStringByResId(R.string.device_setting_day_night_setting))) {
            // 11、日夜模式设置
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceDayAndNightModeActivity.class, bundle);

        } else if (id.equals(getStringByResId(R.string.device_setting_OSD_setting))) {
            // 12、OSD标签设置
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceOSDSettingActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.network_speed_detection))) {
            // 13、网络测速
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceNetworkSpeedDetectionActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.device_iot_card_switch))) {
            // 13、IOT物联卡开关
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceIotCardSwitchActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.device_setting_transfer))) {
            // 14、设备转让
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceTransferActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.export_diagnostic_info))) {
            // 15、导出诊断数据
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceExportDiagnosticInfoActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.battery_management))) {
            // 16、电池管理
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceBatteryManagementActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.day_night_mode))) {
            // 新版夜视模式页面
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // Fully qualified because the day_night_new package has a class with the same simple
            // name as the imported older page.
            redirectActivity(com.ralmerex.lot.ui.device.setting.image_setting.day_night_new.DeviceDayAndNightModeActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.lighting_settings))) {
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(DeviceLightSettingActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.work_mode))) {
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(WorkModeSettingActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.msg_push))) {
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(MessageSettingActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.ai_intelligent))) {
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(AiIntelligentDetailActivity.class, bundle);
        } else if (id.equals(getStringByResId(R.string.ai_setting))) {
            // Unlike the other branches, this passes the zMac string rather than the device bean
            // under KEY_DATA.
            bundle.putString("KEY_DATA", deviceInfoBean.getzMac());
            redirectActivity(AiXiaoZhiSettingActivity.class, bundle);
        }
    }

    @Override
    public void itemCheckBox(DeviceSettingAdapterBean entity, boolean isChecek) {

    }

    /**
     * b means online, despite the method name. It updates the rows already in each adapter in
     * place instead of rebuilding the lists, so which rows exist does not change here. Sleep == 1
     * still forces the offline state.
     */
    private void applyOnlineState(boolean online) {
        // 设备睡眠（sleep == 1）时按离线处理
        if (dpsDeviceInfoBean != null) {
            if (dpsDeviceInfoBean.getSleep() == 1) {
                online = false;
            }
        }

        if (functionAdapter != null) {
            List<DeviceSettingAdapterBean> dataList = functionAdapter.getData();
            for (DeviceSettingAdapterBean settingAdapterBean : dataList) {
                String id = settingAdapterBean.getContent();
                // In the function section, the 4G, cloud service, IoT switch and transfer rows
                // stay enabled. Only the first two normally appear in this list.
                if (id.equals(getStringByResId(R.string.device_setting_flow_4g))
                        || id.equals(getStringByResId(R.string.device_setting_cloud_service))
                        || id.equals(getStringByResId(R.string.device_iot_card_switch))
                        || id.equals(getStringByResId(R.string.device_setting_transfer))
                ) {
                    settingAdapterBean.setEnable(true);
                } else {
                    settingAdapterBean.setEnable(online);
                }
            }
            functionAdapter.notifyDataSetChanged();
        }

        if (imageAdapter != null) {
            List<DeviceSettingAdapterBean> dataList = imageAdapter.getData();
            for (DeviceSettingAdapterBean settingAdapterBean : dataList) {
                settingAdapterBean.setEnable(online);
            }
            imageAdapter.notifyDataSetChanged();
        }

        if (generalAdapter != null) {
            List<DeviceSettingAdapterBean> dataList = generalAdapter.getData();
            for (DeviceSettingAdapterBean settingAdapterBean : dataList) {
                String id = settingAdapterBean.getContent();
                // In the general section share and transfer stay enabled, and every other general
                // row follows the online state, matching the rule applied when the lists are built.
                if (id.equals(getStringByResId(R.string.device_setting_shared))
                        || id.equals(getStringByResId(R.string.device_setting_transfer))) {
                    settingAdapterBean.setEnable(true);
                } else {
                    settingAdapterBean.setEnable(online);
                }
            }
            generalAdapter.notifyDataSetChanged();
        }

        if (iotCardAdapter != null) {
            List<DeviceSettingAdapterBean> dataList = iotCardAdapter.getData();
            for (DeviceSettingAdapterBean settingAdapterBean : dataList) {
                settingAdapterBean.setEnable(true);
            }
            iotCardAdapter.notifyDataSetChanged();
        }
        myViewBinding.deviceSettingRestartBtn.setEnabled(online);

    }

    @Override
    protected void deviceOffLine(boolean offLine) {
        super.deviceOffLine(offLine);
        // The base class reports offLine, so the value is inverted before being passed to
        // applyOnlineState, which expects an online flag.
        applyOnlineState(!offLine);
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> mqttMessageBase, String message) {
        LogUtil.e("dddddddddddd", message);
        // Replies are routed by dp id. Ids not listed here are ignored.
        switch (mqttMessageBase.getDpId()) {
            case DpConstant.dpId_DeviceInfo:
                // A parse failure yields null, which keeps any earlier devInfo and skips the
                // rebuild and cache update.
                DpsDeviceInfoBean parsedInfoBean = DpsPairUtil.pairDeviceInfoJson(message);
                if (parsedInfoBean != null) {
                    dpsDeviceInfoBean = parsedInfoBean;
                    MyConstants.setDeviceInfoLocal(deviceInfoBean.getDeviceId(),dpsDeviceInfoBean);
                    myViewBinding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            // The UI work is skipped if the screen is no longer active when the
                            // posted task runs.
                            if (!isActive) return;
                            mqttConnect = true;
                            setListItemEnable(true);
                            // The OTA check (600) and base config (199) are requested only after a
                            // valid devInfo, so both follow the first successful dp 101 of each
                            // refresh.
                            mPresenter.sendMessageMQTT(deviceInfoBean.getDeviceId(),DpConstant.dpId_updateCheck,"updateCheck", "get");
                            mPresenter.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_BasicCfg, "BasicCfg", "get");
                        }
                    });
                }
                break;
            case DpConstant.dpId_BasicCfg:
                // Stored only. Nothing is rebuilt; the value is used when the time-setting row is
                // tapped.
                deviceBaseConfigBean = DpsPairUtil.pairDpsDeviceBaseConfigJson(message);
                break;
            case DpConstant.dpId_reboot:
                // dpResults 0 means the reboot succeeded. Any other value shows the failure toast.
                if (mqttMessageBase.getDpResults() == 0) {
                    ToastUtil.showToastLong(getString(R.string.reboot_success));
                } else {
                    ToastUtil.showToastLong(getString(R.string.reboot_error));
                }
                break;

            case 600:
                DpsDeviceOTABean otaBean = DpsPairUtil.pairDeviceOTAJson(message);
                if (otaBean != null) {
                    checkOTAVersion(otaBean);
                }
                break;
            // 设备上线通知
            case DpConstant.dpId_Wake_Device_Success:
                // The device came online. The pending wake timeout is cancelled so it cannot fire
                // after this point, the loading dialog is closed, and the bean is marked online
                // (status 1). The menu is then rebuilt and devInfo requested again.
                if (wakeDeviceWaitTimeOutDisposable != null) {
                    wakeDeviceWaitTimeOutDisposable.dispose();
                }
                showLoadingDialog(false);
                deviceInfoBean.setOnline(true);
                deviceInfoBean.setOnLineStatus(1);
                initData();
                mPresenter.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_DeviceInfo, "devInfo", "get");
                break;
        }
    }

    /**
     * Does nothing until the general section has an adapter with at least one row. The OTA row is
     * found by label, and index stays -1 when it is missing, as for shared users. Example:
     * upEnable 1 with otaType 0 only badges the row and sets its subtitle to the new version;
     * otaType 1 also opens the blocking dialog.
     */
    public void checkOTAVersion(DpsDeviceOTABean otaBean) {
        if (generalAdapter != null && !generalAdapter.getData().isEmpty()) {
            String otaType = getStringByResId(R.string.device_setting_OTA_update);
            int index = -1;
            for (int i = 0; i < generalAdapter.getData().size(); i++) {
                if (generalAdapter.getData().get(i).getId().equals(otaType)) {
                    index = i;
                    break;
                }
            }
            if (otaBean.getUpEnable() == 1) {
                if (index > -1) {
                    generalAdapter.getData().get(index).setShowRedPoint(true);
                    generalAdapter.getData().get(index).setSubContent(otaBean.getVersionName());
                    generalAdapter.notifyItemChanged(index);
                }
                // otaType 1 is a forced upgrade. The dialog gets the forced flag and
                // setCanCancel(false), and its confirm button opens the OTA page with KEY_TYPE 1.
                if (otaBean.getOtaType() == 1) {
                    if (deviceUpgradeDialog == null) {
                        // The format receives the new version, the current version and the
                        // comment, in that order.
                        String content = String.format(getStringByResId(R.string.device_OTA_upgrade_content), otaBean.getVersionName(), otaBean.getCurVersion(), otaBean.getComment());
                        deviceUpgradeDialog = new MessageDialog(getStringByResId(R.string.device_upgrade_title),
                                content,
                                otaBean.getOtaType() == 1,
                                new MessageDialog.ClickListen() {
                                    @Override
                                    public void confirmClick() {
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("KEY_DATA", deviceInfoBean);
                                        bundle.putSerializable("KEY_DATA_2", otaBean);
                                        bundle.putInt("KEY_TYPE", DeviceOTAActivity.From_Type_Dialog);
                                        redirectActivity(DeviceOTAActivity.class, bundle);
                                    }

                                    @Override
                                    public void cancelClick() {
                                    }
                                });
                        if (otaBean.getOtaType() == 1) {
                            deviceUpgradeDialog.setCanCancel(false);
                        }
                    }
                    // The visibility check stops repeated 600 replies from stacking copies.
                    // showNow commits the fragment at once, so a reply that follows immediately
                    // sees it as visible.
                    if (!deviceUpgradeDialog.isVisible()) {
                        deviceUpgradeDialog.showNow(getSupportFragmentManager(), "deviceUpgradeDialog");
                    }
                }
            } else {
                // No update is available. The badge is cleared and the row shows the device's
                // current version instead.
                if (index > -1) {
                    generalAdapter.getData().get(index).setShowRedPoint(false);
                    generalAdapter.getData().get(index).setSubContent(otaBean.getCurVersion());
                    generalAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    public void checkFlow4GCardNumber(Flow4GInfoBean flow4GInfoBean) {
        Bundle bundle = new Bundle();
        // With neither an ICCID nor a merchant URL, there is no card to show, so an informational
        // dialog opens whose buttons do nothing.
        if (TextUtils.isEmpty(flow4GInfoBean.getIccid()) && TextUtils.isEmpty(flow4GInfoBean.getCardMerchantUrl())) {
            if (noICCIdDialog == null) {
                noICCIdDialog = new MessageDialog(getString(R.string.device_no_iccid_title), getString(R.string.device_no_iccid_msg), true, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {

                    }

                    @Override
                    public void cancelClick() {
                    }
                });
                noICCIdDialog.setMessageContentGravity(Gravity.LEFT);
                noICCIdDialog.setMessageTipTop(getString(R.string.device_no_iccid_tip));
            }
            if (!noICCIdDialog.isVisible()) {
                noICCIdDialog.show(getSupportFragmentManager(), "noICCIDDialog");
            }
        } else {
            // A merchant URL takes priority and opens in the web page along with the ICCID.
            // Without one, the in-app 4G detail page opens. For example, a known ICCID with an
            // empty URL goes to Flow4GDetailActivity.
            if (TextUtils.isEmpty(flow4GInfoBean.getCardMerchantUrl())) {
                bundle.putParcelable("KEY_DATA", deviceInfoBean);
                redirectActivity(Flow4GDetailActivity.class, bundle);
            } else {
                bundle.putString("KEY_DATA", flow4GInfoBean.getCardMerchantUrl());
                bundle.putString("KEY_ICCID", flow4GInfoBean.getIccid());
                redirectActivity(WebViewActivity.class, bundle);
            }

        }
    }
}
