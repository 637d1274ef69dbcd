/*
 * Shows a paged list of help videos for one category and opens a video player when an item is
 * tapped. After layout, the category id is read from the bundle and page 1 is requested. Each
 * successful response advances the page counter and goes to setAdapterData. That method builds the
 * adapter and scroll listener on the first call and appends on later calls. The scroll listener
 * asks for the next page when the last row shows, and the loadingMore flag keeps those requests
 * from overlapping.
 */
package com.ralmerex.lot.ui.service_help;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityServiceHelpClassDetailBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.main.service_help.adapter.ServiceHelpItemBean;
import com.ralmerex.lot.ui.service_help.adapter.ServiceHelpClassDetailAdapter;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.List;

public class ServiceHelpClassDetailActivity extends BaseActivity<ActivityServiceHelpClassDetailBinding>
        implements ServiceHelpClassDetailAdapter.Adapter {

    private ServiceHelpClassDetailAdapter adapter;
    /**
     * Stays 0 when the bundle has no KEY_ID, and that 0 is still sent to the server.
     */
    private int classId;
    /**
     * Advanced only in onNext, so a request that never reaches onNext asks for the same page again
     * next time.
     */
    private int page = 1;
    //是否正在加载更多数据 -- 查看更多
    private boolean loadingMore;

    @Override
    public ActivityServiceHelpClassDetailBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityServiceHelpClassDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getBundle().getString("KEY_TITLE_NAME"));
        //布局加载完成之后获取传进来的参数
        myViewBinding.getRoot().post(() -> {
            // Runs inside a post to the root view, so the first request starts after the layout
            // pass rather than during creation.
            classId = getBundle().getInt("KEY_ID", 0);
            getServiceHelpList(classId);
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * 根据分类 获取帮助列表
     */
    private void getServiceHelpList(int classId) {
        showLoadingDialog(true);
        // Page size is fixed at 60; the loading dialog opened above is closed in onCompleted or
        // onError.
        ApiImp.getInstanceByBusiness().getServiceDetailData(classId, page, 60, new IApiSubscriberCallBack<BaseApiResultData<List<ServiceHelpItemBean>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                showLoadingDialog(false);
                ToastUtil.showToastLong(errorResponse.getMessage());
                loadingMore = false;
            }

            @Override
            public void onNext(BaseApiResultData<List<ServiceHelpItemBean>> baseApiResultData) {
                // Incremented before the data is shown, so the next scroll-triggered call fetches
                // the following page.
                page++;
                setAdapterData(baseApiResultData.getData());
            }
        });
    }

    private void setAdapterData(List<ServiceHelpItemBean> dataList) {
        if (adapter == null) {
            // The layout manager and scroll listener are installed only once, together with the
            // adapter on the first page; later pages just append.
            myViewBinding.serviceHelpClassDetailRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.serviceHelpClassDetailRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                        // Fires only when the final row is visible: with 60 items, lastPosition 59
                        // equals 60 - 1 and the next page is requested.
                        if (lastPosition == layoutManager.getItemCount() - 1) {
                            // Needs an adapter that does not report the end of data and no request
                            // already running; setting loadingMore first blocks repeat scroll
                            // events.
                            if (adapter != null && !adapter.isNoMoreData() && !loadingMore) {
                                loadingMore = true;
                                getServiceHelpList(classId);
                            }
                        }
                    }
                }
            });
            adapter = new ServiceHelpClassDetailAdapter(dataList, this);
            myViewBinding.serviceHelpClassDetailRv.setAdapter(adapter);
        } else {
            adapter.addData(dataList);
        }
        // Cleared after either branch, so the next scroll to the bottom can load another page.
        loadingMore = false;
    }

    @Override
    public void itemClick(ServiceHelpItemBean serviceHelpItemBean) {
        // The view count is reported without waiting, and its callbacks ignore every result, so
        // the player opens whether the count call succeeds or fails.
        clickVideoMum("" + serviceHelpItemBean.getId());
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE_NAME", serviceHelpItemBean.getHeadline());
        // The player receives the video URL under KEY_DATA and the headline as its title.
        bundle.putString("KEY_DATA", serviceHelpItemBean.getVideo_url());
        redirectActivity(VideoPlayActivity.class, bundle);
    }

    /**
     * 点击观看视频数量
     */
    private void clickVideoMum(String videoId) {
        ApiImp.getInstanceByBusiness().clickServiceHelpVideoNum(videoId, new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }

            @Override
            public void onNext(BaseApiResultData<Object> baseApiResultData) {

            }
        });
    }

}
