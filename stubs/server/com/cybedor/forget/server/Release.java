// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** An app release (VersionResp; also the 426 forced-update payload). */
public class Release {
    public String releaseId;
    public String osType = "android";
    public String appName = "forget之家";
    public int appVersionCode;
    public String appVersionName = "";
    public String appUrl = "";
    public String remark = "";
    public boolean mandatory;
    public LocalDateTime createTime;
    public LocalDateTime publishTime;
}
