// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** A shop. String fields are never null ("" when unset): the app dereferences some with !!. */
public class Shop {
    public String pkId;
    public String shopUuid;
    public String yfShopUuid;
    public String shopName = "";
    public final List<String> headImg = new ArrayList<>();
    public final List<String> licenseImg = new ArrayList<>();
    public String licenseNo = "";
    public String province = "";
    public String city = "";
    public String town = "";
    public String addressDetail = "";
    public String lng = "";
    public String lat = "";
    public String replenishAddress = "";
    public String replenishPhone = "";
    public LocalDateTime createTime;
    public LocalDateTime updateTime;
    /** Authentication: -2 none, -1 rejected, 0 pending, 1 approved. */
    public int checkState = -2;
    /** Payment-platform signing state. */
    public int authTLState;
    public String rejectReason = "";
    /** End of the distribution contract; null = no contract on record. */
    public LocalDate contractEnd;
}
