/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelpay.PayResp): WeChat Pay's answer, handing back the order's extData. */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    public String extData;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
