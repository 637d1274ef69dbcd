/*
 * Lets a user pick an AI recognition service package for a device and then either claim it free or
 * pay for it with WeChat Pay or Alipay. The activity creates an AiIntelligentSetMealPresenter,
 * which loads the packages, groups them into sections and hands them back through getSetMealList;
 * the view marks one package as selected and keeps it in setMealBean. The payment button either
 * sends a free claim or opens PaymentDialog, and the payment the user chooses asks the presenter
 * for a pay order. The presenter's response comes back to getWeChatPayOrder or getAliPayOrder,
 * which start the payment SDK. A successful payment leads to getOrderPaymentStatus, which reloads
 * the list and notifies other screens through EventBus.
 */
package com.ralmerex.lot.ui.ai.set_meal;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityAiIntelligentSetMealBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.ai.set_meal.adapter.AiSetMealAdapter;
import com.ralmerex.lot.ui.ai.set_meal.adapter.AiSetMealAdapterBean;
import com.ralmerex.lot.ui.ai.set_meal.adapter.AiSetMealAdapterLayoutBean;
import com.ralmerex.lot.ui.ai.set_meal.adapter.AiSetMealLayoutAdapter;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.PaymentDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * UCS-AI-智能识别服务-可选服务
 */
public class AiIntelligentSetMealActivity extends BaseActivity<ActivityAiIntelligentSetMealBinding> implements AiSetMealAdapter.AdapterListen, AiSetMealContract.View {
    /**
     * Read from the "KEY_DATA" parcelable in initView. Every request uses its getDeviceId1(), and
     * the payment button listener and list load are set up only when it is non-null.
     */
    private IotDeviceInfoBean deviceInfoBean; // 设备对象
    /**
     * Assigned only in setPresenter. The presenter built in createdViewByBase is not stored
     * anywhere else.
     */
    private AiSetMealPresenter mPresenter;// 主逻辑处理
    /**
     * Starts as an empty bean, so it is never null before the list arrives. After a non-empty list
     * arrives it points at the bean marked selected, and itemClick uses its parentPosition and
     * position to find and clear that bean.
     */
    private AiSetMealAdapterBean setMealBean = new AiSetMealAdapterBean();// 当前选中的可选套餐
    private AiSetMealLayoutAdapter activityAdapter; // 服务列表适配器
    /**
     * Created on the first paid click and reused afterwards through changeInfo. Its listener reads
     * setMealBean at click time, so an order always uses the current selection.
     */
    private PaymentDialog paymentDialog; // 支付方式选择弹框
    /**
     * Public key used both as the WeChat request's extData and as the boolean extra that
     * onNewIntent checks.
     */
    public static final String WxPayBackEx = "AiIntelligentSetMealActivity";// 微信支付成功回调标志，可以自己随意定义，但是全局唯一

