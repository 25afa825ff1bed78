// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes by HTTP method + path. Path templates may hold {name} segments, read in handlers with
 * {@link Req#pathParam}. Routes registered with {@link #open} skip the Authorization check.
 */
public final class Router {

    public static final class Route {
        public final String method;
        public final String template;
        public final boolean open;
        final String[] segments;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.template = template;
            this.open = open;
            this.handler = handler;
            this.segments = split(template);
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> params;

        Match(Route route, Map<String, String> params) {
            this.route = route;
            this.params = params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** An endpoint that requires a token. */
    public Router get(String path, Handler h) { return add("GET", path, false, h); }

    public Router post(String path, Handler h) { return add("POST", path, false, h); }

    /** An endpoint reachable without a token. */
    public Router open(String method, String path, Handler h) { return add(method, path, true, h); }

    public synchronized Router add(String method, String path, boolean open, Handler h) {
        for (Route r : routes) {
            if (r.method.equals(method) && r.template.equals(path))
                throw new IllegalStateException("duplicate route " + method + " " + path);
        }
        routes.add(new Route(method, path, open, h));
        return this;
    }

    public synchronized List<Route> routes() {
        return Collections.unmodifiableList(new ArrayList<>(routes));
    }

    /** Exact templates win over templates with {params}. */
    synchronized Match match(String method, String rawPath) {
        String[] segs = split(rawPath);
        for (int i = 0; i < segs.length; i++) segs[i] = decodeSegment(segs[i]);
        Match best = null;
        int bestLiterals = -1;
        for (Route r : routes) {
            if (!r.method.equalsIgnoreCase(method) || r.segments.length != segs.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length; i++) {
                String t = r.segments[i];
                if (t.startsWith("{") && t.endsWith("}")) {
                    params.put(t.substring(1, t.length() - 1), segs[i]);
                } else if (t.equals(segs[i])) {
                    literals++;
                } else {
                    ok = false;
                    break;
                }
            }
            if (ok && literals > bestLiterals) {
                best = new Match(r, params);
                bestLiterals = literals;
            }
        }
        return best;
    }

    /** Percent-decoding of one path segment ('+' stays '+', as in a URL path). */
    static String decodeSegment(String s) {
        if (s.indexOf('%') < 0) return s;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                try {
                    out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                    // fall through: keep the '%'
                }
            }
            byte[] b = String.valueOf(c).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
        }
        return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }
}
