// Part of the backend stand-in: service orders, the special-car bookings, no-disturb.
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class ServiceRoutes {

    void register(Backend backend) {
        JsonObject seed = backend.seed("service");
        for (JsonElement order : seed.getAsJsonArray("service_orders")) {
            backend.insert("service_orders", backend.gson.fromJson(order, Map.class));
        }
        int booked = seed.get("special_car_booked").getAsInt();
        String hint = seed.get("disturb_hint").getAsString();

        backend.route("/v1/service/detail", request -> {
            String orderId = request.str("order_id", "");
            synchronized (backend) {
                for (Map<String, Object> order : backend.table("service_orders")) {
                    if (orderId.equals(order.get("order_id"))) {
                        Map<String, Object> reply = new LinkedHashMap<>(order);
                        reply.put("trips", CommentRoutes.trips(backend, order));
                        return reply;
                    }
                }
            }
            throw new Backend.ApiError(4004, "服务订单不存在");
        });
        backend.route("/v1/order/special-car-num", request -> {
            long made;
            synchronized (backend) {
                made = backend.table("leave_phone").stream().filter(r -> "900088".equals(r.get("op_type"))).count();
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("total_people", String.valueOf(booked + made));
            return reply;
        });
        backend.route("v4/user/cancel-disturb-msg", request -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("content", hint);
            return reply;
        });
        backend.route("v1/user/do-disturb", request -> {
            String phone = backend.requireUser();
            int value = request.num("no_disturb", 0);
            synchronized (backend) {
                for (Map<String, Object> user : backend.table("users")) {
                    if (phone.equals(user.get("phone"))) {
                        user.put("no_disturb", value);
                    }
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("no_disturb", value);
            return reply;
        });
    }
}
