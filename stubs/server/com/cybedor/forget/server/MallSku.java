// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** A product SKU sold in the mall (checkout), by a seller shop. Prices in cents. */
public class MallSku {
    public String skuId;
    public String skuName = "";
    public String skuHeaderImg = "";
    public String goodsSpecs = "";
    public long originalPrice;
    public long price;
    public String shopUuid;
    /** Whether shopping gold may pay for it. */
    public boolean goldAllowed = true;
}
