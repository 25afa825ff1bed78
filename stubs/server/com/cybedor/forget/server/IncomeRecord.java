// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** Income of an account: pending (state 0, credited on planTime) or credited (state 1). */
public class IncomeRecord {
    public String orderNumber;
    public String incomeName = "";
    /** 1 brand subsidy, 2 brand commission, 3 withdrawal, 4 online order, 5 referral reward, 6 refund, 7 brand dispatch. */
    public int businessType;
    public long money;
    public int state;
    public LocalDateTime planTime;
    public LocalDateTime createTime;
    public String dbaRemark = "";
    public long seq;
}
