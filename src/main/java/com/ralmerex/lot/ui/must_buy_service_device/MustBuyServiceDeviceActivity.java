/*
 * Shows the cloud-service package for one device and lets the user buy it with WeChat Pay or
 * Alipay. The activity reads the device from the launch bundle and creates the presenter, whose
 * constructor hands itself back through setPresenter before start() calls initView. initView loads
 * the first package for the device, and the purchase button opens a payment dialog that asks the
 * presenter to create an order. Alipay results arrive synchronously from the SDK on an IO thread.
 * WeChat results come back through onNewIntent. Both paths end in a server check of the order
 * status before the app returns to MainActivity.
 */
package com.ralmerex.lot.ui.must_buy_service_device;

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

import com.alipay.sdk.app.PayTask;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityMustBuyServiceDeviceBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.PaymentDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 云服务必须购买设备
 */
public class MustBuyServiceDeviceActivity extends BaseActivity<ActivityMustBuyServiceDeviceBinding> implements MustBuyServiceDeviceConstant.View {
    /**
     * Assigned by setPresenter, which the presenter constructor calls, not by the constructor call
     * in createdViewByBase itself.
     */
    private MustBuyServiceDevicePresenter mPresent;
    /**
     * Read from the bundle under "KEY_DATA"; its device id drives the package query, both order
     * requests and clearing the never-remind flag after Alipay success.
     */
    private IotDeviceInfoBean deviceInfoBean;
    /**
     * Created lazily on the first purchase tap and reused afterwards, with changeInfo refreshing
     * its name and price.
     */
    private PaymentDialog paymentDialog;
    /**
     * Stays null until the package response arrives, or forever if the server returns an empty
     * list; the purchase button refuses to open the dialog while it is null.
     */
    private CloudServiceSetMealBean setMealBean;

    /**
     * Used both as the extData sent with the WeChat request and as the boolean extra name that
     * onNewIntent checks, so the two must stay the same string.
     */
    public final static String WxPayBackEx = "MustBuyServiceDeviceActivity";
    private IWXAPI iwxapi;//微信支付
    private BroadcastReceiver broadcastReceiverWX;//微信支付
    /**
     * Set only when a WeChat request is sent; onNewIntent queries the status only when it is
     * non-empty.
     */
    private String wxOrderNumber;//微信支付订单号

