/*
 * Lists AI intelligent-recognition orders for one device page by page, with tabs that filter by
 * order type. Tab selection and scrolling to the bottom both call getOrders with the current
 * requestOrderType and pageNo. The response's onNext advances pageNo and hands the list to
 * showData, which creates the adapter, replaces its data after a tab switch, or appends a further
 * page. loadingMore blocks overlapping page requests until a call completes or fails, and
 * isRefresh tells showData whether the incoming page replaces or extends the list.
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
 * AI智能订单
 */
public class AiIntelligentOrderActivity extends BaseActivity<ActivityCloudServiceOrderBinding> {
    /**
     * Device id from the bundle's "KEY_DATA". When it is empty, setup ends after a toast and no
     * request is sent.
     */
    private String deviceId;
    // 页号 请求参数 =0 加载 +1
    private int pageNo = 0;
    // 接口请求的每页数量，
    private int pageSize = 20;
    /**
     * Created by the first successful response rather than during setup, so the list has no
     * adapter until data arrives.
     */
    private AiOrderAdapter adapter;
    //是否正在加载更多
    private boolean loadingMore;
    //是否刷新
    private boolean isRefresh;
    //保存不同tab的页面数
    private SparseArray<Integer> typePage = new SparseArray<>();
    // Incremented on each tab switch; responses from an earlier tab are ignored.
    private int tabGeneration = 0;

    /**
     * Order type sent to the server for the selected tab; tab positions 0, 1 and 2-or-later map to
     * 0, 4 and 1.
     */
    private int requestOrderType = 0;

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
        // Tabs are added before the selection listener is registered, so filling the tab bar sends
        // no request of its own.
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
                    // Fires when scrolling settles with the last item visible, e.g. 20 rows loaded
                    // and row 19 showing. The no-more-data flag and loadingMore stop repeated or
                    // endless requests.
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
                // Marks the next response as a replacement and restarts at page 0, so the new
                // tab's orders do not append to the old list.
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

        // Initial load with type 0 and page 0. isRefresh is false, but the adapter is still null,
        // so showData builds it.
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
        final int generation = tabGeneration;
        showLoadingDialog(true);
        // pageNo and pageSize are read when the call is made, so the page requested is whatever
        // pageNo holds at that moment.
        ApiImp.getInstanceByBusiness().getAiIntelligentOrder(deviceId, pageNo, pageSize, orderType,
                this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceOrderBean>>>() {
                    @Override
                    public void onCompleted() {
                        // loadingMore is cleared on both completion and error, so a later scroll
                        // can retry after a failure.
                        loadingMore = false;
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        loadingMore = false;
                        ToastUtil.showToastShort(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<CloudServiceOrderBean>> ob) {
                        if (generation != tabGeneration) {
                            return;
                        }
                        // Incremented before showData, so after page 0 arrives the next scroll
                        // requests page 1.
                        pageNo++;
                        showData(ob.getData());
                    }
                });
    }

    /**
     * Only the first response builds the adapter, layout manager and 25-unit transparent vertical
     * spacing; later responses reuse them so the decoration is never stacked.
     */
    private void showData(List<CloudServiceOrderBean> list) {
        if (adapter == null) {
            isRefresh = false;
            adapter = new AiOrderAdapter(list);
            myViewBinding.cloudServiceOrderRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.cloudServiceOrderRv.addItemDecoration(new LinearLaySpacingItemDecoration(LinearLayoutManager.VERTICAL, 25,
                    MyApplication.getColorByResId(R.color.transparent)));
            myViewBinding.cloudServiceOrderRv.setAdapter(adapter);
        } else {
            // After a tab switch the list is replaced and isRefresh is cleared, so following pages
            // are appended.
            if (isRefresh) {
                isRefresh = false;
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
        }
    }

}
