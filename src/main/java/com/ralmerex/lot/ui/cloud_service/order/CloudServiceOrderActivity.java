/*
 * Shows a device's cloud-service orders as a paged list, with one tab per order type from the
 * order_type string array. The device id comes from the "KEY_DATA" bundle extra, and nothing loads
 * without it. Tab selection and scrolling to the end both call getOrders, which requests page
 * pageNo for requestOrderType and passes the result to showData. showData builds the adapter on
 * the first response, then replaces or appends rows depending on isRefresh. loadingMore, isRefresh
 * and pageNo are shared between the listeners and the request callbacks.
 */
package com.ralmerex.lot.ui.cloud_service.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.CloudServiceOrderBean;
import com.ralmerex.lot.databinding.ActivityCloudServiceOrderBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

public class CloudServiceOrderActivity extends BaseActivity<ActivityCloudServiceOrderBinding> {

    private CloudServiceOrderAdapter adapter;
    private String deviceId;
    /**
     * Zero-based index of the next page to request; it is reset to 0 on a tab switch and advanced
     * only after a successful response.
     */
    private int                       pageNo           = 0;
    private int                       pageSize         = 20;
    /**
     * Type code sent to the server; tab positions map to codes 0, 4 and 1.
     */
    private int                       requestOrderType = 0;
    private boolean                   isRefresh;
    /**
     * Guards against starting a second load-more request while one is still in flight; it is
     * cleared on both completion and error.
     */
    private boolean                   loadingMore;
    private SparseArray<Integer> typePage = new SparseArray<>();
    // Incremented on each tab switch; responses from an earlier tab are ignored.
    private int tabGeneration = 0;

    @Override
    public ActivityCloudServiceOrderBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityCloudServiceOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.order));
        deviceId = getBundle().getString("KEY_DATA", "");
        // Without a device id the method returns before any tabs, listeners or requests are set
        // up, so the screen stays empty.
        if (TextUtils.isEmpty(deviceId)) {
            ToastUtil.showToastShort(getString(R.string.get_device_id_empty));
            return;
        }
        String[] orderType = getResources().getStringArray(R.array.order_type);
        for (int i = 0; i < orderType.length; i++) {
            TabLayout.Tab tab = myViewBinding.cloudServiceOrderTabLayout.newTab();
            tab.setText(orderType[i]);
            myViewBinding.cloudServiceOrderTabLayout.addTab(tab);
        }

        // The check runs only when the scroll state changes, not on every scrolled pixel.
        myViewBinding.cloudServiceOrderRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // 最后一项可见且还有更多数据、当前未在加载时，加载下一页
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // With 20 rows, a last visible position of 19 equals getItemCount() - 1 and
                    // requests the page at the current pageNo, for example 1 after one successful
                    // load.
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        if (adapter != null && !adapter.isNoMoreData() &&
                                !loadingMore) {
                            loadingMore = true;
                            getOrders(requestOrderType);
                        }

                    }

                }
            }
        });

        myViewBinding.cloudServiceOrderTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 sends type 0, tab 1 sends type 4, and every later tab sends type 1.
                if (tab.getPosition() == 0) {
                    requestOrderType = 0;
                } else if (tab.getPosition() == 1) {
                    requestOrderType = 4;
                } else {
                    requestOrderType = 1;
                }
                // Resetting pageNo and marking a refresh makes the next response replace the list
                // instead of being appended to the previous tab's rows.
                isRefresh = true;
                pageNo = 0;
                tabGeneration++;
                getOrders(requestOrderType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Loads the first page with type 0, which matches the mapping for tab 0.
        getOrders(requestOrderType);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    private void getOrders(int type) {
        final int generation = tabGeneration;
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServiceOrder(deviceId, pageNo, pageSize, type, this,
                bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceOrderBean>>>() {
                    @Override
                    public void onCompleted() {
                        loadingMore = false;
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        loadingMore = false;
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<CloudServiceOrderBean>> data) {
                        if (generation != tabGeneration) {
                            return;
                        }
                        // The page advances only on success, so after an error the same page is
                        // requested again on the next scroll to the end.
                        pageNo++;
                        showData(data.getData());
                    }
                });
    }

    private void showData(List<CloudServiceOrderBean> list) {
        // The first response creates the adapter, layout manager and spacing decoration once;
        // later responses reuse them.
        if (adapter == null) {
            isRefresh = false;
            adapter = new CloudServiceOrderAdapter(list);
            myViewBinding.cloudServiceOrderRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.cloudServiceOrderRv.addItemDecoration(new LinearLaySpacingItemDecoration(LinearLayoutManager.VERTICAL,
                    25, MyApplication.getColorByResId(R.color.transparent)));
            myViewBinding.cloudServiceOrderRv.setAdapter(adapter);
        } else {
            if (isRefresh) {
                isRefresh = false;
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }


        }
    }

}
