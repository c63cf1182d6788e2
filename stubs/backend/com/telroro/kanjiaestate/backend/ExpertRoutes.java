// Part of the backend stand-in: contents, experts, schedules, orders.
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Experts and their contents come from seed/expert.json; orders live in the "expert_orders" table (status unpaid, paid or cancelled; paid ones only from the seed, as payment never succeeds here). */
class ExpertRoutes {

    private static final String ORDERS = "expert_orders";
    private static final String UNPAID_MSG = "您有一笔待支付的订单，请先完成支付";
    private static final String FULL_MSG = "该行家本期预约已满，请选择其他行家";

    private Backend mBackend;
    private JsonObject mSeed;

    void register(Backend backend) {
        mBackend = backend;
        mSeed = backend.seed("expert");
        for (JsonElement order : mSeed.getAsJsonArray("orders")) {
            backend.insert(ORDERS, backend.gson.fromJson(order, Map.class));
        }
        backend.route("/v2/expert/content-detail", request -> {
            JsonObject content = find("contents", "content_id", request.str("content_id", ""));
            JsonObject expert = find("experts", "employee_id", content.get("employee_id").getAsString());
            List<Map<String, Object>> others = new ArrayList<>();
            for (JsonElement e : mSeed.getAsJsonArray("experts")) {
                if (!e.getAsJsonObject().get("employee_id").equals(expert.get("employee_id"))) {
                    others.add(pick(e.getAsJsonObject(), "employee_id", "employee_name", "label"));
                }
            }
            return map("content_info", pick(content, "content_id", "title", "content"),
                    "employee_info", pick(expert, "employee_id", "employee_name", "avatar"),
                    "expert_list_info", others, "pay_status_info", payStatusInfo(expert));
        });
        backend.route("/v2/expert/detail", request -> {
            JsonObject expert = find("experts", "employee_id", request.str("employee_id", ""));
            return map("employee_info", pick(expert, "employee_id", "employee_name", "avatar", "label", "intro",
                    "exploration", "satisfaction", "school"), "pay_status_info", payStatusInfo(expert));
        });
        backend.route("/v2/expert-order/is-finish-order", request -> {
            String user = backend.requireUser();
            List<Map<String, Object>> unpaid = orders(o -> user.equals(o.get("phone")) && "unpaid".equals(o.get("status")));
            int inService = orders(o -> user.equals(o.get("phone")) && "paid".equals(o.get("status"))).size();
            if (!unpaid.isEmpty()) {
                return map("status", 3, "msg", UNPAID_MSG, "employee_id", unpaid.get(0).get("employee_id"),
                        "order_num", unpaid.get(0).get("order_num"));
            }
            return inService >= 2 ? map("status", 2, "msg", "您已有2个进行中的咨询，完成后才能再预约")
                    : inService == 1 ? map("status", 1, "msg", "您有一个进行中的咨询，确定再预约一位行家吗？")
                    : map("status", 0, "msg", "");
        });
        backend.route("/v2/expert-order/check-schedule", request -> {
            JsonObject expert = find("experts", "employee_id", request.str("employee_id", ""));
            return map("districts", backend.gson.fromJson(expert.get("districts"), List.class), "times", freeTimes(expert));
        });
        backend.route("/v2/expert-order/confirm-order", request -> {
            backend.requireUser();
            boolean full = isFull(find("experts", "employee_id", request.str("employee_id", "")));
            return map("status", full ? 1 : 0, "msg", full ? FULL_MSG : "");
        });
        backend.route("/v2/expert-order/create-order", request -> {
            String user = backend.requireUser();
            JsonObject expert = find("experts", "employee_id", request.str("employee_id", ""));
            if (!orders(o -> user.equals(o.get("phone")) && "unpaid".equals(o.get("status"))).isEmpty()) {
                throw new Backend.ApiError(1, UNPAID_MSG);
            }
            if (isFull(expert)) {
                throw new Backend.ApiError(1, FULL_MSG);
            }
            if (!freeTimes(expert).contains(request.str("time", ""))) {
                throw new Backend.ApiError(1, "该时间已被预约，请重新选择");
            }
            if (request.str("down_payment", "").isEmpty() || request.str("question", "").trim().isEmpty()) {
                throw new Backend.ApiError(1, "请填写首付预算和问题");
            }
            Map<String, Object> order = map("order_num", "KJ" + backend.nextId(), "phone", user, "status", "unpaid");
            for (String key : new String[]{"employee_id", "call_name", "down_payment", "districts", "time", "question"}) {
                order.put(key, request.str(key, ""));
            }
            backend.insert(ORDERS, order);
            return map("order_num", order.get("order_num"));
        });
        backend.route("/v2/expert-order/show-order", request -> {
            Map<String, Object> order = userOrder(request);
            JsonObject expert = find("experts", "employee_id", (String) order.get("employee_id"));
            String phone = (String) order.get("phone");
            return map("order", map("employee_name", expert.get("employee_name").getAsString(),
                    "down_payment", order.get("down_payment"), "districts", order.get("districts"),
                    "question", order.get("question"), "time", order.get("time"),
                    "mobile", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone,
                    "money", expert.get("price").getAsString()));
        });
        backend.route("/v2/expert-order/show-cancel", request ->
                map("reasons", backend.gson.fromJson(mSeed.get("cancel_reasons"), List.class)));
        backend.route("/v2/expert-order/cancel", request -> {
            Map<String, Object> order = userOrder(request);
            if (!"unpaid".equals(order.get("status"))) {
                throw new Backend.ApiError(1, "该订单不能取消");
            }
            order.put("status", "cancelled");
            order.put("cancel_reason", request.str("reason", ""));
            return map("msg", "订单已取消");
        });
        backend.route("/v2/expert-order/pay-status", request -> {
            boolean paid = "paid".equals(userOrder(request).get("status"));
            return map("status", paid ? 1 : 0, "msg", paid ? "支付成功，行家将在24小时内与您联系" : "订单尚未支付");
        });
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : mSeed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(1, "contents".equals(list) ? "内容不存在" : "行家不存在");
    }

