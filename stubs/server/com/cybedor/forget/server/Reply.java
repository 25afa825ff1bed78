// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import com.google.gson.Gson;

/** The JSON envelope {code, msg, data} the app reads into BaseResponse. */
public final class Reply {
    public final int code;
    public final String msg;
    public final Object data;
    /** When set, sent verbatim instead of the envelope (used to make the client's parser fail). */
    final String rawBody;

    private Reply(int code, String msg, Object data, String rawBody) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.rawBody = rawBody;
    }

    public static Reply ok(Object data) {
        return new Reply(200, "操作成功", data, null);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(200, msg, data, null);
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, null, null);
    }

    public static Reply of(int code, String msg, Object data) {
        return new Reply(code, msg, data, null);
    }

    static Reply raw(String body) {
        return new Reply(-1, "raw", null, body);
    }

    /** Serialises the envelope; null members inside data are left out (the app's defaults apply). */
    String toJson(Gson gson) {
        if (rawBody != null) return rawBody;
        StringBuilder sb = new StringBuilder();
        sb.append("{\"code\":").append(code)
          .append(",\"msg\":").append(gson.toJson(msg == null ? "" : msg))
          .append(",\"data\":").append(data == null ? "null" : gson.toJson(data))
          .append('}');
        return sb.toString();
    }
}
