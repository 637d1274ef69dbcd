package com.ralmerex.lot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.MMKVUtil;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import backend.State;

/**
 * What the tests of the jobs share: the backend stand-in with the app pointed at it, a signed-in
 * session kept the way the app keeps it after signing in, waiting for the app's background work,
 * and a text picture of a screen.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * The shared backend stand-in, emptied, with the app's hosts pointed at it, no session, and the
     * app's MQTT client of an earlier test disconnected.
     */
    public static BackendStandIn backend() throws Exception {
        NxtIoT.getInstance().disconnect();
        freshBus();
        BackendStandIn backend = BackendStandIn.shared();
        backend.reset();
        ApiImp.APPBASEBUSINESSURL = backend.baseUrl();
        MyConstants.token = "";
        Field userInfo = MyConstants.class.getDeclaredField("userInfo");
        userInfo.setAccessible(true);
        userInfo.set(null, null);
        return backend;
    }

    /**
     * Lets the next tap through the app's guard, which drops taps within 500 ms of the last one
     * (another test's included).
     */
    public static void allowTap() {
        try {
            Field last = ClickTooQucik.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A test's main-thread deliveries that EventBus has queued when the test ends are dropped with
     * the looper's queue, and its main poster would wait for them for good, delivering nothing on
     * the main thread again: the next getDefault() builds a new bus.
     */
    static void freshBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A new account signed in as the app leaves it after a sign-in: privacy agreed, token pair and
     * profile stored, the profile fetched from the backend through the app's own ApiImp.
     */
    public static State.User signIn(BackendStandIn backend, String phone) {
        State.User user = backend.addUser(phone, "secret1");
        State.Session session = backend.signIn(user);
        MMKVUtil.getInstance().putBoolean("Agree_Privacy_Policy", true);
        MMKVUtil.getInstance().putString("Token_KEY", session.token);
        MMKVUtil.getInstance().putString("Refresh_Token_KEY", session.refreshToken);
        MyConstants.token = session.token;
        fetchProfile();
        return user;
    }

    /**
     * Fetches the signed-in account's profile from the backend through the app's own ApiImp and
     * keeps it in MMKV, as the app does after a sign-in.
     */
    public static void fetchProfile() {
        AtomicBoolean done = new AtomicBoolean();
        ApiImp.getInstanceByBusiness().getUserInfo(null, RxLifecycle.bind(Observable.never()), new IApiSubscriberCallBack<BaseApiResultData<UserInfoBean>>() {
            @Override
            public void onNext(BaseApiResultData<UserInfoBean> data) {
                MMKVUtil.getInstance().putString("User_Info_Key", data.getData().toString());
                MyConstants.refreshUserInfo();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                throw new AssertionError(errorResponse.getMessage());
            }

            @Override
            public void onCompleted() {
                done.set(true);
            }
        });
        waitFor(done::get);
    }

    /**
     * Runs the main looper, its clock going on in small steps so that layout and timers run, until
     * the condition holds; the app's requests run on Rx's io threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shown view whose text is the given one, or null.
     */
    public static TextView text(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The screen as text: the activity, each dialog over it, and the visible text of each.
     */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        texts(activity.getWindow().getDecorView(), out);
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    out.append("dialog ").append(fragment.getClass().getSimpleName()).append('\n');
                    texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), out);
                }
            }
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
