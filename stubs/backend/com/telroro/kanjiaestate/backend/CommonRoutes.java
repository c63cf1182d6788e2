// Part of the backend stand-in: the paths every screen shares (the city list).
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class CommonRoutes {

    void register(Backend backend) {
        JsonObject seed = backend.seed("common");
        backend.route("/v4/common/citys", (Backend.RawRoute) request -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 0);
            reply.put("msg", "success");
            reply.put("data", seed.get("cities"));
            return reply;
        });
    }
}
