// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/**
 * Thrown by a handler to answer with a business failure: HTTP 200 and
 * {"code": code, "msg": message, "data": null}.
 */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A generic business failure (code 500) shown by the app as a toast. */
    public static ApiError fail(String message) {
        return new ApiError(500, message);
    }

    public static ApiError of(int code, String message) {
        return new ApiError(code, message);
    }
}
