// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the store, cashier, write-off and checkout endpoints keep besides the orders in
 * {@link Store}: customers, stock by tracing code, mall SKUs and carts, shopping gold,
 * online-sale codes and route-line points. Guarded by the Store lock.
 */
public class StoreData {
    final Map<String, Customer> customers = new LinkedHashMap<>();
    /** By tracing code. */
    final Map<String, StockItem> stock = new LinkedHashMap<>();
    final Map<String, MallSku> skus = new LinkedHashMap<>();
    final Map<String, CartRow> cart = new LinkedHashMap<>();
    /** By userId. */
    final Map<String, GoldAccount> gold = new LinkedHashMap<>();
    final Map<String, OnlineSale> onlineSales = new LinkedHashMap<>();
    final Map<String, LinePoint> points = new LinkedHashMap<>();

    GoldAccount goldOf(String userId) {
        return gold.computeIfAbsent(userId, k -> new GoldAccount());
    }
}
