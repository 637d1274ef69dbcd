/*
 * Connects the package screen's contract View to ApiImp for three requests, each bound to the
 * activity lifecycle through getLifecycleTransformerByDestroyToActivity. The constructor registers
 * itself with the view, so the view can call getSetMeal, getServiceOrder and getPayResult. start
 * only asks the view to build its UI. Order and payment-status requests show the loading dialog
 * before the call and hide it in onCompleted. A free order reloads the package list instead of
 * going on to payment.
 */
package com.ralmerex.lot.ui.flow_4G.set_meal;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.Flow4GSetMealBean;
import com.ralmerex.lot.bean.GetFlow4GPlaceOrderRequest;
import com.ralmerex.lot.bean.GetFlow4GPlaceOrderResponse;
import com.ralmerex.lot.bean.OrderPaymentStatusBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.List;

public class Flow4GSetMealPresenter extends BasePresenterLifecycle implements Flow4GSetMealContract.Presenter{

    private Flow4GSetMealContract.View mView;
    public Flow4GSetMealPresenter(LifecycleProvider lifecycleProvider,Flow4GSetMealContract.View view) {
        super(lifecycleProvider);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getSetMeal(String iccid) {
        ApiImp.getInstanceByBusiness().getFlow4GSetMeal(iccid, mView,
                getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<Flow4GSetMealBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ErrorResponse e) {

                    }

                    @Override
                    public void onNext(BaseApiResultData<List<Flow4GSetMealBean>> listBaseApiResultData) {
                        // The list goes to the view unchanged; filtering and selection are left to
                        // the view.
                        mView.getSetMeal(listBaseApiResultData.getData());
                    }
                }
        );
    }

    @Override
    public void getServiceOrder(GetFlow4GPlaceOrderRequest request) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getFlow4gPlaceOrder(request, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<GetFlow4GPlaceOrderResponse>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {

                    }

                    @Override
                    public void onNext(BaseApiResultData<GetFlow4GPlaceOrderResponse> dataResult) {
                        // A free order has no payment step. The server message is shown and the
                        // packages for the same iccid are fetched again so the screen reflects the
                        // new state.
                        if(request.isFree()){
                            ToastUtil.showToastShort(dataResult.getResult_message());
                            getSetMeal(request.getIccid());
                        }
                        else {
                            // The pay type is derived from the request rather than the response. A
                            // way of "WEIXIN" gives 1, and every other value gives 2. The view
                            // receives this annotated response.
                            dataResult.getData().setPayType(request.getWay().equals("WEIXIN") ?1 : 2);
                            mView.getServiceOrder(dataResult.getData());
                        }
                    }
                }
        );
    }

    @Override
    public void getPayResult(String orderId) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getFlow4GOrderPaymentStatus(orderId,mView,getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<OrderPaymentStatusBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {

                    }

                    @Override
                    public void onNext(BaseApiResultData<OrderPaymentStatusBean> orderPaymentStatusBeanBaseApiResultData) {
                        // Only status 2 is reported as true. For example, status 1 or 3 passes
                        // false to the view.
                        mView.getPayResult(orderPaymentStatusBeanBaseApiResultData.getData().getStatus() == 2);
                    }
                }
        );
    }
}
