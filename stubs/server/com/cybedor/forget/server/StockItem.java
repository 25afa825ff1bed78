// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/**
 * One physical product in a shop's stock, found by the tracing code printed on it
 * (GoodsBean). Sold in store or picked up for an online order, it leaves the stock (sold).
 */
public class StockItem {
    public String tracingCode;
    /** Numeric text: the app sends it back as an Int. */
    public String productStoreItemId;
    public String shopUuid;
    public String distributorProductId = "";
    public String name = "";
    public String seriesName = "";
    /** Cents. */
    public long price;
    public String unit = "件";
    public String typeName = "";
    public String skuCode = "";
    public String goodsSpecs = "";
    public String productionLine = "";
    public boolean sold;
    /** Where it went: a shop order no or an online order no. */
    public String soldIn = "";
}
