/*
 * Stand-in for the app's REST backend (the service behind io/rest/ApiGet) and for the image search
 * that GetImageAdapter calls. The real services can't be had here. This is a small working server
 * on the JDK's com.sun.net.httpserver with Gson, keeping its state in memory (BackendStore) and
 * answering with JSON shaped like the app's own response classes (BackendApi). Seed content is read
 * from the class-path resource backend/seed.json. It binds 127.0.0.1 on a free port only.
 */
package com.solrorio.mindzip.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** System properties read by ApiFactory and GetImageAdapter for their base URLs. */
    public static final String API_URL_PROPERTY = "mindzip.api.url";
    public static final String IMAGE_URL_PROPERTY = "mindzip.image.url";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();
    private BackendStore store;
    private BackendApi api;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        reset();
        registerRoutes();
    }

    /** Starts a server on a free port of 127.0.0.1 with freshly seeded state. */
    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** Starts a server and points the app's API and image-search base URLs at it. */
    public static BackendServer startForApp() {
        BackendServer s = start();
        System.setProperty(API_URL_PROPERTY, s.getBaseUrl());
        System.setProperty(IMAGE_URL_PROPERTY, s.getBaseUrl());
        return s;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Drops every change and reloads the seed content. */
    public synchronized void reset() {
        store = new BackendStore(baseUrl);
        api = new BackendApi(store);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public BackendStore getStore() {
        return store;
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final boolean locked;
        final Handler handler;

        Route(String method, String path, boolean locked, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{path}", "(/.+)").replaceAll("\\{[a-z_]+\\}", "([^/]+)"));
            this.locked = locked;
            this.handler = handler;
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** Routes that must not hold the store lock while they run (they may call this server). */
    private void onUnlocked(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void registerRoutes() {
        // accounts and sessions
        on("GET", "/users/device", r -> api.loginDevice(r));
        on("GET", "/users/facebook", r -> api.loginFacebook(r));
        on("POST", "/users/login_with_email", r -> api.loginEmail(r));
        on("POST", "/users/forgot_password", r -> api.forgotPassword(r));
        on("GET", "/user/logged_with_email", r -> api.emailExists(r));
        on("GET", "/user", r -> api.userNameTaken(r));
        on("PUT", "/user", r -> api.updateUser(r));
        on("PUT", "/user/device", r -> api.saveDevice(r));
        on("POST", "/user/upload", r -> api.upload(r));
        on("POST", "/user/want_be_deleted", r -> api.scheduleDeletion(r));
        on("POST", "/user/cancel_deletion", r -> api.cancelDeletion(r));
        on("POST", "/user/email_web_clipper", r -> api.mailLink(r, "web_clipper"));
        on("POST", "/user/email_web_educate", r -> api.mailLink(r, "web_editor"));
        on("POST", "/user/feedback", r -> api.feedback(r));
        on("GET", "/user/daily_goal_report", r -> api.dailyGoalReport(r));
        on("GET", "/user/study_progress", r -> api.studyProgress(r));
        on("GET", "/user/messages", r -> api.messages(r));
        on("GET", "/user/messages/{id}", r -> api.message(r));
        on("POST", "/user/follow/{id}", r -> api.follow(r, true));
        on("POST", "/user/unfollow/{id}", r -> api.follow(r, false));
        on("GET", "/user/{id}/educate_profile/followers", r -> api.followers(r, true));
        on("GET", "/user/{id}/educate_profile/following", r -> api.followers(r, false));
        on("POST", "/user/interests/by_ids/add", r -> api.addInterestsByIds(r));
        on("POST", "/user/interests/{id}/add", r -> api.interest(r, true));
        on("POST", "/user/interests/{id}/remove", r -> api.interest(r, false));
        on("GET", "/users", r -> api.users(r));
        // the user's collections
        on("GET", "/v6/user/topics", r -> api.myTopics(r));
        on("GET", "/v6/user/topics/searched", r -> api.searched(r));
        on("GET", "/v6/user/topics/search", r -> api.search(r));
        on("POST", "/v6/user/topics/order", r -> api.order(r));
        on("POST", "/v6/user/topics_with_learning", r -> api.createWithLearning(r));
        on("GET", "/v6/user/topics/{id}/invites/requested", r -> api.inviteList(r, true));
        on("GET", "/v6/user/topics/{id}/invites/declined", r -> api.inviteList(r, false));
        on("PUT", "/v6/user/topics/{id}/unsubscribe", r -> api.unsubscribe(r));
        on("DELETE", "/v6/user/topics/{id}/thoughts/{id}", r -> api.deleteThought(r));
        on("GET", "/v6/user/topics/{id}", r -> api.userTopic(r));
        on("POST", "/v6/user/topics/{id}", r -> api.subscribe(r));
        on("PUT", "/v6/user/topics/{id}", r -> api.updateTopic(r));
        on("PUT", "/v6/user/learnings/{id}/partially", r -> api.updateLearning(r, true));
        on("PUT", "/v6/user/learnings/{id}", r -> api.updateLearning(r, false));
        on("GET", "/v6/user/{id}/educate_profile", r -> api.profile(r));
        on("GET", "/v6/user/{id}/educate_profile/book_sources", r -> api.profileSources(r, "book"));
        on("GET", "/v6/user/{id}/educate_profile/blog_sources", r -> api.profileSources(r, "link"));
        on("GET", "/v6/user/{id}/educate_profile/video_sources", r -> api.profileSources(r, "video"));
        // public collections, discover
        on("GET", "/v6/topics/discover_info", r -> api.discover(r));
        on("GET", "/v6/topics/categories", r -> api.categories(r));
        on("GET", "/v6/topics/languages", r -> api.languages(r));
        on("GET", "/v6/topics/with_tag", r -> api.withTag(r));
        on("GET", "/v6/topics/public_tags", r -> api.publicTags(r));
        on("GET", "/v6/topics/quote_authors", r -> api.quoteAuthors(r));
        on("GET", "/v6/topics/interests/{id}", r -> api.interestTopics(r));
        onUnlocked("POST", "/v6/topics/sources/parse", r -> api.parseSource(r));
        on("GET", "/v6/topics/{id}/slug", r -> api.slug(r));
        on("GET", "/v6/topics/{id}/popular_thoughts", r -> api.popularThoughts(r));
        on("GET", "/v6/topics/{id}/subscribers", r -> api.subscribers(r));
        on("POST", "/v6/topics/{id}/report", r -> api.report(r));
        on("POST", "/v6/topics/{id}/invite/request", r -> api.inviteRequest(r));
        on("POST", "/v6/topics/{id}/invite/decline", r -> api.inviteDeclineSelf(r));
        on("POST", "/v6/topics/{id}/invite/{id}/accept", r -> api.inviteAnswer(r, true));
        on("POST", "/v6/topics/{id}/invite/{id}/decline", r -> api.inviteAnswer(r, false));
        on("GET", "/v6/topics/{id}", r -> api.publicTopicOrList(r));
        on("GET", "/v6{path}", r -> api.topicByPath(r));
        // images and files this server holds
        on("GET", "/api", r -> api.imageSearch(r));
        on("GET", "/images/{id}", r -> api.image(r));
        on("GET", "/uploads/{id}/{id}", r -> api.uploaded(r));
        on("GET", "/pages/{id}", r -> api.page(r));
        on("GET", "/favicon.ico", r -> new Raw("image/png", BackendStore.png(16, 16, 0x3a7bd5)));
    }

    // ---------------------------------------------------------------- http plumbing

    /** One request as the handlers see it. */
    static class Req {
        String method;
        String path;
        List<String> params = new ArrayList<>();
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        byte[] body;

        String param(int i) {
            return params.get(i);
        }

        String query(String key) {
            return query.get(key);
        }

        int queryInt(String key, int def) {
            try {
                return Integer.parseInt(query.get(key));
            } catch (Exception e) {
                return def;
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String bodyText() {
            return body == null ? "" : new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String text = bodyText().trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        }

        JsonObject jsonObject() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** A non-JSON answer: bytes with their content type. */
    static class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Ends a request with an HTTP status and a meta block carrying the same code. */
    static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            r.path = path;
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            r.body = readAll(ex.getRequestBody());

            Route route = null;
            for (Route candidate : routes) {
                if (!candidate.method.equals(r.method)) continue;
                Matcher m = candidate.pattern.matcher(path);
                if (m.matches()) {
                    route = candidate;
                    for (int i = 1; i <= m.groupCount(); i++) r.params.add(decode(m.group(i)));
                    break;
                }
            }
            if (route == null) throw new ApiError(404, "Not found: " + r.method + " " + path);

            Object result;
            if (route.locked) {
                synchronized (this) {
                    result = route.handler.handle(r);
                }
            } else {
                result = route.handler.handle(r);
            }
            if (result instanceof JsonObject && !((JsonObject) result).has("user")) {
                synchronized (this) {
                    JsonObject activity = api.activity(r);
                    if (activity != null) ((JsonObject) result).add("user", activity);
                }
            }
            if (result instanceof Raw) {
                send(ex, 200, ((Raw) result).contentType, ((Raw) result).bytes);
            } else {
                JsonObject json = result instanceof JsonObject ? (JsonObject) result : new JsonObject();
                if (!json.has("meta")) json.add("meta", BackendApi.meta(200, "OK"));
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
            }
        } catch (ApiError e) {
            JsonObject json = new JsonObject();
            json.add("meta", BackendApi.meta(e.status, e.getMessage()));
            send(ex, e.status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject json = new JsonObject();
            json.add("meta", BackendApi.meta(500, String.valueOf(e)));
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The JDK server closes connections idle for 30 s, while OkHttp keeps them for 5 min and may
        // reuse one just closed ("unexpected end of stream", which the app's interceptor turns into a
        // 401 that OkHttp does not retry). Each connection is used for one request only.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
