// Part of the backend stand-in: the paths of the comment issues: written comments, uploads, my comments and praise.
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class CommentRoutes {

    void register(Backend backend) {
        // write comment (issue 5): rows of "comments" are id, phone, kind (house, trip, deal),
        // project_id, project_name, content, star, pics, create_time (+ user_status, tags)
        JsonObject seed = backend.seed("writecomment");
        List<Map<String, Object>> rows = backend.gson.fromJson(seed.get("comments"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Map<String, Object> row : rows) {
            row.put("project_id", ((Number) row.get("project_id")).intValue());
            row.put("star", ((Number) row.get("star")).intValue());
            backend.insert("comments", row);
        }
        backend.route("v1/comment/upload", request -> upload(backend, request));
        backend.route("v1/comment/write", request -> writeHouse(backend, seed, request));
        backend.route("v1/comment/trip", request -> writeTrip(backend, seed, request));
        backend.route("v1/comment/project-list", request -> projectList(backend, request));
        backend.route("v1/common/suggest", request -> {
            String content = request.str("content", "").trim();
            if (content.isEmpty()) {
                throw new Backend.ApiError(1, "请输入反馈内容");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("phone", backend.currentUser);
            row.put("project_id", request.str("project_id", ""));
            row.put("content", content);
            backend.insert("suggests", row);
            return new LinkedHashMap<>();
        });
    }

    /** Stores the "file" part; answers its address. */
    private static Object upload(Backend backend, Backend.Request request) {
        backend.requireUser();
        byte[] file = request.parts.get("file");
        if (file == null || file.length == 0) {
            throw new Backend.ApiError(1, "文件为空");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", request.parts.containsKey("type") ? new String(request.parts.get("type")) : "");
        row.put("bytes", file);
        row = backend.insert("files", row);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("file_src", backend.url() + "upload/" + row.get("id") + ".jpg");
        return data;
    }

    private static Object writeHouse(Backend backend, JsonObject seed, Backend.Request request) {
        String phone = backend.requireUser();
        String content = request.str("content", "").trim();
        if (content.length() < 10 || content.length() > 300) {
            throw new Backend.ApiError(1, "评价内容需10-300字");
        }
        int star = star(request);
        int projectId = request.num("project_id", 0);
        String name = null;
        for (JsonElement p : seed.getAsJsonArray("projects")) {
            if (p.getAsJsonObject().get("id").getAsInt() == projectId) {
                name = p.getAsJsonObject().get("name").getAsString();
            }
        }
        if (name == null) {
            throw new Backend.ApiError(404, "楼盘不存在");
        }
        Map<String, Object> row = comment(phone, "house", projectId, name, content, star, request);
        row.put("user_status", request.str("user_status", ""));
        row = backend.insert("comments", row);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", row.get("id"));
        return data;
    }

    /** Rates one of the user's unrated trips; answers the trips still to rate and the comment's address. */
    private static Object writeTrip(Backend backend, JsonObject seed, Backend.Request request) {
        String phone = backend.requireUser();
        int tripId = request.num("trip_id", 0);
        JsonObject trip = null;
        for (JsonElement t : seed.getAsJsonArray("trips")) {
            if (t.getAsJsonObject().get("id").getAsInt() == tripId) {
                trip = t.getAsJsonObject();
            }
        }
        if (trip == null) {
            throw new Backend.ApiError(404, "行程不存在");
        }
        if (rated(backend, phone, tripId)) {
            throw new Backend.ApiError(1, "该行程已评价");
        }
        int star = star(request);
        List<String> houses = new ArrayList<>();
        for (JsonElement h : trip.getAsJsonArray("houses")) {
            houses.add(h.getAsString());
        }
        Map<String, Object> row = comment(phone, "trip", tripId, String.join("、", houses),
                request.str("content", ""), star, request);
        row.put("tags", strings(request.body.getAsJsonArray("tags")));
        backend.insert("comments", row);
        List<Object> left = new ArrayList<>();
        for (JsonElement t : seed.getAsJsonArray("trips")) {
            if (!rated(backend, phone, t.getAsJsonObject().get("id").getAsInt())) {
                Map<String, Object> item = backend.gson.fromJson(t, new TypeToken<Map<String, Object>>() { }.getType());
                item.put("id", t.getAsJsonObject().get("id").getAsInt());
                item.put("is_evaluate", 1);
                left.add(item);
            }
        }
        Map<String, Object> evaluate = new LinkedHashMap<>();
        evaluate.put("url", "kanjia://my_comment?tab=trip");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", left);
        data.put("evaluate", evaluate);
        return data;
    }

    /** The house comments of a project, newest first, the writer's phone masked. */
    private static Object projectList(Backend backend, Backend.Request request) {
        int projectId = request.num("project_id", 0);
        List<Object> list = new ArrayList<>();
        synchronized (backend) {
            for (Map<String, Object> row : backend.table("comments")) {
                if ("house".equals(row.get("kind")) && Integer.valueOf(projectId).equals(row.get("project_id"))) {
                    Map<String, Object> item = new LinkedHashMap<>(row);
                    String phone = String.valueOf(row.get("phone"));
                    item.put("phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
                    list.add(0, item);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private static boolean rated(Backend backend, String phone, int tripId) {
        synchronized (backend) {
            for (Map<String, Object> row : backend.table("comments")) {
                if ("trip".equals(row.get("kind")) && phone.equals(row.get("phone"))
                        && Integer.valueOf(tripId).equals(row.get("project_id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int star(Backend.Request request) {
        int star = request.num("star", 0);
        if (star < 1 || star > 5) {
            throw new Backend.ApiError(1, "请您选择评价星级");
        }
        return star;
    }

    private static Map<String, Object> comment(String phone, String kind, int projectId, String projectName,
                                               String content, int star, Backend.Request request) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("phone", phone);
        row.put("kind", kind);
        row.put("project_id", projectId);
        row.put("project_name", projectName);
        row.put("content", content);
        row.put("star", star);
        row.put("pics", strings(request.body.getAsJsonArray("images")));
        row.put("create_time", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        return row;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                list.add(e.getAsString());
            }
        }
        return list;
    }
}
