// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/** JSON helpers shared by the endpoints. */
public final class Json {
    private Json() {}

    /** Gson without null members and without HTML escaping (agreements carry HTML). */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An ordered JSON object from alternating key/value arguments: obj("a", 1, "b", "x"). */
    public static Map<String, Object> obj(Object... kv) {
        if (kv.length % 2 != 0) throw new IllegalArgumentException("odd key/value count");
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Null becomes "" (several app models dereference String fields with !!). */
    public static String nz(String s) {
        return s == null ? "" : s;
    }
}
