/*
 * Lists orders for one device and capability identification, read from the bundle keys "KEY_DATA"
 * and "KEY_DATA_2". createdViewByBase checks both values, adds a scroll listener and sends the
 * first request; every response goes to showData, which builds the adapter on the first result and
 * appends the later ones. The loadingMore flag is shared by the scroll listener and showData: it
 * is set before a follow-up request and cleared when data arrives or the request fails, so repeated scrolls to the
 * bottom don't send overlapping requests. Requests are bound to ActivityEvent.DESTROY, so their
 * callbacks stop once the activity is destroyed.
 */
package com.ralmerex.lot.ui.shopping_mall.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityShoppingAlgorithmOrderBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.shopping_mall.order.adapter.ShoppingAlgorithmOrderAdapter;
import com.ralmerex.lot.ui.shopping_mall.order.adapter.ShoppingAlgorithmOrderBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAlgorithmOrderActivity extends BaseActivity<ActivityShoppingAlgorithmOrderBinding> {
    private String deviceId;
    private String capabilityIdentification;
    private ShoppingAlgorithmOrderAdapter adapter;
    /**
     * True while a follow-up request started by scrolling is waiting for its data.
     */
    private boolean loadingMore;

    @Override
    public ActivityShoppingAlgorithmOrderBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityShoppingAlgorithmOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.order));
        deviceId = getBundle().getString("KEY_DATA", "");
        capabilityIdentification = getBundle().getString("KEY_DATA_2", "");
        // If either id is missing, no request is sent; the loading view is hidden and showData
        // gets an empty list, so the list still gets an adapter with no rows.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(capabilityIdentification)) {
            myViewBinding.includeLoading.getRoot().setVisibility(View.GONE);
            ToastUtil.showToastShort(getString(R.string.get_device_id_empty));
            showData(new ArrayList<>());
            return;
        }
        myViewBinding.shoppingAlgorithmOrderRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // This is the last item that is at least partly visible, not only the fully
                    // visible ones.
                    int lastCompletelyVisibleItemPosition = linearManager.findLastVisibleItemPosition();
                    // This runs on scroll state changes, not on every pixel scrolled. Example:
                    // with 10 items it fires once position 9 shows.
                    if (lastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        // More data is requested only after the first result has created the
                        // adapter, while it doesn't report isNoMoreData, and while no other
                        // follow-up is waiting.
                        if (null != ShoppingAlgorithmOrderActivity.this.adapter && !ShoppingAlgorithmOrderActivity.this.adapter.isNoMoreData() && !ShoppingAlgorithmOrderActivity.this.loadingMore) {
                            loadingMore = true;
                            getOrders();
                        }
                    }

                }

            }
        });
        // The first request; adapter is still null, so its result builds the list.
        getOrders();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    private void getOrders() {
        ApiImp.getInstanceByBusiness().getAlgorithmOrder(deviceId, capabilityIdentification, this,
                bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<ShoppingAlgorithmOrderBean>>>() {
                    @Override
                    public void onNext(BaseApiResultData<List<ShoppingAlgorithmOrderBean>> baseBean) {
                        showData(baseBean.getData());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        // An error shows a toast and lets the next scroll retry; the list is left as it is.
                        loadingMore = false;
                        ToastUtil.showToastShort(error.getMessage());
                    }
                });
    }

    private void showData(List<ShoppingAlgorithmOrderBean> data) {

        // The first result sets up the layout manager and adapter and hides the loading view; the
        // scroll listener relies on that LinearLayoutManager.
        if (null == adapter) {
            myViewBinding.includeLoading.getRoot().setVisibility(View.GONE);
            adapter = new ShoppingAlgorithmOrderAdapter(data);
            // The request names no page, so its reply holds every order: no later page to ask for.
            adapter.setPageSize(Integer.MAX_VALUE);
            myViewBinding.shoppingAlgorithmOrderRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.shoppingAlgorithmOrderRv.setAdapter(adapter);
        } else {
            // Later results are added after the rows already shown.
            adapter.addData(data);
        }
        // Clearing the flag here lets the next scroll to the bottom ask for more.
        loadingMore = false;
    }
}
