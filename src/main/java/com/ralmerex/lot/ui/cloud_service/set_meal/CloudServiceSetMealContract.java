/*
 * Pairs the package screen's view and presenter. The view asks for package lists, Alipay or WeChat
 * orders and payment status, and the presenter answers each request through the View method of the
 * same name.
 */
package com.ralmerex.lot.ui.cloud_service.set_meal;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.ui.cloud_service.set_meal.adapter.CloudServiceSetMealLayoutAdapterBean;

import java.util.List;

public interface CloudServiceSetMealContract {
    interface Presenter extends BasePresenter {

        void getAllDayVideotape();

        void getActivityVideotape(String deviceId1);

        void getAliPayOrder(GetCloudServicePayOrderRequest request);

        void getWeChatPayOrder(GetCloudServicePayOrderRequest request);

        /**
         * Takes the order number of an Alipay order; View.getOrderPaymentStatus receives the
         * result as a boolean.
         */
        void getOrderPaymentStatus(String orderNumber);
    }

    interface View extends BaseView<Presenter> {

        void getAllDayVideotape(List<CloudServiceSetMealBean> list);

        void getActivityVideotape(List<CloudServiceSetMealLayoutAdapterBean> list);

        void getAliPayOrder(GetCloudServicePayOrderResponse data);

        void getWeChatPayOrder(GetCloudServicePayOrderResponse data);

        void getOrderPaymentStatus(boolean isSuccess);
    }
}
