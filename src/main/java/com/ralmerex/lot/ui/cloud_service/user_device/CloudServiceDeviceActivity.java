/*
 * Loads the user's devices for one cloud service type, lists them, and opens a follow-up screen
 * for the tapped device. Creation only sets the toolbar and queues the request. getDevice reads
 * the type and the free-ad flag from the launch bundle, calls the service and passes the result to
 * setData, which builds the adapter on the first data and swaps the data afterwards. itemClick
 * relies on the flag read by getDevice, which always runs before any row exists to tap.
 */
package com.ralmerex.lot.ui.cloud_service.user_device;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.GetUserDeviceListRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityCloudServiceDeviceBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.cloud_service.free_ad.CloudServiceFreeAdActivity;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

public class CloudServiceDeviceActivity extends BaseActivity<ActivityCloudServiceDeviceBinding> implements CloudServiceDeviceAdapter.AdapterListen {

    private CloudServiceDeviceAdapter adapter;//适配器
    private boolean isGetFreeByAd;//是否从免费广告过来
    /**
     * Bundle key that, when true, routes item taps to the free-ad screen instead of the detail
     * screen.
     */
    public static final String KET_From_Free_Ad = "KET_From_Free_Ad";


    @Override
    public ActivityCloudServiceDeviceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityCloudServiceDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("" , getStringByResId(R.string.cloud_service));
        // Posting defers the request to the view's message queue, so it runs after the view setup
        // has finished.
        myViewBinding.cloudServiceDeviceRv.post(new Runnable() {
            @Override
            public void run() {
                getDevice();
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    //获取用户设备列表
    private void getDevice() {
        showLoadingDialog(true);
        GetUserDeviceListRequest request = new GetUserDeviceListRequest();
        request.setMqttDeviceId(MyConstants.getUserMQTTDeviceId());
        // Fetches one page of up to 100 devices from offset 0; any further devices are not
        // requested.
        request.setStart(0);
        request.setLimit(100);
        // KEY_TYPE defaults to -1 when the launcher did not set it, and that value is sent as the
        // cloud type unchanged.
        int type = getBundle().getInt("KEY_TYPE", -1);
        isGetFreeByAd = getBundle().getBoolean(KET_From_Free_Ad,false);
        request.setCloudType(type);
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
        // callbacks below do not reach a destroyed activity.
        ApiImp.getInstanceByBusiness().getUserCloudServiceDeviceLis(request, this, this.<BaseApiResultData<List<IotDeviceInfoBean>>>bindUntilEvent(ActivityEvent.DESTROY)
                , new IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // Errors only show a toast; the list keeps whatever it showed before.
                        ToastUtil.showToastShort(errorResponse.getMessage());

                    }

                    @Override
                    public void onNext(BaseApiResultData<List<IotDeviceInfoBean>> apiResultData) {
                        setData(apiResultData.getData());
                    }
                });
    }

    //设置适配数据
    private void setData(List<IotDeviceInfoBean> data) {
        // The layout manager and adapter are attached once; later loads go through
        // adapter.setData.
        if (adapter == null) {
            adapter = new CloudServiceDeviceAdapter(data, this);
            myViewBinding.cloudServiceDeviceRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.cloudServiceDeviceRv.setAdapter(adapter);
        }else {
            adapter.setData(data);
        }
    }

    //item点击 ， 跳转到详情页或免费广告页
    @Override
    public void itemClick(IotDeviceInfoBean bean) {
        Bundle bundle = new Bundle();
        // The device travels as a Parcelable under KEY_DATA to whichever screen is opened.
        bundle.putParcelable("KEY_DATA" , bean);
        if (isGetFreeByAd) {
            redirectActivity(CloudServiceFreeAdActivity.class ,bundle);
        }else {
            redirectActivity(CloudServiceDetailActivity.class ,bundle);
        }

    }


}
