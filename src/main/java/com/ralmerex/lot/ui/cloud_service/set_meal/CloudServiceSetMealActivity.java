/*
 * Lets the user pick a cloud-storage package for one device and then pay for it or claim it free.
 * initView reads the device from the bundle and clicks the activity tab, which asks the presenter
 * for groups of packages. getActivityVideotape preselects one package and fills the adapter, and
 * itemClick moves that selection. The selected package, held in setMealBean, drives the payment
 * button: either a free claim, or a dialog leading to an Alipay order (paid on a background
 * thread) or a WeChat order (sent through the WeChat API). Payment results arrive through
 * getOrderPaymentStatus or onNewIntent, which refresh the list after a delay.
 */
package com.ralmerex.lot.ui.cloud_service.set_meal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityCloudServiceSetMealBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.cloud_service.set_meal.adapter.CloudServiceSetMealAdapter;
import com.ralmerex.lot.ui.cloud_service.set_meal.adapter.CloudServiceSetMealLayoutAdapter;
import com.ralmerex.lot.ui.cloud_service.set_meal.adapter.CloudServiceSetMealLayoutAdapterBean;
import com.ralmerex.lot.ui.cloud_service.setting.transfer_package.CloudServiceTransferPackageToDeviceActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.PaymentDialog;
import com.ralmerex.lot.utils.view.TimeControlledSmoothScroller;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CloudServiceSetMealActivity extends BaseActivity<ActivityCloudServiceSetMealBinding>
        implements CloudServiceSetMealAdapter.AdapterListen, CloudServiceSetMealContract.View {

    /**
     * Assigned only in setPresenter; the presenter built in createdViewByBase is not stored
     * anywhere else.
     */
    private CloudServiceSetMealPresenter mPresenter;

    /**
     * Created on the first paid purchase and reused afterwards, with changeInfo refreshing its
     * name and price.
     */
    private PaymentDialog paymentDialog;
    //云服务套餐相关

    private CloudServiceSetMealBean setMealBean = new CloudServiceSetMealBean();

    /**
     * When null, the all-day tab asks the presenter for data instead of swapping adapters.
     */
    private CloudServiceSetMealAdapter allDayAdapter;
    /**
     * Holds the grouped package list; itemClick reads and flips selection flags through its data,
     * so it must exist before any item can be clicked.
     */
    private CloudServiceSetMealLayoutAdapter activityAdapter;


    /**
     * Taken from the bundle's KEY_DATA; its getDeviceId1 identifies the device in every order and
     * list request.
     */
    private IotDeviceInfoBean deviceInfoBean;


    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI iwxapi;
    /**
     * Sent as the WeChat request's extData, and also read as a boolean intent extra key in
     * onNewIntent.
     */
    public static final String WxPayBackEx = "CloudService";

    /**
     * Kept so onDestroy can unregister it; it stays null when initView returns early because the
     * device is missing.
     */
    private BroadcastReceiver broadcastReceiverWX;

    @Override
    public ActivityCloudServiceSetMealBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityCloudServiceSetMealBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // mPresenter is set only by setPresenter, so calling start() here depends on that callback
        // having already run during this construction.
        new CloudServiceSetMealPresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }


    @Override
    protected void onClickRightBtn(View view) {
        super.onClickRightBtn(view);
        Bundle b = new Bundle();
        b.putParcelable("KEY_DATA", deviceInfoBean);
        b.putInt("KEY_TYPE", 2);
        redirectActivity(CloudServiceTransferPackageToDeviceActivity.class, b);
    }

    @Override
    public void setPresenter(CloudServiceSetMealContract.Presenter presenter) {
        mPresenter = (CloudServiceSetMealPresenter) presenter;
    }

    @Override
    public void initView() {
        initToolBar("", getString(R.string.select_cloud_service_set_meal));
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");

        // Without a device nothing else is set up: no click listeners, no default tab click and no
        // WeChat API.
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_connect_error));
            return;
        }
        // Device type 1 hides the tab switcher, and also hides the multi-device purchase area
        // unless the device reports itself as multi-device.
        if (deviceInfoBean.getDeviceType() == 1) {
            myViewBinding.cloudServiceSetMealTabLayout.setVisibility(View.GONE);
            if (!deviceInfoBean.isMultiDevice()) {
                myViewBinding.cloudServiceSetMealBuyMultiDeviceLayout.setVisibility(View.GONE);
            }
        }
        // A shared device cannot transfer, so the right toolbar button is disabled and never gets
        // its transfer text.
        if (deviceInfoBean.isShared()) {
            myViewBinding.includeToolbar.toolbarRightTv.setEnabled(false);
        } else {
            myViewBinding.includeToolbar.toolbarRightTv.setText(getStringByResId(R.string.cloud_service_transfer));
        }
        String str = getStringByResId(R.string.cloud_service_user_agreement);
        // Colours the agreement text from 《 through 》 inclusive, and makes the span up to but not
        // including 》 clickable, opening the agreement page in WebViewActivity.
        CharSequence spannableString = new TxtSpannableUtil(str).setSpanColor(MyApplication.getColorByResId(R.color.txt_click_color), str.indexOf("《"), str.indexOf("》") + 1)
                .setTxtClickListen(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Bundle b = new Bundle();
                        b.putString("KEY_DATA", "https://app.example/agreement/cloud_storage_service_agreement.html");
                        redirectActivity(WebViewActivity.class, b);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                        ds.setColor(MyApplication.getColorByResId(R.color.txt_click_color));
                    }
                }, str.indexOf("《"), str.indexOf("》"))
                .build();
        myViewBinding.cloudServiceSetMealUserAgreement.setText(spannableString);
        myViewBinding.cloudServiceSetMealUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        myViewBinding.cloudServiceSetMealUserAgreement.setHighlightColor(Color.TRANSPARENT);//去除点击Text背景

        myViewBinding.cloudServiceSetMealAllDayTab.setOnClickListener(this);
        myViewBinding.cloudServiceSetMealActivityTab.setOnClickListener(this);

        myViewBinding.cloudServiceSetMealPaymentBtn.setOnClickListener(this);

        //默认优先显示活动
        myViewBinding.cloudServiceSetMealActivityTab.post(new Runnable() {
            @Override
            public void run() {
                // Posting the click defers it until the view is attached; onClick then runs the
                // activity-tab branch, which starts the first load.
                myViewBinding.cloudServiceSetMealActivityTab.performClick();
            }
        });

        initWxApi();
    }

    private void initWxApi() {
        // Creates the API handle that getWeChatPayOrder uses; registerApp runs only when the
        // refresh broadcast arrives.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        broadcastReceiverWX = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                iwxapi.registerApp("YOUR_WX_APP_ID");
            }
        };
        // From TIRAMISU on, the three-argument registerReceiver with an export flag is used; older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }


    @Override
    public void getAllDayVideotape(List<CloudServiceSetMealBean> list) {
    }

    @Override
    public void getActivityVideotape(List<CloudServiceSetMealLayoutAdapterBean> list) {
        // isDefault records whether a claimable (status 3) package was found; if none is, the
        // indices stay at 0,0 and the first package of the first group is selected.
        boolean isDefault = false;
        int parentPosition = 0;
        int position = 0;
        CloudServiceSetMealBean setMealBean;
        if (!list.isEmpty()) {
            // 查找第一个可领取(status == 3)的套餐，找不到则默认选第一个
            startLoop:
            for (int i = 0; i < list.size(); i++) {
                List<CloudServiceSetMealBean> itemDataList = list.get(i).getItemList();
                for (int j = 0; j < itemDataList.size(); j++) {
                    if (itemDataList.get(j).getStatus() == 3) {
                        isDefault = true;
                        parentPosition = i;
                        position = j;
                        break startLoop;
                    }
                }
            }
            // Example: group A holds two paid items and group B's first item has status 3, giving
            // parentPosition 1 and position 0, so the button reads claim_now.
            setMealBean = list.get(parentPosition).getItemList().get(position);
            if (isDefault) {
                myViewBinding.cloudServiceSetMealPaymentBtn.setText(getStringByResId(R.string.claim_now));
            } else {
                myViewBinding.cloudServiceSetMealPaymentBtn.setText(getStringByResId(R.string.payment));
            }
            setMealBean.setSelect(true);
            this.setMealBean = setMealBean;
            // A validityShow of 2 shows only the name; any other value appends the month count,
            // formatted from set_meal_month with packageValue.
            if (this.setMealBean.getValidityShow() == 2) {
                myViewBinding.cloudServiceSetMealSelectName.setText(setMealBean.getPackageName());
            } else {
                myViewBinding.cloudServiceSetMealSelectName.setText(setMealBean.getPackageName() + "·" + String.format(getStringByResId(R.string.set_meal_month), setMealBean.getPackageValue()));
            }
            myViewBinding.cloudServiceSetMealPrice.setText(TxtSpannableUtil.getRmbText(this.setMealBean.getPresentPrice(), 1f));
        }
        // The RecyclerView is set up only for the first list; later reloads, such as the one after
        // a payment, go through setData.
        if (activityAdapter == null) {
            activityAdapter = new CloudServiceSetMealLayoutAdapter(list, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            myViewBinding.cloudServiceSetMealRv.setLayoutManager(linearLayoutManager);
            //禁止item点击动画
            myViewBinding.cloudServiceSetMealRv.setItemAnimator(null);
            myViewBinding.cloudServiceSetMealRv.setAdapter(activityAdapter);
            // Only selections beyond group index 2 trigger a scroll. The target is stored as a
            // view tag and read back 300 ms later, once the list has laid out, then reached with a
            // 300 ms smooth scroll.
            if (parentPosition > 2) {
                myViewBinding.cloudServiceSetMealRv.setTag(R.id.tagId_1, parentPosition);
                myViewBinding.cloudServiceSetMealRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TimeControlledSmoothScroller scroller = new TimeControlledSmoothScroller(myViewBinding.cloudServiceSetMealRv.getContext(),
                                300);
                        scroller.setTargetPosition(((Integer) myViewBinding.cloudServiceSetMealRv.getTag(R.id.tagId_1)));
                        linearLayoutManager.startSmoothScroll(scroller);
                    }
                }, 300);
            }
        } else {
            activityAdapter.setData(list);
        }
    }


    @Override
    public void itemClick(CloudServiceSetMealBean setMealBean) {
        // Clicking the package that is already selected does nothing.
        if (setMealBean.getUuid().equals(this.setMealBean.getUuid())) {
            return;
        }
        // The old and new selections are found by their own parentPosition and position. The bound
        // check on the group index skips positions that no longer exist after the data shrinks,
        // and notifyItemChanged redraws only the affected group.
        if (this.setMealBean.getParentPosition() < activityAdapter.getData().size()) {
            activityAdapter.getData().get(this.setMealBean.getParentPosition()).getItemList().get(this.setMealBean.getPosition()).setSelect(false);
            activityAdapter.notifyItemChanged(this.setMealBean.getParentPosition());
        }
        if (setMealBean.getParentPosition() < activityAdapter.getData().size()) {
            activityAdapter.getData().get(setMealBean.getParentPosition()).getItemList().get(setMealBean.getPosition()).setSelect(true);
            activityAdapter.notifyItemChanged(setMealBean.getParentPosition());
        }

        // Uses the same labels as getActivityVideotape: status 3 reads claim_now, anything else
        // reads payment.
        if (setMealBean.getStatus() == 3) {
            myViewBinding.cloudServiceSetMealPaymentBtn.setText(getStringByResId(R.string.claim_now));
        } else {
            myViewBinding.cloudServiceSetMealPaymentBtn.setText(getStringByResId(R.string.payment));
        }

        if (setMealBean.getValidityShow() == 2) {
            myViewBinding.cloudServiceSetMealSelectName.setText(setMealBean.getPackageName());
        } else {
            myViewBinding.cloudServiceSetMealSelectName.setText(setMealBean.getPackageName() + "·" + String.format(getStringByResId(R.string.set_meal_month), setMealBean.getPackageValue()));
        }
        myViewBinding.cloudServiceSetMealPrice.setText(TxtSpannableUtil.getRmbText(setMealBean.getPresentPrice(), 1f));
        // Stored last, so the deselection above still refers to the previous package.
        this.setMealBean = setMealBean;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cloud_service_set_meal_payment_btn) {
            // Status 3 builds a free order and returns before the payment dialog opens.
            if (setMealBean.getStatus() == 3) {
                GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
                request.setDeviceId(deviceInfoBean.getDeviceId1());
                request.setPackageUuid(setMealBean.getUuid());
                request.setFree(true);
                request.setWay("WEIXIN");
                mPresenter.getAliPayOrder(request);
                return;
            }
            if (paymentDialog == null) {
                paymentDialog = new PaymentDialog(setMealBean.getPackageName(), setMealBean.getPresentPrice(), new PaymentDialog.DialogListen() {
                    @Override
                    public void click(int type) {
                        //1 为微信支付
                        if (type == 1) {
                            openWxPay();
                        } else {
                            opeAliPay();
                        }
                    }
                });
            } else {
                paymentDialog.changeInfo(setMealBean.getPackageName(), setMealBean.getPresentPrice());
            }
            // The isVisible check prevents a second show while the dialog is already on screen.
            if (!paymentDialog.isVisible()) {
                paymentDialog.show(getSupportFragmentManager(), "paymentDialog");
            }
        } else if (v.getId() == R.id.cloud_service_set_meal_all_day_tab) {
            // Each tab loads from the presenter the first time and afterwards just swaps back its
            // cached adapter; checkTabStyle then updates the backgrounds.
            if (allDayAdapter == null) {
                mPresenter.getAllDayVideotape();
            } else {
                myViewBinding.cloudServiceSetMealRv.setAdapter(allDayAdapter);
            }
            checkTabStyle(1);
        } else if (v.getId() == R.id.cloud_service_set_meal_activity_tab) {
            if (activityAdapter == null) {
                mPresenter.getActivityVideotape(deviceInfoBean.getDeviceId1());
            } else {
                myViewBinding.cloudServiceSetMealRv.setAdapter(activityAdapter);
            }
            checkTabStyle(2);
        } else {
            super.onClick(v);
        }
    }

    /**
     * @param type 1 点击了“定制专属”,2 "限时活动"
     */
    private void checkTabStyle(int type) {
        // The selected tab gets the plain view_bg colour and the other tab gets its unselect
        // drawable.
        if (type == 1) {
            myViewBinding.cloudServiceSetMealActivityTab.setBackgroundResource(R.drawable.bg_cloud_service_set_meal_activity_tab_unselect);
            myViewBinding.cloudServiceSetMealAllDayTab.setBackgroundResource(R.color.view_bg);
        } else {
            myViewBinding.cloudServiceSetMealActivityTab.setBackgroundResource(R.color.view_bg);
            myViewBinding.cloudServiceSetMealAllDayTab.setBackgroundResource(R.drawable.bg_cloud_service_set_meal_all_tab_unselect);
        }
    }

    /**
     * Requests a WeChat order for the selected package; the presenter's reply arrives in
     * getWeChatPayOrder.
     */
    private void openWxPay() {
        GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
        request.setWay("WEIXIN");
        request.setDeviceId(deviceInfoBean.getDeviceId1());
        request.setPackageUuid(setMealBean.getUuid());
        mPresenter.getWeChatPayOrder(request);
    }

    @Override
    public void getAliPayOrder(final GetCloudServicePayOrderResponse data) {
        showLoadingDialog(true);
        // payV2 blocks, so it runs on an io thread and the result is observed on the main thread.
        // The emitted string is empty for resultStatus "9000", pay_cancle for "6001" and pay_fail
        // for anything else.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Throwable {
                String orderInfo = data.getPayment();

                PayTask alipay = new PayTask(CloudServiceSetMealActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                String status = result.get("resultStatus");
                emitter.onNext("9000".equals(status) ? "" :
                        ("6001".equals(status) ? getStringByResId(R.string.pay_cancle) : getStringByResId(R.string.pay_fail)));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                LogUtil.e("dddddd-阿里支付--", s);
                // An empty string means success: the device's never-remind flag is cleared and the
                // presenter checks the order number, answering through getOrderPaymentStatus.
                if (TextUtils.isEmpty(s)) {
                    MyConstants.removeNeverRemindFlow(deviceInfoBean.getDeviceId1());
                    mPresenter.getOrderPaymentStatus(data.getOrder_number());
                } else {
                    ToastUtil.showToastLong(s);
                }
            }


            @Override
            public void onError(@NonNull Throwable e) {
                showLoadingDialog(false);
                ToastUtil.showToastLong(getStringByResId(R.string.pay_fail));
            }

            @Override
            public void onComplete() {
                showLoadingDialog(false);
            }
        });
    }

    /**
     * Alipay counterpart of openWxPay; the reply arrives in getAliPayOrder.
     */
    private void opeAliPay() {
        GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
        request.setWay("ALIPAY");
        request.setDeviceId(deviceInfoBean.getDeviceId1());
        request.setPackageUuid(setMealBean.getUuid());
        mPresenter.getAliPayOrder(request);
    }

    @Override
    public void getWeChatPayOrder(GetCloudServicePayOrderResponse response) {
        // The order's payment field is parsed from JSON into a PayReq; if the parse yields null,
        // error_get_data is shown and nothing is sent.
        PayReq payReq = GsonUtil.toClass(response.getPayment(), PayReq.class);
        if (payReq == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
            return;
        }
        // Strips quote characters from prepayId, sets packageValue to the fixed Sign=WXPay value
        // that WeChat app payments use, and tags extData with WxPayBackEx.
        payReq.prepayId = payReq.prepayId.replace("\"", "");
        payReq.packageValue = "Sign=WXPay";
        payReq.extData = WxPayBackEx;
        iwxapi.sendReq(payReq);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with a true WxPayBackEx extra counts as a WeChat payment success; any
        // other new intent is ignored.
        if (intent.getBooleanExtra(WxPayBackEx, false)) {
            getOrderPaymentStatus(true);
        }
    }

    @Override
    public void getOrderPaymentStatus(boolean isSuccess) {
        // On success it waits 3000 ms, then shows a toast, reloads the activity packages
        // (refreshed through setData) and posts RefreshCloudServiceDetail on EventBus.
        if (isSuccess) {
            myViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastShort(getStringByResId(R.string.pay_success));
                    mPresenter.getActivityVideotape(deviceInfoBean.getDeviceId1());
                    EventBus.getDefault().post(new EvenBusBase.RefreshCloudServiceDetail());
                }
            }, 3000);
        } else {
            ToastUtil.showToastShort(getStringByResId(R.string.pay_fail));
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy and then cleared, so it is never unregistered twice;
        // the null check covers the early return in initView.
        if (broadcastReceiverWX != null) {
            unregisterReceiver(broadcastReceiverWX);
            broadcastReceiverWX = null;
        }
        super.onDestroy();
    }
}
