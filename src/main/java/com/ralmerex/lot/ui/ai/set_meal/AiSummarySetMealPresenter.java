/*
 * Concrete presenter for AI summary packages. It fetches a device's package list and reshapes it
 * into titled sections, and it creates free-claim, WeChat and Alipay orders through one order
 * endpoint. The section and item indexes written onto each bean here are what the activity later
 * uses to find beans in its adapter. Free orders end with a toast and a list reload, while paid
 * orders pass the response to the view to start the SDK payment.
 */
package com.ralmerex.lot.ui.ai.set_meal;

import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.ai.set_meal.adapter.AiSetMealAdapterBean;
import com.ralmerex.lot.ui.ai.set_meal.adapter.AiSetMealAdapterLayoutBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AiSummarySetMealPresenter extends AiSetMealPresenter
{

	public AiSummarySetMealPresenter(LifecycleProvider lifecycleProvider, AiSetMealContract.View view)
	{
		super(lifecycleProvider, view);
	}

	@Override
	public void getSetMealList(String deviceId1)
	{
		mView.showLoadingDialog(true);
		ApiImp.getInstanceByBusiness().getAiSummarySetMeal(deviceId1, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<AiSetMealAdapterBean>>>()
		{
			@Override
			public void onCompleted()
			{
				mView.showLoadingDialog(false);
			}

			@Override
			public void onError(ErrorResponse errorResponse)
			{
				ToastUtil.showToastShort(errorResponse.getMessage());
				// On failure the view still gets an empty list, so its adapter is created and no
				// selection is made.
				mView.getSetMealList(new ArrayList<>());
			}

			@Override
			public void onNext(BaseApiResultData<List<AiSetMealAdapterBean>> listBaseApiResultData)
			{
				// Packages are grouped by their explain text, which becomes the section title; the
				// first package with a key starts a list, and later ones are appended in server
				// order. A null explain is a valid HashMap key and forms its own section.
				Map<String, List<AiSetMealAdapterBean>> map = new LinkedHashMap<>();
				for (AiSetMealAdapterBean aiSetMealAdapterBean : listBaseApiResultData.getData()) {
					String key = aiSetMealAdapterBean.getExplain();
					if (null == map.get(key)) {
						List<AiSetMealAdapterBean> list = new ArrayList<>();
						list.add(aiSetMealAdapterBean);
						map.put(key, list);
					}
					else {
						map.get(key).add(aiSetMealAdapterBean);
					}
				}
				List<AiSetMealAdapterLayoutBean> list = new ArrayList<>();
				int i = 0;
				// Sections come out in the order their explain first appears. Each bean gets
				// its section index i and its index j within the section; e.g. explains X,Y,X give
				// X's beans (0,0),(0,1) and Y's bean (1,0).
				for (Map.Entry<String, List<AiSetMealAdapterBean>> map1 : map.entrySet()) {
					AiSetMealAdapterLayoutBean bean = new AiSetMealAdapterLayoutBean();
					bean.setTitle(map1.getKey());
					int j = 0;
					for (AiSetMealAdapterBean aiSetMealAdapterBean : map1.getValue()) {
						aiSetMealAdapterBean.setParentPosition(i);
						aiSetMealAdapterBean.setPosition(j);
						j++;
					}
					bean.setData(map1.getValue());
					i++;
					list.add(bean);
				}
				mView.getSetMealList(list);
			}
		});
	}

	@Override
	public void getAliPayOrder(GetCloudServicePayOrderRequest cloudServicePayOrderRequest)
	{
		mView.showLoadingDialog(true);
		ApiImp.getInstanceByBusiness().getAiSummaryPayOrder(cloudServicePayOrderRequest, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>>()
		{
			@Override
			public void onCompleted()
			{
				mView.showLoadingDialog(false);
			}

			@Override
			public void onError(ErrorResponse errorResponse)
			{
				ToastUtil.showToastShort(errorResponse.getMessage());
			}

			@Override
			public void onNext(BaseApiResultData<GetCloudServicePayOrderResponse> getCloudServicePayOrderResponseBaseApiResultData)
			{
				// A free request has no payment to start: the server message is toasted and the
				// list is reloaded so the claimed package shows its new status. Only paid requests
				// reach the view's Alipay handler.
				if (cloudServicePayOrderRequest.isFree()) {
					ToastUtil.showToastShort(getCloudServicePayOrderResponseBaseApiResultData.getResult_message());
					getSetMealList(cloudServicePayOrderRequest.getDeviceId());
					return;
				}
				mView.getAliPayOrder(getCloudServicePayOrderResponseBaseApiResultData.getData());
			}
		});
	}

	@Override
	public void getWeChatPayOrder(GetCloudServicePayOrderRequest cloudServicePayOrderRequest)
	{
		mView.showLoadingDialog(true);
		ApiImp.getInstanceByBusiness().getAiSummaryPayOrder(cloudServicePayOrderRequest, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>>()
		{
			@Override
			public void onCompleted()
			{
				mView.showLoadingDialog(false);
			}

			@Override
			public void onError(ErrorResponse errorResponse)
			{
				ToastUtil.showToastShort(errorResponse.getMessage());
			}

			@Override
			public void onNext(BaseApiResultData<GetCloudServicePayOrderResponse> getCloudServicePayOrderResponseBaseApiResultData)
			{
				// Same endpoint and free-claim handling as getAliPayOrder; the only difference is
				// that paid responses go to the view's WeChat handler.
				if (cloudServicePayOrderRequest.isFree()) {
					ToastUtil.showToastShort(getCloudServicePayOrderResponseBaseApiResultData.getResult_message());
					getSetMealList(cloudServicePayOrderRequest.getDeviceId());
					return;
				}
				mView.getWeChatPayOrder(getCloudServicePayOrderResponseBaseApiResultData.getData());
			}
		});
	}
}
