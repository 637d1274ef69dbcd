/*
 * Contract between the device settings hub and its presenter: the presenter registers the screen
 * for the device's MQTT replies, sends data-point commands, deletes the device and looks up the
 * device's 4G card; the screen is told each outcome.
 */
package com.ralmerex.lot.ui.device.setting.device_setting;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;

public interface DeviceSettingContract {

    interface View extends BaseView<Presenter> {
        /**
         * MQTT监听注册结果
         */
        void addMqttListen(boolean isSuccess);

        /**
         * 删除设备结果
         */
        void deleteDevice(boolean isSuccess);

        /**
         * 设备绑定的流量卡
         */
        void checkFlow4GCardNumber(Flow4GInfoBean flow4GInfoBean);
    }

    interface Presenter extends BasePresenter {

        void addMqttListen(String deviceId, NxtIoT.IotUpMessageListener listener);

        void sendMessageMQTT(String deviceId, int dpId, String dpName, String command);

        void deleteDevice(IotDeviceInfoBean deviceInfoBean);

        void checkFlow4GCardNumber(String cardNumber);
    }
}
