/*
 * Checks AlbumPresenter.getImages by writing files into FileUtil.LAN_Album with chosen sizes and
 * modified times, capturing the map the presenter hands to its view, and asserting the day keys
 * and their order. The view is a dynamic proxy that keeps only the argument of getImages and
 * returns null for every other call. The presenter delivers later, so the test polls the main
 * looper until the map arrives or 10 s pass.
 */
package com.ralmerex.lot.ui.album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralmerex.lot.ui.album.adapter.AlbumBean;
import com.ralmerex.lot.utils.FileUtil;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The album's picture tab: the snapshots in the album folder come grouped by day, the latest day
 * first and the latest picture first within it; videos and near-empty files stay out.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPresenterTest {

    /**
     * Set by the proxy when the presenter delivers; it stays null until then, which the polling
     * loop waits on.
     */
    private Map<String, List<AlbumBean>> shown;

    /**
     * Writes the given number of zero bytes and sets the modified time to that day and hour of May
     * 2024 in the default time zone, with minutes and seconds at 0.
     */
    private static void snapshot(String name, int bytes, int day, int hour) throws Exception {
        File file = new File(FileUtil.LAN_Album, name);
        Files.write(file.toPath(), new byte[bytes]);
        Calendar time = Calendar.getInstance();
        time.set(2024, Calendar.MAY, day, hour, 0, 0);
        file.setLastModified(time.getTimeInMillis());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void groupsPicturesByDayNewestFirst() throws Exception {
        new File(FileUtil.LAN_Album).mkdirs();
        snapshot("morning.jpeg", 100, 1, 10);
        snapshot("noon.jpeg", 100, 1, 12);
        snapshot("later.jpeg", 100, 3, 9);
        // Only 5 bytes: expected to be left out as near-empty.
        snapshot("broken.jpeg", 5, 3, 10);
        // A recording in the album folder must not appear on the picture tab.
        snapshot("clip.mp4", 100, 3, 11);
        AlbumContract.View view = (AlbumContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{AlbumContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getImages")) {
                        shown = (Map<String, List<AlbumBean>>) args[0];
                    }
                    return null;
                });

        // The first constructor argument is null; only the view proxy takes part.
        new AlbumPresenter(null, view).getImages();
        long end = System.currentTimeMillis() + 10_000;
        // Idles the main looper every 10 ms so the posted result reaches the proxy.
        while (shown == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<String> days = new ArrayList<>(shown.keySet());
        // The keys are read straight from the map, so the map itself must keep 3 May ahead of 1
        // May.
        assertEquals(Arrays.asList("2024-05-03", "2024-05-01"), days);
        assertEquals("later.jpeg", shown.get("2024-05-03").get(0).getName());
        // later.jpeg is the only 3 May entry left, since broken.jpeg and clip.mp4 are dropped.
        assertEquals(1, shown.get("2024-05-03").size());
        // Within 1 May, noon (12:00) must come before morning (10:00).
        assertEquals(Arrays.asList("noon.jpeg", "morning.jpeg"),
                Arrays.asList(shown.get("2024-05-01").get(0).getName(), shown.get("2024-05-01").get(1).getName()));
    }
}
