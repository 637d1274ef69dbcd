/*
 * Shows the AI recognition package of one device passed in as the KEY_DATA parcelable, with links
 * to buying, settings, orders, refund and a help page. getAliCloudServiceDetail loads the package
 * detail once after setup and again on every onResume. showCloudServiceDate fills in the name,
 * expiry and status from the reply, or toasts the error. Shared devices get a disabled order entry
 * and no settings link, and tablets hide the buy button.
 */
package com.ralmerex.lot.ui.ai.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.CloudServiceUserUsingPackageDetailBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityAiIntelligentRecognitionDetailBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.ai.order.AiIntelligentOrderActivity;
import com.ralmerex.lot.ui.ai.set_meal.AiIntelligentSetMealActivity;
import com.ralmerex.lot.ui.ai.setting.AiIntelligentRecognitionSettingActivity;
import com.ralmerex.lot.ui.appref.AppREFActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * AI智能识别套餐详情
 */
public class AiIntelligentDetailActivity extends BaseActivity<ActivityAiIntelligentRecognitionDetailBinding> {
    /**
     * Device from the caller's extras. getDeviceId1 keys the detail request and getDeviceId keys
     * the order list. The nickname, or the product id when the nickname is empty, is the name
     * shown.
     */
    private IotDeviceInfoBean deviceBean;

    @Override
    public ActivityAiIntelligentRecognitionDetailBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAiIntelligentRecognitionDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.ai_intelligent));
        deviceBean = getBundle().getParcelable("KEY_DATA");
        if (deviceBean != null) {
            // Posting to the root view runs the first load later on the main thread, after
            // createdViewByBase has returned.
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    getAliCloudServiceDetail();
                }
            });
            String name = TextUtils.isEmpty(deviceBean.getNickname()) ? deviceBean.getProductId() : deviceBean.getNickname();
            myViewBinding.aiIntelligentDetailDeviceName.setText(name);
            // 购买
            myViewBinding.aiIntelligentDetailBuy.setOnClickListener(this);
            // 配置管理
            myViewBinding.aiIntelligentDetailSetMealSetting.setOnClickListener(this);
            // 问题&协议
            myViewBinding.aiIntelligentDetailQuestion.setOnClickListener(this);
            // Shared devices get a disabled right text and no order icon or refund entry. Other
            // devices get the order icon, handled in onClickRightBtn, and the refund text in
            // toolbar_right_tv2 when that view exists.
            if (deviceBean.isShared()) {
                // 共享设备订单View设置为disable
                myViewBinding.includeToolbar.toolbarRightTv.setEnabled(false);
            } else {
                // 订单
                setToolRightView(R.mipmap.icon_order);
                // APPREF
                TextView textView = findViewById(R.id.toolbar_right_tv2);
                if (textView != null) {
                    textView.setText(R.string.apply_for_refund);
                    textView.setOnClickListener(this);
                }
            }
            //PC屏设备隐藏
            if (isTabletDevice()) {
                myViewBinding.aiIntelligentDetailBuy.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no device, only this toast is shown: no listeners are set, and onResume skips
            // the load.
            ToastUtil.showToastShort(getStringByResId(R.string.device_off_line));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, including after returning from the purchase or settings
        // screens opened here.
        if (deviceBean != null) {
            getAliCloudServiceDetail();
        }
    }

    @Override
    protected void onClickRightBtn(View rightView) {
        // The order list is keyed by getDeviceId, not by the getDeviceId1 used for the detail
        // request.
        if (deviceBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", deviceBean.getDeviceId());
            redirectActivity(AiIntelligentOrderActivity.class, bundle);
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        Bundle bundle = new Bundle();
        if (i == R.id.ai_intelligent_detail_buy) {
            // 购买
            if (isTabletDevice()) {
                ToastUtil.showToastShort("请使用手机app购买");
            } else {
                // Buying forwards this screen's own extras unchanged, so the package screen
                // receives the same KEY_DATA device.
                redirectActivity(AiIntelligentSetMealActivity.class, getBundle());
            }
        } else if (i == R.id.ai_intelligent_detail_question) {
            // 问题&协议
            bundle.putString("KEY_DATA",
                    "https://appversion.vendor.example/agreement/AIPC/zh/AIPC_AIIntelligentRecognition.html");
            redirectActivity(WebViewActivity.class, bundle);
        } else if (i == R.id.ai_intelligent_detail_set_meal_setting || i == R.id.ai_intelligent_detail_set_meal_status) {
            // 套餐管理
            bundle.putParcelable("KEY_DATA", deviceBean);
            redirectActivity(AiIntelligentRecognitionSettingActivity.class, bundle);
        } else if (i == R.id.toolbar_right_tv2) {
            // AppREF
            bundle.putInt("KEY_DATA", R.mipmap.bg_appref_ai_intelligent);
            redirectActivity(AppREFActivity.class, bundle);
        } else {
            super.onClick(v);
        }
    }


    /**
     * 获取AI智能识别套餐详情
     */
    private void getAliCloudServiceDetail() {
        // Errors reach showCloudServiceDate with a null bean, so the device name is still
        // refreshed and the message is toasted.
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getAiIntelligentDetail(deviceBean.getDeviceId1(), this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<CloudServiceUserUsingPackageDetailBean>>() {

                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        showCloudServiceDate(null, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<CloudServiceUserUsingPackageDetailBean> result) {
                        showCloudServiceDate(result.getData(), "");
                    }
                });
    }

    /**
     * Only a bean with a non-empty nickname counts as an active package. Otherwise nothing about
     * the package changes, and msg is toasted only when set, so an empty successful reply leaves
     * the earlier text in place with no message.
     */
    private void showCloudServiceDate(CloudServiceUserUsingPackageDetailBean bean, String msg) {
        String name = TextUtils.isEmpty(deviceBean.getNickname()) ? deviceBean.getProductId() : deviceBean.getNickname();
        myViewBinding.aiIntelligentDetailDeviceName.setText(name);
        if (bean != null && !TextUtils.isEmpty(bean.getNickname())) {
            myViewBinding.aiIntelligentDetailSetMealName.setText(bean.getNickname());
            // The end time is formatted with the yyyy-MM-dd pattern into the expire_time string's
            // placeholder.
            myViewBinding.aiIntelligentDetailSetMealDate.setText(String.format(getStringByResId(R.string.expire_time),
                    DateUtils.getTimeFormat(bean.getEndTime(), "yyyy-MM-dd")));
            // Only type 0 shows a switch state and updates the settings view. Any other type reads
            // not_opened and leaves the settings view as it was.
            if (bean.getType() == 0) {
                if (bean.getSwitchType() == 1) {
                    //开启
                    myViewBinding.aiIntelligentDetailSetMealStatus.setText(CloudServiceUserUsingPackageDetailBean.getStatusName(bean.getType()));
                } else {
                    //关闭
                    myViewBinding.aiIntelligentDetailSetMealStatus.setText("智能识别已关闭");
                    myViewBinding.aiIntelligentDetailSetMealStatus.setOnClickListener(this);
                }
                // Settings stay hidden for shared devices even when they have an active package.
                if (deviceBean.isShared()) {
                    // 共享设备
                    myViewBinding.aiIntelligentDetailSetMealSetting.setVisibility(View.INVISIBLE);
                } else {
                    myViewBinding.aiIntelligentDetailSetMealSetting.setVisibility(View.VISIBLE);
                }
            } else {
                myViewBinding.aiIntelligentDetailSetMealStatus.setText(MyApplication.getStringByResId(R.string.not_opened));
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToastShort(msg);
            }
        }
    }
}
