// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** An admin replaced an account's phone; the user must verify the old one (unBind), then bind the new one. */
public class PhoneChange {
    public final String userId;
    public final String oldPhone;
    public final String newPhone;
    /** Set by /auth/unBind once the old phone's code checked out. */
    public boolean oldPhoneVerified;

    public PhoneChange(String userId, String oldPhone, String newPhone) {
        this.userId = userId;
        this.oldPhone = oldPhone;
        this.newPhone = newPhone;
    }
}
