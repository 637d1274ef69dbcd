/*
 * Forwards each pairing lookup to the business API singleton and turns its callbacks into exactly
 * one view call per outcome. Every request gets the view and the lifecycle transformer from the
 * base presenter, so its subscription is tied to the provider given to the constructor. On errors
 * the view gets an empty bean with the error's code and message. On success it gets the returned
 * data. The constructor registers itself with the view, so building the presenter is enough to
 * wire the two together.
 */
package com.ralmerex.lot.ui.pairing.custom.send_msg_to_device;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.disposables.Disposable;

public class SendMsgToDevicePresenter extends BasePresenterLifecycle implements SendMsgToDeviceContract.Presenter {

    private SendMsgToDeviceContract.View mView;
    public Disposable getDeviceIotTokenDisposable;
    public boolean back;

    public SendMsgToDevicePresenter(LifecycleProvider provider, SendMsgToDeviceContract.View view) {
        super(provider);
        mView = view;
        // Hands this presenter to the view, which then drives start and the lookups.
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        // start does no work of its own and only asks the view to set up its widgets.
        mView.initView();
    }


    @Override
    public void getPairStatusByPairCode(String did, String snCode) {
        // Ends at the screen's stop, so no answer arrives to schedule another check while it is
        // away; the screens ask again from their onStart.
        ApiImp.getInstanceByBusiness().pairCodePairing(did, snCode, mView, getLifecycleTransformerByStopToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<DeviceProductTypeBean>>() {

                    @Override
                    public void onError(ErrorResponse errorBean) {
                        mView.getPairStatusByPairCode(new DeviceProductTypeBean(), errorBean.getCode(), errorBean.getMessage());
                    }

                    // Left empty because the outcome is already delivered in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseApiResultData<DeviceProductTypeBean> beans) {
                        // The pair-code path always reports code 0 on success and passes getData()
                        // unchanged, so the bean may be null here, unlike in the SN path.
                        mView.getPairStatusByPairCode(beans.getData(), 0, "");
                    }
                });
    }

    @Override
    public void getPairStatusBySN(String sn) {
        ApiImp.getInstanceByBusiness().scanSNPairing(sn, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<DeviceProductTypeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ErrorResponse errorBean) {
                        mView.getPairStatusBySN(new DeviceProductTypeBean(), errorBean.getCode(), errorBean.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<DeviceProductTypeBean> beans) {
                        // Replaces null data with an empty bean and passes the server's result
                        // code instead of 0, so the view must still check the code when this path
                        // succeeds.
                        mView.getPairStatusBySN(beans.getData()==null?new DeviceProductTypeBean():beans.getData(), beans.getResult_code(), "");
                    }
                });
    }
}
