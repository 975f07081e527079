// Part of the stand-in backend (stubs/server) of both apps: the HTTP core, route registry and uploads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server with an in-memory {@link Store}. The API classes ({@code stubserver.KyuntApi},
 * {@code stubserver.XiaoniuApi}) add their routes through {@link #route}; each has a static
 * {@code register(StubServer)} that is called on start when the class is present.
 */
public final class StubServer {

    /** Answers one request: a {@link Resp}, or any other object written as JSON. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A raw answer: status, content type and bytes. */
    public static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;

        public Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final String[] APIS = {"stubserver.KyuntApi", "stubserver.XiaoniuApi"};

    /** Serialises answers; nulls are left out, as the apps' Gson does on its side. */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Resp> files = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> smsSent = new ConcurrentHashMap<>();
    public final Store store;
    private HttpServer http;
    private ExecutorService executor;

    private StubServer(Store store) {
        this.store = store;
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        String seed = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--seed")) seed = new String(Files.readAllBytes(Paths.get(args[i + 1])), StandardCharsets.UTF_8);
            else throw new IllegalArgumentException("usage: java -jar stub-server.jar [--port 8080] [--seed file.json]");
        }
        StubServer s = start(port, seed);
        System.out.println("stub server listening on port " + s.port());
    }

    /** Starts a server on {@code port} (0 = a free port) with the store filled from {@code seedJson} (may be null). */
    public static StubServer start(int port, String seedJson) {
        StubServer s = new StubServer(new Store(seedJson));
        s.route("GET", "/files/{name}", req -> {
            Resp f = s.files.get(req.param("name"));
            return f != null ? f : new Resp(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        });
        for (String api : APIS) {
            try {
                Method register = Class.forName(api).getMethod("register", StubServer.class);
                register.invoke(null, s);
            } catch (ClassNotFoundException absent) {
                // that app's API is not part of this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(api, e);
            }
        }
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        s.executor = Executors.newCachedThreadPool();
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last code "sent by SMS" to {@code phone} (used or not), or null. */
    public String lastSmsCode(String phone) {
        return smsSent.get(phone);
    }

    /** Makes a 6-digit code, "sends" it (prints it on the console) and keeps it for {@link #checkSmsCode}. */
    public String sendSmsCode(String phone) {
        String code = String.format("%06d", store.random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        smsSent.put(phone, code);
        System.out.println("SMS to " + phone + ": verification code " + code);
        return code;
    }

    /** True when {@code code} is the last code sent to {@code phone}; a matched code is used up. */
    public boolean checkSmsCode(String phone, String code) {
        return phone != null && code != null && smsCodes.remove(phone, code);
    }

    /** Keeps uploaded bytes and returns the URL under which this server serves them. */
    public String keepFile(Req req, String fileName, byte[] bytes, String contentType) {
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(name, new Resp(200, contentType != null ? contentType : "application/octet-stream", bytes));
        return req.baseUrl() + "/files/" + name;
    }

    /**
     * Adds a route. {@code path} is matched segment by segment: {@code {name}} matches one segment
     * (read with {@link Req#param}), a last segment {@code **} matches the rest. Literal paths win
     * over patterns; otherwise the first route added wins. {@code method} "*" matches any method.
     */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = new Req(ex);
            Route hit = null;
            Map<String, String> params = null;
            for (boolean literalPass : new boolean[]{true, false}) {
                for (Route r : routes) {
                    if (r.literal != literalPass || !(r.method.equals("*") || r.method.equalsIgnoreCase(req.method))) continue;
                    Map<String, String> p = r.match(req.path);
                    if (p != null) {
                        hit = r;
                        params = p;
                        break;
                    }
                }
                if (hit != null) break;
            }
            if (hit == null) {
                System.out.println("stub server: no route for " + req.method + " " + req.path);
                resp = json(404, Map.of("code", "404", "msg", "no route " + req.method + " " + req.path));
            } else {
                req.params.putAll(params);
                Object out = hit.handler.handle(req);
                resp = out instanceof Resp ? (Resp) out : json(200, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = json(500, Map.of("code", "500", "msg", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(resp.body);
        }
    }

    private static Resp json(int status, Object body) {
        return new Resp(status, "application/json; charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean literal;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.literal = !path.contains("{") && !path.contains("**");
            this.handler = handler;
        }

        Map<String, String> match(String path) {
            String[] in = split(path);
            Map<String, String> params = new ConcurrentHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.equals("**") && i == segments.length - 1) return params;
                if (i >= in.length) return null;
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), in[i]);
                else if (!s.equals(in[i])) return null;
            }
            return in.length == segments.length ? params : null;
        }

        static String[] split(String path) {
            String p = path.replaceAll("^/+|/+$", "");
            return p.isEmpty() ? new String[0] : p.split("/+");
        }
    }
}
