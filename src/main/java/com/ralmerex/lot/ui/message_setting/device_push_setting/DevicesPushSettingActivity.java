/*
 * Shows the user's devices in a list with one push switch each, and changes a device's push
 * setting on the server when its switch is tapped. After the view is created, getUserDevice loads
 * up to 100 devices for the user's MQTT id, and setDeviceData builds a fresh adapter around them.
 * The adapter reports taps through itemCheckChange, which turns each tap into a target message
 * type and calls openDevicePushSwitch. When that request succeeds, it writes the type into the
 * adapter's item and redraws only that row, so the list matches the server without a reload.
 */
package com.ralmerex.lot.ui.message_setting.device_push_setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.GetUserDeviceListRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDevicePushSettingBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/** 设备消息推送设置 **/
public class DevicesPushSettingActivity extends BaseActivity<ActivityDevicePushSettingBinding>
        implements DevicesPushSettingAdapter.AdapterListen{

    public DevicesPushSettingActivity() {
        super();
    }

    /**
     * Null until the first device request finishes; every setDeviceData call replaces it with a
     * new instance.
     */
    private DevicesPushSettingAdapter adapter;

    @Override
    public ActivityDevicePushSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDevicePushSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("",getStringByResId(R.string.device_msg_push));
        myViewBinding.devicePushSettingRv.setLayoutManager(new LinearLayoutManager(this));
        //设置列表间隔
        myViewBinding.devicePushSettingRv.addItemDecoration(new LinearLaySpacingItemDecoration(
                LinearLayoutManager.VERTICAL,
                16,
                MyApplication.getColorByResId(R.color.transparent), true
        ));
        // Posting to the root view defers the device request until the queued runnable runs, which
        // is after createdViewByBase has returned and the view is in place.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                getUserDevice();
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    private void getUserDevice(){
        showLoadingDialog(true);
        GetUserDeviceListRequest getUserDeviceListRequest = new GetUserDeviceListRequest();
        getUserDeviceListRequest.setMqttDeviceId(MyConstants.getUserMQTTDeviceId());

        // Only one page is fetched: start 0 with limit 100, so devices after the hundredth never
        // reach the list.
        getUserDeviceListRequest.setStart(0);
        getUserDeviceListRequest.setLimit(100);
        ApiImp.getInstanceByBusiness().getUserDeviceLisSimple(getUserDeviceListRequest, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
                // On failure the list still gets an adapter, backed by an empty list, so the
                // adapter field is set either way.
                setDeviceData(new ArrayList<>());
            }

            @Override
            public void onNext(BaseApiResultData<List<IotDeviceInfoBean>> listBaseApiResultData) {
                setDeviceData(listBaseApiResultData.getData());
            }
        });
    }

    private void setDeviceData(List<IotDeviceInfoBean> deviceDataList){
    adapter = new DevicesPushSettingAdapter(deviceDataList,this);
    adapter.setPageSize(100);
    myViewBinding.devicePushSettingRv.setAdapter(adapter);
    }

    @Override
    public void itemCheckChange(int pos , boolean on) {
        // on is the opposite of the switch's current state, so it maps to the new type: on gives 0
        // (open) and off gives 1 (closed).
        int deviceMessageType;
        if (!on){
            deviceMessageType = 1;//关闭开关
        }else{
            deviceMessageType = 0;//打开开关
        }
        openDevicePushSwitch(pos,deviceMessageType);
    }

    private void openDevicePushSwitch(int pos ,int deviceMessageType){
        showLoadingDialog(true);
        // pos is the row index stored on the switch when it was bound, and it indexes the same
        // list the adapter displays.
        IotDeviceInfoBean deviceInfoBean = adapter.getData().get(pos);
        ApiImp.getInstanceByBusiness().openDevicePushSwitch(deviceInfoBean.getSnId(), deviceMessageType, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                if (adapter != null) {
                    // The item changes only after the server accepts the request.
                    // notifyItemChanged rebinds that row, so both the icon and the stored tag show
                    // the new type, and the next tap toggles from it.
                    adapter.getData().get(pos).setDeviceMessageType(deviceMessageType);
                    adapter.notifyItemChanged(pos);
                }
            }
        });
    }

}
