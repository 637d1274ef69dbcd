/*
 * Offers the free trial of license plate detection for one device. If the device info already
 * reports the feature, the trial button shows the in-experience text and stays disabled. Otherwise
 * a tap calls openLPRFree. On success the button is disabled, the device is marked with LPR 1 and
 * the change is posted on EventBus. After one second the license plate alarm settings open and
 * this screen closes. MQTT messages are ignored here.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection;

import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.databinding.ActivityLicensePlateDetectionBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.alarm_setting.DeviceAlarmLicensePlateRecognitionActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 车牌识别功能
 */
public class LicensePlateDetectionActivity extends BaseDeviceSettingActivity<ActivityLicensePlateDetectionBinding> {

    @Override
    public ActivityLicensePlateDetectionBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityLicensePlateDetectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.license_plate_detection_title));
        // The device's hasLPR flag decides which of the two button states is shown.
        openStyle(deviceInfoBean.hasLPR());
    }

    /**
     * With true the button is disabled and greyed. With false only the click listener is attached,
     * so a later call with true leaves that listener in place while the disabled button ignores
     * taps.
     */
    private void openStyle(boolean bool) {
        if (bool) {
            myViewBinding.licensePlateDetectionFreeExperienceBtn.setText(R.string.in_the_experience);
            myViewBinding.licensePlateDetectionFreeExperienceBtn.setBackgroundResource(R.drawable.bg_gray_d3d3_radio_360);
            myViewBinding.licensePlateDetectionFreeExperienceBtn.setEnabled(false);
        } else {
            myViewBinding.licensePlateDetectionFreeExperienceBtn.setOnClickListener(this);
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> messageInfoBean, String commandJson) {

    }

    @Override
    public void onClick(View view) {
        // Quick repeated taps are dropped before any request starts, so a double tap does not send
        // two trial requests.
        if (ClickTooQucik.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.license_plate_detection_free_experience_btn) {
            openFree();
        }
        // super.onClick runs for every click that passes the quick-tap check, including the trial
        // button.
        super.onClick(view);
    }

    private void openFree() {
        showLoadingDialog(true);
        // The request is bound to the DESTROY event, so its callbacks stop once this screen is
        // destroyed.
        ApiImp.getInstanceByBusiness().openLPRFree(deviceInfoBean.getDeviceId(),
                this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> baseApiResultData) {
                        openStyle(true);
                        // The device is marked with LPR 1 and posted so other screens holding this
                        // device info can refresh it.
                        deviceInfoBean.setLPR(1);
                        EventBus.getDefault().post(new EvenBusBase.RefreshDeviceInfoBean(deviceInfoBean));
                        // A one-second delay leaves the disabled button on screen before the
                        // settings screen opens.
                        myViewBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                entryAlarmSetting();
                            }
                        }, 1000);
                    }
                });
    }

    private void entryAlarmSetting() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", deviceInfoBean);
        redirectActivity(DeviceAlarmLicensePlateRecognitionActivity.class, bundle);
        // This screen finishes after the redirect, so going back from the alarm settings skips the
        // trial page.
        finish();
    }
}
