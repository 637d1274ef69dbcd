/*
 * MVP contract for a playback screen driven over MQTT. The presenter connects, disconnects and
 * sends config-id messages for a device, and the view is told whether the MQTT connection
 * succeeded.
 */
package com.ralmerex.lot.ui.device.play_back.custom;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;

public interface DevicePlayBackContract {

    interface Presenter extends BasePresenter{

        void connectDeviceMQTT(String deviceId, NxtIoT.IotUpMessageListener iotUpMessageListener);

        void disconnectDeviceMQTT(String deviceId, NxtIoT.IotUpMessageListener iotUpMessageListener);

        void sendMessageToDeviceMQTT(String deviceId, int configId, String jsonData, Object value);

    }

    interface View extends BaseView<Presenter> {

        void connectMQTTService(boolean isConnect);

    }

}
