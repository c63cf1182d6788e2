// Part of the backend stand-in: the paths of the comment issues: written comments, uploads, my comments and praise.
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CommentRoutes {

    void register(Backend backend) {
        registerMyComments(backend);
    }

    // ---- my comments and my praise (issue 4) ----
    // "comments" rows: id, phone (writer), kind (house, trip, deal), project_id, project_name,
    // content, star, pics, create_time. "praise" rows: id, phone (who liked), comment_id, create_time.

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

    /** Seed rows, with whole numbers as int like the rows the app's calls add. */
    private void seedRows(Backend backend, String table, Iterable<JsonElement> rows) {
        for (JsonElement row : rows) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : row.getAsJsonObject().entrySet()) {
                Object value = backend.gson.fromJson(e.getValue(), Object.class);
                map.put(e.getKey(), value instanceof Double && (Double) value % 1 == 0
                        ? (Object) ((Double) value).intValue() : value);
            }
            backend.insert(table, map);
        }
    }

    private static Map<String, Object> tab(String name, int num) {
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("name", name);
        tab.put("num", num);
        return tab;
    }

    /** The comments of one kind the user wrote, newest first. */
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

    /**
     * Praise the user got (on the user's comments) or gave, newest first, each with its comment
     * and the other user.
     */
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

    /** One page (from 1) of rows; has_more is 1 while rows follow it. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Backend.Request request) {
        int page = Math.max(1, request.num("page", 1));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), page * PAGE_SIZE);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("list", new ArrayList<>(rows.subList(from, to)));
        reply.put("has_more", to < rows.size() ? 1 : 0);
        return reply;
    }
}