    @Override
    public ActivityMustBuyServiceDeviceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityMustBuyServiceDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.activate_rights));
        //获取设备数据
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
            return;
        }
        // The constructor calls setPresenter(this), so mPresent is non-null by the next line;
        // start() then calls initView.
        new MustBuyServiceDevicePresenter(this, this);
        mPresent.start();
    }

    @Override
    protected void onClickTitleBack() {
        this.goBackByQuick();
    }

    @Override
    public void setPresenter(MustBuyServiceDeviceConstant.Presenter presenter) {
        this.mPresent = (MustBuyServiceDevicePresenter) presenter;
    }

    @Override
    public void initView() {
        //设置监听事件
        myViewBinding.mustBuyCloudServicePaymentBtn.setOnClickListener(this);

        //富文本（云服务用户协议）
        String userServiceAgreementStr = getStringByResId(R.string.cloud_service_user_agreement);
        // Both spans start at the first 《; the colour span ends one past the first 》 and the click
        // span ends at it. If either bracket is missing from the string, indexOf returns -1.
        myViewBinding.mustBuyCloudServiceDeviceUserServiceAgreement.setText(
                new TxtSpannableUtil(userServiceAgreementStr)
                        .setSpanColor(MyApplication.getColorByResId(R.color.txt_click_color), userServiceAgreementStr.indexOf("《"), userServiceAgreementStr.indexOf("》") + 1)
                        .setTxtClickListen(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                //跳转H5
                                Bundle bundle = new Bundle();
                                bundle.putString("KEY_DATA", "https://appversion.vendor.example/agreement/AIPC/zh/AIPC_CloudStorageServiceAgreement.html");
                                redirectActivity(WebViewActivity.class, bundle);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);//去掉下划线
                                ds.clearShadowLayer();//去阴影--(如果不加，会有黑色阴影)
                                ds.setColor(MyApplication.getColorByResId(R.color.txt_click_color));
                            }
                        }, userServiceAgreementStr.indexOf("《"), userServiceAgreementStr.indexOf("》"))
                        .build());

        // 必须加上，否则点击无效,同时设置背景色为透明色
        myViewBinding.mustBuyCloudServiceDeviceUserServiceAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a tapped link from flashing a background colour.
        myViewBinding.mustBuyCloudServiceDeviceUserServiceAgreement.setHighlightColor(Color.TRANSPARENT);

        //初始化微信支付Api
        initWxApi();

        // 获取套餐信息
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mPresent.getSetMealInfo(deviceInfoBean.getDeviceId());
            }
        });

    }
    //初始化微信支付Api
    private void initWxApi() {
        // The receiver below registers this app id with WeChat whenever WeChat broadcasts its
        // refresh action.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        broadcastReceiverWX = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 收到后需要调用 registerApp() 方法将前用户授权给应用的 AppID 注册到微信，后续才可以调用 API 。
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        // From API 33 the overload with an export flag is used, so WeChat's broadcast still
        // reaches the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.must_buy_cloud_service_payment_btn) {//购买
            // 套餐信息尚未获取到
            if (setMealBean == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
                return;
            }
            if (paymentDialog == null) {
                paymentDialog = new PaymentDialog(setMealBean.getPackageName(), setMealBean.getPresentPrice(), new PaymentDialog.DialogListen() {
                    @Override
                    public void click(int prosition) {
                        // Position 1 selects WeChat Pay; any other value falls through to Alipay.
                        if (prosition == 1) {
                            openWxPay();
                        } else {
                            opeAliPay();
                        }
                    }
                });
            } else {
                paymentDialog.changeInfo(setMealBean.getPackageName(), setMealBean.getPresentPrice());
            }
            // Prevents showing the same dialog fragment twice when the button is tapped again.
            if (!paymentDialog.isVisible()) {
                paymentDialog.show(getSupportFragmentManager(), "paymentDialog");
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void getSetMealInfo(CloudServiceSetMealBean bean) {
        setMealBean = bean;
        // One string, the currency sign followed by the present price, fills both the
        // package-price and the pay-amount views.
        String price = getStringByResId(R.string.rmb_sign) + bean.getPresentPrice();
        //套餐价格
        myViewBinding.mustBuyCloudServiceDeviceMontyTxt.setText(price);
        //支付价格
        myViewBinding.mustBuyCloudServiceDevicePayMoney.setText(price);
    }

    @Override
    public void getAliPayOrder(GetCloudServicePayOrderResponse data) {
        showLoadingDialog(true);
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                        // payV2 blocks until the user leaves the Alipay screen, hence
                        // subscribeOn(io). The result maps to an empty string for "9000", the
                        // cancel text for "6001" and the fail text for any other status.
                        Map<String, String> result = new PayTask(MustBuyServiceDeviceActivity.this).payV2(data.getPayment(), true);
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            //支付成功
                            emitter.onNext("");
                        } else {
                            if ("6001".equals(status)) {
                                //支付取消
                                emitter.onNext(getStringByResId(R.string.pay_cancle));
                            } else {
                                //支付失败
                                emitter.onNext(getStringByResId(R.string.pay_fail));
                            }
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        LogUtil.e("dddddd-阿里支付--", s);
                        // An empty string marks success. The device's never-remind flag is
                        // cleared, then the server is asked to confirm the order number.
                        if (TextUtils.isEmpty(s)) {
                            //支付成功
                            MyConstants.removeNeverRemindFlow(deviceInfoBean.getDeviceId());
                            mPresent.getOrderPaymentStatus(data.getOrder_number());
                        } else {
                            ToastUtil.showToastLong(s);//支付取消/支付失败错误提示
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

    @Override
    public void getWeChatPayOrder(GetCloudServicePayOrderResponse data) {
        // The order's payment field holds a JSON PayReq; if parsing yields null, the user gets a
        // data-error toast.
        PayReq request = GsonUtil.toClass(data.getPayment(),PayReq.class);
        if(request == null){
            ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
            return;
        }
        // Double quotes are stripped from prepayId, and packageValue is always overwritten with
        // the fixed "Sign=WXPay".
        request.prepayId = request.prepayId.replace("\"","");
        request.packageValue = "Sign=WXPay";//包值

        /**参数分别是appId，partnerId，prepayId，packageValue，nonceStr，timeStamp，sign，extData(要原路返回的信息)
         * 您还可以根据您的需要填入，extData(要原路返回的信息)
         */
        request.extData = WxPayBackEx;
        // Stored so that onNewIntent, which runs when WeChat returns, knows which order to verify.
        wxOrderNumber = data.getOrder_number();
        iwxapi.sendReq(request);
    }

    @Override
    public void getOrderPaymentStatus(boolean isPaid) {
        if(isPaid){
            // The toast, home-list refresh event and return to MainActivity run 2000 ms after a
            // confirmed payment.
            myViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastShort(getStringByResId(R.string.pay_success));
                    //刷新列表
                    EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
                    // 支付成功返回首页
                    redirectActivity(MainActivity.class);
                }
            },2000);
        }else{
            ToastUtil.showToastShort(getStringByResId(R.string.pay_fail));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean extra = intent.getBooleanExtra(WxPayBackEx, false);
        // Both the WxPayBackEx flag and a pending WeChat order number must be present, so
        // unrelated new intents trigger no status query.
        if(extra && !TextUtils.isEmpty(wxOrderNumber)){
            mPresent.getOrderPaymentStatus(wxOrderNumber);
        }
    }

    //微信支付
    private void openWxPay() {
        // Relies on setMealBean being non-null, which onClick checks before the dialog can exist;
        // the Alipay builder below differs only in the way value and the presenter call.
        GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
        request.setWay("WEIXIN");
        request.setDeviceId(deviceInfoBean.getDeviceId());
        request.setPackageUuid(setMealBean.getUuid());
        mPresent.getWeChatPayOrder(request);
    }
    //阿里支付
    private void opeAliPay() {
        GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
        request.setWay("ALIPAY");
        request.setDeviceId(deviceInfoBean.getDeviceId());
        request.setPackageUuid(setMealBean.getUuid());
        mPresent.getAliPayOrder(request);
    }

    @Override
    protected void onDestroy() {
        // The null check also covers the case where createdViewByBase returned early and initWxApi
        // never ran.
        if (broadcastReceiverWX != null) {
            unregisterReceiver(broadcastReceiverWX);
            broadcastReceiverWX = null;
        }
        super.onDestroy();
    }
}
