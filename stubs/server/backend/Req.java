// Stand-in for the app's server (which can't be had): one HTTP request as the routes see it.
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    public final String method;
    public final String path;
    public final byte[] body;
    public String contentType;
    final Backend backend;
    private final Map<String, String> params = new LinkedHashMap<>();

    Req(Backend backend, String method, String path, String query, byte[] body, String bodyType) {
        this.backend = backend;
        this.method = method;
        this.path = path;
        this.body = body;
        parse(query);
        boolean form = bodyType == null || bodyType.toLowerCase().startsWith("application/x-www-form-urlencoded");
        if (form && body != null && body.length > 0) parse(new String(body, StandardCharsets.UTF_8));
    }

    private void parse(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(dec(k), dec(v));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Form-urlencoded POST body or query parameter; null when absent. */
    public String p(String name) {
        return params.get(name);
    }

    public int pi(String name, int dflt) {
        String v = p(name);
        if (v == null) return dflt;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The user whose token equals p("token"); null if none. */
    public User user() {
        return backend.store.byToken(p("token"));
    }

    public Map<String, String> params() {
        return params;
    }
}
