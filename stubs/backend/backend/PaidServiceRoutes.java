/*
 * Backend stand-in routes of the paid services: cloud storage, 4G data ("card"), AI recognition
 * ("discern"), AI summary ("summary") and the algorithm shop ("arithmetic"). What is on sale sits in
 * State.packages (cloud) and State.onSale (the others; 4G items carry their group, shop packages
 * their capabilityIdentification, and onSale's "store" holds the shop's algorithms). A pre-order
 * records an order for a package and a device of the user's and answers the order number and what
 * the chosen pay SDK is handed (a WeChat PayReq as JSON or an Alipay order string). No payment ever
 * reaches the stand-in, so an order stays unpaid (status 1) and gives the device no plan; only a
 * test sets status 2. A paid order is a plan the device holds: the first comes into use at once,
 * the others wait (to be used) and follow when it ends; "use now" pauses the plan in use, keeping
 * the days it has left, and a waiting plan can move to another of the user's devices. Each
 * service's switch is the device record's <service>Switch field (on unless set to 0). Rewarded-ad
 * tasks are the device record's "tasks" (CloudServiceFreeAdBean records): a report counts one
 * viewing, a completed task can be claimed once. A free cloud trial package (status 3, offered once a
 * camera is paired) is claimed without payment, once per device: its order (status 3) is a plan the
 * device holds like a paid one, and the device's cloud storage starts (cloudType 1 until the plan's
 * cloudEndTime, packageValue months on).
 */
package backend;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

final class PaidServiceRoutes {

    static final int UNPAID = 1;
    static final int PAID = 2;
    static final Integer FREE_TRIAL = 3;
    /**
     * A held plan's type as the beans read it.
     */
    static final int IN_USE = 0, EXPIRED = 1, TO_BE_USED = 4;
    private static final long DAY = 24L * 3600 * 1000;
    private static final String PREFIX = "iot/client/";

    private final State state;

    private PaidServiceRoutes(State state) {
        this.state = state;
    }

    static void register(BackendStandIn backend) {
        new PaidServiceRoutes(backend.state).registerAll(backend);
    }

    private void registerAll(BackendStandIn backend) {
        registerCloud(backend);
        for (String kind : new String[]{"discern", "summary"}) {
            backend.route("GET " + PREFIX + "device/subscribed/list_" + kind, call -> ok(devices(call)));
            backend.route("GET " + PREFIX + kind + "/package/list", call -> {
                device(call, "deviceId");
                return ok(onSale(kind));
            });
            preorder(backend, kind + "/package/preorder", kind, "packageUuid", "deviceId");
            backend.route("POST " + PREFIX + kind + "/package/details", call -> ok(detail(call, kind)));
            backend.route("POST " + PREFIX + kind + "/package/details/list", call -> ok(orders(call, kind)));
            backend.route("POST " + PREFIX + kind + "/package/details/unused", call -> ok(waiting(call, kind)));
            backend.route("GET " + PREFIX + kind + "/storage/switch", call -> ok(switchOn(call, kind) ? 1 : 0));
            backend.route("POST " + PREFIX + kind + "/open", call -> setSwitch(call, kind));
        }
        registerCard(backend);
        registerShop(backend);
        backend.route("POST " + PREFIX + "cloud/storage/order/inquiry", call -> status(call, "orderNumber"));
    }

