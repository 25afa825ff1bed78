// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * An online order to be written off in a shop. status: FINISHED (verified), REFUND, CLOSED,
 * anything else (e.g. WAIT_VERIFY) counts as waiting. saleChannel: SERVICE, CUSTOMER_MALL,
 * CUSTOMER_FORGET_ACTIVITY. Amounts in cents. A service order is written off as a whole; a goods
 * order by handing over, for each goods line, items of its SKU from the shop's stock.
 */
public class OnlineOrder {
    public String orderNo;
    public String shopUuid;
    public String saleChannel = "SERVICE";
    public String status = "WAIT_VERIFY";
    public LocalDateTime createTime;
    public String userName = "";
    public String userPhone = "";
    public String skuName = "";
    public String skuHeaderImg = "";
    public long originalPrice;
    public long currentPrice;
    public String remark = "";
    public LocalDateTime verifyTime;
    public String verifyUser = "";
    public final List<Product> products = new ArrayList<>();

    /** One line of the order (ProductBasicBean): itemType 1 goods, 2 service. */
    public static class Product {
        public String skuId = "";
        public String skuCode = "";
        public String skuName = "";
        public int quantity = 1;
        public int itemType = 1;
        /** Cents. */
        public long unitPrice;
        /** A bundle: the SKUs it holds, each so many per bundle. */
        public final List<Part> combinations = new ArrayList<>();
        /** The stock items handed over for this line. */
        public final List<String> handedOver = new ArrayList<>();
    }

    public static class Part {
        public String containsSkuId = "";
        public String containsSkuCode = "";
        public String containsSkuName = "";
        public int quantity = 1;
    }
}
