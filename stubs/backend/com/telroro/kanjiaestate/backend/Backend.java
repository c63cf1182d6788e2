// Stand-in for the app's server (which can't be had here): a small working HTTP server on localhost.
package com.telroro.kanjiaestate.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Serves exactly the paths the app calls, on in-memory state seeded from the files of stubs/backend/seed. */
public class Backend {

    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Request {
        public final String path;
        public final JsonObject body;
        public final Map<String, byte[]> parts;

        Request(String path, JsonObject body, Map<String, byte[]> parts) {
            this.path = path;
            this.body = body;
            this.parts = parts;
        }

        public String str(String key, String def) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? def : e.getAsString();
        }

        public int num(String key, int def) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
                return def;
            }
            return (int) Double.parseDouble(e.getAsString());
        }
    }

    public interface Route {
        Object handle(Request request);
    }

    public interface RawRoute extends Route {
    }

    public final Gson gson = new Gson();
    private final Map<String, Route> mRoutes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> mTables = new ConcurrentHashMap<>();
    private final AtomicInteger mIds = new AtomicInteger(1000);
    private final List<String> mCalls = new ArrayList<>();
    private final Map<String, byte[]> mFiles = new ConcurrentHashMap<>();
    private HttpServer mServer;
    public volatile String currentUser;

    public Backend() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mFiles.put("seed/pic.png", Files.readAllBytes(new File("stubs/backend/seed/pic.png").toPath()));
        new CommonRoutes().register(this);
        new LoginRoutes().register(this);
        new CommentRoutes().register(this);
        new ServiceRoutes().register(this);
        new ExpertRoutes().register(this);
        new VideoRoutes().register(this);
        new HouseRoutes().register(this);
        new CenterRoutes().register(this);
    }

    public JsonObject seed(String name) {
        File file = new File("stubs/backend/seed/" + name + ".json");
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data missing: " + file.getAbsolutePath(), e);
        }
    }

    public void route(String path, Route route) {
        mRoutes.put(normalize(path), route);
    }

    public Route routeOf(String path) {
        return mRoutes.get(normalize(path));
    }

    private static String normalize(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    public List<Map<String, Object>> table(String name) {
        return mTables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public Map<String, Object> insert(String table, Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.putIfAbsent("id", nextId());
        synchronized (this) {
            table(table).add(copy);
        }
        return copy;
    }

    public int nextId() {
        return mIds.incrementAndGet();
    }

    public String requireUser() {
        if (currentUser == null) {
            throw new ApiError(401, "请先登录");
        }
        return currentUser;
    }

    public synchronized List<String> calls() {
        return new ArrayList<>(mCalls);
    }

    public Backend start() {
        mServer.createContext("/", this::serve);
        mServer.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** Keeps an upload's bytes, served at the address answered. */
    public String upload(byte[] bytes) {
        String path = "upload/" + nextId() + ".jpg";
        mFiles.put(path, bytes);
        return url() + path;
    }

    public static Backend startForApp() throws IOException {
        Backend backend = new Backend().start();
        com.telroro.kanjiaestate.utils.Constants.host = backend.url();
        return backend;
    }

    public void stop() {
        if (mServer != null) {
            mServer.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = normalize(exchange.getRequestURI().getPath());
        byte[] raw = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        if (type != null && type.startsWith("multipart/")) {
            parts = Multipart.parse(raw, type);
        } else if (raw.length > 0) {
            JsonElement json = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                body = json.getAsJsonObject();
            }
        }
        Route route = mRoutes.get(path);
        byte[] file = mFiles.get(path);
        Object reply = null;
        int status = 200;
        if (route == null && file == null) {
            status = 404;
            reply = envelope(404, "no such path: " + path, null);
        } else if (route != null) {
            try {
                Object data = route.handle(new Request(path, body, parts));
                reply = route instanceof RawRoute ? data : envelope(0, "success", data);
            } catch (ApiError e) {
                reply = envelope(e.code, e.getMessage(), null);
            }
        }
        // recorded once handled, so a caller that sees the call also sees the state it left
        synchronized (this) {
            mCalls.add(path);
        }
        byte[] out = file != null ? file : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? URLConnection.guessContentTypeFromName(path)
                : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
