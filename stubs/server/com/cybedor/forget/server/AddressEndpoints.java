// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** /business/address/*: the logged-in user's shipping addresses, at most one default. */
final class AddressEndpoints {
    private AddressEndpoints() {}

    static void register(Router r, Store st) {
        r.get("/business/address/getShippingAddressList", req -> list(st, req));
        r.post("/business/address/insertShippingAddress", req -> insert(st, req));
        r.post("/business/address/updateShippingAddress", req -> update(st, req));
        r.post("/business/address/deleteShippingAddress", req -> delete(st, req));
        r.post("/business/address/updateDefaultAdd", req -> setDefault(st, req));
    }

    /** The user's addresses: default first, then newest first. */
    static List<ShippingAddress> addressesOf(Store st, String userId) {
        List<ShippingAddress> out = new ArrayList<>();
        for (ShippingAddress a : st.addresses.values()) if (a.userId.equals(userId)) out.add(a);
        out.sort((a, b) -> a.defaultAdd != b.defaultAdd ? Integer.compare(b.defaultAdd, a.defaultAdd) : Long.compare(b.seq, a.seq));
        return out;
    }

    /**
     * Query {pageNum, pageSize, userId}. Reply AddressListResp: the app reads the total from the
     * key "accessToken" (its @Json name); "total" and "pages" are sent as well.
     */
    static Object list(Store st, Req req) {
        Staff s = req.user();
        String userId = req.query.getOrDefault("userId", "");
        if (!userId.isEmpty() && !userId.equals(s.userId)) throw ApiError.fail("无权查看其他用户的地址");
        Store.Page<ShippingAddress> page = Store.page(addressesOf(st, s.userId), req.intOr("pageNum", 1), req.intOr("pageSize", 10));
        List<Object> rows = new ArrayList<>();
        for (ShippingAddress a : page.rows) rows.add(json(a));
        return Json.obj("accessToken", page.total, "total", page.total, "pages", page.pages, "rows", rows);
    }

    static Map<String, Object> json(ShippingAddress a) {
        return Json.obj(
                "shoppingAddressId", a.shoppingAddressId,
                "shopUuid", a.shopUuid,
                "receiptName", a.receiptName,
                "receiptPhone", a.receiptPhone,
                "receiptProvince", a.receiptProvince,
                "receiptCity", a.receiptCity,
                "receiptTown", a.receiptTown,
                "receiptAddressDetail", a.receiptAddressDetail,
                "defaultAdd", a.defaultAdd,
                "addressDesc", a.receiptProvince + a.receiptCity + a.receiptTown + a.receiptAddressDetail,
                "receiptAddress", a.receiptAddressDetail);
    }

    /** Body: InsertShippingAddressVo (shoppingAddressId ""). Data: the new shoppingAddressId. */
    static Object insert(Store st, Req req) {
        Staff s = req.user();
        ShippingAddress a = new ShippingAddress();
        a.shoppingAddressId = st.nextId();
        a.userId = s.userId;
        a.seq = st.nextSeq();
        a.createTime = st.now();
        fill(st, s, a, req);
        if (addressesOf(st, s.userId).size() >= 50) throw ApiError.fail("收货地址最多50个");
        st.addresses.put(a.shoppingAddressId, a);
        if (a.defaultAdd == 1) makeOnlyDefault(st, a);
        return Reply.ok("新增成功", a.shoppingAddressId);
    }

    /** Body: InsertShippingAddressVo with shoppingAddressId. */
    static Object update(Store st, Req req) {
        Staff s = req.user();
        ShippingAddress a = owned(st, s, req.require("shoppingAddressId", "缺少地址ID"));
        ShippingAddress probe = new ShippingAddress();
        fill(st, s, probe, req); // validate before changing anything
        a.shopUuid = probe.shopUuid;
        a.receiptName = probe.receiptName;
        a.receiptPhone = probe.receiptPhone;
        a.receiptProvince = probe.receiptProvince;
        a.receiptCity = probe.receiptCity;
        a.receiptTown = probe.receiptTown;
        a.receiptAddressDetail = probe.receiptAddressDetail;
        a.defaultAdd = probe.defaultAdd;
        if (a.defaultAdd == 1) makeOnlyDefault(st, a);
        return Reply.ok("修改成功", null);
    }

    /** Query {shoppingAddressId}. */
    static Object delete(Store st, Req req) {
        Staff s = req.user();
        ShippingAddress a = owned(st, s, req.require("shoppingAddressId", "缺少地址ID"));
        st.addresses.remove(a.shoppingAddressId);
        return Reply.ok("删除成功", null);
    }

    /** Query {shoppingAddressId, state 0/1}. */
    static Object setDefault(Store st, Req req) {
        Staff s = req.user();
        ShippingAddress a = owned(st, s, req.require("shoppingAddressId", "缺少地址ID"));
        String state = req.require("state", "缺少默认状态");
        if (!state.equals("0") && !state.equals("1")) throw ApiError.fail("默认状态参数错误");
        a.defaultAdd = Integer.parseInt(state);
        if (a.defaultAdd == 1) makeOnlyDefault(st, a);
        return Reply.ok("设置成功", null);
    }

    static ShippingAddress owned(Store st, Staff s, String id) {
        ShippingAddress a = st.addresses.get(id);
        if (a == null || !a.userId.equals(s.userId)) throw ApiError.fail("地址不存在");
        return a;
    }

    static void makeOnlyDefault(Store st, ShippingAddress keep) {
        for (ShippingAddress o : st.addresses.values())
            if (o != keep && o.userId.equals(keep.userId)) o.defaultAdd = 0;
    }

    static void fill(Store st, Staff s, ShippingAddress a, Req req) {
        a.receiptName = req.require("receiptName", "请输入收货人姓名");
        a.receiptPhone = req.require("receiptPhone", "请输入收货人电话");
        if (!a.receiptPhone.matches("1\\d{10}|[0-9\\-]{7,20}")) throw ApiError.fail("收货人电话格式不正确");
        a.receiptProvince = req.require("receiptProvince", "请选择所在地区");
        a.receiptCity = req.require("receiptCity", "请选择所在地区");
        a.receiptTown = req.require("receiptTown", "请选择所在地区");
        a.receiptAddressDetail = req.require("receiptAddressDetail", "请输入详细地址");
        int def = req.intOr("defaultAdd", 0);
        if (def != 0 && def != 1) throw ApiError.fail("默认状态参数错误");
        a.defaultAdd = def;
        String shopUuid = req.strOrEmpty("shopUuid").trim();
        if (shopUuid.isEmpty() || shopUuid.equals("null")) {
            Shop shop = st.currentShop(s);
            shopUuid = shop == null ? "" : shop.shopUuid;
        }
        a.shopUuid = shopUuid;
    }
}
