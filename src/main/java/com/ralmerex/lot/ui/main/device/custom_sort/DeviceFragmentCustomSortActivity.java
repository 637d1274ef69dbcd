/*
 * Shows the user's devices in a drag-to-reorder list and saves the new order. Creating the
 * presenter makes it call setPresenter, which fills mPresenter; start() then calls back into
 * initView to set up the list, drag handling and scroll paging, and queues the first fetch. Each
 * page arrives in getDevice: the first one builds the adapter and later ones are appended. The
 * right toolbar button sends the adapter's current order to the presenter, and saveSort closes the
 * screen, posting a home refresh event only on success.
 */
package com.ralmerex.lot.ui.main.device.custom_sort;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.databinding.ActivityDeviceFragmentCustomSortBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.ui.main.device.custom_sort.adapter.DeviceCustomSortAdapter;
import com.ralmerex.lot.ui.main.device.custom_sort.adapter.DeviceFragmentCustomSortAdapterBean;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.MyItemTouchHelperCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 首页设备自定义排序
 */
public class DeviceFragmentCustomSortActivity extends BaseActivity<ActivityDeviceFragmentCustomSortBinding> implements DeviceFragmentCustomSortContract.View {

    private DeviceFragmentCustomSortPresenter mPresenter;
    private DeviceCustomSortAdapter adapter;
    // 加载更多
    private boolean loadingMore;

    @Override
    public ActivityDeviceFragmentCustomSortBinding getViewBindingByBase(Bundle save) {
        return ActivityDeviceFragmentCustomSortBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle save) {
        initToolBar("", getStringByResId(R.string.device_fragment_sort_custom));
        // The reference is not kept here because the presenter's constructor calls
        // setPresenter(this), which assigns mPresenter before start() on the next line uses it.
        new DeviceFragmentCustomSortPresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View view) {
        // getData() already holds the dragged order, because the adapter's onItemMove swaps
        // entries in that same list.
        mPresenter.saveSort(adapter.getData());
    }

    @Override
    public void setPresenter(DeviceFragmentCustomSortContract.Presenter presenter) {
        // The cast to the concrete presenter is what lets getDevice read its public limit field.
        mPresenter = (DeviceFragmentCustomSortPresenter) presenter;
    }

    @Override
    public void initView() {
        myViewBinding.deviceFragmentCustomSortRv.setLayoutManager(new LinearLayoutManager(this));
        myViewBinding.deviceFragmentCustomSortRv.addItemDecoration(new LinearLaySpacingItemDecoration(LinearLayoutManager.VERTICAL, 20, false));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(myViewBinding.deviceFragmentCustomSortRv);

        myViewBinding.deviceFragmentCustomSortRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastCompletelyVisibleItemPosition = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    // This takes the last visible position, not the last completely visible one,
                    // so a partly shown final row is enough to trigger the next page.
                    lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
                // A page is requested only at the end of the list, once an adapter exists, while
                // it reports more data, and when no request is already in flight. For example,
                // with 20 rows loaded, a last visible position of 19 matches 20 - 1.
                if (layoutManager != null &&
                        lastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1 &&
                        adapter != null && !adapter.isNoMoreData() && !loadingMore) {
                    // This flag blocks repeat requests from further scroll events until getDevice
                    // or a failed request clears it.
                    loadingMore = true;
                    mPresenter.getDevices();
                }
            }
        });

        // The first page is queued on the main thread rather than fetched inline, so it runs after
        // initView and start() have returned.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDevices();
            }
        });
    }

    @Override
    public void getDevice(List<DeviceFragmentCustomSortAdapterBean> list) {
        if (adapter == null) {
            adapter = new DeviceCustomSortAdapter(list);
            // The adapter is given the presenter's page size, which is 20.
            adapter.setPageSize(mPresenter.limit);
            myViewBinding.deviceFragmentCustomSortRv.setAdapter(adapter);
            // The save button appears only when the first page has at least two devices, since a
            // single device cannot be reordered.
            if (list.size() > 1) {
                setToolRightViewTxt(getStringByResId(R.string.save));
            }
        } else {
            adapter.addData(list);
        }
        // This is cleared after every delivered page, first or later, so that scrolling can
        // request the next page.
        loadingMore = false;
    }

    @Override
    public void catchApiSubscriberError(ErrorResponse errResponse) {
        super.catchApiSubscriberError(errResponse);
        // A failed page leaves the presenter's start unchanged, so the next scroll to the end asks
        // for that page again.
        loadingMore = false;
    }

    @Override
    public void saveSort(boolean isSuccess) {
        if (isSuccess) {
            // Both outcomes close the screen, but only a successful save asks the home device list
            // to refresh.
            EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
        }
        finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter = null;
        super.onDestroy();
    }
}
