// Part of the backend stand-in: the video list and likes.
package com.telroro.kanjiaestate.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class VideoRoutes {

    static final int PAGE_SIZE = 10;

    void register(Backend backend) {
        List<Map<String, Object>> videos = backend.table("videos");
        for (JsonElement e : backend.seed("video").getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", o.get("id").getAsInt());
            row.put("title", o.get("title").getAsString());
            row.put("video_url", o.get("video_url").getAsString());
            row.put("like_num", o.get("like_num").getAsInt());
            videos.add(row);
        }
        backend.route("v3/info-mation/video", request -> {
            int page = Math.max(1, request.num("page", 1));
            int from = Math.min((page - 1) * PAGE_SIZE, videos.size());
            int to = Math.min(from + PAGE_SIZE, videos.size());
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> video : videos.subList(from, to)) {
                list.add(view(backend, video));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("has_more", to < videos.size());
            return data;
        });
        backend.route("v3/info-mation/video-like", request -> {
            String user = backend.requireUser();
            int id = request.num("video_id", 0);
            Map<String, Object> video = null;
            for (Map<String, Object> row : videos) {
                if ((Integer) row.get("id") == id) {
                    video = row;
                }
            }
            if (video == null) {
                throw new Backend.ApiError(404, "视频不存在");
            }
            synchronized (backend) {
                if (!likedBy(backend, id, user)) {
                    Map<String, Object> like = new LinkedHashMap<>();
                    like.put("video_id", id);
                    like.put("user", user);
                    backend.insert("video_likes", like);
                }
            }
            Map<String, Object> view = view(backend, video);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("like_num", view.get("like_num"));
            data.put("is_like", view.get("is_like"));
            return data;
        });
    }

    private static Map<String, Object> view(Backend backend, Map<String, Object> video) {
        int id = (Integer) video.get("id");
        int likes = 0;
        synchronized (backend) {
            for (Map<String, Object> like : backend.table("video_likes")) {
                if ((Integer) like.get("video_id") == id) {
                    likes++;
                }
            }
        }
        Map<String, Object> view = new LinkedHashMap<>(video);
        view.put("like_num", (Integer) video.get("like_num") + likes);
        view.put("is_like", backend.currentUser != null && likedBy(backend, id, backend.currentUser));
        return view;
    }

    private static boolean likedBy(Backend backend, int id, String user) {
        synchronized (backend) {
            for (Map<String, Object> like : backend.table("video_likes")) {
                if ((Integer) like.get("video_id") == id && user.equals(like.get("user"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
