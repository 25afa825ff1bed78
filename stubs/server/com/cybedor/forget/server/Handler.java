// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/**
 * One endpoint. Returns the {@code data} of a success reply (any Gson-serialisable value, or
 * null), or a {@link Reply} for full control; throws {@link ApiError} for a business failure.
 * Handlers run while the server holds the {@link Store} lock.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Req req);
}
