/*
 * Shows the AI summary package for one device passed in the start bundle under "KEY_DATA".
 * createdViewByBase reads the device, shows its display name and wires click handlers. onResume
 * fetches the current package each time the screen returns to the front, and the callback hands
 * either the package or an error message to showCloudServiceDate, which redraws the package name,
 * expiry date and status. The device field is shared by all methods: when it is missing, setup
 * stops after a toast, and both onResume and the toolbar button skip their work, so no request is
 * ever made.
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
import com.ralmerex.lot.databinding.ActivityAiSummaryDetailBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.ai.order.AiSummaryOrderActivity;
import com.ralmerex.lot.ui.ai.set_meal.AiSummarySetMealActivity;
import com.ralmerex.lot.ui.ai.setting.AiSummarySettingActivity;
import com.ralmerex.lot.ui.appref.AppREFActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * Ai摘要
 */
public class AiSummaryDetailActivity extends BaseActivity<ActivityAiSummaryDetailBinding> {

    /**
     * Device from the caller's bundle. It stays null when the bundle lacks it, so onResume and
     * onClickRightBtn check it before use.
     */
    private IotDeviceInfoBean deviceBean;

    @Override
    public ActivityAiSummaryDetailBinding getViewBindingByBase(Bundle bundle) {
        return ActivityAiSummaryDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle bundle) {
        initToolBar("", getString(R.string.AI_Summary));
        // When no device is found, setup returns before any click listener is bound, leaving only
        // the toolbar active.
        deviceBean = getBundle().getParcelable("KEY_DATA");
        if (deviceBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_off_line));
            return;
        }
        // Falls back to the product id when the nickname is empty, e.g. nickname "" and product id
        // "P1" shows "P1".
        String deviceName = TextUtils.isEmpty(deviceBean.getNickname()) ?
                deviceBean.getProductId() : deviceBean.getNickname();
        myViewBinding.aiSummaryDetailDeviceName.setText(deviceName);

        myViewBinding.aiSummaryDetailBuy.setOnClickListener(this);
        myViewBinding.aiSummaryDetailSetMealSetting.setOnClickListener(this);
        myViewBinding.aiSummaryDetailQuestion.setOnClickListener(this);
        // Shared devices get no order entry: the right text view is disabled, and neither the
        // order icon nor the refund button is set up.
        if (deviceBean.isShared()) {
            myViewBinding.includeToolbar.toolbarRightTv.setEnabled(false);
        } else {
            setToolRightView(R.mipmap.icon_order);
            TextView tvRight2 = findViewById(R.id.toolbar_right_tv2);
            if (tvRight2 != null) {
                tvRight2.setText(R.string.apply_for_refund);
                tvRight2.setOnClickListener(this);
            }
        }
        // On tablets the buy button is hidden but still takes up its space (INVISIBLE); onClick
        // also guards this case with a toast.
        if (isTabletDevice()) {
            myViewBinding.aiSummaryDetailBuy.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so package data is reloaded after returning
        // from the purchase or setting screens.
        if (deviceBean != null) {
            getAliCloudServiceDetail();
        }
    }

    @Override
    protected void onClickRightBtn(View v) {
        // Only the device id string is passed on; the order screen reads it back from "KEY_DATA".
        if (deviceBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", deviceBean.getDeviceId());
            redirectActivity(AiSummaryOrderActivity.class, bundle);
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        Bundle bundle = new Bundle();
        // Every branch reuses the "KEY_DATA" key with a different type (the incoming bundle, a
        // page address string, the device parcelable or a drawable id), matching what each target
        // screen reads. Unmatched ids go to the base class.
        if (viewId == R.id.ai_summary_detail_buy) {//去购买
            if (isTabletDevice()) {
                ToastUtil.showToastShort("请使用手机app购买");
                return;
            }
            // Forwards the whole incoming bundle, so the purchase screen receives the same device.
            redirectActivity(AiSummarySetMealActivity.class, getBundle());
        } else if (viewId == R.id.ai_summary_detail_question) {//问题链接
            bundle.putString("KEY_DATA",
                    "https://appversion.example/agreement/AIPC/zh/AIPC_AIIntelligentRecognition.html");
            redirectActivity(WebViewActivity.class, bundle);
        } else if (viewId == R.id.ai_summary_detail_set_meal_setting
                || viewId == R.id.ai_summary_detail_set_meal_status) {//设置
            bundle.putParcelable("KEY_DATA", deviceBean);
            redirectActivity(AiSummarySettingActivity.class, bundle);
        } else if (viewId == R.id.toolbar_right_tv2) {//申请退款
            bundle.putInt("KEY_DATA", R.mipmap.bg_appref_ai_intelligent);
            redirectActivity(AppREFActivity.class, bundle);
        }else {
            super.onClick(view);
        }
    }

    /**
     * 获取套餐详情
     */
    private void getAliCloudServiceDetail() {
        showLoadingDialog(true);
        // The subscription is tied to the DESTROY event, so callbacks stop once the screen is
        // gone; the loading dialog is hidden only in onCompleted.
        ApiImp.getInstanceByBusiness().getAiSummaryDetail(deviceBean.getDeviceId1(), this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<CloudServiceUserUsingPackageDetailBean>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        // Errors go through the same display method with a null package, so the
                        // device name is still redrawn and the message is toasted.
                        showCloudServiceDate(null, error.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<CloudServiceUserUsingPackageDetailBean> ob) {
                        showCloudServiceDate(ob.getData(), "");
                    }
                });
    }

    private void showCloudServiceDate(CloudServiceUserUsingPackageDetailBean bean, String error) {

        String deviceName = TextUtils.isEmpty(deviceBean.getNickname()) ?
                deviceBean.getProductId() : deviceBean.getNickname();
        myViewBinding.aiSummaryDetailDeviceName.setText(deviceName);

        // A null package, or one with an empty nickname, counts as no package: only the device
        // name is shown. The toast appears only for a non-empty error, so a successful empty reply
        // shows nothing.
        if (bean == null || TextUtils.isEmpty(bean.getNickname())) {
            if (!TextUtils.isEmpty(error))
                ToastUtil.showToastShort(error);
            return;
        }
        myViewBinding.aiSummaryDetailSetMealName.setText(bean.getNickname());
        // The expire_time format string receives the end time formatted as year-month-day.
        String time = String.format(getStringByResId(R.string.expire_time), DateUtils.getTimeFormat(bean.getEndTime(), "yyyy-MM-dd"));
        myViewBinding.aiSummaryDetailSetMealDate.setText(time);
        // Only type 0 is resolved further; any other type shows "not opened" and leaves the
        // setting button's visibility as it was.
        if (bean.getType() == 0) {
            // Switch type 1 shows the status name for type 0. Any other value shows "closed" and
            // makes the status clickable, which leads to settings through onClick.
            if (bean.getSwitchType() == 1) {
                myViewBinding.aiSummaryDetailSetMealStatus.setText(
                        CloudServiceUserUsingPackageDetailBean.getStatusName(bean.getType()));

            } else {
                myViewBinding.aiSummaryDetailSetMealStatus.setText(R.string.closed);
                myViewBinding.aiSummaryDetailSetMealStatus.setOnClickListener(this);
            }
            if (deviceBean.isShared()) {
                myViewBinding.aiSummaryDetailSetMealSetting.setVisibility(View.INVISIBLE);
            } else {
                myViewBinding.aiSummaryDetailSetMealSetting.setVisibility(View.VISIBLE);
            }

        } else {
            myViewBinding.aiSummaryDetailSetMealStatus.setText(
                    MyApplication.getStringByResId(R.string.not_opened));
        }


    }
}
