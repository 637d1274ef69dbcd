/*
 * Robolectric tests of device transfer that use JobScreens to open screens and to follow the ones
 * they launch, and a BackendStandIn that holds users, their devices and the last SMS code per
 * phone. transfer adds CAM1 to the owner, opens the transfer screen with it, types a number and
 * confirms. On success the flow moves to ValidateLogonActivity, where typing the code sent to the
 * owner completes the transfer. @After closes every screen so none carries into the next test.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.device_transfer;

import static com.ralmerex.lot.JobScreens.device;
import static com.ralmerex.lot.JobScreens.next;
import static com.ralmerex.lot.JobScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.JobScreens;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.login.validate_logon.ValidateLogonActivity;
import com.ralmerex.lot.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.State;

/**
 * Handing a camera to another account: the number is checked, a code goes to the owner's
 * phone, and with it the device moves to the other account and the app returns home.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTransferJobTest {

    @After
    public void tearDown() {
        JobScreens.closeAll();
    }

    /**
     * The device built by addDevice is passed as KEY_DATA, so the screen acts on the owner's CAM1.
     */
    private static DeviceTransferActivity transfer(BackendStandIn backend, State.User owner, String phone) {
        DeviceTransferActivity transfer = open(DeviceTransferActivity.class,
                new Intent().putExtra("KEY_DATA", device(backend.addDevice(owner, "CAM1", "Door", 2))));
        ((EditText) transfer.findViewById(R.id.device_transfer_input_phone_ed)).setText(phone);
        transfer.findViewById(R.id.device_transfer_confirm_btn).performClick();
        return transfer;
    }

    @Test
    public void theDeviceMovesToTheOtherAccountWithTheCodeSentToTheOwner() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User buyer = backend.addUser("13900000002", "secret2");
        State.User owner = AppTestSupport.signIn(backend, "13800000001");
        // The number is typed with spaces, yet it still matches the buyer registered as
        // 13900000002, so spaces are dropped before the check.
        DeviceTransferActivity transfer = transfer(backend, owner, "139 0000 0002");
        AppTestSupport.waitFor(() -> shadowOf(transfer).peekNextStartedActivity() != null);

        ValidateLogonActivity validate = next(transfer, ValidateLogonActivity.class);
        assertEquals(8, validate.getIntent().getIntExtra("KEY_TYPE", 0));
        // The code goes to the owner's phone, not the buyer's.
        AppTestSupport.waitFor(() -> backend.lastSmsCode(owner.phone) != null);
        ((EditText) validate.findViewById(R.id.validate_logon_sms_code_edit_view)).setText(backend.lastSmsCode(owner.phone));
        // Typing the code is enough to submit it; no button is pressed before the screen finishes.
        AppTestSupport.waitFor(validate::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(validate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(buyer.devices.containsKey("CAM1"));
        // After the transfer the app starts MainActivity, and CAM1 sits only with the buyer.
        assertFalse(owner.devices.containsKey("CAM1"));
    }

    @Test
    public void anUnknownNumberOrAWrongCodeKeepsTheDevice() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        backend.addUser("13900000002", "secret2");
        State.User owner = AppTestSupport.signIn(backend, "13800000001");
        DeviceTransferActivity unknown = transfer(backend, owner, "13700000003");
        AppTestSupport.waitFor(() -> "This account is not registered".equals(ShadowToast.getTextOfLatestToast()));
        // A number with no account stops on the transfer screen with a toast and starts nothing.
        assertNull(shadowOf(unknown).getNextStartedActivity());

        DeviceTransferActivity transfer = transfer(backend, owner, "13900000002");
        AppTestSupport.waitFor(() -> shadowOf(transfer).peekNextStartedActivity() != null);
        ValidateLogonActivity validate = next(transfer, ValidateLogonActivity.class);
        AppTestSupport.waitFor(() -> backend.lastSmsCode(owner.phone) != null);
        // Picks a code sure to differ from the one sent: 111111 if the real code is 000000, else
        // 000000.
        String wrong = backend.lastSmsCode(owner.phone).equals("000000") ? "111111" : "000000";
        ((EditText) validate.findViewById(R.id.validate_logon_sms_code_edit_view)).setText(wrong);
        AppTestSupport.waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(validate.isFinishing());
        // A wrong code leaves the validation screen open and CAM1 with the owner.
        assertTrue(owner.devices.containsKey("CAM1"));
    }
}
