// Stand-in for the app's server (which can't be had): a small in-memory HTTP server on 127.0.0.1
// that serves every endpoint the app calls (routes registered by the *Routes classes).
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {
    public final Store store = new Store();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public static Backend start() {
        Backend b = new Backend();
        AccountRoutes.register(b);
        SocialRoutes.register(b);
        TaskRoutes.register(b);
        PartyRoutes.register(b);
        MarketRoutes.register(b);
        CircleRoutes.register(b);
        MoneyRoutes.register(b);
        OssRoutes.register(b);
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        b.server.createContext("/", b::serve);
        b.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        b.server.start();
        return b;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String path, Route r) {
        routes.put(path, r);
    }

    Route find(String path) {
        Route r = routes.get(path);
        if (r != null) return r;
        String best = null;
        for (String k : routes.keySet()) {
            if (k.endsWith("/") && path.startsWith(k) && (best == null || k.length() > best.length())) best = k;
        }
        return best == null ? null : routes.get(best);
    }

    private void serve(HttpExchange ex) throws java.io.IOException {
        int status = 200;
        byte[] out;
        String type;
        try {
            String path = ex.getRequestURI().getRawPath();
            path = java.net.URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, "UTF-8");
            byte[] body = readAll(ex.getRequestBody());
            Req req = new Req(this, ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), body,
                    ex.getRequestHeaders().getFirst("Content-Type"));
            Route r = find(path);
            if (r == null) {
                status = 404;
                out = ("no route: " + path).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                Object res = r.handle(req);
                if (res == null) {
                    out = new byte[0];
                    type = "text/plain; charset=utf-8";
                } else if (res instanceof byte[]) {
                    out = (byte[]) res;
                    type = req.contentType != null ? req.contentType : "application/octet-stream";
                } else if (res instanceof String) {
                    out = ((String) res).getBytes(StandardCharsets.UTF_8);
                    type = req.contentType != null ? req.contentType : "text/plain; charset=utf-8";
                } else {
                    out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
                    type = "application/json; charset=utf-8";
                }
            }
        } catch (Throwable t) {
            status = 500;
            out = String.valueOf(t).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : (out.length == 0 ? -1 : out.length));
        if (!head && out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** JSON object builder shared by the routes: m("a", 1, "b", "x"). */
    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) r.put(String.valueOf(kv[i]), kv[i + 1]);
        return r;
    }
}
