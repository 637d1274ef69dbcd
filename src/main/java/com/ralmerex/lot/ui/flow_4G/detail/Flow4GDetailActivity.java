/*
 * Shows the 4G data plan of one device's SIM card: its ICCID, card status, current package, expiry
 * and how much data is used. The screen can start in two ways. If KEY_TYPE is true, it is handed a
 * Flow4GInfoBean and shows it at once with no network call. Otherwise it takes an
 * IotDeviceInfoBean, or builds one from a Flow4GInfoBean, and asks the server through
 * get4GFlowInfo. Every result goes through showData, which sets the fields that the copy, buy and
 * more-packages actions read later. The same request runs again on onRestart and when the user
 * taps refresh.
 */
package com.ralmerex.lot.ui.flow_4G.detail;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.GetDeviceFlow4GMealDetailRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.Activity4gFlowDetailBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.appref.AppREFActivity;
import com.ralmerex.lot.ui.flow_4G.order.Flow4GOrderActivity;
import com.ralmerex.lot.ui.flow_4G.set_meal.Flow4GSetMealActivity;
import com.ralmerex.lot.ui.flow_4G.user_set_meal.Flow4GUserSetMealActivity;
import com.ralmerex.lot.utils.ClipBoardUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

public class Flow4GDetailActivity extends BaseActivity<Activity4gFlowDetailBinding> {

    /**
     * Set only by showData when it gets a non-null bean, so the copy action uses the last ICCID
     * that was loaded.
     */
    private String iccId;
    private IotDeviceInfoBean deviceBean;
    /**
     * Holds the last non-null bean that was shown. It is passed on to the user's package list.
     */
    private Flow4GInfoBean currentUseSetMeal;
    /**
     * True when the caller set KEY_TYPE. It controls whether data loads here and whether buying
     * asks for confirmation first.
     */
    private boolean formRechargeActivity;

