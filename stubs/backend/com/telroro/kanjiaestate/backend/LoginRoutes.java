// Part of the backend stand-in: SMS codes, login, registration, the discount (leave-phone) submission.
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonElement;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LoginRoutes {

    private final SecureRandom mRandom = new SecureRandom();

    void register(Backend backend) {
        for (JsonElement user : backend.seed("login").getAsJsonArray("users")) {
            Map<String, Object> row = backend.gson.fromJson(user, Map.class);
            row.put("no_disturb", ((Number) row.get("no_disturb")).intValue());
            backend.insert("users", row);
        }
        backend.route("/v4/user/captcha", request -> {
            String phone = phone(request, 1001, "手机号码不合法");
            String code = String.format("%04d", mRandom.nextInt(10000));
            synchronized (backend) {
                backend.table("sms_codes").removeIf(r -> phone.equals(r.get("phone")));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("phone", phone);
                row.put("code", code);
                backend.insert("sms_codes", row);
            }
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return null;
        });
        backend.route("/v1/user/login", request -> {
            if (request.num("login_type", 0) != 2) {
                throw new Backend.ApiError(1003, "不支持的登录方式");
            }
            String phone = phone(request, 1001, "手机号码不合法");
            useCode(backend, phone, request.str("code", ""));
            Map<String, Object> user = find(backend, phone);
            if (user == null) {
                user = newUser(backend, phone, "");
            }
            backend.currentUser = phone;
            return view(user);
        });
        backend.route("/v1/user/is-reg", request -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("is_reg", find(backend, request.str("phone", "")) == null ? 0 : 1);
            return reply;
        });
        backend.route("/v1/user/register", request -> {
            String phone = phone(request, 1001, "手机号码不合法");
            if (find(backend, phone) != null) {
                throw new Backend.ApiError(1004, "用户已注册");
            }
            String password = request.str("password", "");
            if (password.length() < 6) {
                throw new Backend.ApiError(1005, "密码至少6位");
            }
            useCode(backend, phone, request.str("code", ""));
            return view(newUser(backend, phone, password));
        });
        backend.route("/v1/order/leave-phone", request -> {
            String phone = phone(request, 7001, "留资失败");
            String opType = request.str("op_type", "");
            String projectId = request.str("project_id", "");
            synchronized (backend) {
                for (Map<String, Object> row : backend.table("leave_phone")) {
                    if (phone.equals(row.get("phone")) && opType.equals(row.get("op_type"))
                            && projectId.equals(row.get("project_id"))) {
                        throw new Backend.ApiError(7002, "您已留过手机号，置业顾问会尽快联系您");
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("order_id", String.valueOf(backend.nextId()));
                row.put("phone", phone);
                row.put("op_type", opType);
                row.put("project_id", projectId);
                row.put("is_agree", request.num("is_agree", 2));
                row.put("page_name", request.str("page_name", ""));
                row.put("params", request.body.get("params"));
                backend.insert("leave_phone", row);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("order_id", row.get("order_id"));
                return reply;
            }
        });
    }

    private static String phone(Backend.Request request, int code, String msg) {
        String phone = request.str("phone", "");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new Backend.ApiError(code, msg);
        }
        return phone;
    }

    private static void useCode(Backend backend, String phone, String code) {
        synchronized (backend) {
            List<Map<String, Object>> codes = backend.table("sms_codes");
            if (!codes.removeIf(r -> phone.equals(r.get("phone")) && code.equals(r.get("code")))) {
                throw new Backend.ApiError(1002, "验证码错误");
            }
        }
    }

    private static Map<String, Object> find(Backend backend, String phone) {
        synchronized (backend) {
            for (Map<String, Object> user : backend.table("users")) {
                if (phone.equals(user.get("phone"))) {
                    return user;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> newUser(Backend backend, String phone, String password) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", String.valueOf(backend.nextId()));
        row.put("phone", phone);
        row.put("password", password);
        row.put("no_disturb", 0);
        return backend.insert("users", row);
    }

    private static Map<String, Object> view(Map<String, Object> user) {
        Map<String, Object> reply = new LinkedHashMap<>(user);
        reply.remove("password");
        reply.remove("id");
        return reply;
    }
}
