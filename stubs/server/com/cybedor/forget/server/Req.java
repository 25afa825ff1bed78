// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One incoming request as the handlers see it: path parameters, query, JSON or multipart body,
 * headers, and (for endpoints behind the token check) the logged-in staff user.
 */
public final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    /** Header names lower-cased; first value only. */
    public final Map<String, String> headers;
    public final byte[] rawBody;
    public final String contentType;
    Map<String, String> pathParams = Collections.emptyMap();
    /** The caller, set after the Authorization check; null on open endpoints. */
    Staff user;
    /** The token the caller sent (may be null). */
    String token;
    private JsonElement jsonCache;
    private boolean jsonParsed;
    private List<Multipart.Part> partsCache;

    Req(String method, String path, String rawQuery, Map<String, String> headers, byte[] rawBody) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.rawBody = rawBody == null ? new byte[0] : rawBody;
        this.contentType = headers.getOrDefault("content-type", "");
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The logged-in staff user; throws 401 if the endpoint was reached without one. */
    public Staff user() {
        if (user == null) throw ApiError.of(401, "请先登录");
        return user;
    }

    public String token() {
        return token;
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public String bodyText() {
        return new String(rawBody, StandardCharsets.UTF_8);
    }

    /** The JSON body as an object (empty when there is no body or it is not a JSON object). */
    public JsonObject json() {
        JsonElement e = jsonElement();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body as parsed, or null when absent or unparsable. */
    public JsonElement jsonElement() {
        if (!jsonParsed) {
            jsonParsed = true;
            String t = bodyText().trim();
            if (!t.isEmpty() && !contentType.toLowerCase().startsWith("multipart/")) {
                try {
                    jsonCache = JsonParser.parseString(t);
                } catch (RuntimeException ex) {
                    throw ApiError.of(400, "请求体不是合法的JSON");
                }
            }
        }
        return jsonCache;
    }

    /** A field of the JSON body as text (numbers/booleans as their text), or null if absent/null. */
    public String bodyStr(String key) {
        JsonElement e = json().get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    /** A body field, falling back to the query string. Null if neither has it. */
    public String str(String key) {
        String v = bodyStr(key);
        return v != null ? v : query.get(key);
    }

    /** Like {@link #str} but "" for absent values. */
    public String strOrEmpty(String key) {
        String v = str(key);
        return v == null ? "" : v;
    }

    /** A required non-blank parameter; otherwise a failure with the given message. */
    public String require(String key, String messageIfMissing) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) throw ApiError.fail(messageIfMissing);
        return v.trim();
    }

    public int intOr(String key, int def) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException ex) {
            throw ApiError.fail("参数" + key + "格式错误");
        }
    }

    /** A JSON array field as strings (null if the key is absent). */
    public List<String> strList(String key) {
        JsonElement e = json().get(key);
        if (e == null || e.isJsonNull()) return null;
        List<String> out = new ArrayList<>();
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (JsonElement x : a) if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        } else if (e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** Multipart parts (empty unless the body is multipart/form-data). */
    public List<Multipart.Part> parts() {
        if (partsCache == null) partsCache = Multipart.parse(contentType, rawBody);
        return partsCache;
    }

    public Multipart.Part part(String name) {
        for (Multipart.Part p : parts()) if (name.equals(p.name)) return p;
        return null;
    }

    /** The x-vcode header as an int, or -1. */
    public int clientVersion() {
        String v = header("x-vcode");
        if (v == null) return -1;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
