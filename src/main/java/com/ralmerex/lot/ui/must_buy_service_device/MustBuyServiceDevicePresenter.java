/*
 * Sends the purchase screen's network requests through ApiImp and forwards each result to the
 * matching view callback. Every request shows the loading dialog first, and onCompleted hides it.
 * On error the server message is shown as a toast and the view gets no callback. Each request is
 * bound to the activity's destroy event through the lifecycle transformer, so callbacks stop once
 * the screen is destroyed.
 */
package com.ralmerex.lot.ui.must_buy_service_device;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.bean.OrderPaymentStatusBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.List;

public class MustBuyServiceDevicePresenter extends BasePresenterLifecycle implements MustBuyServiceDeviceConstant.Presenter {
    private final MustBuyServiceDeviceConstant.View mView;

    public MustBuyServiceDevicePresenter(LifecycleProvider lifecycleProvider, MustBuyServiceDeviceConstant.View view) {
        super(lifecycleProvider);
        this.mView = view;
        // Creating the presenter is what wires the view, so it must be constructed before any view
        // code uses the presenter.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getSetMealInfo(String deviceId) {
        mView.showLoadingDialog(true);
        // The transformer from BasePresenterLifecycle ends the request when the activity is
        // destroyed.
        ApiImp.getInstanceByBusiness().getCloudServiceActivityVideotape(deviceId, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceSetMealBean>>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<CloudServiceSetMealBean>> data) {
                // Only the first package is used. An empty list produces no callback, so the
                // view's package stays null and purchase is blocked.
                if (!data.getData().isEmpty()) {
                    mView.getSetMealInfo(data.getData().get(0));
                }
            }
        });
    }

    @Override
    public void getAliPayOrder(GetCloudServicePayOrderRequest request) {
        mView.showLoadingDialog(true);
        // Alipay and WeChat orders use the same endpoint; the request's way field tells the server
        // which payment type to build.
        ApiImp.getInstanceByBusiness().getCloudServicePayOrder(request, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetCloudServicePayOrderResponse> data) {
                mView.getAliPayOrder(data.getData());
            }
        });
    }

    @Override
    public void getWeChatPayOrder(GetCloudServicePayOrderRequest request) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServicePayOrder(request, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetCloudServicePayOrderResponse> data) {
                mView.getWeChatPayOrder(data.getData());
            }
        });
    }

    @Override
    public void getOrderPaymentStatus(String orderNo) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServiceOrderPaymentStatus(orderNo, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<OrderPaymentStatusBean>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<OrderPaymentStatusBean> data) {
                // Only status 2 counts as paid. Any other value, for example 1, passes false and
                // the view shows the payment-failed toast.
                mView.getOrderPaymentStatus(data.getData().getStatus() == 2);
            }
        });
    }
}
