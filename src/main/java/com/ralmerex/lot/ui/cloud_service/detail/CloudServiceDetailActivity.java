/*
 * Shows the cloud storage status of one device, passed in as a Parcelable under KEY_DATA, and
 * routes to the purchase, settings, order, refund, instructions and CloudServiceFreeAdActivity
 * screens. The package detail is fetched from the API behind a loading dialog and rendered by
 * showCloudServiceDate, which fills in the plan name, expiry date and status, or toasts the error
 * message. It is fetched once setup finishes and again in every onResume, so the view refreshes
 * after returning from the screens it opens. Toolbar actions depend on whether the device is
 * shared.
 */
package com.ralmerex.lot.ui.cloud_service.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.CloudServiceUserUsingPackageDetailBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityCloudServiceDetailBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.appref.AppREFActivity;
import com.ralmerex.lot.ui.cloud_service.free_ad.CloudServiceFreeAdActivity;
import com.ralmerex.lot.ui.cloud_service.order.CloudServiceOrderActivity;
import com.ralmerex.lot.ui.cloud_service.set_meal.CloudServiceSetMealActivity;
import com.ralmerex.lot.ui.cloud_service.setting.CloudServiceSettingActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 云服务设备详细界面
 */
public class CloudServiceDetailActivity extends BaseActivity<ActivityCloudServiceDetailBinding> {

    private boolean refreshData;
    private IotDeviceInfoBean deviceBean;

