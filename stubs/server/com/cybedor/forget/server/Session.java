// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** A token issued by login/bind. expiredCode 0 = valid; 401 or 511 = answer with that code. */
public class Session {
    public final String token;
    public final String userId;
    public final LocalDateTime issuedAt;
    public int expiredCode;

    public Session(String token, String userId, LocalDateTime issuedAt) {
        this.token = token;
        this.userId = userId;
        this.issuedAt = issuedAt;
    }
}