    @Override
    public Activity4gFlowDetailBinding getViewBindingByBase(Bundle savedInstanceState) {
        return Activity4gFlowDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.flow_recharge));
        // Night mode only swaps the content background. In day mode the layout's own background
        // stays.
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            myViewBinding.flow4gDetailContentLayout.setBackgroundResource(R.color.view_bg);
        }
        // The KEY_DATA extra holds a different type depending on this flag, so the flag must be
        // read before KEY_DATA is read.
        formRechargeActivity = getBundle().getBoolean("KEY_TYPE", false);
        setToolRightView(R.mipmap.icon_order);
        if (formRechargeActivity) {//从流量充值主页跳过来时传入的是Flow4GInfoBean实体,需要自己构建IotDeviceInfoBean实体
            Flow4GInfoBean flow4GInfoBean = (Flow4GInfoBean) getBundle().getSerializable("KEY_DATA");
            if (flow4GInfoBean == null) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_iccid_error));
                // The early return skips the button listeners and the toolbar setup below, so a
                // screen with no card data has no actions.
                return;
            }
            deviceBean = new IotDeviceInfoBean();
            deviceBean.setDeviceId(flow4GInfoBean.getDevice_id());
            deviceBean.setIccid(flow4GInfoBean.getIccid());
            showData(flow4GInfoBean);
        } else {//否则优先使用传入的IotDeviceInfoBean,再请求接口获取数据
            // A Parcelable is tried first. If it is missing, the same key is read again as a
            // Serializable Flow4GInfoBean, so both callers can share one key.
            deviceBean = getBundle().getParcelable("KEY_DATA");
            if (deviceBean == null) {
                Flow4GInfoBean flow4GInfoBean = (Flow4GInfoBean) getBundle().getSerializable("KEY_DATA");//没有IotDeviceInfoBean时尝试读取Flow4GInfoBean实体
                if (flow4GInfoBean == null) {
                    ToastUtil.showToastShort(getStringByResId(R.string.get_iccid_error));
                    return;
                }
                deviceBean = new IotDeviceInfoBean();
                deviceBean.setDeviceId(flow4GInfoBean.getDevice_id());
                deviceBean.setIccid(flow4GInfoBean.getIccid());
            }
            // Posting to the root view queues the request until the current setup has finished.
            // The loading dialog then opens on a screen that is already built.
            myViewBinding.getRoot().post(new Runnable() {//view加载完毕后再开始请求接口
                @Override
                public void run() {
                    get4GFlowInfo();
                }
            });
        }
        myViewBinding.flow4gDetailInfoBuyBtn.setOnClickListener(this);
        myViewBinding.flow4gDetailMoreSetMealBtn.setOnClickListener(this);
        myViewBinding.flow4gDetailInfoRefreshBtn.setOnClickListener(this);
        // For shared devices only the first right toolbar view is disabled. The refund entry is
        // not set up.
        if (deviceBean.isShared()) {//如果是分享进来的,则屏蔽右侧按钮
            myViewBinding.includeToolbar.toolbarRightTv.setEnabled(false);
        } else {
            setToolRightView(R.mipmap.icon_order);
            //启用第二个RightTv,用于申请退款跳转
            TextView mTvRight2 = findViewById(R.id.toolbar_right_tv2);
            if (mTvRight2 != null) {
                mTvRight2.setText(R.string.apply_for_refund);
                mTvRight2.setOnClickListener(this);
            }
        }
    }

    @Override
    protected void onClickRightBtn(View view) {
        // The order screen gets the device bean, which is either passed in or rebuilt from the
        // device id and ICCID.
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", deviceBean);
        redirectActivity(Flow4GOrderActivity.class, bundle);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Data is loaded again when the user comes back from another screen, for example after
        // buying a package. The null check skips this when setup returned early.
        if (deviceBean != null) {
            get4GFlowInfo();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.flow_4g_detail_info_buy_btn) {
            goBuyFlow4GSetMeal();
        } else if (id == R.id.flow_4g_detail_info_copy_card_no) {
            // If no data has loaded yet, iccId is still null.
            ClipBoardUtil.setPaste(iccId);
        } else if (id == R.id.flow_4g_detail_more_set_meal_btn) {
            Bundle bundle = new Bundle();
            // currentUseSetMeal is null until a bean is shown. showData makes this button visible
            // only in its non-null branch.
            bundle.putSerializable("KEY_DATA", currentUseSetMeal);
            redirectActivity(Flow4GUserSetMealActivity.class, bundle);
        } else if (id == R.id.flow_4g_detail_info_refresh_btn) {
            get4GFlowInfo();
        } else if (id == R.id.toolbar_right_tv2) {//申请退款跳转
            Bundle bundle = new Bundle();
            // The refund screen gets a drawable resource id instead of device data.
            bundle.putInt("KEY_DATA", R.mipmap.bg_appref_flow_4g);
            redirectActivity(AppREFActivity.class, bundle);
        } else {
            super.onClick(v);
        }
    }

    private void goBuyFlow4GSetMeal() {
        // Tablets stop here with a fixed message and never reach the package screen.
        if (isTabletDevice()) {
            ToastUtil.showToastShort("请使用手机app购买");
            return;
        }
        if (formRechargeActivity) {
            // From the recharge page the card was picked by ICCID alone, so the user confirms that
            // ICCID before buying. Cancel does nothing.
            String tip = String.format(getString(R.string.recharge_by_iccid_tip), deviceBean.getIccid());
            new MessageDialog(tip, new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_DATA", deviceBean);
                    redirectActivity(Flow4GSetMealActivity.class, bundle);
                }

                @Override
                public void cancelClick() {
                }
            }).show(getSupportFragmentManager(), "rechargeFlow4G");
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceBean);
            redirectActivity(Flow4GSetMealActivity.class, bundle);
        }
    }

    private void get4GFlowInfo() {
        // The loading dialog opens before the request and is closed in onCompleted.
        showLoadingDialog(true);
        GetDeviceFlow4GMealDetailRequest request = new GetDeviceFlow4GMealDetailRequest();
        request.setDeviceId(deviceBean.getDeviceId());
        request.setIccid(deviceBean.getIccid());
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so its
        // callbacks are not delivered to a screen that has been torn down.
        ApiImp.getInstanceByBusiness().getDeviceFlow4GMealDetail(request, this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Flow4GInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastLong(errorResponse.getMessage());
                        // On error the screen shows the "no package" state, with the error message
                        // in a toast.
                        showData(null);
                    }

                    @Override
                    public void onNext(BaseApiResultData<Flow4GInfoBean> baseApiResultData) {
                        showData(baseApiResultData.getData());
                    }
                });
    }

    private void showData(Flow4GInfoBean flow4GInfoBean) {
        // The null branch leaves currentUseSetMeal, iccId and the more-packages button as they
        // were, so values from an earlier successful load remain.
        if (flow4GInfoBean == null) {
            myViewBinding.flow4gDetailInfoLayout.setVisibility(View.GONE);
            myViewBinding.flow4gDetailInfoBuyBtn.setVisibility(View.GONE);
            myViewBinding.flow4gDetailInfoSetMealName.setVisibility(View.INVISIBLE);
            myViewBinding.flow4gDetailInfoSetMealTime.setVisibility(View.INVISIBLE);
            myViewBinding.flow4gDetailInfoUsedFlowTitle.setVisibility(View.INVISIBLE);
            myViewBinding.flow4gDetailInfoFlowInfoSeekbar.setVisibility(View.INVISIBLE);
            myViewBinding.flow4gCurrentSetMealNotBuy.setVisibility(View.VISIBLE);
        } else {
            // The more-packages button is only made visible here, once there is a package bean to
            // pass on.
            myViewBinding.flow4gDetailMoreSetMealBtn.setVisibility(View.VISIBLE);
            myViewBinding.flow4gDetailInfoLayout.setVisibility(View.VISIBLE);
            myViewBinding.flow4gDetailInfoBuyBtn.setVisibility(View.VISIBLE);
            currentUseSetMeal = flow4GInfoBean;
            iccId = flow4GInfoBean.getIccid();
            myViewBinding.flow4gDetailInfoCardNo.setText(String.format(getStringByResId(R.string.flow_4g_iccid), flow4GInfoBean.getIccid()));//设置iccid
            String cardStateStr = String.format(getStringByResId(R.string.flow_4g_card_state), flow4GInfoBean.getTypeName());//设置卡状态
            TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(cardStateStr);

            int activeColor = MyApplication.getColorByResId(R.color.colorPrimaryDark);
            int color = MyApplication.getColorByResId(R.color.red);
            // The colour runs from just after the first ':' to the end. For "State:Active" the ':'
            // is at index 5, so the span is 6 to 12 and covers "Active". If the text has no ASCII
            // ':', indexOf gives -1 and the whole string is coloured.
            txtSpannableUtil.setSpanColor(flow4GInfoBean.getType() == 1 ? activeColor : color, cardStateStr.indexOf(":") + 1, cardStateStr.length());
            //状态类型为1时使用主题色,否则使用红色

            myViewBinding.flow4gDetailInfoCardState.setText(txtSpannableUtil.build());
            // An empty or null package name means the same "not bought" view as a null bean. The
            // card number and status stay visible.
            if (TextUtils.isEmpty(flow4GInfoBean.getPackage_name())) {//如果没有获取到套餐信息,说明此卡没有购买套餐,不展示UI
                myViewBinding.flow4gDetailInfoSetMealName.setVisibility(View.INVISIBLE);
                myViewBinding.flow4gDetailInfoSetMealTime.setVisibility(View.INVISIBLE);
                myViewBinding.flow4gDetailInfoUsedFlowTitle.setVisibility(View.INVISIBLE);
                myViewBinding.flow4gDetailInfoFlowInfoSeekbar.setVisibility(View.INVISIBLE);
                myViewBinding.flow4gCurrentSetMealNotBuy.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.flow4gDetailInfoSetMealName.setVisibility(View.VISIBLE);
                myViewBinding.flow4gDetailInfoSetMealTime.setVisibility(View.VISIBLE);
                myViewBinding.flow4gDetailInfoUsedFlowTitle.setVisibility(View.VISIBLE);
                myViewBinding.flow4gDetailInfoFlowInfoSeekbar.setVisibility(View.VISIBLE);
                myViewBinding.flow4gCurrentSetMealNotBuy.setVisibility(View.GONE);
                myViewBinding.flow4gDetailInfoSetMealName.setText(String.format(getStringByResId(R.string.flow_4g_set_meal_name), flow4GInfoBean.getPackage_name()));
                //卡类型为2时不显示到期时间
                if (flow4GInfoBean.getCard_type() == 2) {
                    myViewBinding.flow4gDetailInfoSetMealTime.setVisibility(View.INVISIBLE);
                } else {
                    myViewBinding.flow4gDetailInfoSetMealTime.setText(String.format(getStringByResId(R.string.expire_time), flow4GInfoBean.getEnd_time()));
                }

                // Both values are narrowed to int before use. SeekBar clamps progress to the range
                // from min to max. For example, total 500 and flow 120 fill 24% of the bar.
                myViewBinding.flow4gDetailInfoFlowInfoSeekbar.setMax((int) flow4GInfoBean.getTotal());
                myViewBinding.flow4gDetailInfoFlowInfoSeekbar.setProgress((int) flow4GInfoBean.getFlow());
                // The bar is disabled because it only shows data use and should not be dragged.
                myViewBinding.flow4gDetailInfoFlowInfoSeekbar.setEnabled(false);
            }
        }
        // The copy listener is set again on every call, including the null case, where it copies
        // whatever iccId already holds.
        myViewBinding.flow4gDetailInfoCopyCardNo.setOnClickListener(Flow4GDetailActivity.this);
    }

    /**
     * Turns a numeric card type into a label. Only 0, 2 and 4 have their own strings. Every other
     * value, including 1, gets the default label.
     */
    private String getDeviceICCardStatus(int type) {
        String typeName;
        switch (type) {
            case 0:
                typeName = getStringByResId(R.string.icc_card_type_using);
                break;
            case 2:
                typeName = getStringByResId(R.string.icc_card_type_stop);
                break;
            case 4:
                typeName = getStringByResId(R.string.icc_card_type_delete);
                break;
            default:
                typeName = getStringByResId(R.string.icc_card_type_default);
                break;
        }
        return typeName;
    }

}
