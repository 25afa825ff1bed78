// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** A staff user's shipping address (AddressListBean). */
public class ShippingAddress {
    public String shoppingAddressId;
    public String userId;
    public String shopUuid = "";
    public String receiptName = "";
    public String receiptPhone = "";
    public String receiptProvince = "";
    public String receiptCity = "";
    public String receiptTown = "";
    public String receiptAddressDetail = "";
    /** 1 = default; at most one per user. */
    public int defaultAdd;
    public long seq;
    public LocalDateTime createTime;
}
