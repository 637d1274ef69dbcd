/*
 * Moves cloud-service packages between a user's devices, in one of two modes picked from the
 * launch bundle. In Mode_Put, the package passed in is sent to another device that the user picks
 * from a list. In Mode_Get, the packages on the user's other devices are listed, and the ones
 * picked are pulled onto the device passed in. Building the presenter registers it through
 * setPresenter, and start() calls back into initView. initView then fetches the list for the
 * current mode, and the presenter's results return through the View callbacks. Each transfer goes
 * through a confirm dialog, and success ends the screen with result code 163.
 */
package com.ralmerex.lot.ui.cloud_service.setting.transfer_package;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.CloudServiceSettingPackageBean;
import com.ralmerex.lot.bean.CloudServiceTransferPackageBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityCloudServiceTransferPackageToDeviceBinding;
import com.ralmerex.lot.ui.cloud_service.setting.transfer_package.device_to_device.CloudServiceTransferPackageToDeviceByDeviceAdapter;
import com.ralmerex.lot.ui.cloud_service.setting.transfer_package.package_to_device.CloudServiceTransferPackageToDeviceByPackageAdapter;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 云服务 套餐转移界面
 */
public class CloudServiceTransferPackageToDeviceActivity extends BaseActivity<ActivityCloudServiceTransferPackageToDeviceBinding> implements CloudServiceTransferPackageToDeviceContract.View {

    /**
     * Read from "KEY_TYPE" and defaults to Mode_Put when the key is absent; it picks the title,
     * the list request, the adapter and what the action button does.
     */
    private int mode;
    public static final int Mode_Put = 1;
    public static final int Mode_Get = 2;
    private IotDeviceInfoBean deviceInfoBean;
    private CloudServiceSettingPackageBean packageBean;
    private CloudServiceTransferPackageToDevicePresenter mPresenter;
    /**
     * Only one of these two adapters is ever created on a screen: the by-package one in Mode_Put
     * and the by-device one in Mode_Get, each on its first list result.
     */
    private CloudServiceTransferPackageToDeviceByPackageAdapter deviceByPackageAdapter;
    private CloudServiceTransferPackageToDeviceByDeviceAdapter deviceByDeviceAdapter;

    @Override
    public ActivityCloudServiceTransferPackageToDeviceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityCloudServiceTransferPackageToDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        mode = getBundle().getInt("KEY_TYPE", Mode_Put);

        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        // Returning here happens before the presenter is built, so no list is requested and the
        // button never gets its click listener.
        if (deviceInfoBean == null) {
            ToastUtil.showToastLong(getStringByResId(R.string.device_off_line));
            return;
        }

        String titleStr;
        if (mode == Mode_Put) {
            titleStr = getStringByResId(R.string.cloud_service_transfer_package_to_device);
            // Only Put mode reads this bean, and packageToDevice later sends its order id; Get
            // mode leaves it null.
            packageBean = (CloudServiceSettingPackageBean) getBundle().getSerializable("KEY_DATA_2");
            if (packageBean == null) {
                ToastUtil.showToastLong(getStringByResId(R.string.device_connect_error));
                return;
            }
        } else {
            String string = String.format(getStringByResId(R.string.cloud_service_transfer_tip_2), deviceInfoBean.getNickname());
            TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(string);
            // Colours and bolds the text between the first 《 and the last 》, leaving the brackets
            // out; for "ab《Cam》" the start is 2+1=3 and the end is 6, which covers "Cam".
            txtSpannableUtil.setSpanColor(MyApplication.getColorByResId(R.color.red), string.indexOf("《") + 1, string.lastIndexOf("》"))
                    .setSpanBold(string.indexOf("《") + 1, string.lastIndexOf("》"));
            myViewBinding.cloudServiceTransferPackageTip.setText(txtSpannableUtil.build());
            titleStr = getStringByResId(R.string.cloud_service_transfer);
        }

        initToolBar("", titleStr);

        // The instance is not stored here, because the constructor calls setPresenter, which fills
        // mPresenter; the start() call on the next line relies on that.
        new CloudServiceTransferPackageToDevicePresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void setPresenter(CloudServiceTransferPackageToDeviceContract.Presenter presenter) {
        this.mPresenter = (CloudServiceTransferPackageToDevicePresenter) presenter;
    }

