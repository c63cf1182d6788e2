// Part of the backend stand-in: the paths of the expert issue: contents, experts, schedules, orders.
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Experts and their contents come from seed/expert.json; orders live in the "expert_orders" table
 * (status unpaid, paid or cancelled; paid ones only from the seed, as payment never succeeds here).
 */
class ExpertRoutes {

    private static final String ORDERS = "expert_orders";

    private Backend mBackend;
    private JsonObject mSeed;

    void register(Backend backend) {
        mBackend = backend;
        mSeed = backend.seed("expert");
        for (JsonElement order : mSeed.getAsJsonArray("orders")) {
            backend.insert(ORDERS, backend.gson.fromJson(order, Map.class));
        }
        backend.route("/v2/expert/content-detail", request -> {
            JsonObject content = find("contents", "content_id", request.str("content_id", ""), "内容不存在");
            JsonObject expert = find("experts", "employee_id", content.get("employee_id").getAsString(), "行家不存在");
            Map<String, Object> employee = pick(expert, "employee_id", "employee_name", "avatar");
            List<Map<String, Object>> others = new ArrayList<>();
            for (JsonElement e : mSeed.getAsJsonArray("experts")) {
                if (!e.getAsJsonObject().get("employee_id").equals(expert.get("employee_id"))) {
                    others.add(pick(e.getAsJsonObject(), "employee_id", "employee_name", "label"));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("content_info", pick(content, "content_id", "title", "content"));
            data.put("employee_info", employee);
            data.put("expert_list_info", others);
            data.put("pay_status_info", payStatusInfo(expert));
            return data;
        });
        backend.route("/v2/expert/detail", request -> {
            JsonObject expert = find("experts", "employee_id", request.str("employee_id", ""), "行家不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("employee_info", pick(expert, "employee_id", "employee_name", "avatar", "label", "intro",
                    "exploration", "satisfaction", "school"));
            data.put("pay_status_info", payStatusInfo(expert));
            return data;
        });
        backend.route("/v2/expert-order/is-finish-order", request -> {
            String user = backend.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            Map<String, Object> unpaid = orders(o -> user.equals(o.get("phone")) && "unpaid".equals(o.get("status")))
                    .stream().findFirst().orElse(null);
            long inService = orders(o -> user.equals(o.get("phone")) && "paid".equals(o.get("status"))).size();
            if (unpaid != null) {
                data.put("status", 3);
                data.put("msg", "您有一笔待支付的订单，请先完成支付");
                data.put("employee_id", unpaid.get("employee_id"));
                data.put("order_num", unpaid.get("order_num"));
            } else if (inService >= 2) {
                data.put("status", 2);
                data.put("msg", "您已有2个进行中的咨询，完成后才能再预约");
            } else {
                data.put("status", inService == 1 ? 1 : 0);
                data.put("msg", inService == 1 ? "您有一个进行中的咨询，确定再预约一位行家吗？" : "");
            }
            return data;
        });
        backend.route("/v2/expert-order/check-schedule", request -> {
            JsonObject expert = find("experts", "employee_id", request.str("employee_id", ""), "行家不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("districts", backend.gson.fromJson(expert.get("districts"), List.class));
            data.put("times", freeTimes(expert));
            return data;
        });
        backend.route("/v2/expert-order/confirm-order", request -> {
            backend.requireUser();
            JsonObject expert = find("experts", "employee_id", request.str("employee_id", ""), "行家不存在");
            boolean full = isFull(expert);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", full ? 1 : 0);
            data.put("msg", full ? "该行家本期预约已满，请选择其他行家" : "");
            return data;
        });
        backend.route("/v2/expert-order/create-order", request -> {
            String user = backend.requireUser();
            JsonObject expert = find("experts", "employee_id", request.str("employee_id", ""), "行家不存在");
            if (!orders(o -> user.equals(o.get("phone")) && "unpaid".equals(o.get("status"))).isEmpty()) {
                throw new Backend.ApiError(1, "您有一笔待支付的订单，请先完成支付");
            }
            if (isFull(expert)) {
                throw new Backend.ApiError(1, "该行家本期预约已满，请选择其他行家");
            }
            if (!freeTimes(expert).contains(request.str("time", ""))) {
                throw new Backend.ApiError(1, "该时间已被预约，请重新选择");
            }
            if (request.str("down_payment", "").isEmpty() || request.str("question", "").trim().isEmpty()) {
                throw new Backend.ApiError(1, "请填写首付预算和问题");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_num", "KJ" + backend.nextId());
            order.put("phone", user);
            order.put("status", "unpaid");
            for (String key : new String[]{"employee_id", "call_name", "down_payment", "districts", "time", "question"}) {
                order.put(key, request.str(key, ""));
            }
            backend.insert(ORDERS, order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_num", order.get("order_num"));
            return data;
        });
        backend.route("/v2/expert-order/show-order", request -> {
            Map<String, Object> order = userOrder(request);
            JsonObject expert = find("experts", "employee_id", (String) order.get("employee_id"), "行家不存在");
            String phone = (String) order.get("phone");
            Map<String, Object> shown = new LinkedHashMap<>();
            shown.put("employee_name", expert.get("employee_name").getAsString());
            shown.put("down_payment", order.get("down_payment") + "万");
            shown.put("districts", order.get("districts"));
            shown.put("question", order.get("question"));
            shown.put("time", order.get("time"));
            shown.put("mobile", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            shown.put("money", expert.get("price").getAsString());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order", shown);
            return data;
        });
        backend.route("/v2/expert-order/show-cancel", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("reasons", backend.gson.fromJson(mSeed.get("cancel_reasons"), List.class));
            return data;
        });
        backend.route("/v2/expert-order/cancel", request -> {
            Map<String, Object> order = userOrder(request);
            if (!"unpaid".equals(order.get("status"))) {
                throw new Backend.ApiError(1, "该订单不能取消");
            }
            order.put("status", "cancelled");
            order.put("cancel_reason", request.str("reason", ""));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("msg", "订单已取消");
            return data;
        });
        // billing is not open here: an order is never paid through the app
        backend.route("/v2/expert-order/pay-status", request -> {
            boolean paid = "paid".equals(userOrder(request).get("status"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", paid ? 1 : 0);
            data.put("msg", paid ? "支付成功，行家将在24小时内与您联系" : "订单尚未支付");
            return data;
        });
    }

    private JsonObject find(String list, String key, String value, String missing) {
        for (JsonElement e : mSeed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(1, missing);
    }

    private static Map<String, Object> pick(JsonObject from, String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) {
            map.put(key, from.get(key).getAsString());
        }
        return map;
    }

    private List<Map<String, Object>> orders(java.util.function.Predicate<Map<String, Object>> filter) {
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

    /**
     * The current user's order named by order_num.
     */
    private Map<String, Object> userOrder(Backend.Request request) {
        String user = mBackend.requireUser();
        String num = request.str("order_num", "");
        return orders(o -> num.equals(o.get("order_num")) && user.equals(o.get("phone"))).stream().findFirst()
                .orElseThrow(() -> new Backend.ApiError(1, "订单不存在"));
    }

    /**
     * The consult button: 3 for the user's unpaid order with this expert, 2 when the expert is
     * fully booked, else 1 with the price.
     */
    private Map<String, Object> payStatusInfo(JsonObject expert) {
        String user = mBackend.currentUser;
        String id = expert.get("employee_id").getAsString();
        Map<String, Object> info = new LinkedHashMap<>();
        if (user != null && !orders(o -> user.equals(o.get("phone")) && id.equals(o.get("employee_id"))
                && "unpaid".equals(o.get("status"))).isEmpty()) {
            info.put("type", 3);
            info.put("pay_text", "去支付");
        } else if (isFull(expert)) {
            info.put("type", 2);
            info.put("pay_text", "已约满");
        } else {
            info.put("type", 1);
            info.put("pay_text", "¥" + expert.get("price").getAsString() + " 立即咨询");
        }
        return info;
    }
}
