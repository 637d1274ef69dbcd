/*
 * Shows the 4G data plans of one device, loaded once from the server into a sectioned list.
 * createdViewByBase reads a Flow4GInfoBean from the launch bundle and, if it is present, posts
 * getUserUnUseSetMeal. That method shows a loading dialog and asks ApiImp for the plan info of
 * that device id and ICCID. onNext flattens the in-use and unused plan lists into one list of
 * Flow4GUserSetMealAdapterBean rows, each tagged with a type that the adapter uses as its view
 * type, and showData hands that list to a Flow4GUserSetMealAdapter.
 */
package com.ralmerex.lot.ui.flow_4G.user_set_meal;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.Flow4GUserSetMealBean;
import com.ralmerex.lot.bean.GetDeviceFlow4GMealDetailRequest;
import com.ralmerex.lot.databinding.Activity4gUserSetMealBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户的套餐信息
 */
public class Flow4GUserSetMealActivity extends BaseActivity<Activity4gUserSetMealBinding> {
    /**
     * Set once in createdViewByBase; getUserUnUseSetMeal reads its device id and ICCID, so the
     * request must not run while this is null.
     */
    private Flow4GInfoBean flow4GInfoBean;
    /**
     * Stays null until showData receives the first result and creates it.
     */
    private Flow4GUserSetMealAdapter adapter;

    @Override
    public Activity4gUserSetMealBinding getViewBindingByBase(Bundle savedInstanceState) {
        return Activity4gUserSetMealBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", "更多套餐");

        // The caller must put a serializable Flow4GInfoBean under KEY_DATA; a missing entry leaves
        // this null.
        flow4GInfoBean = (Flow4GInfoBean) getBundle().getSerializable("KEY_DATA");
        if (flow4GInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
            // Without the bean there is no device to query, so after the toast no request is made
            // and the list stays empty.
            return;
        }

        // Posting to the root view defers the request to a later turn of the main thread, after
        // createdViewByBase has returned.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                getUserUnUseSetMeal();
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * 获取用户套餐已使用和未使用的列表
     */
    private void getUserUnUseSetMeal() {
        showLoadingDialog(true);
        GetDeviceFlow4GMealDetailRequest requestData = new GetDeviceFlow4GMealDetailRequest();
        requestData.setDeviceId(flow4GInfoBean.getDevice_id());
        requestData.setIccid(flow4GInfoBean.getIccid());
        requestData.setType(2);
        requestData.setStart(0);
        requestData.setLimit(60);
        // The call takes the device id and ICCID directly, and bindUntilEvent(DESTROY) ends the
        // subscription when the activity is destroyed, so callbacks stop reaching the screen after
        // that.
        ApiImp.getInstanceByBusiness()
                .getUserFlow4GSetMealInfo(flow4GInfoBean.getDevice_id()
                        , flow4GInfoBean.getIccid()
                        , this
                        , this.bindUntilEvent(ActivityEvent.DESTROY)
                        , new IApiSubscriberCallBack<BaseApiResultData<Flow4GUserSetMealBean>>() {
                            @Override
                            public void onCompleted() {
                                // Hides the dialog opened at the start of getUserUnUseSetMeal.
                                showLoadingDialog(false);
                            }

                            @Override
                            public void onError(ErrorResponse e) {
                                ToastUtil.showToastLong(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResultData<Flow4GUserSetMealBean> flow4GUserSetMealBeanBaseApiResultData) {
                                // Rows are built in display order: a type 0 header, the type 1
                                // in-use plans, then a second header and the type 2 unused plans,
                                // and a section is left out when its list is empty. For example,
                                // one in-use and two unused plans give five rows: header, 1,
                                // header, 2, 2. If the response holds no data, the list stays
                                // empty.
                                List<Flow4GUserSetMealAdapterBean> showList = new ArrayList<>();
                                if (flow4GUserSetMealBeanBaseApiResultData.getData() != null) {
                                    if (!flow4GUserSetMealBeanBaseApiResultData.getData().getListInUse().isEmpty()) {
                                        Flow4GUserSetMealAdapterBean title = new Flow4GUserSetMealAdapterBean();
                                        title.setType(0);
                                        // The header row carries its label text in package_name.
                                        title.setPackage_name(getStringByResId(R.string.flow_4g_current_set_meal_name));
                                        showList.add(title);
                                        for (Flow4GUserSetMealAdapterBean itm : flow4GUserSetMealBeanBaseApiResultData.getData().getListInUse()) {
                                            itm.setType(1);
                                            showList.add(itm);
                                        }
                                    }

                                    if (!flow4GUserSetMealBeanBaseApiResultData.getData().getListUnused().isEmpty()) {
                                        Flow4GUserSetMealAdapterBean title = new Flow4GUserSetMealAdapterBean();
                                        title.setType(0);
                                        title.setPackage_name(getStringByResId(R.string.be_used_package));
                                        showList.add(title);
                                        for (Flow4GUserSetMealAdapterBean itm : flow4GUserSetMealBeanBaseApiResultData.getData().getListUnused()) {
                                            itm.setType(2);
                                            showList.add(itm);
                                        }
                                    }
                                }
                                showData(showList);
                            }
                        });
    }

    /**
     * The layout manager and adapter are installed only when no adapter exists yet, so the list
     * from that first call becomes the adapter's data.
     */
    private void showData(List<Flow4GUserSetMealAdapterBean> showList) {
        if (adapter == null) {
            myViewBinding.flow4gUserSetMaelRv.setLayoutManager(new LinearLayoutManager(this));
            adapter = new Flow4GUserSetMealAdapter(showList);
            myViewBinding.flow4gUserSetMaelRv.setAdapter(adapter);
        }
    }
}
