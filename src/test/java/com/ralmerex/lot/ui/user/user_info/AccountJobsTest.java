/*
 * Drives the account screens under Robolectric against BackendStandIn, then checks both the
 * backend's State (users, sessions, profile maps, password hashes) and the app's local copy read
 * through MyConstants and MMKVUtil. Each test signs in first, through AppTestSupport.signIn or
 * through the login screens with UserSteps.signIn, and then walks the screens in the order a user
 * would tap them, each screen opened from the one before it with UserSteps.open. Verification
 * codes come from the backend's record through sentCode and are typed by hand only where a wrong
 * code is the point.
 */
package com.ralmerex.lot.ui.user.user_info;

import static com.ralmerex.lot.ui.login.UserSteps.awaitToast;
import static com.ralmerex.lot.ui.login.UserSteps.next;
import static com.ralmerex.lot.ui.login.UserSteps.open;
import static com.ralmerex.lot.ui.login.UserSteps.tap;
import static com.ralmerex.lot.ui.login.UserSteps.dialog;
import static com.ralmerex.lot.ui.login.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.account_verification.AccountVerificationActivity;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.login.UserSteps;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.user.binding_email.BindingEmailActivity;
import com.ralmerex.lot.ui.user.binding_phone.BindingPhoneActivity;
import com.ralmerex.lot.ui.user.change_email.ChangeEmailActivity;
import com.ralmerex.lot.ui.user.change_phone.ChangePhoneActivity;
import com.ralmerex.lot.ui.user.reset_password.ResetPasswordActivity;
import com.ralmerex.lot.ui.user.user_info.account_cancel.AccountCancellationActivity;
import com.ralmerex.lot.ui.user.user_info.account_security.UserAccountAndSecurityActivity;
import com.ralmerex.lot.ui.user.user_info.change_nick_name.ChangeUserNickNameActivity;
import com.ralmerex.lot.ui.user.user_info.terminal_management.TerminalManagementActivity;
import com.ralmerex.lot.ui.user.user_info.terminal_management.edit.TerminalManagementEditActivity;
import com.ralmerex.lot.ui.user.user_info.third_party_account_management.ThirdPartyAccountManagementActivity;
import com.ralmerex.lot.utils.MD5Util;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.LoadingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.State;

