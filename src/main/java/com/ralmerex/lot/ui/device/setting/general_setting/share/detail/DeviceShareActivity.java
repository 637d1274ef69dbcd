/*
 * Shows the users a device is shared with, and lets the owner share the device again or revoke a
 * share. On creation it reads the device from the bundle's "KEY_DATA", wires the account and
 * wechat share buttons, and loads the share list. The server reply becomes DeviceShareUserInfoBean
 * rows in DeviceShareAdapter, which calls back here for row taps and delete taps. Share buttons
 * and row taps open DeviceSharePermissionsActivity with a share-type code: 1 for account, 2 for
 * wechat, 3 for an existing sharee. The activity listens on EventBus for
 * RefreshDeviceShareUserDate to reload the list, and posts RefreshUserShareManageData after a
 * successful delete.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.DeleteDeviceRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.ShareUserBean;
import com.ralmerex.lot.databinding.ActivityDeviceShareDetailBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.setting.general_setting.share.detail.adapter.DeviceShareAdapter;
import com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions.DeviceSharePermissionsActivity;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: DeviceShareActivity
 * @Description: 设备分享
 */
public class DeviceShareActivity extends BaseActivity<ActivityDeviceShareDetailBinding> implements DeviceShareAdapter.AdapterListen {


    /**
     * Stays null until the first list result arrives, so setAdapter uses it to choose between
     * creating the adapter and replacing its data. Deletes come only from a row tap, so the
     * adapter already exists when deleteShareUser succeeds.
     */
    private DeviceShareAdapter adapter;
    /**
     * The device whose shares are listed; its id drives the list and delete requests, and its type
     * and p2pid are copied into rows before they are passed on.
     */
    private IotDeviceInfoBean deviceInfoBean;
    @Override
    public ActivityDeviceShareDetailBinding getViewBindingByBase(Bundle savedInstanceState) {
        return  ActivityDeviceShareDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("",getStringByResId(R.string.device_share_title));
        // Registered here and unregistered in onDestroy, so refreshUserData receives events for
        // the whole life of the screen.
        EventBus.getDefault().register(this);
        // Must be read before getDeviceShareUser below, which dereferences it for the device id.
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        myViewBinding.deviceShareTypeAccount.setOnClickListener(this);
        myViewBinding.deviceShareTypeWechat.setOnClickListener(this);
        // On tablets only the account share option is offered.
        if (isTabletDevice()){
            myViewBinding.deviceShareTypeWechat.setVisibility(View.GONE);
        }
        // Initial load; later reloads come only from refreshUserData.
        getDeviceShareUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted, for example, by ShareByAccountActivity after a successful share. Posting to the
     * view's queue runs the reload on a later main-looper pass instead of inside the event
     * dispatch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserData(EvenBusBase.RefreshDeviceShareUserDate event) {
        myViewBinding.deviceShareTypeAccount.post(new Runnable() {
            @Override
            public void run() {
                getDeviceShareUser();
            }
        });

    }

    /**
     * Requests the share users for the current device; the call is bound until DESTROY, so no
     * callback touches the UI after the activity is destroyed. onNext rebuilds the rows, onError
     * shows the server message, and onCompleted clears the loading dialog.
     */
    private void getDeviceShareUser() {
        ApiImp.getInstanceByBusiness().getShareUsersOnDevice(deviceInfoBean.getDeviceId(),DeviceShareActivity.this,
                bindUntilEvent(ActivityEvent.DESTROY),new IApiSubscriberCallBack<BaseApiResultData<List<ShareUserBean>>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<ShareUserBean>> listBaseApiResultData) {
                        setAdapter(listBaseApiResultData.getData());
                    }
                });
    }

    /**
     * Copies each server ShareUserBean into a DeviceShareUserInfoBean field by field, with
     * renames: shared_device_id becomes deviceId, shared_auth becomes devicePermissions, and
     * wechat_photo becomes url. Order is kept, so three server entries give three rows in the same
     * order, and an empty reply gives an empty list.
     */
    private void setAdapter(List<ShareUserBean> shareUsers) {
        List<DeviceShareUserInfoBean> list = new ArrayList<>();
        for (ShareUserBean shareUserBean : shareUsers) {
            DeviceShareUserInfoBean deviceShareUserInfoBean = new DeviceShareUserInfoBean();
            deviceShareUserInfoBean.setSharer_uuid(shareUserBean.getSharer_uuid());
            deviceShareUserInfoBean.setUser_uuid(shareUserBean.getUser_uuid());
            deviceShareUserInfoBean.setDeviceId(shareUserBean.getShared_device_id());
            deviceShareUserInfoBean.setUserName(shareUserBean.getUser_name());
            deviceShareUserInfoBean.setDevicePermissions(shareUserBean.getShared_auth());
            deviceShareUserInfoBean.setUrl(shareUserBean.getWechat_photo());
            deviceShareUserInfoBean.setPhone(shareUserBean.getPhone());
            list.add(deviceShareUserInfoBean);
        }
        // The first result builds the adapter and layout manager once; later results only swap the
        // data, so the RecyclerView keeps one adapter.
        if (null == adapter){
            adapter = new DeviceShareAdapter(list,this);
            myViewBinding.deviceSharedUserRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.deviceSharedUserRv.setAdapter(adapter);
        }else {
            adapter.setData(list);
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * Share type 3 marks editing an existing sharee. Device type and p2pid come from the screen's
     * device because the server rows don't carry them. This bean goes as Serializable, while the
     * share buttons pass the device bean as Parcelable.
     */
    @Override
    public void itemUserClick(DeviceShareUserInfoBean data) {
        data.setDeviceType(deviceInfoBean.getDeviceType());
        data.setP2pid(deviceInfoBean.getP2pid());
        Bundle bundle = new Bundle();
        bundle.putInt(DeviceSharePermissionsActivity.Share_Type_Key,3);
        bundle.putSerializable("KEY_DATA",data);
        redirectActivity(DeviceSharePermissionsActivity.class,bundle);
    }

    /**
     * Fills the same device fields, then asks for confirmation; only confirmClick sends the
     * delete, and cancelClick leaves everything unchanged.
     */
    @Override
    public void itemDeleteClick(DeviceShareUserInfoBean data) {
        data.setDeviceType(deviceInfoBean.getDeviceType());
        data.setP2pid(deviceInfoBean.getP2pid());
        new MessageDialog(getStringByResId(R.string.device_share_cancle_title), new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                deleteShareUser(data);
            }

            @Override
            public void cancelClick() {
            }
        }).show(getSupportFragmentManager(), "share_permission_cancel_share");
    }

    /**
     * Both share buttons pass the whole device bean with type 1 (account) or 2 (wechat); any other
     * view id is handed to the base class.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.device_share_type_account) {
            Bundle bundle = new Bundle();
            bundle.putInt(DeviceSharePermissionsActivity.Share_Type_Key, 1);
            bundle.putParcelable("KEY_DATA",deviceInfoBean);
            redirectActivity(DeviceSharePermissionsActivity.class, bundle);
        } else if (v.getId() == R.id.device_share_type_wechat) {
            Bundle bundle = new Bundle();
            bundle.putInt(DeviceSharePermissionsActivity.Share_Type_Key, 2);
            bundle.putParcelable("KEY_DATA",deviceInfoBean);
            redirectActivity(DeviceSharePermissionsActivity.class, bundle);
        } else {
            super.onClick(v);
        }
    }

    /**
     * 删除分享用户
     */
    private void deleteShareUser(DeviceShareUserInfoBean deviceShareUserInfoBean) {
        // Shown here and hidden in onCompleted of the request below.
        showLoadingDialog(true);
        DeleteDeviceRequest deleteDeviceRequest = new DeleteDeviceRequest();
        // The share is identified by the sharee's user_uuid, not sharer_uuid, together with the
        // row's device id.
        deleteDeviceRequest.setShare_uuid(deviceShareUserInfoBean.getUser_uuid());
        deleteDeviceRequest.setDeviceId(deviceShareUserInfoBean.getDeviceId());
        ApiImp.getInstanceByBusiness().deleteSelfDevice(deleteDeviceRequest,this,
                bindUntilEvent(ActivityEvent.DESTROY),new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> baseApiResultData) {
                        // Removes the row locally instead of reloading the list, then tells other
                        // screens to refresh their share data.
                        adapter.deleteData(deviceShareUserInfoBean);
                        EventBus.getDefault().post(new EvenBusBase.RefreshUserShareManageData());

                    }
                });

    }

}
