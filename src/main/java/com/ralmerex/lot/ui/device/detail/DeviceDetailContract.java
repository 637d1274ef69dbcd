/*
 * MVP contract for the device detail screen. The presenter takes requests by device id or device
 * info bean, and the view gets the results through callbacks. Most presenter methods pair with a
 * view callback of the same name; for example, getDeviceDetail(String) is answered by
 * getDeviceDetail(IotDeviceInfoBean), and wakeDevice is answered by wakeDeviceWait.
 */
package com.ralmerex.lot.ui.device.detail;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuBean;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;

import java.util.List;

public interface DeviceDetailContract {
    interface View extends BaseView<Presenter> {
        //S 获取设备详情数据回调
        void getDeviceDetail(final IotDeviceInfoBean bean);

        void getMenuAdapterData(List<DeviceDetailMenuBean> menuData);

        void addDevicePresetPosition(boolean isSuccess, String msg);

        /**
         * Gets only a success flag, because connectDeviceMQTT itself returns nothing.
         */
        void connectMQTTService(boolean isSuccess);

        void checkFlow4GCardNumber(Flow4GInfoBean bean);

        void checkOTAUpInfo(String version);

        void wakeDeviceWait();

        //E 获取设备详情数据回调
    }

    interface Presenter extends BasePresenter {

        //S 获取设备详情数据
        void getDeviceDetail(String deviceId);

        void addDevicePresetPosition(DeviceHistoryPositionBean bean);

        void getMenuAdapterData(IotDeviceInfoBean iotDeviceInfoBean, DpsDeviceBaseConfigBean baseConfigBean);

        void connectDeviceMQTT(IotDeviceInfoBean iotDeviceInfoBean, NxtIoT.IotUpMessageListener msgListen);

        /**
         * Takes the same listener type as connectDeviceMQTT. Neither this method nor
         * sendMessageToDeviceMQTT has a view callback.
         */
        void disconnectDeviceMQTT(IotDeviceInfoBean iotDeviceInfoBean, NxtIoT.IotUpMessageListener msgListen);

        void sendMessageToDeviceMQTT(String productKey, int qos, String msg, Object objId);

        void checkFlow4GCardNumber(String deviceId);

        void wakeDevice(String deviceId);

        void checkOTAUpInfo(String deviceId);
        //E 获取设备详情数据
    }
}
