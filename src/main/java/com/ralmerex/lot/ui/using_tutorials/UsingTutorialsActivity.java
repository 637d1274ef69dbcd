/*
 * Loads service help entries from the business API and shows them in a list, starting once the
 * view is ready. The first response sets up the RecyclerView, a scroll listener and the adapter.
 * Later responses, started when the user scrolls to the last row, are appended to the same
 * adapter. Tapping a category title opens its detail screen. Tapping an entry first reports a view
 * count, then opens the video player with that entry's headline and video URL.
 */
package com.ralmerex.lot.ui.using_tutorials;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.ServiceHelpBean;
import com.ralmerex.lot.databinding.ActivityUsingTutorialsBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.main.service_help.adapter.ServiceHelpAdapter;
import com.ralmerex.lot.ui.main.service_help.adapter.ServiceHelpItemBean;
import com.ralmerex.lot.ui.service_help.ServiceHelpClassDetailActivity;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.List;

public class UsingTutorialsActivity extends BaseActivity<ActivityUsingTutorialsBinding> implements ServiceHelpAdapter.AdapterListen {
    /**
     * Created once, from the first response, then reused; while it is null no list has been shown
     * yet.
     */
    private ServiceHelpAdapter adapter;
    /**
     * Set true when a bottom-of-list load starts and cleared once its data is applied or the
     * request fails, so further scroll events in between start no second request.
     */
    private boolean loadingMore;
    /**
     * Page number for the next request; advanced after each applied response.
     */
    private int page = 1;

    @Override
    public ActivityUsingTutorialsBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityUsingTutorialsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // Posting queues the request on the view's message queue, so it runs after this creation
        // method has returned.
        myViewBinding.serviceHelpRv.post(this::getServiceHelpList);
    }

    private void getServiceHelpList() {
        showLoadingDialog(true);
        // Requests the current page with size 100. onCompleted hides the loading dialog, onError
        // hides it and shows the message as a long toast, and onNext hands the list to setAdapterData.
        ApiImp.getInstanceByBusiness().getServiceData(page, 100, new IApiSubscriberCallBack<BaseApiResultData<List<ServiceHelpBean>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                showLoadingDialog(false);
                loadingMore = false;
                ToastUtil.showToastLong(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<ServiceHelpBean>> baseApiResultData) {
                setAdapterData(baseApiResultData.getData());
            }
        });
    }

    private void setAdapterData(List<ServiceHelpBean> data) {
        // On the first response the layout manager, scroll listener and adapter are set up; later
        // responses only append through addData.
        if (adapter == null) {
            myViewBinding.serviceHelpRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.serviceHelpRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        // Counts as the bottom when the last visible position is the final index;
                        // with 10 items, position 9 being visible triggers it.
                        if (last == layoutManager.getItemCount() - 1) {
                            //触底了
                            if (adapter != null && !adapter.isNoMoreData() && !loadingMore) {
                                loadingMore = true;
                                getServiceHelpList();
                            }
                        }
                    }
                }
            });
            adapter = new ServiceHelpAdapter(data, this);
            myViewBinding.serviceHelpRv.setAdapter(adapter);
        } else {
            adapter.addData(data);
        }
        // Clearing the flag only after the data is applied allows the next bottom-of-list load.
        page++;
        loadingMore = false;
    }

    @Override
    protected void onClickTitleBack() {

    }


    @Override
    public void itemTypeClick(ServiceHelpBean bean) {
        Bundle b = new Bundle();
        b.putString("KEY_TITLE_NAME", bean.getHeadline());
        b.putInt("KEY_ID", bean.getId());
        redirectActivity(ServiceHelpClassDetailActivity.class, b);
    }

    @Override
    public void itemClick(ServiceHelpItemBean bean) {
        // The view count is sent before navigating, and its result is never awaited.
        clickVideoMum(bean.getId() + "");
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE_NAME", bean.getHeadline());
        bundle.putString("KEY_DATA", bean.getVideo_url());
        redirectActivity(VideoPlayActivity.class, bundle);
    }


    /**
     * Every callback is empty, so neither success nor failure of the count request changes the
     * screen.
     */
    private void clickVideoMum(String id) {
        ApiImp.getInstanceByBusiness().clickServiceHelpVideoNum(id, new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }

            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {

            }
        });
    }
}
