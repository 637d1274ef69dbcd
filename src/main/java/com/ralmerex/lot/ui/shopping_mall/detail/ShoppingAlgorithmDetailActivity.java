/*
 * Shows one device's algorithm package: its current status, the set meals on sale, and a purchase
 * flow through WeChat or Alipay. The launch bundle carries either a Parcelable device bean or a
 * Serializable list-item bean. initView reduces either one to deviceId and
 * capabilityIdentification, which every presenter request uses. The presenter answers through the
 * View callbacks, which fill the status area and the set-meal list. selectSetMeal, chosen by
 * default or through itemClick, drives the payment dialog, and every payment result ends in
 * getOrderPaymentStatus, which always closes this screen.
 */
package com.ralmerex.lot.ui.shopping_mall.detail;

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
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.GetShoppingMallPayOrderRequest;
import com.ralmerex.lot.bean.GetShoppingMallPayOrderResponse;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityShoppingAlgorithmDetailBinding;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmRequest;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.ai.DeviceAIAlarmActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.alarm_setting.DeviceAlarmLicensePlateRecognitionActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.adpter.ShoppingSetMealAdapter;
import com.ralmerex.lot.ui.shopping_mall.detail.adpter.ShoppingSetMealBean;
import com.ralmerex.lot.ui.shopping_mall.detail.pay_status.ShoppingAlgorithmPayStatusActivity;
import com.ralmerex.lot.ui.shopping_mall.introduce.adapter.ShoppingAlgorithmIntroduceDeviceAdapterBean;
import com.ralmerex.lot.ui.shopping_mall.order.ShoppingAlgorithmOrderActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.PaymentDialog;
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

public class ShoppingAlgorithmDetailActivity extends BaseActivity<ActivityShoppingAlgorithmDetailBinding> implements ShoppingAlgorithmDetailContract.View, ShoppingSetMealAdapter.AdapterListen {

    /**
     * Assigned only in setPresenter and used for every network request this screen makes.
     */
    private ShoppingAlgorithmDetailPresenter mPresenter;

    /**
     * Only one of these two is filled from the launch bundle and the other stays null. onClick may
     * later build deviceInfoBean from adapterBean.
     */
    private IotDeviceInfoBean deviceInfoBean;
    private ShoppingAlgorithmIntroduceDeviceAdapterBean adapterBean;
    /**
     * Null until a non-empty list arrives or an item is tapped. The payment button does nothing
     * while it is null.
     */
    private ShoppingSetMealBean selectSetMeal;
    private PaymentDialog paymentDialog;
    private String deviceId;
    private String capabilityIdentification;
    /**
     * Set only when the package detail reports type 0, the same branch that makes the settings
     * button visible. This is why onClick can read it without a null check.
     */
    private DpsOtherAlarmRequest algorithmType;
    private IWXAPI iwxapi;
    private BroadcastReceiver broadcastReceiverWX;
    /**
     * Serves two roles: it is the tag written into PayReq.extData, and it is the boolean extra key
     * that onNewIntent checks to recognise the WeChat result.
     */
    public static final String WxPayBackEx = "ShoppingAlgorithm";


