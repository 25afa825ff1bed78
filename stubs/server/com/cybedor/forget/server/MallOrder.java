// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/**
 * A mall (activity) order placed by a staff user. status: WAIT_PAY, WAIT_SEND_SHIP, WAIT_RECEIVE,
 * FINISHED, CANCELLED. Later work adds items, address, amounts, payments.
 */
public class MallOrder {
    public String mainOrderId;
    public String mainOrderNo;
    public String userId;
    public String status = "WAIT_PAY";
    public LocalDateTime createTime;
}
