/*
 * Lets the user pick a 4G data package for a device and either claim it for free or pay for it.
 * initView reads the device from the bundle and asks the presenter for the packages by ICCID.
 * getSetMeal preselects one package and fills the two-level list, itemClick moves the selection,
 * and onClick turns the selection into an order request. The presenter answers through
 * getServiceOrder, which hands off to WeChat or Alipay, and a successful payment ends in
 * getPayResult, which reloads the list. setMealBean is the shared current selection that all of
 * these steps read.
 */
package com.ralmerex.lot.ui.flow_4G.set_meal;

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
import com.ralmerex.lot.bean.Flow4GSetMealBean;
import com.ralmerex.lot.bean.GetFlow4GPlaceOrderRequest;
import com.ralmerex.lot.bean.GetFlow4GPlaceOrderResponse;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityFlow4gSetMealBinding;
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
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class Flow4GSetMealActivity extends BaseActivity<ActivityFlow4gSetMealBinding> implements Flow4GSetMealItemAdapter.AdapterListen, Flow4GSetMealContract.View {
    private IotDeviceInfoBean deviceInfoBean;
    private Flow4GSetMealAdapter flow4GSetMealAdapter;
    private Flow4GSetMealPresenter mPresenter;

    /**
     * Current selection, read by onClick and compared in itemClick. It starts as an empty Item so
     * those paths have an object before the list arrives, and it is replaced by the preselected
     * item in getSetMeal and by each clicked item.
     */
    private Flow4GSetMealBean.Item setMealBean = new Flow4GSetMealBean.Item();
    private int currentPosition = -1;
    /**
     * Used twice: as extData on the WeChat PayReq, and as the key of the boolean extra that
     * onNewIntent takes as a finished WeChat payment.
     */
    public static final String WxPayBackEx = "Flow4G";

    private IWXAPI iwxapi;
    private BroadcastReceiver broadcastReceiverWX;

    @Override
    public ActivityFlow4gSetMealBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityFlow4gSetMealBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The presenter is not kept here. mPresenter is only assigned in setPresenter, so start()
        // relies on the presenter having passed itself back through that callback while it was
        // being built.
        new Flow4GSetMealPresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void setPresenter(Flow4GSetMealContract.Presenter presenter) {
        mPresenter = (Flow4GSetMealPresenter) presenter;
    }

    @Override
    public void initView() {
        initToolBar("", getString(R.string.select_flow_4g_set_meal));
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        // Without a device there is no ICCID to query, so the screen stops before it registers the
        // WeChat receiver or loads packages. The null check in onDestroy covers this early return.
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.error_can_not_connect_device));
            return;
        }
        initWxApi();

        /**
         * 用户协议
         */
        String userStr = getStringByResId(R.string.flow_4g_user_agreement);
        // The colored, clickable span runs from the first 《 to just past the first 》, so both
        // brackets are included; for "Read 《X》" that is indices 5 to 8. The string resource must
        // contain both brackets for this range to be valid.
        myViewBinding.flow4gSetMealUserAgreement.setText(new TxtSpannableUtil(userStr)
                .setSpanColor(MyApplication.getColorByResId(R.color.txt_content_click_color), userStr.indexOf("《"), userStr.indexOf("》") + 1)
                .setTxtClickListen(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_DATA", "https://docs.example/agreement/AIPC/zh/InternetOfThingsTrafficUsageProtocol.html");
                        redirectActivity(WebViewActivity.class, bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        //去掉下划线
                        ds.setUnderlineText(false);
                        // This runs after the super call, which applies the default link color, so
                        // the link ends up with the same color as the span above; the shadow is
                        // cleared at the same point.
                        ds.clearShadowLayer();
                        ds.setColor(MyApplication.getColorByResId(R.color.txt_content_click_color));
                    }
                }, userStr.indexOf("《"), userStr.indexOf("》") + 1).build());
        // LinkMovementMethod is what routes taps to the ClickableSpan, and the transparent
        // highlight keeps the tapped span from being tinted.
        myViewBinding.flow4gSetMealUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        myViewBinding.flow4gSetMealUserAgreement.setHighlightColor(Color.TRANSPARENT);

        myViewBinding.flow4gSetMealPaymentBtn.setOnClickListener(this);
        mPresenter.getSetMeal(deviceInfoBean.getIccid());
    }

    private void initWxApi() {
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        broadcastReceiverWX = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Registration with the app id happens here, each time the refresh broadcast
                // arrives.
                iwxapi.registerApp("YOUR_WX_APP_ID");
            }
        };
        // The registerReceiver overload that takes an export flag exists only from API 33 on;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    @Override
    public void getSetMeal(List<Flow4GSetMealBean> list) {
        /**
         * 找出当前领取状态的套餐,默认选中
         */
        if (!list.isEmpty()) {
            // Scans the groups in order for the first item with status 3, which this screen treats
            // as claimable for free. typePos counts groups, and itemPos counts items within the
            // current group and is reset to 0 after each group. Example: group 0 has two items
            // without status 3 and group 1 has status 3 at index 1, which gives typePos 1 and
            // itemPos 1.
            int typePos = 0, itemPos = 0;
            boolean findSelect = false;
            for (Flow4GSetMealBean bean : list) {
                for (Flow4GSetMealBean.Item item : bean.getPackageList()) {
                    if (item.getStatus() == 3) {
                        findSelect = true;
                        break;
                    }
                    ++itemPos;
                }
                if (findSelect) {
                    break;
                }
                ++typePos;
                itemPos = 0;
            }
            // 没有可领取的套餐时默认选中第一个
            if (!findSelect) {
                // When nothing matches, the loop leaves typePos equal to the list size. Both
                // indices are therefore reset to the first item of the first group, which must
                // then exist.
                typePos = 0;
                itemPos = 0;
            }
            Flow4GSetMealBean.Item bean = list.get(typePos).getPackageList().get(itemPos);

            // The button label shows which path onClick will take: a free claim for status 3,
            // payment otherwise.
            if (findSelect) {
                myViewBinding.flow4gSetMealPaymentBtn.setText(getStringByResId(R.string.claim_now));
            } else {
                myViewBinding.flow4gSetMealPaymentBtn.setText(getStringByResId(R.string.payment));
            }
            bean.setSelect(true);
            setMealBean = bean;

            String dateTxt = "";
            // date_type values 1, 2 and 3 pick the day, month and year format strings, with
            // package_value as the amount. Any other value leaves the period text empty.
            if (bean.getDate_type() == 1) {
                dateTxt = String.format(MyApplication.getStringByResId(R.string.set_meal_day), bean.getPackage_value());
            } else if (bean.getDate_type() == 2) {
                dateTxt = String.format(MyApplication.getStringByResId(R.string.set_meal_month), bean.getPackage_value());
            } else if (bean.getDate_type() == 3) {
                dateTxt = String.format(MyApplication.getStringByResId(R.string.set_meal_year), bean.getPackage_value());
            }
            myViewBinding.flow4gSetMealSelectName.setText(bean.getPackage_name() + "·" + dateTxt);
            myViewBinding.flow4gSetMealPrice.setText(TxtSpannableUtil.getRmbText(setMealBean.getPresent_price(), 1f));
        }

        // The adapter is built only on the first load; later reloads, such as the one after a
        // successful payment, only replace its data.
        if (flow4GSetMealAdapter == null) {
            flow4GSetMealAdapter = new Flow4GSetMealAdapter(list, this);
            myViewBinding.flow4gSetMealRv.setLayoutManager(new LinearLayoutManager(this));
            // With no item animator, the notifyItemChanged calls in itemClick redraw rows without
            // a change animation.
            myViewBinding.flow4gSetMealRv.setItemAnimator(null);
            myViewBinding.flow4gSetMealRv.setAdapter(flow4GSetMealAdapter);
        } else {
            flow4GSetMealAdapter.setData(list);
        }
    }

    @Override
    public void itemClick(Flow4GSetMealBean.Item bean) {
        // Items are matched by package name, so clicking the selected item, or any item with the
        // same name, does nothing.
        if (bean.getPackage_name().equals(setMealBean.getPackage_name())) {
            return;
        }
        // The clicked item is found through its parentPosition and position in the adapter's data,
        // marked as selected, and its whole group row is redrawn. The previous selection is then
        // cleared the same way, which also works when both items sit in the same row.
        flow4GSetMealAdapter.getData().get(bean.getParentPosition()).getPackageList().get(bean.getPosition()).setSelect(true);
        flow4GSetMealAdapter.notifyItemChanged(bean.getParentPosition());

        if (setMealBean != null) {
            flow4GSetMealAdapter.getData().get(setMealBean.getParentPosition()).getPackageList().get(setMealBean.getPosition()).setSelect(false);
            flow4GSetMealAdapter.notifyItemChanged(setMealBean.getParentPosition());
        }
        String dateTxt = "";
        if (bean.getDate_type() == 1) {
            dateTxt = String.format(MyApplication.getStringByResId(R.string.set_meal_day), bean.getPackage_value());
        } else if (bean.getDate_type() == 2) {
            dateTxt = String.format(MyApplication.getStringByResId(R.string.set_meal_month), bean.getPackage_value());
        } else if (bean.getDate_type() == 3) {
            dateTxt = String.format(MyApplication.getStringByResId(R.string.set_meal_year), bean.getPackage_value());
        }
        if (bean.getStatus() == 3) {
            myViewBinding.flow4gSetMealPaymentBtn.setText(getStringByResId(R.string.claim_now));
        } else {
            myViewBinding.flow4gSetMealPaymentBtn.setText(getStringByResId(R.string.payment));
        }
        myViewBinding.flow4gSetMealSelectName.setText(bean.getPackage_name() + "·" + dateTxt);
        myViewBinding.flow4gSetMealPrice.setText(TxtSpannableUtil.getRmbText(bean.getPresent_price(), 1f));
        // This is stored last because the block above still needs the previous selection in order
        // to clear it.
        setMealBean = bean;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flow_4g_set_meal_payment_btn) {
            // A claimable package skips the payment dialog and places a free order, with the way
            // still set to WEIXIN.
            if (setMealBean.getStatus() == 3) {
                GetFlow4GPlaceOrderRequest bean = new GetFlow4GPlaceOrderRequest();
                bean.setDevice_id(deviceInfoBean.getDeviceId());
                bean.setPackage_uuid(setMealBean.getUuid());
                bean.setIccid(deviceInfoBean.getIccid());
                bean.setFree(true);
                bean.setWay("WEIXIN");
                mPresenter.getServiceOrder(bean);
            } else {
                PaymentDialog dialog = new PaymentDialog(setMealBean.getPackage_name(), setMealBean.getPresent_price(), new PaymentDialog.DialogListen() {
                    @Override
                    public void click(int type) {
                        // The request is built inside the callback, so it uses setMealBean as it
                        // stands when the user confirms. Type 1 selects WEIXIN and any other type
                        // selects ALIPAY.
                        GetFlow4GPlaceOrderRequest bean = new GetFlow4GPlaceOrderRequest();
                        bean.setDevice_id(deviceInfoBean.getDeviceId());
                        bean.setPackage_uuid(setMealBean.getUuid());
                        bean.setIccid(deviceInfoBean.getIccid());
                        if (type == 1) {
                            bean.setWay("WEIXIN");
                        } else {
                            bean.setWay("ALIPAY");
                        }
                        mPresenter.getServiceOrder(bean);
                    }
                });
                dialog.show(getSupportFragmentManager(), "paymentDialog");
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void getServiceOrder(GetFlow4GPlaceOrderResponse bean) {
        // payType 1 means the payment string is a WeChat request in JSON; for every other value it
        // is passed to Alipay as the order string.
        if (bean.getPayType() == 1) {//微信支付
            openWxPay(bean.getPayment());
        } else {
            opeAliPay(bean);
        }
    }

    private void openWxPay(String data) {
        // If the payment JSON can't be turned into a PayReq, the user gets an error toast and
        // nothing is sent.
        PayReq request = GsonUtil.toClass(data, PayReq.class);
        if (request == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
            return;
        }
        // Double quotes are stripped from prepayId before sending. extData carries WxPayBackEx so
        // the result can be tied back to this screen.
        request.prepayId = request.prepayId.replace("\"", "");
        request.packageValue = "Sign=WXPay";//填写固定值Sign=WXPay
        request.extData = WxPayBackEx;
        iwxapi.sendReq(request);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A WeChat result that arrives with this extra set to true counts as success at once,
        // without the order check through the presenter that the Alipay path makes.
        if (intent.getBooleanExtra(WxPayBackEx, false)) {
            getPayResult(true);
        }
    }

    private void opeAliPay(GetFlow4GPlaceOrderResponse bean) {
        showLoadingDialog(true);
        // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler, and only the
        // resulting message is handled on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                PayTask task = new PayTask(Flow4GSetMealActivity.this);
                Map<String, String> result = task.payV2(bean.getPayment(), true);
                String txt = "";
                // The result is reduced to one string: empty for status 9000, a cancel message for
                // 6001, and a failure message for anything else. onNext treats the empty string as
                // success.
                if ("9000".equals(result.get("resultStatus"))) {
                    MyConstants.removeNeverRemindFlow(deviceInfoBean.getDeviceId());
                    txt = "";
                } else if ("6001".equals(result.get("resultStatus"))) {//用户主动点击取消
                    txt = getStringByResId(R.string.pay_cancle);
                } else {
                    txt = getStringByResId(R.string.pay_fail);
                }
                emitter.onNext(txt);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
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

                    @Override
                    public void onNext(String msg) {
                        LogUtil.e("dddddd-阿里支付--", msg);
                        // On success the order number is checked through the presenter, whose
                        // answer comes back in getPayResult; otherwise the message is shown.
                        if (TextUtils.isEmpty(msg)) {
                            MyConstants.removeNeverRemindFlow(deviceInfoBean.getDeviceId());
                            mPresenter.getPayResult(bean.getOrder_number());
                        } else {
                            ToastUtil.showToastLong(msg);
                        }

                    }
                });
    }

    @Override
    public void getPayResult(boolean success) {
        if (success) {
            ToastUtil.showToastShort(getStringByResId(R.string.pay_success));
            // Reloading the packages refreshes their statuses and rebuilds the preselection after
            // a purchase.
            mPresenter.getSetMeal(deviceInfoBean.getIccid());
        } else {
            ToastUtil.showToastShort(getStringByResId(R.string.pay_fail));
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver exists only if initView got past the device check.
        if (broadcastReceiverWX != null) {
            unregisterReceiver(broadcastReceiverWX);
            broadcastReceiverWX = null;
        }
        super.onDestroy();
    }
}