    @Override
    public ActivityShoppingAlgorithmDetailBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityShoppingAlgorithmDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Creates the WeChat API handle and a receiver that registers the app again whenever WeChat
     * broadcasts its refresh action. onDestroy unregisters the receiver.
     */
    private void initWxApi() {
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        broadcastReceiverWX = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        // From SDK 26 on, the receiver is registered with the not-exported flag. Older versions
        // use the overload without flags.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }

    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The Parcelable lookup runs first. The Serializable lookup runs only when the Parcelable
        // is not a device bean.
        if (getBundle().getParcelable("KEY_DATA") instanceof IotDeviceInfoBean) {
            deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        } else if (getBundle().getSerializable("KEY_DATA") instanceof ShoppingAlgorithmIntroduceDeviceAdapterBean) {
            adapterBean = (ShoppingAlgorithmIntroduceDeviceAdapterBean) getBundle().getSerializable("KEY_DATA");
        }
        initToolBar("", getBundle().getString("KEY_TITLE_NAME", ""));


        // With neither bean present, the screen keeps only its toolbar and the presenter is never
        // started, so no request is sent.
        if (deviceInfoBean == null && adapterBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
            return;
        }
        // The new presenter is not kept here. mPresenter is assigned only in setPresenter, so
        // construction must call it before start() below.
        new ShoppingAlgorithmDetailPresenter(this, this);
        mPresenter.start();
    }


    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * Opens the order history with the same device and capability identifiers that the package
     * requests use.
     */
    @Override
    protected void onClickRightBtn(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA", deviceId);
        bundle.putString("KEY_DATA_2", capabilityIdentification);
        redirectActivity(ShoppingAlgorithmOrderActivity.class, bundle);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.shopping_algorithm_detail_setting) {
            Bundle bundle = new Bundle();
            // When the screen was opened from a list item, a minimal device bean is built and
            // cached, with snId mapped into productId. Later clicks reuse that bean.
            if (deviceInfoBean == null) {
                deviceInfoBean = new IotDeviceInfoBean();
                deviceInfoBean.setDeviceId(adapterBean.getDeviceId());
                deviceInfoBean.setNickname(adapterBean.getNickname());
                deviceInfoBean.setProductId(adapterBean.getSnId());
            }
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            bundle.putSerializable("KEY_TITLE_NAME", getBundle().getString("KEY_TITLE_NAME", ""));
            bundle.putSerializable("KEY_DATA_3", algorithmType);
            // Algorithm type 1 opens the licence plate alarm settings. Any other value opens the
            // general AI alarm settings.
            if (algorithmType.getType() == 1) {
                redirectActivity(DeviceAlarmLicensePlateRecognitionActivity.class, bundle);
            } else {
                redirectActivity(DeviceAIAlarmActivity.class, bundle);
            }
        } else if (view.getId() == R.id.shopping_algorithm_detail_payment_btn) {
            if (selectSetMeal != null) {
                // The dialog is built once and reused. Later taps only refresh its name and price
                // to match the current selection.
                if (paymentDialog == null) {
                    paymentDialog = new PaymentDialog(selectSetMeal.getPackageName(), selectSetMeal.getPresentPrice(), new PaymentDialog.DialogListen() {
                        @Override
                        public void click(int payType) {
                            //1微信 其他支付宝
                            if (payType == 1) {
                                openWxPay();
                            } else {
                                opeAliPay();
                            }
                        }
                    });
                } else {
                    paymentDialog.changeInfo(selectSetMeal.getPackageName(), selectSetMeal.getPresentPrice());
                }
                // The dialog is shown only while it is hidden, so repeated taps do not add it a
                // second time.
                if (!paymentDialog.isVisible()) {
                    paymentDialog.show(getSupportFragmentManager(), "paymentDialog");
                }
            }
        } else {
            super.onClick(view);
        }
    }


    @Override
    protected void onDestroy() {
        deviceInfoBean = null;
        // The receiver is null when initWxApi never ran, so unregistering is skipped in that case.
        if (broadcastReceiverWX != null) {
            unregisterReceiver(broadcastReceiverWX);
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(ShoppingAlgorithmDetailContract.Presenter presenter) {
        mPresenter = (ShoppingAlgorithmDetailPresenter) presenter;
    }

    /**
     * Sets up the WeChat handle, the device name and the agreement link, then sends the detail and
     * set-meal requests. Their answers arrive in the two callbacks below.
     */
    @Override
    public void initView() {
        initWxApi();
        setToolRightView(R.mipmap.icon_order);
        if (deviceInfoBean != null) {
            myViewBinding.shoppingAlgorithmDetailDeviceName.setText(deviceInfoBean.getNickname());
            deviceId = deviceInfoBean.getDeviceId();
            capabilityIdentification = deviceInfoBean.getCapabilityIdentification();
        } else {
            myViewBinding.shoppingAlgorithmDetailDeviceName.setText(adapterBean.getNickname());
            deviceId = adapterBean.getDeviceId();
            capabilityIdentification = adapterBean.getCapabilityIdentification();
        }
        myViewBinding.shoppingAlgorithmDetailSetting.setOnClickListener(this);
        myViewBinding.shoppingAlgorithmDetailPaymentBtn.setOnClickListener(this);

        String content = getString(R.string.shopping_algorithm_user_agreement);
        // Colours the text from the first 《 through the first 》 and makes it clickable. The end
        // index has +1 because span ends are exclusive: with 《 at 3 and 》 at 10, the span covers 3
        // up to 11, so both brackets are included.
        myViewBinding.shoppingAlgorithmDetailSetMealUserAgreement.setText(new TxtSpannableUtil(content).setSpanColor(MyApplication.getColorByResId(R.color.txt_click_color), content.indexOf("《"), content.indexOf("》") + 1).setTxtClickListen(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {

                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_DATA", "https://portal.example/static/lib/AIPC_CloudStorageService.html");
                        redirectActivity(WebViewActivity.class, bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Removes the default link underline and forces the click colour on every
                        // redraw.
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                        ds.setColor(MyApplication.getColorByResId(R.color.txt_click_color));
                    }
                }, content.indexOf("《"), content.indexOf("》") + 1).build()
        );
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight hides the pressed background.
        myViewBinding.shoppingAlgorithmDetailSetMealUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        myViewBinding.shoppingAlgorithmDetailSetMealUserAgreement.setHighlightColor(Color.TRANSPARENT);

        //接口请求数据
        mPresenter.getDeviceSetMealDetail(deviceId, capabilityIdentification);
        mPresenter.getSetMealList(deviceId, capabilityIdentification);
    }

    @Override
    public void getDeviceSetMealDetail(ShoppingAlgorithmDetailBean detailBean) {
        // An empty nickname means this device has no package. The title name is shown instead, and
        // the settings button and end date are hidden.
        if (!TextUtils.isEmpty(detailBean.getNickname())) {

            myViewBinding.shoppingAlgorithmDetailSetMealName.setText(detailBean.getNickname());
            // The end time is formatted as yyyy-MM-dd and placed into the localized end-time
            // template.
            myViewBinding.shoppingAlgorithmDetailSetMealEndDate.setText(String.format(getString(R.string.shopping_algorithm_end_time), DateUtils.getTimeFormat(detailBean.getEndTime(), "yyyy-MM-dd")));
//            套餐状态 0:已启用 1:已过期 2:待使用
            if (detailBean.getType() == 0) {
                algorithmType = new DpsOtherAlarmRequest();
                // The package's MQTT algorithm id becomes the type that onClick uses to choose the
                // alarm settings screen.
                algorithmType.setType(detailBean.getAlgorithmMQTTId());

                myViewBinding.shoppingAlgorithmDetailSetting.setVisibility(View.VISIBLE);
                myViewBinding.shoppingAlgorithmDetailSetMealNotOpen.setVisibility(View.INVISIBLE);

            } else {
                myViewBinding.shoppingAlgorithmDetailSetting.setVisibility(View.INVISIBLE);
                myViewBinding.shoppingAlgorithmDetailSetMealNotOpen.setVisibility(View.VISIBLE);
                // Type 1 shows the expired label. Every other non-zero type shows the to-be-used
                // label.
                if (detailBean.getType() == 1) {
                    myViewBinding.shoppingAlgorithmDetailSetMealNotOpen.setText(getStringByResId(R.string.cloud_service_package_status_expired));
                } else {
                    myViewBinding.shoppingAlgorithmDetailSetMealNotOpen.setText(getStringByResId(R.string.cloud_service_package_status_to_be_used));
                }
            }
        } else {
            myViewBinding.shoppingAlgorithmDetailSetMealName.setText(getBundle().getString("KEY_TITLE_NAME", ""));
            myViewBinding.shoppingAlgorithmDetailSetting.setVisibility(View.INVISIBLE);
            myViewBinding.shoppingAlgorithmDetailSetMealEndDate.setVisibility(View.INVISIBLE);
            myViewBinding.shoppingAlgorithmDetailSetMealNotOpen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSetMealList(List<ShoppingSetMealBean> list) {

        // The first package is preselected so payment works without a tap. With an empty list
        // nothing is selected and the payment button stays inert.
        if (!list.isEmpty()) {
            ShoppingSetMealBean bean = list.get(0);
            bean.setSelect(true);
            selectSetMeal = bean;
            // Example: a package named Basic with packageValue 3 shows "Basic·" followed by the
            // set_meal_month text formatted with 3.
            myViewBinding.shoppingAlgorithmDetailSetMealSelectName.setText(bean.getPackageName() + "·" + String.format(getStringByResId(R.string.set_meal_month), bean.getPackageValue()));
            myViewBinding.shoppingAlgorithmDetailSetMealPrice.setText(TxtSpannableUtil.getRmbText(bean.getPresentPrice(), 1f));

        }


        myViewBinding.shoppingAlgorithmDetailSetMealRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Without an item animator, selection changes redraw without the default change animation.
        myViewBinding.shoppingAlgorithmDetailSetMealRv.setItemAnimator(null);
        myViewBinding.shoppingAlgorithmDetailSetMealRv.addItemDecoration(new LinearLaySpacingItemDecoration(LinearLayoutManager.HORIZONTAL, 35, MyApplication.getColorByResId(R.color.transparent)));
        // The adapter gets this activity as its listener, so taps on a package come back through
        // itemClick.
        myViewBinding.shoppingAlgorithmDetailSetMealRv.setAdapter(new ShoppingSetMealAdapter(list, this));
    }

    @Override
    public void getAliPayOrder(GetShoppingMallPayOrderResponse response) {
        // The loading dialog stays up while the Alipay SDK runs and is closed in onComplete.
        showLoadingDialog(true);
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        String payment = response.getPayment();
                        // payV2 blocks until the user leaves the Alipay flow. That is why it runs
                        // on the io scheduler while the result is observed on the main thread.
                        PayTask alipay = new PayTask(ShoppingAlgorithmDetailActivity.this);
                        Map<String, String> result = alipay.payV2(payment, true);
                        String resultStatus = result.get("resultStatus");

                        //9000 成功，6001 用户取消，其他失败
                        String errorMessage;
                        // An empty string is the success marker that onNext checks. Any non-empty
                        // text is shown as a toast instead.
                        if ("9000".equals(resultStatus)) {
                            errorMessage = "";
                        } else {
                            if ("6001".equals(resultStatus)) {
                                errorMessage = getStringByResId(R.string.pay_cancle);
                            } else {
                                errorMessage = getStringByResId(R.string.pay_fail);
                            }
                        }
                        emitter.onNext(errorMessage);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String errorMessage) {
                        LogUtil.e("dddddd-阿里支付--", errorMessage);
                        // Only success goes on to query the payment status by the order number in
                        // the response. Cancel or failure shows a long toast and the screen stays
                        // open.
                        if (TextUtils.isEmpty(errorMessage)) {
                            MyConstants.removeNeverRemindFlow(deviceId);
                            mPresenter.getOrderPaymentStatus(response.getOrder_number());
                        } else {
                            ToastUtil.showToastLong(errorMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
    public void getWeChatPayOrder(GetShoppingMallPayOrderResponse response) {

        // The payment field holds the WeChat request as JSON. A null parse result ends with an
        // error toast and nothing is sent.
        PayReq payReq = GsonUtil.toClass(response.getPayment(), PayReq.class);
        if (payReq == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
            return;
        }
        // Quote characters are removed from prepayId, the package is fixed to Sign=WXPay, and
        // extData carries WxPayBackEx before the request goes to WeChat.
        payReq.prepayId = payReq.prepayId.replace("\"", "");
        payReq.packageValue = "Sign=WXPay";
        payReq.extData = WxPayBackEx;
        iwxapi.sendReq(payReq);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent whose WxPayBackEx extra is true counts as the WeChat result. It passes
        // true and an empty order name, so the screen closes without opening the status page.
        boolean isShoppingAlgorithmWxCallBack = intent.getBooleanExtra(WxPayBackEx, false);
        if (isShoppingAlgorithmWxCallBack) {
            getOrderPaymentStatus(true, "");
        }
    }

    @Override
    public void getOrderPaymentStatus(boolean isCancle, String orderName) {
        if (!isCancle) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", orderName);
            redirectActivity(ShoppingAlgorithmPayStatusActivity.class, bundle);
        }
        finishActivity(this);
    }


    //    Adapter点击
    @Override
    public void itemClick(ShoppingSetMealBean bean) {
        // Updates the selection that the payment dialog and both pay requests read.
        selectSetMeal = bean;
        myViewBinding.shoppingAlgorithmDetailSetMealPrice.setText(TxtSpannableUtil.getRmbText(bean.getPresentPrice(), 1f));
        myViewBinding.shoppingAlgorithmDetailSetMealSelectName.setText(bean.getPackageName() + "·" + String.format(getStringByResId(R.string.set_meal_month), bean.getPackageValue()));
    }

    /**
     * The two pay helpers build the same order request from deviceId and the selected package
     * uuid. They differ only in the way, WEIXIN or ALIPAY, and in which presenter call they make.
     */
    private void openWxPay() {
        GetShoppingMallPayOrderRequest request = new GetShoppingMallPayOrderRequest();
        request.setWay("WEIXIN");
        request.setDeviceId(deviceId);
        request.setPackageUuid(selectSetMeal.getUuid());
        mPresenter.getWeChatPayOrder(request);
    }

    private void opeAliPay() {
        GetShoppingMallPayOrderRequest request = new GetShoppingMallPayOrderRequest();
        request.setWay("ALIPAY");
        request.setDeviceId(deviceId);
        request.setPackageUuid(selectSetMeal.getUuid());
        mPresenter.getAliPayOrder(request);
    }


}
