/*
 * Lists AI summary orders for one device page by page, with tabs that filter by order type. Tab
 * changes and reaching the list's end both call getOrders, which requests the current pageNo for
 * requestOrderType. The response advances pageNo and goes to showData, which builds the adapter
 * once, then either replaces the rows after a tab switch or appends further pages. loadingMore
 * guards against overlapping page loads, and isRefresh links a tab switch to the response that
 * should replace the list.
 */
package com.ralmerex.lot.ui.ai.order;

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

/**
 * Ai摘要订单
 */
public class AiSummaryOrderActivity extends BaseActivity<ActivityCloudServiceOrderBinding> {
    /**
     * Read from "KEY_DATA". An empty id ends setup after a toast, so tabs, listeners and the first
     * request are skipped.
     */
    private String deviceId;
    // 页号 请求参数 =0 加载 +1
    private int pageNo = 0;
    // 接口请求的每页数量，
    private int pageSize = 20;
    /**
     * Stays null until the first response, which the scroll listener checks before paging.
     */
    private AiOrderAdapter adapter;
    //是否正在加载更多
    private boolean loadingMore;
    //是否刷新
    private boolean isRefresh;
    //保存不同tab的页面数
    private SparseArray<Integer> typePage = new SparseArray<>();

    /**
     * Type sent with each request: tab 0 gives 0, tab 1 gives 4, any later tab gives 1.
     */
    private int requestOrderType = 0;

    // Incremented on each tab switch so replies to an earlier tab's request are not shown.
    private int requestGeneration = 0;

    @Override
    public ActivityCloudServiceOrderBinding getViewBindingByBase(Bundle bundle) {
        return ActivityCloudServiceOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle bundle) {
        initToolBar("", getStringByResId(R.string.order));
        deviceId = getBundle().getString("KEY_DATA", "");
        if (TextUtils.isEmpty(deviceId)) {
            ToastUtil.showToastShort(getString(R.string.get_device_id_empty));
            return;
        }
        // Tabs come from the order_type array and exist before the listener is attached, so adding
        // them triggers no load.
        String[] tabTitles = getResources().getStringArray(R.array.order_type);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = myViewBinding.cloudServiceOrderTabLayout.newTab();
            tab.setText(tabTitles[i]);
            myViewBinding.cloudServiceOrderTabLayout.addTab(tab);
        }

        myViewBinding.cloudServiceOrderRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Checked only when the scroll state changes. With 20 rows loaded, row 19
                    // being visible triggers the next page unless the adapter reports no more data
                    // or a load is running.
                    if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()
                            == (layoutManager.getItemCount() - 1) && adapter != null) {
                        if (!adapter.isNoMoreData() && !loadingMore) {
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
                if (tab.getPosition() == 0) {
                    requestOrderType = 0;
                } else if (tab.getPosition() == 1) {
                    requestOrderType = 4;
                } else {
                    requestOrderType = 1;
                }
                // Restarts paging at page 0 and flags the reply as a replacement for the current
                // rows.
                requestGeneration++;
                isRefresh = true;
                pageNo = 0;
                getOrders(requestOrderType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // First request uses tab 0's type 0 and page 0; the null adapter makes showData build the
        // list.
        getOrders(requestOrderType);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * 获取订单信息
     */
    private void getOrders(int orderType) {
        showLoadingDialog(true);
        final int generation = requestGeneration;
        // Uses the summary-order endpoint with the same paging arguments as the intelligent-order
        // screen. The subscription ends when the activity is destroyed.
        ApiImp.getInstanceByBusiness().getAiSummaryOrder(deviceId, pageNo, pageSize, orderType,
                this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceOrderBean>>>() {
                    @Override
                    public void onCompleted() {
                        loadingMore = false;
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        // Clearing the flag on error lets the next scroll to the bottom retry the
                        // same page.
                        loadingMore = false;
                        ToastUtil.showToastShort(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<CloudServiceOrderBean>> ob) {
                        // pageNo moves forward before the list is shown, so a following scroll
                        // asks for the next page.
                        if (generation != requestGeneration) {
                            return;
                        }
                        pageNo++;
                        showData(ob.getData());
                    }
                });
    }

    private void showData(List<CloudServiceOrderBean> list) {
        // The layout manager, spacing decoration and adapter are set up only once; calling
        // addItemDecoration again would add extra spacing.
        if (adapter == null) {
            isRefresh = false;
            adapter = new AiOrderAdapter(list);
            myViewBinding.cloudServiceOrderRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.cloudServiceOrderRv.addItemDecoration(new LinearLaySpacingItemDecoration(LinearLayoutManager.VERTICAL, 25,
                    MyApplication.getColorByResId(R.color.transparent)));
            myViewBinding.cloudServiceOrderRv.setAdapter(adapter);
        } else {
            // After a tab switch the list is replaced and the flag cleared; otherwise the page is
            // appended to the rows already shown.
            if (isRefresh) {
                isRefresh = false;
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
        }
    }
}
