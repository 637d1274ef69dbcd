package com.ralmerex.lot.ui.device.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ApiImp;

import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * What the camera-settings job tests share: a signed-in account owning one camera that answers on
 * MQTT, the app's MQTT link made as the home screen makes it, the app's other hosts pointed at
 * the backend stand-in, and a settings screen opened with the extras its callers put.
 */
public final class CameraSettingsSupport {

    private static CameraStandIn camera;
    public BackendStandIn backend;
    public State.User user;
    public Map<String, Object> device;

    /**
     * Signs in, gives the account the camera "CAM1" (the record a test may add fields to) and
     * connects the app to the broker with the profile's login.
     */
    public CameraSettingsSupport() throws Exception {
        backend = AppTestSupport.backend();
        String host = backend.baseUrl().substring(0, backend.baseUrl().length() - 1);
        ApiImp.APPWECHATBASEURL = host;
        ApiImp.APPAIBASEURL = host;
        user = AppTestSupport.signIn(backend, "13800000012");
        device = backend.addDevice(user, "CAM1", "Door", 2);
        if (camera != null) {
            camera.stop();
        }
        camera = new CameraStandIn(backend);
        camera.play("CAM1");
        UserInfoBean profile = (UserInfoBean) MyConstants.getUserInfo().get();
        NxtIoT.getInstance().disconnect();
        NxtIoT.getInstance().initIoT(profile.getMqttHost(), profile.getMqttUser().getMqttUserId(), profile.getMqttUser().getMqttUserPwd());
        AppTestSupport.waitFor(() -> NxtIoT.getInstance().isConnected());
    }

    public CameraStandIn camera() {
        return camera;
    }

    /**
     * The device as the home list hands it on: its record read into the app's bean.
     */
    public IotDeviceInfoBean deviceBean() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(device), IotDeviceInfoBean.class);
    }

    /**
     * The screen started as the settings hub starts it: the device under KEY_DATA, plus extras.
     */
    public <A extends Activity> A open(Class<A> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("KEY_DATA", deviceBean());
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