/**
 * The account jobs through their screens, signed in against the backend stand-in: the profile and
 * signing out, account security, the logged-in terminals, WeChat binding.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Shared by every test and the helpers, which read sent codes and account state from it after
     * each step.
     */
    private BackendStandIn backend;

    /**
     * Runs before each test: takes the backend from AppTestSupport and resets screen state with
     * UserSteps.freshScreens, so no test depends on another's screens.
     */
    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        UserSteps.freshScreens();
    }

    /**
     * Taps the send-code button, then blocks until the backend has a code on record for name (the
     * phone or email it was addressed to) and returns that code, ready to type into the matching
     * field.
     */
    private String sentCode(Activity screen, int button, String name) {
        tap(screen, button);
        // The request goes out asynchronously, so reading lastSmsCode straight after the tap could
        // still give null.
        AppTestSupport.waitFor(() -> backend.lastSmsCode(name) != null);
        return backend.lastSmsCode(name);
    }

    /**
     * An account registered by its email, with no phone, signed in with password secret12.
     */
    private State.User signedInEmailAccount(String email) {
        State.User user = backend.addUser(email, MD5Util.encryptPassword("secret12"));
        // An empty phone marks the account as having no phone, which is what makes the security
        // screen offer phone binding and send reset and cancellation codes to the email instead.
        user.phone = "";
        // The email has to be in the profile as well as being the account key, so that the app
        // shows it as the account's address.
        user.profile.put("email", email);
        user.profile.put("major", 2);
        // Signs in through the login screens rather than AppTestSupport.signIn, since the
        // account's key is an email, not a phone number.
        UserSteps.signIn(email, "secret12");
        return user;
    }

    /**
     * From a passed identity check: types the new email as given, enters the code sent to
     * codeAddress and completes the change.
     */
    private void changeEmail(AccountVerificationActivity check, String typed, String codeAddress) {
        ChangeEmailActivity change = open(check, ChangeEmailActivity.class).get();
        // The typed text and the address the code is fetched for can differ: a trailing space
        // typed here is expected to be trimmed before the code is sent, so the code is looked up
        // under codeAddress.
        type(change, R.id.change_email_ed, typed);
        type(change, R.id.change_email_sms_ed, sentCode(change, R.id.change_email_get_sms_btn, codeAddress));
        tap(change, R.id.change_email_complete_btn);
        // Finishing the screen is the sign that the backend accepted the change; the callers then
        // check the stored email.
        AppTestSupport.waitFor(change::isFinishing);
    }

    @Test
    public void profileShowsNameAndAvatarAndTakesANewNickname() {
        // Signs in by phone number, so the profile screen is expected to show that number in place
        // of a nickname or email.
        State.User user = AppTestSupport.signIn(backend, "13800000005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fourth bottom tab hosts the user fragment, whose layout is only found after the
        // fragment is attached, hence the wait before clicking it.
        main.findViewById(R.id.main_bottom_menu_4).performClick();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.fragment_user_info_layout) != null);
        main.findViewById(R.id.fragment_user_info_layout).performClick();
        ActivityController<UserInfoActivity> info = open(main, UserInfoActivity.class);
        // The profile loads asynchronously, so the phone number only appears in the view text once
        // the fetch lands.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(info.get()).contains("13800000005"));
        assertNotNull(((ImageView) info.get().findViewById(R.id.user_info_image)).getDrawable());

        tap(info.get(), R.id.user_info_name);
        ChangeUserNickNameActivity nickname = open(info.get(), ChangeUserNickNameActivity.class).get();
        type(nickname, R.id.change_user_nick_name_ed, "Grandma");
        tap(nickname, R.id.toolbar_right_tv);
        AppTestSupport.waitFor(nickname::isFinishing);

        // The nickname is saved under the profile key userName on the backend.
        assertEquals("Grandma", user.profile.get("userName"));
        // Pausing and resuming makes the screen reload the profile, so the new nickname can only
        // show if onResume reads it again.
        info.pause().resume();
        assertTrue(AppTestSupport.describe(info.get()).contains("Grandma"));
    }

    @Test
    public void signingOutEndsTheSessionStopsMqttAndTheNextTapAsksToSignIn() {
        AppTestSupport.signIn(backend, "13800000055");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for MQTT to connect first, so the later check that it is disconnected proves that
        // signing out stopped it.
        AppTestSupport.waitFor(() -> NxtIoT.getInstance().isConnected());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        tap(info, R.id.userinfo_login_out);
        // Signing out asks for confirmation in a dialog fragment tagged loginOutMessageDialog;
        // only its confirm button signs out.
        dialog(info, "loginOutMessageDialog").findViewById(R.id.dialog_message_confirm_btn).performClick();

        Intent home = next(info);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The backend's session removal and the MQTT shutdown both happen after the screen moves
        // on, so both are awaited together.
        AppTestSupport.waitFor(() -> backend.state.sessions.isEmpty() && !NxtIoT.getInstance().isConnected());
        assertFalse(MyConstants.getUserInfo().isPresent());

        // Starts the home screen from the intent signing out launched, then taps the user tab
        // again: with no user stored, that tap must lead to LoginActivity instead of the profile.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        main.findViewById(R.id.main_bottom_menu_4).performClick();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.fragment_user_info_layout) != null);
        main.findViewById(R.id.fragment_user_info_layout).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void phoneIsChangedAfterAnSmsCheckOfTheOldOne() {
        State.User user = AppTestSupport.signIn(backend, "13800000006");
        UserAccountAndSecurityActivity security = Robolectric.buildActivity(UserAccountAndSecurityActivity.class).setup().get();
        assertTrue(AppTestSupport.describe(security).contains("13800000006"));
        tap(security, R.id.user_info_phone);

        AccountVerificationActivity check = open(security, AccountVerificationActivity.class).get();
        // The first step proves ownership of the old number: the code is the one sent to
        // 13800000006.
        type(check, R.id.account_verification_phone_sms_ed, sentCode(check, R.id.account_verification_get_sms_btn, "13800000006"));
        tap(check, R.id.account_verification_next_btn);

        ChangePhoneActivity change = open(check, ChangePhoneActivity.class).get();
        type(change, R.id.change_phone_phone_ed, "13800000016");
        // The second code goes to the new number, so both numbers are checked by SMS before the
        // change is made.
        type(change, R.id.change_phone_phone_sms_ed, sentCode(change, R.id.change_phone_get_sms_btn, "13800000016"));
        tap(change, R.id.change_phone_complete_btn);

        AppTestSupport.waitFor(change::isFinishing);
        // The backend re-keys the same user object under the new number, so assertSame fails if a
        // copy or a new account was made.
        assertSame(user, backend.state.users.get("13800000016"));
        assertEquals("13800000016", user.phone);
        // The locally stored user info must follow the change without a new sign-in.
        assertEquals("13800000016", MyConstants.getUserInfo().get().getPhone());
    }

    @Test
    public void emailIsBoundThenChangedAfterAPasswordCheck() {
        State.User user = AppTestSupport.signIn(backend, "13800000026");
        // Gives the phone-registered account a known password hash, so the password check later in
        // the test has something to match.
        user.password = MD5Util.encryptPassword("secret12");
        UserAccountAndSecurityActivity security = Robolectric.buildActivity(UserAccountAndSecurityActivity.class).setup().get();
        tap(security, R.id.user_info_email);
        BindingEmailActivity bind = open(security, BindingEmailActivity.class).get();
        // With no email on the account, tapping the email row opens binding directly, with no
        // identity check first.
        type(bind, R.id.binding_email_ed, "gran@example.com");
        type(bind, R.id.binding_email_sms_ed, sentCode(bind, R.id.binding_email_get_sms_btn, "gran@example.com"));
        tap(bind, R.id.binding_email_confirm);
        AppTestSupport.waitFor(bind::isFinishing);
        assertEquals("gran@example.com", user.profile.get("email"));

        // Builds a fresh security screen so it reads the now-bound email; the same tap then leads
        // to the identity check instead of binding.
        security = Robolectric.buildActivity(UserAccountAndSecurityActivity.class).setup().get();
        tap(security, R.id.user_info_email);
        AccountVerificationActivity check = open(security, AccountVerificationActivity.class).get();
        // Switches the identity check from the SMS code to the password field.
        tap(check, R.id.account_verification_switch_module_btn);
        type(check, R.id.account_verification_pwd_ed, "wrong");
        tap(check, R.id.account_verification_next_btn);
        // A wrong password keeps the check screen open and only shows a toast, so the correct
        // password can be typed on the same screen.
        awaitToast("Wrong password");
        type(check, R.id.account_verification_pwd_ed, "secret12");
        tap(check, R.id.account_verification_next_btn);

        changeEmail(check, "gran@example.org", "gran@example.org");
        assertEquals("gran@example.org", user.profile.get("email"));
    }

    @Test
    public void aNewEmailTypedWithATrailingSpaceIsChangedWithTheCodeSentToIt() {
        State.User user = AppTestSupport.signIn(backend, "13800000027");
        // Puts the email on the backend directly, then fetches the profile so the app knows the
        // account already has an email and the tap opens the identity check.
        user.profile.put("email", "gran@example.com");
        AppTestSupport.fetchProfile();
        UserAccountAndSecurityActivity security = Robolectric.buildActivity(UserAccountAndSecurityActivity.class).setup().get();
        tap(security, R.id.user_info_email);
        AccountVerificationActivity check = open(security, AccountVerificationActivity.class).get();
        type(check, R.id.account_verification_phone_sms_ed, sentCode(check, R.id.account_verification_get_sms_btn, "13800000027"));
        tap(check, R.id.account_verification_next_btn);

        // The trailing space is typed but the code is fetched for the trimmed address, and the
        // stored email is checked to be the trimmed one too.
        changeEmail(check, "gran@example.org ", "gran@example.org");
        assertEquals("gran@example.org", user.profile.get("email"));
    }

    @Test
    public void anEmailAccountBindsAPhone() {
        State.User user = signedInEmailAccount("gran@example.com");
        UserAccountAndSecurityActivity security = Robolectric.buildActivity(UserAccountAndSecurityActivity.class).setup().get();
        tap(security, R.id.user_info_phone);

        BindingPhoneActivity bind = open(security, BindingPhoneActivity.class).get();
        type(bind, R.id.binding_phone_ed, "13800000036");
        type(bind, R.id.binding_phone_sms_ed, sentCode(bind, R.id.binding_phone_get_sms_btn, "13800000036"));
        tap(bind, R.id.binding_phone_confirm);
        AppTestSupport.waitFor(bind::isFinishing);
        // Binding a phone to an email account adds the same user under the phone as a key, so it
        // can sign in by either.
        assertSame(user, backend.state.users.get("13800000036"));
        assertEquals("13800000036", MyConstants.getUserInfo().get().getPhone());
    }

    @Test
    public void anEmailAccountResetsItsPasswordWithTheCodeSentToItsEmail() {
        State.User user = signedInEmailAccount("gran@example.com");
        UserAccountAndSecurityActivity security = Robolectric.buildActivity(UserAccountAndSecurityActivity.class).setup().get();
        tap(security, R.id.userinfo_reset_password);

        ResetPasswordActivity reset = open(security, ResetPasswordActivity.class).get();
        // The account has no phone, so the reset code is fetched for its email address.
        type(reset, R.id.reset_pwd_sms_ed, sentCode(reset, R.id.reset_pwd_get_sms_btn, "gran@example.com"));
        type(reset, R.id.reset_pwd_new_ed, "newpass34");
        tap(reset, R.id.reset_pwd_confirm);
        AppTestSupport.waitFor(reset::isFinishing);
        // The backend holds only MD5Util's hash, so the new password is checked by hashing it the
        // same way.
        assertEquals(MD5Util.encryptPassword("newpass34"), user.password);
    }

    @Test
    public void accountIsCancelledOnlyWithTheCodeSentToItsPhone() {
        AppTestSupport.signIn(backend, "13800000046");
        UserAccountAndSecurityActivity security = Robolectric.buildActivity(UserAccountAndSecurityActivity.class).setup().get();
        tap(security, R.id.userinfo_account_cancellation);
        AccountCancellationActivity notice = open(security, AccountCancellationActivity.class).get();
        tap(notice, R.id.account_cancellation_btn);
        AccountVerificationActivity check = open(notice, AccountVerificationActivity.class).get();

        // A made-up code is tried before any is requested; the backend must reject it and keep the
        // account.
        type(check, R.id.account_verification_phone_sms_ed, "123456");
        tap(check, R.id.account_verification_next_btn);
        awaitToast("Wrong verification code");
        assertEquals(1, backend.state.users.size());

        type(check, R.id.account_verification_phone_sms_ed, sentCode(check, R.id.account_verification_get_sms_btn, "13800000046"));
        tap(check, R.id.account_verification_next_btn);
        // With the right code the account is deleted at once and the app goes to LoginActivity,
        // leaving no user or session behind.
        assertEquals(LoginActivity.class.getName(), next(check).getComponent().getClassName());
        assertTrue(backend.state.users.isEmpty());
        assertTrue(backend.state.sessions.isEmpty());
    }

    @Test
    public void anEmailAccountIsCancelledWithTheCodeSentToItsEmail() {
        State.User user = signedInEmailAccount("gran@example.net");
        UserAccountAndSecurityActivity security = Robolectric.buildActivity(UserAccountAndSecurityActivity.class).setup().get();
        tap(security, R.id.userinfo_account_cancellation);
        AccountCancellationActivity notice = open(security, AccountCancellationActivity.class).get();
        tap(notice, R.id.account_cancellation_btn);
        AccountVerificationActivity check = open(notice, AccountVerificationActivity.class).get();

        // An email account has no phone, so the code for the same SMS field is sent to its email.
        type(check, R.id.account_verification_phone_sms_ed, sentCode(check, R.id.account_verification_get_sms_btn, "gran@example.net"));
        tap(check, R.id.account_verification_next_btn);
        assertEquals(LoginActivity.class.getName(), next(check).getComponent().getClassName());
        // Checked by value, because the account may be keyed by its email rather than a phone
        // number.
        assertFalse(backend.state.users.containsValue(user));
    }

    @Test
    public void terminalsAreListedRenamedAndSignedOut() {
        State.User user = AppTestSupport.signIn(backend, "13800000007");
        // Opens a second session for the same user, so the list holds the phone's own session and
        // one other; loginDevice is the name the list shows for it.
        State.Session tablet = backend.signIn(user);
        tablet.loginDevice = "Android33";
        ActivityController<TerminalManagementActivity> terminals = Robolectric.buildActivity(TerminalManagementActivity.class).setup();
        RecyclerView list = terminals.get().findViewById(R.id.terminal_management_rv);
        // Rows come from an asynchronous fetch, so the name has to appear before the list is
        // searched.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(terminals.get()).contains("Android33"));

        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_terminal_management_name);
            // Rows without a name view give null and are passed over; only the row showing
            // Android33 is tapped, which opens the rename dialog.
            if (name != null && name.getText().toString().equals("Android33")) {
                list.getChildAt(i).performClick();
            }
        }
        Dialog rename = dialog(terminals.get(), "editTerminalDialog");
        ((EditText) rename.findViewById(R.id.dialog_message_content_ed)).setText("Kitchen tablet");
        rename.findViewById(R.id.dialog_message_confirm_btn).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(terminals.get()).contains("Kitchen tablet"));
        // The new name is kept locally in MMKV under Terminal_Manage_Device_Name, in a string that
        // holds the tablet session's clientId.
        assertTrue(MMKVUtil.getInstance().getString("Terminal_Manage_Device_Name", "").contains(tablet.clientId));

        tap(terminals.get(), R.id.toolbar_right_tv);
        TerminalManagementEditActivity edit = open(terminals.get(), TerminalManagementEditActivity.class).get();
        tap(edit, R.id.terminal_management_edit_select_all);
        tap(edit, R.id.terminal_management_edit_delete);
        dialog(edit, "deleteTerminalDialog").findViewById(R.id.dialog_message_confirm_btn).performClick();
        // Select-all leaves the phone's own session out, so deleting removes only the tablet's and
        // the one left is keyed by this app's token.
        AppTestSupport.waitFor(() -> backend.state.sessions.size() == 1);
        assertTrue(backend.state.sessions.containsKey(MyConstants.token));

        // The delete request shows a loading view; tapping again before it closes would be taken
        // by that view instead of the delete button.
        AppTestSupport.waitFor(() -> !LoadingUtil.isShowing());
        // Nothing is selected after the delete, so the button only shows a toast asking for a
        // selection.
        tap(edit, R.id.terminal_management_edit_delete);
        assertEquals(edit.getString(R.string.please_select_delete_item), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatIsUnboundAndBindingAgainAsksForWechat() {
        State.User user = backend.addUser("13800000008", MD5Util.encryptPassword("secret12"));
        // The backend profile starts with a WeChat id, so the screen opens in its bound state
        // showing the unbind label.
        user.profile.put("wechatId", "wx-gran");
        UserSteps.signIn("13800000008", "secret12");
        ThirdPartyAccountManagementActivity wechat = Robolectric.buildActivity(ThirdPartyAccountManagementActivity.class).setup().get();
        assertTrue(AppTestSupport.describe(wechat).contains(wechat.getString(R.string.unbind)));

        tap(wechat, R.id.wechat_account_management_btn);
        // Unbinding is asynchronous; the label turning to bind shows the backend call came back.
        AppTestSupport.waitFor(() -> AppTestSupport.describe(wechat).contains(wechat.getString(R.string.bind)));
        assertFalse(user.profile.containsKey("wechatId"));
        // The local user info is refreshed after the backend change, so its WeChat id is awaited
        // separately.
        AppTestSupport.waitFor(() -> MyConstants.getUserInfo().get().getWechatId() == null);

        tap(wechat, R.id.wechat_account_management_btn);
        // Binding needs the WeChat app, which the test environment does not have, so the toast
        // asking to install it is where this flow ends.
        assertEquals(wechat.getString(R.string.please_install_wechat), ShadowToast.getTextOfLatestToast());
    }
}
