/*
 * Lists a device's licence-plate white list or black list, chosen by the "KEY_TYPE" extra, and
 * lets the user delete entries or open the add and alarm screens. Loading goes through
 * VehicleBlackWhitelistPresenter. onResume and the scroll listener ask it for the list, and it
 * answers through getBlackWhiteList, which builds the adapter once and later only swaps its data.
 * A delete goes through one reused confirm dialog, and the presenter's answer triggers a reload.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityVehicleWhitelistBinding;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.audible_and_visual.DeviceAudibleAndVisualAlarmActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.adapter.VehicleBlackWhitelistAdapter;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.adapter.VehicleBlackWhitelistAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.add.AddVehicleBlackWhitelistActivity;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.io.IOException;
import java.util.List;

public class VehicleBlackWhitelistActivity
        extends BaseActivity<ActivityVehicleWhitelistBinding>
        implements VehicleBlackWhitelistContract.View, VehicleBlackWhitelistAdapter.AdapterListen {

    /** 白名单**/
    public static final int modelType_White = 0;

    /** 黑名单**/
    public static final int modelType_Black = 1;

    /**
     * Holds modelType_White or modelType_Black; it is passed to the presenter and forwarded to the
     * add and alarm screens.
     */
    private int modelType;

    private VehicleBlackWhitelistPresenter mPresenter;
    private int page = 1;
    private int pageSize=1000;
    /**
     * Set when the scroll listener asks for more and cleared when a list result arrives, so only
     * one such request is pending at a time.
     */
    private boolean loadingMore;

    private VehicleBlackWhitelistAdapter adapter;

    private IotDeviceInfoBean deviceInfoBean;
    /**
     * Read by the reused dialog's confirm callback, so it must hold the id of the item most
     * recently chosen for deletion.
     */
    private String deleteId;
    private MessageDialog deleteMsgDialog;

    @Override
    public ActivityVehicleWhitelistBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityVehicleWhitelistBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // Any value other than 0 is treated as the black list.
        modelType = getBundle().getInt("KEY_TYPE", 0);
        if (modelType == modelType_White) {
            initToolBar("", getStringByResId(R.string.vehicle_whitelist));
            myViewBinding.vehicleWhitelistTip.setText(R.string.vehicle_whitelist_tip2);
        }else {
            initToolBar("", getStringByResId(R.string.vehicle_blacklist));
            myViewBinding.vehicleWhitelistTip.setText(R.string.vehicle_blacklist_tip2);
        }
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        // Without a device the presenter is never built and onResume skips loading, so the screen
        // stays empty apart from the toast.
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_connect_error));
            return;
        }
        // mPresenter is assigned only in setPresenter, so the next line needs the presenter to
        // have called it while being built.
        new VehicleBlackWhitelistPresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the RecyclerView so the request runs after the current UI pass; every resume
        // reloads, which also picks up entries added on the add screen.
        myViewBinding.vehicleWhitelistRv.post(new Runnable() {
            @Override
            public void run() {
                if (deviceInfoBean == null) {
                    return;
                }
                showLoadingDialog(true);
                mPresenter.getBlackWhiteList(modelType, deviceInfoBean.getDeviceId());
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View v) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", deviceInfoBean);
        bundle.putSerializable("KEY_TYPE",modelType);
        redirectActivity(AddVehicleBlackWhitelistActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.vehicle_whitelist_alarm_set) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA", deviceInfoBean);
            // The alarm screen receives type 3 for the white list and 4 for the black list.
            bundle.putSerializable("KEY_TYPE", modelType == modelType_White ? 3 : 4);
            redirectActivity(DeviceAudibleAndVisualAlarmActivity.class, bundle);
        }else {
            super.onClick(v);
        }
    }

    @Override
    public void setPresenter(VehicleBlackWhitelistContract.Presenter presenter) {
        mPresenter = (VehicleBlackWhitelistPresenter) presenter;
    }

    @Override
    public void initView() {
        setToolRightView(R.mipmap.icon_add_circle);
        myViewBinding.vehicleWhitelistAlarmSet.setOnClickListener(this);
        myViewBinding.vehicleWhitelistRv.setLayoutManager(new LinearLayoutManager(this));
        myViewBinding.vehicleWhitelistRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager instanceof LinearLayoutManager){
                    int lastVisibleItem = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
                    // Fires when scrolling stops with the last item visible; for example, with 5
                    // items the last visible position 4 equals 5 - 1.
                    if (lastVisibleItem == layoutManager.getItemCount() -1) {
                        // No request is made once the adapter reports no more data, or while a
                        // previous request is pending.
                        if (adapter != null && !adapter.isNoMoreData() && !loadingMore) {
                            loadingMore = true;
                            mPresenter.getBlackWhiteList(modelType, deviceInfoBean.getDeviceId());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getBlackWhiteList(List<VehicleBlackWhitelistAdapterBean> dataResultBean) {
        // The first result creates the adapter with the page size and the empty-state image and
        // text; later results only replace its data.
        if (adapter == null) {
            adapter = new VehicleBlackWhitelistAdapter(dataResultBean, this);
            adapter.setPageSize(pageSize);
            adapter.setEmptyResImage(R.mipmap.icon_empty_vehicle_whitelist);
            adapter.setEmptyMsg(getString(R.string.vehicle_whitelist_list_empty));
            myViewBinding.vehicleWhitelistRv.setAdapter(adapter);
        }else {
            adapter.setData(dataResultBean);
        }
        loadingMore = false;
    }

    @Override
    public void deleteBlackWhiteList(boolean success) {
        // Any delete answer reloads the current list from the presenter.
        mPresenter.getBlackWhiteList(modelType, deviceInfoBean.getDeviceId());
    }

    @Override
    public void itemClickDelete(VehicleBlackWhitelistAdapterBean vehicleBlackWhitelistAdapterBean) throws IOException, ClassNotFoundException {
        deleteId = vehicleBlackWhitelistAdapterBean.getId();
        // One dialog is kept for the activity; later deletions only change its title to the new
        // plate number.
        if (deleteMsgDialog == null) {
            deleteMsgDialog = new MessageDialog(String.format(getString(R.string.are_you_sure_delete_it), vehicleBlackWhitelistAdapterBean.getLicensePlateNumber()), new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    mPresenter.deleteBlackWhiteList(deleteId);
                }

                @Override
                public void cancelClick() {

                }
            });
        }else {
            deleteMsgDialog.setTitle(String.format(getString(R.string.are_you_sure_delete_it), vehicleBlackWhitelistAdapterBean.getLicensePlateNumber()));
        }
        // Avoids showing the dialog fragment again while it is already added or visible.
        if (!deleteMsgDialog.isVisible() && !deleteMsgDialog.isAdded()) {
            deleteMsgDialog.show(getSupportFragmentManager(), "deleteMsgDialog");
        }

    }
}
