/*
 * A single test points ApiImp at the backend, signs a user in to get a session and drives
 * SplashPresenter with a dynamic proxy as its view and Screen as its lifecycle provider. The proxy
 * answers getActivityContext with the application and records each refreshToken(success, message)
 * call into calls, and await pumps the main looper until a call arrives. After the first refresh
 * the test checks the token kept in MyConstants and the tokens kept through MMKVUtil, then clears
 * calls and repeats with a token the backend never issued.
 */
package com.ralmerex.lot.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.utils.MMKVUtil;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import backend.State;

/**
 * Restoring the session at launch: the stored refresh token buys a new access token, which is kept
 * with the IoT auth code; a refresh token the backend no longer knows is reported as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    /**
     * Filled by the proxy view with one "success message" string per refreshToken call, so an
     * empty list means no result has arrived yet.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Runs queued main-thread work and yields to other threads until a call is recorded or ten
     * seconds pass; on timeout it returns quietly, leaving calls empty so the next assertion
     * fails.
     */
    private void await() {
        long end = System.currentTimeMillis() + 10_000;
        while (calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void refreshTokenRenewsTheStoredSession() throws Exception {
        BackendStandIn backend = BackendStandIn.shared();
        // The base URL is set before the presenter is built, so its refresh request goes to this
        // backend.
        ApiImp.APPBASEBUSINESSURL = backend.baseUrl();
        backend.reset();
        State.Session session = backend.signIn(backend.addUser("13800138000", "pw"));
        // The old token is kept to show that the refresh issued a different one.
        String oldToken = session.token;
        SplashContact.View view = (SplashContact.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SplashContact.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getActivityContext")) {
                        return RuntimeEnvironment.getApplication();
                    }
                    if (method.getName().equals("refreshToken")) {
                        // Joining both arguments with a space turns a success with an empty
                        // message into "true ", the exact string the first assertion expects.
                        calls.add(args[0] + " " + args[1]);
                    }
                    // Every other view method, including the void ones, gets null.
                    return null;
                });
        SplashPresenter presenter = new SplashPresenter(new Screen(), view);

        presenter.refreshToken(session.refreshToken);
        await();

        assertEquals(List.of("true "), calls);
        assertEquals(session.token, MyConstants.token);
        assertEquals(session.token, MMKVUtil.getInstance().getString("Token_KEY", ""));
        assertEquals(session.authCode, MMKVUtil.getInstance().getString("Token_Ali_Login_AuthCode", ""));
        assertEquals(false, session.token.equals(oldToken));

        calls.clear();
        presenter.refreshToken("unknown");
        await();
        // The backend's own message comes through as the second argument, with false as the first.
        assertEquals(List.of("false Please sign in again"), calls);
    }

    /**
     * A lifecycle provider that stays at RESUME: nothing ever emits another event, so streams
     * bound through it are never cut short while the request runs.
     */
    private static class Screen implements LifecycleProvider<ActivityEvent> {
        /**
         * createDefault hands RESUME to every subscriber at once, so RxLifecycle sees a resumed
         * screen from the start.
         */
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
}
