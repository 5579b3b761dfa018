/*
 * Stand-in for the app's back end: a small working replacement in plain Java (the JDK's HTTP
 * server and Gson), started on a free loopback port by the tests and by the start command.
 * Every address of ConstantsUrls is BASE + its own name, so a request's path names its route.
 * A route gets the request's form fields and the signed-in user (from the "token" header or
 * field) and returns the reply's body; the frame wraps it as {"code":200,"msg":...,"body":...}.
 * A refused request throws Refused, which the frame sends as {"code":N,"msg":...} in the shape
 * StatusBean reads. State lives in memory (State); what only an operator sets comes from the
 * data file server/data.json on the class path (stubs/server/data).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public class XianjiServer {

    /** A route: computes the reply's body from the request, or throws Refused. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A refused request: sent as {"code": code, "msg": msg}. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What a route sees of a request. */
    public static class Request {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        public final State.Account user;

        Request(String path, Map<String, String> params, Map<String, byte[]> files, State.Account user) {
            this.path = path;
            this.params = params;
            this.files = files;
            this.user = user;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The signed-in user, or a refusal with the status the app reads as "log in again". */
        public State.Account requireUser() {
            if (user == null) {
                throw new Refused(10002, "请先登录");
            }
            return user;
        }
    }

    static final Logger LOG = Logger.getLogger("stubserver");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final State state = new State();
    public final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    /** The address this server answers on, set by start. */
    public String base = "";

    public XianjiServer() {
        data = loadData();
        StartApi.register(this);
        AccountApi.register(this);
        PasswordApi.register(this);
        Steps.register(this);
        IdentityApi.register(this);
        InfoApi.register(this);
        OperatorApi.register(this);
        LoanApi.register(this);
        ShareApi.register(this);
        Messages.register(this);
        PagesApi.register(this);
        LibApi.register(this);
    }

    public void route(String name, Route route) {
        routes.put(name, route);
    }

    static JsonObject loadData() {
        return load("data.json");
    }

    /** Loads a data file of stubs/server/data (on the class path under server/). */
    public static JsonObject load(String name) {
        InputStream in = XianjiServer.class.getClassLoader().getResourceAsStream("server/" + name);
        if (in == null) {
            throw new IllegalStateException("server/" + name + " is not on the class path");
        }
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on the given port (0: a free one) on loopback and returns the base address. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, params, files);
        } else if (type != null && type.contains("json") && body.length > 0) {
            JsonObject json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            json.entrySet().forEach(e -> params.put(e.getKey(),
                    e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            token = params.containsKey("token") ? params.get("token") : params.get("accessToken");
        }
        Request request = new Request(path, params, files, state.byToken(token));
        LOG.info("request " + path + " " + params.keySet());
        Route route = routes.get(path);
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            if (route == null) {
                status = 404;
                throw new Refused(404, "没有这个接口: " + path);
            }
            Object result = route.handle(request);
            if (result instanceof Page) {
                send(exchange, 200, ((Page) result).type, ((Page) result).bytes);
                return;
            }
            reply.addProperty("code", 200);
            reply.addProperty("msg", "成功");
            if (result instanceof Flat) {
                // The app reads some replies (PassWordBean, IndexHeadBean) beside code and msg.
                GSON.toJsonTree(((Flat) result).fields).getAsJsonObject().entrySet()
                        .forEach(field -> reply.add(field.getKey(), field.getValue()));
            } else {
                reply.add("body", GSON.toJsonTree(result));
            }
        } catch (Refused refused) {
            reply.addProperty("code", refused.code);
            reply.addProperty("msg", refused.getMessage());
        } catch (Exception e) {
            LOG.warning("route " + path + " failed: " + e);
            reply.addProperty("code", 500);
            reply.addProperty("msg", "服务器错误");
        }
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** A reply whose fields stand beside code and msg instead of under body. */
    public static class Flat {
        final Object fields;

        public Flat(Object fields) {
            this.fields = fields;
        }
    }

    /** A reply that is not JSON: a page, a PDF or an image. */
    public static class Page {
        final String type;
        final byte[] bytes;

        public Page(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * Starts a server for the app: on the port of the setting xianji.server when it is given
     * (the build reserves a free one for the tests), else on a free loopback port, and points
     * the app's settings at it.
     */
    public static XianjiServer startForApp() throws IOException {
        XianjiServer server = new XianjiServer();
        String setting = System.getProperty("xianji.server");
        String base = server.start(setting == null ? 0 : java.net.URI.create(setting).getPort());
        System.setProperty("xianji.server", base);
        System.setProperty("lorritor.server", base);
        LOG.info("stub server on " + base);
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        System.out.println("stub server on " + new XianjiServer().start(port));
        Thread.currentThread().join();
    }
}
