// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** A brand-promotion material published for shops (counted by getAppBrandPromotionCount). */
public class BrandPromotion {
    public String id;
    public String title = "";
    public String image = "";
    public LocalDateTime publishTime;
}
