/*
 * Fetches the user's AI-summary devices from the business API and shows them with AiDeviceAdapter.
 * Tapping a device opens AiSummaryDetailActivity with that device. getDevice runs from a Runnable
 * posted to the RecyclerView, shows a loading dialog and subscribes until the activity reaches
 * DESTROY. onNext hands the result to setData. setData attaches a new adapter the first time and
 * swaps the data afterwards.
 */
package com.ralmerex.lot.ui.ai.user_device;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.GetUserDeviceListRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityCloudServiceDeviceBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.ai.detail.AiSummaryDetailActivity;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

/**
 * ai总结页面
 */
public class AiSummaryDeviceActivity extends BaseActivity<ActivityCloudServiceDeviceBinding>
        implements AiDeviceAdapter.AdapterListen {


    /**
     * Null until the first result arrives; setData relies on that to decide whether to create the
     * adapter.
     */
    private AiDeviceAdapter adapter;

    @Override
    public ActivityCloudServiceDeviceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityCloudServiceDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("","AI总结");

        // Deferred with post so the fetch starts after createdViewByBase has returned.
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

    private void getDevice() {
        // Hidden again only from onCompleted; the onError branch only shows a toast.
        showLoadingDialog(true);

        // Offset 0 and limit 100 for the user's MQTT device id, so a single call asks for no more
        // than 100 devices.
        GetUserDeviceListRequest bean = new GetUserDeviceListRequest();
        bean.setMqttDeviceId(MyConstants.getUserMQTTDeviceId());
        bean.setStart(0);
        bean.setLimit(100);

        // Bound to ActivityEvent.DESTROY through rxlifecycle, so the subscription is disposed when
        // the activity is destroyed and callbacks stop touching its views.
        ApiImp.getInstanceByBusiness().getAiSummaryDevices(bean, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                // Shows the error text; any list already displayed stays unchanged.
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<IotDeviceInfoBean>> listBaseApiResultData) {
                setData(listBaseApiResultData.getData());
            }
        });
    }

    private void setData(List<IotDeviceInfoBean> data){
        // First call attaches the layout manager and adapter; any later call only replaces the
        // adapter's data.
        if(adapter == null){
            adapter = new AiDeviceAdapter(data,this);
            myViewBinding.cloudServiceDeviceRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.cloudServiceDeviceRv.setAdapter(adapter);
        }else {
            adapter.setData(data);
        }
    }

    @Override
    public void itemClick(IotDeviceInfoBean iotDeviceInfoBean) {
        Bundle bd = new Bundle();
        // Sent as a Parcelable under "KEY_DATA" for AiSummaryDetailActivity to read back.
        bd.putParcelable("KEY_DATA",iotDeviceInfoBean);
        redirectActivity(AiSummaryDetailActivity.class,bd);
    }
}
