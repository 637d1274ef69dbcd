/*
 * Lets the user edit one text field of a device's AI agent: either the nickname or the
 * introduction. The choice comes from the integer KEY_TYPE extra and is kept in modelType, which
 * both loading and saving use. Setup first shapes the input box for the chosen mode. Then, if a
 * device MAC arrived under KEY_DATA, it wires the save button and a text watcher and posts getData
 * to fetch the current value. Saving strips spaces, sends the text in the slot for the current
 * mode, and closes the screen one second after a success reply.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.ai_setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityXiaoZhiAiSettingAgentBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.TextWatchUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * 角色昵称或角色介绍的编辑视图
 */
public class AiXiaoZhiAgentSettingActivity extends BaseActivity<ActivityXiaoZhiAiSettingAgentBinding> {
    /**
     * Device identifier from the KEY_DATA extra; both the fetch and the save are keyed by it.
     */
    private String deviceMac;
    // 0 昵称 1 角色介绍
    private int modelType;
    // 输入框最大输入的内容长度
    private int maxInputLength;

    @Override
    public ActivityXiaoZhiAiSettingAgentBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityXiaoZhiAiSettingAgentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // 0 昵称 1 角色介绍
        modelType = getBundle().getInt("KEY_TYPE", 0);
        // Any KEY_TYPE other than 0 falls to the introduction branch, and a missing extra defaults
        // to 0, the nickname.
        if (modelType == 0) {
            initToolBar("", "编辑昵称");
            myViewBinding.xiaozhiAiSettingAgentEd.setHint("请输入角色昵称");
            // In this branch 10 only feeds the counter text; no LengthFilter is installed here,
            // unlike the introduction branch.
            maxInputLength = 10;
        } else {
            initToolBar("", "角色介绍");
            // 角色介绍
            myViewBinding.xiaozhiAiSettingAgentEd.setHint("请输入角色介绍");
            myViewBinding.xiaozhiAiSettingAgentEd.setMinLines(11);
            // Posted so the layout params are read from the laid-out view; capping the max height
            // at that height keeps the eleven-line box from growing as text is added.
            myViewBinding.xiaozhiAiSettingAgentEd.post(() -> {
                myViewBinding.xiaozhiAiSettingAgentEd.setMaxHeight(myViewBinding.xiaozhiAiSettingAgentEd.getLayoutParams().height);
            });
            maxInputLength = 2000;
            // Replaces any existing filters with a single 2000-character cap, so typing or pasting
            // past 2000 characters is cut off.
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxInputLength);
            myViewBinding.xiaozhiAiSettingAgentEd.setFilters(new InputFilter[]{lengthFilter});
            myViewBinding.xiaozhiAiSettingAgentEd.setSingleLine(false);
            // Rearranges the layout for the multi-line mode. The counter is pinned to the parent's
            // bottom-right, and the clear button sits just left of it on the same bottom line. The
            // text box stretches to the right edge and ends above the clear button. The TOP links
            // of the clear button and counter are cleared first so they no longer pull those views
            // upward.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(myViewBinding.xiaozhiAiSettingAgentContentLayout);
            constraintSet.clear(R.id.xiaozhi_ai_setting_agent_ed_clear, ConstraintSet.TOP);
            constraintSet.clear(R.id.xiaozhi_ai_setting_agent_ed_maxSize, ConstraintSet.TOP);
            constraintSet.connect(R.id.xiaozhi_ai_setting_agent_ed, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.xiaozhi_ai_setting_agent_ed, ConstraintSet.BOTTOM, R.id.xiaozhi_ai_setting_agent_ed_clear, ConstraintSet.TOP);
            constraintSet.connect(R.id.xiaozhi_ai_setting_agent_ed_maxSize, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.xiaozhi_ai_setting_agent_ed_maxSize, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.connect(R.id.xiaozhi_ai_setting_agent_ed_clear, ConstraintSet.RIGHT, R.id.xiaozhi_ai_setting_agent_ed_maxSize, ConstraintSet.LEFT);
            constraintSet.connect(R.id.xiaozhi_ai_setting_agent_ed_clear, ConstraintSet.BOTTOM, R.id.xiaozhi_ai_setting_agent_ed_maxSize, ConstraintSet.BOTTOM);
            constraintSet.applyTo(myViewBinding.xiaozhiAiSettingAgentContentLayout);
        }
        // Read after the mode setup, so the box is configured even when the identifier is missing
        // and setup stops early.
        deviceMac = getBundle().getString("KEY_DATA");
        if (TextUtils.isEmpty(deviceMac)) {
            ToastUtil.showToastLong(getStringByResId(R.string.get_device_id_empty));
            // Returning here leaves the save button without a listener and skips the fetch, so the
            // screen shows but can neither load nor save.
            return;
        }
        myViewBinding.xiaozhiAiSettingAgentSaveBtn.setOnClickListener(this);
        TextWatchUtil textWatchUtil = new TextWatchUtil() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                int length = s.length();
                // For example, 37 characters in introduction mode show "37/2000". An empty box
                // disables saving, so blank text cannot be submitted from here.
                myViewBinding.xiaozhiAiSettingAgentEdMaxSize.setText(length + "/" + maxInputLength);
                myViewBinding.xiaozhiAiSettingAgentSaveBtn.setEnabled(length > 0);
            }
        };
        textWatchUtil.setEditClearView(myViewBinding.xiaozhiAiSettingAgentEd, myViewBinding.xiaozhiAiSettingAgentEdClear);
        myViewBinding.xiaozhiAiSettingAgentEd.addTextChangedListener(textWatchUtil);
        // Posted to the root view so the fetch starts after setup finishes; the fetched text
        // arrives through setText, which fires the watcher and so also updates the counter and
        // save button.
        myViewBinding.getRoot().post(this::getData);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        // Saving first removes every plain space character, so "Little Bean" is sent as
        // "LittleBean"; tabs and line breaks are kept.
        if (v.getId() == R.id.xiaozhi_ai_setting_agent_save_btn) {
            // 添加输入内容去空格的功能
            String replace = myViewBinding.xiaozhiAiSettingAgentEd.getText().toString().replace(" ", "");
            setInputData(replace);
            return;
        }
        super.onClick(v);
    }

    /**
     * 设置输入框的值
     *
     * @param inputDataContent 输入内容
     */
    private void setInputData(String inputDataContent) {
        // Sends the value in the nickname slot when modelType is 0 and in the introduction slot
        // otherwise, with an empty string in the other slot; binding to DESTROY drops a reply that
        // arrives after the activity is destroyed.
        showLoadingDialog(true);
        // agent_name 角色昵称
        // system_prompt 角色介绍
        ApiImp.getInstanceByBusiness().setAiXiaoZhiAgentSetting(deviceMac,
                modelType == 0 ? inputDataContent : "",
                modelType != 0 ? inputDataContent : "",
                this,
                bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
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
                        ToastUtil.showToastShort(getString(R.string.save_success));
                        // The screen closes one second after the success toast rather than at
                        // once.
                        myViewBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                });
    }

    /**
     * 获取角色昵称或角色介绍
     */
    private void getData() {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getAiXiaoZhiSettingInfo(deviceMac,
                this,
                bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<AiXiaozZhiSettingInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        showLoadingDialog(false);
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<AiXiaozZhiSettingInfoBean> resultData) {
                        // A null data payload leaves the box unchanged; otherwise only the field
                        // that matches modelType is shown.
                        if (resultData.getData() != null) {
                            if (modelType == 0) {
                                myViewBinding.xiaozhiAiSettingAgentEd.setText(resultData.getData().getAgent_name());
                            } else {
                                myViewBinding.xiaozhiAiSettingAgentEd.setText(resultData.getData().getSystem_prompt());
                            }
                        }
                    }
                });
    }
}
