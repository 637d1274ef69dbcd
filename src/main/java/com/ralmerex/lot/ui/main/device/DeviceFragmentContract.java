package com.ralmerex.lot.ui.main.device;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.RoomTypeBean;

import java.util.List;

public interface DeviceFragmentContract {

    interface View extends BaseView<Presenter> {
        /**
         * 获取设备列表
         *
         * @param deviceList
         * @param isRefresh
         */
        void getUserDeviceList(List<IotDeviceInfoBean> deviceList, boolean isRefresh);

        void getUserRooms(List<RoomTypeBean> roomTypeList);

        List<String> getDeviceProductId();

        void setDeviceTopping(IotDeviceInfoBean data);

        void checkFlow4GCardNumber(Flow4GInfoBean data);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取设备列表
         */
        void getUserDeviceList(boolean isRefresh, int type);

        void getUserRooms();

        void deviceClickThroughRate(String deviceId);

        void setDeviceTopping(IotDeviceInfoBean data);

        void checkFlow4GCardNumber(String cardNumber);
    }
}
