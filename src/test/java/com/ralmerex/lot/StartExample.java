package com.ralmerex.lot;

import com.ralmerex.lot.ui.splash.AppStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, as a phone does it: with the backend stand-in running and the app pointed at it,
 * Robolectric creates MyApplication from the manifest and starts the launcher activity; the screen
 * it reaches is printed. Run it with `mvn -B -q test -Dtest=StartExample` (surefire's default
 * includes leave it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        AppTestSupport.backend();
        AppStartActivity launcher = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        AppTestSupport.waitFor(() -> true);
        System.out.println(AppTestSupport.describe(launcher));
    }
}
