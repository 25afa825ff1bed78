// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/**
 * An online order to be written off in a shop. status: FINISHED (verified), REFUND, CLOSED,
 * anything else (e.g. WAIT_VERIFY) counts as waiting. saleChannel: SERVICE, CUSTOMER_MALL,
 * CUSTOMER_FORGET_ACTIVITY. Later work adds products, prices, customer, verify times.
 */
public class OnlineOrder {
    public String orderNo;
    public String shopUuid;
    public String saleChannel = "SERVICE";
    public String status = "WAIT_VERIFY";
    public LocalDateTime createTime;
}