    @Override
    public ActivityCloudServiceDetailBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityCloudServiceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {

        initToolBar("", getStringByResId(R.string.cloud_service));

        // Without a device, the screen keeps only the toolbar and an offline toast; no request is
        // made and no click listeners are attached.
        deviceBean = getBundle().getParcelable("KEY_DATA");

        if (deviceBean == null) {
            ToastUtil.showToastShort(getStringByResId (R.string.device_off_line));
            return;
        }


        // Device type 1 hides the free button entirely.
        if (deviceBean.getDeviceType() == 1) {
            myViewBinding.cloudServiceDetailFreeBtn.setVisibility(View.GONE);
        }
        // Posting defers the first request until after this setup has finished.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                getAliCloudServiceDetail();
            }
        });
        // Falls back to the product id when no nickname is set.
        String name = TextUtils.isEmpty(deviceBean.getNickname()) ? deviceBean.getProductId() : deviceBean
        .getNickname();
        myViewBinding.cloudServiceDetailDeviceName.setText(name);


        // Receives RefreshCloudServiceDetail events until onDestroy unregisters it.
        EventBus.getDefault().register(this);


        myViewBinding.cloudServiceDetailBuy.setOnClickListener(this);
        myViewBinding.cloudServiceDetailSetMealSetting.setOnClickListener(this);
        myViewBinding.cloudServiceDetailInstructions.setOnClickListener(this);
        myViewBinding.cloudServiceDetailFreeBtn.setOnClickListener(this);

        // Shared devices get a disabled right toolbar button and no order icon or refund link.
        if (deviceBean.isShared()) {
            myViewBinding.includeToolbar.toolbarRightTv.setEnabled(false);
        } else {
            setToolRightView(R.mipmap.icon_order);

            // The second right toolbar text may be absent from the layout, hence the null check
            // before it becomes the refund link.
            final TextView toolbar_right_tv2 = findViewById(R.id.toolbar_right_tv2);
            if (toolbar_right_tv2 != null) {
                toolbar_right_tv2.setText(R.string.apply_for_refund);
                toolbar_right_tv2.setOnClickListener(this);
            }
        }

        // Runs after the device-type check, so on a tablet the free button is INVISIBLE, keeping
        // its space, even for type 1 devices.
        if (isTabletDevice()) {
            myViewBinding.cloudServiceDetailFreeBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EvenBusBase.RefreshCloudServiceDetail event) {
        // Only sets the flag; nothing is reloaded here.
        refreshData = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, and is skipped when no device
        // was passed, so deviceBean is never dereferenced while null.
        if (deviceBean != null) {
            getAliCloudServiceDetail();
        }
    }

    @Override
    protected void onClickRightBtn(View v) {
        //订单
        if (null != deviceBean) {
            Bundle bundle = new Bundle();
            // The order screen receives only the device id string, not the whole device.
            bundle.putString("KEY_DATA", deviceBean.getDeviceId());
            redirectActivity(CloudServiceOrderActivity.class, bundle);
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        Bundle bundle = new Bundle();

        // Tablets get a fixed toast asking the user to buy in the phone app; phones forward the
        // incoming bundle unchanged, so the set-meal screen receives the same KEY_DATA device.
        if (viewId == R.id.cloud_service_detail_buy) {
            if (isTabletDevice()) {
                ToastUtil.showToastShort("请使用手机app购买");
                return;
            }
            redirectActivity(CloudServiceSetMealActivity.class, getBundle());

        } else if (viewId == R.id.cloud_service_detail_instructions) {

            // Opens the fixed cloud storage agreement page in the in-app web view.
            bundle.putString("KEY_DATA",
            "https://appversion.cloudcam.example/agreement/AIPC/zh/AIPC_CloudStorageService.html");

            redirectActivity(WebViewActivity.class, bundle);
        } else if (viewId == R.id.cloud_service_detail_set_meal_setting) {
            bundle.putParcelable("KEY_DATA",deviceBean);
            redirectActivity(CloudServiceSettingActivity.class, bundle);
        } else if (viewId == R.id.toolbar_right_tv2) {
            // Passes a drawable resource id, which AppREFActivity loads as its only content.
            bundle.putInt("KEY_DATA",R.mipmap.bg_appref_cloud_service);
            redirectActivity(AppREFActivity.class, bundle);

        } else if (viewId == R.id.cloud_service_detail_free_btn) {

            bundle.putParcelable("KEY_DATA",deviceBean);
            redirectActivity(CloudServiceFreeAdActivity.class, bundle);
        } else {
            // Unmatched ids, such as the toolbar back button, fall through to the base class
            // handling.
            super.onClick(v);
        }


    }

    private void getAliCloudServiceDetail() {
        showLoadingDialog(true);
        // bindUntilEvent(DESTROY) ends the request stream when the activity is destroyed, so a
        // late response does not reach these callbacks; the loading dialog shown above is hidden
        // in onCompleted.
        ApiImp.getInstanceByBusiness().getAliCloudServiceDetail(deviceBean.getDeviceId1(), this, bindUntilEvent
        (ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<CloudServiceUserUsingPackageDetailBean>>
        () {
            @Override
            public void onCompleted() {

                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                // A failure renders with a null bean, so the plan fields stay as they were and
                // only the error message is toasted.
                showCloudServiceDate(null, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<CloudServiceUserUsingPackageDetailBean> result) {
                // The empty message means a result without usable data shows no toast.
                showCloudServiceDate(result.getData(), "");
            }
        });
    }

    private void showCloudServiceDate(CloudServiceUserUsingPackageDetailBean bean, String msg) {

        String name = TextUtils.isEmpty(deviceBean.getNickname()) ? deviceBean.getProductId() : deviceBean
        .getNickname();
        myViewBinding.cloudServiceDetailDeviceName.setText(name);

        // A missing bean or an empty nickname leaves the plan fields as they were.
        if (bean != null && !TextUtils.isEmpty(bean.getNickname())) {
            myViewBinding.cloudServiceDetailSetMealName.setText(bean.getNickname());

            // validityShow 2 hides the expiry line; otherwise endTime is formatted as yyyy-MM-dd
            // into the expire_time text.
            if (bean.getValidityShow() == 2) {
                myViewBinding.cloudServiceDetailSetMealDate.setVisibility(View.INVISIBLE);
            } else {
                myViewBinding.cloudServiceDetailSetMealDate.setText(String.format(getStringByResId( R.string
                        .expire_time), DateUtils.getTimeFormat(bean.getEndTime(), "yyyy-MM-dd")));
            }

            // Type 0 with switchType 1 shows the status name for type 0; type 0 with any other
            // switchType shows the switch-off text; any other type shows the not-opened text.
            if (bean.getType() == 0) {
                if (bean.getSwitchType() == 1) {
                    myViewBinding.cloudServiceDetailSetMealStatus.setText(CloudServiceUserUsingPackageDetailBean
                    .getStatusName(bean.getType()));
                }else {
                    myViewBinding.cloudServiceDetailSetMealStatus.setText(MyApplication.getStringByResId(R
                            .string.cloud_service_switch_off));
                }
            } else {
                myViewBinding.cloudServiceDetailSetMealStatus.setText(MyApplication.getStringByResId (R.string.not_opened));
            }



            // Shared devices cannot open the plan settings; INVISIBLE rather than GONE keeps the
            // layout spacing.
            if (deviceBean.isShared()) {
                myViewBinding.cloudServiceDetailSetMealSetting.setVisibility(View.INVISIBLE);
            } else {
                myViewBinding.cloudServiceDetailSetMealSetting.setVisibility(View.VISIBLE);
            }
        } else {

            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToastShort(msg);
            }

        }
    }
}
