// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** All wallets by userId, and the card BIN table the card lookup reads. Guarded by the Store lock. */
public class WalletBook {
    final Map<String, Wallet> byUser = new LinkedHashMap<>();
    final List<CardBin> bins = new ArrayList<>();

    /** The account's wallet, opened empty on first use. */
    Wallet of(String userId) {
        return byUser.computeIfAbsent(userId, Wallet::new);
    }

    /** The BIN with the longest prefix of the card number, or null. */
    CardBin binOf(String cardNo) {
        CardBin best = null;
        for (CardBin b : bins) {
            if (cardNo.startsWith(b.bin) && (best == null || b.bin.length() > best.bin.length())) best = b;
        }
        return best;
    }
}