    @Override
    public ActivityAiIntelligentSetMealBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAiIntelligentSetMealBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The new presenter is not kept here. start() relies on mPresenter having been set through
        // setPresenter during that construction.
        new AiIntelligentSetMealPresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View v) {
        super.onClickRightBtn(v);
    }

    @Override
    public void setPresenter(AiSetMealContract.Presenter presenter) {
        mPresenter = (AiSetMealPresenter) presenter;
    }

    @Override
    public void initView() {
        initToolBar("", getString(R.string.select_cloud_service_set_meal));
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        // Without a device the method stops after the toast, so the payment button listener, the
        // WeChat setup and the list load are all skipped.
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_connect_error));
            return;
        }
        // 设备是否被分享，如果被分享，则无法开通
        if (deviceInfoBean.isShared()){
            myViewBinding.aiIntelligentSetMealShareTip.setVisibility(View.VISIBLE);
        }else {
            myViewBinding.aiIntelligentSetMealShareTip.setVisibility(View.GONE);
        }
        //协议
        String userAgreementStr = "购买即同意《智能识别协议》";
        // Opens the agreement page in WebViewActivity, passing the page address under "KEY_DATA".
        ClickableSpan value = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_DATA", "https://appversion.vendor.example/agreement/AIPC/zh/AIPC_AIIntelligentRecognitionServiceAgreement.html");
                redirectActivity(WebViewActivity.class,bundle);
            }

            // Draws the clickable part in the click color without underline or shadow, replacing
            // the default link look.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去除下划线
                ds.clearShadowLayer();//去清影
                ds.setColor(MyApplication.getColorByResId(R.color.txt_click_color));
            }
        };
        // The color range ends at indexOf("》") + 1 and the click range ends at indexOf("》"). With
        // 《 at index 5 and 》 at index 12, the ranges are 5 to 13 and 5 to 12.
        myViewBinding.aiIntelligentSetMealUserAgreement.setText(new TxtSpannableUtil(userAgreementStr)
                .setSpanColor(MyApplication.getColorByResId(R.color.txt_click_color), userAgreementStr.indexOf("《"), userAgreementStr.indexOf("》") + 1)
                .setTxtClickListen(value, userAgreementStr.indexOf("《"), userAgreementStr.indexOf("》"))
                .build());
        //设置文本点击
        myViewBinding.aiIntelligentSetMealUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        //点击文本不展示背景色
        myViewBinding.aiIntelligentSetMealUserAgreement.setHighlightColor(Color.TRANSPARENT);
        myViewBinding.aiIntelligentSetMealPaymentBtn.setOnClickListener(this);
        // 微信支付初始化
        initWxApi();
        // Posted to the root view, so the first list request runs on a later pass of the main
        // loop, after initView has returned.
        myViewBinding.getRoot().post(() -> {
            // 加载可选套餐列表
            mPresenter.getSetMealList(deviceInfoBean.getDeviceId1());
        });
    }

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";// 微信开放平台应用id
    private BroadcastReceiver broadcastReceiverWX;// 微信支付成功回调广播
    private IWXAPI iwxapi;// 微信支付sdk
    private void initWxApi() {
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        // Registers the app id with WeChat again whenever the refresh broadcast arrives.
        broadcastReceiverWX = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //将该app注册到微信
                iwxapi.registerApp(WX_APP_ID);
            }
        };
        // The overload of registerReceiver that takes a flag exists from API 33; older versions
        // use the overload without one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    @Override
    public void getSetMealList(List<AiSetMealAdapterLayoutBean> data) {
        // On an empty list no package is selected and setMealBean keeps its earlier value, but the
        // adapter is still created or refreshed below.
        if (!data.isEmpty()) {
            AiSetMealAdapterBean selectBean = null;
            //遍历集合是否有已经开通的套餐
            boolean isOpen = false;
            int position = 0, parentPosition = 0;// 默认选中
            // Finds the first package with status 3 across all groups; this screen treats status 3
            // as claimable. The labeled break leaves both loops at once, and if no match is found
            // the first package of the first group stays selected. Example: groups [[A status 1, B
            // status 3], [C status 3]] give parentPosition 0 and position 1, so B is chosen and
            // the button reads claim_now.
            forLab:
            for (int i = 0; i < data.size(); i++) {
                AiSetMealAdapterLayoutBean setMealLayoutBean = data.get(i);
                for (int i1 = 0; i1 < setMealLayoutBean.getData().size(); i1++) {
                    AiSetMealAdapterBean setMealBean = setMealLayoutBean.getData().get(i1);
                    if (setMealBean.getStatus() == 3) {
                        isOpen = true;
                        position = i1;
                        parentPosition = i;
                        break forLab;
                    }
                }
            }
            selectBean = data.get(parentPosition).getData().get(position);
            // 按钮文本
            if (isOpen){
                myViewBinding.aiIntelligentSetMealPaymentBtn.setText(getStringByResId(R.string.claim_now));
            }else  {
                myViewBinding.aiIntelligentSetMealPaymentBtn.setText(getStringByResId(R.string.payment));
            }
            // Sets the flag on the bean inside data itself, so the adapter built from the same
            // list shows it as selected.
            selectBean.setSelect(true);
            setMealBean = selectBean;
            myViewBinding.aiIntelligentSetMealSelectName.setText(selectBean.getPackageName());
            myViewBinding.aiIntelligentSetMealPrice.setText(TxtSpannableUtil.getRmbText(setMealBean.getPresentPrice(), 1f));
        }
        // The RecyclerView is configured only once. Later loads, such as those after a payment or
        // a free claim, only swap new data into the existing adapter.
        if (activityAdapter == null) {
            activityAdapter = new AiSetMealLayoutAdapter(data, this);
            myViewBinding.aiIntelligentSetMealRv.setLayoutManager(new LinearLayoutManager(this));
            // With no item animator, the notifyItemChanged calls in itemClick redraw rows without
            // a change animation.
            myViewBinding.aiIntelligentSetMealRv.setItemAnimator(null);
            myViewBinding.aiIntelligentSetMealRv.setAdapter(activityAdapter);
        } else {
            activityAdapter.setData(data);
        }
    }

    @Override
    public void itemClick(AiSetMealAdapterBean setMealBean) {
        // Tapping the package that is already selected does nothing.
        if (setMealBean.getUuid().equals(this.setMealBean.getUuid()))
            return;
        // 先取消上次选择
        AiSetMealAdapterBean oldBean = activityAdapter.getData().get(this.setMealBean.getParentPosition()).getData().get(this.setMealBean.getPosition());
        oldBean.setSelect(false);
        activityAdapter.notifyItemChanged(this.setMealBean.getParentPosition());
        // 选中
        AiSetMealAdapterBean newBean = activityAdapter.getData().get(setMealBean.getParentPosition()).getData().get(setMealBean.getPosition());
        newBean.setSelect(true);
        activityAdapter.notifyItemChanged(setMealBean.getParentPosition());
        // 按钮文本
        if (setMealBean.getStatus() == 3){
            // 领取状态
            myViewBinding.aiIntelligentSetMealPaymentBtn.setText(getStringByResId(R.string.claim_now));
        }else {
            // 支付状态
            myViewBinding.aiIntelligentSetMealPaymentBtn.setText(getStringByResId(R.string.payment));
        }
        myViewBinding.aiIntelligentSetMealSelectName.setText(setMealBean.getPackageName());
        myViewBinding.aiIntelligentSetMealPrice.setText(TxtSpannableUtil.getRmbText(setMealBean.getPresentPrice(), 1f));
        // The tapped bean becomes the selection only at the end, after the old bean has been
        // cleared using the previous setMealBean.
        this.setMealBean = setMealBean;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ai_intelligent_set_meal_payment_btn) {
            //领取 支付
            if (setMealBean.getStatus() == 3) {
                GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
                request.setDeviceId(deviceInfoBean.getDeviceId1());
                request.setPackageUuid(setMealBean.getUuid());
                request.setFree(true);
                request.setWay("WEIXIN");
                mPresenter.getAliPayOrder(request);
                return;
            } else {
                if (paymentDialog == null) {
                    paymentDialog = new PaymentDialog(setMealBean.getPackageName(), setMealBean.getPresentPrice(), new PaymentDialog.DialogListen() {
                        @Override
                        public void click(int payType) {
                            // payType 1 starts WeChat Pay; any other value starts Alipay.
                            if (payType == 1) {
                                openWxPay();
                            } else {
                                opeAliPay();
                            }
                        }
                    });
                } else {
                    paymentDialog.changeInfo(setMealBean.getPackageName(), setMealBean.getPresentPrice());
                }
                // Checks visibility first, so a second tap while the dialog is open does not show
                // it again.
                if (!paymentDialog.isVisible())
                    paymentDialog.show(getSupportFragmentManager(), "paymentDialog");
                return;
            }
        }
        // All other clicks fall through to BaseActivity.
        super.onClick(view);
    }

    /**
     * 打开微信支付
     */
    private void openWxPay() {
        // Builds a paid WeChat order for the current package; the presenter passes the response to
        // getWeChatPayOrder.
        GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
        request.setWay("WEIXIN");
        request.setDeviceId(deviceInfoBean.getDeviceId1());
        request.setPackageUuid(setMealBean.getUuid());
        mPresenter.getWeChatPayOrder(request);
    }

    @Override
    public void getAliPayOrder(GetCloudServicePayOrderResponse data) {
        showLoadingDialog(true);
        // payV2 blocks while the Alipay flow runs, so it is called on an io thread and the
        // resulting message is delivered on the main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    String payment = data.getPayment();
                    PayTask alipay = new PayTask(AiIntelligentSetMealActivity.this);
                    Map<String, String> result = alipay.payV2(payment, true);
                    String resultStatus = result.get("resultStatus");
                    String msg = "";
                    // An empty message marks success. "6001" maps to the cancel text and any other
                    // status maps to the failure text.
                    if ("9000".equals(resultStatus))
                        msg = "";
                    else if ("6001".equals(resultStatus))
                        msg = getStringByResId(R.string.pay_cancle);
                    else msg = getStringByResId(R.string.pay_fail);
                    emitter.onNext(msg);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String msg) {
                        LogUtil.e("dddddd-阿里支付--", msg);
                        // On success, the never-remind flag for this device is removed and the
                        // presenter is asked for the order's status by order number.
                        if (TextUtils.isEmpty(msg)) {
                            MyConstants.removeNeverRemindFlow(deviceInfoBean.getDeviceId1());
                            mPresenter.getOrderPaymentStatus(data.getOrder_number());
                        } else
                            ToastUtil.showToastLong(msg);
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
     * 打开支付包支付
     */
    private void opeAliPay() {
        // Same request as openWxPay but with way ALIPAY and no free flag, so the presenter hands
        // the response to getAliPayOrder.
        GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
        request.setWay("ALIPAY");
        request.setDeviceId(deviceInfoBean.getDeviceId1());
        request.setPackageUuid(setMealBean.getUuid());
        mPresenter.getAliPayOrder(request);
    }

    @Override
    public void getWeChatPayOrder(GetCloudServicePayOrderResponse data) {
        // The payment field holds JSON for a PayReq; if parsing gives null, the method stops here
        // with an error toast.
        PayReq payReq = GsonUtil.toClass(data.getPayment(), PayReq.class);
        if (payReq == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
            return;
        }
        // Double quote characters are stripped from prepayId before the request is sent.
        payReq.prepayId = payReq.prepayId.replace("\"", "");
        // packageValue is the fixed "Sign=WXPay" used by WeChat app-pay requests. extData carries
        // WxPayBackEx so the result can be matched to this screen.
        payReq.packageValue = "Sign=WXPay";
        payReq.extData = WxPayBackEx;
        iwxapi.sendReq(payReq);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with a true boolean extra under WxPayBackEx counts as a successful WeChat
        // payment; any other new intent is ignored here.
        if (intent.getBooleanExtra(WxPayBackEx, false)) {
            getOrderPaymentStatus(true);
        }
    }

    @Override
    public void getOrderPaymentStatus(boolean success) {
        if (success) {
            // 延迟后再刷新
            myViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastShort(getStringByResId(R.string.pay_success));
                    // 重新加载列表
                    mPresenter.getSetMealList(deviceInfoBean.getDeviceId1());
                    // 通知服务详情
                    EventBus.getDefault().post(new EvenBusBase.RefreshCloudServiceDetail());
                }
            },3000);
        } else {
            ToastUtil.showToastShort(getStringByResId(R.string.pay_fail));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the WeChat receiver and then nulls it, so a repeated call does not
        // unregister it a second time.
        if (broadcastReceiverWX != null) {
            unregisterReceiver(broadcastReceiverWX);
            broadcastReceiverWX = null;
        }
        super.onDestroy();
    }
}
