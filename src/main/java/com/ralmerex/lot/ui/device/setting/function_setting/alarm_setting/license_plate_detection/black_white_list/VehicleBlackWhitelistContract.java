/*
 * Contract between the black/white list screen and its presenter: the presenter loads a device's
 * list by type and deletes entries by id, and the view receives the list and the delete result.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.adapter.VehicleBlackWhitelistAdapterBean;

import java.util.List;

public interface VehicleBlackWhitelistContract {
    interface View extends BaseView<Presenter> {
        void getBlackWhiteList(List<VehicleBlackWhitelistAdapterBean> dataResultBean);
        void deleteBlackWhiteList(boolean success);
    }

    interface Presenter extends BasePresenter {
        void getBlackWhiteList(int type,String deviceId);
        void deleteBlackWhiteList( String ids);
    }
}
