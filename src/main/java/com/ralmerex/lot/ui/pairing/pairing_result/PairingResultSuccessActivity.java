/*
 * Runs the screen shown after a device pairs, letting the user name the device and, for devices
 * with cloud storage, buy or claim a cloud package before moving on. initView reads the ids and
 * fetches device details, and that reply sets hasCloudService, which decides whether the start
 * button opens the offer or goes straight to starUse. Each purchase is a round trip through the
 * presenter: a request method here, then a same-named View callback that gets the order, then
 * getOrderPaymentStatus. The order reply is paid with the WeChat or Alipay SDK. deviceInfoBean,
 * setMealBean and wxOrderNumber carry state between these asynchronous steps, and every exit ends
 * in MainActivity.
 */
package com.ralmerex.lot.ui.pairing.pairing_result;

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
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.bean.EditDeviceNameRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityPairingResultSuccessBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.cloud_service.set_meal.adapter.CloudServiceSetMealLayoutAdapterBean;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.PaymentDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle4.android.ActivityEvent;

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

public class PairingResultSuccessActivity extends BaseActivity<ActivityPairingResultSuccessBinding> implements PairingResultSuccessContract.View {
    /**
     * Bundle keys read in initView; callers must supply both.
     */
    public final static String PRODUCT_ID = "PRODUCT_ID";
    public final static String DEVICE_ID = "DEVICE_ID";
    private static final String Wechat_AppId = "YOUR_WECHAT_APP_ID";
    private PairingResultSuccessPresenter mPresenter;
    private String productId, deviceId;
    /**
     * Starts as an empty bean and is replaced by the first package in getActivityVideotape; the
     * payment button reads its status, uuid, name and price.
     */
    private CloudServiceSetMealBean setMealBean = new CloudServiceSetMealBean();


    /**
     * Set only in the device-detail reply; while false, the start button skips the cloud offer and
     * calls starUse.
     */
    private boolean hasCloudService;
    private PaymentDialog paymentDialog;
    /**
     * Stays null until device details arrive; every order request and the package-detail link read
     * it.
     */
    private IotDeviceInfoBean deviceInfoBean;
    private IWXAPI iwxapi;
    /**
     * Saved when a WeChat payment is sent so onNewIntent can query that order once WeChat returns
     * to this activity.
     */
    private String wxOrderNumber;

    //微信刷新APP广播
    private BroadcastReceiver broadcastReceiverWX;
    /**
     * Used both as the extData of the WeChat request and as the boolean extra key checked in
     * onNewIntent.
     */
    public static final String WxPayBackEx = "PairingResultSuccessCloudService";

