/*
 * Shows a four-column grid of extra services and routes a tapped service to its own screen. The
 * list either comes ready-made in the launching bundle or, when absent, comes from a
 * getShoppingMall request whose result feeds showData. Both paths create the adapter only when
 * none exists yet. The adapter reports taps back through itemClick, where two fixed uuids open
 * dedicated device pages and any other item opens the introduction page with the item attached.
 */
package com.ralmerex.lot.ui.shopping_mall;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityShoppingMallBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.cloud_service.user_device.CloudServiceDeviceActivity;
import com.ralmerex.lot.ui.flow_4G.user_device.Flow4GDeviceActivity;
import com.ralmerex.lot.ui.shopping_mall.introduce.ShoppingAlgorithmIntroduceActivity;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMallActivity extends BaseActivity<ActivityShoppingMallBinding> implements ShoppingMallAdapter.AdapterListen {
    private ShoppingMallAdapter shoppingMallAdapter;

    @Override
    public ActivityShoppingMallBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityShoppingMallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.more_services));
        myViewBinding.shoppingMallRv.setLayoutManager(new GridLayoutManager(this, 4));
        // The bundle value is cast to an ArrayList of ShoppingMallAdapterBean; a missing key leads
        // to the network path below.
        ArrayList<ShoppingMallAdapterBean> dataList = (ArrayList<ShoppingMallAdapterBean>) getBundle().getSerializable("KEY_LIST_DATA");
        if (dataList != null) {
            if (shoppingMallAdapter == null) {
                shoppingMallAdapter = new ShoppingMallAdapter(dataList, this);
                myViewBinding.shoppingMallRv.setAdapter(shoppingMallAdapter);
            }
        } else {
            // Posting queues the request on the UI thread so it runs after this setup method
            // returns, not in the middle of creating the screen.
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    getMoreServices();
                }
            });
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    private void getMoreServices() {
        showLoadingDialog(true);
        // bindUntilEvent(DESTROY) ties the request to this activity so it is disposed when the
        // activity is destroyed.
        ApiImp.getInstanceByBusiness().getShoppingMall(this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<ShoppingMallAdapterBean>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort(e.getMessage());
                // On failure an empty list is still handed to showData, so the grid gets an
                // adapter with no items.
                showData(new ArrayList<>());
            }


            @Override
            public void onNext(BaseApiResultData<List<ShoppingMallAdapterBean>> baseApiResultData) {
                showData(baseApiResultData.getData());
            }
        });
    }

    private void showData(List<ShoppingMallAdapterBean> dataList) {
        // Only the first data set is used; if an adapter already exists, later lists are ignored.
        if (shoppingMallAdapter == null) {
            shoppingMallAdapter = new ShoppingMallAdapter(dataList, this);
            myViewBinding.shoppingMallRv.setAdapter(shoppingMallAdapter);
        }
    }

    /**
     * 更多服务item点击跳转
     */
    @Override
    public void itemClick(ShoppingMallAdapterBean data) {
        //云服务
        if ("4855047860438016".equals(data.getUuid())) {
            redirectActivity(CloudServiceDeviceActivity.class);
            return;
        }
        //4G流量监控
        if ("4855062110635008".equals(data.getUuid())) {
            redirectActivity(Flow4GDeviceActivity.class);
            return;
        }

        //进入算法介绍页面
        Bundle bundle = new Bundle();
        // Items with any other uuid are passed whole under KEY_DATA, which needs the bean to be
        // Serializable.
        bundle.putSerializable("KEY_DATA", data);
        redirectActivity(ShoppingAlgorithmIntroduceActivity.class, bundle);
    }
}
