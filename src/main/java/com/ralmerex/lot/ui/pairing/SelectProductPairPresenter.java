/*
 * Fetches the product types for the add-device screen and pushes them into the view. The
 * constructor registers itself with the view through setPresenter, and start calls back into the
 * view's initView. getProductData shows the loading dialog, runs the request through ApiImp with
 * the lifecycle transformer from the base class, and on success passes the list to the view.
 */
package com.ralmerex.lot.ui.pairing;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class SelectProductPairPresenter extends BasePresenterLifecycle implements SelectProductPairContract.Presenter {
    private SelectProductPairContract.View mView;

    public SelectProductPairPresenter(LifecycleProvider lifecycleProvider, SelectProductPairContract.View view) {
        super(lifecycleProvider);
        this.mView = view;
        this.mView.setPresenter(this);
    }

    /**
     * 在调用此类之前，需要进行数据的处理的话，可以在这里进行
     */
    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getProductData() {
        // The loading dialog is shown before the request starts and hidden in onCompleted.
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getDeviceProductType(mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<DeviceProductTypeBean>>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // Errors only show a short toast with the response message; the view's
                // getProductData is not called.
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<DeviceProductTypeBean>> listBaseApiResultData) {
                // Only the data part of the wrapped result reaches the view.
                mView.getProductData(listBaseApiResultData.getData());
            }
        });
    }

}
