/*
 * Shows a device's detail screen. It first labels every row, then fills the values in two layers:
 * the base class's deviceInfoBean, then the DPS bean passed in the bundle. Last, it requests data
 * point 1202 over MQTT, and the reply overwrites the network name and signal rows. Tapping the
 * name row opens EditDeviceNickNameActivity with the same deviceInfoBean. The new name comes back
 * as an EventBus RefreshDeviceNickName event, which updates both the row and the bean.
 */
package com.ralmerex.lot.ui.device.setting.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.databinding.ActivityDeviceInfoBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceNetTypeBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.info.edit_device_name.EditDeviceNickNameActivity;
import com.ralmerex.lot.utils.ClipBoardUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoActivity extends BaseDeviceSettingActivity<ActivityDeviceInfoBinding> {

    @Override
    public ActivityDeviceInfoBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initView();
        // Registered for the activity's whole life, so a rename posted while the edit screen is on
        // top is still delivered here.
        EventBus.getDefault().register(this);
        //获取DPS
        DpsDeviceInfoBean dpsDeviceInfoBean = (DpsDeviceInfoBean) getBundle().getSerializable("KEY_DATA_2");
        setDataView(dpsDeviceInfoBean);

    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttDataBean, String message) {
        // Only replies for data point 1202, the one requested at the end of setDataView, change
        // the screen; every other dpId is ignored.
        if (mqttDataBean.getDpId() == DpConstant.dpId_checkNetSignal) {
            // A null parse result leaves the rows as setDataView filled them.
            DpsDeviceNetTypeBean dpsDeviceNetTypeBean = DpsPairUtil.pairDpsDeviceNetTypeJson(message);
            if (dpsDeviceNetTypeBean != null) {
                //网络接入方式
                String netTypeName = dpsDeviceNetTypeBean.getNetypeNAme(this);
                // A non-empty SSID is put in front of the type name, so SSID "Home" and type name
                // "WiFi" give "Home/WiFi"; an empty SSID shows the type name alone.
                if (!TextUtils.isEmpty(dpsDeviceNetTypeBean.getSsid())) {
                    netTypeName = dpsDeviceNetTypeBean.getSsid() + "/" + netTypeName;
                }
                myViewBinding.deviceInfoNetSsid.setRightTxt(netTypeName);
                //网络信号强度
                if (dpsDeviceNetTypeBean.getNetype() == 1) {
                    // For netype 1 the row always shows strong, whatever netSignal holds.
                    myViewBinding.deviceInfoNetSignalIntensity.setRightTxt(getString(R.string.strong));
                } else if (dpsDeviceNetTypeBean.getNetype() == 2) {
                    // For netype 2 and 3, a netSignal above 3 counts as strong, so 4 is strong and
                    // 3 is weak. Any netype other than 1, 2 or 3 leaves the signal row unchanged.
                    myViewBinding.deviceInfoNetSignalIntensity.setRightTxt(getString(dpsDeviceNetTypeBean.getNetSignal() > 3 ? R.string.strong : R.string.weak));
                } else if (dpsDeviceNetTypeBean.getNetype() == 3) {
                    myViewBinding.deviceInfoNetSignalIntensity.setRightTxt(getString(dpsDeviceNetTypeBean.getNetSignal() > 3 ? R.string.strong : R.string.weak));
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in startCreatedView; without it the bus would keep a
        // reference to this destroyed activity and keep calling refreshDeviceName.
        EventBus.getDefault().unregister(this);
    }

    //修改设备名称
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceName(EvenBusBase.RefreshDeviceNickName refreshDeviceNickName) {
        // The bean is updated along with the row, so a later tap hands the new name to the edit
        // screen as its default text.
        myViewBinding.deviceInfoName.setRightTxt(refreshDeviceNickName.deviceNickName);
        deviceInfoBean.setNickname(refreshDeviceNickName.deviceNickName);
    }

    /**
     * Sets only each row's left-hand label and right-hand text colour. The values come later from
     * setDataView and mqttMessageArrived, which is why this runs first.
     */
    private void initView() {
        initToolBar("", getStringByResId(R.string.device_info_title));
        myViewBinding.deviceInfoName.setContentTxt(getStringByResId(R.string.device_name_tip));
        myViewBinding.deviceInfoName.setRightTxtColor(MyApplication.getColorByResId(R.color.txt3_color));
        myViewBinding.deviceInfoUuid.setContentTxt("SN");
        myViewBinding.deviceInfoUuid.setRightTxtColor(MyApplication.getColorByResId(R.color.txt3_color));
        myViewBinding.deviceInfoProduct.setContentTxt(getString(R.string.device_product));
        myViewBinding.deviceInfoProduct.setRightTxtColor(MyApplication.getColorByResId(R.color.txt3_color));
        myViewBinding.deviceInfoOtaVersion.setContentTxt(getString(R.string.OTA_version));
        myViewBinding.deviceInfoOtaVersion.setRightTxtColor(MyApplication.getColorByResId(R.color.txt3_color));
        myViewBinding.deviceInfoDeviceId.setContentTxt("DeviceId");
        myViewBinding.deviceInfoDeviceId.setRightTxtColor(MyApplication.getColorByResId(R.color.txt3_color));
        myViewBinding.deviceInfoDeviceType.setContentTxt("设备类型");
        myViewBinding.deviceInfoDeviceType.setRightTxtColor(MyApplication.getColorByResId(R.color.txt3_color));
        myViewBinding.deviceInfoNetSsid.setContentTxt(getString(R.string.wifi_name));
        myViewBinding.deviceInfoNetSsid.setRightTxtColor(MyApplication.getColorByResId(R.color.txt3_color));
        myViewBinding.deviceInfoNetSignalIntensity.setContentTxt(getString(R.string.wifi_signal_intensity));
        myViewBinding.deviceInfoNetSignalIntensity.setRightTxtColor(MyApplication.getColorByResId(R.color.txt3_color));
        myViewBinding.deviceInfoNetIp.setContentTxt(getString(R.string.ip));
        myViewBinding.deviceInfoNetIp.setRightTxtColor(MyApplication.getColorByResId(R.color.txt3_color));
        myViewBinding.deviceInfoNetMac.setContentTxt(getString(R.string.mac));
        myViewBinding.deviceInfoNetMac.setRightTxtColor(MyApplication.getColorByResId(R.color.txt3_color));
    }

    /**
     * The DPS layer runs second, so its SSID replaces the networking-mode name written from
     * deviceInfoBean. The 1202 reply can replace both the SSID and signal rows again later.
     */
    private void setDataView(DpsDeviceInfoBean dpsDeviceInfoBean) {
        if (deviceInfoBean != null) {
            // The name row becomes clickable only when deviceInfoBean exists, because onClick
            // passes that bean to the edit screen.
            myViewBinding.deviceInfoName.setOnClickListener(this);
            // An empty nickname falls back to the product id, the same value the SN row shows.
            String deviceNickName = TextUtils.isEmpty(deviceInfoBean.getNickname()) ? deviceInfoBean.getProductId() : deviceInfoBean.getNickname();
            myViewBinding.deviceInfoName.setRightTxt(deviceNickName, 15);
            myViewBinding.deviceInfoUuid.setRightTxt(deviceInfoBean.getProductId());
            myViewBinding.deviceInfoProduct.setRightTxt(deviceInfoBean.getModel());
            myViewBinding.deviceInfoDeviceId.setRightTxt(deviceInfoBean.getDeviceId());
            myViewBinding.deviceInfoDeviceId.setOnClickListener(this);
            myViewBinding.deviceInfoNetSsid.setRightTxt(deviceInfoBean.getNetworkingModeName(this));

        }
        //dps数据
        if (dpsDeviceInfoBean != null) {
            myViewBinding.deviceInfoOtaVersion.setRightTxt(dpsDeviceInfoBean.getFwVersion());
            String ssid = dpsDeviceInfoBean.getWiFi_Info().getSsid();
            // An empty SSID clears the row instead of keeping the networking-mode name written
            // above.
            myViewBinding.deviceInfoNetSsid.setRightTxt(TextUtils.isEmpty(ssid) ? "" : ssid);
            //信号值大于-60视为强
            myViewBinding.deviceInfoNetSignalIntensity.setRightTxt(getString(dpsDeviceInfoBean.getWiFi_Info().getSignal() > -60 ? R.string.strong : R.string.weak));
            myViewBinding.deviceInfoNetIp.setRightTxt(dpsDeviceInfoBean.getWiFi_Info().getIP());
            myViewBinding.deviceInfoNetMac.setRightTxt(dpsDeviceInfoBean.getWiFi_Info().getMAC());

        }
        //获取网络信号强度
        sendGetMessageMqtt(DpConstant.dpId_checkNetSignal, "checkNetSignal");
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }


    @Override
    public void onClick(View v) {
        // The name row opens the editor with deviceInfoBean under "KEY_DATA", the key the editor
        // reads. The DeviceId row copies the id to the clipboard and shows a toast. Any other view
        // goes to the base class handler.
        if (v.getId() == R.id.device_info_name) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(EditDeviceNickNameActivity.class, bundle);
        } else if (v.getId() == R.id.device_info_device_id) {
            ClipBoardUtil.setPaste(deviceInfoBean.getDeviceId());
            ToastUtil.showToastShort("复制DeviceId成功");
        } else {
            super.onClick(v);
        }

    }
}
