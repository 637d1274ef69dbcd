/*
 * Shows one device's AI recognition switch and its unused AI recognition packages.
 * createdViewByBase reads the device bean from the bundle under "KEY_DATA" and starts two
 * independent requests. One loads the switch state into isOpen and redraws the switch image. The
 * other fills the RecyclerView with package rows. Tapping the image asks the server for the
 * opposite state, and every request takes its id from deviceInfoBean and is bound to the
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
import com.ralmerex.lot.databinding.ActivityAiIntelligentSettingBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.ai.setting.adapter.AiSettingAdapter;
import com.ralmerex.lot.ui.ai.setting.adapter.AiSettingAdapterBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

/**
 * AI智能识别设置
 * */
public class AiIntelligentRecognitionSettingActivity extends BaseActivity<ActivityAiIntelligentSettingBinding> {
    /**
     * Switch state, with true meaning open. It decides both the value sent on a toggle and the
     * image drawn, and the server status overwrites it.
     */
    private boolean isOpen = true;//默认开启
    private AiSettingAdapter adapter;
    private IotDeviceInfoBean deviceInfoBean;

    @Override
    public ActivityAiIntelligentSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAiIntelligentSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", "AI智能识别设置");
        // All requests read the device id from this bean, so when it is missing the method stops
        // after the toast and sets up neither the click listener nor any request.
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        if (deviceInfoBean == null) {
            ToastUtil.showToastLong(getStringByResId(R.string.get_device_id_empty));
            return;
        }
        myViewBinding.aiIntelligentSettingCb.setOnClickListener(this);
        myViewBinding.aiIntelligentSettingRv.setLayoutManager(new LinearLayoutManager(this));
        //获取开关状态
        getSwitchAiIntelligentStatus();
        //获取未使用过的套餐列表
        getUnusedSetMeal();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        // Only the switch image toggles; other clicks fall back to the base class.
        if (v.getId() == R.id.ai_intelligent_setting_cb) {
            //切换开关
            switchAiIntelligent();
        } else {
            super.onClick(v);
        }
    }

    /**
     * 获取未使用过的AI智能识别的套餐列表
     * */
    private void getUnusedSetMeal() {
        ApiImp.getInstanceByBusiness().getAiIntelligentUnusedSetMeal(deviceInfoBean.getDeviceId1(),
                this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<List<AiSettingAdapterBean>>>() {
            @Override
            public void onError(ErrorResponse responeThrowable) {
                ToastUtil.showToastShort(responeThrowable.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<AiSettingAdapterBean>> listBaseApiResultData) {
                // The adapter is built only when the list arrives, so until then the list shows no
                // rows.
                adapter = new AiSettingAdapter(listBaseApiResultData.getData());
                myViewBinding.aiIntelligentSettingRv.setAdapter(adapter);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 切换开关
     * */
    private void switchAiIntelligent() {
        showLoadingDialog(true);
        // Sends the target state rather than the current one: isOpen true sends 0 and isOpen false
        // sends 1, on the same 1-means-open scale the status read uses.
        ApiImp.getInstanceByBusiness().switchAiIntelligent(deviceInfoBean.getDeviceId1(),isOpen ?
                        0 : 1, this,
                bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                    @Override
                    public void onError(ErrorResponse responeThrowable) {
                        ToastUtil.showToastShort(responeThrowable.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                        // Flipped only on a successful reply, so a failed request leaves the image
                        // unchanged.
                        isOpen = !isOpen;
                        showSwitchStatus();
                    }

                    @Override
                    public void onCompleted() {
                        // The loading dialog shown at the start of the toggle is hidden here when
                        // the request finishes.
                        showLoadingDialog(false);
                    }
                });
    }

    private void showSwitchStatus() {
        if (isOpen) {
            myViewBinding.aiIntelligentSettingCb.setImageResource(R.mipmap.icon_check_open);
        } else {
            myViewBinding.aiIntelligentSettingCb.setImageResource(R.mipmap.icon_check_close);
        }
    }

    /**
     * 获取开关状态
     * */
    private void getSwitchAiIntelligentStatus() {
        ApiImp.getInstanceByBusiness().getSwitchAiIntelligentStatus(deviceInfoBean.getDeviceId1(),
                this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Integer>>() {
            @Override
            public void onError(ErrorResponse responeThrowable) {
                ToastUtil.showToastShort(responeThrowable.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Integer> baseApiResultData) {
                // Status 1 means open and any other value means closed; for example, 0 sets isOpen
                // false and showSwitchStatus draws icon_check_close.
                isOpen = baseApiResultData.getData() == 1;
                showSwitchStatus();
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
