// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** One row of a staff user's mall cart; ordering from the cart removes it. */
public class CartRow {
    public String shoppingCartId;
    public String userId;
    public String skuId;
    public int quantity;
}
