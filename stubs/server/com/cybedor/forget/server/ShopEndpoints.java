// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shops of the logged-in staff user, their authentication state, and the store dashboard counters. */
final class ShopEndpoints {
    private ShopEndpoints() {}

    static void register(Router r, Store st) {
        r.post("/system/shops/getShopList", req -> shopList(st, req));
        r.post("/system/shops/updateShopDetail", req -> updateShopDetail(st, req));
        r.get("/system/auth-shop/authShopState", req -> authShopState(st, req));
        r.get("/business/shopManager/showCash", req -> showCash(st, req));
        r.get("/system/brandPromotion/getAppBrandPromotionCount", req -> brandPromotionCount(st, req));
        r.get("/business/onlineOrder/count", req -> onlineOrderCount(st, req));
        r.get("/business/activity-order/status/count", req -> mallOrdersCount(st, req));
    }

    /** [ShopResp] of the user, current shop first. */
    static Object shopList(Store st, Req req) {
        List<Object> out = new ArrayList<>();
        for (Shop s : st.shopsOf(req.user())) out.add(shopJson(s));
        return out;
    }

    static Map<String, Object> shopJson(Shop s) {
        return Json.obj(
                "pkId", s.pkId,
                "shopName", Json.nz(s.shopName),
                "yfShopUuid", Json.nz(s.yfShopUuid),
                "shopUuid", s.shopUuid,
                "headImg", new ArrayList<>(s.headImg),
                "licenseImg", new ArrayList<>(s.licenseImg),
                "licenseNo", Json.nz(s.licenseNo),
                "province", Json.nz(s.province),
                "city", Json.nz(s.city),
                "town", Json.nz(s.town),
                "addressDetail", Json.nz(s.addressDetail),
                "lng", Json.nz(s.lng),
                "lat", Json.nz(s.lat),
                "createTime", Store.fmt(s.createTime),
                "updateTime", Store.fmt(s.updateTime),
                "replenishAddress", Json.nz(s.replenishAddress),
                "replenishPhone", Json.nz(s.replenishPhone));
    }

    /**
     * Body: UpdateShopVo {pkId, province, city, town, addressDetail, headImg[], lng, lat,
     * replenishAddress, replenishPhone}. Keys present in the body replace the stored values.
     */
    static Object updateShopDetail(Store st, Req req) {
        Staff user = req.user();
        String pkId = req.require("pkId", "缺少门店ID");
        Shop shop = st.shop(pkId);
        if (shop == null || !user.shopUuids.contains(shop.shopUuid)) throw ApiError.fail("门店不存在");
        String lng = field(req, "lng"), lat = field(req, "lat");
        if (lng != null && !lng.isEmpty() && !isNumber(lng)) throw ApiError.fail("经度格式错误");
        if (lat != null && !lat.isEmpty() && !isNumber(lat)) throw ApiError.fail("纬度格式错误");
        String phone = field(req, "replenishPhone");
        if (phone != null && !phone.isEmpty() && !phone.matches("[0-9\\-]{5,20}")) throw ApiError.fail("补货电话格式不正确");
        List<String> headImg = req.strList("headImg");
        if (headImg != null && headImg.size() > 9) throw ApiError.fail("门头照片最多9张");

        String v;
        if ((v = field(req, "province")) != null) shop.province = v;
        if ((v = field(req, "city")) != null) shop.city = v;
        if ((v = field(req, "town")) != null) shop.town = v;
        if ((v = field(req, "addressDetail")) != null) shop.addressDetail = v;
        if (lng != null) shop.lng = lng;
        if (lat != null) shop.lat = lat;
        if ((v = field(req, "replenishAddress")) != null) shop.replenishAddress = v;
        if (phone != null) shop.replenishPhone = phone;
        if (headImg != null) {
            shop.headImg.clear();
            for (String h : headImg) if (h != null && !h.trim().isEmpty() && !h.equals("ADD")) shop.headImg.add(h.trim());
        }
        shop.updateTime = st.now();
        return Reply.ok("修改成功", null);
    }

    /**
     * A body field, trimmed; null if absent. The literal "null" counts as empty: the app builds
     * this body with "${shop.x}", which turns a missing value into the text "null".
     */
    static String field(Req req, String key) {
        String v = req.bodyStr(key);
        if (v == null) return null;
        v = v.trim();
        return v.equals("null") ? "" : v;
    }

    static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** AuthShopStateResp {checkState, authTLState, rejectReason} of the current shop (-2 when there is none). */
    static Object authShopState(Store st, Req req) {
        Shop shop = st.currentShop(req.user());
        if (shop == null) return Json.obj("checkState", -2, "authTLState", 0, "rejectReason", "");
        return Json.obj("checkState", shop.checkState, "authTLState", shop.authTLState, "rejectReason", Json.nz(shop.rejectReason));
    }

    /** ReceiptsOverviewResp {todayCash, currentMonth}: in-store sales of the current shop, cents as text. */
    static Object showCash(Store st, Req req) {
        Shop shop = st.currentShop(req.user());
        long today = 0, month = 0;
        if (shop != null) {
            LocalDate d = st.today();
            YearMonth ym = YearMonth.from(d);
            for (ShopOrder o : st.shopOrders) {
                if (!shop.shopUuid.equals(o.shopUuid) || o.shoppingTime == null) continue;
                if (YearMonth.from(o.shoppingTime).equals(ym)) month += o.totalPrice;
                if (o.shoppingTime.toLocalDate().equals(d)) today += o.totalPrice;
            }
        }
        return Json.obj("todayCash", String.valueOf(today), "currentMonth", String.valueOf(month));
    }

    /** Int: promotion materials published so far. */
    static Object brandPromotionCount(Store st, Req req) {
        req.user();
        int n = 0;
        for (BrandPromotion p : st.brandPromotions) if (p.publishTime == null || !p.publishTime.isAfter(st.now())) n++;
        return n;
    }

    /** OnlineOrderCountResp {all, refund, verified, waitVerify} for the current shop; query saleChannel ("" = all). */
    static Object onlineOrderCount(Store st, Req req) {
        Shop shop = st.currentShop(req.user());
        String channel = req.query.getOrDefault("saleChannel", "");
        int all = 0, refund = 0, verified = 0, wait = 0;
        if (shop != null) {
            for (OnlineOrder o : st.onlineOrders) {
                if (!shop.shopUuid.equals(o.shopUuid)) continue;
                if (!channel.isEmpty() && !channel.equals(o.saleChannel)) continue;
                all++;
                switch (o.status) {
                    case "REFUND" -> refund++;
                    case "FINISHED" -> verified++;
                    case "CLOSED" -> { }
                    default -> wait++;
                }
            }
        }
        return Json.obj("all", all, "refund", refund, "verified", verified, "waitVerify", wait);
    }

    /** OrdersCountResp {finished, waiReceive, waiSendShip}: the user's own mall orders. */
    static Object mallOrdersCount(Store st, Req req) {
        Staff s = req.user();
        int finished = 0, receive = 0, ship = 0;
        for (MallOrder o : st.mallOrders) {
            if (!s.userId.equals(o.userId)) continue;
            switch (o.status) {
                case "FINISHED" -> finished++;
                case "WAIT_RECEIVE" -> receive++;
                case "WAIT_SEND_SHIP" -> ship++;
                default -> { }
            }
        }
        return Json.obj("finished", finished, "waiReceive", receive, "waiSendShip", ship);
    }
}
