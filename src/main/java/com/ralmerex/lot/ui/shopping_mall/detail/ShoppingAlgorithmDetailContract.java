/*
 * Pairs each presenter request for the algorithm package detail screen with a View callback of the
 * same name that takes its result.
 */
package com.ralmerex.lot.ui.shopping_mall.detail;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.GetShoppingMallPayOrderRequest;
import com.ralmerex.lot.bean.GetShoppingMallPayOrderResponse;
import com.ralmerex.lot.ui.shopping_mall.detail.adpter.ShoppingSetMealBean;

import java.util.List;

public interface ShoppingAlgorithmDetailContract {


    interface Presenter extends BasePresenter{

        /**
         * Both package requests take the device id and capability identification that the screen
         * derives from its launch data.
         */
        void getDeviceSetMealDetail(String deviceId,String capabilityIdentification);

        void getSetMealList(String deviceId,String capabilityIdentification);

        /**
         * Each pay request names its payment way and package in the request object, and the order
         * comes back through the View method of the same name.
         */
        void getAliPayOrder(GetShoppingMallPayOrderRequest request);
        void getWeChatPayOrder(GetShoppingMallPayOrderRequest request);

        void getOrderPaymentStatus(String orderName);

    }

    interface View extends BaseView<Presenter>{
        void getDeviceSetMealDetail(ShoppingAlgorithmDetailBean detailBean);
        void getSetMealList(List<ShoppingSetMealBean> list);

        void getAliPayOrder(GetShoppingMallPayOrderResponse response);
        void getWeChatPayOrder(GetShoppingMallPayOrderResponse response);

        /**
         * In the activity, true only closes the screen, while false first opens the payment status
         * page with orderName.
         */
        void getOrderPaymentStatus(boolean goBack,String orderName);

    }


}
