/*
 * Shows a device's alarm settings and routes the user to each alarm sub-screen. On start it builds
 * the AI event list from the device's capabilities and, at the same time, a comma-separated list
 * of type codes. Each onResume sends that list with a dp 500 query, and mqttMessageArrived fills
 * the time, recurrence, interval and per-item switch text from the reply. Dp 504 and 519 replies
 * update the auto-tracking icon and the push interval. EventBus events from other screens rewrite
 * the time texts or replace deviceInfoBean, and algorithm items first ask the server whether the
 * algorithm is available before choosing the next screen.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.databinding.ActivityDeviceAlarmSettingBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmRequest;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.ai.DeviceAIAlarmActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_time.DeviceAlarmTimeActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.AlarmToneCustomActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.auto_track.AutoTrackSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.alarm_setting.DeviceAlarmLicensePlateRecognitionActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.people_move.DeviceAlarmPeopleMoveActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.picture_change.DeviceAlarmPictureChangeActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.DeviceSensorActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.vehicle_inspection.alarm_setting.DeviceAlarmVehicleInspectionActivity;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.ui.message_setting.MessageSettingActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailBean;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceAlarmSettingActivity extends BaseDeviceSettingActivity<ActivityDeviceAlarmSettingBinding> implements DeviceAlarmSettingAdapter.AdapterListen {
    /**
     * Created lazily on the first interval click and then reused; dp 500 and 519 replies move its
     * preselected option, and onDestroy dismisses it and clears the field.
     */
    private BottomFunctionOptionDialog timeIntervalDialog;
    /**
     * Stays null until a dp 500 reply parses, so the time, auto-tracking, interval, motion and
     * humanoid clicks check it and show a cannot-connect toast when it is missing.
     */
    private DpsAlarmInfoBean alarmInfoBean;
    //功能列表
    private SparseIntArray deviceAlarmSettingAdapterIndex;
    /**
     * Built once in initAiEventData; item positions are found through
     * deviceAlarmSettingAdapterIndex, which maps each item type to its adapter position.
     */
    private DeviceAlarmSettingAdapter deviceAlarmSettingAdapter;
    /**
     * Holds the comma-separated type codes of the enabled AI algorithms, for example "1,5,6", and
     * is sent as the extra argument of every dp 500 query.
     */
    private StringBuilder getOtherInfoType;
    private BottomFunctionOptionDialog autoTrackerDialog;
    /**
     * Boolean bundle extra read in startCreatedView; true hides the auto-tracking row even when
     * the tripod head supports tracking.
     */
    public static final String Key_Is_Gun_Device = "Key_Is_Gun_Device";

    @Override
    public ActivityDeviceAlarmSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceAlarmSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The toolbar is set before the base setup runs.
        initToolBar("", getStringByResId(R.string.device_home_control_title));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // Registration is undone in onDestroy, after the base teardown.
        EventBus.getDefault().register(this);
        myViewBinding.deviceAlarmSettingTimeLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmSettingAutoTrackingLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmSettingCustomAlarmVoiceLayout.setOnClickListener(this);
        myViewBinding.deviceAlarmSettingTimeIntervalLayout.setOnClickListener(this);
        // The row is hidden when either the capability is absent or the caller passed
        // Key_Is_Gun_Device as true.
        if (!deviceInfoBean.getNewModelCapacity().getTripodHead().hasAutomaticTracking() || getBundle().getBoolean(Key_Is_Gun_Device, false)) {
            //无自动跟踪，或者枪机设备，隐藏
            myViewBinding.deviceAlarmSettingAutoTrackingLayout.setVisibility(View.GONE);
        }
        // Must exist before initAiEventData, which appends type codes to it.
        getOtherInfoType = new StringBuilder();
        initAiEventData();
        myViewBinding.deviceAlarmSettingMsgPushLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the view queue defers the query until the view is attached. Because it runs
        // on every resume, returning from a sub-screen re-reads the alarm settings from the
        // device.
        myViewBinding.deviceAlarmSettingTimeTxt.post(new Runnable() {
            @Override
            public void run() {
                //1-车牌检测、0-车辆检测、2-非机动车检测、5-人脸识别、6-烟火检测
                sendGetMessageMqtt(DpConstant.dpId_alarm_info, "alarmInfo", getOtherInfoType.toString());
            }
        });
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> dpsMessage, String messageListData) {
        // The loading dialog is hidden for every reply, including null ones and dp ids not handled
        // below.
        showLoadingDialog(false);
        if (dpsMessage == null) {
            return;
        }
        switch (dpsMessage.getDpId()) {
            case DpConstant.dpId_alarm_info://报警信息:
                //解析数据开始
                alarmInfoBean = DpsPairUtil.pairAlarmInfoJson(messageListData);
                if (alarmInfoBean == null) {
                    return;
                }
                myViewBinding.includeLoading.getRoot().setVisibility(View.GONE);
                myViewBinding.includeGetMqttInfoError.getRoot().setVisibility(View.GONE);
                myViewBinding.deviceAlarmSettingContentLayout.setVisibility(View.VISIBLE);
                // Only a value of the form "start-end" with exactly two parts is changed. For
                // example, "22:00-06:00" gives 2200 >= 600, so the next-day string is inserted
                // right after the dash. Equal times such as "08:00-08:00" are also marked as
                // ending the next day.
                if (!TextUtils.isEmpty(alarmInfoBean.getAlarmTime()) && alarmInfoBean.getAlarmTime().contains("-")) {
                    StringBuilder stringBuilder = new StringBuilder(alarmInfoBean.getAlarmTime());
                    String[] timeArray = alarmInfoBean.getAlarmTime().split("-");
                    if (timeArray.length == 2) {
                        int startTime = Integer.parseInt(timeArray[0].replace(":", ""));
                        int endTime = Integer.parseInt(timeArray[1].replace(":", ""));
                        if (startTime >= endTime) {
                            alarmInfoBean.setAlarmTime(stringBuilder.insert(stringBuilder.indexOf("-") + 1, getStringByResId(R.string.next_day)).toString());
                        }
                    }
                }
                // alarmDay is a bit mask in which bit i selects entry i of getWeekData(). For
                // example, 5 (binary 101) selects entries 0 and 2. Entries whose id is not an
                // integer are skipped by the catch, and 0 yields an empty day name.
                if (alarmInfoBean.getAlarmDay() != 0) {
                    int alarmDay = alarmInfoBean.getAlarmDay();
                    List<Integer> selectId = new ArrayList<>();
                    List<BottomFunctionOptionDialogBean> dataList = getWeekData();
                    int len = dataList.size();
                    for (int i = 0; i < len; i++) {
                        if (((alarmDay >> i) & 1) == 1) {
                            try {
                                selectId.add(Integer.valueOf(dataList.get(i).getId()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    alarmInfoBean.setAlarmDayName(getAlarmWeekTitle(selectId));
                } else {
                    alarmInfoBean.setAlarmDayName("");
                }
                myViewBinding.deviceAlarmSettingTimeTxt.setText(alarmInfoBean.getAlarmTime());

                // With no day name, the recurrence row falls back to showing the alarm time range.
                if (TextUtils.isEmpty(alarmInfoBean.getAlarmDayName())) {
                    myViewBinding.deviceAlarmSettingTimeRecurrenceTxt.setText(alarmInfoBean.getAlarmTime());
                } else {
                    myViewBinding.deviceAlarmSettingTimeRecurrenceTxt.setText(alarmInfoBean.getAlarmDayName());
                }


                myViewBinding.deviceAlarmSettingTimeIntervalTxt.setText(getAlarmTimeIntervalTxt(alarmInfoBean.getTimeInterval()));
                //解析数据结束
                if (deviceAlarmSettingAdapter != null) {
                    SparseIntArray mqttDeviceAlarmItemSwitchData = new SparseIntArray();
                    List<DpsOtherAlarmRequest> otherAlarmList = GsonUtil.toClass(alarmInfoBean.getOtherAlarm(), new TypeToken<List<DpsOtherAlarmRequest>>() {
                    }.getType());
                    // A type missing from the JSON list reads back as 0, because
                    // SparseIntArray.get returns 0 for absent keys.
                    if (otherAlarmList != null) {
                        for (DpsOtherAlarmRequest dpsOtherAlarmRequest : otherAlarmList) {
                            mqttDeviceAlarmItemSwitchData.put(dpsOtherAlarmRequest.getType(), dpsOtherAlarmRequest.getEnable());
                        }
                    }
                    // Every listed item is visited through the type-to-position map, and each
                    // position is refreshed on its own rather than the whole list being reloaded.
                    for (int i = 0; i < deviceAlarmSettingAdapterIndex.size(); i++) {
                        int itemType = deviceAlarmSettingAdapterIndex.keyAt(i);
                        int itemIndex = deviceAlarmSettingAdapterIndex.valueAt(i);
                        DeviceAlarmSettingAdapterBean itemBean = deviceAlarmSettingAdapter.getData().get(itemIndex);
                        switch (itemType) {
                            // The sensor row has no switch state in this reply, so its text is
                            // left unchanged.
                            case 98:
                                //传感器
                                break;
                            case 200://移动侦测
                                itemBean.setRightArrowTxt(getDpOpenOrCloseName(alarmInfoBean.getMd()));
                                break;
                            case 201://人形监测
                                itemBean.setRightArrowTxt(getDpOpenOrCloseName(alarmInfoBean.getPd()));
                                break;
                            default:
                                itemBean.setRightArrowTxt(getDpOpenOrCloseName(mqttDeviceAlarmItemSwitchData.get(itemType)));
                                break;

                        }
                        deviceAlarmSettingAdapter.notifyItemChanged(itemIndex);
                    }

                }
                // Keeps the dialog's preselected option in step with the device value if the
                // dialog was already created.
                if (timeIntervalDialog != null) {
                    timeIntervalDialog.setInitCheckId(alarmInfoBean.getTimeInterval());
                }
                break;
            case DpConstant.dpId_tracker://自动跟踪设置，0代表关闭，1代表打开
                // The stored tracker value is what the auto-tracking screen receives in KEY_DATA_2
                // the next time that row is clicked.
                if (alarmInfoBean != null) {
                    alarmInfoBean.setTracker((int) dpsMessage.getDpValue());
                }
                myViewBinding.deviceAlarmSettingAutoTrackingCb.setImageResource(((int) dpsMessage.getDpValue() == 0 ? R.mipmap.icon_check_close : R.mipmap.icon_check_open));

                break;
            case DpConstant.dpId_timeInterval://报警时间间隔
                // A non-zero result only adds an error toast. The dialog and text still take the
                // dpValue carried in the reply.
                if (dpsMessage.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                }
                timeIntervalDialog.setInitCheckId((int) dpsMessage.getDpValue());
                myViewBinding.deviceAlarmSettingTimeIntervalTxt.setText(getAlarmTimeIntervalTxt((int) dpsMessage.getDpValue()));
                break;
        }
    }

    /**
     * EventBus picks between the two refreshTime overloads by event type; this one writes the
     * event content into the alarm time text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTime(EvenBusBase.RefreshDeviceAlarmTimeInterval timeInterval) {
        myViewBinding.deviceAlarmSettingTimeTxt.post(new Runnable() {
            @Override
            public void run() {
                myViewBinding.deviceAlarmSettingTimeTxt.setText(timeInterval.content);
            }
        });
    }

    /**
     * Writes the event content into the recurrence text, posting through the time text view's
     * queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTime(EvenBusBase.RefreshDeviceAlarmTimeRecurrence timeRecurrence) {
        myViewBinding.deviceAlarmSettingTimeTxt.post(new Runnable() {
            @Override
            public void run() {
                myViewBinding.deviceAlarmSettingTimeRecurrenceTxt.setText(timeRecurrence.content);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the base teardown runs.
        if (timeIntervalDialog != null) {
            timeIntervalDialog.dismiss();
            timeIntervalDialog = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id, and ids not matched here fall through to the base
        // class.
        int id = v.getId();
        if (id == R.id.device_alarm_setting_time_layout) {
            if (alarmInfoBean != null) {
                Bundle bundle = new Bundle();
                // Sub-screens receive the device as KEY_DATA and the current alarm bean as
                // KEY_DATA_2.
                bundle.putParcelable("KEY_DATA", deviceInfoBean);
                bundle.putSerializable("KEY_DATA_2", alarmInfoBean);
                redirectActivity(DeviceAlarmTimeActivity.class, bundle);
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.error_can_not_connect_device));
            }
        } else if (id == R.id.device_alarm_setting_auto_tracking_layout) {
            if (alarmInfoBean != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", deviceInfoBean);
                bundle.putSerializable("KEY_DATA_2", alarmInfoBean);
                redirectActivity(AutoTrackSettingActivity.class, bundle);
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.error_can_not_connect_device));
            }
        } else if (id == R.id.device_alarm_setting_msg_push_layout) {
            redirectActivity(MessageSettingActivity.class);
        } else if (id == R.id.device_alarm_setting_custom_alarm_voice_layout) {
            // Custom alarm tones need only the device, so this row works even before any dp 500
            // reply.
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(AlarmToneCustomActivity.class, bundle);
        } else if (id == R.id.device_alarm_setting_time_interval_layout) {
            if (alarmInfoBean != null) {
                if (timeIntervalDialog == null) {
                    // Choosing an option sends dp 519 with the option id. The reply is handled in
                    // case 519 of mqttMessageArrived, which hides the loading dialog shown here.
                    timeIntervalDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.alarm_push_msg_time_interval), true, getAlarmTimeInterval(), new BottomFunctionOptionDialog.DialogListener() {
                        @Override
                        public void onSelect(BottomFunctionOptionDialogBean bean) {
                            if (bean == null) {
                                return;
                            }
                            showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                            sendSettingMessageMqtt(DpConstant.dpId_timeInterval, "timeInterval", bean.getId());
                        }
                    });
                    timeIntervalDialog.setInitCheckId(alarmInfoBean.getTimeInterval());
                }
                // showNow shows the fragment at once with a fixed tag, and the same instance is
                // reused on later clicks.
                timeIntervalDialog.showNow(getSupportFragmentManager(), "timeIntervalDialog");
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.error_can_not_connect_device));
            }
        } else {
            super.onClick(v);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceInfo(EvenBusBase.RefreshDeviceInfoBean deviceInfoBean) {
        if (deviceInfoBean.deviceInfoBean != null) {
            this.deviceInfoBean = deviceInfoBean.deviceInfoBean;
        }
    }

    @Override
    public void mqttTimeOut(int type) {
        super.mqttTimeOut(type);
        myViewBinding.includeLoading.getRoot().setVisibility(View.GONE);
        myViewBinding.includeGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * 查询车牌识别算法详情，已有可用算法时进入车牌设置页面，否则进入商城算法详情页面
     */
    private void checkLPRStatus(String AlgorithmAix, String title) {
        // The loading dialog is cleared in onCompleted, and the request is bound to
        // ActivityEvent.DESTROY so its callbacks stop once the screen is destroyed. onError only
        // shows the message.
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getDeviceAlgorithmDetail(deviceInfoBean.getDeviceId(), AlgorithmAix, this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<ShoppingAlgorithmDetailBean>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<ShoppingAlgorithmDetailBean> shoppingAlgorithmBeanBaseApiResultData) {
                        Bundle bundle = new Bundle();
                        // This writes the capability id into the shared deviceInfoBean, so later
                        // screens opened from here also see the last algorithm that was checked.
                        deviceInfoBean.setCapabilityIdentification(AlgorithmAix);
                        bundle.putParcelable("KEY_DATA", deviceInfoBean);
                        bundle.putSerializable("KEY_TITLE_NAME", title);
                        // An algorithm with a non-empty nickname and type 0 opens the
                        // plate-recognition screen; anything else opens the mall detail page with
                        // the same bundle.
                        if (!TextUtils.isEmpty(shoppingAlgorithmBeanBaseApiResultData.getData().getNickname())
                                && shoppingAlgorithmBeanBaseApiResultData.getData().getType() == 0) {
                            redirectActivity(DeviceAlarmLicensePlateRecognitionActivity.class, bundle);
                        } else {
                            redirectActivity(ShoppingAlgorithmDetailActivity.class, bundle);
                        }
                    }
                });
    }

    /**
     * The order of the checks below fixes the list order, and with it the adapter positions. Each
     * AI type (1, 0, 2, 5, 6) also appends its code and a comma to getOtherInfoType, while motion
     * (200), humanoid (201) and sensor (98) do not. For example, plate, face and smoke support
     * gives "1,5,6," before the trailing comma is stripped.
     */
    private void initAiEventData() {
        deviceAlarmSettingAdapterIndex = new SparseIntArray();
        List<DeviceAlarmSettingAdapterBean> list = new ArrayList<>();

        if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasMotionDetection()) {
            DeviceAlarmSettingAdapterBean bean = new DeviceAlarmSettingAdapterBean();
            bean.setType(200);
            bean.setTitle(getStringByResId(R.string.picture_change));
            bean.setSubtitle(getStringByResId(R.string.device_home_control_tip1));
            list.add(bean);
        }
        if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasHumanoidDetection()) {
            DeviceAlarmSettingAdapterBean bean = new DeviceAlarmSettingAdapterBean();
            bean.setType(201);
            bean.setTitle(getStringByResId(R.string.has_people_move));
            bean.setSubtitle(getStringByResId(R.string.has_people_move_describe));
            list.add(bean);
        }
        if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasLPR()) {
            getOtherInfoType.append("1,");
            DeviceAlarmSettingAdapterBean bean = new DeviceAlarmSettingAdapterBean();
            bean.setType(1);
            bean.setTitle(getStringByResId(R.string.license_plate_detection_title));
            bean.setSubtitle(getStringByResId(R.string.license_plate_detection_subtitle));
            list.add(bean);
        }
        if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasVehicleTypeDetection()) {
            getOtherInfoType.append("0,");
            DeviceAlarmSettingAdapterBean bean = new DeviceAlarmSettingAdapterBean();
            bean.setType(0);
            bean.setTitle(getStringByResId(R.string.vehicle_inspection));
            bean.setSubtitle(getStringByResId(R.string.vehicle_inspection_description));
            list.add(bean);

        }
        if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasNomMoter()) {
            getOtherInfoType.append("2,");
            DeviceAlarmSettingAdapterBean bean = new DeviceAlarmSettingAdapterBean();
            bean.setType(2);
            bean.setTitle(getStringByResId(R.string.non_motor_vehicle_inspection));
            bean.setSubtitle(getStringByResId(R.string.vehicle_inspection_description));
            list.add(bean);
        }
        if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasAFR()) {
            getOtherInfoType.append("5,");
            DeviceAlarmSettingAdapterBean bean = new DeviceAlarmSettingAdapterBean();
            bean.setType(5);
            bean.setTitle(getStringByResId(R.string.facial_recognition));
            bean.setSubtitle("识别人脸特征");
            list.add(bean);
        }
        if (deviceInfoBean.getNewModelCapacity().getPeripheral().hasSensor()) {
            DeviceAlarmSettingAdapterBean bean = new DeviceAlarmSettingAdapterBean();
            bean.setType(98);
            bean.setTitle(getStringByResId(R.string.sensor));
            bean.setSubtitle(getStringByResId(R.string.sensor_describer));
            list.add(bean);
        }
        if (deviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasSmoke()) {
            getOtherInfoType.append("6,");
            DeviceAlarmSettingAdapterBean bean = new DeviceAlarmSettingAdapterBean();
            bean.setType(6);
            bean.setTitle(getStringByResId(R.string.fireworks));
            bean.setSubtitle(getStringByResId(R.string.fireworks));
            list.add(bean);
        }
        // Every append adds two characters, so a length above 1 means at least one code was added;
        // the last character, a comma, is dropped, and an empty builder stays empty.
        if (getOtherInfoType.length() > 1) {
            getOtherInfoType.deleteCharAt(getOtherInfoType.length() - 1);
        }
        // Each type is added at most once, so the map gets one key per item, pointing at that
        // item's list position.
        for (int i = 0; i < list.size(); i++) {
            deviceAlarmSettingAdapterIndex.put(list.get(i).getType(), i);
        }
        myViewBinding.deviceAlarmSettingAiEventRv.setLayoutManager(new LinearLayoutManager(this));
        deviceAlarmSettingAdapter = new DeviceAlarmSettingAdapter(list, this);
        myViewBinding.deviceAlarmSettingAiEventRv.setAdapter(deviceAlarmSettingAdapter);
        // Multi-camera control devices and devices for which isFake3Device is true lose the
        // message push row.
        if (deviceInfoBean.isMultiCameraControlDevice() || deviceInfoBean.isFake3Device()) {
            myViewBinding.deviceAlarmSettingMsgPushLayout.setVisibility(View.GONE);//隐藏消息推送
        }
    }

    @Override
    public void itemAiEventClick(DeviceAlarmSettingAdapterBean bean) {
        switch (bean.getType()) {
            case 0:
                //车辆检测
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", deviceInfoBean);
                redirectActivity(DeviceAlarmVehicleInspectionActivity.class, bundle);
                break;
            case 1:
                //车牌识别
                checkLPRStatus(deviceInfoBean.getNewModelCapacity().getAiAlgorithm().getLPRName(), getStringByResId(R.string.license_plate_detection_title));
                break;
            case 2:
                //非机动车检测
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("KEY_DATA", deviceInfoBean);
                bundle2.putInt("KEY_TYPE", 2);
                redirectActivity(DeviceAlarmVehicleInspectionActivity.class, bundle2);
                break;
            case 5:
                //人脸识别
                checkAlgorithmStatus(deviceInfoBean.getNewModelCapacity().getAiAlgorithm().getAFRName(), getStringByResId(R.string.facial_recognition), bean);
                break;
            case 6:
                //检测烟雾及明火
                checkAlgorithmStatus(deviceInfoBean.getNewModelCapacity().getAiAlgorithm().getSmokeName(), getString(R.string.fireworks), bean);
                break;
            case 98:
                // Sensor items open the sensor list with KEY_TYPE 1 and the row title as the
                // screen title.
                Bundle bundleStream = new Bundle();
                bundleStream.putParcelable("KEY_DATA", deviceInfoBean);
                bundleStream.putSerializable("KEY_TYPE", DeviceSensorActivity.From_Alarm_Setting);
                //传个标题
                bundleStream.putSerializable("KEY_TITLE_NAME", bean.getTitle());
                redirectActivity(DeviceSensorActivity.class, bundleStream);
                break;
            case 200:
                //画面变动检测
                if (alarmInfoBean != null) {
                    Bundle bundlePictureChange = new Bundle();
                    bundlePictureChange.putParcelable("KEY_DATA", deviceInfoBean);
                    bundlePictureChange.putBoolean("KEY_DATA_2", alarmInfoBean.getMd() != 0);
                    redirectActivity(DeviceAlarmPictureChangeActivity.class, bundlePictureChange);
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.error_can_not_connect_device));
                }
                break;
            case 201:
                //人形检测
                if (alarmInfoBean != null) {
                    Bundle bundlePeopleMove = new Bundle();
                    bundlePeopleMove.putParcelable("KEY_DATA", deviceInfoBean);
                    bundlePeopleMove.putBoolean("KEY_DATA_2", alarmInfoBean.getPd() != 0);
                    redirectActivity(DeviceAlarmPeopleMoveActivity.class, bundlePeopleMove);
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.error_can_not_connect_device));
                }
                break;
        }
    }

    /**
     * 查询算法详情，已有可用算法时进入对应的报警设置页面，否则进入商城算法详情页面
     */
    private void checkAlgorithmStatus(String capabilityIdentification, String title, DeviceAlarmSettingAdapterBean settingAdapterBean) {
        // Works like checkLPRStatus but also sends a DpsOtherAlarmRequest that has only its type
        // set. Available algorithms whose algorithmMQTTId is 1 open the plate-recognition screen,
        // and all other available algorithms open the generic AI alarm screen.
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getDeviceAlgorithmDetail(deviceInfoBean.getDeviceId(), capabilityIdentification, this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<ShoppingAlgorithmDetailBean>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<ShoppingAlgorithmDetailBean> shoppingAlgorithmBeanBaseApiResultData) {
                        Bundle bundle = new Bundle();
                        // As in checkLPRStatus, this changes the shared deviceInfoBean before it
                        // is put into the bundle.
                        deviceInfoBean.setCapabilityIdentification(capabilityIdentification);
                        bundle.putParcelable("KEY_DATA", deviceInfoBean);
                        bundle.putSerializable("KEY_TITLE_NAME", title);
                        DpsOtherAlarmRequest dpsOtherAlarmRequest = new DpsOtherAlarmRequest();
                        dpsOtherAlarmRequest.setType(settingAdapterBean.getType());
                        bundle.putSerializable("KEY_DATA_3", dpsOtherAlarmRequest);
                        ShoppingAlgorithmDetailBean bean = shoppingAlgorithmBeanBaseApiResultData.getData();
                        // Available means a non-empty nickname with type 0; any other result opens
                        // the mall detail page for the algorithm.
                        if (!TextUtils.isEmpty(bean.getNickname()) && bean.getType() == 0) {
                            if (bean.getAlgorithmMQTTId() == 1) {
                                redirectActivity(DeviceAlarmLicensePlateRecognitionActivity.class, bundle);
                            } else {
                                redirectActivity(DeviceAIAlarmActivity.class, bundle);
                            }
                        } else {
                            redirectActivity(ShoppingAlgorithmDetailActivity.class, bundle);
                        }
                    }
                });
    }
}
