// Part of the backend stand-in: user center, favourites, feedback.
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class CenterRoutes {

    private static final Type ROW = new com.google.gson.reflect.TypeToken<Map<String, Object>>() { }.getType();

    void register(Backend backend) {
        JsonObject seed = backend.seed("center");
        for (String table : new String[]{"favorites", "browse_history"}) {
            for (JsonElement row : seed.getAsJsonArray(table)) {
                backend.insert(table, backend.gson.fromJson(row, ROW));
            }
        }

        backend.route("/v4/common/user-center", request -> {
            String user = backend.currentUser;
            Map<String, Object> data = new LinkedHashMap<>();
            List<Map<String, Object>> equities = rowsOf(backend, "leave_phone", user);
            List<Map<String, Object>> services = rowsOf(backend, "service_orders", user);
            if (user != null) {
                data.put("nickname", user.length() == 11 ? user.substring(0, 3) + "****" + user.substring(7) : user);
                data.put("avatar", lastValue(rowsOf(backend, "avatars", user), "avatar"));
            }
            data.put("is_v", equities.isEmpty() ? 0 : 1);
            data.put("browse", count(rowsOf(backend, "browse_history", user).size(), seed.get("browse_url").getAsString(), null));
            data.put("equity", count(equities.size(), seed.get("equity_url").getAsString(), null));
            data.put("service", count(services.size(), null, lastValue(services, "order_id")));
            data.put("gongge", seed.get("gongge"));
            data.put("banner", seed.get("banner"));
            data.put("about_url", seed.get("about_url").getAsString());
            return data;
        });

        backend.route("/v4/favorite/index", request -> {
            List<Map<String, Object>> list = rowsOf(backend, "favorites", backend.requireUser());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        Backend.Route favorite = backend.routeOf("/v1/favorite/operation");
        backend.route("/v1/favorite/operation", request -> {
            if (!request.body.has("ids")) {
                return favorite.handle(request);
            }
            String user = backend.requireUser();
            Set<Integer> ids = new HashSet<>();
            for (JsonElement id : request.body.getAsJsonArray("ids")) {
                ids.add(id.getAsInt());
            }
            if (ids.isEmpty()) {
                throw new Backend.ApiError(1, "请选择要删除的收藏");
            }
            int deleted = 0;
            synchronized (backend) {
                List<Map<String, Object>> table = backend.table("favorites");
                for (Map<String, Object> row : new ArrayList<>(table)) {
                    if (user.equals(row.get("phone")) && ids.contains(((Number) row.get("id")).intValue())) {
                        table.remove(row);
                        deleted++;
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("deleted", deleted);
            return data;
        });

        backend.route("/v1/common/feed-back", request -> {
            String content = request.str("content", "").trim();
            if (content.isEmpty()) {
                throw new Backend.ApiError(1, "请输入反馈内容");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("phone", backend.requireUser());
            row.put("content", content);
            backend.insert("feedbacks", row);
            return null;
        });

        backend.route("v1/common/upload", request -> {
            String user = backend.requireUser();
            byte[] file = request.parts.get("file");
            if (file == null || file.length == 0) {
                throw new Backend.ApiError(1, "请选择图片");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("phone", user);
            row.put("avatar", backend.upload(file));
            return backend.insert("avatars", row);
        });
    }

    private static List<Map<String, Object>> rowsOf(Backend backend, String table, String user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (user != null) {
            synchronized (backend) {
                for (Map<String, Object> row : backend.table(table)) {
                    if (user.equals(row.get("phone"))) {
                        rows.add(row);
                    }
                }
            }
        }
        return rows;
    }

    private static Object lastValue(List<Map<String, Object>> rows, String key) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1).get(key);
    }

    private static Map<String, Object> count(int num, String url, Object orderId) {
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("num", num);
        count.put("url", url);
        count.put("order_id", orderId);
        return count;
    }
}
