// Backend stand-in: the house paths (search, filters, evaluations, house types, market data).
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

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
        backend.route("/v3/favor/click-favor", r -> map("project_id", r.num("project_id", 0), "is_like", mark("favors", r) ? 1 : 0));
        backend.route("v1/project/click-like", r -> map("is_like", mark("measure_likes", r) ? 1 : 0, "like_num", likes(r.num("project_id", 0))));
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

    /** The seed items of a kind that pass the test. */
    private List<JsonObject> items(String kind, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : mSeed.getAsJsonArray(kind)) {
            if (test.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject find(String kind, int id) {
        List<JsonObject> found = items(kind, o -> num(o, "id") == id);
        if (found.isEmpty()) {
            throw new Backend.ApiError(404, "没有找到");
        }
        return found.get(0);
    }

    private List<JsonObject> houses(int cityId) {
        return items("houses", h -> num(h, "city") == cityId);
    }

    private String areaName(JsonObject house) {
        return str(find("areas", num(house, "area")), "name");
    }

    private Map<String, Object> house(JsonObject h, Object... more) {
        Map<String, Object> row = map("project_id", num(h, "id"), "project_name", str(h, "name"), "area_name", areaName(h), "price", num(h, "price"));
        List<JsonObject> types = items("types", t -> num(t, "project") == num(h, "id"));
        row.put("area_id", num(h, "area"));
        row.put("house_type_id", types.isEmpty() ? 0 : num(types.get(0), "id"));
        for (int i = 0; i < more.length; i += 2) {
            row.put((String) more[i], more[i + 1]);
        }
        return row;
    }

    /** The filters; the areas are those of the request's city. */
    private Object conditions(Backend.Request r) {
        List<Object> areas = new ArrayList<>();
        for (JsonObject a : items("areas", a -> num(a, "city") == r.num("city_id", 2))) {
            areas.add(map("name", str(a, "name"), "value", str(a, "id")));
        }
        List<Object> conditions = new ArrayList<>();
        conditions.add(map("key", "area", "name", "区域", "options", areas));
        mSeed.getAsJsonArray("conditions").forEach(conditions::add);
        return map("conditions", conditions, "brands", mSeed.get("brands"));
    }

    /** The city's houses that match the keyword and every filter, sorted and paged. */
    private Object search(Backend.Request r) {
        JsonObject f = r.body.has("filter") ? r.body.getAsJsonObject("filter") : new JsonObject();
        String keyword = r.str("keyword", "");
        String[] price = (f.has("price") ? str(f, "price") : "0-100000").split("-");
        List<JsonObject> found = items("houses", h -> num(h, "city") == r.num("city_id", 2)
                && (str(h, "name").contains(keyword) || areaName(h).contains(keyword))
                && (!f.has("area") || str(h, "area").equals(str(f, "area")))
                && (!f.has("brand") || str(h, "brand").equals(str(f, "brand")))
                && (!f.has("room") || has(h.getAsJsonArray("rooms"), str(f, "room")))
                && (!f.has("tag") || has(h.getAsJsonArray("tags"), str(f, "tag")))
                && num(h, "total") >= Integer.parseInt(price[0]) && num(h, "total") < Integer.parseInt(price[1]));
        Comparator<JsonObject> byTotal = Comparator.comparingInt(h -> num(h, "total"));
        if (str(f, "sort").startsWith("price")) {
            found.sort(str(f, "sort").equals("price_asc") ? byTotal : byTotal.reversed());
        }
        int page = Math.max(1, r.num("page", 1));
        int size = r.num("page_size", 10);
        List<Object> list = new ArrayList<>();
        for (JsonObject h : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            List<String> pics = new ArrayList<>();
            if (h.has("pics")) {
                h.getAsJsonArray("pics").forEach(p -> pics.add(mBackend.url() + p.getAsString()));
            }
            list.add(house(h, "total_price", num(h, "total"), "rooms", h.get("rooms"), "tags", h.get("tags"), "pics", pics, "detail", h.get("detail")));
        }
        return map("list", list, "total", found.size(), "has_more", page * size < found.size() ? 1 : 0);
    }

    /** The houses whose name or area holds the keyword (none for an empty one), and the hot words. */
    private Object suggest(Backend.Request r) {
        String keyword = r.str("keyword", "");
        List<Object> list = new ArrayList<>();
        for (JsonObject h : houses(r.num("city_id", 2))) {
            if (!keyword.isEmpty() && (str(h, "name").contains(keyword) || areaName(h).contains(keyword))) {
                list.add(house(h));
            }
        }
        return map("list", list, "hot", mSeed.get("hot"));
    }

    /** Sets (status 1) or clears the current user's mark on the project; returns the new state. */
    private boolean mark(String table, Backend.Request r) {
        String phone = mBackend.requireUser();
        int id = r.num("project_id", 0);
        boolean on = r.num("status", 1) == 1;
        synchronized (mBackend) {
            mBackend.table(table).removeIf(row -> phone.equals(row.get("phone")) && Integer.valueOf(id).equals(row.get("project_id")));
        }
        if (on) {
            mBackend.insert(table, map("phone", phone, "project_id", id));
        }
        return on;
    }

    private int count(String table, int projectId, boolean ownOnly) {
        synchronized (mBackend) {
            return (int) mBackend.table(table).stream().filter(row -> Integer.valueOf(projectId).equals(row.get("project_id"))
                    && (!ownOnly || row.get("phone").equals(mBackend.currentUser))).count();
        }
    }

    private int likes(int projectId) {
        return count("measure_likes", projectId, false);
    }

    private Object evaluation(Backend.Request r) {
        JsonObject h = find("houses", r.num("project_id", 0));
        if (!h.has("evaluation")) {
            throw new Backend.ApiError(404, "暂无测评");
        }
        int id = num(h, "id");
        return house(h, "content", str(h, "evaluation"), "phone", "400800" + id, "like_num", likes(id),
                "is_like", count("measure_likes", id, true));
    }

    /** Up to five other houses of the same city. */
    private Object recommend(Backend.Request r) {
        JsonObject self = find("houses", r.num("project_id", 0));
        List<Object> list = new ArrayList<>();
        for (JsonObject h : houses(num(self, "city"))) {
            if (h != self && list.size() < 5) {
                list.add(house(h, "is_like", count("favors", num(h, "id"), true)));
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
        Map<String, Object> reply = typeRow(t);
        t.entrySet().forEach(e -> reply.putIfAbsent(e.getKey(), e.getValue()));
        reply.put("single_price", num(find("houses", num(t, "project")), "price"));
        reply.put("other_types", new ArrayList<>());
        reply.put("same_price_types", new ArrayList<>());
        for (JsonObject o : items("types", o -> o != t)) {
            boolean sameHouse = num(o, "project") == num(t, "project");
            if (sameHouse || Math.abs(num(o, "total") - num(t, "total")) <= 50) {
                ((List<Object>) reply.get(sameHouse ? "other_types" : "same_price_types")).add(typeRow(o));
            }
        }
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
        Map<String, Object> old = favoriteOf(num(t, "id"));
        synchronized (mBackend) {
            mBackend.table("favorites").remove(old);
        }
        boolean on = r.num("status", 1) == 1;
        if (on) {
            Map<String, Object> row = typeRow(t);
            mBackend.insert("favorites", map("phone", mBackend.currentUser, "project_id", row.get("project_id"), "project_name",
                    row.get("project_name"), "house_type_id", num(t, "id"), "price", num(t, "total") + "万", "cover", ""));
        }
        return map("is_favorite", on ? 1 : 0);
    }

    private static Map<String, Object> point(JsonElement p) {
        JsonArray a = p.getAsJsonArray();
        return map("month", a.get(0).getAsString(), "price", a.get(1).getAsInt(), "sets", a.get(2).getAsInt());
    }

    /** A city's or an area's trend, its last month against the one before, and its ranks. */
    private Object market(String kind, int id) {
        JsonObject m = mSeed.getAsJsonObject("market").getAsJsonObject(kind + id);
        if (m == null) {
            throw new Backend.ApiError(404, "暂无数据");
        }
        List<Map<String, Object>> trend = new ArrayList<>();
        m.getAsJsonArray("trend").forEach(p -> trend.add(point(p)));
        Map<String, Object> last = trend.get(trend.size() - 1);
        Map<String, Object> prev = trend.get(trend.size() - 2);
        boolean city = kind.equals("city");
        List<JsonObject> ranked = items("houses", h -> num(h, city ? "city" : "area") == id);
        ranked.sort(Comparator.comparingInt((JsonObject h) -> num(h, "sales")).reversed());
        List<Object> saleRank = new ArrayList<>();
        for (JsonObject h : ranked.subList(0, Math.min(5, ranked.size()))) {
            saleRank.add(house(h, "sales", num(h, "sales")));
        }
        Map<String, Object> reply = map("name", str(m, "name"), "price", last.get("price"), "price_percent", percent(last, prev, "price"),
                "sets", last.get("sets"), "sets_percent", percent(last, prev, "sets"), "trend", trend, "comment", str(m, "comment"),
                "tags", m.get("tags"), "expert", m.get("expert"), "sale_rank", saleRank);
        if (city) {
            List<Map<String, Object>> areaRank = new ArrayList<>();
            for (JsonObject a : items("areas", a -> num(a, "city") == id && mSeed.getAsJsonObject("market").has("area" + num(a, "id")))) {
                JsonArray p = mSeed.getAsJsonObject("market").getAsJsonObject("area" + num(a, "id")).getAsJsonArray("trend");
                Map<String, Object> end = point(p.get(p.size() - 1));
                areaRank.add(map("area_id", num(a, "id"), "area_name", str(a, "name"), "price", end.get("price"), "sets", end.get("sets")));
            }
            areaRank.sort(Comparator.comparingInt((Map<String, Object> a) -> (Integer) a.get("price")).reversed());
            reply.put("area_rank", areaRank);
        }
        return reply;
    }

    private static float percent(Map<String, Object> now, Map<String, Object> before, String key) {
        float a = (Integer) now.get(key);
        float b = (Integer) before.get(key);
        return Math.round((a - b) * 1000 / b) / 10f;
    }
}
