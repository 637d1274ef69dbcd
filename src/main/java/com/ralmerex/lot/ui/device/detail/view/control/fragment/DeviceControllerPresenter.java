/*
 * Implements the device-control presenter. Preset-position list, add, edit and delete requests go
 * through the business ApiImp instance, each with the base class's lifecycle transformer and a
 * callback that passes successful results to the matching view method. Errors only show a short
 * toast. The add requests build a multipart form that includes a local image file. MQTT commands
 * go through an MQTTCommandUtil that exists only after initMqttCommand has run.
 */
package com.ralmerex.lot.ui.device.detail.view.control.fragment;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DeviceControllerPresenter extends BasePresenterLifecycle implements DeviceControllerContract.Presenter {
    private DeviceControllerContract.View mView;
    private MQTTCommandUtil mqttCommandUtil;

    /**
     * The presenter registers itself with the view here, so the view already holds it before
     * start() is called.
     */
    public DeviceControllerPresenter(LifecycleProvider provider, DeviceControllerContract.View mView) {
        super(provider);
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    /**
     * Each call replaces the util with a new instance. Any earlier instance is no longer used.
     */
    @Override
    public void initMqttCommand() {
        mqttCommandUtil = new MQTTCommandUtil();
    }

    @Override
    public void sendMqttCommand(String deviceId, int dpId, String type, Object value) {
        // If initMqttCommand has not run, the command is dropped with no error or feedback.
        if (mqttCommandUtil != null) {
            // Picks the sendMessageMQTT overload by runtime type. An Integer is unboxed so the int
            // overload is chosen. Any other type, and also null (which fails both instanceof
            // checks), goes to the Object overload.
            if (value instanceof String) {
                mqttCommandUtil.sendMessageMQTT(deviceId, dpId, type, (String) value);
            } else if (value instanceof Integer) {
                mqttCommandUtil.sendMessageMQTT(deviceId, dpId, type, (int) value);
            } else {
                mqttCommandUtil.sendMessageMQTT(deviceId, dpId, type, value);
            }

        }
    }

    @Override
    public void getPresetPosition(String deviceId, int type) {
        ApiImp.getInstanceByBusiness().getDevicePresetPosition(deviceId, type, mView, getLifecycleTransformerByDestroyToFragment(), new IApiSubscriberCallBack<BaseApiResultData<List<DeviceHistoryPositionBean>>>() {

            // On failure the view callback is skipped, so whatever list the view already shows
            // stays as it is.
            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseApiResultData<List<DeviceHistoryPositionBean>> data) {
                mView.getPresetPosition(data.getData());
            }
        });
    }

    @Override
    public void deletePresetPosition(List<String> ids, int type) {
        // The dialog is hidden only in onCompleted. onError itself only shows a toast.
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().deleteDevicePresetPosition(ids, type, mView, getLifecycleTransformerByDestroyToFragment(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {

            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> data) {
                // Always reports true. A failed delete never reaches the view, only the toast in
                // onError.
                mView.deletePresetPosition(true, data.getResult_message());
            }
        });
    }

    @Override
    public void editPresetPositionName(DeviceHistoryPositionBean data) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().editDevicePresetPositionName(data, mView, getLifecycleTransformerByDestroyToFragment(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {

            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> data) {
                // The server message appears as a toast here, and the view also receives it.
                ToastUtil.showToastShort(data.getResult_message());
                mView.editPresetPositionName(true, data.getResult_message());
            }
        });
    }

    @Override
    public void addPresetPosition(DeviceHistoryPositionBean data) {
        // This overload shows a dialog with the "uploading" text, because the request carries an
        // image file.
        mView.showLoadingDialog(true, MyApplication.getStringByResId(R.string.uploading));

        // presetUrl must be a local file path. If it is null, the File constructor throws a
        // NullPointerException before any request is built.
        File file = new File(data.getPresetUrl());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("deviceId", data.getDeviceId())
                .addFormDataPart("presetName", data.getPresetName());
        // Type 0 sends presetLocation, and every other type sends zoom instead. For example, type
        // 1 with zoom 3 adds the field "zoom" = "3" and no presetLocation.
        if (data.getType() == 0) {
            builder.addFormDataPart("presetLocation", data.getPresetLocation());
        } else {
            builder.addFormDataPart("zoom", data.getZoom() + "");
        }

        // Type goes as a string, for example "1". The image part is named from the current
        // millisecond time, such as 1234567890123.JPEG, so each upload gets a fresh file name.
        MultipartBody multipartBody = builder.addFormDataPart("type", data.getType() + "")
                .addFormDataPart("presettingFile", System.currentTimeMillis() + ".JPEG",
                        RequestBody.create(MediaType.parse("JPEG/*"), file))
                .build();
        ApiImp.getInstanceByBusiness().addDevicePresetPosition(multipartBody, mView, getLifecycleTransformerByDestroyToFragment(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {

            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> data) {
                mView.addPresetPosition(true, data.getResult_message());
            }
        });
    }

    /**
     * Uses the same endpoint as getPresetPosition with a fixed type, but sends the result to
     * getGuardPosition so it does not replace the regular preset list.
     */
    @Override
    public void getGuardPosition(String deviceId) {
        // type 2: guard (patrol) preset positions
        ApiImp.getInstanceByBusiness().getDevicePresetPosition(deviceId, 2, mView, getLifecycleTransformerByDestroyToFragment(), new IApiSubscriberCallBack<BaseApiResultData<List<DeviceHistoryPositionBean>>>() {

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseApiResultData<List<DeviceHistoryPositionBean>> data) {
                mView.getGuardPosition(data.getData());
            }
        });
    }

    @Override
    public void editGuardPositionName(DeviceHistoryPositionBean editData) {
        mView.showLoadingDialog(true);
        // Uses the same endpoint as editPresetPositionName. The only difference is what the
        // success callback gives the view.
        ApiImp.getInstanceByBusiness().editDevicePresetPositionName(editData, mView, getLifecycleTransformerByDestroyToFragment(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {

            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> data) {
                ToastUtil.showToastShort(data.getResult_message());
                // Returns the same editData object the caller passed in, not a copy from the
                // server, so the view can update the item it already holds.
                mView.editGuardPositionName(editData, data.getResult_message());
            }
        });
    }

    @Override
    public void addGuardPosition(DeviceHistoryPositionBean addData) {
        mView.showLoadingDialog(true, MyApplication.getStringByResId(R.string.uploading));

        // The form is built like addPresetPosition's, except presetLocation is always sent
        // whatever the type, and zoom never is.
        File file = new File(addData.getPresetUrl());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("deviceId", addData.getDeviceId())
                .addFormDataPart("presetName", addData.getPresetName());
        builder.addFormDataPart("presetLocation", addData.getPresetLocation());
        MultipartBody multipartBody = builder.addFormDataPart("type", addData.getType() + "")
                .addFormDataPart("presettingFile", System.currentTimeMillis() + ".JPEG",
                        RequestBody.create(MediaType.parse("JPEG/*"), file))
                .build();
        ApiImp.getInstanceByBusiness().addDevicePresetPosition(multipartBody, mView, getLifecycleTransformerByDestroyToFragment(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {

            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> data) {
                // Passes back the caller's own addData, because the server reply here carries only
                // a message string.
                mView.addGuardPosition(addData, data.getResult_message());
            }
        });
    }

}
