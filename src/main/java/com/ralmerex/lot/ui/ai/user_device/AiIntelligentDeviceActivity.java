/*
 * Fetches the user's AI-intelligent devices from the business API, lists them with
 * AiDeviceAdapter, and opens AiIntelligentDetailActivity for a tapped device. The fetch starts
 * from a Runnable posted to the RecyclerView and shows a loading dialog. Its subscription is bound
 * to the activity lifecycle until DESTROY. Results go through onNext to setData, which builds the
 * adapter on the first call and swaps its data on later calls. The chosen device travels to the
 * detail screen as a Parcelable under "KEY_DATA".
 */
package com.ralmerex.lot.ui.ai.user_device;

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
import com.ralmerex.lot.ui.ai.detail.AiIntelligentDetailActivity;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

/**
 * ai智能页面
 */
public class AiIntelligentDeviceActivity extends BaseActivity<ActivityCloudServiceDeviceBinding>
        implements AiDeviceAdapter.AdapterListen {


    /**
     * Stays null until the first onNext; setData uses that null check to choose between first-time
     * setup and a data swap.
     */
    private AiDeviceAdapter adapter;

    @Override
    public ActivityCloudServiceDeviceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityCloudServiceDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("",getStringByResId(R.string.ai_intelligent));

        // Posted, so the request starts after the creation callback has finished.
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
        // The dialog is turned off only in onCompleted below; onError shows a toast but does not
        // touch the dialog.
        showLoadingDialog(true);

        // Requests from offset 0 with a limit of 100 for the user's MQTT device id, so one call
        // asks for at most 100 devices.
        GetUserDeviceListRequest bean = new GetUserDeviceListRequest();
        bean.setMqttDeviceId(MyConstants.getUserMQTTDeviceId());
        bean.setStart(0);
        bean.setLimit(100);

        // bindUntilEvent(ActivityEvent.DESTROY) disposes the subscription when the activity is
        // destroyed, so callbacks stop reaching its views.
        ApiImp.getInstanceByBusiness().getAiIntelligentDevices(bean, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                // The error message is toasted and the list is left as it was.
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<IotDeviceInfoBean>> listBaseApiResultData) {
                // Passes the list inside the response wrapper to setData.
                setData(listBaseApiResultData.getData());
            }
        });
    }

    private void setData(List<IotDeviceInfoBean> data){
        // The layout manager and adapter are attached only the first time; later results replace
        // the adapter's data through adapter.setData.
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
        // The receiving screen must read "KEY_DATA" as a Parcelable, not as a Serializable.
        bd.putParcelable("KEY_DATA", iotDeviceInfoBean);
        redirectActivity(AiIntelligentDetailActivity.class,bd);
    }
}
