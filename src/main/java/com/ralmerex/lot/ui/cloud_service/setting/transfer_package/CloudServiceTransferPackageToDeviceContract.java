/*
 * Pairs the transfer screen with its presenter: the presenter's methods take device and order ids
 * and start requests, and the view's methods receive the device list, the package list or a
 * success signal in return.
 */
package com.ralmerex.lot.ui.cloud_service.setting.transfer_package;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.CloudServiceTransferPackageBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;

import java.util.List;

public interface CloudServiceTransferPackageToDeviceContract {

    interface Presenter extends BasePresenter {
        void getUserDevice(String oldDeviceId);

        void transferPackageToDevice(String deviceId, String orderId);

        void getUserOtherDevicePackages(String oldDeviceId);

        void transferPackagesToDevice(String deviceId, List<String> orderIds);
    }

    interface View extends BaseView<Presenter> {
        void getUserDevice(List<IotDeviceInfoBean> beans);

        void transferPackageToDeviceSuccess();

        void getUserOtherDevicePackages(List<CloudServiceTransferPackageBean> data);
    }
}
