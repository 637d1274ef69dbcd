/*
 * Presenter for the pairing-success screen: it loads the cloud-service packages offered for a
 * device, groups them by lifecycle into adapter beans, requests Alipay or WeChat pay orders, and
 * queries an order's payment status. Every request goes through the business ApiImp instance with
 * the view and a lifecycle transformer from BasePresenterLifecycle, and every result returns
 * through a method on mView. The constructor registers the presenter with the view, so the view
 * can call these methods once it is built. The pay-order and status calls show a loading dialog
 * first and hide it in onCompleted. A free order reloads the package list instead of handing an
 * order to the view.
 */
package com.ralmerex.lot.ui.pairing.pairing_result;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配对结果页成功界面
 */
public class PairingResultSuccessPresenter extends BasePresenterLifecycle implements PairingResultSuccessContract.Presenter {
    /**
     * Set once in the constructor; all callbacks below report to this view.
     */
    private PairingResultSuccessContract.View mView;
    public PairingResultSuccessPresenter(LifecycleProvider provider, PairingResultSuccessContract.View view) {
        super(provider);
        mView = view;
        // The view gets its presenter here, before start is called.
        mView.setPresenter(this);
    }
    @Override
    public void start() {
        mView.initView();
    }
    @Override
    public void getActivityVideotape(String deviceId) {
        ApiImp.getInstanceByBusiness().getPairSuccessSetMeal(deviceId, mView,getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceSetMealBean>>>() {

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
                // On failure the view still receives a list, an empty one, so it gets a result
                // either way.
                mView.getActivityVideotape(new ArrayList<>());
            }

            @Override
            public void onNext(BaseApiResultData<List<CloudServiceSetMealBean>> res) {
                // A HashMap keyed by lifecycle string, so the order of groups in the adapter list
                // follows hash iteration, not server order; a null lifecycle is a valid key and
                // forms its own group.
                Map<String, List<CloudServiceSetMealBean>> titleItemList = new HashMap<>();//套餐Title匹配的子套餐集合
                List<CloudServiceSetMealLayoutAdapterBean> adapterSetMealBeans = new ArrayList<>();//adapter所需套餐集合

                //遍历所有套餐，根据套餐有效周期分别加入对应的套餐周期集合
                for (CloudServiceSetMealBean serviceSetMealBean : res.getData()) {
                    String lifecycle = serviceSetMealBean.getLifecycle();
                    // Example: packages A(month), B(year), C(month) give two entries, month to [A,
                    // C] and year to [B], keeping server order inside each group.
                    if (titleItemList.get(lifecycle) == null) {//如果找不到有对应套餐有效周期的套餐集合，重新创建一个加入进去。
                        List<CloudServiceSetMealBean> serviceSetMealList = new ArrayList<>();
                        serviceSetMealList.add(serviceSetMealBean);
                        titleItemList.put(lifecycle, serviceSetMealList);
                    } else {//把套餐加入套餐周期相同的集合中
                        titleItemList.get(lifecycle).add(serviceSetMealBean);
                    }
                }

                //利用套餐周期相同的集合，创建adapter所需套餐对象
                int parentPosition = 0;
                // parentPosition counts groups in iteration order, so with the example above the
                // two groups get 0 and 1 in whichever order the map yields them.
                for (Map.Entry<String, List<CloudServiceSetMealBean>> setMealEntrySet : titleItemList.entrySet()) {
                    CloudServiceSetMealLayoutAdapterBean adapterSetMeal = new CloudServiceSetMealLayoutAdapterBean();
                    adapterSetMeal.setTitle(setMealEntrySet.getKey());//设置标题，即套餐有效周期

                    int position = 0;
                    //遍历套餐周期相同的所有子套餐，给子套餐设置下标
                    for (CloudServiceSetMealBean item : setMealEntrySet.getValue()){
                        // The indices are written onto the package beans themselves, so in the
                        // month group A gets position 0 and C gets position 1, both with that
                        // group's parentPosition.
                        item.setParentPosition(parentPosition);
                        item.setPosition(position);
                        position++;
                    }
                    adapterSetMeal.setItemList(setMealEntrySet.getValue());//设置子套餐集合

                    //根据子套餐类型设置adapter的类型
                    if (!setMealEntrySet.getValue().isEmpty()) {
                        // The group takes its type from its first package; every list here was
                        // created holding one package, so this check always passes.
                        adapterSetMeal.setPackageType(setMealEntrySet.getValue().get(0).getPackageType());
                    }

                    parentPosition++;
                    //添加至套餐列表
                    adapterSetMealBeans.add(adapterSetMeal);
                }
                mView.getActivityVideotape(adapterSetMealBeans);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void getAliPayOrder(GetCloudServicePayOrderRequest request) {
        // Shown before the request; only onCompleted below hides it.
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServicePayOrder(request, mView,getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>>() {
            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetCloudServicePayOrderResponse> res) {
                // For a free order no payment data is passed on: the server message is shown and
                // the packages for the same device are fetched again.
                if (request.isFree()){
                    ToastUtil.showToastShort(res.getResult_message());
                    getActivityVideotape(request.getDeviceId());
                    return;
                }
                mView.getAliPayOrder(res.getData());
            }

            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }
        });
    }

    @Override
    public void getWeChatPayOrder(GetCloudServicePayOrderRequest request) {
        // Uses the same pay-order request as getAliPayOrder; only the view method that receives
        // the order differs.
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServicePayOrder(request, mView,getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>>() {
            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetCloudServicePayOrderResponse> res) {
                // Free orders take the same path as in getAliPayOrder and refresh the package
                // list.
                if (request.isFree()){
                    ToastUtil.showToastShort(res.getResult_message());
                    getActivityVideotape(request.getDeviceId());
                    return;
                }
                mView.getWeChatPayOrder(res.getData());
            }

            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }
        });
    }

    @Override
    public void getOrderPaymentStatus(String orderNo) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServiceOrderPaymentStatus(orderNo, mView,getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<OrderPaymentStatusBean>>() {
            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<OrderPaymentStatusBean> res) {
                // The view gets true only when the returned status equals 2, and false for any
                // other value.
                mView.getOrderPaymentStatus(res.getData().getStatus()==2);
            }

            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }
        });
    }

}
