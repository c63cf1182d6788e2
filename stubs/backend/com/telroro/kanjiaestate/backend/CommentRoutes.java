// Part of the backend stand-in: written comments, uploads, my comments and praise.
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
import java.util.stream.Collectors;

class CommentRoutes {

    void register(Backend backend) {
        JsonObject seed = backend.seed("writecomment");
        JsonObject houses = backend.seed("house");
        List<Map<String, Object>> rows = backend.gson.fromJson(seed.get("comments"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Map<String, Object> row : rows) {
            row.put("project_id", ((Number) row.get("project_id")).intValue());
            row.put("star", ((Number) row.get("star")).intValue());
            backend.insert("comments", row);
        }
        backend.route("v1/comment/upload", request -> {
            backend.requireUser();
            byte[] file = request.parts.get("file");
            if (file == null || file.length == 0) {
                throw new Backend.ApiError(1, "文件为空");
            }
            return map("file_src", backend.upload(file));
        });
        backend.route("v1/comment/write", request -> {
            String content = request.str("content", "").trim();
            if (content.length() < 10 || content.length() > 300) {
                throw new Backend.ApiError(1, "评价内容需10-300字");
            }
            JsonObject project = find(houses, "houses", request.num("project_id", 0));
            if (project == null) {
                throw new Backend.ApiError(404, "楼盘不存在");
            }
            Map<String, Object> row = comment(backend, request, "house", project.get("id").getAsInt(),
                    project.get("name").getAsString(), content);
            row.put("user_status", request.str("user_status", ""));
            return map("id", backend.insert("comments", row).get("id"));
        });
        backend.route("v1/comment/trip", request -> {
            Integer tripId = request.num("trip_id", 0);
            String phone = backend.requireUser();
            List<Map<String, Object>> trips = new ArrayList<>();
            synchronized (backend) {
                for (Map<String, Object> order : backend.table("service_orders")) {
                    if (phone.equals(order.get("phone"))) {
                        trips.addAll(trips(backend, order));
                    }
                }
            }
            Map<String, Object> trip = trips.stream().filter(t -> tripId.equals(t.get("id"))).findFirst().orElse(null);
            if (trip == null) {
                throw new Backend.ApiError(404, "行程不存在");
            }
            if (trip.get("is_evaluate").equals(2)) {
                throw new Backend.ApiError(1, "该行程已评价");
            }
            Map<String, Object> row = comment(backend, request, "trip", tripId,
                    String.join("、", (List<String>) trip.get("houses")), request.str("content", ""));
            row.put("tags", strings(request.body.getAsJsonArray("tags")));
            backend.insert("comments", row);
            trips.removeIf(t -> t == trip || t.get("is_evaluate").equals(2));
            Map<String, Object> data = map("list", trips);
            data.put("evaluate", map("url", "kanjia://my_comment?tab=trip"));
            return data;
        });
        backend.route("v1/comment/project-list", request -> {
            Integer projectId = request.num("project_id", 0);
            List<Object> list = new ArrayList<>();
            synchronized (backend) {
                for (Map<String, Object> row : backend.table("comments")) {
                    if ("house".equals(row.get("kind")) && projectId.equals(row.get("project_id"))) {
                        Map<String, Object> item = new LinkedHashMap<>(row);
                        item.put("phone", String.valueOf(row.get("phone")).replaceAll("^(\\d{3})\\d{4}", "$1****"));
                        list.add(0, item);
                    }
                }
            }
            return map("list", list);
        });
        backend.route("v1/common/suggest", request -> {
            String content = request.str("content", "").trim();
            if (content.isEmpty()) {
                throw new Backend.ApiError(1, "请输入反馈内容");
            }
            Map<String, Object> row = map("content", content);
            row.put("phone", backend.currentUser);
            row.put("project_id", request.str("project_id", ""));
            return backend.insert("suggests", row);
        });
        registerMyComments(backend);
    }

    private static final int PAGE_SIZE = 10;

    private void registerMyComments(Backend backend) {
        JsonObject seed = backend.seed("comment");
        seedRows(backend, "comments", seed.getAsJsonArray("comments"));
        seedRows(backend, "praise", seed.getAsJsonArray("praise"));

        backend.route("/v1/comment/my-comment-tab", request -> {
            String phone = backend.requireUser();
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("project", tab("楼盘点评", myComments(backend, phone, "house").size()));
            reply.put("global", tab("行程点评", myComments(backend, phone, "trip").size()));
            reply.put("deal", tab("成交点评", myComments(backend, phone, "deal").size()));
            return reply;
        });
        backend.route("/v1/comment/my-project-comment",
                request -> page(myComments(backend, backend.requireUser(), "house"), request));
        backend.route("/v1/comment/my-global-comment",
                request -> page(myComments(backend, backend.requireUser(), "trip"), request));
        backend.route("/v1/comment/my-deal-comment",
                request -> page(myComments(backend, backend.requireUser(), "deal"), request));

        backend.route("/v1/praise/my-praise-tab", request -> {
            String phone = backend.requireUser();
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("likes", tab("赞过的内容", praise(backend, phone, false).size()));
            reply.put("liked", tab("获得的赞", praise(backend, phone, true).size()));
            return reply;
        });
        backend.route("/v1/praise/my-likes", request -> page(praise(backend, backend.requireUser(), false), request));
        backend.route("/v1/praise/my-liked", request -> page(praise(backend, backend.requireUser(), true), request));
    }

    private void seedRows(Backend backend, String table, Iterable<JsonElement> rows) {
        for (JsonElement row : rows) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : row.getAsJsonObject().entrySet()) {
                Object value = backend.gson.fromJson(e.getValue(), Object.class);
                map.put(e.getKey(), value instanceof Double && (Double) value % 1 == 0
                        ? (Object) ((Double) value).intValue() : value);
            }
            map.computeIfPresent("pics", (k, v) -> ((List<?>) v).stream().map(p -> backend.url() + p).collect(Collectors.toList()));
            backend.insert(table, map);
        }
    }

    private static Map<String, Object> tab(String name, int num) {
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("name", name);
        tab.put("num", num);
        return tab;
    }

    private List<Map<String, Object>> myComments(Backend backend, String phone, String kind) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (backend) {
            for (Map<String, Object> row : backend.table("comments")) {
                if (phone.equals(row.get("phone")) && kind.equals(row.get("kind"))) {
                    rows.add(0, row);
                }
            }
        }
        return rows;
    }

    private List<Map<String, Object>> praise(Backend backend, String phone, boolean got) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (backend) {
            for (Map<String, Object> praise : backend.table("praise")) {
                for (Map<String, Object> comment : backend.table("comments")) {
                    if (!sameId(comment.get("id"), praise.get("comment_id"))) {
                        continue;
                    }
                    Object liker = praise.get("phone");
                    Object writer = comment.get("phone");
                    if (phone.equals(got ? writer : liker)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", praise.get("id"));
                        row.put("comment_id", comment.get("id"));
                        row.put("user_name", mask(String.valueOf(got ? liker : writer)));
                        row.put("project_name", comment.get("project_name"));
                        row.put("content", comment.get("content"));
                        row.put("create_time", praise.get("create_time"));
                        rows.add(0, row);
                    }
                }
            }
        }
        return rows;
    }

    private static boolean sameId(Object a, Object b) {
        return a instanceof Number && b instanceof Number && ((Number) a).intValue() == ((Number) b).intValue();
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, Backend.Request request) {
        int page = Math.max(1, request.num("page", 1));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), page * PAGE_SIZE);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("list", new ArrayList<>(rows.subList(from, to)));
        reply.put("has_more", to < rows.size() ? 1 : 0);
        return reply;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static JsonObject find(JsonObject seed, String list, int id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The order's trips, each with is_evaluate from the current user's comments (1 to rate, 2 rated). */
    static List<Map<String, Object>> trips(Backend backend, Map<String, Object> order) {
        List<Map<String, Object>> trips = new ArrayList<>();
        for (Object o : (List<?>) order.getOrDefault("trips", trips)) {
            Map<String, Object> trip = new LinkedHashMap<>((Map<String, Object>) o);
            trip.put("id", ((Number) trip.get("id")).intValue());
            trip.put("is_evaluate", rated(backend, backend.currentUser, (Integer) trip.get("id")) ? 2 : 1);
            trips.add(trip);
        }
        return trips;
    }

    private static boolean rated(Backend backend, Object phone, Integer tripId) {
        synchronized (backend) {
            for (Map<String, Object> row : backend.table("comments")) {
                if ("trip".equals(row.get("kind")) && row.get("phone").equals(phone) && tripId.equals(row.get("project_id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Map<String, Object> comment(Backend backend, Backend.Request request, String kind,
                                               int projectId, String projectName, String content) {
        int star = request.num("star", 0);
        if (star < 1 || star > 5) {
            throw new Backend.ApiError(1, "请您选择评价星级");
        }
        Map<String, Object> row = map("phone", backend.requireUser());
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
