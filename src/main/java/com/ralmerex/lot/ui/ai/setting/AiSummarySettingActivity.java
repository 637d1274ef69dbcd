/*
 * Shows one device's AI summary switch and its unused AI summary packages, using the summary
 * endpoints of ApiImp. createdViewByBase takes the device bean from the bundle under "KEY_DATA",
 * then fires the status request and the package-list request without waiting for either. The
 * status reply sets isOpen and redraws the image, and the list reply installs a new
 * AiSettingAdapter. A tap on the switch image requests the opposite state, and isOpen changes only
 * once the server accepts it. All requests use the device id from deviceInfoBean and end with the
 * activity's DESTROY event.
 */
package com.ralmerex.lot.ui.ai.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityAiSummarySettingBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.ai.setting.adapter.AiSettingAdapter;
import com.ralmerex.lot.ui.ai.setting.adapter.AiSettingAdapterBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

/**
 * AI总结设置
 * */
public class AiSummarySettingActivity extends BaseActivity<ActivityAiSummarySettingBinding> {
    /**
     * True means the summary switch is open. The status reply replaces this default, and each
     * successful toggle inverts it.
     */
    private boolean isOpen = true;//默认开启总结
    private IotDeviceInfoBean deviceInfoBean;
    private AiSettingAdapter adapter;

    @Override
    public ActivityAiSummarySettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAiSummarySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", "AI总结设置");
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        // Without the bean there is no device id for any request, so setup stops after the toast
        // and the switch never gets its listener.
        if (deviceInfoBean == null) {
            ToastUtil.showToastLong(getStringByResId(R.string.get_device_id_empty));
            return;
        }
        myViewBinding.aiSummarySettingCb.setOnClickListener(this);
        myViewBinding.aiSummarySettingRv.setLayoutManager(new LinearLayoutManager(this));
        //先获取开关状态
        getSwitchAiSummaryStatus();
        //获取未使用过的套餐列表
        getUnusedSetMeal();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        // Only the summary switch image is handled here; other ids go to the base class.
        if (v.getId() == R.id.ai_summary_setting_cb) {
            //切换开关
            switchAiSummary();
        } else {
            super.onClick(v);
        }
    }

    /**
     * 获取未使用过的AI总结的套餐列表
     * */
    private void getUnusedSetMeal() {
        ApiImp.getInstanceByBusiness().getAiSummaryUnusedSetMeal(deviceInfoBean.getDeviceId1(),
                this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<List<AiSettingAdapterBean>>>() {
                    @Override
                    public void onError(ErrorResponse responeThrowable) {
                        ToastUtil.showToastShort(responeThrowable.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<AiSettingAdapterBean>> listBaseApiResultData) {
                        // Each successful reply replaces any earlier adapter with a new one over
                        // the returned list.
                        adapter = new AiSettingAdapter(listBaseApiResultData.getData());
                        myViewBinding.aiSummarySettingRv.setAdapter(adapter);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 切换开关
     * */
    private void switchAiSummary() {
        showLoadingDialog(true);
        // The value sent is the desired state: if isOpen is true it sends 0 to close, otherwise 1
        // to open, matching the status read where 1 means open.
        ApiImp.getInstanceByBusiness().switchAiSummary(deviceInfoBean.getDeviceId1(),isOpen ?
                        0 : 1, this,
                bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onError(ErrorResponse responeThrowable) {
                ToastUtil.showToastShort(responeThrowable.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                // Inverted only after success, so a failed request leaves both isOpen and the
                // image as they were.
                isOpen = !isOpen;
                showSwitchStatus();
            }

            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }
        });
    }

    private void showSwitchStatus() {
        if (isOpen) {
            myViewBinding.aiSummarySettingCb.setImageResource(R.mipmap.icon_check_open);
        } else {
            myViewBinding.aiSummarySettingCb.setImageResource(R.mipmap.icon_check_close);
        }
    }

    /**
     * 获取开关状态
     * */
    private void getSwitchAiSummaryStatus() {
        ApiImp.getInstanceByBusiness().getSwitchAiSummaryStatus(deviceInfoBean.getDeviceId1(),
                this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Integer>>() {
                    @Override
                    public void onError(ErrorResponse responeThrowable) {
                        ToastUtil.showToastShort(responeThrowable.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Integer> baseApiResultData) {
                        // 1 marks the switch open and every other value closed, so a reply of 0
                        // draws icon_check_close.
                        isOpen = baseApiResultData.getData() == 1;
                        showSwitchStatus();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
