package com.ralmerex.lot.ui.device.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.utils.view.LoadingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendStandIn;
import backend.CameraStandIn;
import backend.State;

/**
 * What the camera-settings job tests share, as a rule around each test: a signed-in account
 * owning the camera "CAM1", played by a camera stand-in that holds no data point yet, the app's
 * MQTT link made as the home screen makes it, the app's other hosts pointed at the backend
 * stand-in, and screens started as the app starts them (with no loading dialog of an earlier
 * test's screen). After the test the screens are closed,
 * then the link and the camera, and what they delivered is handled, so nothing reaches the next
 * test.
 */
public final class CameraSettingsSupport extends ExternalResource {

    public BackendStandIn backend;
    public State.User user;
    /**
     * The camera's record in the backend stand-in, where a test puts further fields.
     */
    public Map<String, Object> device;
    private CameraStandIn camera;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Override
    protected void before() throws Exception {
        // The app's one loading dialog outlives a test whose screen was never paused: dropped, the
        // first screen here builds its own.
        LoadingUtil.destory();
        backend = AppTestSupport.backend();
        String host = backend.baseUrl().substring(0, backend.baseUrl().length() - 1);
        ApiImp.APPWECHATBASEURL = host;
        ApiImp.APPAIBASEURL = host;
        user = AppTestSupport.signIn(backend, "13800000012");
        device = backend.addDevice(user, "CAM1", "Door", 2);
        camera = new CameraStandIn(backend);
        camera.play("CAM1");
        UserInfoBean profile = (UserInfoBean) MyConstants.getUserInfo().get();
        NxtIoT.getInstance().initIoT(profile.getMqttHost(), profile.getMqttUser().getMqttUserId(), profile.getMqttUser().getMqttUserPwd());
        AppTestSupport.waitFor(() -> NxtIoT.getInstance().isConnected());
    }

    @Override
    protected void after() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
        try {
            NxtIoT.getInstance().disconnect();
            camera.stop();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
        return start(screen, intent);
    }

    /**
     * The screen that the given one started last, started with that intent.
     */
    @SuppressWarnings("unchecked")
    public <A extends Activity> A follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private <A extends Activity> A start(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * Waits for the screen's dialog with the tag, as a tap shows it.
     */
    @SuppressWarnings("unchecked")
    public static <D extends DialogFragment> D dialog(FragmentActivity screen, String tag) {
        AppTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (D) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Taps the row at the position of an option sheet's list, and its confirm button where the
     * sheet has one, as the user picks it.
     */
    public static void pick(BottomFunctionOptionDialog sheet, int position) {
        RecyclerView list = sheet.getDialog().findViewById(R.id.bottom_function_option_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        View confirm = sheet.getDialog().findViewById(R.id.bottom_function_option_confirm);
        if (confirm.getVisibility() == View.VISIBLE) {
            confirm.performClick();
        }
        AppTestSupport.waitFor(() -> true);
    }

    /**
     * Taps the row that shows the text, as the user taps it: the nearest view around the text that
     * takes taps.
     */
    public static void tap(View screen, String text) {
        View view = AppTestSupport.text(screen, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
