/*
 * Lists AI summary packages, lets the user pick one, and either claims it free or pays for it
 * through WeChat or Alipay. The presenter loads packages grouped into sections; getSetMealList
 * picks the first selection and fills the adapter. itemClick then moves the selection using the
 * section and item indexes the presenter stamped on each bean. The pay button asks the presenter
 * for an order, whose reply comes back to getAliPayOrder or getWeChatPayOrder to launch the
 * payment SDK. After payment the list reloads and other screens are told to refresh through
 * EventBus.
 */
package com.ralmerex.lot.ui.ai.set_meal;

import android.annotation.SuppressLint;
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
import androidx.annotation.Nullable;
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
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AiSummarySetMealActivity extends BaseActivity<ActivityAiIntelligentSetMealBinding> implements AiSetMealAdapter.AdapterListen, AiSetMealContract.View
{
	/**
	 * Key put into WeChat's extData on each payment request and read back as a boolean extra in
	 * onNewIntent to recognise a returning WeChat payment.
	 */
	public static final String WxPayBackEx = "AiSummarySetMealActivity";
	private IWXAPI iwxapi;
	private IotDeviceInfoBean deviceInfoBean;
	private AiSetMealPresenter mPresenter;
	/**
	 * Currently selected package; it starts as an empty bean so it is not null before the list
	 * loads, and is replaced by a bean from the loaded list.
	 */
	private AiSetMealAdapterBean setMealBean = new AiSetMealAdapterBean();
	private AiSetMealLayoutAdapter activityAdapter;
	private PaymentDialog paymentDialog;
	/**
	 * Kept so onDestroy can unregister the receiver registered in initWxApi.
	 */
	private BroadcastReceiver broadcastReceiverWX;

	@Override
	public ActivityAiIntelligentSetMealBinding getViewBindingByBase(Bundle savedInstanceState)
	{
		return ActivityAiIntelligentSetMealBinding.inflate(getLayoutInflater());
	}

	@Override
	public void createdViewByBase(@Nullable Bundle savedInstanceState)
	{
		// The presenter's constructor calls setPresenter on this activity, which stores it in
		// mPresenter, so the new instance needs no assignment here and mPresenter is set before
		// start() runs initView.
		new AiSummarySetMealPresenter(AiSummarySetMealActivity.this, AiSummarySetMealActivity.this);
		mPresenter.start();
	}

	@Override
	protected void onClickTitleBack()
	{
		goBackByQuick();
	}

	@Override
	protected void onClickRightBtn(View view)
	{
		super.onClickRightBtn(view);
	}

	@Override
	public void setPresenter(AiSetMealContract.Presenter aiIntelligentSetMealPresenter)
	{
		this.mPresenter = (AiSetMealPresenter) aiIntelligentSetMealPresenter;
	}

	@Override
	public void initView()
	{
		initToolBar("", getString(R.string.select_cloud_service_set_meal));
		// The device must arrive as a Parcelable under KEY_DATA; without it a toast is shown and
		// the rest of setup is skipped, including the WeChat API and the package request.
		deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        if (deviceInfoBean == null){
        	ToastUtil.showToastShort(getStringByResId(R.string.device_connect_error));
            return;
        }
		if (deviceInfoBean.isShared()) {
			myViewBinding.aiIntelligentSetMealShareTip.setVisibility(View.VISIBLE);
		}
		else {
			myViewBinding.aiIntelligentSetMealShareTip.setVisibility(View.GONE);
		}
		// Both the colour span and the click span are placed by looking up the 《 and 》 positions
		// in the same literal, so edits to the text keep the link on the bracketed title as long
		// as both brackets remain.
		myViewBinding.aiIntelligentSetMealUserAgreement.setText(
				new TxtSpannableUtil("购买即同意《Ai总结协议》")
						.setSpanColor(
								MyApplication.getColorByResId(R.color.txt_click_color),
								"购买即同意《Ai总结协议》".indexOf("《"), "购买即同意《Ai总结协议》".indexOf("》") + 1)
						.setTxtClickListen(
								new ClickableSpan()
								{
									@Override
									public void onClick(View widget)
									{
                                        Bundle bundle = new Bundle();
										bundle.putString("KEY_DATA", "https://appversion.vendor.example/agreement/AIPC/zh/AIPC_AISummaryServiceAgreement.html");
                                        redirectActivity(WebViewActivity.class, bundle);
									}

									@Override
									public void updateDrawState(@NonNull TextPaint ds)
									{
										super.updateDrawState(ds);
										// Replaces the default link styling so the clickable title
										// shows without underline or shadow, in the same colour as
										// the colour span.
										ds.setUnderlineText(false);
										ds.clearShadowLayer();
										ds.setColor(MyApplication.getColorByResId(R.color.txt_click_color));
									}
								}, "购买即同意《Ai总结协议》".indexOf("《"), "购买即同意《Ai总结协议》".indexOf("》")
						).build()
		);
		// LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
		// highlight hides the press background.
		myViewBinding.aiIntelligentSetMealUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
		myViewBinding.aiIntelligentSetMealUserAgreement.setHighlightColor(Color.TRANSPARENT);
		myViewBinding.aiIntelligentSetMealPaymentBtn.setOnClickListener(this);
		initWxApi();
		// Posting defers the list request to a later main-thread message, so it runs after
		// initView and the rest of creation have finished.
		myViewBinding.getRoot().post(() -> mPresenter.getSetMealList(deviceInfoBean.getDeviceId1()));
	}

	private void initWxApi()
	{
		// The WeChat API object is created here, and the app is registered again each time WeChat
		// broadcasts its refresh action.
		iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		broadcastReceiverWX = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				iwxapi.registerApp("YOUR_WECHAT_APP_ID");
			}
		};
		// Context.RECEIVER_EXPORTED only exists from API 33, so older devices use the
		// two-argument registerReceiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
        else
            registerReceiver(broadcastReceiverWX, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

	}


	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void getSetMealList(List<AiSetMealAdapterLayoutBean> aiSetMealAdapterLayoutBeanList)
	{
		// On an empty list, including the one the presenter sends on error, no selection is made
		// and the previous setMealBean is kept, but the adapter below is still created or given
		// the empty list.
		if (!aiSetMealAdapterLayoutBeanList.isEmpty()) {
			boolean showClaimNow = false;
			int positionParent = 0;
			int positionChild = 0;
			// Finds the first package with status 3, which this screen treats as a free claim, and
			// the labelled break stops both loops there so positionParent and positionChild keep
			// its indexes; e.g. sections [[a,b],[c]] with c at status 3 end at parent 1, child 0.
			label:
			for (AiSetMealAdapterLayoutBean aiSetMealAdapterLayoutBean : aiSetMealAdapterLayoutBeanList) {
				positionChild = 0;
				for (AiSetMealAdapterBean aiSetMealAdapterBean : aiSetMealAdapterLayoutBean.getData()) {
					if (aiSetMealAdapterBean.getStatus() == 3) {
						showClaimNow = true;
						break label;
					}
					positionChild++;
				}
				positionParent++;
			}
			// No claimable package: select the first one
			if (!showClaimNow) {
				// When nothing matched, the loops ran to the end and positionParent equals the
				// section count, so both indexes must be reset to point at the first package.
				positionParent = 0;
				positionChild = 0;
			}
			AiSetMealAdapterBean setMealBean = aiSetMealAdapterLayoutBeanList.get(positionParent).getData().get(positionChild);
			if (showClaimNow) {myViewBinding.aiIntelligentSetMealPaymentBtn.setText(getStringByResId(
					R.string.claim_now));}
			else {myViewBinding.aiIntelligentSetMealPaymentBtn.setText(getStringByResId(
					R.string.payment
			));}
			// The chosen bean is marked selected before the adapter is built or refreshed, so the
			// first bind already shows it highlighted.
			setMealBean.setSelect(true);
			this.setMealBean = setMealBean;
			myViewBinding.aiIntelligentSetMealSelectName.setText(setMealBean.getPackageName());
			myViewBinding.aiIntelligentSetMealPrice.setText(TxtSpannableUtil.getRmbText(this.setMealBean.getPresentPrice(), 1.0F));
		}
		// The adapter and RecyclerView are set up only once, and later loads (after a payment or a
		// free claim) only swap the data. Item animations are off so selection changes redraw
		// without a change animation.
		if (null == activityAdapter) {
			activityAdapter = new AiSetMealLayoutAdapter(aiSetMealAdapterLayoutBeanList, this);
			myViewBinding.aiIntelligentSetMealRv.setLayoutManager(new LinearLayoutManager(this));
			myViewBinding.aiIntelligentSetMealRv.setItemAnimator(null);
			myViewBinding.aiIntelligentSetMealRv.setAdapter(activityAdapter);
		}
		else {
			activityAdapter.setData(aiSetMealAdapterLayoutBeanList);
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void itemClick(AiSetMealAdapterBean aiSetMealAdapterBean)
	{
		// Clicking the package that is already selected does nothing; packages are compared by
		// uuid.
		if (!aiSetMealAdapterBean.getUuid().equals(setMealBean.getUuid())) {
			// The previous and clicked beans are looked up in the adapter's own data by the
			// parentPosition and position the presenter assigned, so those indexes must match the
			// current list; each change refreshes only the section row that holds the bean.
			AiSetMealAdapterBean previousBean = activityAdapter.getData().get(setMealBean.getParentPosition()).getData().get(setMealBean.getPosition());
			previousBean.setSelect(false);
			activityAdapter.notifyItemChanged(setMealBean.getParentPosition());

			AiSetMealAdapterBean clickedBean = activityAdapter.getData().get(aiSetMealAdapterBean.getParentPosition()).getData().get(aiSetMealAdapterBean.getPosition());
			clickedBean.setSelect(true);
			activityAdapter.notifyItemChanged(aiSetMealAdapterBean.getParentPosition());
			// Button text follows the clicked package: status 3 offers a free claim and anything
			// else offers payment, matching the branch onClick takes.
			if (aiSetMealAdapterBean.getStatus() == 3) {myViewBinding.aiIntelligentSetMealPaymentBtn.setText(getStringByResId(
					R.string.claim_now));}
			else {myViewBinding.aiIntelligentSetMealPaymentBtn.setText(getStringByResId(
					R.string.payment
			));}
			myViewBinding.aiIntelligentSetMealSelectName.setText(aiSetMealAdapterBean.getPackageName());
			myViewBinding.aiIntelligentSetMealPrice.setText(TxtSpannableUtil.getRmbText(aiSetMealAdapterBean.getPresentPrice(), 1.0F));
			setMealBean = aiSetMealAdapterBean;
		}
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.ai_intelligent_set_meal_payment_btn) {
			// A status-3 package is claimed without the payment dialog; the request is marked
			// free, so the presenter toasts and reloads the list instead of returning payment
			// data.
			if (setMealBean.getStatus() == 3) {
				GetCloudServicePayOrderRequest getCloudServicePayOrderRequest = new GetCloudServicePayOrderRequest();
				getCloudServicePayOrderRequest.setDeviceId(deviceInfoBean.getDeviceId1());
				getCloudServicePayOrderRequest.setPackageUuid(setMealBean.getUuid());
				getCloudServicePayOrderRequest.setFree(true);
				getCloudServicePayOrderRequest.setWay("WEIXIN");
                mPresenter.getAliPayOrder(getCloudServicePayOrderRequest);
			}
			else {
				// The dialog is built once and reused; later clicks only update its name and
				// price. It is shown only when not already visible, so repeated taps don't show it
				// again.
				if (paymentDialog == null) {
					paymentDialog = new PaymentDialog(setMealBean.getPackageName(), setMealBean.getPresentPrice(), new PaymentDialog.DialogListen()
					{
						@Override
						public void click(int viewId)
						{
							// The dialog reports 1 for WeChat; any other id goes to Alipay.
							if (viewId == 1) {
								openWxPay();
							}
							else {
								opeAliPay();
							}
						}
					});
				}
				else {
                   paymentDialog.changeInfo(setMealBean.getPackageName(), setMealBean.getPresentPrice());
                }
				if (!paymentDialog.isVisible())
					paymentDialog.show(getSupportFragmentManager(), "paymentDialog");
			}
		}
		else {
			super.onClick(v);
		}
	}

	private void openWxPay()
	{
		GetCloudServicePayOrderRequest getCloudServicePayOrderRequest = new GetCloudServicePayOrderRequest();
		getCloudServicePayOrderRequest.setWay("WEIXIN");
		getCloudServicePayOrderRequest.setDeviceId(deviceInfoBean.getDeviceId1());
		getCloudServicePayOrderRequest.setPackageUuid(setMealBean.getUuid());
		mPresenter.getWeChatPayOrder(getCloudServicePayOrderRequest);
	}

	@Override
	public void getAliPayOrder(GetCloudServicePayOrderResponse getCloudServicePayOrderResponse)
	{
		showLoadingDialog(true);
		// payV2 blocks while the Alipay flow runs, so it is called on an io thread. Its outcome
		// comes back on the main thread as a string: empty for success, otherwise the message to
		// toast.
		Observable.create((ObservableOnSubscribe<String>) emitter -> {
					String s = getCloudServicePayOrderResponse.getPayment();
					PayTask alipay = new PayTask(AiSummarySetMealActivity.this);
					Map<String, String> result = alipay.payV2(s, true);
					String resultMessage = result.get("resultStatus");
					String message = "";
					if ("9000".equals(resultMessage))
					{
						// 交易成功
						emitter.onNext("");
					}
					else if ("6001".equals(resultMessage))
					{
						// 用户中途取消
						message = getStringByResId(R.string.pay_cancle);
						emitter.onNext(message);
					}
					else
					{
						// 其他值判断为支付失败
						message = getStringByResId(R.string.pay_fail);
						emitter.onNext(message);
					}
					emitter.onComplete();
				}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>()
				{
					@Override
					public void onSubscribe(@NonNull Disposable d)
					{

					}

					@Override
					public void onNext(@NonNull String s)
					{
						LogUtil.e("dddddd-阿里支付--",s);
						// An empty string means Alipay reported success.
						// MyConstants.removeNeverRemindFlow is then called for the device, and the
						// order's real status is fetched from the server by order number.
						if(TextUtils.isEmpty(s)){
							MyConstants.removeNeverRemindFlow(deviceInfoBean.getDeviceId1());
							mPresenter.getOrderPaymentStatus(getCloudServicePayOrderResponse.getOrder_number());
						}
						else {
							ToastUtil.showToastLong(s);
						}
					}

					@Override
					public void onError(@NonNull Throwable e)
					{
						showLoadingDialog(false);
						ToastUtil.showToastLong(getStringByResId(R.string.pay_fail));
					}

					@Override
					public void onComplete()
					{
						showLoadingDialog(false);
					}
				});
	}

	private void opeAliPay()
	{
		GetCloudServicePayOrderRequest getCloudServicePayOrderRequest = new GetCloudServicePayOrderRequest();
		getCloudServicePayOrderRequest.setWay("ALIPAY");
		getCloudServicePayOrderRequest.setDeviceId(deviceInfoBean.getDeviceId1());
		getCloudServicePayOrderRequest.setPackageUuid(setMealBean.getUuid());
		mPresenter.getAliPayOrder(getCloudServicePayOrderRequest);
	}

	@Override
	public void getWeChatPayOrder(GetCloudServicePayOrderResponse getCloudServicePayOrderResponse)
	{
		// The order's payment field is parsed as PayReq JSON; a null result stops here with a
		// toast and no request goes to WeChat.
		PayReq payReq = GsonUtil.toClass(getCloudServicePayOrderResponse.getPayment(), PayReq.class);
		if (null == payReq) {
			ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
			return;
		}
		// Quote characters are stripped from prepayId before sending, packageValue is the fixed
		// Sign=WXPay value the WeChat SDK uses for app payment, and extData carries WxPayBackEx so
		// the return can be matched.
		payReq.prepayId = payReq.prepayId.replace("\"", "");
		payReq.packageValue = "Sign=WXPay";
		payReq.extData = WxPayBackEx;
		iwxapi.sendReq(payReq);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// A returning intent with WxPayBackEx set to true is taken as a paid WeChat order and goes
		// straight to the success path, without the server status query used after Alipay.
		if (intent.getBooleanExtra(WxPayBackEx, false)) {
			getOrderPaymentStatus(true);
		}
	}

	@Override
	public void getOrderPaymentStatus(boolean isPaid)
	{
		if (isPaid) {
			// Success waits 3 seconds, then toasts, reloads the packages and posts
			// RefreshCloudServiceDetail; an unpaid result shows the failure toast at once.
			myViewBinding.getRoot().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					ToastUtil.showToastShort(getStringByResId(R.string.pay_success));
					mPresenter.getSetMealList(deviceInfoBean.getDeviceId1());
					EventBus.getDefault().post(new EvenBusBase.RefreshCloudServiceDetail());
				}
			}, 3000);
		}
		else {ToastUtil.showToastShort(getStringByResId(R.string.pay_fail));}
	}

	@Override
	protected void onDestroy()
	{
		// The receiver is unregistered before super.onDestroy and set to null so a second call
		// cannot unregister it twice; it is already null when initView returned early.
		if (broadcastReceiverWX != null) {
			unregisterReceiver(broadcastReceiverWX);
			broadcastReceiverWX = null;
		}
		super.onDestroy();
	}
}
