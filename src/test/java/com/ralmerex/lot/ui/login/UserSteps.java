package com.ralmerex.lot.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.LoadingUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/**
 * What a user does on the account screens, for the tests of the sign-in and account jobs.
 */
public final class UserSteps {

    private UserSteps() {
    }

    /**
     * Forgets the loading dialog that a screen of an earlier test, never paused, still holds
     * (the app drops it in onPause).
     */
    public static void freshScreens() {
        LoadingUtil.destory();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * A tap some time after the last one, so that the screens' double-tap guard lets it through.
     */
    public static void tap(Activity screen, int id) {
        AppTestSupport.allowTap();
        screen.findViewById(id).performClick();
    }

    /**
     * The dialog the screen shows under this tag, once it shows.
     */
    public static Dialog dialog(FragmentActivity screen, String tag) {
        AppTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * Signs in on the login screen with an account name (phone or e-mail) and password, as the
     * user does after a logged-out tap.
     */
    public static void signIn(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone_ed, name);
        type(login, R.id.login_pwd_ed, password);
        ((CheckBox) login.findViewById(R.id.login_register_agreement_cb)).setChecked(true);
        tap(login, R.id.login_btn);
        next(login);
    }

    /**
     * The screen that this one starts next, once it has.
     */
    public static Intent next(Activity screen) {
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The screen that this one starts next, opened with the intent it was given.
     */
    public static <T extends Activity> ActivityController<T> open(Activity screen, Class<T> type) {
        Intent intent = next(screen);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    public static void awaitToast(String text) {
        AppTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
