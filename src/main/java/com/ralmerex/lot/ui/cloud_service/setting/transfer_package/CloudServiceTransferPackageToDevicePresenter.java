/*
 * Turns the screen's requests into business API calls and sends each result back to the view.
 * Every call first shows the loading dialog and hides it in onCompleted. Both transfer flows use
 * the same list-based transfer endpoint: a single package is wrapped in a one-item list. Errors
 * show a toast. Only the device-list request also sends an empty result back to the view when it
 * fails.
 */
package com.ralmerex.lot.ui.cloud_service.setting.transfer_package;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.CloudServiceTransferPackageBean;
import com.ralmerex.lot.bean.GetUserDeviceListRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class CloudServiceTransferPackageToDevicePresenter extends BasePresenterLifecycle implements CloudServiceTransferPackageToDeviceContract.Presenter {

    private CloudServiceTransferPackageToDeviceContract.View mView;

    /**
     * Registers itself with the view right away, so the view's presenter field is filled as soon
     * as this constructor returns.
     */
    public CloudServiceTransferPackageToDevicePresenter(LifecycleProvider lifecycleProvider, CloudServiceTransferPackageToDeviceContract.View view) {
        super(lifecycleProvider);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // The view's initView, called from here, is what sets the button listener and starts the
        // first list request.
        mView.initView();
    }

    /**
     * 获取用户的可转移套餐 设备列表
     *
     * @param oldDeviceId
     */
    @Override
    public void getUserDevice(String oldDeviceId) {
        mView.showLoadingDialog(true);

        GetUserDeviceListRequest getUserDeviceListRequest = new GetUserDeviceListRequest();
        // Asks for the first page only, starting at 0 with at most 100 devices, so any device
        // beyond that is never offered.
        getUserDeviceListRequest.setMqttDeviceId(MyConstants.getUserMQTTDeviceId());
        getUserDeviceListRequest.setDeviceId(oldDeviceId);
        getUserDeviceListRequest.setStart(0);
        getUserDeviceListRequest.setLimit(100);
        ApiImp.getInstanceByBusiness().getUserCloudServiceDeviceLis(getUserDeviceListRequest, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastLong(error.getMessage());
                // Sending an empty list lets the view still build its adapter, leaving an empty
                // list on screen.
                mView.getUserDevice(new ArrayList<>());
            }

            @Override
            public void onNext(BaseApiResultData<List<IotDeviceInfoBean>> iotDeviceInfoBeans) {
                List<IotDeviceInfoBean> deviceList = new ArrayList<>();
                // Drops the device the package is leaving: for devices A, B, C with oldDeviceId B,
                // the view receives A and C.
                for (IotDeviceInfoBean bean : iotDeviceInfoBeans.getData()) {
                    if (!oldDeviceId.equals(bean.getDeviceId())) {
                        deviceList.add(bean);
                    }
                }

                mView.getUserDevice(deviceList);
            }
        });
    }

    /**
     * 套餐转移 当前套餐>> 指定设备
     *
     * @param deviceId
     * @param orderId
     */
    @Override
    public void transferPackageToDevice(String deviceId, String orderId) {
        mView.showLoadingDialog(true);

        List<String> list = new ArrayList<>();
        // The single order is wrapped in a list so the same endpoint as transferPackagesToDevice
        // can be used.
        list.add(orderId);
        ApiImp.getInstanceByBusiness().cloudServiceTransferPackageList(deviceId, list, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> iotDeviceInfoBean) {
                mView.transferPackageToDeviceSuccess();
            }
        });
    }

    /**
     * 获取外部设备的套餐列表
     *
     * @param oldDeviceId
     */
    @Override
    public void getUserOtherDevicePackages(String oldDeviceId) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServiceOtherDeviceCanTransferPackageList(oldDeviceId, 0, 100, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceTransferPackageBean>>>() {


            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                // On failure the view is not called, so the list and the button stay as they were.
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<CloudServiceTransferPackageBean>> iotDeviceInfoBean) {
                mView.getUserOtherDevicePackages(iotDeviceInfoBean.getData());
            }
        });
    }

    /**
     * 转移外部设备的套餐到当前设备
     *
     * @param deviceId
     * @param orderIds
     */
    @Override
    public void transferPackagesToDevice(String deviceId, List<String> orderIds) {
        mView.showLoadingDialog(true);
        // deviceId is the receiving device, which the activity sets to the current device, and
        // orderIds are the packages picked on the other devices.
        ApiImp.getInstanceByBusiness().cloudServiceTransferPackageList(deviceId, orderIds, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> iotDeviceInfoBean) {
                mView.transferPackageToDeviceSuccess();
            }
        });
    }
}
