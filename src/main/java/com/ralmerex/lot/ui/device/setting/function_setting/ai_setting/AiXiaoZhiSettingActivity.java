/*
 * Hub screen for a device's AI settings: it reads the device MAC from KEY_DATA and makes five rows
 * clickable only when that value is non-empty. Each click forwards the MAC to the matching editor
 * screen, plus a type marker where one target serves two rows. Any other click goes to the base
 * class.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.ai_setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityXiaoZhiAiSettingBinding;
import com.ralmerex.lot.utils.view.ToastUtil;

/**
 * AI功能设置
 */
public class AiXiaoZhiSettingActivity extends BaseActivity<ActivityXiaoZhiAiSettingBinding> {
    private String deviceMac;

    @Override
    public ActivityXiaoZhiAiSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityXiaoZhiAiSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.ai_setting));
        deviceMac = getBundle().getString("KEY_DATA");
        if (TextUtils.isEmpty(deviceMac)) {
            ToastUtil.showToastLong(getStringByResId(R.string.get_device_id_empty));
            // Returning early leaves all five rows without listeners, so no editor can open
            // without a device identifier.
            return;
        }
        myViewBinding.xiaozhiAiSettingRole.setOnClickListener(this);
        myViewBinding.xiaozhiAiSettingVoice.setOnClickListener(this);
        myViewBinding.xiaozhiAiSettingGreet.setOnClickListener(this);
        myViewBinding.xiaozhiAiSettingAgentName.setOnClickListener(this);
        myViewBinding.xiaozhiAiSettingAgentInfo.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        // Fetched once per click and filled only in the matching branch, so each target gets
        // KEY_DATA plus at most one type marker.
        Bundle bundle = getBundle();
        if (v.getId() == R.id.xiaozhi_ai_setting_role) {
            bundle.putString("KEY_DATA", deviceMac);
            // The role and voice rows open the same target and differ only in Show_Type_Key: "2"
            // here, "1" for voice.
            bundle.putString("Show_Type_Key", "2");
            redirectActivity(AiXiaoZhiSettingVoiceOrRoleActivity.class, bundle);
            return;
        }
        if (v.getId() == R.id.xiaozhi_ai_setting_voice) {
            bundle.putString("KEY_DATA", deviceMac);
            bundle.putString("Show_Type_Key", "1");
            redirectActivity(AiXiaoZhiSettingVoiceOrRoleActivity.class, bundle);
            return;
        }
        if (v.getId() == R.id.xiaozhi_ai_setting_greet) {
            bundle.putString("KEY_DATA", deviceMac);
            redirectActivity(AiXiaoZhiSettingGreetActivity.class, bundle);
            return;
        }
        if (v.getId() == R.id.xiaozhi_ai_setting_agent_name) {
            // 昵称
            bundle.putString("KEY_DATA", deviceMac);
            // 标识是昵称
            bundle.putInt("KEY_TYPE", 0);
            // KEY_TYPE 0 makes the agent editor open in nickname mode, with its counter out of 10.
            redirectActivity(AiXiaoZhiAgentSettingActivity.class, bundle);
            return;
        }
        if (v.getId() == R.id.xiaozhi_ai_setting_agent_info) {
            // 角色介绍
            bundle.putString("KEY_DATA", deviceMac);
            // 标识是角色介绍
            bundle.putInt("KEY_TYPE", 1);
            // KEY_TYPE 1 opens the same editor in introduction mode, with its 2000-character cap.
            redirectActivity(AiXiaoZhiAgentSettingActivity.class, bundle);
            return;
        }
        // Clicks on views other than these five fall through to the base class handling.
        super.onClick(v);
    }
}
