/*
 * Lists the device's alarm types, each with a push switch, and stores the enabled set as a
 * bitmask. initAdapter marks items checked from the bits of the bundle's alarm type and ORs each
 * checked item's getValueHex into dpValue. Every switch change reported by the adapter adjusts
 * dpValue and sends it as dp 505 "msgPush". A 505 reply that reports success stores the sent mask
 * as the intent's alarm type; one that reports failure rebuilds the list from it, so the list shows
 * the last mask the device took.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.push_setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityAlarmMsgPushSettingBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmMsgPushSettingActivity extends BaseDeviceSettingActivity<ActivityAlarmMsgPushSettingBinding> implements AlarmMsgPushSettingAdapter.AdapterListen {


    private AlarmMsgPushSettingAdapter adapter;
    /**
     * The push mask sent to the device. It starts at 0 and is rebuilt by initAdapter.
     */
    private int dpValue = 0;

    @Override
    public ActivityAlarmMsgPushSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAlarmMsgPushSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.msg_push));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initAdapter();
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> commandInfoBean, String jsonString) {
        showLoadingDialog(false);
        // Only the loading dialog is hidden for a null reply.
        if (commandInfoBean == null) {
            return;
        }
        switch (commandInfoBean.getDpId()) {
            case DpConstant.dpId_msgPush:
                if (commandInfoBean.getDpResults() != 0) {
                    ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
                    initAdapter();
                } else {
                    getIntent().putExtra("KEY_DATA_2", dpValue);
                }
                break;
        }
    }

    private void initAdapter() {
        // Bit i of alarmType maps to list index i. For example, alarmType 5 (binary 101) checks
        // items 0 and 2.
        int alarmType = getBundle().getInt("KEY_DATA_2", 0);
        dpValue = 0;
        List<AlarmTypeBean> list = new ArrayList<>();
        list.addAll(MyConstants.getDeviceAlarmTypeLocal());
        int len = list.size();
        for (int i = 0; i < len; i++) {
            if ((((alarmType >> i) & 0x1) == 1)) {
                list.get(i).setCheck(true);
                // Both branches give the same result when dpValue is 0. Because dpValue is
                // cleared above, a rebuild holds only the bundle's bits.
                if (dpValue > 0) {
                    dpValue = dpValue | list.get(i).getValueHex();
                } else {
                    dpValue = list.get(i).getValueHex();
                }
            }
        }
        // The first call creates the layout manager and adapter. Later calls, after a failed 505
        // reply, only replace the adapter's data.
        if (adapter == null) {
            myViewBinding.alarmMsgPushSettingRv.setLayoutManager(new LinearLayoutManager(this));
            adapter = new AlarmMsgPushSettingAdapter(list, this);
            myViewBinding.alarmMsgPushSettingRv.setAdapter(adapter);
        } else {
            adapter.setData(list);
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }


    @Override
    public void setPushSwitch(AlarmTypeBean info) {
        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
        // Checking ORs the item's value in, and unchecking clears it. For example, with dpValue
        // 0x5, unchecking 0x4 leaves 0x1.
        if (info.isCheck()) {
            dpValue = dpValue | info.getValueHex();
        } else {
            dpValue = dpValue & ~info.getValueHex();
        }
        LogUtil.e("dddd", "===" + dpValue + "----" + Integer.toHexString(dpValue));
        sendSettingMessageMqtt(DpConstant.dpId_msgPush, "msgPush", dpValue);
    }
}
