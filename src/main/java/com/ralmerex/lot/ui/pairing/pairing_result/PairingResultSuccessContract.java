/*
 * Defines the MVP pair for the pairing-success screen. Each Presenter request has a same-named
 * View callback that receives its result on the activity.
 */
package com.ralmerex.lot.ui.pairing.pairing_result;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.ui.cloud_service.set_meal.adapter.CloudServiceSetMealLayoutAdapterBean;

import java.util.List;

public interface PairingResultSuccessContract {


    interface Presenter extends BasePresenter {

        void getActivityVideotape(String deviceId);

        void getWeChatPayOrder(GetCloudServicePayOrderRequest request);

        void getAliPayOrder(GetCloudServicePayOrderRequest request);

        /**
         * Its result comes back as the boolean in View.getOrderPaymentStatus.
         */
        void getOrderPaymentStatus(String orderNumber);
    }

    interface View extends BaseView<Presenter> {

        /**
         * The View uses only the first item of the first group.
         */
        void getActivityVideotape(List<CloudServiceSetMealLayoutAdapterBean> cloudServices);

        void getWeChatPayOrder(GetCloudServicePayOrderResponse data);

        void getAliPayOrder(GetCloudServicePayOrderResponse data);


        void getOrderPaymentStatus(boolean paymentStatus);
    }
}
