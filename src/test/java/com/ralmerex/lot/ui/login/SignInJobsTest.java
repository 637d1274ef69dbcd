package com.ralmerex.lot.ui.login;

import static com.ralmerex.lot.ui.login.UserSteps.awaitToast;
import static com.ralmerex.lot.ui.login.UserSteps.next;
import static com.ralmerex.lot.ui.login.UserSteps.open;
import static com.ralmerex.lot.ui.login.UserSteps.tap;
import static com.ralmerex.lot.ui.login.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.register.RegisterActivity;
import com.ralmerex.lot.ui.set_password.SetUserPasswordActivity;
import com.ralmerex.lot.ui.user.reset_password.ResetPasswordActivity;
import com.ralmerex.lot.utils.MD5Util;
import com.ralmerex.lot.utils.view.LoadingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import backend.BackendStandIn;
import backend.State;

/**
 * The sign-in jobs through their screens, against the backend stand-in: signing in (password, SMS code
 * and a first password, WeChat), registering, resetting the password.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        UserSteps.freshScreens();
    }

    /**
     * Ticks the agreement box; without it the sign-in button only shows the login_agreement toast,
     * as the mistakes test shows.
     */
    private LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.login_register_agreement_cb)).setChecked(true);
        return login;
    }

    private String requestCode(LoginActivity login, String phone) {
        type(login, R.id.login_phone_ed, phone);
        tap(login, R.id.login_get_sms_btn);
        AppTestSupport.waitFor(() -> backend.lastSmsCode(phone) != null);
        return backend.lastSmsCode(phone);
    }

    @Test
    public void loggedOutTapAsksToSignInAndThePasswordLeadsHome() {
        // Stored as the hash of "secret123", so the plain password typed below has to match it.
        State.User user = backend.addUser("13800138000", MD5Util.encryptPassword("secret123"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_menu_4).performClick();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.fragment_user_info_layout) != null);
        // Signed out, a tap on the user info area opens the login screen.
        main.findViewById(R.id.fragment_user_info_layout).performClick();

        LoginActivity login = open(main, LoginActivity.class).get();
        type(login, R.id.login_phone_ed, "13800138000");
        type(login, R.id.login_pwd_ed, "secret123");
        ((CheckBox) login.findViewById(R.id.login_register_agreement_cb)).setChecked(true);
        tap(login, R.id.login_btn);

        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals(user.uuid, MyConstants.getUserInfo().get().getUserUuid());
        assertEquals(user, backend.state.sessions.get(MyConstants.token).user);
    }

    @Test
    public void smsSignInOfANewPhoneAsksForAFirstPassword() {
        LoginActivity login = loginScreen();
        // Switches to SMS sign-in; the code goes in its own field, while the phone stays in
        // login_phone_ed, where requestCode types it.
        tap(login, R.id.login_switch_module_btn);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_phone_sms_layout).getVisibility());
        type(login, R.id.login_phone_sms_ed, requestCode(login, "13900139000"));
        tap(login, R.id.login_btn);

        SetUserPasswordActivity setPassword = open(login, SetUserPasswordActivity.class).get();
        // "short1" has six characters, under eight, so the screen only shows pwd_less_8 and stays
        // open.
        type(setPassword, R.id.set_user_pwd_ed, "short1");
        tap(setPassword, R.id.set_user_pwd_confirm);
        assertEquals(setPassword.getString(R.string.pwd_less_8), ShadowToast.getTextOfLatestToast());
        type(setPassword, R.id.set_user_pwd_ed, "newpass12");
        tap(setPassword, R.id.set_user_pwd_confirm);

        assertEquals(MainActivity.class.getName(), next(setPassword).getComponent().getClassName());
        assertEquals(MD5Util.encryptPassword("newpass12"), backend.state.users.get("13900139000").password);
    }

    @Test
    public void signInMistakesShowTheScreensOwnMessages() {
        // Built without loginScreen, so the agreement box is left unticked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone_ed, "13800138000");
        type(login, R.id.login_pwd_ed, "secret123");
        tap(login, R.id.login_btn);
        assertEquals(login.getString(R.string.login_agreement), ShadowToast.getTextOfLatestToast());

        // WeChat isn't installed here: the screen says so and stays open for another way in.
        ((CheckBox) login.findViewById(R.id.login_register_agreement_cb)).setChecked(true);
        tap(login, R.id.login_by_wechat);
        assertEquals(login.getString(R.string.please_install_wechat), ShadowToast.getTextOfLatestToast());
        // The loading layout stays GONE, so no sign-in attempt is under way after the WeChat
        // refusal.
        assertEquals(View.GONE, login.findViewById(R.id.include_login_loading_layout).getVisibility());

        // A code that was never sent to this phone is refused.
        tap(login, R.id.login_switch_module_btn);
        type(login, R.id.login_phone_sms_ed, "123456");
        tap(login, R.id.login_btn);
        awaitToast("Wrong verification code");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(backend.state.sessions.isEmpty());
    }

    @Test
    public void registeringTakesOnlyTheCodeSentToThatPhone() {
        LoginActivity login = loginScreen();
        tap(login, R.id.toolbar_right_tv);
        RegisterActivity register = open(login, RegisterActivity.class).get();
        type(register, R.id.register_phone_ed, "13700137000");
        tap(register, R.id.register_get_sms_btn);
        AppTestSupport.waitFor(() -> backend.lastSmsCode("13700137000") != null);
        type(register, R.id.register_phone_sms_ed, backend.lastSmsCode("13700137000"));
        type(register, R.id.register_pwd_ed, "abcdefg12");
        ((CheckBox) register.findViewById(R.id.register_agreement_cb)).setChecked(true);

        // The phone is changed after the code went to 13700137000, so registering 13700137001 with
        // it fails and no user is made.
        type(register, R.id.register_phone_ed, "13700137001");
        tap(register, R.id.register_confirm);
        awaitToast("Wrong verification code");
        assertTrue(backend.state.users.isEmpty());

        // Back to the phone the code was sent to, the same form registers and leads home.
        type(register, R.id.register_phone_ed, "13700137000");
        tap(register, R.id.register_confirm);
        assertEquals(MainActivity.class.getName(), next(register).getComponent().getClassName());
        assertEquals(MD5Util.encryptPassword("abcdefg12"), backend.state.users.get("13700137000").password);
        assertEquals("13700137000", MyConstants.getUserInfo().get().getPhone());
    }

    @Test
    public void registeringThatTheServerAcceptsWithoutDataClosesTheLoadingDialog() throws Exception {
        // Reads the private routes map by reflection to keep the real register handler, which the
        // finally block puts back.
        Field routes = BackendStandIn.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendStandIn.Route register = ((Map<String, BackendStandIn.Route>) routes.get(backend)).get("POST iot/client/user/account/register");
        // The register call now succeeds with null data.
        backend.route("POST iot/client/user/account/register", call -> BackendStandIn.ok(null));
        try {
            LoginActivity login = loginScreen();
            tap(login, R.id.toolbar_right_tv);
            RegisterActivity screen = open(login, RegisterActivity.class).get();
            type(screen, R.id.register_phone_ed, "13700137002");
            tap(screen, R.id.register_get_sms_btn);
            // Waits for the code request's loading dialog to close, so the dialog asserted after
            // the register tap is the register's own.
            AppTestSupport.waitFor(() -> !LoadingUtil.isShowing());
            type(screen, R.id.register_phone_sms_ed, backend.lastSmsCode("13700137002"));
            type(screen, R.id.register_pwd_ed, "abcdefg12");
            ((CheckBox) screen.findViewById(R.id.register_agreement_cb)).setChecked(true);
            tap(screen, R.id.register_confirm);
            // The dialog shows as soon as the tap is handled, before the answer arrives.
            assertTrue(LoadingUtil.isShowing());
            // The test passes only if the dialog closes even though the answer carried no data.
            AppTestSupport.waitFor(() -> !LoadingUtil.isShowing());
        } finally {
            backend.route("POST iot/client/user/account/register", register);
        }
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        State.User user = backend.addUser("13600136000", MD5Util.encryptPassword("oldpass12"));
        LoginActivity login = loginScreen();
        tap(login, R.id.login_forget_pwd_btn);
        ResetPasswordActivity reset = open(login, ResetPasswordActivity.class).get();
        type(reset, R.id.reset_pwd_phone_ed, "13600136000");
        tap(reset, R.id.reset_pwd_get_sms_btn);
        AppTestSupport.waitFor(() -> backend.lastSmsCode("13600136000") != null);
        type(reset, R.id.reset_pwd_sms_ed, backend.lastSmsCode("13600136000"));
        type(reset, R.id.reset_pwd_new_ed, "newpass34");
        tap(reset, R.id.reset_pwd_confirm);

        AppTestSupport.waitFor(reset::isFinishing);
        assertEquals(MD5Util.encryptPassword("newpass34"), user.password);
    }
}
