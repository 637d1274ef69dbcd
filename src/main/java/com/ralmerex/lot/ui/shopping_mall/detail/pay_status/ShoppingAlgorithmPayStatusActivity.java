/*
 * Polls the server for the payment state of one algorithm-package order and shows a success
 * message once it is paid. The order number comes from the launch bundle. Each onResume starts a
 * query that is bound to end at onPause. An error schedules another query 1.5 seconds later. Any
 * delivered result shows the success text in green and, after the same delay, finishes the screen.
 * The loop runs query, error, wait, query until a result arrives or the screen goes inactive.
 */
package com.ralmerex.lot.ui.shopping_mall.detail.pay_status;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityShoppingAlgorithmPayStatusBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

public class ShoppingAlgorithmPayStatusActivity extends BaseActivity<ActivityShoppingAlgorithmPayStatusBinding> {
    private String orderNumber;

    @Override
    public ActivityShoppingAlgorithmPayStatusBinding getViewBindingByBase(Bundle mSavedInstanceState) {
        return ActivityShoppingAlgorithmPayStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle mSavedInstanceState) {
        // A missing key gives the empty default, which getOrderStatus treats as fatal and closes
        // the screen.
        orderNumber = getBundle().getString("KEY_DATA", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrderStatus();
    }

    /**
     * 查询是否支付完成，未完成时继续轮询
     */
    private void getOrderStatus() {
        if (TextUtils.isEmpty(orderNumber)) {
            ToastUtil.showToastShort("订单号不能为空");
            finish();
            return;
        }
        // bindUntilEvent(PAUSE) disposes the request when the activity pauses, so onResume has to
        // start polling again.
        ApiImp.getInstanceByBusiness().getAlgorithmPayStatus(orderNumber, this,
                bindUntilEvent(ActivityEvent.PAUSE), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
                    @Override
                    public void onError(ErrorResponse responeThrowable) {
                        showPayStatus(false);
                    }

                    @Override
                    public void onNext(BaseApiResultData<String> baseApiResultData) {
                        // Any delivered result counts as paid; its payload is not examined.
                        showPayStatus(true);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * 显示支付状态结果
     *
     * @param flag true为成功
     */
    private void showPayStatus(boolean flag) {
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted runnable is not removed when the screen leaves, so this check stops
                // it from touching views or polling again once the activity is inactive.
                if (!isActive) {
                    return;
                }
                if (flag) {
                    myViewBinding.shoppingAlgorithmPayStatusTxt.setText("套餐已生效");
                    myViewBinding.shoppingAlgorithmPayStatusTxt.setTextColor(MyApplication.getColorByResId(R.color.green_success));
                    finish();
                } else {
                    getOrderStatus();
                }
            }
        }, 1500);
    }

}