    @Override
    public ActivityPairingResultSuccessBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityPairingResultSuccessBinding.inflate(getLayoutInflater());
    }


    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.connect_success));
        // start() relies on mPresenter, which this class assigns only in setPresenter, so the
        // presenter must register itself through it during construction.
        new PairingResultSuccessPresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        goMainActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sends the user to MainActivity, the same as the toolbar back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goMainActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pairing_result_success_start_use_btn) {
            //判断设备是否有云服务
            if (hasCloudService) {
                // The right toolbar button becomes Skip, which leads to starUse through
                // onClickRightBtn.
                setToolRightViewTxt(getString(R.string.skip));
                myViewBinding.pairingResultSuccessFirstLayout.setVisibility(View.GONE);
                myViewBinding.pairingResultSuccessCloudServiceLayout.setVisibility(View.VISIBLE);
                //获取云服务信息
                mPresenter.getActivityVideotape(deviceId);
            } else {
                starUse();
            }
        } else if (v.getId() == R.id.pairing_result_success_cloud_service_set_meal_payment_btn) {
            //立即支付
            if (setMealBean.getStatus() == 3) {
                //选择免费套餐
                GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
                // Status 3 is handled as the free package: the request carries the free flag and
                // way WEIXIN but goes through the Alipay order call, so its reply arrives in
                // getAliPayOrder.
                request.setDeviceId(deviceInfoBean.getDeviceId1());
                request.setPackageUuid(setMealBean.getUuid());
                request.setFree(true);
                request.setWay("WEIXIN");

                mPresenter.getAliPayOrder(request);
            } else {
                if (paymentDialog == null) {
                    // The dialog is built once and reused. Its callback value 1 selects WeChat and
                    // any other value selects Alipay, and later clicks only refresh the name and
                    // price.
                    paymentDialog = new PaymentDialog(setMealBean.getPackageName(), setMealBean.getPresentPrice(), integer -> {
                        if (integer == 1) {
                            //微信支付
                            openWxPay();
                        } else {
                            //支付宝支付
                            opeAliPay();
                        }
                    });
                } else {
                    paymentDialog.changeInfo(setMealBean.getPackageName(), setMealBean.getPresentPrice());
                }

                // Skips show() when the dialog is already visible, so a repeated tap does not add
                // it twice.
                if (!paymentDialog.isVisible()) {
                    paymentDialog.show(getSupportFragmentManager(), "paymentDialog");
                }
            }
        } else if (v.getId() == R.id.pairing_result_success_cloud_service_more_set_meal) {
            Bundle bundle = new Bundle();
            // The package-detail screen receives the full device bean under KEY_DATA.
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            redirectActivity(CloudServiceDetailActivity.class, bundle);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onClickRightBtn(View v) {
        super.onClickRightBtn(v);
        // Skip finishes the same way as starting without cloud service.
        starUse();
    }

    private void starUse() {
        // A blank or whitespace-only name skips the rename request and goes straight to
        // MainActivity.
        String name = myViewBinding.pairingResultSuccessNameEd.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            goMainActivity();
        } else {
            editDeviceName(name);
        }
    }

    private void editDeviceName(String name) {
        showLoadingDialog(true);
        EditDeviceNameRequest request = new EditDeviceNameRequest();
        request.setUser_device_id(MyConstants.getUserMQTTDeviceId());
        request.setDevice_id(deviceId);
        request.setDevice_name(name);
        // The call is bound to DESTROY, so its callbacks are dropped if the activity is destroyed
        // first.
        ApiImp.getInstanceByBusiness().editDeviceName(request, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
                //设置完成后跳转到首页
                goMainActivity();
            }

            @Override
            public void onError(ErrorResponse e) {
                // A failed rename only shows the message and does not navigate.
                ToastUtil.showToastShort(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> data) {
                // Posts refresh events so the home device list and alarm message fragment reload
                // with the new name.
                EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
                EventBus.getDefault().post(new EvenBusBase.RefreshMainAlarmMessageFragment());
            }
        });
    }

    private void goMainActivity() {
        redirectActivity(MainActivity.class);
    }

    @Override
    public void setPresenter(PairingResultSuccessContract.Presenter Presenter) {
        // The cast requires the concrete PairingResultSuccessPresenter, because this class calls
        // methods on that type.
        mPresenter = (PairingResultSuccessPresenter) Presenter;
    }

    @Override
    public void initView() {
        // Both ids come from the launch bundle; deviceId is used for the detail, package and
        // rename calls.
        productId = getBundle().getString(PRODUCT_ID);
        deviceId = getBundle().getString(DEVICE_ID);
        myViewBinding.pairingResultSuccessStartUseBtn.setOnClickListener(this);

        myViewBinding.pairingResultSuccessCloudServiceSetMealPaymentBtn.setOnClickListener(this);
        myViewBinding.pairingResultSuccessCloudServiceMoreSetMeal.setOnClickListener(this);

        MyConstants.refreshShowOpenWeChatPushTime(0L);
        // The device-detail reply decides which flow the start button takes.
        getDeviceDetail();
    }

    @Override
    public void getActivityVideotape(List<CloudServiceSetMealLayoutAdapterBean> cloudServices) {
        // Only the first group's first item is used. An empty list or empty first group leaves the
        // views and setMealBean unchanged.
        if (!cloudServices.isEmpty() && !cloudServices.get(0).getItemList().isEmpty()) {
            setMealBean = cloudServices.get(0).getItemList().get(0);
            // The explain text fills the free tag only for non-free packages, and the tag is
            // hidden when the text is empty.
            if (setMealBean.getStatus() != 3) {
                if (!TextUtils.isEmpty(setMealBean.getExplain())) {
                    myViewBinding.pairingResultSuccessCloudServiceFreeTag.setText(setMealBean.getExplain());
                } else {
                    myViewBinding.pairingResultSuccessCloudServiceFreeTag.setVisibility(View.INVISIBLE);
                }
            }
            myViewBinding.pairingResultSuccessCloudServiceTime.setText(setMealBean.getPackageName());
            // The month label formats set_meal_month with packageValue, and the selected-name line
            // prefixes it with the package name.
            myViewBinding.pairingResultSuccessCloudServiceName.setText(String.format(MyApplication.getStringByResId(R.string.set_meal_month), setMealBean.getPackageValue()));
            myViewBinding.pairingResultSuccessCloudServiceSetMealSelectName.setText(setMealBean.getPackageName()
                    + String.format(MyApplication.getStringByResId(R.string.set_meal_month), setMealBean.getPackageValue()));

            // The price string is parsed to a number and rendered with getRmbText at scales 0.7f
            // and 1f, identically in both price views.
            myViewBinding.pairingResultSuccessCloudServiceSetMealMoney.setText(TxtSpannableUtil.
                    getRmbText(NumberUtil.getNumberFromString(setMealBean.getPresentPrice()), 0.7f, 1f));
            myViewBinding.pairingResultSuccessCloudServiceSetMealPrice.setText(TxtSpannableUtil.
                    getRmbText(NumberUtil.getNumberFromString(setMealBean.getPresentPrice()), 0.7f, 1f));
        }
    }

    private void getDeviceDetail() {
        showLoadingDialog(true);

        ApiImp.getInstanceByBusiness().getDeviceDetail(deviceId, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                // On failure hasCloudService is still false, so the simulated tap runs starUse and
                // the user continues without the cloud offer.
                myViewBinding.pairingResultSuccessStartUseBtn.performClick();
            }

            @Override
            public void onNext(BaseApiResultData<IotDeviceInfoBean> data) {
                if (data.getData() != null) {
                    deviceInfoBean = data.getData();
                    // Cloud service needs both storage support and the absence of the skip flag,
                    // so storage with skip set counts as false.
                    hasCloudService = deviceInfoBean.getNewModelCapacity().getiCloud().hasCloudStorage()
                            && !deviceInfoBean.getNewModelCapacity().getiCloud().hasSkipCloudPackage();
                    //有云存储且不跳过云套餐
                    if (hasCloudService) {
                        // The agreement link and WeChat API are set up only for cloud devices;
                        // otherwise iwxapi and the receiver stay null.
                        initPayView();
                        initWxApi();
                    }
                } else {
                    // A reply without data behaves like an error and falls through to starUse.
                    myViewBinding.pairingResultSuccessStartUseBtn.performClick();
                }
            }
        });
    }

    private void initPayView() {
        String userAgreement = getStringByResId(R.string.cloud_service_user_agreement);
        // The colour span runs from 《 through 》 inclusive, while the clickable span ends just
        // before 》.
        myViewBinding.pairingResultSuccessCloudServiceSetMealUserAgreement.setText(
                new TxtSpannableUtil(userAgreement)
                        .setSpanColor(MyApplication.getColorByResId(R.color.txt_click_color),
                                userAgreement.indexOf("《"), userAgreement.indexOf("》") + 1)
                        .setTxtClickListen(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("KEY_DATA", "https://appversion.example/agreement/AIPC/zh/AIPC_CloudStorageServiceAgreement.html");
                                redirectActivity(WebViewActivity.class, bundle);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // Draws the link without an underline or shadow, keeping the link
                                // colour.
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                                ds.setColor(MyApplication.getColorByResId(R.color.txt_click_color));
                            }
                        }, userAgreement.indexOf("《"), userAgreement.indexOf("》"))
                        .build());
        // LinkMovementMethod is required for the ClickableSpan to receive taps, and the
        // transparent highlight hides the pressed background.
        myViewBinding.pairingResultSuccessCloudServiceSetMealUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        myViewBinding.pairingResultSuccessCloudServiceSetMealUserAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    private void initWxApi() {
        iwxapi = WXAPIFactory.createWXAPI(this, Wechat_AppId, false);
        //刷新APP广播监听
        broadcastReceiverWX = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Registers the app with WeChat again whenever WeChat broadcasts its refresh
                // action.
                iwxapi.registerApp(Wechat_AppId);
            }
        };
        // From API 33 the overload with a flag is used so the receiver is registered as not
        // exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                    broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    private void openWxPay() {
        GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
        request.setWay("WEIXIN");
        request.setDeviceId(deviceInfoBean.getDeviceId1());
        request.setPackageUuid(setMealBean.getUuid());

        // The presenter's reply arrives in getWeChatPayOrder.
        mPresenter.getWeChatPayOrder(request);
    }

    @Override
    public void getAliPayOrder(GetCloudServicePayOrderResponse data) {
        // The loading dialog covers the blocking SDK call below.
        showLoadingDialog(true);

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                        String orderInfo = data.getPayment();
                        // payV2 blocks until the Alipay flow ends, which is why this runs on the
                        // io scheduler and the result is observed on the main thread.
                        PayTask alipay = new PayTask(PairingResultSuccessActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        String resultStatus = result.get("resultStatus");
                        String resultMsg;
                        // The status is reduced to a message: "9000" gives an empty string,
                        // meaning success, "6001" gives the cancel text, and anything else gives
                        // the failure text.
                        if ("9000".equals(resultStatus)) {
                            // 支付成功
                            resultMsg = "";
                        } else if ("6001".equals(resultStatus)) {
                            resultMsg = getStringByResId(R.string.pay_cancle);
                        } else {
                            resultMsg = getStringByResId(R.string.pay_fail);
                        }
                        emitter.onNext(resultMsg);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String resultMsg) {
                        LogUtil.e("dddddd-阿里支付--", resultMsg);
                        if (TextUtils.isEmpty(resultMsg)) {
                            // On success the device's never-remind flag is cleared and the server
                            // is asked for the order status, which decides the outcome shown.
                            MyConstants.removeNeverRemindFlow(deviceInfoBean.getDeviceId1());
                            //支付成功，查询订单状态
                            mPresenter.getOrderPaymentStatus(data.getOrder_number());
                        } else {
                            ToastUtil.showToastLong(resultMsg);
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

    private void opeAliPay() {
        GetCloudServicePayOrderRequest request = new GetCloudServicePayOrderRequest();
        request.setWay("ALIPAY");
        request.setDeviceId(deviceInfoBean.getDeviceId1());
        request.setPackageUuid(setMealBean.getUuid());
        mPresenter.getAliPayOrder(request);
    }

    @Override
    public void getWeChatPayOrder(GetCloudServicePayOrderResponse data) {
        // The payment field is JSON parsed into a PayReq, and a null result shows an error toast
        // without sending anything.
        PayReq payReq = GsonUtil.toClass(data.getPayment(), PayReq.class);
        if (payReq == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
            return;
        }

        //去掉prepayId中的引号
        payReq.prepayId = payReq.prepayId.replace("\"", "");
        // The package value is fixed to Sign=WXPay, and prepayId has its quotes stripped
        // beforehand.
        payReq.packageValue = "Sign=WXPay";

        // Tags the request so WeChat's return can be recognised in onNewIntent.
        payReq.extData = WxPayBackEx;

        // Stored before sendReq so the order number is ready when WeChat returns.
        wxOrderNumber = data.getOrder_number();
        iwxapi.sendReq(payReq);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents with the WxPayBackEx flag count, and the query runs only while the
        // presenter is set and an order number was stored.
        if (intent.getBooleanExtra(WxPayBackEx, false)) {
            if (mPresenter != null && !TextUtils.isEmpty(wxOrderNumber)) {
                //查询订单状态
                mPresenter.getOrderPaymentStatus(wxOrderNumber);
            }
        }
    }

    @Override
    public void getOrderPaymentStatus(boolean paymentStatus) {
        // A paid order shows a toast and, 2000 ms later, runs starUse to rename if needed and open
        // MainActivity. An unpaid one only shows the failure toast.
        if (paymentStatus) {
            ToastUtil.showToastShort(getStringByResId(R.string.pay_success));
            myViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    starUse();
                }
            }, 2000);

        } else {
            ToastUtil.showToastShort(getStringByResId(R.string.pay_fail));
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver exists only if initWxApi ran, hence the null check. Clearing mPresenter
        // makes a late onNewIntent skip its status query.
        if (broadcastReceiverWX != null) {
            unregisterReceiver(broadcastReceiverWX);
            broadcastReceiverWX = null;
        }
        mPresenter = null;
        super.onDestroy();
    }
}
