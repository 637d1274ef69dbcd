/*
 * Defines the two sides of the device-control screen. The presenter starts preset-position
 * requests over the network and sends MQTT commands. The view receives each result through a
 * callback with the same name. The guard variants are separate so their results reach their own
 * callbacks.
 */
package com.ralmerex.lot.ui.device.detail.view.control.fragment;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;

import java.util.List;

public interface DeviceControllerContract {

    /**
     * Each callback runs only when its request succeeds. Failures surface in the presenter as
     * toasts, so the view is never called with isSuccess false.
     */
    interface View extends BaseView<Presenter> {
        //删除所选预设位置返回
        void deletePresetPosition(boolean isSuccess, String msg);

        //编辑常规预设位置的名称返回
        void editPresetPositionName(boolean isSuccess, String msg);

        //添加常规预设位置返回
        void addPresetPosition(boolean isSuccess, String msg);

        //获取预设位置列表返回
        void getPresetPosition(List<DeviceHistoryPositionBean> data);

        //添加预设位置返回
        void addGuardPosition(DeviceHistoryPositionBean data, String msg);

        //编辑预设位置返回
        void editGuardPositionName(DeviceHistoryPositionBean editData, String msg);

        //获取定期巡逻预设位置列表
        void getGuardPosition(List<DeviceHistoryPositionBean> data);

    }

    /**
     * Call initMqttCommand before sendMqttCommand. Until it runs, the implementation quietly drops
     * every command.
     */
    interface Presenter extends BasePresenter {
        void initMqttCommand();

        void sendMqttCommand(String deviceId, int dpId, String type, Object value);

        //删除预设位置
        void deletePresetPosition(List<String> ids, int type);

        //常规预设位置--编辑预设位置
        void editPresetPositionName(DeviceHistoryPositionBean data);

        //常规预设位置--添加预设位置
        void addPresetPosition(DeviceHistoryPositionBean data);

        //添加预设位置
        void addGuardPosition(DeviceHistoryPositionBean addData);

        /**
         * type picks which preset list the server returns. The guard list uses its own method with
         * a fixed type.
         */
        void getPresetPosition(String deviceId, int type);

        //获取定期巡逻预设位置列表
        void getGuardPosition(String deviceId);

        //定期巡逻预设位置--编辑预设位置
        void editGuardPositionName(DeviceHistoryPositionBean editData);

    }

}
