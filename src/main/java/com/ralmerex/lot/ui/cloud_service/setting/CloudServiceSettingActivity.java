/*
 * Shows a device's cloud storage packages in a list next to a recording switch. All server work
 * goes to CloudServiceSettingPresenter, and this class draws what it reports back. The device
 * arrives in the launch bundle under KEY_DATA. The presenter's constructor registers itself
 * through setPresenter, and start calls back into initView, which asks for the switch state and,
 * after layout, the package list. Each package load builds or refreshes the adapter and posts
 * RefreshCloudServiceDetail, and each switch report posts RefreshDeviceCloudStorageSwitch so other
 * screens follow.
 */
package com.ralmerex.lot.ui.cloud_service.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.CloudServiceSettingPackageBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityCloudServiceSettingBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.cloud_service.setting.transfer_package.CloudServiceTransferPackageToDeviceActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CloudServiceSettingActivity extends BaseActivity<ActivityCloudServiceSettingBinding> implements CloudServiceSettingAdapter.AdapterListen, CloudServiceSettingContract.View, CompoundButton.OnCheckedChangeListener {
    private CloudServiceSettingPresenter mPresenter;
    private CloudServiceSettingAdapter adapter;
    private IotDeviceInfoBean deviceInfoBean;

    @Override
    public ActivityCloudServiceSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityCloudServiceSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.cloud_service_setting));
        // Every presenter call needs getDeviceId1, so without the device nothing else can run:
        // after the toast the screen stays empty and no presenter is made.
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_off_line));
            return;
        }
        // The instance is not kept here, because the constructor hands itself back through
        // setPresenter, so mPresenter is already set when start runs on the next line.
        new CloudServiceSettingPresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void initView() {
        myViewBinding.cloudServiceSettingUnusedPackageRv.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.getCloudServiceSwitchStatus(deviceInfoBean.getDeviceId1());
        // A non-empty String result from the transfer screen resets the presenter's page to 1 and
        // reloads the packages; a null or any other result changes nothing.
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                if (result instanceof String && !TextUtils.isEmpty((String) result)) {
                    LogUtil.e("dddddd", "刷新套餐信息");
                    mPresenter.initGetDevicePackage(deviceInfoBean.getDeviceId1());
                }
            }
        });
        // Posting to the list's queue starts the package load after the current setup pass, behind
        // the switch-status request above.
        myViewBinding.cloudServiceSettingUnusedPackageRv.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDevicePackage(deviceInfoBean.getDeviceId1());
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void itemTransferPackageClick(CloudServiceSettingPackageBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", deviceInfoBean);
        bundle.putSerializable("KEY_DATA_2", bean);
        // Both the device and the chosen package go to the transfer screen; its result comes back
        // through the callback set in initView.
        redirectActivityForResult(CloudServiceTransferPackageToDeviceActivity.class, bundle);
    }

    @Override
    public void itemEffectiveImmediatelyClick(CloudServiceSettingPackageBean bean) {
        mPresenter.packageEffectiveImmediate(deviceInfoBean.getDeviceId1(), bean);
    }


    @Override
    public void setPresenter(CloudServiceSettingContract.Presenter presenter) {
        mPresenter = (CloudServiceSettingPresenter) presenter;
    }

    @Override
    public void getDevicePackage(List<CloudServiceSettingPackageBean> packages) {
        // The adapter is built on the first load only; later loads swap its data, so one adapter
        // stays bound to the list.
        if (adapter == null) {
            adapter = new CloudServiceSettingAdapter(packages, this);
            myViewBinding.cloudServiceSettingUnusedPackageRv.setAdapter(adapter);
        } else {
            adapter.setData(packages);
        }
        EventBus.getDefault().post(new EvenBusBase.RefreshCloudServiceDetail());
    }

    @Override
    public void packageEffectiveImmediateSuccess() {
        // A package put into use changes the list, so the whole list is fetched again rather than
        // edited in place.
        mPresenter.getDevicePackage(deviceInfoBean.getDeviceId1());
    }

    @Override
    public void getCloudServiceSwitchStatus(boolean cloudServiceOpen, boolean switchOpen) {
        // The state is set while no listener is attached, so this call never feeds back into
        // onCheckedChanged. The listener is attached only when cloudServiceOpen is true; otherwise
        // the box shows the state but taps reach no server call.
        myViewBinding.cloudServiceSettingRecordSwitchCb.setChecked(switchOpen);
        if (cloudServiceOpen)
            myViewBinding.cloudServiceSettingRecordSwitchCb.setOnCheckedChangeListener(this);
        EventBus.getDefault().post(new EvenBusBase.RefreshDeviceCloudStorageSwitch(switchOpen));
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Detached until the server answers; the result callback re-attaches it
        myViewBinding.cloudServiceSettingRecordSwitchCb.setOnCheckedChangeListener(null);
        mPresenter.setCloudServiceSwitch(deviceInfoBean.getDeviceId1(), isChecked);
    }

}
