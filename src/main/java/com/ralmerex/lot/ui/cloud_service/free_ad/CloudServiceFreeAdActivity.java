/*
 * Shows the free cloud-storage ad tasks for one device, and lets the user watch rewarded videos or
 * claim a package. Creation reads the device from the bundle and prepares the rewarded video ad.
 * It then posts a request for the task list, which fills the adapter. A click on an item either
 * claims the package or shows an ad. A reward callback, or a successful claim, sends one request
 * and then fetches the list again, so the counters and buttons are redrawn from server data.
 * taskBean carries the clicked task from the click to the later reward callback.
 */
package com.ralmerex.lot.ui.cloud_service.free_ad;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ad.wwad.ADWWFactory;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityCloudServiceFreeAdBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 云服务免费广告
 */
public class CloudServiceFreeAdActivity extends BaseActivity<ActivityCloudServiceFreeAdBinding> implements CloudServiceFreeAdAdapter.AdapterListen {

    /**
     * Created on the first list result; each later result only replaces its data.
     */
    private CloudServiceFreeAdAdapter adapter;
    /**
     * Comes from the bundle under "KEY_DATA". Its getDeviceId1 value is sent with every request on
     * this screen.
     */
    private IotDeviceInfoBean deviceInfoBean;
    /**
     * Set in itemClick before an ad is shown. upDateFreeAdTaskStatus reads its task_uuid when the
     * reward arrives, so the report goes to the task whose button was pressed.
     */
    private CloudServiceFreeAdBean taskBean;


