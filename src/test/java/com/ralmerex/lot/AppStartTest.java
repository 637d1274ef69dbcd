package com.ralmerex.lot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.main.device.DeviceFragment;
import com.ralmerex.lot.ui.splash.AppStartActivity;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.PrivacyPolicyPopupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendStandIn;
import backend.State;

/**
 * The launch: the first launch asks for consent, declining ends the app, agreeing leads
 * through the splash to the home tab; a stored session is refreshed and the home tab lists that
 * account's devices.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchAsksForConsentAndDecliningEndsTheApp() throws Exception {
        AppTestSupport.backend();
        // setup() takes the splash through create, start and resume, so the consent dialog is
        // already committed when it is looked up by tag.
        AppStartActivity splash = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        PrivacyPolicyPopupDialog dialog = (PrivacyPolicyPopupDialog)
                splash.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyPopupDialog");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());

        // The "no" button of the consent dialog.
        dialog.getDialog().findViewById(R.id.dialog_privacy_policy_no).performClick();
        assertTrue(splash.isFinishing());
        // Declining finishes the splash without starting any other screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreeingLeadsToTheHomeTab() throws Exception {
        AppTestSupport.backend();
        AppStartActivity splash = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        PrivacyPolicyPopupDialog dialog = (PrivacyPolicyPopupDialog)
                splash.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyPopupDialog");
        dialog.getDialog().findViewById(R.id.dialog_privacy_policy_yes).performClick();

        // Agreeing must be stored, or the next launch would ask again.
        assertTrue(MMKVUtil.getInstance().getBoolean("Agree_Privacy_Policy", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The home fragment is added after the activity is set up, so the test waits for it.
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DeviceFragment") != null);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("DeviceFragment").isVisible());
    }

    @Test
    public void storedSessionIsRefreshedAndHomeListsItsDevices() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        // Stores consent, the token pair and the profile, so the splash goes on without the
        // dialog.
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        backend.addDevice(user, "cam-1", "Front door", 2);
        // The stored token, kept so it can be compared after the splash refreshes the session.
        String oldToken = MMKVUtil.getInstance().getString("Token_KEY", "");

        ActivityController<AppStartActivity> controller = Robolectric.buildActivity(AppStartActivity.class).setup();
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity further
        // down.
        AppTestSupport.waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        // A changed token shows that the session was refreshed before the splash moved on.
        assertNotEquals(oldToken, MMKVUtil.getInstance().getString("Token_KEY", ""));

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppTestSupport.waitFor(() -> {
            DeviceFragment home = (DeviceFragment) main.getSupportFragmentManager().findFragmentByTag("DeviceFragment");
            // describe gathers the visible text of the screen, so this waits until the device's
            // nickname appears on the home tab.
            return home != null && AppTestSupport.describe(main).contains("Front door");
        });
        RecyclerView list = main.findViewById(R.id.fragment_device_rv);
        // The list has at least one row for the device added above.
        assertTrue(list.getAdapter().getItemCount() >= 1);
    }
}
