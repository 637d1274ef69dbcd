package com.ralmerex.lot.ui.main.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.HomeMessageSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.help.DeviceOfflineHelpActivity;
import com.ralmerex.lot.ui.flow_4G.detail.Flow4GDetailActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.main.device.adapter.DeviceFragmentAdapter;
import com.ralmerex.lot.ui.main.device.custom_sort.DeviceFragmentCustomSortActivity;
import com.ralmerex.lot.ui.main.device.custom_sort.adapter.DeviceCustomSortAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.State;

/**
 * The home tab: device cards with their state and shortcuts (4G card, offline help),
 * a device put on top, the grid and its next page on scrolling, and the order the user picks (online first, or a
 * custom order dragged into place), kept by the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFragmentTest {

    @After
    public void endMqtt() throws Exception {
        HomeMessageSupport.endMqtt();
    }

    /**
     * Reads the adapter's data, not the laid-out views, so rows scrolled out of sight still count.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (IotDeviceInfoBean device : ((DeviceFragmentAdapter) list.getAdapter()).getData()) {
            names.add(device.getNickname());
        }
        return names;
    }

    @Test
    public void offline4GCardOpensItsCardAndStaysOnTopOnceTopped() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        backend.addDevice(user, "cam-1", "Front door", 2);
        Map<String, Object> garage = backend.addDevice(user, "cam-2", "Garage", 2);
        // Garage is made offline, with an ICCID, expriation_4g of -1 and a G4 networking capacity;
        // its card then offers the 4G button, not offline help.
        garage.put("online", false);
        garage.put("iccid", "8986001");
        garage.put("expriation_4g", -1);
        garage.put("newModelCapacity", Map.of("networkingType", Map.of("G4", 1)));
        MainActivity main = HomeMessageSupport.main("Garage");
        RecyclerView list = main.findViewById(R.id.fragment_device_rv);
        View card = HomeMessageSupport.row(list, "Garage");
        // The online card keeps its offline layout hidden.
        assertEquals(View.GONE, HomeMessageSupport.row(list, "Front door").findViewById(R.id.item_fragment_device_off_line_layout).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.item_fragment_device_off_line_help_btn).getVisibility());

        HomeMessageSupport.tap(card.findViewById(R.id.item_fragment_device_off_line_4g_btn));
        AppTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Flow4GDetailActivity.class.getName(), next.getComponent().getClassName());
        // The 4G screen gets the card's ICCID in a Flow4GInfoBean under "KEY_DATA".
        assertEquals("8986001", ((Flow4GInfoBean) next.getSerializableExtra("KEY_DATA")).getIccid());

        HomeMessageSupport.tap(card.findViewById(R.id.item_fragment_device_topping_btn));
        AppTestSupport.waitFor(() -> names(list).get(0).equals("Garage"));
        EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
        AppTestSupport.waitFor(() -> !((SwipeRefreshLayout) main.findViewById(R.id.fragment_device_refresh)).isRefreshing());
        assertEquals(Arrays.asList("Garage", "Front door"), names(list));
        assertTrue((Integer) garage.get("topTime") > 0);
    }

    @Test
    public void offlineHelpThenOnlineFirstAndACustomOrderAreAskedOfTheBackend() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        // Porch is made offline, so its card shows the offline help button tapped below.
        backend.addDevice(user, "cam-1", "Porch", 2).put("online", false);
        backend.addDevice(user, "cam-2", "Hall", 2);
        backend.addDevice(user, "cam-3", "Yard", 2);
        MainActivity main = HomeMessageSupport.main("Porch");
        RecyclerView list = main.findViewById(R.id.fragment_device_rv);
        HomeMessageSupport.tap(HomeMessageSupport.row(list, "Porch").findViewById(R.id.item_fragment_device_off_line_help_btn));
        // The help screen is built from the intent the main screen started.
        DeviceOfflineHelpActivity help = Robolectric.buildActivity(DeviceOfflineHelpActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(AppTestSupport.describe(help).contains(help.getString(R.string.device_detail_offline_help)));
        View sort = main.findViewById(R.id.fragment_device_list_show_style_btn);

        HomeMessageSupport.tap(sort);
        // Online first: Porch, Hall, Yard becomes Hall, Yard, Porch, with the offline Porch last.
        HomeMessageSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_device_fragment_sort_online));
        AppTestSupport.waitFor(() -> names(list).equals(Arrays.asList("Hall", "Yard", "Porch")));

        HomeMessageSupport.tap(sort);
        HomeMessageSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_device_fragment_sort_custom));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceFragmentCustomSortActivity.class.getName(), next.getComponent().getClassName());
        DeviceFragmentCustomSortActivity custom = Robolectric.buildActivity(DeviceFragmentCustomSortActivity.class, next).setup().get();
        RecyclerView customList = custom.findViewById(R.id.device_fragment_custom_sort_rv);
        AppTestSupport.waitFor(() -> customList.getAdapter() != null);
        ((DeviceCustomSortAdapter) customList.getAdapter()).onItemMove(2, 0);
        // The toolbar's right button saves the order; the wait below needs both the custom screen
        // finished and the home list reordered.
        HomeMessageSupport.tap(custom.findViewById(R.id.toolbar_right_tv));

        AppTestSupport.waitFor(() -> custom.isFinishing() && names(list).equals(Arrays.asList("Yard", "Porch", "Hall")));
    }

    @Test
    public void inTheGridScrollingToTheEndLoadsTheNextPage() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        // Twelve devices, but the first load holds only ten, as the size check below shows.
        for (int i = 1; i <= 12; i++) {
            backend.addDevice(user, "cam-" + i, "Camera " + i, 2);
        }
        MainActivity main = HomeMessageSupport.main("Camera 1");
        RecyclerView list = main.findViewById(R.id.fragment_device_rv);
        assertEquals(10, names(list).size());
        HomeMessageSupport.tap(main.findViewById(R.id.fragment_device_list_show_style_btn));
        // The small view is the grid, where Camera 1 and Camera 2 share a top, so they sit side by
        // side, and a card's bottom menu is hidden.
        HomeMessageSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_device_fragment_sort_view_small));
        AppTestSupport.waitFor(() -> HomeMessageSupport.row(list, "Camera 2") != null);
        View first = HomeMessageSupport.row(list, "Camera 1");
        assertEquals(first.getTop(), HomeMessageSupport.row(list, "Camera 2").getTop());
        assertEquals(View.GONE, first.findViewById(R.id.item_fragment_device_bottom_menu_layout).getVisibility());

        // Scrolling to the last loaded row makes the list ask for the next page, which brings the
        // count from 10 to 12.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(() -> names(list).size() == 12);
        assertEquals("Camera 12", names(list).get(11));
    }

    @Test
    public void customOrderAsksAgainForANextPageThatFailed() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        // Twenty-one devices, so the custom list has one more row to ask for at start 20.
        for (int i = 1; i <= 21; i++) {
            backend.addDevice(user, "cam-" + i, "Camera " + i, 2);
        }
        Field routes = BackendStandIn.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendStandIn.Route pages = ((Map<String, BackendStandIn.Route>) routes.get(backend)).get("POST iot/client/device/subscribed/simpleness_new");
        AtomicBoolean failed = new AtomicBoolean();
        // Only the first request at start 20 fails, with 500 "Busy"; getAndSet lets every later
        // call through to the real handler.
        backend.route("POST iot/client/device/subscribed/simpleness_new", call -> call.intParam("start", 0) == 20 && !failed.getAndSet(true) ? BackendStandIn.fail(500, "Busy") : pages.answer(call));
        try {
            DeviceFragmentCustomSortActivity custom = HomeMessageSupport.open(DeviceFragmentCustomSortActivity.class, null);
            RecyclerView list = custom.findViewById(R.id.device_fragment_custom_sort_rv);
            AppTestSupport.waitFor(() -> list.getAdapter() != null);
            // Scrolling to the end asks for the page at start 20, and the failure shows as the
            // toast "Busy".
            list.smoothScrollToPosition(20);
            AppTestSupport.waitFor(() -> "Busy".equals(ShadowToast.getTextOfLatestToast()));

            // Back at the top, the test waits until the list can't scroll up before scrolling down
            // again, so the list asks once more for the page that failed and ends with all 21
            // devices.
            list.scrollToPosition(0);
            AppTestSupport.waitFor(() -> !list.canScrollVertically(-1));
            list.smoothScrollToPosition(20);
            AppTestSupport.waitFor(() -> ((DeviceCustomSortAdapter) list.getAdapter()).getData().size() == 21);
        } finally {
            // Puts the real page handler back, even when the test fails.
            backend.route("POST iot/client/device/subscribed/simpleness_new", pages);
        }
    }
}