    private void registerCloud(BackendStandIn backend) {
        backend.route("GET " + PREFIX + "device/subscribed/list_cloud", call -> ok(devices(call)));
        backend.route("GET " + PREFIX + "cloud/storage/package/list", call -> {
            call.user();
            return ok(page(state.packages, call.intParam("start", 0), call.intParam("limit", state.packages.size())));
        });
        preorder(backend, "cloud/storage/package/preorder", "cloud", "packageUuid", "deviceId");
        backend.route("POST " + PREFIX + "cloud/storage/package/details", call -> ok(detail(call, "cloud")));
        backend.route("POST " + PREFIX + "cloud/storage/package/details/list", call -> ok(orders(call, "cloud")));
        backend.route("POST " + PREFIX + "cloud/storage/package/details/unused", call -> ok(waiting(call, "cloud")));
        backend.route("POST " + PREFIX + "cloud/storage/package/open", call -> {
            Map<String, Object> device = call.user().devices.get(device(call, "deviceId"));
            boolean cloud = inUse(held(call, "cloud", device(call, "deviceId"))) != null || number(device.get("cloudType"), 0) == 1;
            Map<String, Object> open = new LinkedHashMap<>();
            open.put("status", switchOn(call, "cloud") ? 1 : 0);
            open.put("cloudType", cloud ? 1 : 0);
            open.put("cloudCapacityType", device.getOrDefault("cloudCapacityType", 1));
            return ok(open);
        });
        backend.route("POST " + PREFIX + "cloud/storage/open", call -> setSwitch(call, "cloud"));
        backend.route("POST " + PREFIX + "effective/immediately/package/cloud", call -> {
            List<Map<String, Object>> plans = held(call, "cloud", device(call, "deviceId"));
            Map<String, Object> chosen = find(plans, call.param("orderId"));
            if (chosen == null || !Integer.valueOf(TO_BE_USED).equals(chosen.get("type"))) {
                return fail(400, "No such package waiting");
            }
            Map<String, Object> using = inUse(plans);
            if (using != null) {
                long used = (System.currentTimeMillis() - (long) using.get("takeTime")) / DAY;
                using.put("usedDays", (int) using.get("usedDays") + (int) used);
                queue(using);
            }
            start(chosen);
            return ok("success");
        });
        backend.route("POST " + PREFIX + "cloud/storage/package/device/list", call -> {
            String target = device(call, "deviceId");
            List<Map<String, Object>> movable = new ArrayList<>();
            for (Map<String, Object> device : call.user().devices.values()) {
                if (device.get("deviceId").equals(target)) {
                    continue;
                }
                for (Map<String, Object> plan : held(call, "cloud", (String) device.get("deviceId"))) {
                    if (Integer.valueOf(TO_BE_USED).equals(plan.get("type"))) {
                        Map<String, Object> bean = bean(plan);
                        bean.put("productId", device.get("productId"));
                        bean.put("nickname", device.get("nickname"));
                        bean.put("online", Boolean.TRUE.equals(device.get("online")) ? 0 : 1);
                        movable.add(bean);
                    }
                }
            }
            return ok(page(movable, call.intParam("start", 0), call.intParam("limit", movable.size())));
        });
        backend.route("POST " + PREFIX + "effective/immediately/package/transfer/list", call -> {
            String target = device(call, "deviceId");
            List<Map<String, Object>> moving = new ArrayList<>();
            for (String orderId : call.param("orderIdList").split(",")) {
                Map<String, Object> plan = null;
                for (Map<String, Object> device : call.user().devices.values()) {
                    Map<String, Object> one = find(held(call, "cloud", (String) device.get("deviceId")), orderId);
                    plan = one != null ? one : plan;
                }
                if (plan == null || !Integer.valueOf(TO_BE_USED).equals(plan.get("type"))) {
                    return fail(400, "Only a package waiting to be used can move");
                }
                moving.add(plan);
            }
            for (Map<String, Object> plan : moving) {
                plan.put("deviceId", target);
                plan.remove("type");
            }
            held(call, "cloud", target);
            return ok("success");
        });
        backend.route("GET " + PREFIX + "task/list", call -> ok(tasks(call, "device_id")));
        backend.route("POST " + PREFIX + "task/status", call -> {
            Map<String, Object> task = task(call, "device_id", call.param("task_id"));
            if (task == null) {
                return fail(400, "No such task");
            }
            task.put("completed_times", Math.min(number(task.get("completed_times"), 0) + 1, number(task.get("task_total"), 0)));
            return ok(null);
        });
        backend.route("POST " + PREFIX + "cloud/storage/package/taskFree", call -> {
            Map<String, Object> task = task(call, "deviceId", call.param("taskUuid"));
            if (task == null || number(task.get("completed_times"), 0) < number(task.get("task_total"), 0)) {
                return fail(400, "The task is not completed");
            }
            if (number(task.get("claimed"), 0) != 0) {
                return fail(400, "Already claimed");
            }
            task.put("claimed", 1);
            return ok(null);
        });
    }

