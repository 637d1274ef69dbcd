/*
 * Defines the presenter and view pair for the pairing-style screen: the Presenter takes requests
 * such as a serial-number lookup, Ali binding, third-party binding and custom pairing, and answers
 * through the matching View callbacks. In the activity, a lookup result leads either to Ali
 * binding followed by thirdPartyBindingDevice or to customPairByScan, and failures end in
 * pairingDeviceError or pairingDeviceErrorAli.
 */
package com.ralmerex.lot.ui.pairing.pair_style;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.DeviceProductInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;

public interface PairingStyleContract {

    interface View extends BaseView<Presenter> {

        void getDeviceProductInfoBySN(DeviceProductInfoBean deviceProductInfoBean);

        void bindAliDeviceByWindow(boolean isSuccess, String msg, String productKey, String deviceName);

        void pairingSuccessNotificationServiceResult(boolean isSuccess, String msg, IotDeviceInfoBean deviceInfoBean, String deviceId);

        void pairingDeviceError();
    }

    interface Presenter extends BasePresenter {

        void getDeviceProductInfoBySN(String sn);

        void bindAliDeviceByWindow(DeviceProductInfoBean deviceProductInfoBean);

        /*
        * 其他厂商授权绑定
        * */
        void thirdPartyBindingDevice(String productKey, String deviceName);

        void customPairByScan(String identifier);

        void pairingDeviceErrorAli(String deviceId);
    }
}