    @Override
    public void initView() {
        myViewBinding.cloudServiceTransferPackageDoBtn.setOnClickListener(this);

        // Posting sends the request on a later turn of the main thread, after createdViewByBase
        // has returned, instead of from inside the presenter's start().
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (mode == Mode_Get) {
                    mPresenter.getUserOtherDevicePackages(deviceInfoBean.getDeviceId());
                } else {
                    mPresenter.getUserDevice(deviceInfoBean.getDeviceId());
                }
            }
        });
    }

    /**
     * 获取用户的设备列表
     *
     * @param list
     */
    @Override
    public void getUserDevice(List<IotDeviceInfoBean> list) {
        // The first result creates the adapter and layout manager, and later results are appended
        // with addData. The presenter's error path passes an empty list, so the list is still set
        // up when the request fails.
        if (deviceByPackageAdapter == null) {
            deviceByPackageAdapter = new CloudServiceTransferPackageToDeviceByPackageAdapter(list);
            myViewBinding.cloudServiceTransferPackageRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.cloudServiceTransferPackageRv.setAdapter(deviceByPackageAdapter);
        } else {
            deviceByPackageAdapter.addData(list);
        }
    }

    /**
     * 套餐转移到设备 成功回调
     */
    @Override
    public void transferPackageToDeviceSuccess() {
        // Calls getString directly, where most of this class calls getStringByResId.
        ToastUtil.showToastShort(getString(R.string.transfer_success));

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_EXTRA_KEY_Cloud_Service_transfer_package", "success");
        intent.putExtras(bundle);
        // Result code 163, together with the extra set to "success", is the only result this
        // screen sets itself.
        setResult(163, intent);
        goBackBySlowly();
    }

    @Override
    public void onClick(View v) {
        // The one button does a different transfer per mode, and any other clicked view goes to
        // BaseActivity.
        if (v.getId() == R.id.cloud_service_transfer_package_do_btn) {
            if (mode == Mode_Get) {
                deviceToDevice();
            } else {
                packageToDevice();
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * 套餐转移 当前套餐>> 选中的设备
     */
    private void packageToDevice() {
        // Needs a device to be picked; the same selection is read again when the dialog is
        // confirmed, so a change made while the dialog is open is the one that gets sent.
        if (deviceByPackageAdapter.getSelectDevice() == null) {
            ToastUtil.showToastShort(getString(R.string.please_select_device_by_cloud_service_transfer));
            return;
        }

        MessageDialog dialog = new MessageDialog(getStringByResId(R.string.cloud_service_transfer_msg_dialog_title), new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                mPresenter.transferPackageToDevice(deviceByPackageAdapter.getSelectDevice().getDeviceId(), packageBean.getOrderId());
            }

            @Override
            public void cancelClick() {

            }
        });
        dialog.show(getSupportFragmentManager(), "packageToDeviceDialog");
    }

    /**
     * 设备与设备之间 转移套餐
     */
    private void deviceToDevice() {
        // Acts only when the button shows the immediate_transfer text, which
        // getUserOtherDevicePackages sets after each list load.
        if (getStringByResId(R.string.immediate_transfer).equals(myViewBinding.cloudServiceTransferPackageDoBtn.getText().toString())) {
            if (deviceByDeviceAdapter.getSelectDevicePackage() == null || deviceByDeviceAdapter.getSelectDevicePackage().size() == 0) {
                ToastUtil.showToastShort(getString(R.string.please_select_package_by_cloud_service_transfer));
                return;
            }

            MessageDialog dialog = new MessageDialog(getStringByResId(R.string.cloud_service_transfer_msg_dialog_title), new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    List<String> list = new ArrayList<>();
                    // Order ids are sent in the order the adapter keeps them, and deviceInfoBean
                    // is the target device.
                    for (CloudServiceTransferPackageBean bean : deviceByDeviceAdapter.getSelectDevicePackage()) {
                        list.add(bean.getOrderId());
                    }
                    mPresenter.transferPackagesToDevice(deviceInfoBean.getDeviceId(), list);
                }

                @Override
                public void cancelClick() {

                }
            });
            dialog.show(getSupportFragmentManager(), "deviceToDeviceDialog");
        }
    }

    /**
     * 获取用户除了本设备之外的所有设备的套餐列表数据
     *
     * @param list
     */
    @Override
    public void getUserOtherDevicePackages(List<CloudServiceTransferPackageBean> list) {
        if (deviceByDeviceAdapter == null) {
            deviceByDeviceAdapter = new CloudServiceTransferPackageToDeviceByDeviceAdapter(list);
            myViewBinding.cloudServiceTransferPackageRv.setLayoutManager(new LinearLayoutManager(this));
        } else {
            deviceByDeviceAdapter.setData(list);
        }

        // The selection is cleared on every load, so no picks from an earlier list are sent with
        // the new one.
        deviceByDeviceAdapter.setSelectDevicePackages(new ArrayList<>());
        myViewBinding.cloudServiceTransferPackageRv.setAdapter(deviceByDeviceAdapter);

        // The button is hidden when there are no packages to move, which also stops deviceToDevice
        // from running.
        if (!list.isEmpty()) {
            myViewBinding.cloudServiceTransferPackageDoBtn.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.cloudServiceTransferPackageDoBtn.setVisibility(View.GONE);
        }

        myViewBinding.cloudServiceTransferPackageDoBtn.setText(getStringByResId(R.string.immediate_transfer));
    }
}
