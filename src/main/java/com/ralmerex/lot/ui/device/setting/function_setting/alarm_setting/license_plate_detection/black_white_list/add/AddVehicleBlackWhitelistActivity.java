/*
 * Screen for adding one plate to a device's whitelist or blacklist. It reads the list type and the
 * device info from the launching bundle, sets the title from the type, and wires the save button.
 * Saving strips spaces from the typed plate and rejects empty input. It then sends the add request
 * with the type and device id, and closes the screen once the server accepts it.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityAddVehicleWhitelistBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * 编辑车牌黑白名单
 */
public class AddVehicleBlackWhitelistActivity extends BaseActivity<ActivityAddVehicleWhitelistBinding> {
    //设备信息
    private IotDeviceInfoBean deviceInfoBean;
    //类型
    private int modelType;

    @Override
    public ActivityAddVehicleWhitelistBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAddVehicleWhitelistBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // 0 means whitelist and every other value means blacklist; the same number is sent as the
        // list type when saving.
        modelType = getBundle().getInt("KEY_TYPE", 0);
        if (modelType == 0) {
            initToolBar("", getStringByResId(R.string.vehicle_whitelist));
        } else {
            initToolBar("", getStringByResId(R.string.vehicle_blacklist));
        }
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        // Returning here leaves the save button without a listener, so the add request can never
        // run with a null device.
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_connect_error));
            return;
        }
        myViewBinding.addVehicleWhitelistSaveBtn.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.add_vehicle_whitelist_save_btn) {
            Editable txt = myViewBinding.addVehicleWhitelistEd.getText();
            // Spaces are removed, so "AB 1234" is saved as "AB1234", and input made only of spaces
            // counts as empty.
            String txtStr = txt.toString().replace(" ", "");
            if (TextUtils.isEmpty(txtStr)) {
                ToastUtil.showToastShort(String.format(getStringByResId(R.string.input_can_not_empty), getStringByResId(R.string.car_number)));
                return;
            }
            addBlackWhiteList(txtStr);
        } else {
            super.onClick(v);
        }
    }

    //添加黑白名单
    private void addBlackWhiteList(@NonNull String plateNumber) {
        showLoadingDialog(true);
        // The request is bound until ActivityEvent.DESTROY, so its callbacks stop once the
        // activity is destroyed.
        ApiImp.getInstanceByBusiness().addVehicleWhiteList(modelType,deviceInfoBean.getDeviceId(),plateNumber,this,bindUntilEvent(ActivityEvent.DESTROY),new IApiSubscriberCallBack<BaseApiResultData<Object>>() {

            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> data) {
                ToastUtil.showToastShort(data.getResult_message());
                // Only a successful answer closes the screen; on error the typed plate stays so
                // the user can try again.
                finish();
            }
        });
    }
}
