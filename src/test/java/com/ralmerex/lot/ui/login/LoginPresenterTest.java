package com.ralmerex.lot.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralmerex.lot.bean.LoginRequestBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.utils.GsonUtil;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import backend.State;

/**
 * Signing in against the backend stand-in: what the login presenter keeps of the session and the
 * profile, and which way it sends the screen on (home, or set a first password).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    private BackendStandIn backend;
    /**
     * Each entry is a view method's name followed, when it had arguments, by a space and its first
     * argument, for example "showLoadingDialog true".
     */
    private final List<String> calls = new ArrayList<>();
    private LoginPresenter presenter;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.shared();
        ApiImp.APPBASEBUSINESSURL = backend.baseUrl();
        backend.reset();
        // The token is cleared both in memory and in MMKV so that a session from an earlier test
        // cannot pass the checks.
        MyConstants.token = "";
        MMKVUtil.getInstance().putString("Token_KEY", "");
        MMKVUtil.getInstance().putString("User_Info_Key", "");
        LoginContract.View view = (LoginContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LoginContract.View.class}, (proxy, method, args) -> {
                    // The presenter needs a Context from its view; the application context serves
                    // here.
                    if (method.getName().equals("getActivityContext")) {
                        return RuntimeEnvironment.getApplication();
                    }
                    // Only login*, getSMSCode and showLoadingDialog calls are recorded; every
                    // call, recorded or not, gets null back from the proxy.
                    if (method.getName().startsWith("login") || method.getName().equals("getSMSCode") || method.getName().equals("showLoadingDialog")) {
                        calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    }
                    return null;
                });
        // Screen's lifecycle never leaves RESUME, so the RxLifecycle bindings never cut off a
        // request mid-test.
        presenter = new LoginPresenter(new Screen(), view);
    }

    /**
     * Polls for up to 10 s, idling the main looper so results posted there run, and yields so that
     * background threads can progress; on timeout it returns quietly and the assertions that
     * follow fail instead.
     */
    private void await(String call) {
        long end = System.currentTimeMillis() + 10_000;
        while (!calls.contains(call) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /**
     * Any field passed as null is set to null, as the password in the SMS sign-in.
     */
    private static LoginRequestBean request(String phone, String password, String code) {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setPhone(phone);
        bean.setPassword(password);
        bean.setCode(code);
        return bean;
    }

    @Test
    public void passwordSignInKeepsTheSessionAndTheProfile() {
        State.User user = backend.addUser("13800138000", "pw");

        presenter.loginByPwd(request("13800138000", "pw", null));
        // The closing of the loading dialog is the last view call of a sign-in, so waiting for it
        // waits for the whole request.
        await("showLoadingDialog false");

        // "loginByPhone false" is the home-screen case; the SMS test below gets true for an
        // account that still needs a first password.
        assertEquals(List.of("showLoadingDialog true", "loginByPhone false", "showLoadingDialog false"), calls);
        State.Session session = backend.state.sessions.get(MyConstants.token);
        assertEquals(user, session.user);
        assertEquals(MyConstants.token, MMKVUtil.getInstance().getString("Token_KEY", ""));
        assertEquals(session.refreshToken, MMKVUtil.getInstance().getString("Refresh_Token_KEY", ""));
        UserInfoBean profile = GsonUtil.toClass(MMKVUtil.getInstance().getString("User_Info_Key", ""), UserInfoBean.class);
        assertEquals(user.uuid, profile.getUserUuid());
        assertEquals("13800138000", MMKVUtil.getInstance().getString("Last_Login_Success_Phone", ""));

        // A refused password keeps nothing and only closes the loading dialog.
        calls.clear();
        String kept = MyConstants.token;
        presenter.loginByPwd(request("13800138000", "wrong", null));
        await("showLoadingDialog false");
        assertEquals(List.of("showLoadingDialog true", "showLoadingDialog false"), calls);
        // Still exactly one session: the refused password opened none and left the stored token as
        // it was.
        assertEquals(1, backend.state.sessions.size());
        assertEquals(kept, MMKVUtil.getInstance().getString("Token_KEY", ""));
    }

    @Test
    public void smsSignInOfAnAccountWithoutPasswordAsksForOne() {
        presenter.getSMSCode("13900139000");
        await("getSMSCode");
        // Cleared so that only the sign-in's own calls remain to be checked.
        calls.clear();

        presenter.loginByPhone(request("13900139000", null, backend.lastSmsCode("13900139000")));
        await("loginByPhone true");

        // calls.toString() is the failure message, so a failure shows what was recorded.
        assertTrue(calls.toString(), calls.contains("loginByPhone true"));
        assertEquals("13900139000", MMKVUtil.getInstance().getString("Last_Login_Success_Phone", ""));
    }

    @Test
    public void loginHistoryKeepsTheFiveLatestNamesWithoutRepeats() {
        MMKVUtil.getInstance().putString("Login_History_user_name", "");
        // Trace: a to f give the newest-first list f, e, d, c, b once cut to five; adding c again
        // moves it to the front with no repeat, giving c, f, e, d, b.
        for (String name : new String[]{"a", "b", "c", "d", "e", "f", "c"}) {
            presenter.addLoginHistoryData(name);
        }
        assertEquals(List.of("c", "f", "e", "d", "b"), presenter.getLoginHistoryData());
    }

    /**
     * A BehaviorSubject replays RESUME to each subscriber, and nothing emits a later event, so
     * both bindings stay open for the whole test.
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
}
