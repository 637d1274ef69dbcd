/*
 * Shows two device lists in one RecyclerView and switches between them with two title tabs. One
 * list holds the user's own devices with their share counts; the other holds devices other users
 * have shared to this user. The owned list loads as soon as the view is ready. The received list
 * loads only the first time its tab is tapped, or when a refresh event arrives. Each list keeps
 * its own adapter, so switching tabs swaps adapters instead of fetching again. Tapping an owned
 * device opens the share detail screen, and confirming a delete on a received device removes it on
 * the server and from the list.
 */
package com.ralmerex.lot.ui.user.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.DeleteDeviceRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.UserDeviceShareInfoListBean;
import com.ralmerex.lot.bean.UserShareDeviceBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityUserShareManageBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.setting.general_setting.share.detail.DeviceShareActivity;
import com.ralmerex.lot.ui.user.share.adapter.UserShareManageDeviceAdapter;
import com.ralmerex.lot.ui.user.share.adapter.UserShareManageShareAdapter;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both adapters' listener interfaces, so row taps from either list come back to this
 * activity.
 */
public class UserShareManageActivity extends BaseActivity<ActivityUserShareManageBinding> implements UserShareManageDeviceAdapter.AdapterListen, UserShareManageShareAdapter.AdapterListen {
    /**
     * Adapter for the owned-device list. It stays null until the first response from
     * getUserDevices arrives.
     */
    private UserShareManageDeviceAdapter adapter;
    /**
     * Adapter for the received-device list. onClick treats null as "not loaded yet" and fetches
     * instead of reusing it.
     */
    private UserShareManageShareAdapter shareAdapter;

