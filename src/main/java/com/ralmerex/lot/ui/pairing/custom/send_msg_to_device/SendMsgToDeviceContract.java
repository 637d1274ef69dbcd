/*
 * Pairs a presenter that starts pairing-status lookups, by pair code or by SN, with a view that
 * receives each outcome as a bean plus an error code and message.
 */
package com.ralmerex.lot.ui.pairing.custom.send_msg_to_device;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.DeviceProductTypeBean;

public interface SendMsgToDeviceContract {
    interface Presenter extends BasePresenter {
        void getPairStatusByPairCode(String ddsId, String snCode); //通过配对码获取配对状态

        void getPairStatusBySN(String snCode); //通过sn码获取配对状态

    }
    interface View extends BaseView<Presenter> {
        /**
         * The presenter always passes a non-null bean on errors, with the code and message taken
         * from the error response.
         */
        void getPairStatusByPairCode(DeviceProductTypeBean deviceProductTypeBean, int errorCode, String errorMsg);
        void getPairStatusBySN(DeviceProductTypeBean deviceProductTypeBean, int errorCode, String errorMsg);
    }
}
