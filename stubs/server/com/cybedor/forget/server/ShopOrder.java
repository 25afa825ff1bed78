// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** An in-store sale (cashier). Amounts are cents. */
public class ShopOrder {
    public String shopOrderNo;
    public String shopUuid;
    /** 1 store order, 2 service order, 3 goods order (ShopOrderListBean.getTypeName). */
    public int orderType = 1;
    public String createUserId = "";
    public String createUserName = "";
    public String consumerId = "";
    public String customerUserId = "";
    public String consumerName = "";
    public String consumerPhone = "";
    public long totalPrice;
    /** Reward ("年轻值") the customer got for this sale: one per whole yuan. */
    public int giveAmount;
    public LocalDateTime shoppingTime;
    public LocalDateTime createTime;
    public final List<Item> items = new ArrayList<>();

    public static class Item {
        public String distributorProductId = "";
        public String productName = "";
        /** Cents. */
        public long unitPrice;
        public int quantity;
        public String productStoreItemId = "";
    }
}