    @Override
    public ActivityUserShareManageBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityUserShareManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.share_device));
        // Registration is paired with the unregister in onDestroy. Without it, refreshUserData is
        // never called, and EventBus would otherwise keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        myViewBinding.userShareManageShare.setOnClickListener(this);
        myViewBinding.userShareManageAccept.setOnClickListener(this);
        // Posting defers the first request until the RecyclerView's queue runs it, which is after
        // this setup method has returned.
        myViewBinding.userShareManageRv.post(new Runnable() {
            @Override
            public void run() {
                getUserDevices();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_share_manage_share) {//我的分享
            changeTitleStyle(true);
            // Reuses the already loaded owned list, so returning to this tab never triggers a new
            // request.
            myViewBinding.userShareManageRv.setAdapter(adapter);
        }else if (id == R.id.user_share_manage_accept) {//共享接受
            changeTitleStyle(false);
            // A non-null shareAdapter means the received list was loaded before, so it is shown
            // again without a network call.
            if (shareAdapter != null) {
                myViewBinding.userShareManageRv.setAdapter(shareAdapter);
            }else{
                getShareDevice();
            }
        }else {
            super.onClick(v);
        }
    }

    /**
     * The selected tab gets txt1_color and a visible underline, and the other gets txt3_color with
     * its underline GONE. Passing true selects the share tab, and false selects the accept tab.
     */
    private void changeTitleStyle(boolean isShare) {
        int txt1Color = MyApplication.getColorByResId(R.color.txt1_color);
        int txt3Color = MyApplication.getColorByResId(R.color.txt3_color);
        if (isShare) {
            myViewBinding.userShareManageShare.setTextColor(txt1Color);
            myViewBinding.userShareManageAccept.setTextColor(txt3Color);
            myViewBinding.userShareManageShareLine.setVisibility(View.VISIBLE);
            myViewBinding.userShareManageAcceptLine.setVisibility(View.GONE);
        }else{
            myViewBinding.userShareManageShare.setTextColor(txt3Color);
            myViewBinding.userShareManageAccept.setTextColor(txt1Color);
            myViewBinding.userShareManageShareLine.setVisibility(View.GONE);
            myViewBinding.userShareManageAcceptLine.setVisibility(View.VISIBLE);
        }
    }

    private void getUserDevices() {
        showLoadingDialog(true);
        // bindUntilEvent(DESTROY) ties the request to the activity's lifetime, so its callbacks
        // stop once the activity is destroyed. The loading dialog shown above is hidden in
        // onCompleted, and errors only show the server message as a toast.
        ApiImp.getInstanceByBusiness().getUserDeviceShareInfoList(0,100, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<UserDeviceShareInfoListBean>>>() {

            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<UserDeviceShareInfoListBean>> listBaseApiResultData) {
                setUserDeviceData(listBaseApiResultData.getData());
            }
        });
    }

    /**
     * The first result creates the adapter and the LinearLayoutManager and installs both. Later
     * results only replace the adapter's data. The received list uses this layout manager too, or
     * sets its own if it loads first.
     */
    private void setUserDeviceData(List<UserDeviceShareInfoListBean> data) {
        if (adapter == null) {
            adapter = new UserShareManageDeviceAdapter(data, this);
            adapter.setPageSize(100);
            myViewBinding.userShareManageRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.userShareManageRv.setAdapter(adapter);
        }else{
            adapter.setData(data);
        }
    }

    /**
     * Runs on the main thread and posts the fetch to the root view. The received list is refetched
     * whether or not its tab is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserData(EvenBusBase.RefreshUserShareManageData data) {
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                getShareDevice();
            }
        });
    }
    private void getShareDevice() {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getUserShareDeviceList(0,100, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<UserShareDeviceBean>>>() {

            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<UserShareDeviceBean>> listBaseApiResultData) {
                setShareDeviceData(listBaseApiResultData.getData());
            }
        });
    }

    /**
     * The first result creates the adapter and installs it only when the accept tab is selected.
     * Later results only replace its data, leaving whichever adapter is shown in place.
     */
    private void setShareDeviceData(List<UserShareDeviceBean> data) {
        if (shareAdapter == null) {
            shareAdapter = new UserShareManageShareAdapter(data, this);
            shareAdapter.setPageSize(100);
            if (myViewBinding.userShareManageRv.getLayoutManager() == null) {
                myViewBinding.userShareManageRv.setLayoutManager(new LinearLayoutManager(this));
            }
            if (myViewBinding.userShareManageAcceptLine.getVisibility() == View.VISIBLE) {
                myViewBinding.userShareManageRv.setAdapter(shareAdapter);
            }
        }else{
            shareAdapter.setData(data);
        }
    }

    @Override
    public void itemDeviceOnClick(UserDeviceShareInfoListBean bean) {
        // Copies the row's fields into an IotDeviceInfoBean for the detail screen. The row's count
        // becomes shareCount.
        IotDeviceInfoBean deviceInfoBean = new IotDeviceInfoBean();
        deviceInfoBean.setDeviceId(bean.getDeviceId());
        deviceInfoBean.setProductId(bean.getProductId());
        deviceInfoBean.setOnline(bean.getOnline());
        deviceInfoBean.setShared(bean.isShared());
        deviceInfoBean.setShareCount(bean.getCount());
        deviceInfoBean.setDeviceType(bean.getDevice_type());
        deviceInfoBean.setP2pid(bean.getP2pid());
        // An empty or null nickname falls back to productId. For example, a nickname of "" with
        // productId "P1" is sent as "P1".
        String nickName = !TextUtils.isEmpty(bean.getNickname()) ? bean.getNickname() : bean.getProductId();
        deviceInfoBean.setNickname(nickName);
        Bundle send = new Bundle();
        // DeviceShareActivity receives the bean under the key "KEY_DATA".
        send.putParcelable("KEY_DATA", deviceInfoBean);
        redirectActivity(DeviceShareActivity.class, send);
    }

    @Override
    public void itemDeleteShareDevice(UserShareDeviceBean data, int position) {
        // Nothing is deleted until the user confirms, and cancel does nothing.
        new MessageDialog(getStringByResId(R.string.device_delete_tip), new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                deleteDevice(data, position);
            }

            @Override
            public void cancelClick() {

            }
        }).show(getSupportFragmentManager(), "delete_share");
    }

    private void deleteDevice(UserShareDeviceBean data, int position) {
        showLoadingDialog(true);
        DeleteDeviceRequest request = new DeleteDeviceRequest();
        // The server is given the shared_device_id as the id of the device to delete.
        request.setDeviceId(data.getShared_device_id());
        ApiImp.getInstanceByBusiness().deleteSelfDevice(request, this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {

            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {
                // On success, three refresh events are posted so that other screens can update.
                EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
                EventBus.getDefault().post(new EvenBusBase.RefreshMainAlarmMessageFragment());
                EventBus.getDefault().post(new EvenBusBase.RefreshMainUnreadMsgSize());
                // The local sort entry is dropped for the same shared_device_id.
                MyConstants.deleteLocalDeviceSort(data.getShared_device_id());
                // The row is removed at the position recorded when it was last bound.
                shareAdapter.deleteData(position);
            }
        });
    }
}
