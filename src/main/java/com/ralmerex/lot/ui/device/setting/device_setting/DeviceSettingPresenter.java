/*
 * Presenter of the device settings hub. It registers the screen for the device's upstream MQTT
 * messages and reports whether that worked, sends data-point commands through the screen's own
 * MQTTCommandUtil (so replies carry the screen's message id), deletes the device on the backend
 * (a shared device with its share uuid) and looks up the 4G card bound to the device.
 */
package com.ralmerex.lot.ui.device.setting.device_setting;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.DeleteDeviceRequest;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

public class DeviceSettingPresenter extends BasePresenterLifecycle implements DeviceSettingContract.Presenter {

    private final DeviceSettingContract.View mView;
    private final MQTTCommandUtil commandUtil;

    public DeviceSettingPresenter(LifecycleProvider lifecycleProvider, DeviceSettingContract.View mView, MQTTCommandUtil commandUtil) {
        super(lifecycleProvider);
        this.mView = mView;
        this.commandUtil = commandUtil;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void addMqttListen(String deviceId, NxtIoT.IotUpMessageListener listener) {
        commandUtil.addMqttUpListen(deviceId, listener, new MQTTCommandUtil.OperationListen() {
            @Override
            public void doResult(boolean isSuccess) {
                mView.addMqttListen(isSuccess);
            }
        });
    }

    @Override
    public void sendMessageMQTT(String deviceId, int dpId, String dpName, String command) {
        commandUtil.sendMessageMQTT(deviceId, dpId, dpName, command);
    }

    @Override
    public void deleteDevice(IotDeviceInfoBean deviceInfoBean) {
        mView.showLoadingDialog(true);
        DeleteDeviceRequest request = new DeleteDeviceRequest();
        request.setDeviceId(deviceInfoBean.getDeviceId());
        if (deviceInfoBean.isShared()) {
            request.setShare_uuid(deviceInfoBean.getShared_uuid());
        }
        ApiImp.getInstanceByBusiness().deleteSelfDevice(request, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                mView.showLoadingDialog(false);
                ToastUtil.showToastShort(errorResponse.getMessage());
                mView.deleteDevice(false);
            }

            @Override
            public void onNext(BaseApiResultData<Object> data) {
                mView.deleteDevice(true);
            }
        });
    }

    @Override
    public void checkFlow4GCardNumber(String cardNumber) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getFlowCardInfoByIccIdOrSN(cardNumber, 1, mView, getLifecycleTransformerByStopToActivity(), new IApiSubscriberCallBack<BaseApiResultData<Flow4GInfoBean>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                mView.showLoadingDialog(false);
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Flow4GInfoBean> data) {
                // No card bound comes back as no data: the screen then tells that there is no card.
                mView.checkFlow4GCardNumber(data.getData() == null ? new Flow4GInfoBean() : data.getData());
            }
        });
    }
}
