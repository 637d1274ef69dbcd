/*
 * Pairs the cloud service settings screen with its presenter. The presenter takes device ids and
 * runs the package and switch requests. The view receives package lists, a use-now success signal
 * and the switch state, where the first flag tells whether cloud service is open and the second
 * whether recording is on.
 */
package com.ralmerex.lot.ui.cloud_service.setting;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.CloudServiceSettingPackageBean;

import java.util.List;

public interface CloudServiceSettingContract {
    interface Presenter extends BasePresenter {
        void getDevicePackage(String deviceId);

        void packageEffectiveImmediate(String deviceId, CloudServiceSettingPackageBean bean);

        void getCloudServiceSwitchStatus(String deviceId);

        void setCloudServiceSwitch(String deviceId, boolean open);
    }

    interface View extends BaseView<Presenter> {

        void getDevicePackage(List<CloudServiceSettingPackageBean> packages);

        void packageEffectiveImmediateSuccess();

        void getCloudServiceSwitchStatus(boolean cloudServiceOpen, boolean switchOpen);
    }
}
