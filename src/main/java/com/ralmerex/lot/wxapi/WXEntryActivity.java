/*
 * The screen the WeChat app opens in this app to hand back the answer to a sign-in request
 * (SendAuth). The request's state tells who asked: "wechat_bind" comes from the account binding
 * screen, anything else from the login screen. That screen is brought back to the top and gets the
 * auth code through onNewIntent under "weChatCode", or "-1" when WeChat reports a failure or a
 * cancel. It also says whether a WeChat app that can take requests is installed.
 */
package com.ralmerex.lot.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.user.user_info.third_party_account_management.ThirdPartyAccountManagementActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI iwxapi;

    public static boolean isWxAppInstalledAndSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() > 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        if (!iwxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            Class<? extends Activity> screen = "wechat_bind".equals(authResp.state)
                    ? ThirdPartyAccountManagementActivity.class : LoginActivity.class;
            Intent intent = new Intent(this, screen);
            intent.putExtra("weChatCode", resp.errCode == BaseResp.ErrCode.ERR_OK ? authResp.code : "-1");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
