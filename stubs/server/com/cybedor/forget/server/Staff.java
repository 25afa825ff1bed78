// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** A staff account (userType "staff"): shop owner (boss) or employee. Guarded by the Store lock. */
public class Staff {
    public String userId;
    public String phone;
    public String userName;
    public String nickName;
    /** "0" male, "1" female (the app shows 女 only for "1"). */
    public String sex = "0";
    public String avatar = "";
    /** yyyy-MM-dd or "". */
    public String birthday = "";
    public String userType = "staff";
    public boolean boss;
    /** Shops this account works in, by shopUuid; the first is the "current" shop. */
    public final List<String> shopUuids = new ArrayList<>();
    /** Permission codes, e.g. forget-distributor_cashier_management. */
    public final List<String> permissions = new ArrayList<>();
    /** hideMenus flags: true = hidden. */
    public boolean hideTgMall = true;
    public boolean hideShopPointsOrder = true;
    public boolean hideSelfOrder = true;
    /** 1 = co-operating (mall/order tabs possible), 2 = share entry removed. */
    public int fgCooperateState = 1;
    public boolean zeJia;
    public boolean miYang;
    /** 0 = member-benefit notice unread (app shows it), 1 = read. */
    public int equityReadState;
    public final DistributionRole distributionRole = new DistributionRole();
    public LocalDateTime createTime;
}
