/*
 * Contract between the package-purchase screen and its presenter: each presenter request has a
 * matching view callback that receives the server result.
 */
package com.ralmerex.lot.ui.must_buy_service_device;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;

public interface MustBuyServiceDeviceConstant {
    interface Presenter extends BasePresenter {
        void getSetMealInfo(String deviceId);

        void getAliPayOrder(GetCloudServicePayOrderRequest request);

        void getWeChatPayOrder(GetCloudServicePayOrderRequest request);

        /**
         * Takes the order number from the pay-order response; the view receives only a paid or
         * not-paid flag.
         */
        void getOrderPaymentStatus(String orderNo);
    }

    interface View extends BaseView<Presenter> {
        void getSetMealInfo(CloudServiceSetMealBean bean);

        void getAliPayOrder(GetCloudServicePayOrderResponse data);

        void getWeChatPayOrder(GetCloudServicePayOrderResponse data);

        void getOrderPaymentStatus(boolean isPaid);
    }
}
