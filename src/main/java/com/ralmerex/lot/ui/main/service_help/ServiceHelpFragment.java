/*
 * Shows the service-help page: a two-image banner, four fixed entries that open web pages for the
 * logged-in user, and a grid of shop items loaded from the server. Every click path first checks
 * that a user is logged in and otherwise sends the user to the login screen. The shop list is
 * fetched once the RecyclerView has been laid out and again whenever a
 * RefreshMainServiceHelpFragment event arrives. Both success and error replies go through
 * setAdapterData, which creates the adapter on first use and replaces its data afterwards. The
 * fragment registers with EventBus when its view is created and unregisters in onDestroy.
 */
package com.ralmerex.lot.ui.main.service_help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.FragmentServicceHelpBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.ai.user_device.AiIntelligentDeviceActivity;
import com.ralmerex.lot.ui.cloud_service.user_device.CloudServiceDeviceActivity;
import com.ralmerex.lot.ui.flow_4G.user_device.Flow4GDeviceActivity;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.main.service_help.adapter.banner.ServiceHelpBannerAdapter;
import com.ralmerex.lot.ui.main.service_help.adapter.banner.ServiceHelpBannerAdapterBean;
import com.ralmerex.lot.ui.shopping_mall.ShoppingMallAdapter;
import com.ralmerex.lot.ui.shopping_mall.ShoppingMallAdapterBean;
import com.ralmerex.lot.ui.shopping_mall.introduce.ShoppingAlgorithmIntroduceActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceHelpFragment extends BaseFragment<FragmentServicceHelpBinding> implements ShoppingMallAdapter.AdapterListen {

    @Override
    protected FragmentServicceHelpBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentServicceHelpBinding.inflate(inflater);
    }

    /**
     * Stays null until the first reply arrives; the span lookup and onDestroy both check for that.
     */
    private ShoppingMallAdapter adapter;

    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onMyCreateView(View contentView, Bundle savedInstanceState) {
        //注册EvenBus通知刷新主界面
        EventBus.getDefault().register(this);
        //设置监听
        myViewBinding.serviceHelpShoppingPreReleaseFunction1.setOnClickListener(this);
        myViewBinding.serviceHelpShoppingPreReleaseFunction2.setOnClickListener(this);
        myViewBinding.serviceHelpShoppingPreReleaseFunction3.setOnClickListener(this);
        myViewBinding.serviceHelpShoppingFeedBack.setOnClickListener(this);

        //初始化banner
        initBanner();
        //初始化列表
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        // Each item takes 1 of the 4 spans, giving four items per row; while there is no adapter
        // or its data is empty, every position takes all 4 spans so a single item fills the row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return ((adapter == null) || adapter.getData().isEmpty()) ? 4 : 1;
            }
        });
        myViewBinding.serviceHelpShoppingMallRv.setLayoutManager(gridLayoutManager);

        //等待列表布局完成后再加载数据
        myViewBinding.serviceHelpShoppingMallRv.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the RecyclerView's pending layout pass, so the first load starts only
                // once the list has been laid out.
                getServiceHelpList();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the adapter through its destory method before the fragment itself is torn down;
        // skipped when no reply ever created it.
        if (adapter != null) {
            adapter.destory();
        }
        super.onDestroy();

        //注销EvenBus通知刷新主界面
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // This login check guards all four entries, so the get() calls below are reached only when
        // a user is present.
        if (!MyConstants.getUserInfo().isPresent()) {
            ToastUtil.showToastShort(getString(R.string.login_first));
            redirectActivity(LoginActivity.class);
            return;
        }
        int vId = v.getId();
        if (vId == R.id.service_help_shopping_Pre_release_function_1) {
            //AI视频智搜
            Bundle bundle = new Bundle();
            // Each entry opens WebViewActivity with a page address in KEY_DATA that ends with the
            // current user's uuid as the userId query value.
            bundle.putString("KEY_DATA", "https://portal.example/dist_function/#/ai-search?userId=" + MyConstants.getUserInfo().get().getUserUuid());
            redirectActivity(WebViewActivity.class, bundle);
        } else if (vId == R.id.service_help_shopping_Pre_release_function_2) {
            //AI智能助手
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", "https://portal.example/dist_function/#/chat-assistant?userId=" + MyConstants.getUserInfo().get().getUserUuid());
            redirectActivity(WebViewActivity.class, bundle);
        } else if (vId == R.id.service_help_shopping_Pre_release_function_3) {
            //AI语音识别
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", "https://portal.example/dist_function/#/speech-recognition?userId=" + MyConstants.getUserInfo().get().getUserUuid());
            redirectActivity(WebViewActivity.class, bundle);
        } else if (vId == R.id.service_help_shopping_feed_back) {
            //意见反馈
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", "https://portal.example/dist_function/#/feedback?userId=" + MyConstants.getUserInfo().get().getUserUuid());
            redirectActivity(WebViewActivity.class, bundle);
        } else {
            super.onClick(v);
        }
    }

    //初始化banner数据
    private void initBanner() {
        final List<ServiceHelpBannerAdapterBean> bannerBeans = new ArrayList<>();
        bannerBeans.add(new ServiceHelpBannerAdapterBean(R.mipmap.icon_service_help_banner1));
        bannerBeans.add(new ServiceHelpBannerAdapterBean(R.mipmap.icon_service_help_banner2));
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle; the indicator
        // is built with the application context.
        myViewBinding.serviceHelpBanner.addBannerLifecycleObserver(this).setAdapter(new ServiceHelpBannerAdapter(bannerBeans))
                .setIndicator(new CircleIndicator(MyApplication.getContext()))//设置指示器
                .setOnBannerListener(new OnBannerListener<ServiceHelpBannerAdapterBean>() {
                    @Override
                    public void OnBannerClick(ServiceHelpBannerAdapterBean data, int position) {
                        // 判断是否登录
                        if (!MyConstants.getUserInfo().isPresent()) {
                            ToastUtil.showToastShort(getString(R.string.login_first));
                            redirectActivity(LoginActivity.class);
                            return;
                        }
                        // The destination is chosen by the clicked image resource: the first
                        // banner opens the cloud-service device list with KEY_TYPE 3 and the
                        // KET_From_Free_Ad flag set, and the second opens the AI device list; any
                        // other image does nothing after the login check.
                        if (data.imageRes == R.mipmap.icon_service_help_banner1) {
                            // 去到免费的云存储界面
                            Bundle bundle = new Bundle();
                            bundle.putInt("KEY_TYPE", 3);
                            bundle.putBoolean("KET_From_Free_Ad", true);
                            redirectActivity(CloudServiceDeviceActivity.class, bundle);
                        } else if (data.imageRes == R.mipmap.icon_service_help_banner2) {
                            // 去到AI智能设备界面
                            redirectActivity(AiIntelligentDeviceActivity.class);
                        }
                    }
                });
    }

    //获取服务帮助列表
    private void getServiceHelpList() {
        // The loading dialog is hidden only in onCompleted, and the request ends with the
        // fragment's DESTROY event.
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getShoppingMall(this, bindUntilEvent(FragmentEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<List<ShoppingMallAdapterBean>>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // A failed request still goes through setAdapterData with null, so
                        // MainActivity is told the refresh is over and the adapter is created or
                        // given null data.
                        setAdapterData(null);
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<ShoppingMallAdapterBean>> apiResultData) {
                        setAdapterData(apiResultData.getData());
                    }
                });
    }

    //EvenBus通知刷新主界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshByEvenBus(EvenBusBase.RefreshMainServiceHelpFragment refreshMainServiceHelpFragment) {
        // Events that arrive before the view binding exists are ignored; otherwise the reload is
        // posted to the root view so it runs after any layout in progress.
        if (myViewBinding == null) return;
        // 保证初始化结束再执行
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                getServiceHelpList();
            }
        });
    }

    //创建adapter
    private void setAdapterData(List<ShoppingMallAdapterBean> data) {
        // refreshDataOver is called on every reply, success or error; the cast assumes the host
        // activity is MainActivity.
        if ((getActivity() != null)) {
            ((MainActivity) getActivity()).refreshDataOver();
        }
        if (adapter == null) {
            // On the first reply the adapter is created with a page size of 100 and its empty-list
            // text, then attached. Later replies only swap the data, which keeps the same adapter
            // that the span lookup reads.
            adapter = new ShoppingMallAdapter(data, this);
            adapter.setPageSize(100);
            adapter.setEmptyMsg("暂无商品，敬请期待");
            myViewBinding.serviceHelpShoppingMallRv.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
    }

    @Override
    public void itemClick(ShoppingMallAdapterBean adapterBean) {
        // 判断是否登录
        if (!MyConstants.getUserInfo().isPresent()) {
            ToastUtil.showToastShort(getString(R.string.login_first));
            redirectActivity(LoginActivity.class);
            return;
        }

        // 云存储
        if ("4855047860438016".equals(adapterBean.getUuid())) {
            redirectActivity(CloudServiceDeviceActivity.class);
        } else if ("4855062110635008".equals(adapterBean.getUuid())) {
            // 4G流量服务
            redirectActivity(Flow4GDeviceActivity.class);
        } else if ("4855064786347434".equals(adapterBean.getUuid())) {
            // AI智能设备
            redirectActivity(AiIntelligentDeviceActivity.class);
        } else if ("4855067245458453".equals(adapterBean.getUuid())) {
            ToastUtil.showToastShort("敬请期待");
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_DATA", adapterBean);
            redirectActivity(ShoppingAlgorithmIntroduceActivity.class, bundle);
        }
    }
}
