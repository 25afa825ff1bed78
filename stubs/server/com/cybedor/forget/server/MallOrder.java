// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A mall (activity) order placed by a staff user. status: WAIT_PAY, WAIT_SEND_SHIP, WAIT_RECEIVE,
 * FINISHED, CANCELLED. Amounts in cents: originalTotal - discount - gold = payCash.
 */
public class MallOrder {
    public String mainOrderId;
    public String mainOrderNo;
    public String userId;
    public String status = "WAIT_PAY";
    public LocalDateTime createTime;
    public String channel = "";
    public String remark = "";
    /** The address as the order received it (AddressListBean keys). */
    public final Map<String, String> address = new LinkedHashMap<>();
    public final List<Item> items = new ArrayList<>();
    public long originalTotal;
    public long discount;
    public long gold;
    public long payCash;
    /** "3" when the channel pays only by WeChat app pay, else "". */
    public String payMethod = "";
    public final List<Payment> payments = new ArrayList<>();

    public static class Item {
        public String subOrderNo = "";
        public String skuId = "";
        public String skuName = "";
        public String skuHeaderImg = "";
        public String goodsSpecs = "";
        public String shopUuid = "";
        public int quantity;
        public long originalPrice;
        public long price;
    }

    /** A payment started for the order; it stays PAYING until the pay platform reports back. */
    public static class Payment {
        public String reqsn = "";
        public String payMethod = "";
        public long amount;
        public String state = "PAYING";
        public LocalDateTime createTime;
    }
}
