/*
 * Lists the 4G data-plan orders of one device in a tabbed, paged list. Setup builds one tab per
 * entry of the order_type array and reads the device from the KEY_DATA bundle entry. Only when a
 * device is present does it wire a scroll listener and a tab listener and start the first load.
 * Both listeners and that first call go through getOrders, which asks the server for one batch of
 * up to 35 orders of the selected type. showData builds the adapter on the first response and
 * afterwards either replaces or appends rows, with isRefresh and loadingMore carrying state from a
 * request to its response.
 */
package com.ralmerex.lot.ui.flow_4G.order;

import android.os.Bundle;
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
import com.ralmerex.lot.bean.Flow4GOrderBean;
import com.ralmerex.lot.bean.GetDeviceFlow4GMealDetailRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityFlow4gOrderBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class Flow4GOrderActivity extends BaseActivity<ActivityFlow4gOrderBinding> {


    private Flow4GOrderAdapter adapter;
    private IotDeviceInfoBean deviceInfoBean;
    /**
     * Set by a tab switch and cleared in showData; it tells showData to replace the rows instead
     * of appending them.
     */
    private boolean isRefresh;
    /**
     * Keeps repeated scroll events from starting a second page request while one is pending;
     * cleared in showData, which also runs on error.
     */
    private boolean loadingMore;
    private int requestOrderType = 1;//套餐类型，0=全部，1=使用中，2=待使用

    @Override
    public ActivityFlow4gOrderBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityFlow4gOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.order));
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        TabLayout.Tab tab = null;

        String[] typeHint = getResources().getStringArray(R.array.order_type);
        for (int i = 0; i < typeHint.length; i++) {
            tab = myViewBinding.flow4gOrderTabLayout.newTab();
            tab.setText(typeHint[i]);
            myViewBinding.flow4gOrderTabLayout.addTab(tab);
        }
        // Without a device there is nothing to request, so the listeners and the first load are
        // skipped and the screen keeps only its tabs.
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getString(R.string.get_device_id_empty));
            return;
        }
        // Loads more only when scrolling changes state with the last row visible. The layout
        // manager is set in showData, so before the first response the instanceof check fails and
        // no page load can start.
        myViewBinding.flow4gOrderRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
                    int lastChildViewPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    if (lastChildViewPosition == itemCount - 1) {
                        if (adapter != null && !adapter.isNoMoreData() && !loadingMore) {
                            loadingMore = true;
                            getOrders(requestOrderType);
                        }
                    }
                }
            }
        });
        myViewBinding.flow4gOrderTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map to request types 1, 2 and 0, so position 0 matches the
                // starting value of requestOrderType.
                if (tab.getPosition() == 0) {
                    //使用中
                    requestOrderType = 1;
                } else if (tab.getPosition() == 1) {
                    //待使用
                    requestOrderType = 2;
                } else {
                    //全部
                    requestOrderType = 0;
                }
                // Marks the coming response as a replacement for the rows of the previous tab.
                isRefresh = true;
                getOrders(requestOrderType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tabs are added before the listener is registered, so a selection made while adding them
        // triggers no request; this call loads the first batch.
        getOrders(requestOrderType);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * Sent as the start of each request and incremented after each successful response.
     */
    int page = 0;
    /**
     * Per-type start values, set to 0 for a new type or a refresh and advanced after each
     * successful response; each request takes page from here.
     */
    private SparseArray<Integer> typePage = new SparseArray<>();

    /**
     * @param type 0-全部 1-使用中 2-待使用
     */
    private synchronized void getOrders(int type) {
        // Reads the device id and ICCID from deviceInfoBean, so it must only run after the null
        // check in createdViewByBase.
        showLoadingDialog(true);
        GetDeviceFlow4GMealDetailRequest request = new GetDeviceFlow4GMealDetailRequest();
        request.setDeviceId(deviceInfoBean.getDeviceId());
        request.setIccid(deviceInfoBean.getIccid());
        if (isRefresh || typePage.get(type) == null) {
            typePage.put(type, 0);
        }
        page = typePage.get(type);
        request.setType(type);
        request.setStart(page);
        request.setLimit(35);

        ApiImp.getInstanceByBusiness().getDeviceFlow4GOrder(request, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<Flow4GOrderBean>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastLong(errorResponse.getMessage());
                // Passing null lets showData clear loadingMore and, on a refresh, show an empty
                // list, so the screen does not stay stuck after a failure.
                showData(null);
            }

            @Override
            public void onNext(BaseApiResultData<List<Flow4GOrderBean>> apiResultData) {
                // Advanced and kept for this type, so the next load of the type asks for the
                // following batch.
                page++;
                typePage.put(type, page);
                showData(apiResultData.getData());
            }
        });
    }

    private void showData(List<Flow4GOrderBean> list) {
        loadingMore = false;
        if (list == null) {
            //出错的时候list也可能为null，这里统一提前赋值，即使出错也能正常刷新界面
            list = new ArrayList<>();
        }
        // Whichever tab asked for it, the first response creates the adapter with type 1 items
        // first. Each is inserted at index 0, so [A(2), B(1), C(1)] becomes [C, B, A]. Later
        // batches are passed on unsorted.
        if (adapter == null) {
            List<Flow4GOrderBean> mlist = new ArrayList<>();
            for (Flow4GOrderBean bean : list) {
                if (bean.getType() == 1) {
                    mlist.add(0, bean);
                } else {
                    mlist.add(bean);
                }
            }
            adapter = new Flow4GOrderAdapter(mlist);
            myViewBinding.flow4gOrderRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.flow4gOrderRv.addItemDecoration(new LinearLaySpacingItemDecoration(LinearLayoutManager.VERTICAL, 25, MyApplication.getColorByResId(R.color.transparent)));
            myViewBinding.flow4gOrderRv.setAdapter(adapter);
        } else {
            // A refresh replaces the rows; any other response is appended.
            if (isRefresh) {
                isRefresh = false;
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
        }
    }
}
