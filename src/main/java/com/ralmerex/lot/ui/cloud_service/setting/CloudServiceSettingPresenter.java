/*
 * Runs the settings screen's four server calls through ApiImp's business instance. Each call is
 * bound by a lifecycle transformer tied to the activity and reports its result back through the
 * view. A loading dialog is raised before each request. Switch changes always report cloud service
 * as open: with the new state on success and the old state on error. That way the view re-attaches
 * its switch listener in either case.
 */
package com.ralmerex.lot.ui.cloud_service.setting;

import android.text.TextUtils;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.CloudServiceSettingPackageBean;
import com.ralmerex.lot.bean.UserHasOpenCloudServiceBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.List;

public class CloudServiceSettingPresenter extends BasePresenterLifecycle implements CloudServiceSettingContract.Presenter {
    private CloudServiceSettingContract.View mView;
    private int page = 1;

    public CloudServiceSettingPresenter(LifecycleProvider provider, CloudServiceSettingContract.View view) {
        super(provider);
        this.mView = view;
        // Registering here gives the view this presenter as soon as the constructor returns,
        // before start is called.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        // The view builds its list and sends its first requests from initView, so start has to
        // follow construction.
        mView.initView();
    }

    /**
     * Called after a package transfer: it sets page back to 1, then reloads the same way
     * getDevicePackage does.
     */
    public void initGetDevicePackage(String iotDeviceId){
        this.page = 1;
        getDevicePackage(iotDeviceId);
    }

    @Override
    public void getDevicePackage(String iotDeviceId) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getUserAliCloudServiceList(iotDeviceId, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceSettingPackageBean>>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<CloudServiceSettingPackageBean>> baseApiResultData) {
                // The list goes to the view as received, and the view either builds its adapter or
                // replaces the adapter's data.
                mView.getDevicePackage(baseApiResultData.getData());
            }
        });
    }

    @Override
    public void packageEffectiveImmediate(String iotDeviceId, CloudServiceSettingPackageBean setting) {
        // Only a package with a uuid is sent, and the request then names it by getOrderId, not by
        // the uuid.
        if (TextUtils.isEmpty(setting.getPackageUuid()))
            return;
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().setCloudServicePackageUsing(iotDeviceId, setting.getOrderId(), mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> baseApiResultData) {
                // The view answers success by fetching the package list again.
                mView.packageEffectiveImmediateSuccess();
            }
        });
    }

    @Override
    public void getCloudServiceSwitchStatus(String iotDeviceId) {
        mView.showLoadingDialog(true);

        ApiImp.getInstanceByBusiness().getCloudServiceOpenStatus(iotDeviceId, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<UserHasOpenCloudServiceBean>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort(e.getMessage());
                // On failure both flags are false, so the switch shows off and the view attaches
                // no listener.
                mView.getCloudServiceSwitchStatus(false, false);
            }

            @Override
            public void onNext(BaseApiResultData<UserHasOpenCloudServiceBean> baseApiResultData) {
                // Each flag is true only for a value of exactly 1: cloud type 1 marks cloud
                // service open, and status 1 marks recording on.
                mView.getCloudServiceSwitchStatus(baseApiResultData.getData().getCloudType() == 1, baseApiResultData.getData().getStatus() == 1);
            }
        });
    }

    @Override
    public void setCloudServiceSwitch(String iotDeviceId, boolean open) {
        mView.showLoadingDialog(true);
        // The boolean is sent to the server as 1 for open and 0 for closed.
        ApiImp.getInstanceByBusiness().setCloudServiceSwitch(iotDeviceId, open ? 1 : 0, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort(e.getMessage());
                // Reporting !open puts the switch back to its state before the tap, and
                // cloudServiceOpen true makes the view attach its listener again.
                mView.getCloudServiceSwitchStatus(true, !open);
            }

            @Override
            public void onNext(BaseApiResultData<String> baseApiResultData) {
                // The new state is confirmed, again with cloudServiceOpen true so the listener
                // that was removed on the tap comes back.
                mView.getCloudServiceSwitchStatus(true, open);
            }
        });
    }
}
