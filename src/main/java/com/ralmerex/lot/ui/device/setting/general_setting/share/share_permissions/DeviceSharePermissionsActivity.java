/*
 * Screen where a user picks which permissions a device share grants, then starts a new share or
 * edits an existing one. The bundle's Share_Type_Key picks the mode. Value 3 loads an existing
 * share's comma-separated permissions and offers save and cancel-share, and any other value starts
 * a new share with a next button. Selected ids live in permissionID, toggled by adapter clicks and
 * joined with commas on submit. The presenter runs the requests and calls back here, and this
 * activity then closes or hands the WeChat request to the SDK.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivitySharePermissionBinding;
import com.ralmerex.lot.ui.device.setting.general_setting.share.detail.DeviceShareUserInfoBean;
import com.ralmerex.lot.ui.device.setting.general_setting.share.share_by_account.ShareByAccountActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions.adapter.DeviceSharePermissionsAdapter;
import com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions.adapter.DeviceSharePermissionsBean;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceSharePermissionsActivity extends BaseActivity<ActivitySharePermissionBinding> implements DeviceSharePermissionContract.View, DeviceSharePermissionsAdapter.AdapterListen {
    private DeviceSharePermissionPresenter mPresenter;
    public static String Share_Type_Key = "Share_Type_Key";
    private int type;
    private IotDeviceInfoBean deviceInfoBean;
    private DeviceShareUserInfoBean deviceShareUserInfoBean;

    /**
     * Ids currently selected, in selection order, which is also the order of the joined string
     * sent out. itemClick removes an id that is already present instead of adding it twice.
     */
    private ArrayList<String> permissionID;

    @Override
    public ActivitySharePermissionBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivitySharePermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // the presenter registers itself through setPresenter
        new DeviceSharePermissionPresenter(this, this);
        // start only calls initView back, so initView can rely on mPresenter being set.
        mPresenter.start();
    }


    @Override
    public void setPresenter(DeviceSharePermissionContract.Presenter presenter) {
        this.mPresenter = (DeviceSharePermissionPresenter) presenter;
    }

    @Override
    public void initView() {
        permissionID = new ArrayList<>();
        // Defaults to -1 when the key is missing, which takes the new-share branch and, on next,
        // the WeChat path.
        type = getBundle().getInt(Share_Type_Key, -1);
        if (type == 3) {
            initToolBar("", getStringByResId(R.string.device_share_permission_manager));
            // In this mode KEY_DATA holds a Serializable DeviceShareUserInfoBean. The other modes
            // read a Parcelable IotDeviceInfoBean under the same key.
            deviceShareUserInfoBean = (DeviceShareUserInfoBean) getBundle().getSerializable("KEY_DATA");
            myViewBinding.sharePermissionCancelShare.setVisibility(View.VISIBLE);
            myViewBinding.sharePermissionSave.setVisibility(View.VISIBLE);
            myViewBinding.sharePermissionCancelShare.setOnClickListener(this);
            myViewBinding.sharePermissionSave.setOnClickListener(this);
            // Stored permissions are a comma-separated id string. For example "2,4" splits into
            // [2, 4], which both seeds the selection and marks those rows checked.
            String[] permissions = deviceShareUserInfoBean.getDevicePermissions().split(",");
            permissionID.addAll(Arrays.asList(permissions));
            getSharePermissionData(Arrays.asList(permissions));
        } else {
            initToolBar("", getStringByResId(R.string.device_share_permission_title));
            deviceInfoBean = getBundle().getParcelable("KEY_DATA");
            // Type 2 only relabels the button, and onClick sends every type other than 1 to
            // WeChat.
            if (type == 2) {
                myViewBinding.sharePermissionNext.setText(getStringByResId(R.string.device_share_send));
            }
            myViewBinding.sharePermissionNext.setVisibility(View.VISIBLE);
            myViewBinding.sharePermissionNext.setOnClickListener(this);
            // An empty check list leaves only the default-checked entry 1 selected, so
            // permissionID becomes [1].
            getSharePermissionData(new ArrayList<>());
        }

    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void itemClick(DeviceSharePermissionsBean deviceSharePermissionsBean) {
        // Toggles membership: clicking an id that is already selected removes it, otherwise the id
        // is appended at the end.
        if (permissionID.contains(deviceSharePermissionsBean.getId())) {
            permissionID.remove(deviceSharePermissionsBean.getId());
        } else {
            permissionID.add(deviceSharePermissionsBean.getId());
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.share_permission_next) {
            // Joined with commas in selection order, so permissionID [1, 3] gives "1,3".
            // TextUtils.isEmpty is true only before the first append, so there is no leading
            // comma.
            if (!permissionID.isEmpty()) {
                StringBuilder ids = new StringBuilder();
                for (String shareId : permissionID
                ) {
                    if (TextUtils.isEmpty(ids)) {
                        ids.append(shareId);
                    } else {
                        ids.append(",").append(shareId);
                    }
                }
                // Type 1 passes the device and the joined ids to ShareByAccountActivity. Every
                // other type asks the presenter for a WeChat share.
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_DATA", deviceInfoBean);
                    bundle.putString("KEY_DATA_2", ids.toString());
                    redirectActivity(ShareByAccountActivity.class, bundle);
                } else {
                    mPresenter.shareDeviceToWX(ids.toString(), deviceInfoBean);
                }
            } else {
                ToastUtil.showToastShort(getString(R.string.must_select_device_permission));
            }
        } else if (id == R.id.share_permission_save) {
            if (!permissionID.isEmpty()) {
                StringBuilder ids = new StringBuilder();
                for (String shareId : permissionID
                ) {
                    if (TextUtils.isEmpty(ids)) {
                        ids.append(shareId);
                    } else {
                        ids.append(",").append(shareId);
                    }
                }
                // Sends the edited ids for the shared user's phone and device. On success the
                // presenter calls saveChangePermission, which closes the screen.
                mPresenter.saveChangePermission(deviceShareUserInfoBean.getPhone(), deviceShareUserInfoBean.getDeviceId(), ids.toString());
            } else {
                ToastUtil.showToastShort(getString(R.string.must_select_device_permission));
            }
        } else if (id == R.id.share_permission_cancel_share) {
            // Cancelling a share needs confirmation. Only confirmClick sends the request, and
            // cancelClick does nothing.
            new MessageDialog(getStringByResId(R.string.device_share_cancle_title), new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    mPresenter.cancelCustomDevice(deviceShareUserInfoBean.getUser_uuid(),deviceShareUserInfoBean.getDeviceId());
                }

                @Override
                public void cancelClick() {

                }
            }).show(getSupportFragmentManager(), "share_permission_cancel_share");
        } else {
            super.onClick(view);
        }
    }


    /**
     * Rows whose id is in checkIds are marked checked. Rows already checked by default are added
     * to permissionID if missing. For stored permissions [3], entry 3 is checked and entry 1 stays
     * checked and joins the selection, giving [3, 1].
     */
    private void getSharePermissionData(List<String> checkIds) {

        List<DeviceSharePermissionsBean> mData = new ArrayList<>();
        mData.addAll(mPresenter.getDeviceSharedPermission(new SoftReference<>(this)));
        for (DeviceSharePermissionsBean deviceSharePermissionsBean : mData) {
            if (checkIds.contains(deviceSharePermissionsBean.getId())) {
                deviceSharePermissionsBean.setCheck(true);
            } else {
                if (deviceSharePermissionsBean.isCheck() && !permissionID.contains(deviceSharePermissionsBean.getId())) {
                    permissionID.add(deviceSharePermissionsBean.getId());
                }
            }
        }

        myViewBinding.sharePermissionRv.setLayoutManager(new LinearLayoutManager(this));
        // Item animations are off, so toggling a row's check state does not animate.
        myViewBinding.sharePermissionRv.setItemAnimator(null);
        myViewBinding.sharePermissionRv.addItemDecoration(new LinearLaySpacingItemDecoration(1, 1, MyApplication.getColorByResId(R.color.split_line_color)));
        myViewBinding.sharePermissionRv.setAdapter(new DeviceSharePermissionsAdapter(mData, this));
    }

    @Override
    public void cancelCustomDevice(boolean success) {
        // The success flag is ignored because the presenter only calls this after a successful
        // request.
        goBackBySlowly();
    }

    @Override
    public void saveChangePermission(boolean success) {
        goBackBySlowly();
    }

    @Override
    public void shareDeviceToWX(boolean success, String errMessage, SendMessageToWX.Req weChatData) {
        // Posting to the root view runs the send on the main thread, whatever thread the call
        // comes from.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    // A new IWXAPI is created for each send, with signature checking off through
                    // the third argument.
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WX_APP_ID", false);
                    wxApi.sendReq(weChatData);
                } else {
                    // Only the failure path hides the loading dialog here. On success the
                    // presenter's onCompleted hides it.
                    showLoadingDialog(false);
                    ToastUtil.showToastShort(getStringByResId(R.string.share_error) + "-" + errMessage);
                }
            }
        });
    }


}
