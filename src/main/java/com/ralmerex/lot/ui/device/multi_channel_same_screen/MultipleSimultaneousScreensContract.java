/*
 * Defines the view/presenter pair for the multi-channel same-screen page: the presenter fetches
 * the user's devices and the view receives the resulting list.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.IotDeviceInfoBean;

import java.util.List;

public interface MultipleSimultaneousScreensContract {
    interface View extends BaseView<Presenter> {
        void getUserDevice(List<IotDeviceInfoBean> iotDeviceInfoBeanList);
    }

    interface Presenter extends BasePresenter {
        void getUserDevice();
    }
}
