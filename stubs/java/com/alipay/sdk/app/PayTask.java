/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). Neither the Alipay app nor its
 * payment service can be had here, so payV2 answers unpaid: resultStatus "4000" (payment failed),
 * with a memo saying why and an empty result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available on this device");
        result.put("result", "");
        return result;
    }
}
