/*
 * Lists the current user's 4G devices and sends a tap to the right screen. The request runs after
 * the RecyclerView is posted, asks for the first 100 devices tied to the user's MQTT device id,
 * and keeps only devices that are not shared. setData builds the adapter on the first result and
 * later only swaps its data. A device without an ICCID opens an explanatory dialog. Otherwise the
 * device opens either the detail screen or a web page for its card merchant URL. The card-number
 * button opens the recharge screen.
 */
package com.ralmerex.lot.ui.flow_4G.user_device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.GetUserDeviceListRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityFlow4gDeviceBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.cloud_service.user_device.CloudServiceDeviceAdapter;
import com.ralmerex.lot.ui.flow_4G.detail.Flow4GDetailActivity;
import com.ralmerex.lot.ui.flow_4G.recharge.Flow4GRechargeByCardNumberActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class Flow4GDeviceActivity extends BaseActivity<ActivityFlow4gDeviceBinding> implements
        CloudServiceDeviceAdapter.AdapterListen {

    private CloudServiceDeviceAdapter adapter;
    private MessageDialog noICCIdDialog;

    @Override
    public ActivityFlow4gDeviceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityFlow4gDeviceBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("",getString(R.string.flow_recharge));
        myViewBinding.flow4gRechargeByCardNumberBtn.setOnClickListener(this);
        // post defers the first request until the RecyclerView has been queued on the UI thread,
        // after createdViewByBase has returned.
        myViewBinding.flow4gDeviceRv.post(new Runnable() {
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

    private void getDevice(){

        showLoadingDialog(true);
        GetUserDeviceListRequest request = new GetUserDeviceListRequest();
        request.setMqttDeviceId(MyConstants.getUserMQTTDeviceId());
        // Start 0 with limit 100 asks for one page of up to 100 devices. This matches
        // setPageSize(100) on the adapter.
        request.setStart(0);
        request.setLimit(100);

        ApiImp.getInstanceByBusiness().getUser4GDeviceLis(request, this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        ToastUtil.showToastShort(e.getMessage());
                        // On failure, setData is still called with null. The adapter is then
                        // created or cleared even when no devices arrive.
                        setData(null);
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<IotDeviceInfoBean>> apiResultData) {
                        List<IotDeviceInfoBean> resultList = new ArrayList<>();
                        // Shared devices are dropped, so only the user's own devices can be
                        // chosen.
                        for (IotDeviceInfoBean data : apiResultData.getData()){
                            if(!data.isShared()){
                                resultList.add(data);
                            }
                        }
                        setData(resultList);
                    }
                });
    }

    private void setData(List<IotDeviceInfoBean> resultList) {

        // The adapter and layout manager are set up once. Later results only replace the data,
        // keeping the same adapter attached.
        if(adapter == null){
            adapter = new CloudServiceDeviceAdapter(resultList,this);
            adapter.setPageSize(100);

            myViewBinding.flow4gDeviceRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.flow4gDeviceRv.setAdapter(adapter);
        }
        else {
            adapter.setData(resultList);
        }
    }

    @Override
    public void itemClick(IotDeviceInfoBean item) {
        if(TextUtils.isEmpty(item.getIccid())){
            // The dialog is built once and reused. Both button callbacks are empty, so it only
            // informs the user.
            if(noICCIdDialog == null){
                noICCIdDialog = new MessageDialog(getString(R.string.device_no_iccid_title), getString(R.string.device_no_iccid_msg),
                        true, new MessageDialog.ClickListen() {
                    @Override
                    public void cancelClick() {

                    }

                    @Override
                    public void confirmClick() {

                    }
                });
                noICCIdDialog.setMessageContentGravity(Gravity.LEFT);
                noICCIdDialog.setMessageTipTop(getString(R.string.device_no_iccid_tip));
            }

            // The visibility check keeps quick repeated taps from showing the same dialog fragment
            // again while it is open.
            if(!noICCIdDialog.isVisible()){
                noICCIdDialog.show(getSupportFragmentManager(),"noICCIDDialog");
            }
            return;
        }

        Bundle bundle = new Bundle();

        // A device without a card merchant URL goes to the detail screen with the whole Parcelable
        // item. Otherwise the web screen gets the URL and the ICCID.
        if(TextUtils.isEmpty(item.getCardMerchantUrl())){
            bundle.putParcelable("KEY_DATA",item);
            redirectActivity(Flow4GDetailActivity.class,bundle);
        }
        else {
            // Here "KEY_DATA" holds a String, while the other branch stores a Parcelable under the
            // same key. Each target screen expects its own type.
            bundle.putString("KEY_DATA",item.getCardMerchantUrl());
            bundle.putString("KEY_ICCID",item.getIccid());
            redirectActivity(WebViewActivity.class, bundle);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the card-number button is handled here. Every other click falls through to
        // BaseActivity.
        if(v.getId() == R.id.flow_4g_recharge_by_card_number_btn){
            redirectActivity(Flow4GRechargeByCardNumberActivity.class);
            return;
        }
        super.onClick(v);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and its reference dropped before the activity is destroyed, so
        // it is not kept past the activity's lifetime.
        if(noICCIdDialog != null){
            noICCIdDialog.dismiss();
            noICCIdDialog = null;
        }
        super.onDestroy();
    }
}
