// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** An online-sale activity order, written off in a shop by the code of its QR (WriteOffActivity). */
public class OnlineSale {
    public String id;
    public String shopUuid;
    public boolean verified;
    public LocalDateTime verifyTime;
    public String verifyUserId = "";
}
