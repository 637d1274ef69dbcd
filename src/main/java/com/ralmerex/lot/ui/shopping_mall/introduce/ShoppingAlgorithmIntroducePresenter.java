/*
 * Loads an algorithm package's details and then its supported devices, and passes each result to
 * the view. The constructor registers itself with the view, and start asks the view to build
 * itself. getAlgorithmInfo chains into getAlgorithmSuperDevice only when the details payload is
 * non-null. One loading dialog spans both requests: it is shown before the details call and hidden
 * on a details error, on a null details payload, or when the device call completes.
 */
package com.ralmerex.lot.ui.shopping_mall.introduce;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.shopping_mall.ShoppingMallAdapterBean;
import com.ralmerex.lot.ui.shopping_mall.introduce.adapter.ShoppingAlgorithmIntroduceDeviceAdapterBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAlgorithmIntroducePresenter extends BasePresenterLifecycle implements ShoppingAlgorithmIntroduceContract.Present {
    private ShoppingAlgorithmIntroduceContract.View mView;

    public ShoppingAlgorithmIntroducePresenter(LifecycleProvider mLifecycleOwner, ShoppingAlgorithmIntroduceContract.View mView) {
        // The lifecycle provider goes to the base class, which supplies the transformer passed
        // with each request.
        super(mLifecycleOwner);
        this.mView = mView;
        // Calling setPresenter here is how the view gets this instance; the activity does not keep
        // the constructor's result.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getAlgorithmInfo(String capabilityIdentification) {
        mView.showLoadingDialog(true);

        ApiImp.getInstanceByBusiness().getAlgorithmInfo(capabilityIdentification, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<ShoppingMallAdapterBean>>() {
                    @Override
                    public void onError(ErrorResponse responeThrowable) {
                        ToastUtil.showToastShort(responeThrowable.getMessage());
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(BaseApiResultData<ShoppingMallAdapterBean> baseApiResultData) {
                        // A null payload shows nothing and skips the device request.
                        if (baseApiResultData.getData() != null) {
                            mView.getAlgorithmInfo(baseApiResultData.getData());
                            getAlgorithmSuperDevice(capabilityIdentification);
                        } else {
                            mView.showLoadingDialog(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void getAlgorithmSuperDevice(String capabilityIdentification) {
        // The numeric arguments 0 and 100 are fixed, so every call sends the same query, and the
        // view appends whatever comes back.
        ApiImp.getInstanceByBusiness().getAlgorithmSuperDevice(capabilityIdentification, 0, 100, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<List<ShoppingAlgorithmIntroduceDeviceAdapterBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Closes the loading dialog opened in getAlgorithmInfo.
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse responeThrowable) {
                        ToastUtil.showToastShort(responeThrowable.getMessage());
                        // An empty list on error still lets the view create its adapter, which
                        // leaves the device list empty.
                        mView.getAlgorithmSuperDevice(new ArrayList<>());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<ShoppingAlgorithmIntroduceDeviceAdapterBean>> listBaseApiResultData) {
                        mView.getAlgorithmSuperDevice(listBaseApiResultData.getData());
                    }
                });
    }

}