    private void registerCard(BackendStandIn backend) {
        backend.route("GET " + PREFIX + "device/subscribed/list_4g", call -> {
            List<Map<String, Object>> devices = new ArrayList<>();
            for (Map<String, Object> device : devices(call)) {
                if (Integer.valueOf(3).equals(device.get("networkingMode"))) {
                    devices.add(device);
                }
            }
            return ok(page(devices, call.intParam("start", 0), call.intParam("limit", devices.size())));
        });
        backend.route("GET " + PREFIX + "card/package/list", call -> {
            card(call);
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> item : onSale("card")) {
                Map<String, Object> group = groups.computeIfAbsent(String.valueOf(item.get("group")), name -> {
                    Map<String, Object> one = new LinkedHashMap<>();
                    one.put("name", name);
                    one.put("packageList", new ArrayList<>());
                    return one;
                });
                ((List<Object>) group.get("packageList")).add(item);
            }
            return ok(new ArrayList<>(groups.values()));
        });
        preorder(backend, "card/package/preorder", "card", "package_uuid", "device_id");
        backend.route("POST " + PREFIX + "card/order/inquiry", call -> status(call, "order_number"));
        backend.route("POST " + PREFIX + "card/package/information", call -> {
            Map<String, Object> device = card(call);
            Map<String, Object> info = new LinkedHashMap<>();
            Map<String, Object> using = inUse(held(call, "card", (String) device.get("deviceId")));
            if (using != null) {
                info.putAll(cardBean(using));
            }
            info.put("device_id", device.get("deviceId"));
            info.put("iccid", device.get("iccid"));
            info.put("type", using == null ? 0 : 1);
            info.put("typeName", using == null ? "Not activated" : "Activated");
            return ok(info);
        });
        backend.route("POST " + PREFIX + "card/package/order", call -> {
            int type = call.intParam("type", 0);
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> plan : held(call, "card", (String) card(call).get("deviceId"))) {
                Map<String, Object> bean = cardBean(plan);
                if (type == 0 || bean.get("type").equals(type)) {
                    orders.add(bean);
                }
            }
            return ok(page(orders, call.intParam("start", 0) * call.intParam("limit", 1), call.intParam("limit", orders.size())));
        });
        backend.route("POST " + PREFIX + "card/package/order/unused", call -> {
            Map<String, Object> lists = new LinkedHashMap<>();
            lists.put("listInUse", new ArrayList<>());
            lists.put("listUnused", new ArrayList<>());
            for (Map<String, Object> plan : held(call, "card", (String) card(call).get("deviceId"))) {
                Map<String, Object> bean = cardBean(plan);
                if (!bean.get("type").equals(3)) {
                    ((List<Object>) lists.get(bean.get("type").equals(1) ? "listInUse" : "listUnused")).add(bean);
                }
            }
            return ok(lists);
        });
    }

    private void registerShop(BackendStandIn backend) {
        backend.route("GET " + PREFIX + "arithmetic/store/list", call -> {
            call.user();
            return ok(onSale("store"));
        });
        backend.route("POST " + PREFIX + "arithmetic/descriptor", call -> {
            call.user();
            Map<String, Object> algorithm = algorithm(call.param("capabilityIdentification"));
            return algorithm == null ? fail(400, "No such algorithm") : ok(algorithm);
        });
        backend.route("POST " + PREFIX + "arithmetic/device/list", call -> {
            String capability = call.param("capabilityIdentification");
            List<Map<String, Object>> able = new ArrayList<>();
            for (Map<String, Object> device : call.user().devices.values()) {
                if (String.valueOf(device.get("capabilityIdentification")).contains(capability)) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("deviceId", device.get("deviceId"));
                    bean.put("snId", device.get("productId"));
                    bean.put("nickname", device.get("nickname"));
                    bean.put("capabilityIdentification", capability);
                    able.add(bean);
                }
            }
            return ok(page(able, call.intParam("start", 0), call.intParam("limit", able.size())));
        });
        backend.route("POST " + PREFIX + "arithmetic/package/list", call -> {
            device(call, "deviceId");
            List<Map<String, Object>> packages = new ArrayList<>();
            for (Map<String, Object> one : onSale("arithmetic")) {
                if (Objects.equals(one.get("capabilityIdentification"), call.param("capabilityIdentification"))) {
                    packages.add(one);
                }
            }
            return ok(packages);
        });
        preorder(backend, "arithmetic/storage/package/preorder", "arithmetic", "packageUuid", "deviceId");
        backend.route("POST " + PREFIX + "/arithmetic/order/inquiry", call -> {
            Map<String, Object> order = order(call, call.param("order_number"));
            if (order == null) {
                return fail(400, "No such order");
            }
            return PAID == (int) order.get("status") ? ok("paid") : fail(400, "The order is not paid");
        });
        backend.route("POST " + PREFIX + "arithmetic/package/information", call -> {
            Map<String, Object> using = inUse(shopPlans(call));
            Map<String, Object> detail = using == null ? new LinkedHashMap<>() : bean(using);
            Map<String, Object> algorithm = algorithm(call.param("capabilityIdentification"));
            detail.put("algorithmMQTTId", algorithm == null ? 0 : algorithm.get("algorithmMQTTId"));
            return ok(detail);
        });
        backend.route("POST " + PREFIX + "arithmetic/package/details/list", call -> {
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> plan : shopPlans(call)) {
                orders.add(bean(plan));
            }
            return ok(orders);
        });
    }

    /**
     * A pre-order of a package on sale for one of the user's devices, under the parameter names
     * the service sends.
     */
    private void preorder(BackendStandIn backend, String path, String kind, String packageParam, String deviceParam) {
        backend.route("POST " + PREFIX + path, call -> {
            String deviceId = device(call, deviceParam);
            Map<String, Object> bought = null;
            for (Map<String, Object> one : "cloud".equals(kind) ? state.packages : onSale(kind)) {
                if (one.get("uuid").equals(call.param(packageParam))) {
                    bought = one;
                }
            }
            if (bought == null) {
                return fail(2002, "No such package");
            }
            boolean trial = "cloud".equals(kind) && FREE_TRIAL.equals(bought.get("status"));
            Map<String, Object> device = call.user().devices.get(deviceId);
            if (trial && device.containsKey("trialClaimed")) {
                return fail(2004, "The free trial has been claimed already");
            }
            String number = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_number", number);
            order.put("payment", payment(call.param("way"), number, bought));
            order.put("status", trial ? FREE_TRIAL : UNPAID);
            order.put("user", call.user().uuid);
            order.put("kind", kind);
            order.put("deviceId", deviceId);
            order.put("packageUuid", bought.get("uuid"));
            order.put("way", call.param("way"));
            order.put("name", bought.containsKey("packageName") ? bought.get("packageName") : bought.get("package_name"));
            int value = number(bought.containsKey("packageValue") ? bought.get("packageValue") : bought.get("package_value"), 1);
            int dateType = number(bought.get("date_type"), 2);
            order.put("days", value * (dateType == 1 ? 1 : dateType == 3 ? 365 : 30));
            order.put("usedDays", 0);
            order.put("total", bought.get("total"));
            order.put("capabilityIdentification", bought.get("capabilityIdentification"));
            state.orders.add(order);
            if (trial) {
                device.put("trialClaimed", bought.get("uuid"));
                held(call, kind, deviceId);
                device.put("cloudType", 1);
                device.put("cloudEndTime", order.get("endTime"));
                Map<String, Object> answer = ok(null);
                answer.put("result_message", "The free trial has started");
                return answer;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("order_number", number);
            answer.put("payment", order.get("payment"));
            return ok(answer);
        });
    }

    private Object status(Call call, String numberParam) {
        Map<String, Object> order = order(call, call.param(numberParam));
        if (order == null) {
            return fail(2003, "No such order");
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("status", order.get("status"));
        return ok(status);
    }

    private Map<String, Object> order(Call call, String number) {
        String user = call.user().uuid;
        for (Map<String, Object> order : state.orders) {
            if (order.get("order_number").equals(number) && user.equals(order.get("user"))) {
                return order;
            }
        }
        return null;
    }

    /**
     * The id of one of the user's devices sent under the name given; any other answers 400.
     */
    private String device(Call call, String param) {
        String deviceId = call.param(param);
        if (deviceId == null || !call.user().devices.containsKey(deviceId)) {
            throw new Call.Refused(400, "No such device");
        }
        return deviceId;
    }

    /**
     * The user's device with the 4G card the call names by device_id or iccid.
     */
    private Map<String, Object> card(Call call) {
        for (Map<String, Object> device : call.user().devices.values()) {
            if (device.get("deviceId").equals(call.param("device_id")) || (device.get("iccid") != null && device.get("iccid").equals(call.param("iccid")))) {
                return device;
            }
        }
        throw new Call.Refused(400, "No such card");
    }

    /**
     * The user's devices, each with its cloud state (cloudType 1 while a plan is in use).
     */
    private List<Map<String, Object>> devices(Call call) {
        List<Map<String, Object>> devices = new ArrayList<>();
        for (Map<String, Object> device : call.user().devices.values()) {
            Map<String, Object> copy = new LinkedHashMap<>(device);
            Map<String, Object> using = inUse(held(call, "cloud", (String) device.get("deviceId")));
            copy.put("cloudType", using == null ? 0 : 1);
            copy.put("cloudEndTime", using == null ? 0 : using.get("endTime"));
            devices.add(copy);
        }
        return devices;
    }

    /**
     * The paid orders and claimed trials of a service that a device holds, each given its type: an
     * ended plan expires, a plan waits while another is in use, and the first waiting one starts
     * when none is.
     */
    private List<Map<String, Object>> held(Call call, String kind, String deviceId) {
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Map<String, Object> order : state.orders) {
            if (kind.equals(order.get("kind")) && deviceId.equals(order.get("deviceId"))
                    && call.user().uuid.equals(order.get("user")) && (PAID == (int) order.get("status") || FREE_TRIAL.equals(order.get("status")))) {
                plans.add(order);
                if (Integer.valueOf(IN_USE).equals(order.get("type")) && (long) order.get("endTime") < System.currentTimeMillis()) {
                    order.put("type", EXPIRED);
                }
            }
        }
        for (Map<String, Object> plan : plans) {
            if (!plan.containsKey("type") || Integer.valueOf(TO_BE_USED).equals(plan.get("type"))) {
                if (inUse(plans) == null) {
                    start(plan);
                } else if (!plan.containsKey("type")) {
                    queue(plan);
                }
            }
        }
        return plans;
    }

    private Map<String, Object> inUse(List<Map<String, Object>> plans) {
        for (Map<String, Object> plan : plans) {
            if (Integer.valueOf(IN_USE).equals(plan.get("type"))) {
                return plan;
            }
        }
        return null;
    }

    private Map<String, Object> find(List<Map<String, Object>> plans, String orderId) {
        for (Map<String, Object> plan : plans) {
            if (plan.get("order_number").equals(orderId)) {
                return plan;
            }
        }
        return null;
    }

    private void start(Map<String, Object> plan) {
        long now = System.currentTimeMillis();
        plan.put("type", IN_USE);
        plan.put("takeTime", now);
        plan.put("endTime", now + ((int) plan.get("days") - (int) plan.get("usedDays")) * DAY);
    }

    /**
     * Waiting: the end shown is the one the plan would have if it started now.
     */
    private void queue(Map<String, Object> plan) {
        start(plan);
        plan.put("type", TO_BE_USED);
    }

    /**
     * A held plan as the beans of the cloud, AI and shop screens read it.
     */
    private Map<String, Object> bean(Map<String, Object> plan) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderId", plan.get("order_number"));
        bean.put("orderUuid", plan.get("order_number"));
        bean.put("packageUuid", plan.get("packageUuid"));
        bean.put("nickname", plan.get("name"));
        bean.put("type", plan.get("type"));
        bean.put("takeTime", plan.get("takeTime"));
        bean.put("endTime", plan.get("endTime"));
        bean.put("usedDays", plan.get("usedDays"));
        bean.put("remainingDays", (int) plan.get("days") - (int) plan.get("usedDays"));
        return bean;
    }

    /**
     * A held 4G plan (Flow4GOrderBean): its type counts 1 in use, 2 to be used, 3 ended.
     */
    private Map<String, Object> cardBean(Map<String, Object> plan) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("order_number", plan.get("order_number"));
        bean.put("package_name", plan.get("name"));
        bean.put("take_time", day.format(new Date((long) plan.get("takeTime"))));
        bean.put("end_time", day.format(new Date((long) plan.get("endTime"))));
        bean.put("type", plan.get("type").equals(IN_USE) ? 1 : plan.get("type").equals(TO_BE_USED) ? 2 : 3);
        bean.put("total", plan.get("total"));
        bean.put("flow", 0);
        bean.put("surplus", plan.get("total"));
        return bean;
    }

    /**
     * The plan in use (CloudServiceUserUsingPackageDetailBean), else a waiting one, else none.
     */
    private Map<String, Object> detail(Call call, String kind) {
        List<Map<String, Object>> plans = held(call, kind, device(call, "deviceId"));
        Map<String, Object> shown = inUse(plans);
        for (Map<String, Object> plan : plans) {
            shown = shown == null && Integer.valueOf(TO_BE_USED).equals(plan.get("type")) ? plan : shown;
        }
        Map<String, Object> detail = shown == null ? new LinkedHashMap<>() : bean(shown);
        detail.put("switchType", switchOn(call, kind) ? 1 : 0);
        return detail;
    }

    /**
     * A page (pageNo, pageSize) of the held plans the order tabs ask for: type 0 those in use, 4
     * those to be used, any other all.
     */
    private List<Map<String, Object>> orders(Call call, String kind) {
        int type = call.intParam("type", 0);
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> plan : held(call, kind, device(call, "deviceId"))) {
            if ((type != IN_USE && type != TO_BE_USED) || plan.get("type").equals(type)) {
                orders.add(bean(plan));
            }
        }
        int size = call.intParam("pageSize", orders.size());
        return page(orders, call.intParam("pageNo", 0) * size, size);
    }

    private List<Map<String, Object>> waiting(Call call, String kind) {
        List<Map<String, Object>> waiting = new ArrayList<>();
        for (Map<String, Object> plan : held(call, kind, device(call, "deviceId"))) {
            if (Integer.valueOf(TO_BE_USED).equals(plan.get("type"))) {
                waiting.add(bean(plan));
            }
        }
        return waiting;
    }

    private boolean switchOn(Call call, String kind) {
        Map<String, Object> device = call.user().devices.get(device(call, "deviceId"));
        return number(device.get(kind + "Switch"), 1) == 1;
    }

    /**
     * Turns a service on (status 1) or off for a device that has a plan in use.
     */
    private Object setSwitch(Call call, String kind) {
        String deviceId = device(call, "deviceId");
        if (inUse(held(call, kind, deviceId)) == null) {
            return fail(400, "No plan in use");
        }
        call.user().devices.get(deviceId).put(kind + "Switch", call.intParam("status", 1));
        return ok("success");
    }

    private List<Map<String, Object>> tasks(Call call, String deviceParam) {
        Map<String, Object> device = call.user().devices.get(device(call, deviceParam));
        return (List<Map<String, Object>>) device.computeIfAbsent("tasks", key -> new ArrayList<>());
    }

    private Map<String, Object> task(Call call, String deviceParam, String taskUuid) {
        for (Map<String, Object> task : tasks(call, deviceParam)) {
            if (task.get("task_uuid").equals(taskUuid)) {
                return task;
            }
        }
        return null;
    }

    private List<Map<String, Object>> shopPlans(Call call) {
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Map<String, Object> plan : held(call, "arithmetic", device(call, "deviceId"))) {
            if (Objects.equals(plan.get("capabilityIdentification"), call.param("capabilityIdentification"))) {
                plans.add(plan);
            }
        }
        return plans;
    }

    private Map<String, Object> algorithm(String capability) {
        for (Map<String, Object> one : onSale("store")) {
            if (Objects.equals(one.get("capabilityIdentification"), capability)) {
                return one;
            }
        }
        return null;
    }

    private List<Map<String, Object>> onSale(String kind) {
        return state.onSale.computeIfAbsent(kind, key -> new ArrayList<>());
    }

    private static <T> List<T> page(List<T> all, int start, int limit) {
        int from = Math.min(Math.max(start, 0), all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + Math.max(limit, 0), all.size())));
    }

    private static int number(Object value, int fallback) {
        return value == null ? fallback : ((Number) value).intValue();
    }

    private static String payment(String way, String number, Map<String, Object> bought) {
        Object price = bought.containsKey("presentPrice") ? bought.get("presentPrice") : bought.get("present_price");
        if ("WEIXIN".equals(way)) {
            Map<String, Object> payReq = new LinkedHashMap<>();
            payReq.put("prepayId", number);
            payReq.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            payReq.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            return new Gson().toJson(payReq);
        }
        // Any way other than "WEIXIN" gets this plain string of out_trade_no, total_amount and
        // subject, with no app_id, method, biz_content or sign. An order string for Alipay's app
        // payment carries those fields, signed.
        return "out_trade_no=" + number + "&total_amount=" + price + "&subject=" + bought.get("packageName");
    }
}
