package com.ralmerex.lot.ui.pairing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.utils.view.LoadingUtil;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the pairing tests share: a phone that lets the app scan (permissions granted, Bluetooth and
 * location on), product types on offer, and tapping a view by its text.
 */
public final class PairingTestSupport {

    private PairingTestSupport() {
    }

    /**
     * The app's one loading dialog belongs to the screen in front (init on resume, dropped on
     * pause); earlier tests leave their last screen resumed, so a test starts by dropping it.
     */
    public static void noScreenInFront() {
        LoadingUtil.destory();
    }

    public static void phoneReadyToScan() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    public static Map<String, Object> productType(String name, int type) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("name", name);
        product.put("type", type);
        product.put("classify", type);
        return product;
    }

    /**
     * AppTestSupport.waitFor with a longer limit, for work that waits on the network by design.
     */
    public static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /**
     * Taps as a user does, more than half a second after any earlier tap (the app drops quicker
     * ones as double taps).
     */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(520);
        view.performClick();
    }

    /**
     * Taps the text, or the row or button that holds it.
     */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View found = AppTestSupport.text(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        tap(found);
    }
}
