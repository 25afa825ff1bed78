// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** A withdrawal application: state 0 under review, 1 paid out, 2 rejected (reason; money returned), 3 processing. */
public class Withdrawal {
    public String pkId;
    public String orderNumber;
    public String bankCardId;
    public String bankName;
    public String cardNo;
    public long drawMoney;
    public int state;
    public String reason = "";
    public LocalDateTime createTime;
    public long seq;
}
