// Part of the backend stand-in: the paths of the house issue: houses, filters, cities, suggestions, evaluations, house types, market data.
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HouseRoutes {

    private Backend mBackend;
    private JsonObject mSeed;

    void register(Backend backend) {
        mBackend = backend;
        mSeed = backend.seed("house");
        backend.route("/v4/project/assigned", this::conditions);
        backend.route("/v1/project/search", this::search);
        backend.route("/v4/project/suggest", this::suggest);
        backend.route("/v3/project/evaluation", this::evaluation);
        backend.route("/v3/project/get-recommend", this::recommend);
        backend.route("/v3/favor/click-favor", r -> map("project_id", r.num("project_id", 0),
                "is_like", mark("favors", r, "project_id") ? 1 : 0));
        backend.route("v1/project/click-like", r -> {
            boolean like = mark("measure_likes", r, "project_id");
            return map("is_like", like ? 1 : 0, "like_num", likeNum(r.num("project_id", 0)));
        });
        backend.route("/v1/project/ht-info", this::houseType);
        backend.route("/v1/favorite/operation", this::favorite);
        backend.route("v1/stat/city", r -> market("city", r.num("city_id", 2)));
        backend.route("v1/stat/area", r -> market("area", r.num("area_id", 0)));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static boolean has(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> items(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : mSeed.getAsJsonArray(name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String name, int id) {
        for (JsonObject o : items(name)) {
            if (num(o, "id") == id) {
                return o;
            }
        }
        throw new Backend.ApiError(404, "没有找到");
    }

    private List<JsonObject> houses(int cityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : items("houses")) {
            if (num(h, "city") == cityId) {
                list.add(h);
            }
        }
        return list;
    }

    private List<JsonObject> areas(int cityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : items("areas")) {
            if (num(a, "city") == cityId) {
                list.add(a);
            }
        }
        return list;
    }

    private String areaName(JsonObject house) {
        return str(find("areas", num(house, "area")), "name");
    }

    /** The filters, the areas being those of the request's city. */
    private Object conditions(Backend.Request r) {
        List<Object> conditions = new ArrayList<>();
        List<Object> areas = new ArrayList<>();
        for (JsonObject a : areas(r.num("city_id", 2))) {
            areas.add(map("name", str(a, "name"), "value", str(a, "id")));
        }
        conditions.add(map("key", "area", "name", "区域", "options", areas));
        for (JsonElement c : mSeed.getAsJsonArray("conditions")) {
            conditions.add(c);
        }
        return map("conditions", conditions, "brands", mSeed.get("brands"));
    }

    /** The city's houses that match the keyword and every filter, sorted and paged. */
    private Object search(Backend.Request r) {
        JsonObject filter = r.body.has("filter") ? r.body.getAsJsonObject("filter") : new JsonObject();
        String keyword = r.str("keyword", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : houses(r.num("city_id", 2))) {
            if (!str(h, "name").contains(keyword) && !areaName(h).contains(keyword)) {
                continue;
            }
            if (filter.has("area") && !str(h, "area").equals(str(filter, "area"))
                    || filter.has("room") && !has(h.getAsJsonArray("rooms"), str(filter, "room"))
                    || filter.has("tag") && !has(h.getAsJsonArray("tags"), str(filter, "tag"))
                    || filter.has("brand") && !str(h, "brand").equals(str(filter, "brand"))) {
                continue;
            }
            if (filter.has("price")) {
                String[] range = str(filter, "price").split("-");
                int total = num(h, "total");
                if (total < Integer.parseInt(range[0]) || total >= Integer.parseInt(range[1])) {
                    continue;
                }
            }
            found.add(h);
        }
        Comparator<JsonObject> byTotal = Comparator.comparingInt(h -> num(h, "total"));
        if ("price_asc".equals(str(filter, "sort"))) {
            found.sort(byTotal);
        } else if ("price_desc".equals(str(filter, "sort"))) {
            found.sort(byTotal.reversed());
        }
        int page = Math.max(1, r.num("page", 1));
        int size = r.num("page_size", 10);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject h = found.get(i);
            list.add(map("project_id", num(h, "id"), "project_name", str(h, "name"), "area_name", areaName(h),
                    "price", num(h, "price"), "total_price", num(h, "total"), "rooms", h.get("rooms"), "tags", h.get("tags")));
        }
        return map("list", list, "total", found.size(), "has_more", page * size < found.size() ? 1 : 0);
    }

    private Object suggest(Backend.Request r) {
        String keyword = r.str("keyword", "");
        List<Object> list = new ArrayList<>();
        for (JsonObject h : houses(r.num("city_id", 2))) {
            if (!keyword.isEmpty() && (str(h, "name").contains(keyword) || areaName(h).contains(keyword))) {
                list.add(map("project_id", num(h, "id"), "project_name", str(h, "name"), "area_name", areaName(h)));
            }
        }
        return map("list", list, "hot", mSeed.get("hot"));
    }

    /** Sets (status 1) or clears the current user's mark on the request's key; returns the new state. */
    private boolean mark(String table, Backend.Request r, String key) {
        String phone = mBackend.requireUser();
        int id = r.num(key, 0);
        boolean on = r.num("status", 1) == 1;
        synchronized (mBackend) {
            mBackend.table(table).removeIf(row -> phone.equals(row.get("phone")) && Integer.valueOf(id).equals(row.get(key)));
        }
        if (on) {
            mBackend.insert(table, map("phone", phone, key, id));
        }
        return on;
    }

    private boolean marked(String table, String key, int id) {
        String phone = mBackend.currentUser;
        synchronized (mBackend) {
            return mBackend.table(table).stream().anyMatch(row -> phone != null && phone.equals(row.get("phone"))
                    && Integer.valueOf(id).equals(row.get(key)));
        }
    }

    private int likeNum(int projectId) {
        synchronized (mBackend) {
            return (int) mBackend.table("measure_likes").stream().filter(row -> Integer.valueOf(projectId).equals(row.get("project_id"))).count();
        }
    }

    private Object evaluation(Backend.Request r) {
        JsonObject h = find("houses", r.num("project_id", 0));
        if (!h.has("evaluation")) {
            throw new Backend.ApiError(404, "暂无测评");
        }
        int id = num(h, "id");
        return map("project_id", id, "project_name", str(h, "name"), "content", str(h, "evaluation"), "phone", str(h, "phone"),
                "like_num", likeNum(id), "is_like", marked("measure_likes", "project_id", id) ? 1 : 0);
    }

    /** Up to five other houses of the same city. */
    private Object recommend(Backend.Request r) {
        JsonObject self = find("houses", r.num("project_id", 0));
        List<Object> list = new ArrayList<>();
        for (JsonObject h : houses(num(self, "city"))) {
            if (num(h, "id") != num(self, "id") && list.size() < 5) {
                list.add(map("project_id", num(h, "id"), "project_name", str(h, "name"), "area_name", areaName(h),
                        "price", num(h, "price"), "is_like", marked("favors", "project_id", num(h, "id")) ? 1 : 0));
            }
        }
        return map("list", list);
    }

    private Map<String, Object> typeRow(JsonObject t) {
        JsonObject h = find("houses", num(t, "project"));
        return map("house_type_id", num(t, "id"), "project_id", num(h, "id"), "project_name", str(h, "name"),
                "name", str(t, "name"), "type", str(t, "type"), "build_area", str(t, "area"), "total_price", num(t, "total"));
    }

    private Object houseType(Backend.Request r) {
        JsonObject t = find("types", r.num("house_type_id", 0));
        JsonObject h = find("houses", num(t, "project"));
        Map<String, Object> reply = typeRow(t);
        for (String key : new String[]{"pics", "tags", "inside_area", "orientation", "floor_height", "tag", "rooms",
                "expert", "good", "bad", "describe", "good_comment"}) {
            reply.put(key, t.get(key));
        }
        reply.put("single_price", num(h, "price"));
        List<Object> others = new ArrayList<>();
        List<Object> samePrice = new ArrayList<>();
        for (JsonObject o : items("types")) {
            if (num(o, "id") == num(t, "id")) {
                continue;
            }
            if (num(o, "project") == num(t, "project")) {
                others.add(typeRow(o));
            } else if (Math.abs(num(o, "total") - num(t, "total")) <= 50) {
                samePrice.add(typeRow(o));
            }
        }
        reply.put("other_types", others);
        reply.put("same_price_types", samePrice);
        reply.put("is_favorite", favoriteOf(num(t, "id")) != null ? 1 : 0);
        return reply;
    }

    private Map<String, Object> favoriteOf(int typeId) {
        synchronized (mBackend) {
            for (Map<String, Object> row : mBackend.table("favorites")) {
                if (row.get("phone").equals(mBackend.currentUser) && Integer.valueOf(typeId).equals(row.get("house_type_id"))) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Adds (status 1) or removes the house type in the user's favourites, as my center lists them. */
    private Object favorite(Backend.Request r) {
        mBackend.requireUser();
        JsonObject t = find("types", r.num("house_type_id", 0));
        JsonObject h = find("houses", num(t, "project"));
        Map<String, Object> old = favoriteOf(num(t, "id"));
        synchronized (mBackend) {
            mBackend.table("favorites").remove(old);
        }
        boolean on = r.num("status", 1) == 1;
        if (on) {
            mBackend.insert("favorites", map("phone", mBackend.currentUser, "project_id", num(h, "id"), "project_name", str(h, "name"),
                    "house_type_id", num(t, "id"), "price", num(t, "total") + "万", "cover", ""));
        }
        return map("is_favorite", on ? 1 : 0);
    }

    /** The market data of a city or an area: its trend, the last month against the one before, its ranks. */
    private Object market(String kind, int id) {
        JsonObject m = mSeed.getAsJsonObject("market").getAsJsonObject(kind + id);
        if (m == null) {
            throw new Backend.ApiError(404, "暂无数据");
        }
        List<Object> trend = new ArrayList<>();
        JsonArray points = m.getAsJsonArray("trend");
        for (JsonElement p : points) {
            JsonArray a = p.getAsJsonArray();
            trend.add(map("month", a.get(0).getAsString(), "price", a.get(1).getAsInt(), "sets", a.get(2).getAsInt()));
        }
        JsonArray last = points.get(points.size() - 1).getAsJsonArray();
        JsonArray prev = points.get(points.size() - 2).getAsJsonArray();
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject h : houses(kind.equals("city") ? id : num(find("areas", id), "city"))) {
            if (kind.equals("city") || num(h, "area") == id) {
                ranked.add(h);
            }
        }
        ranked.sort(Comparator.comparingInt((JsonObject h) -> num(h, "sales")).reversed());
        List<Object> saleRank = new ArrayList<>();
        for (JsonObject h : ranked.subList(0, Math.min(5, ranked.size()))) {
            saleRank.add(map("project_id", num(h, "id"), "project_name", str(h, "name"), "price", num(h, "price"), "sales", num(h, "sales")));
        }
        Map<String, Object> reply = map("name", str(m, "name"), "cover", "", "price", last.get(1).getAsInt(),
                "price_percent", percent(last.get(1), prev.get(1)), "sets", last.get(2).getAsInt(),
                "sets_percent", percent(last.get(2), prev.get(2)), "trend", trend, "comment", str(m, "comment"),
                "tags", m.get("tags"), "expert", m.get("expert"), "sale_rank", saleRank);
        if (kind.equals("city")) {
            List<Map<String, Object>> areaRank = new ArrayList<>();
            for (JsonObject a : areas(id)) {
                JsonObject am = mSeed.getAsJsonObject("market").getAsJsonObject("area" + num(a, "id"));
                if (am != null) {
                    JsonArray p = am.getAsJsonArray("trend");
                    JsonArray end = p.get(p.size() - 1).getAsJsonArray();
                    areaRank.add(map("area_id", num(a, "id"), "area_name", str(a, "name"), "price", end.get(1).getAsInt(), "sets", end.get(2).getAsInt()));
                }
            }
            areaRank.sort(Comparator.comparingInt((Map<String, Object> a) -> (Integer) a.get("price")).reversed());
            reply.put("area_rank", areaRank);
        }
        return reply;
    }

    private static float percent(JsonElement now, JsonElement before) {
        return Math.round((now.getAsFloat() - before.getAsFloat()) * 1000 / before.getAsFloat()) / 10f;
    }
}
