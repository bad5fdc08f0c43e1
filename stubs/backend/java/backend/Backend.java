package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The replacement of the app's servers, which can't be had here. Only the tests and the start
 * command run it; the app never links it. It listens on 127.0.0.1:443 (TLS, the certificate in
 * stubs/backend/server.p12) and 127.0.0.1:80; the JVM setting -Djdk.net.hosts.file=stubs/backend/hosts
 * points every host name that the app's code names here, so the app's URLs stay as written.
 * State lives in memory, loaded from data/backend.json; the endpoints (registered by the classes
 * beside this one) store what the app sends and answer with the codes and fields that the app reads.
 */
public final class Backend {

    /** One endpoint: answers a request with a JSON reply (a JsonElement) or raw bytes. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** What the app sent: host, path, query and form parameters, headers, body and uploaded files. */
    public static final class Request {
        public String host;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public String body = "";

        public String param(String name) {
            String value = params.get(name);
            return value != null ? value : headers.get(name.toLowerCase());
        }

        public String param(String name, String fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public JsonElement json() {
            return JsonParser.parseString(body.isEmpty() ? "null" : body);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend instance;

    /** The in-memory state: the data file's collections, changed by the endpoints. */
    public JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private int nextId = 1000;

    /** Starts the replacement once per JVM (idempotent) and returns it. */
    public static synchronized Backend start() throws Exception {
        if (instance == null) {
            Backend backend = new Backend();
            backend.load();
            Accounts.register(backend);
            Home.register(backend);
            Uploads.register(backend);
            Notices.register(backend);
            Enquiries.register(backend);
            Orders.register(backend);
            Shipping.register(backend);
            Returns.register(backend);
            Transport.register(backend);
            Vin.register(backend);
            Backlog.register(backend);
            Goods.register(backend);
            SellOrders.register(backend);
            Clients.register(backend);
            backend.listen();
            instance = backend;
        }
        return instance;
    }

    /** Puts the state back to the data file's, so that each test starts from the same data. */
    public synchronized void reset() throws IOException {
        load();
        Uploads.stored.clear();
    }

    private void load() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers an endpoint under its path (multiple slashes folded), and for the `?method=` style its method. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Registers an endpoint for every path under the prefix: a path with parameters in it, e.g. /a/{mobile}/{type}. */
    public void routePrefix(String prefix, Handler handler) {
        prefixRoutes.put(prefix, handler);
    }

    /** Thrown by an endpoint to answer with an HTTP error status and a reply (the app's callbacks take their error path). */
    public static final class HttpError extends Exception {
        final int status;
        final JsonObject reply;

        public HttpError(int status, JsonObject reply) {
            super(String.valueOf(reply));
            this.status = status;
            this.reply = reply;
        }
    }

    public synchronized int newId() {
        return nextId++;
    }

    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first object of a collection whose field equals the value (compared as text), or null. */
    public JsonObject find(String collection, String field, String value) {
        for (JsonElement e : list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    // Replies in the envelopes that the app reads (see the callers' beans).

    /** {"code":"000000","message":…,"result":…} */
    public static JsonObject result(JsonElement result) {
        JsonObject reply = reply("000000", "成功");
        reply.add("result", result);
        return reply;
    }

    /** {"code":"000000","message":…,"data":{"appInfo":…}} */
    public static JsonObject appInfo(JsonElement appInfo) {
        JsonObject data = new JsonObject();
        data.add("appInfo", appInfo);
        return data(data);
    }

    /** {"code":"000000","message":…,"data":…} */
    public static JsonObject data(JsonElement data) {
        JsonObject reply = reply("000000", "成功");
        reply.add("data", data);
        return reply;
    }

    public static JsonObject reply(Object code, String message) {
        JsonObject reply = new JsonObject();
        if (code instanceof Number) reply.addProperty("code", (Number) code);
        else reply.addProperty("code", String.valueOf(code));
        reply.addProperty("message", message);
        return reply;
    }

    private void listen() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] password = "backend".toCharArray();
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("backend.dir", "stubs/backend"), "server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        for (HttpServer server : List.of(https, http)) {
            server.createContext("/", this::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
    }

    /** Requests being answered now, and when the last one came or went: the tests wait for quiet. */
    public static final AtomicInteger active = new AtomicInteger();
    public static volatile long lastActivity;

    private void serve(HttpExchange exchange) throws IOException {
        active.incrementAndGet();
        lastActivity = System.nanoTime();
        try {
            answer(exchange);
        } finally {
            lastActivity = System.nanoTime();
            active.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        try {
            Request request = parse(exchange);
            Handler handler = routes.get(request.path + "?method=" + request.params.get("method"));
            if (handler == null) handler = routes.get(request.path);
            for (Map.Entry<String, Handler> prefix : prefixRoutes.entrySet()) {
                if (handler == null && request.path.startsWith(prefix.getKey())) handler = prefix.getValue();
            }
            if (handler == null) {
                status = 404;
                answer = reply("404", "no such endpoint: " + request.path);
            } else {
                synchronized (this) {
                    answer = handler.handle(request);
                }
            }
            if (Boolean.getBoolean("backend.log")) System.out.println("backend: " + request.host + request.path + " " + request.params + " -> " + answer);
        } catch (HttpError e) {
            status = e.status;
            answer = e.reply;
        } catch (Exception e) {
            status = 500;
            answer = reply("500", String.valueOf(e));
        }
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.host = exchange.getRequestHeaders().getFirst("Host");
        // A path that starts with "//" (e.g. mapi's "//member/…") is read by URI as an authority: put it back.
        String authority = exchange.getRequestURI().getRawAuthority();
        request.path = ((authority != null ? "/" + authority : "") + exchange.getRequestURI().getRawPath()).replaceAll("/{2,}", "/");
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        decodeForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            in.transferTo(out);
            body = out.toByteArray();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("multipart/")) {
            decodeMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), request);
        } else {
            request.body = new String(body, StandardCharsets.UTF_8);
        }
        return request;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void decodeMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) request.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            else request.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
