// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** One line of the balance ledger: type 1 adds money to the balance, type -1 takes it off. */
public class BalanceChange {
    public String orderNumber;
    public int type;
    public String balanceName;
    public long money;
    public long beforeBalance;
    public long afterBalance;
    public LocalDateTime createTime;
    public long seq;
}
