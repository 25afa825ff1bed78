// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** An agreement text (AgreementResp). agmtType "1" privacy policy, "2" user agreement. */
public class Agreement {
    public String name = "";
    /** HTML. */
    public String content = "";
    public String userType = "staff";
    public String agmtType = "";
}
