// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** A bank card bound to an account (phone = the card's reserved phone, img = the uploaded card photo). */
public class BankCard {
    public String pkId;
    public String userId;
    public String bankName;
    public String bankCode;
    public String cardNo;
    public String phone;
    public String img = "";
    public LocalDateTime createTime;
}
