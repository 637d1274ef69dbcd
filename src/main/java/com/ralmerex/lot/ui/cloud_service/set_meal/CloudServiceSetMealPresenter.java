/*
 * Loads the cloud-service plans for a device, groups them into titled sections for the view, and
 * creates payment orders through two paths that differ only in which view callback receives the
 * order. Each request first shows the view's loading dialog and hides it in onCompleted. Every
 * call goes through the base class's lifecycle transformer, which ties the request to the
 * activity's lifecycle. Errors surface as a short toast. A free plan order skips payment and
 * reloads the plan list instead.
 */
package com.ralmerex.lot.ui.cloud_service.set_meal;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.bean.OrderPaymentStatusBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.cloud_service.set_meal.adapter.CloudServiceSetMealLayoutAdapterBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudServiceSetMealPresenter extends BasePresenterLifecycle implements CloudServiceSetMealContract.Presenter{
    private final CloudServiceSetMealContract.View mView;

    /**
     * Registers itself on the view right away, so the view holds this presenter as soon as the
     * presenter is built.
     */
    public CloudServiceSetMealPresenter(LifecycleProvider lifecycleProvider, CloudServiceSetMealContract.View mView) {
        super(lifecycleProvider);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getAllDayVideotape() {
        // Answers with an empty list and makes no request, so the view always receives an empty
        // list here.
        mView.getAllDayVideotape(new ArrayList<>());
    }

    @Override
    public void getActivityVideotape(String deviceId) {
        // The loading dialog opened here is closed again in onCompleted.
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServiceActivityVideotape(deviceId, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceSetMealBean>>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
                // On failure the view is still handed a list, an empty one, so it gets a result to
                // render instead of keeping stale sections.
                mView.getActivityVideotape(new ArrayList<>());
            }

            @Override
            public void onNext(BaseApiResultData<List<CloudServiceSetMealBean>> data) {
                // group the set meals by their lifecycle
                Map<String, List<CloudServiceSetMealBean>> map = new LinkedHashMap<>();
                List<CloudServiceSetMealLayoutAdapterBean> list = new ArrayList<>();
                // The first bean for a lifecycle key creates that key's list and later beans
                // append to it. For example, lifecycles A, B, A yield A holding the first and
                // third beans and B holding the second.
                for (CloudServiceSetMealBean bean : data.getData()) {
                    String key = bean.getLifecycle();
                    if (map.get(key) == null) {
                        List<CloudServiceSetMealBean> items = new ArrayList<>();
                        items.add(bean);
                        map.put(key, items);
                    } else {
                        map.get(key).add(bean);
                    }
                }

                // Sections are numbered in the order each lifecycle first appears in the
                // response, so section order follows the server's order.
                int position = 0;
                for (Map.Entry<String, List<CloudServiceSetMealBean>> entry : map.entrySet()) {
                    CloudServiceSetMealLayoutAdapterBean adapterBean = new CloudServiceSetMealLayoutAdapterBean();
                    adapterBean.setTitle(entry.getKey());

                    int itemPosition = 0;
                    // Each bean records its section index and its index within that section. In
                    // the A, B, A example, the third bean gets A's section index and position 1.
                    for (CloudServiceSetMealBean bean : entry.getValue()) {
                        bean.setParentPosition(position);
                        bean.setPosition(itemPosition);
                        itemPosition++;
                    }

                    if (!entry.getValue().isEmpty()) {
                        // The section's packageType comes from its first bean, and the layout
                        // adapter uses it to choose the section title format.
                        adapterBean.setPackageType(entry.getValue().get(0).getPackageType());
                    }
                    adapterBean.setItemList(entry.getValue());
                    position++;
                    list.add(adapterBean);
                }

                mView.getActivityVideotape(list);
            }
        });
    }

    @Override
    public void getAliPayOrder(GetCloudServicePayOrderRequest request) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServicePayOrder(request, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetCloudServicePayOrderResponse> data) {
                // A free order needs no payment: the server message is shown and the plan list is
                // reloaded, so the view picks up the new state. Otherwise the returned order goes
                // to the view's getAliPayOrder callback.
                if (request.isFree()) {
                    ToastUtil.showToastShort(data.getResult_message());
                    getActivityVideotape(request.getDeviceId());
                } else {
                    mView.getAliPayOrder(data.getData());
                }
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
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetCloudServicePayOrderResponse> data) {
                // This is the same free-order branch as in getAliPayOrder; only the paid path
                // differs, passing the order to the view's getWeChatPayOrder callback.
                if (request.isFree()) {
                    ToastUtil.showToastShort(data.getResult_message());
                    getActivityVideotape(request.getDeviceId());
                } else {
                    mView.getWeChatPayOrder(data.getData());
                }
            }
        });
    }

    @Override
    public void getOrderPaymentStatus(String orderid) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServiceOrderPaymentStatus(orderid, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<OrderPaymentStatusBean>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<OrderPaymentStatusBean> data) {
                // The view receives true only when the order status equals 2; any other status
                // gives false.
                mView.getOrderPaymentStatus(data.getData().getStatus() == 2);
            }
        });
    }

}
