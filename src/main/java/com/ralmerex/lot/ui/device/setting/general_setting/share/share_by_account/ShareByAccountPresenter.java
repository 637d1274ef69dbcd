/*
 * Drives the account-share request. The constructor stores the view and registers itself through
 * setPresenter, and start() asks the view to initView. shareDevice shows the loading dialog and
 * sends the request through ApiImp, bound to the activity's destroy through the lifecycle
 * provider. onNext reports success with the server's result message, onError reports failure with
 * the error message, and onCompleted hides the loading dialog.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.share_by_account;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.ShareDeviceRequest;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.LogUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

public class ShareByAccountPresenter extends BasePresenterLifecycle implements ShareByAccountContract.Presenter{

    private ShareByAccountContract.View mView;


    public ShareByAccountPresenter(LifecycleProvider provider, ShareByAccountContract.View view) {
        super(provider);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void shareDevice(ShareDeviceRequest shareDeviceRequest) {
        // Hidden again in onCompleted below.
        mView.showLoadingDialog(true);
        LogUtil.e("dddddddd开始分享",shareDeviceRequest.toString());
        ApiImp.getInstanceByBusiness().shareDeviceByAccount(shareDeviceRequest,mView,getLifecycleTransformerByDestroyToActivity(),new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                LogUtil.e("dddddddd分享",errorResponse.getMessage());
                // Failure carries the error message; the view shows it and stays on the input
                // screen.
                mView.shareDevice(false,errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                // Success uses the server's result message, which the view shows before returning
                // to the list.
                mView.shareDevice(true,objectBaseApiResultData.getResult_message());
            }
        });
    }

}
