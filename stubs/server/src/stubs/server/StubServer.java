// Stand-in for the app's backend: a small in-process HTTP server (JDK HttpServer + Gson) that
// answers the app's calls from data it holds in memory. The app's OkHttp client rewrites every
// request https://host/path?query to http://127.0.0.1:PORT/host/path?query, so the first path
// segment is the original host and routing is done on host + path.
package stubs.server;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)} (0 picks a free port), read the address with {@link #baseUrl()},
 * stop with {@link #stop()}. {@link #local(String)} turns an address from a reply
 * (https://host/path) into the address on this server, the same rewrite the app makes.
 */
public final class StubServer {

    /** The host this server names in the addresses it hands out; the app sends them back here. */
    public static final String HOST = "data.stub.example";
    public static final String BASE = "https://" + HOST;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> byPath = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private int port = -1;

    public StubServer() {
        this(new Store());
    }

    public StubServer(Store store) {
        this.store = store;
        AccountRoutes.register(this, store);
        HomeRoutes.register(this, store);
        TestRoutes.register(this, store);
        ForumRoutes.register(this, store);
        ContentRoutes.register(this, store);
    }

    public Store store() {
        return store;
    }

    // ------------------------------------------------------------------ life cycle

    public synchronized StubServer start(int port) throws IOException {
        if (server != null) return this;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        this.port = server.getAddress().getPort();
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    public int port() {
        return port;
    }

    /** http://127.0.0.1:PORT (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /** https://host/path?query → http://127.0.0.1:PORT/host/path?query; other text is returned as is. */
    public String local(String url) {
        int s = url.indexOf("://");
        if (s < 0) return url;
        return baseUrl() + "/" + url.substring(s + 3);
    }

    public static void main(String[] args) throws IOException {
        int p = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8099;
        StubServer s = new StubServer().start(p);
        System.out.println("Stand-in server listening on " + s.baseUrl()
                + "  (run the app with -Dquaralix.server=" + s.baseUrl() + ")");
    }

    // ------------------------------------------------------------------ routing

    /** A route: returns a {@link Resp}, a String (sent as text) or any object (sent as JSON). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Exact original host + path, e.g. "mocks2.exam-prep.example/banking/android/alt.cgi". */
    void route(String hostAndPath, Handler h) {
        exact.put(hostAndPath.toLowerCase(Locale.ROOT), h);
    }

    /** Any host with this path, e.g. "/android/register". */
    void path(String path, Handler h) {
        byPath.put(path.toLowerCase(Locale.ROOT), h);
    }

    private Handler find(String host, String path) {
        String p = path.toLowerCase(Locale.ROOT);
        Handler h = exact.get(host.toLowerCase(Locale.ROOT) + p);
        if (h == null) h = byPath.get(p);
        if (h == null && p.endsWith("/") && p.length() > 1) h = byPath.get(p.substring(0, p.length() - 1));
        return h;
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = Req.parse(ex);
            store.log(req.method + " " + req.host + req.path);
            Handler h = find(req.host, req.path);
            if (h == null) {
                JsonObject o = new JsonObject();
                o.addProperty("error", "no route for " + req.host + req.path);
                resp = new Resp(404, "application/json", o.toString());
            } else {
                Object out;
                synchronized (store) {
                    out = h.handle(req);
                }
                if (out instanceof Resp) resp = (Resp) out;
                else if (out instanceof String) resp = new Resp(200, "text/plain; charset=utf-8", (String) out);
                else resp = Resp.json(out);
            }
        } catch (Req.BadRequest e) {
            resp = new Resp(400, "application/json", "{\"error\":" + GSON.toJson(e.getMessage()) + "}");
        } catch (Exception e) {
            resp = new Resp(500, "application/json", "{\"error\":" + GSON.toJson(String.valueOf(e)) + "}");
        }
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        byte[] body = resp.body;
        ex.sendResponseHeaders(resp.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    // ------------------------------------------------------------------ request / response

    public static final class Resp {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Resp(int status, String contentType, String body) {
            this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Resp json(Object o) {
            return new Resp(200, "application/json; charset=utf-8", GSON.toJson(o));
        }

        static Resp html(String html) {
            return new Resp(200, "text/html; charset=utf-8", html);
        }

        static Resp status(int code, String message) {
            return new Resp(code, "application/json", "{\"error\":" + GSON.toJson(message) + "}");
        }
    }

    /** A file part of a multipart body. */
    public static final class Part {
        public final String name, fileName, contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public static final class Req {
        static final class BadRequest extends RuntimeException {
            BadRequest(String m) { super(m); }
        }

        public String method, host, path, rawQuery;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, Part> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public JsonElement json;
        public byte[] body = new byte[0];

        static Req parse(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String full = ex.getRequestURI().getRawPath();
            // "/host/rest..." – the first segment is the original host.
            String rest = full.startsWith("/") ? full.substring(1) : full;
            int slash = rest.indexOf('/');
            r.host = slash < 0 ? rest : rest.substring(0, slash);
            r.path = slash < 0 ? "/" : decode(rest.substring(slash));
            r.rawQuery = ex.getRequestURI().getRawQuery();
            parseUrlEncoded(r.rawQuery, r.query);
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            r.body = readAll(ex.getRequestBody());
            String ct = r.header("content-type").toLowerCase(Locale.ROOT);
            String text = new String(r.body, StandardCharsets.UTF_8);
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(text, r.form);
            } else if (ct.startsWith("multipart/")) {
                parseMultipart(r, ct);
            } else if (ct.contains("json") || (!text.isBlank() && (text.trim().startsWith("{") || text.trim().startsWith("[")))) {
                try {
                    r.json = JsonParser.parseString(text);
                    if (r.json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                            JsonElement v = e.getValue();
                            r.form.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
                        }
                    }
                } catch (Exception ignored) {
                    // not JSON: keep the raw body only
                }
            }
            return r;
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        /** A value sent in the body (form, JSON or multipart text) or, failing that, in the query. */
        public String param(String name) {
            String v = form.get(name);
            if (v == null) v = query.get(name);
            return v;
        }

        public String param(String name, String fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, "").trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String required(String name) {
            String v = param(name);
            if (v == null || v.isEmpty()) throw new BadRequest("missing parameter " + name);
            return v;
        }

        /**
         * The login token: from the Cookie header ("uauth=TOKEN"), else the bare "uauth" header,
         * else a "uauth"/"token" parameter.
         */
        public String token() {
            String cookie = header("cookie");
            for (String piece : cookie.split(";")) {
                String p = piece.trim();
                if (p.startsWith("uauth=")) return p.substring(6).trim();
            }
            String bare = header("uauth").trim();
            if (bare.startsWith("uauth=")) bare = bare.substring(6);
            if (!bare.isEmpty()) return bare;
            String q = param("uauth");
            if (q == null) q = param("token");
            return q == null ? "" : q;
        }

        public Map<String, String> allParams() {
            Map<String, String> m = new LinkedHashMap<>(query);
            m.putAll(form);
            return m;
        }

        static String decode(String s) {
            try {
                return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        static void parseUrlEncoded(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                } catch (IllegalArgumentException e) {
                    into.put(k, v);
                }
            }
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }

        private static void parseMultipart(Req r, String ct) {
            int b = ct.indexOf("boundary=");
            if (b < 0) throw new BadRequest("multipart without boundary");
            String boundary = ct.substring(b + 9).split(";")[0].trim().replace("\"", "");
            // Work on ISO-8859-1 text so that byte offsets equal character offsets.
            String all = new String(r.body, StandardCharsets.ISO_8859_1);
            String delim = "--" + boundary;
            List<String> chunks = new ArrayList<>();
            int pos = all.indexOf(delim);
            while (pos >= 0) {
                int start = pos + delim.length();
                if (all.startsWith("--", start)) break;
                int next = all.indexOf(delim, start);
                if (next < 0) break;
                chunks.add(all.substring(start, next));
                pos = next;
            }
            for (String c : chunks) {
                if (c.startsWith("\r\n")) c = c.substring(2);
                int headEnd = c.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = c.substring(0, headEnd);
                String data = c.substring(headEnd + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                String type = "";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                }
                byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                if (name == null) continue;
                if (fileName != null) r.files.put(name, new Part(name, fileName, type, bytes));
                else r.form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }

        private static String attr(String head, String key) {
            String needle = key + "=\"";
            int i = head.indexOf("; " + needle);
            if (i < 0) i = head.indexOf(";" + needle);
            if (i < 0) return null;
            int s = head.indexOf('"', i) + 1;
            int e = head.indexOf('"', s);
            return e < 0 ? null : head.substring(s, e);
        }
    }
}
