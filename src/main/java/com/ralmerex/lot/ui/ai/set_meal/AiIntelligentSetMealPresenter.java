/*
 * Implements the presenter side of the package screen on top of AiSetMealPresenter. It calls
 * ApiImp's business API and reports results to the view through AiSetMealContract.View. Every
 * request shows the loading dialog first, hides it in onCompleted, and passes the transformer from
 * getLifecycleTransformerByDestroyToActivity. The package list is regrouped into sections before
 * it reaches the view. Both order methods call the same pay-order endpoint and differ only in
 * which view method receives a paid order, while a free request bypasses the view and reloads the
 * list.
 */
package com.ralmerex.lot.ui.ai.set_meal;

import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.ai.set_meal.adapter.AiSetMealAdapterBean;
import com.ralmerex.lot.ui.ai.set_meal.adapter.AiSetMealAdapterLayoutBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * UCS-AI-订购可选服务-主逻辑处理
 */
public class AiIntelligentSetMealPresenter extends AiSetMealPresenter {
    /**
     * Passes the activity to the base presenter as both the lifecycle provider and the view.
     */
    public AiIntelligentSetMealPresenter(LifecycleProvider provider, AiSetMealContract.View view) {
        super(provider, view);
    }

    @Override
    public void getSetMealList(String deviceId) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getAiIntelligentSetMeal(deviceId, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<AiSetMealAdapterBean>>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
                // On failure the view still receives an empty list, so it can build or refresh its
                // adapter.
                mView.getSetMealList(new ArrayList<>());
            }

            @Override
            public void onNext(BaseApiResultData<List<AiSetMealAdapterBean>> listBaseApiResultData) {
                // 根据explain进行分组
                Map<String, List<AiSetMealAdapterBean>> explainMap = new LinkedHashMap<String, List<AiSetMealAdapterBean>>();
                // 最终使用的数据集
                List<AiSetMealAdapterLayoutBean> layoutBeanList = new ArrayList<>();
                AiSetMealAdapterLayoutBean layoutBean;
                for (AiSetMealAdapterBean setMealBean : listBaseApiResultData.getData()) {
                    String explain = setMealBean.getExplain();
                    if (explainMap.get(explain) == null) {
                        List<AiSetMealAdapterBean> setMealList = new ArrayList<>();
                        setMealList.add(setMealBean);
                        explainMap.put(explain, setMealList);
                    } else {
                        explainMap.get(explain).add(setMealBean);
                    }
                }
                // 数据处理
                int parentPosition = 0, position = 0;
                // Each bean gets parentPosition set to its group's index in layoutBeanList and
                // position set to its index within the group; the activity uses these values to
                // locate beans. Example: for explains X, Y, X, if X iterates first, both X beans
                // get parent 0 with positions 0 and 1, and the Y bean gets parent 1, position 0.
                for (Map.Entry<String, List<AiSetMealAdapterBean>> entry : explainMap.entrySet()) {
                    layoutBean = new AiSetMealAdapterLayoutBean();
                    layoutBean.setTitle(entry.getKey());
                    // position restarts at zero for every group.
                    position = 0;
                    for (AiSetMealAdapterBean setMealBean : entry.getValue()) {
                        setMealBean.setParentPosition(parentPosition);
                        setMealBean.setPosition(position);
                        position++;
                    }
                    layoutBean.setData(entry.getValue());
                    parentPosition++;
                    layoutBeanList.add(layoutBean);
                }
                // 整理
                mView.getSetMealList(layoutBeanList);
            }
        });
    }

    @Override
    public void getAliPayOrder(GetCloudServicePayOrderRequest getCloudServicePayOrderRequest) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getAiIntelligentPayOrder(getCloudServicePayOrderRequest, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetCloudServicePayOrderResponse> getCloudServicePayOrderResponseBaseApiResultData) {
                // A free claim only shows the server's result message and reloads the list for the
                // same device. The view is not called, so no payment starts.
                if (getCloudServicePayOrderRequest.isFree()) {
                    // 免费领取
                    ToastUtil.showToastShort(getCloudServicePayOrderResponseBaseApiResultData.getResult_message());
                    // 重新加载列表
                    AiIntelligentSetMealPresenter.this.getSetMealList(getCloudServicePayOrderRequest.getDeviceId());
                } else
                    mView.getAliPayOrder(getCloudServicePayOrderResponseBaseApiResultData.getData());
            }
        });
    }

    @Override
    public void getWeChatPayOrder(GetCloudServicePayOrderRequest getCloudServicePayOrderRequest) {
        mView.showLoadingDialog(true);
        // Uses the same endpoint as getAliPayOrder; only the routing of a paid response to
        // getWeChatPayOrder differs.
        ApiImp.getInstanceByBusiness().getAiIntelligentPayOrder(getCloudServicePayOrderRequest, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetCloudServicePayOrderResponse> getCloudServicePayOrderResponseBaseApiResultData) {
                if (getCloudServicePayOrderRequest.isFree()) {
                    // 免费领取
                    ToastUtil.showToastShort(getCloudServicePayOrderResponseBaseApiResultData.getResult_message());
                    // 重新加载列表
                    AiIntelligentSetMealPresenter.this.getSetMealList(getCloudServicePayOrderRequest.getDeviceId());
                } else
                    mView.getWeChatPayOrder(getCloudServicePayOrderResponseBaseApiResultData.getData());
            }
        });
    }
}
