/*
 * Base presenter for the set-meal screen. It binds itself to the view when constructed, starts the
 * view, and queries an order's payment status. It reports to the view only whether that order is
 * paid. Subclasses supply the package-list and order-creation calls. Each request passes the
 * lifecycle transformer inherited from the base class.
 */
package com.ralmerex.lot.ui.ai.set_meal;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.OrderPaymentStatusBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

public abstract class AiSetMealPresenter extends BasePresenterLifecycle implements AiSetMealContract.Presenter {

    protected final AiSetMealContract.View mView;

    public AiSetMealPresenter(LifecycleProvider lifecycleProvider, AiSetMealContract.View view) {
        super(lifecycleProvider);
        this.mView = view;
        // Registering with the view here means the creating code need not keep the presenter
        // reference, and the view holds it before start() can be called.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getOrderPaymentStatus(String orderNumber) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServiceOrderPaymentStatus(orderNumber, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<OrderPaymentStatusBean>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<OrderPaymentStatusBean> baseApiResultData) {
                // The view receives true only when the returned status equals 2; any other status
                // reaches it as unpaid, and the view then shows the failure toast.
                mView.getOrderPaymentStatus(baseApiResultData.getData().getStatus() == 2);
            }
        });
    }

}
