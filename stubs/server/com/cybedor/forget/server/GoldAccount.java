// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** A staff user's shopping gold, in cents: spendable balance, income so far, income to come. */
public class GoldAccount {
    public long balance;
    public long totalIncome;
    public long waitIncome;
}