    @Override
    public ActivityCloudServiceFreeAdBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityCloudServiceFreeAdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {

        initToolBar("", "免费领取云存");

        // Without a device there is nothing to query. The screen shows a toast and returns before
        // the ad is created or the list is fetched, and it stays open and empty.
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        if (deviceInfoBean==null){
            ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
            return;
        }

        initFreeAd();

        // Posting to the root view defers the fetch until after createdViewByBase returns, so the
        // loading dialog and request start once creation has finished.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {

                getFreeAdTask();

            }
        });

    }

    /**
     * The adapter disables the button only for a completed and claimed task. A click therefore
     * means either a completed, unclaimed task or an unfinished one. Equality picks the case: at
     * 3/3 the package is claimed, and at 1/3 an ad is shown.
     */
    @Override
    public void itemClick(CloudServiceFreeAdBean taskBean) {

        //点了按钮一定是能点的
        this.taskBean=taskBean;

        if(taskBean.getCompleted_times()==taskBean.getTask_total()){
            claimFreePackage(taskBean.getTask_uuid());
        }else {

            // The ad is shown only if initFreeAd created it; otherwise the click does nothing. It
            // is shown through the auto-ad entry point with a fresh show config, and
            // autoEventListener receives the playback callbacks.
            if (mRewardVideoAd != null) {
                ATRewardVideoAutoAd.show(this, "YOUR_PLACEMENT_ID",getATShowConfig(),autoEventListener, new ATAdRevenueListener(){

                    @Override
                    public void onAdRevenuePaid(ATAdInfo info) {

                    }
                });
            }

        }

    }

    /**
     * Releases the placement through the factory and detaches all four listeners from the ad
     * object. This keeps the SDK from holding callbacks that reference this activity after it is
     * gone. It runs before super.onDestroy.
     */
    @Override
    protected void onDestroy() {

        ADWWFactory.getInstance().destroyRewardVideoAd("YOUR_PLACEMENT_ID");
        if (mRewardVideoAd != null) {
            mRewardVideoAd.setAdSourceStatusListener(null);
            mRewardVideoAd.setAdDownloadListener(null);
            mRewardVideoAd.setAdListener(null);
            mRewardVideoAd.setAdMultipleLoadedListener(null);
        }

        super.onDestroy();
    }

    @Override
    protected void onClickTitleBack() {

        goBackByQuick();
    }


    /**
     * Receives callbacks for ads shown through ATRewardVideoAutoAd.show. onReward starts the
     * progress report for taskBean, onRewardedVideoAdClosed only logs, and the other callbacks do
     * nothing.
     */
    final ATRewardVideoAutoEventListener autoEventListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {

        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {

        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

        }

        @Override
        public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

        }

        @Override
        public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

        }

        @Override
        public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo entity) {

        }

        @Override
        public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {//关闭广告回调
            LogUtil.e("unadsdk", "激励广告关闭");
        }

        @Override
        public void onReward(ATAdInfo entity) {//第一次播放获取奖励回调
            LogUtil.e("unadsdk", "获取激励广告成功");
            upDateFreeAdTaskStatus();
        }

        @Override
        public void onRewardFailed(ATAdInfo entity) {

        }

        @Override
        public void onAgainReward(ATAdInfo entity) {

        }

        @Override
        public void onAgainRewardFailed(ATAdInfo entity) {

        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

        }

        @Override
        public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

        }

    };
    /**
     * Given to the factory when the ad is created. Each time an ad auto-loads for a placement, the
     * local extras for that placement are rebuilt, so the custom data gets a new timestamp.
     */
    public final ATRewardVideoAutoLoadListener autoLoadListener = new ATRewardVideoAutoLoadListener() {
        @Override
        public void onRewardVideoAutoLoaded(String placementId) {
            initAdConfig(placementId);
        }

        @Override
        public void onRewardVideoAutoLoadFail(String placementId, AdError errorCode) {

        }
    };
    private ATRewardVideoAd mRewardVideoAd;
    /**
     * Gets the ad object from the factory and registers a listener whose onReward also reports
     * progress and whose onRewardFailed only logs. It sets the local extras and then starts
     * loading.
     */
    private void initFreeAd() {
        mRewardVideoAd = ADWWFactory.getInstance().getATRewardVideoAd(getApplicationContext(), "YOUR_PLACEMENT_ID",autoLoadListener);
        mRewardVideoAd.setAdListener(new ATRewardVideoExListener() {

            /**
             * Called when a video has starts playing
             */
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {

            }

            /**
             * Called when a video has ended playing
             */
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {

            }

            /**
             * Called when a video has been clicked.
             */
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {//关闭广告回调
                LogUtil.e("unadsdk", "激励广告关闭");
            }

            /**
             * Callback to user that a video playback is complete and user can receive the reward.
             */
            @Override
            public void onReward(ATAdInfo entity) {//第一次播放获取奖励回调
                LogUtil.e("unadsdk", "获取激励广告成功");
                upDateFreeAdTaskStatus();
            }

            /**
             * Callback to user that a video playback is complete and the failed to receive the rewards.
             */
            @Override
            public void onRewardFailed(ATAdInfo entity) {
                LogUtil.e("unadsdk", "获取激励广告失败");
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {

            }

            @Override
            public void onAgainRewardFailed(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorCode) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }


        });

        // The extras are set before load() so that the load request already carries the user data.
        initAdConfig("YOUR_PLACEMENT_ID");
        LogUtil.e("unadsdk", "加载激励广告");
        mRewardVideoAd.load();

    }


    /**
     * Shows the loading dialog and asks for the device's task list. bindUntilEvent(DESTROY) ties
     * the subscription to the activity's lifetime. onCompleted hides the dialog, an error shows
     * the server message, and a result goes to showAdTaskData.
     */
    private void getFreeAdTask(){

        showLoadingDialog(true);

        ApiImp.getInstanceByBusiness().getCloudServiceFreeAdTask(deviceInfoBean.getDeviceId1(),this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceFreeAdBean>>>() {
            @Override
            public void onCompleted() {

                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

                ToastUtil.showToastShort(errorResponse.getMessage());

            }

            @Override
            public void onNext(BaseApiResultData<List<CloudServiceFreeAdBean>> baseApiResultData) {

                showAdTaskData(baseApiResultData.getData());

            }
        });

    }

    /**
     * The first result builds the adapter and gives the list a vertical LinearLayoutManager. Later
     * results reuse the adapter through setData. The empty check reads the adapter's data after
     * the update, so an empty reply shows a toast.
     */
    private void showAdTaskData(List<CloudServiceFreeAdBean> data) {

        if(adapter==null){
            adapter=new CloudServiceFreeAdAdapter(data,this);
            myViewBinding.cloudServiceFreeAdTaskRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.cloudServiceFreeAdTaskRv.setAdapter(adapter);
        }else {
            adapter.setData(data);
        }

        if(adapter.getData().isEmpty()){
            ToastUtil.showToastShort(getString(R.string.no_ad_tasks));
        }



    }

    /**
     * Reports one finished ad view for taskBean's task. On success it fetches the list again, so a
     * counter such as 1/3 is redrawn from the server's new value, for example 2/3.
     */
    private void upDateFreeAdTaskStatus(){

        showLoadingDialog(true);

        ApiImp.getInstanceByBusiness().updateCloudServiceFreeAdTaskStatus(deviceInfoBean.getDeviceId1(),taskBean.getTask_uuid(),this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {

                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

                ToastUtil.showToastShort(errorResponse.getMessage());

            }

            @Override
            public void onNext(BaseApiResultData<Object> stringBaseApiResultData) {

                getFreeAdTask();

            }
        });

    }

    /**
     * Claims the package for the given task. On success it fetches the list again, so the item is
     * redrawn in its claimed, disabled state.
     */
    private void claimFreePackage(String task_uuid) {

        showLoadingDialog(true);

        ApiImp.getInstanceByBusiness().claimCloudServiceFreePackage(deviceInfoBean.getDeviceId1(),task_uuid,this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {

                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

                ToastUtil.showToastShort(errorResponse.getMessage());

            }

            @Override
            public void onNext(BaseApiResultData<Object> stringBaseApiResultData) {

                getFreeAdTask();

            }
        });

    }

    /**
     * Builds user_custom_data from a fixed prefix, the placement id and the current milliseconds,
     * in the form test_userdata_001_<placement>_<millis>. It stores that value, with user_id, as
     * the placement's local extras. Because it is static, it touches no activity state and can run
     * from the load listener.
     */
    private static void initAdConfig(String placement_id) {
        String user_id = "test_userid_001";//用户的id
        String user_custom_data = "test_userdata_001" + "_" + placement_id + "_" + System.currentTimeMillis();//用户的自定义数据
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("user_id", user_id);
        localMap.put("user_custom_data", user_custom_data);
        ATRewardVideoAutoAd.setLocalExtra(placement_id, localMap);//设置广告的一些自定义信息
    }

    /**
     * Built anew for each show, with a fixed scenario id and custom ext string.
     */
    private ATShowConfig getATShowConfig(){
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("reward_video_ad_show_1");
        builder.showCustomExt("reward_video_ad_show_custom_ext");
        return builder.build();
    }

}
