// Stand-in for the app's own API server, which cannot be had here: a small in-memory server on the JDK's
// HttpServer that answers the endpoints the app calls, in the envelope GsonResponseBodyConverter reads
// ({code "00000", message, data}; another code and a message when it refuses; "A0300" without a known token).
// Each area of the app registers its endpoints from its own *Api class in the constructor below.
package com.bellerio.workerunion.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class ApiServer {
    public static final int DEFAULT_PORT = 8089;
    /** The header the login names (tokenName) and the app sends back on every request. */
    public static final String TOKEN_NAME = "worker-token";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        Object handle(Call call);
    }

    /** A refusal: answered as {code, message}. */
    public static class ApiError extends RuntimeException {
        final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A signed-up user; areas keep their own data per user in their own maps, keyed by uniqueNo. */
    public static class User {
        public String uniqueNo, mobile, chatId, chatPwd;
        public final JsonObject profile = new JsonObject();
    }

    /** One request: query parameters, the JSON body (if any), the raw body, and the user its token names. */
    public static class Call {
        public final String method, path, contentType;
        public final Map<String, String> query;
        public final byte[] raw;
        public final User user;
        private JsonObject json;

        Call(String method, String path, String contentType, Map<String, String> query, byte[] raw, User user) {
            this.method = method;
            this.path = path;
            this.contentType = contentType;
            this.query = query;
            this.raw = raw;
            this.user = user;
        }

        /** The body as a JSON object (empty when there is none). */
        public JsonObject body() {
            if (json == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                JsonElement e = s.isEmpty() ? null : JsonParser.parseString(s);
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A string from the query or the body, or null. */
        public String str(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement e = body().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A required string: refuses the call with A0400 when it is missing or empty. */
        public String need(String name) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError("A0400", "缺少参数: " + name);
            }
            return v;
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> openRoutes = new HashMap<>();
    public final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    public final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Published jobs (newest first) and find-work cards by user uniqueNo, kept by WorkApi. */
    public final List<JsonObject> recruitments = new CopyOnWriteArrayList<>();
    public final Map<String, JsonObject> cards = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    public final String baseUrl;

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        baseUrl = "http://localhost:" + port + "/";
        FileApi.register(this);
        LoginApi.register(this);
        WorkApi.register(this);
        ErShouApi.register(this);
        MessageApi.register(this);
        ProjectTeamApi.register(this);
        RecordApi.register(this);
        RecordSettleApi.register(this);
        WorkerManageApi.register(this);
        NotepadApi.register(this);
        MeApi.register(this);
    }

    /** The user of a mobile number, created on its first login. */
    public User userOf(String mobile) {
        return usersByMobile.computeIfAbsent(mobile, m -> {
            User u = new User();
            u.uniqueNo = newId();
            u.mobile = m;
            u.chatId = "l" + u.uniqueNo;
            u.chatPwd = java.util.UUID.randomUUID().toString().substring(0, 8);
            return u;
        });
    }

    /** A fresh login token for the user. */
    public String newToken(User user) {
        String token = java.util.UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return token;
    }

    /** A new unique number, as the server's uniqueNo fields are. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Registers an endpoint that needs a login (path without the leading slash). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Registers an endpoint open without a login. */
    public void open(String path, Handler handler) {
        openRoutes.put(path, handler);
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> query = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String token = ex.getRequestHeaders().getFirst(TOKEN_NAME);
        User user = token == null ? null : usersByToken.get(token);
        Call call = new Call(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Content-Type"), query, raw, user);
        Object answer;
        int status = 200;
        Handler open = openRoutes.get(path), secured = routes.get(path);
        try {
            if (open != null) {
                answer = envelope("00000", "成功", open.handle(call));
            } else if (secured == null) {
                status = 404;
                answer = envelope("A0404", "接口不存在: " + path, null);
            } else if (user == null) {
                answer = envelope("A0300", "登录已过期, 请重新登录", null);
            } else {
                answer = envelope("00000", "成功", secured.handle(call));
            }
        } catch (ApiError e) {
            answer = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope("B0001", "服务器错误: " + e, null);
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object envelope(String code, String message, Object data) {
        if (data instanceof byte[]) {
            return data;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new ApiServer(port).start();
        System.out.println("API server stand-in listening on http://localhost:" + port + "/");
    }
}
