// Stand-in for the app's REST server (which can't be had): a small HTTP server on this machine that
// answers the app's API (AppConfig.HOST_URL_API = HOST_URL + "/web/v4/") from in-memory data.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 接口服务器: 每个请求答 HTTP 200 和 {"code","message","data"}(成功为 200, 失败为 ApiError 的 code 和 message),
 * 没有的路由答 HTTP 404。
 */
public final class BackEnd {

    /** API 的路径前缀 */
    public static final String API_PREFIX = "/web/v4/";
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_SERVER_ERROR = 1000;

    /** 路由返回它时答原始的文件内容, 而不是 JSON */
    public static final class RawFile {
        final byte[] content;
        final String contentType;

        public RawFile(byte[] content, String contentType) {
            this.content = content;
            this.contentType = contentType;
        }
    }

    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.handler = handler;
        }

        /** 路径匹配时返回 {name} 段的值, 否则 null */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equalsIgnoreCase(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    public final Store store = new Store();

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<Route> rootRoutes = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    private BackEnd() {
    }

    /** 在 127.0.0.1:port 上启动, 注册全部路由 */
    public static BackEnd start(int port) throws IOException {
        BackEnd backEnd = new BackEnd();
        AuthRoutes.register(backEnd);
        UserRoutes.register(backEnd);
        UploadRoutes.register(backEnd);
        CircleRoutes.register(backEnd);
        FollowRoutes.register(backEnd);
        FriendsRoutes.register(backEnd);
        MessageRoutes.register(backEnd);
        ResourceRoutes.register(backEnd);
        TopicRoutes.register(backEnd);
        PlaceRoutes.register(backEnd);
        PeopleRoutes.register(backEnd);
        SchoolRoutes.register(backEnd);
        VideoRoutes.register(backEnd);
        EssayRoutes.register(backEnd);
        backEnd.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backEnd.store.setFileBaseUrl("http://127.0.0.1:" + backEnd.server.getAddress().getPort() + "/file/");
        backEnd.server.createContext("/", backEnd::serve);
        backEnd.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-" + port);
            t.setDaemon(true);
            return t;
        });
        backEnd.server.setExecutor(backEnd.executor);
        backEnd.server.start();
        return backEnd;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** 注册 API 路由; path 相对 "/web/v4/", 可含 {name} 段 */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** 注册上传服务器(AppConfig.HOST_URL_UPLOAD)的路由; path 相对 "/" */
    public void rootRoute(String method, String path, Handler handler) {
        rootRoutes.add(new Route(method, path, handler));
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String fullPath = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            List<Route> table;
            String path;
            if (fullPath.startsWith(API_PREFIX)) {
                table = routes;
                path = fullPath.substring(API_PREFIX.length());
            } else {
                table = rootRoutes;
                path = fullPath;
            }
            String[] segments = split(path);
            String method = exchange.getRequestMethod();
            // 字面路径优先于含 {name} 段的路径: 取 {name} 段最少的匹配
            Route route = null;
            Map<String, String> params = null;
            for (Route candidate : table) {
                Map<String, String> p = candidate.match(method, segments);
                if (p != null && (params == null || p.size() < params.size())) {
                    route = candidate;
                    params = p;
                }
            }
            if (route != null) {
                Request request = new Request(method, String.join("/", segments), rawPath,
                        exchange.getRequestURI().getRawQuery(), params, exchange.getRequestHeaders(), body, store);
                JSONObject envelope = new JSONObject(true);
                try {
                    Object data = route.handler.handle(request);
                    if (data instanceof RawFile) {
                        RawFile file = (RawFile) data;
                        exchange.getResponseHeaders().set("Content-Type", file.contentType);
                        exchange.sendResponseHeaders(200, file.content.length);
                        try (OutputStream out = exchange.getResponseBody()) {
                            out.write(file.content);
                        }
                        return;
                    }
                    envelope.put("code", CODE_SUCCESS);
                    envelope.put("message", "成功");
                    envelope.put("data", data);
                } catch (ApiError e) {
                    envelope.put("code", e.code);
                    envelope.put("message", e.getMessage());
                    envelope.put("data", null);
                } catch (RuntimeException e) {
                    envelope.put("code", CODE_SERVER_ERROR);
                    envelope.put("message", "服务器异常: " + e);
                    envelope.put("data", null);
                }
                send(exchange, 200, JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue,
                        SerializerFeature.DisableCircularReferenceDetect));
                return;
            }
            send(exchange, 404, "{\"code\":404,\"message\":\"no route " + method + " " + fullPath + "\"}");
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
