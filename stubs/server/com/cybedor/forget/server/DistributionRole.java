// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** Per-staff "share-buy" distribution role state (DistributionRoleResp). */
public class DistributionRole {
    public String distributionRoleId = "";
    /** Whether the share entry is switched on for this account at all. */
    public boolean switchDistribution;
    public boolean isDistribution;
    public String isDistributionMsg = "尚未开通分销角色";
    public String status = "0";
    public boolean isStatus;
    public String statusMsg = "分销角色未启用";
    public String protocolStatus = "0";
    public boolean isProtocolStatus;
    public String roleInvalidTime = "";
    public boolean zeJiaState;
    public String zeJiaStateMsg = "未开通泽家服务";
}
