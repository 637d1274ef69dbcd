/*
 * Edits the greeting for a device's AI. Once a device MAC is present, it posts a fetch that reads
 * the current greeting from the reply's expandFields string and puts it in the box. A text watcher
 * keeps a length counter and allows saving only above five characters. Saving sends the text as
 * typed in the greeting slot of the general AI-settings call, and the screen closes one second
 * after success.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.ai_setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityXiaoZhiAiSettingGreetBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.setting.function_setting.ai_setting.adapter.AiXiaoZhiSettingVoiceAdapterBean;
import com.ralmerex.lot.utils.TextWatchUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

/**
 * 招呼语设置视图
 */
public class AiXiaoZhiSettingGreetActivity extends BaseActivity<ActivityXiaoZhiAiSettingGreetBinding> {
    /**
     * Device identifier from KEY_DATA; both the fetch and the save are keyed by it.
     */
    private String deviceMac;

    @Override
    public ActivityXiaoZhiAiSettingGreetBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityXiaoZhiAiSettingGreetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.greeting_setting));
        deviceMac = getBundle().getString("KEY_DATA");
        if (TextUtils.isEmpty(deviceMac)) {
            ToastUtil.showToastLong(getStringByResId(R.string.get_device_id_empty));
            // With no identifier, the save listener, text watcher and fetch are all skipped.
            return;
        }
        // Disabled up front because the watcher only runs on a change; the button stays off until
        // the text grows past five characters.
        myViewBinding.xiaozhiAiSettingGreetSaveBtn.setEnabled(false);
        myViewBinding.xiaozhiAiSettingGreetSaveBtn.setOnClickListener(this);
        TextWatchUtil textWatchUtil = new TextWatchUtil() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                int length = s.length();
                // The "/10" is fixed text, so seven characters show "7/10".
                myViewBinding.xiaozhiAiSettingGreetEdMaxSize.setText(length + "/10");
                // Length must exceed 5: five characters keep saving off, and six turn it on.
                myViewBinding.xiaozhiAiSettingGreetSaveBtn.setEnabled(length > 5);
            }
        };
        textWatchUtil.setEditClearView(myViewBinding.xiaozhiAiSettingGreetEd, myViewBinding.xiaozhiAiSettingGreetEdClear);
        myViewBinding.xiaozhiAiSettingGreetEd.addTextChangedListener(textWatchUtil);
        // Posted so the fetch runs after setup; the fetched greeting goes in through setText,
        // which fires the watcher, so the counter and save button match it.
        myViewBinding.getRoot().post(this::getGreetWord);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.xiaozhi_ai_setting_greet_save_btn) {
            // The text is sent exactly as typed, with no spaces removed.
            String greeting = myViewBinding.xiaozhiAiSettingGreetEd.getText().toString();
            // 保存设置
            saveGreeting(greeting);
            return;
        }
        super.onClick(v);
    }

    /**
     * 保存招呼语
     *
     * @param greeting 招呼语
     */
    private void saveGreeting(String greeting) {
        showLoadingDialog(true);
        // Only the second argument carries the greeting, and the empty strings fill the call's
        // other slots; binding to DESTROY drops a reply that arrives after the activity is
        // destroyed.
        ApiImp.getInstanceByBusiness().setAiXiaoZhiSetting(deviceMac,
                "",
                greeting,
                "",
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
                        // The screen closes one second after the success toast appears.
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
     * 获取招呼语
     */
    private void getGreetWord() {
        showLoadingDialog(true);
        // Requests list type "2"; the list itself goes unused and only the expand field is read.
        ApiImp.getInstanceByBusiness().getAiXiaoZhiList(deviceMac, "2", this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<AiXiaoZhiSettingVoiceAdapterBean>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<AiXiaoZhiSettingVoiceAdapterBean>> listBaseApiResultData) {
                // The greeting is shown only when expandFields is a non-empty String; any other
                // type, null or empty text leaves the box empty and saving off.
                if (listBaseApiResultData.getExpandFields() instanceof String) {
                    String greetInfo = (String) listBaseApiResultData.getExpandFields();
                    if (!TextUtils.isEmpty(greetInfo)) {
                        myViewBinding.xiaozhiAiSettingGreetEd.setText(greetInfo);
                    }
                }
            }
        });
    }
}
