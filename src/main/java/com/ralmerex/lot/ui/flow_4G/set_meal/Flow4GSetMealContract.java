/*
 * Pairs the set-meal screen with its presenter. Each presenter request (the package list by ICCID,
 * placing an order, checking an order by number) answers through the View method of the same name.
 */
package com.ralmerex.lot.ui.flow_4G.set_meal;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.Flow4GSetMealBean;
import com.ralmerex.lot.bean.GetFlow4GPlaceOrderRequest;
import com.ralmerex.lot.bean.GetFlow4GPlaceOrderResponse;

import java.util.List;

public interface Flow4GSetMealContract {
    /**
     * The boolean in getPayResult is the outcome the activity shows in a toast; true also reloads
     * the package list.
     */
    interface View extends BaseView<Flow4GSetMealContract.Presenter> {
        /**
         * 获取流量套餐列表
         */
        void getSetMeal(List<Flow4GSetMealBean> list);

        /**
         * 订单信息
         */
        void getServiceOrder(GetFlow4GPlaceOrderResponse order);

        /**
         * 支付结果
         */
        void getPayResult(boolean success);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取流量套餐列表
         */
        void getSetMeal(String iccid);

        /**
         * 获取订单
         */
        void getServiceOrder(GetFlow4GPlaceOrderRequest bean);

        /**
         * 查询订单是否成功
         */
        void getPayResult(String orderNumber);
    }
}
