/*
 * Pairs the package screen's view and presenter. The presenter loads packages and requests orders,
 * and the view receives the grouped list, the pay-order responses and the payment results through
 * methods of the same names.
 */
package com.ralmerex.lot.ui.ai.set_meal;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.ui.ai.set_meal.adapter.AiSetMealAdapterLayoutBean;

import java.util.List;

/**
 * UCS-AI-订购可选服务-View
 */
public interface AiSetMealContract {
    interface View extends BaseView<Presenter> {
        void getSetMealList(List<AiSetMealAdapterLayoutBean> layoutBean); // 获取可选套餐列表

        void getAliPayOrder(GetCloudServicePayOrderResponse getCloudServicePayOrderResponse);// 阿里支付

        void getWeChatPayOrder(GetCloudServicePayOrderResponse getCloudServicePayOrderResponse); //微信支付

        /**
         * The activity also calls this with true from its WeChat payment callback path.
         */
        void getOrderPaymentStatus(boolean success);// 获取支付结果成功与否

    }

    interface Presenter extends BasePresenter {
        void getSetMealList(String deviceId);// 获取可选套餐列表

        void getAliPayOrder(GetCloudServicePayOrderRequest getCloudServicePayOrderRequest);// 阿里支付

        void getWeChatPayOrder(GetCloudServicePayOrderRequest getCloudServicePayOrderRequest); // 微信支付

        /**
         * The activity passes the order number taken from the Alipay order response.
         */
        void getOrderPaymentStatus(String orderJsonObject); // 获取支付结果成功与否

    }
}
