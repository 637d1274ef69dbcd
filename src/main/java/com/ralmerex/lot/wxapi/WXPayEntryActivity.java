/*
 * The screen the WeChat app opens in this app to hand back the result of a WeChat Pay order. Each
 * paying screen tags its PayReq's extData with its own WxPayBackEx flag; the screen that owns the
 * flag is brought back to the top and gets, through onNewIntent, a boolean extra under that flag:
 * true when WeChat reports the payment done, false otherwise.
 */
package com.ralmerex.lot.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralmerex.lot.ui.ai.set_meal.AiIntelligentSetMealActivity;
import com.ralmerex.lot.ui.ai.set_meal.AiSummarySetMealActivity;
import com.ralmerex.lot.ui.cloud_service.set_meal.CloudServiceSetMealActivity;
import com.ralmerex.lot.ui.flow_4G.set_meal.Flow4GSetMealActivity;
import com.ralmerex.lot.ui.must_buy_service_device.MustBuyServiceDeviceActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * WxPayBackEx flag to the screen that sent the order.
     */
    private static final Map<String, Class<? extends Activity>> PAYING_SCREENS = new HashMap<>();

    static {
        PAYING_SCREENS.put(AiIntelligentSetMealActivity.WxPayBackEx, AiIntelligentSetMealActivity.class);
        PAYING_SCREENS.put(AiSummarySetMealActivity.WxPayBackEx, AiSummarySetMealActivity.class);
        PAYING_SCREENS.put(CloudServiceSetMealActivity.WxPayBackEx, CloudServiceSetMealActivity.class);
        PAYING_SCREENS.put(Flow4GSetMealActivity.WxPayBackEx, Flow4GSetMealActivity.class);
        PAYING_SCREENS.put(MustBuyServiceDeviceActivity.WxPayBackEx, MustBuyServiceDeviceActivity.class);
        PAYING_SCREENS.put(PairingResultSuccessActivity.WxPayBackEx, PairingResultSuccessActivity.class);
        PAYING_SCREENS.put(ShoppingAlgorithmDetailActivity.WxPayBackEx, ShoppingAlgorithmDetailActivity.class);
    }

    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID, false);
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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String flag = ((PayResp) resp).extData;
            Class<? extends Activity> screen = flag == null ? null : PAYING_SCREENS.get(flag);
            if (screen != null) {
                Intent intent = new Intent(this, screen);
                intent.putExtra(flag, resp.errCode == BaseResp.ErrCode.ERR_OK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
        finish();
    }
}
