// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The logged-in staff account: profile, permissions, menu flags, notices, distribution role. */
final class AccountEndpoints {
    private AccountEndpoints() {}

    /** Display names of the permission codes the app checks (StoreManagementFragment). */
    static final Map<String, String> PERMISSION_NAMES = Map.of(
            "forget-distributor_staff_management", "员工管理",
            "forget-distributor_customer_management", "顾客管理",
            "forget-distributor_cashier_management", "店铺收银",
            "forget-distributor_order_management", "销售管理");

    static void register(Router r, Store st) {
        r.get("/business/profile/userInfo", req -> userInfo(st, req));
        r.post("/system/user/updateCustomer", req -> updateCustomer(st, req));
        r.get("/system/user/permissions", req -> permissions(st, req));
        r.get("/business/common/hideMenus", req -> hideMenus(st, req));
        r.get("/system/distributor-info/getEquityReadState", req -> req.user().equityReadState);
        r.post("/system/distributor-info/uptEquityReadState", req -> uptEquityReadState(st, req));
        r.get("/business/contract/checkExpiredTime", req -> checkExpiredTime(st, req));
        r.get("/business/distributionRole/getDistributionRole", req -> distributionRole(req.user()));
        r.get("/business/distributionRole/getHasDistributionRole", req -> distributionRole(req.user()));
        r.post("/business/distributionRole/openDistributionRole", req -> openDistributionRole(st, req));
    }

    /** UserInfoResp {userId, shopUuid, isBoss, nickName, avatar, userType, fgCooperateState, zeJia, miYang}. */
    static Object userInfo(Store st, Req req) {
        Staff s = req.user();
        Shop shop = st.currentShop(s);
        return Json.obj(
                "userId", s.userId,
                "shopUuid", shop == null ? "" : shop.shopUuid,
                "isBoss", s.boss,
                "nickName", Json.nz(s.nickName),
                "avatar", Json.nz(s.avatar),
                "userType", s.userType,
                "fgCooperateState", s.fgCooperateState,
                "zeJia", s.zeJia,
                "miYang", s.miYang);
    }

    /** Body: UpdateCustomerVo {userId, userType, nickName, avatar, sex, birthday}; blank fields are left as they are. */
    static Object updateCustomer(Store st, Req req) {
        Staff s = req.user();
        String userId = req.strOrEmpty("userId");
        if (!userId.isEmpty() && !userId.equals(s.userId)) throw ApiError.fail("无权修改其他用户的信息");
        String nickName = req.strOrEmpty("nickName").trim();
        String avatar = req.strOrEmpty("avatar").trim();
        String sex = req.strOrEmpty("sex").trim();
        String birthday = req.strOrEmpty("birthday").trim();
        if (!sex.isEmpty() && !sex.equals("0") && !sex.equals("1")) throw ApiError.fail("性别参数错误");
        if (!birthday.isEmpty()) {
            try {
                LocalDate d = LocalDate.parse(birthday, Store.DAY);
                if (d.isAfter(st.today())) throw ApiError.fail("生日不能晚于今天");
            } catch (DateTimeParseException e) {
                throw ApiError.fail("生日格式错误");
            }
        }
        if (!nickName.isEmpty()) s.nickName = nickName;
        if (!avatar.isEmpty()) s.avatar = avatar;
        if (!sex.isEmpty()) s.sex = sex;
        if (!birthday.isEmpty()) s.birthday = birthday;
        return Reply.ok("修改成功", null);
    }

    /** [PermissionsResp {name, type, icon, link, code, order}] from the account's permission codes. */
    static Object permissions(Store st, Req req) {
        Staff s = req.user();
        List<Object> out = new ArrayList<>();
        int order = 1;
        for (String code : s.permissions) {
            out.add(Json.obj(
                    "name", PERMISSION_NAMES.getOrDefault(code, code),
                    "type", "menu",
                    "icon", "",
                    "link", "",
                    "code", code,
                    "order", String.valueOf(order++)));
        }
        return out;
    }

    /** HideMenusResp {tgMall, shopPointsOrder, selfOrder}: true = hidden. */
    static Object hideMenus(Store st, Req req) {
        Staff s = req.user();
        return Json.obj("tgMall", s.hideTgMall, "shopPointsOrder", s.hideShopPointsOrder, "selfOrder", s.hideSelfOrder);
    }

    static Object uptEquityReadState(Store st, Req req) {
        req.user().equityReadState = 1;
        return Reply.ok("已阅读", null);
    }

    /** CheckExpiredTimeResp {needTips, days}: tips when the current shop's contract ends within contractTipDays. */
    static Object checkExpiredTime(Store st, Req req) {
        Shop shop = st.currentShop(req.user());
        if (shop == null || shop.contractEnd == null) return Json.obj("needTips", false, "days", "");
        long days = ChronoUnit.DAYS.between(st.today(), shop.contractEnd);
        if (days < 0) days = 0;
        boolean tips = days <= st.contractTipDays;
        return Json.obj("needTips", tips, "days", String.valueOf(days));
    }

    /** DistributionRoleResp. */
    static Object distributionRole(Staff s) {
        DistributionRole d = s.distributionRole;
        return Json.obj(
                "distributionRoleId", Json.nz(d.distributionRoleId),
                "switchDistribution", d.switchDistribution,
                "isDistribution", d.isDistribution,
                "isDistributionMsg", Json.nz(d.isDistributionMsg),
                "status", Json.nz(d.status),
                "isStatus", d.isStatus,
                "statusMsg", Json.nz(d.statusMsg),
                "protocolStatus", Json.nz(d.protocolStatus),
                "isProtocolStatus", d.isProtocolStatus,
                "roleInvalidTime", Json.nz(d.roleInvalidTime),
                "zeJiaState", d.zeJiaState,
                "zeJiaStateMsg", Json.nz(d.zeJiaStateMsg));
    }

    /** The user accepted the distribution agreement: the role becomes open, valid for one year. */
    static Object openDistributionRole(Store st, Req req) {
        Staff s = req.user();
        DistributionRole d = s.distributionRole;
        if (!d.switchDistribution) throw ApiError.fail("分销功能暂未开放");
        if (d.distributionRoleId == null || d.distributionRoleId.isEmpty()) d.distributionRoleId = st.nextId();
        d.isDistribution = true;
        d.isDistributionMsg = "";
        d.status = "1";
        d.isStatus = true;
        d.statusMsg = "";
        d.protocolStatus = "1";
        d.isProtocolStatus = true;
        d.roleInvalidTime = Store.fmt(st.now().plusYears(1));
        return Reply.ok("开通成功", null);
    }
}
