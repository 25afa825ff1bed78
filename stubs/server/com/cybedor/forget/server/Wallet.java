// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.util.ArrayList;
import java.util.List;

/**
 * One account's wallet. Amounts are cents; the endpoints send them as yuan strings. The balance only
 * moves together with a {@link BalanceChange}, so the ledger always adds up to it.
 */
public class Wallet {
    public final String userId;
    public long balance;
    /** The withdrawal agency protocol of the payment platform: withdrawing needs it signed. */
    public boolean protocolSigned;
    /** Income, credited (state 1) and pending (state 0), oldest first. */
    public final List<IncomeRecord> income = new ArrayList<>();
    /** The balance ledger, oldest first. */
    public final List<BalanceChange> changes = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    /** Bound bank cards in binding order. */
    public final List<BankCard> cards = new ArrayList<>();
    /** Bank-card binding applications, each with the SMS code sent for it. */
    public final List<CardApplication> applications = new ArrayList<>();

    public Wallet(String userId) {
        this.userId = userId;
    }
}
