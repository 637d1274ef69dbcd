/*
 * Links the reorder screen to its presenter: the presenter loads device pages and saves an order,
 * and it reports each result back through the view's getDevice and saveSort.
 */
package com.ralmerex.lot.ui.main.device.custom_sort;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.ui.main.device.custom_sort.adapter.DeviceFragmentCustomSortAdapterBean;

import java.util.List;

public interface DeviceFragmentCustomSortContract {

    interface View extends BaseView<Presenter> {
        void getDevice(List<DeviceFragmentCustomSortAdapterBean> list);

        void saveSort(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {
        void getDevices();

        void saveSort(List<DeviceFragmentCustomSortAdapterBean> list);
    }

}
