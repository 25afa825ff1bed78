// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** A customer of a shop (CustomerBean), with its own user account id and membership. */
public class Customer {
    public String customerId;
    public String userId;
    public String shopUuid;
    public String customerName = "";
    public String contractPhone = "";
    /** Whether the customer has joined the shop's membership (checkMember). */
    public boolean member;
    /** The join-member code shown to a non-member ("" when none was issued). */
    public String qrCode = "";
    public LocalDateTime createTime;
    public long seq;
}
