// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** One SMS code the server "sent". action: login / unBind / bind (others may be added). */
public class SmsCode {
    public final String phone;
    public final String action;
    public final String code;
    public final LocalDateTime sentAt;
    public final LocalDateTime expiresAt;
    public boolean used;

    public SmsCode(String phone, String action, String code, LocalDateTime sentAt, LocalDateTime expiresAt) {
        this.phone = phone;
        this.action = action;
        this.code = code;
        this.sentAt = sentAt;
        this.expiresAt = expiresAt;
    }

    /** The text the phone would show. */
    public String text() {
        return "【forget之家】您的验证码为" + code + "，5分钟内有效，请勿泄露。";
    }
}
