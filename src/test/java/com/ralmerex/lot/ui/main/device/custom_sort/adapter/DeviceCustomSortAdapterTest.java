package com.ralmerex.lot.ui.main.device.custom_sort.adapter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reordering devices by drag: the dragged device lands where it is dropped and the ones in between
 * close up, so the list that is saved is the order on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCustomSortAdapterTest {

    private static List<String> order(DeviceCustomSortAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (DeviceFragmentCustomSortAdapterBean bean : adapter.getData()) {
            out.add(bean.getSnId());
        }
        return out;
    }

    @Test
    public void dragMovesOneDeviceAndShiftsTheOthers() {
        List<DeviceFragmentCustomSortAdapterBean> devices = new ArrayList<>();
        for (String sn : new String[]{"A", "B", "C", "D"}) {
            devices.add(new DeviceFragmentCustomSortAdapterBean(sn, 0));
        }
        DeviceCustomSortAdapter adapter = new DeviceCustomSortAdapter(devices);

        adapter.onItemMove(0, 2);
        assertEquals(Arrays.asList("B", "C", "A", "D"), order(adapter));
        adapter.onItemMove(3, 0);
        assertEquals(Arrays.asList("D", "B", "C", "A"), order(adapter));
        adapter.onItemMove(1, 4);
        assertEquals(Arrays.asList("D", "B", "C", "A"), order(adapter));
    }
}
