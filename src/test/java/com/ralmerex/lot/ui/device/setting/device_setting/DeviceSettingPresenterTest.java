/*
 * Tests DeviceSettingPresenter without a real screen: a test View collects what the presenter
 * reports into results, and a LifecycleProvider held at RESUME plays the activity's part. signIn
 * points the app at the shared backend, resets it and signs a fresh user in. Each test then seeds
 * devices, calls the presenter and waits in awaitResult until a report arrives, checking both the
 * report and the backend's device list.
 */
package com.ralmerex.lot.ui.device.setting.device_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import backend.State;

/**
 * The settings hub's presenter against the backend stand-in: deleting a device (a shared one by its
 * share) and looking up the 4G card of a device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingPresenterTest {

    private BackendStandIn backend;
    private State.User user;
    /**
     * Every report the View receives, in call order: Booleans from deleteDevice and Flow4GInfoBean
     * objects from checkFlow4GCardNumber. Tests clear it before each further call so that
     * awaitResult waits for the new report.
     */
    private final List<Object> results = new ArrayList<>();
    private DeviceSettingPresenter presenter;

    @Before
    public void signIn() throws Exception {
        backend = BackendStandIn.shared();
        // The base URL is a static field the API layer reads, so it is set before any request;
        // reset then drops the users and devices left by earlier tests.
        ApiImp.APPBASEBUSINESSURL = backend.baseUrl();
        backend.reset();
        user = backend.addUser("13800138000", "pw");
        // The token is static as well, so the presenter's requests go out as this user.
        MyConstants.token = backend.signIn(user).token;
        presenter = new DeviceSettingPresenter(new Screen(), new View(), new MQTTCommandUtil());
    }

    /**
     * Idles the main looper until the View has reported or 10 seconds pass; on timeout it returns
     * quietly and the assertion that follows fails instead.
     */
    private void awaitResult() {
        long end = System.currentTimeMillis() + 10_000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            // Work posted to the main looper only runs when the looper is idled, so this loop
            // drives it until the report lands.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void deletesTheDeviceAndASharedOneOnlyByItsShare() {
        backend.addDevice(user, "CAM1", "Door", 2);
        Map<String, Object> shared = backend.addDevice(user, "CAM2", "Yard", 2);
        // Marks the second record as shared under share-7, which the second bean below also
        // carries.
        shared.put("shared", true);
        shared.put("shared_uuid", "share-7");

        IotDeviceInfoBean own = new IotDeviceInfoBean();
        own.setDeviceId("CAM1");
        presenter.deleteDevice(own);
        awaitResult();
        assertEquals(List.of(true), results);
        assertFalse(user.devices.containsKey("CAM1"));

        IotDeviceInfoBean sharedBean = new IotDeviceInfoBean();
        sharedBean.setDeviceId("CAM2");
        // The bean names the same share as the record, so this delete goes through the share and
        // leaves the user with no devices.
        sharedBean.setShared(true);
        sharedBean.setShared_uuid("share-7");
        results.clear();
        presenter.deleteDevice(sharedBean);
        awaitResult();
        assertEquals(List.of(true), results);
        assertTrue(user.devices.isEmpty());

        // A device no longer in the list is refused, and the screen is told so.
        results.clear();
        presenter.deleteDevice(own);
        awaitResult();
        assertEquals(List.of(false), results);
    }

    @Test
    public void looksUpTheCardBoundToTheDevice() {
        // Only CAM1's record carries an ICCID; CAM2 has none.
        backend.addDevice(user, "CAM1", "Door", 2).put("iccid", "8986001");
        backend.addDevice(user, "CAM2", "Yard", 2);

        presenter.checkFlow4GCardNumber("CAM1");
        awaitResult();
        // results.get(0) is the only report, because the list is empty before each call.
        assertEquals("8986001", ((Flow4GInfoBean) results.get(0)).getIccid());

        // Without a card the screen gets a bean with no ICCID, which it shows as "no card".
        results.clear();
        presenter.checkFlow4GCardNumber("CAM2");
        awaitResult();
        assertNull(((Flow4GInfoBean) results.get(0)).getIccid());
    }

    /**
     * The lifecycle the presenter binds its requests to; the subject starts at RESUME and nothing
     * in the test emits another event.
     */
    private static class Screen implements LifecycleProvider<ActivityEvent> {
        private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.createDefault(ActivityEvent.RESUME);

        @Override
        public Observable<ActivityEvent> lifecycle() {
            return lifecycle;
        }

        @Override
        public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        }

        @Override
        public <T> LifecycleTransformer<T> bindToLifecycle() {
            return RxLifecycle.bind(lifecycle);
        }
    }

    /**
     * Inner class so its callbacks can append to the test's results list. Only the delete and 4G
     * callbacks report; the rest do nothing.
     */
    private class View implements DeviceSettingContract.View {
        @Override
        public void addMqttListen(boolean isSuccess) {
        }

        @Override
        public void deleteDevice(boolean isSuccess) {
            results.add(isSuccess);
        }

        @Override
        public void checkFlow4GCardNumber(Flow4GInfoBean flow4GInfoBean) {
            results.add(flow4GInfoBean);
        }

        @Override
        public void initView() {
        }

        @Override
        public void setPresenter(DeviceSettingContract.Presenter presenter) {
        }

        @Override
        public void showLoadingDialog(boolean show) {
        }

        @Override
        public void showLoadingDialog(boolean show, String message) {
        }

        @Override
        public Context getActivityContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void catchApiSubscriberError(ErrorResponse errResponse) {
        }
    }
}