    private static Map<String, Object> pick(JsonObject from, String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) {
            map.put(key, from.get(key).getAsString());
        }
        return map;
    }

    private List<Map<String, Object>> orders(Predicate<Map<String, Object>> filter) {
        synchronized (mBackend) {
            return mBackend.table(ORDERS).stream().filter(filter).collect(Collectors.toList());
        }
    }

    private List<Map<String, Object>> activeOrders(JsonObject expert) {
        String id = expert.get("employee_id").getAsString();
        return orders(o -> id.equals(o.get("employee_id")) && !"cancelled".equals(o.get("status")));
    }

    private boolean isFull(JsonObject expert) {
        return activeOrders(expert).size() >= expert.get("quota").getAsInt();
    }

    private List<String> freeTimes(JsonObject expert) {
        List<Object> taken = activeOrders(expert).stream().map(o -> o.get("time")).collect(Collectors.toList());
        List<String> free = new ArrayList<>();
        for (JsonElement time : expert.getAsJsonArray("times")) {
            if (!taken.contains(time.getAsString())) {
                free.add(time.getAsString());
            }
        }
        return free;
    }

    private Map<String, Object> userOrder(Backend.Request request) {
        String user = mBackend.requireUser();
        String num = request.str("order_num", "");
        return orders(o -> num.equals(o.get("order_num")) && user.equals(o.get("phone"))).stream().findFirst()
                .orElseThrow(() -> new Backend.ApiError(1, "订单不存在"));
    }

    private Map<String, Object> payStatusInfo(JsonObject expert) {
        String user = mBackend.currentUser;
        String id = expert.get("employee_id").getAsString();
        if (user != null && !orders(o -> user.equals(o.get("phone")) && id.equals(o.get("employee_id"))
                && "unpaid".equals(o.get("status"))).isEmpty()) {
            return map("type", 3, "pay_text", "去支付");
        }
        return isFull(expert) ? map("type", 2, "pay_text", "已约满")
                : map("type", 1, "pay_text", "¥" + expert.get("price").getAsString() + " 立即咨询");
    }
}
