/*
 * Copies a fixed official account name to the clipboard when the copy button is pressed, then
 * confirms with a dialog. Any other click goes to the base activity's onClick, so the shared click
 * handling still runs.
 */
package com.ralmerex.lot.ui.message_setting.wechat_push_setting;

import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityWechatFlowOfficialAccountBinding;
import com.ralmerex.lot.utils.ClipBoardUtil;
import com.ralmerex.lot.utils.view.MessageDialog;

/** 微信关注官方公众号了解推送消息 **/
public class WeChatFlowOfficialAccountActivity extends BaseActivity<ActivityWechatFlowOfficialAccountBinding> {

    public WeChatFlowOfficialAccountActivity() {
        super();
    }


    @Override
    public ActivityWechatFlowOfficialAccountBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityWechatFlowOfficialAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The title here is a literal string rather than a string resource.
        initToolBar("","微信推送助手");
        myViewBinding.wechatFlowOfficialAccountCopyBtn.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wechat_flow_official_account_copy_btn){
            ClipBoardUtil.setPaste("示例公众号");
            // Both dialog callbacks do nothing; the dialog only tells the user that the copy
            // succeeded.
            MessageDialog messageDialog = new MessageDialog("",getString(R.string.copy_wechat_official_account_success),true,new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {

                }

                @Override
                public void cancelClick() {

                }
            });
            messageDialog.showDialog(getSupportFragmentManager(),"flowOfficialAccountDialog");
        }else {
            super.onClick(v);
        }
    }
}
