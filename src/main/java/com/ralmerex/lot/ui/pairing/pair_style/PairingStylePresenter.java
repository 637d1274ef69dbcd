/*
 * Drives the pairing screen's network steps and reports every outcome back to the view.
 * getDeviceProductInfoBySN looks up product data by serial number, and bindAliDeviceByWindow binds
 * that product through the Ali Yun time-window call, pulling the iotId out of the reply.
 * thirdPartyBindingDevice then registers the deviceName and iotId with the business server, and
 * pairingDeviceErrorAli deletes a cloud device by iotId before signalling failure. The loading
 * dialog opened by the serial lookup is only closed on that lookup's error or when the server
 * registration completes or fails, so it stays up across the whole bind sequence.
 * customPairByScan pairs through a share code instead and never touches the dialog.
 */
package com.ralmerex.lot.ui.pairing.pair_style;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.DeviceProductInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorCodeMessageUtil;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.net.ali_yun.AliYunApiUtil;
import com.ralmerex.lot.net.ali_yun.AliYunCallBack;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import org.json.JSONObject;

public class PairingStylePresenter extends BasePresenterLifecycle implements PairingStyleContract.Presenter {

    private PairingStyleContract.View mView;

    /**
     * Registers this presenter with the view right away, so the view must already be non-null and
     * ready to accept it.
     */
    public PairingStylePresenter(LifecycleProvider lifecycleProvider, PairingStyleContract.View view) {
        super(lifecycleProvider);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getDeviceProductInfoBySN(String data) {
        // A successful lookup leaves this dialog open. It is closed later in
        // thirdPartyBindingDevice's onCompleted or onError, or here only if the lookup fails.
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getDeviceProductInfoBySN(data, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<DeviceProductInfoBean>>() {
            @Override
            public void onError(ErrorResponse errorResponse) {
                mView.showLoadingDialog(false);
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<DeviceProductInfoBean> data) {
                mView.getDeviceProductInfoBySN(data.getData());
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void bindAliDeviceByWindow(DeviceProductInfoBean bean) {
        // The result arrives through a callback rather than an Rx stream, so it is not tied to the
        // lifecycle transformer used by the ApiImp calls.
        AliYunApiUtil.getInstance().bindingDeviceByTimeWindow(bean.getProductKey(), bean.getDeviceName(), new AliYunCallBack<String>() {

            @Override
            public void resultCallBack(boolean isOk, int errorCode, String message, String data) {
                LogUtil.e("ddddddd扫码", isOk + "===" + message + "===" + data);
                try {
                    // The reply text must be JSON with an iotId field. If it cannot be parsed or
                    // has no iotId, the catch reports failure with empty deviceName and iotId,
                    // even when isOk was true. A parsed reply passes isOk through unchanged.
                    JSONObject apiResult = new JSONObject(data);
                    mView.bindAliDeviceByWindow(isOk, message, bean.getDeviceName(), apiResult.getString("iotId"));
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.bindAliDeviceByWindow(false, message, "", "");
                }
            }
        });
    }

    @Override
    public void thirdPartyBindingDevice(String deviceName, String iotId) {
        ApiImp.getInstanceByBusiness().thirdPartyBindingDevice(deviceName, iotId, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // onCompleted does not follow an error, so the dialog is closed here too.
                        // An already-bound error is only toasted and the view is not notified.
                        // Every other error reports failure and passes the iotId back.
                        mView.showLoadingDialog(false);
                        if (errorResponse.getCode() == ErrorCodeMessageUtil.RESULT_BOUND) {
                            ToastUtil.showToastShort(errorResponse.getMessage());
                            return;
                        }
                        mView.pairingSuccessNotificationServiceResult(false, errorResponse.getMessage(), null, iotId);
                    }

                    @Override
                    public void onNext(BaseApiResultData<IotDeviceInfoBean> data) {
                        // A successful response with no payload counts as a failure, and the iotId
                        // is still passed back.
                        if (data.getData() == null) {
                            mView.pairingSuccessNotificationServiceResult(false, "", null, iotId);
                            return;
                        }
                        LogUtil.e("dddddddddd", data.getData().getDeviceId() + "---" + data.getData().getProductId());
                        mView.pairingSuccessNotificationServiceResult(true, "", data.getData(), iotId);
                    }
                });
    }

    @Override
    public void pairingDeviceErrorAli(String iotId) {
        AliYunApiUtil.getInstance().deleteDevice(iotId, new AliYunCallBack<String>() {
            @Override
            public void resultCallBack(boolean isOk, int errorCode, String message, String data) {
                LogUtil.e("提交信息失败dddddd删除设备", isOk + "===" + errorCode + "==" + message + "==" + data);
                // The view is told pairing failed whether or not the cloud delete succeeded.
                mView.pairingDeviceError();
            }
        });
    }

    @Override
    public void customPairByScan(String shareCode) {
        // The share-code path has no iotId, so an empty string is passed. On error the view gets a
        // localized failure text, and the server's own message is shown as a toast.
        ApiImp.getInstanceByBusiness().pairDeviceByCode(shareCode, mView,
                getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>>() {

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        mView.pairingSuccessNotificationServiceResult(false, MyApplication.getStringByResId(R.string.pairing_error), null, "");
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<IotDeviceInfoBean> dataBean) {
                        mView.pairingSuccessNotificationServiceResult(true, MyApplication.getStringByResId(R.string.pairing_success), dataBean.getData(), "");
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

}
