/*
 * Presents the algorithm package detail screen: it loads a device's algorithm detail and its list
 * of set meals, creates pay orders and checks payment status through the business ApiImp instance.
 * Each request passes mView and a lifecycle transformer that is bound to destroy, then reports its
 * result back through a View callback. On success, the response's data is unwrapped and handed to
 * the view without a null check. Most failures only show a toast. A failed payment status query is
 * the exception: it is reported to the view as an unpaid result.
 */
package com.ralmerex.lot.ui.shopping_mall.detail;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.GetShoppingMallPayOrderRequest;
import com.ralmerex.lot.bean.GetShoppingMallPayOrderResponse;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.shopping_mall.detail.adpter.ShoppingSetMealBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.List;

public class ShoppingAlgorithmDetailPresenter extends BasePresenterLifecycle implements ShoppingAlgorithmDetailContract.Presenter {
    /**
     * The view this presenter reports to, fixed at construction.
     */
    private ShoppingAlgorithmDetailContract.View mView;

    public ShoppingAlgorithmDetailPresenter(LifecycleProvider lifecycleProvider, ShoppingAlgorithmDetailContract.View view) {
        super(lifecycleProvider);
        mView = view;
        // Registers this presenter with the view, so the view can call it once construction ends.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getDeviceSetMealDetail(String deviceId, String savingScheme) {
        // The transformer ties the request to the destroy event, so callbacks should not reach
        // mView after the screen is gone.
        ApiImp.getInstanceByBusiness().getDeviceAlgorithmDetail(deviceId, savingScheme, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<ShoppingAlgorithmDetailBean>>() {
            @Override
            public void onError(ErrorResponse error) {
                // Failures go no further than a toast, and the view gets no callback, so it keeps
                // whatever it showed before.
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<ShoppingAlgorithmDetailBean> baseResponseBean) {
                ShoppingAlgorithmDetailBean data = baseResponseBean.getData();
                // The data is passed on as received and may be null, so the view's handler must
                // cope with that.
                mView.getDeviceSetMealDetail(data);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void getSetMealList(String deviceId, String capabilityIdentification) {
        ApiImp.getInstanceByBusiness().getAlgorithmSetMeal(deviceId, capabilityIdentification, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<ShoppingSetMealBean>>>() {

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<ShoppingSetMealBean>> baseResponseBean) {
                List<ShoppingSetMealBean> data = baseResponseBean.getData();
                // The list is forwarded unchecked, so an empty or null list reaches the view
                // unchanged.
                mView.getSetMealList(data);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void getAliPayOrder(GetShoppingMallPayOrderRequest request) {
        // This uses the same preorder endpoint as getWeChatPayOrder. Anything that sets the two
        // payment channels apart has to travel inside the request.
        ApiImp.getInstanceByBusiness().getAlgorithmPreorder(request, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetShoppingMallPayOrderResponse>>() {
            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetShoppingMallPayOrderResponse> baseResponseBean) {
                GetShoppingMallPayOrderResponse data = baseResponseBean.getData();
                mView.getAliPayOrder(data);

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void getWeChatPayOrder(GetShoppingMallPayOrderRequest request) {
        ApiImp.getInstanceByBusiness().getAlgorithmPreorder(request, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetShoppingMallPayOrderResponse>>() {
            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetShoppingMallPayOrderResponse> baseResponseBean) {
                GetShoppingMallPayOrderResponse data = baseResponseBean.getData();
                // This differs from getAliPayOrder only in which view callback receives the order.
                mView.getWeChatPayOrder(data);

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void getOrderPaymentStatus(final String orderId) {
        ApiImp.getInstanceByBusiness().getAlgorithmPayStatus(orderId, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            @Override
            public void onError(ErrorResponse error) {
                // Any error, including a network failure, is reported as not paid, with no toast.
                mView.getOrderPaymentStatus(false,orderId);
            }

            @Override
            public void onNext(BaseApiResultData<String> baseApiResultData) {
                ToastUtil.showToastShort(baseApiResultData.getResult_message());
                // Any response that reaches onNext counts as paid, and the string data is never
                // examined.
                mView.getOrderPaymentStatus(true,orderId);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

}
