/*
 * Backend stand-in routes of the paid services (cloud storage): the packages on sale
 * (CloudServiceSetMealBean records in State.packages, a page of them), a pre-order that records an
 * order for a package and a device of the user's (GetCloudServicePayOrderResponse: the order number
 * and what the chosen pay SDK is handed, a WeChat PayReq as JSON or an Alipay order string), and the
 * order inquiry (OrderPaymentStatusBean). No payment ever reaches the stand-in, so an order stays
 * unpaid (status 1). A free trial package (status 3, offered once a camera is paired) is claimed
 * without an order, once per device: the device's cloud storage starts (cloudType 1 until
 * cloudEndTime, packageValue months on).
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PaidServiceRoutes {

    static final int UNPAID = 1;
    static final Integer FREE_TRIAL = 3;

    static void register(BackendStandIn backend) {
        State state = backend.state;
        backend.route("GET iot/client/cloud/storage/package/list", call -> {
            call.user();
            List<Map<String, Object>> packages = new ArrayList<>(state.packages);
            int start = Math.min(call.intParam("start", 0), packages.size());
            int end = Math.min(start + call.intParam("limit", packages.size()), packages.size());
            return ok(packages.subList(start, end));
        });
        backend.route("POST iot/client/cloud/storage/package/preorder", call -> {
            if (!call.user().devices.containsKey(call.param("deviceId"))) {
                return fail(2001, "No such device");
            }
            Map<String, Object> bought = null;
            for (Map<String, Object> one : state.packages) {
                if (one.get("uuid").equals(call.param("packageUuid"))) {
                    bought = one;
                }
            }
            if (bought == null) {
                return fail(2002, "No such package");
            }
            if (FREE_TRIAL.equals(bought.get("status"))) {
                Map<String, Object> device = call.user().devices.get(call.param("deviceId"));
                if (device.containsKey("trialClaimed")) {
                    return fail(2004, "The free trial has been claimed already");
                }
                device.put("trialClaimed", bought.get("uuid"));
                device.put("cloudType", 1);
                Object months = bought.get("packageValue");
                device.put("cloudEndTime", System.currentTimeMillis() + (months == null ? 0 : ((Number) months).longValue()) * 30 * 24 * 3600 * 1000);
                Map<String, Object> answer = ok(null);
                answer.put("result_message", "The free trial has started");
                return answer;
            }
            String number = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_number", number);
            order.put("payment", payment(call.param("way"), number, bought));
            order.put("status", UNPAID);
            order.put("deviceId", call.param("deviceId"));
            order.put("packageUuid", call.param("packageUuid"));
            order.put("way", call.param("way"));
            state.orders.add(order);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("order_number", number);
            answer.put("payment", order.get("payment"));
            return ok(answer);
        });
        backend.route("POST iot/client/cloud/storage/order/inquiry", call -> {
            call.user();
            for (Map<String, Object> order : state.orders) {
                if (order.get("order_number").equals(call.param("orderNumber"))) {
                    Map<String, Object> status = new LinkedHashMap<>();
                    status.put("status", order.get("status"));
                    return ok(status);
                }
            }
            return fail(2003, "No such order");
        });
    }

    private static String payment(String way, String number, Map<String, Object> bought) {
        if ("WEIXIN".equals(way)) {
            Map<String, Object> payReq = new LinkedHashMap<>();
            payReq.put("prepayId", number);
            payReq.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            payReq.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            return new Gson().toJson(payReq);
        }
        return "out_trade_no=" + number + "&total_amount=" + bought.get("presentPrice") + "&subject=" + bought.get("packageName");
    }
}
