// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mall checkout of the logged-in staff user: price calculation (with shopping gold), order
 * creation for one SKU or from cart rows, order detail, payment start and cancellation, and the
 * shopping-gold account. Amounts are cents as text. A payment only starts here: the order stays
 * WAIT_PAY until the pay platform reports back, which no stand-in does.
 */
final class OrderEndpoints {
    private OrderEndpoints() {}

    /** The channel whose orders are paid only by WeChat app pay (payMethod 3). */
    static final String TG_MALL = "BUSINESS_TG_MALL";

    static void register(Router r, Store st) {
        r.post("/business/activity-order/calculate", req -> calculate(st, req));
        r.post("/business/activity-order/create", req -> create(st, req, false));
        r.post("/business/activity-order/create/cart", req -> create(st, req, true));
        r.get("/business/activity-order/detail/{mainOrderId}", req -> detail(st, req));
        r.post("/business/activity-order/pay/{mainOrderId}", req -> pay(st, req));
        r.post("/business/activity-order/cancel/{mainOrderId}", req -> cancel(st, req));
        r.get("/business/dpc/gold/overview/info", req -> goldInfo(st, req));
    }

    /** One priced line of a calculation or an order. */
    static final class Line {
        MallSku sku;
        int quantity;
        String cartId;
    }

    static MallSku sku(Store st, String skuId) {
        MallSku s = st.storeData.skus.get(skuId == null ? "" : skuId);
        if (s == null) throw ApiError.fail("商品不存在或已下架");
        return s;
    }

    static int quantity(String q) {
        int n;
        try {
            n = Integer.parseInt(q == null ? "" : q.trim());
        } catch (NumberFormatException e) {
            throw ApiError.fail("购买数量错误");
        }
        if (n < 1) throw ApiError.fail("购买数量错误");
        return n;
    }

    static long goldOf(String cents) {
        if (cents == null || cents.trim().isEmpty()) return 0;
        long g = StoreEndpoints.cents(cents);
        if (g < 0) throw ApiError.fail("购物金金额错误");
        return g;
    }

    /** Gold may pay at most the balance and the total, and only when every line allows gold. */
    static void checkGold(Store st, Staff user, List<Line> lines, long gold, long total) {
        if (gold == 0) return;
        for (Line l : lines) if (!l.sku.goldAllowed) throw ApiError.fail(l.sku.skuName + " 不可使用购物金");
        if (gold > st.storeData.goldOf(user.userId).balance) throw ApiError.fail("购物金余额不足");
        if (gold > total) throw ApiError.fail("购物金抵扣不能超过订单金额");
    }

    static long total(List<Line> lines) {
        long t = 0;
        for (Line l : lines) t += l.sku.price * l.quantity;
        return t;
    }

    /**
     * Body PayOrderInfoBean {channel, type, skus[{skuId, quantity, shopUuid, shoppingCartId,
     * goldAllowedStatus}], couponIds, goldAmount}: OrderInformationResp, one sub-order per seller shop.
     */
    static Object calculate(Store st, Req req) {
        Staff user = req.user();
        JsonObject body = req.json();
        JsonArray skus = body.has("skus") && body.get("skus").isJsonArray() ? body.getAsJsonArray("skus") : new JsonArray();
        if (skus.isEmpty()) throw ApiError.fail("请选择商品");
        List<Line> lines = new ArrayList<>();
        for (JsonElement e : skus) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.sku = sku(st, StoreEndpoints.text(o, "skuId"));
            l.quantity = quantity(StoreEndpoints.text(o, "quantity"));
            lines.add(l);
        }
        long total = total(lines);
        long gold = goldOf(req.bodyStr("goldAmount"));
        checkGold(st, user, lines, gold, total);
        boolean goldAllowed = lines.stream().allMatch(l -> l.sku.goldAllowed);

        Map<String, List<Line>> byShop = new LinkedHashMap<>();
        for (Line l : lines) byShop.computeIfAbsent(l.sku.shopUuid, k -> new ArrayList<>()).add(l);
        List<Object> subs = new ArrayList<>();
        for (Map.Entry<String, List<Line>> e : byShop.entrySet()) {
            Shop shop = st.shop(e.getKey());
            List<Object> items = new ArrayList<>();
            long original = 0, current = 0;
            for (Line l : e.getValue()) {
                original += l.sku.originalPrice * l.quantity;
                current += l.sku.price * l.quantity;
                items.add(Json.obj("skuId", l.sku.skuId, "skuName", l.sku.skuName, "skuHeaderImg", l.sku.skuHeaderImg,
                        "goodsSpecs", l.sku.goodsSpecs, "quantity", String.valueOf(l.quantity),
                        "originalUnitPrice", String.valueOf(l.sku.originalPrice),
                        "currentUnitPrice", String.valueOf(l.sku.price), "currentUnitPoints", "0"));
            }
            subs.add(Json.obj(
                    "shopUuid", e.getKey(),
                    "shopName", shop == null ? "" : shop.shopName,
                    "shopAddress", shop == null ? "" : shop.province + shop.city + shop.town + shop.addressDetail,
                    "originalTotalAmount", String.valueOf(original),
                    "currentTotalAmount", String.valueOf(current),
                    "discountAmount", String.valueOf(original - current),
                    "freightAmount", "0",
                    "currentAmount", String.valueOf(current),
                    "currentPoints", "0",
                    "items", items,
                    "hintText", ""));
        }
        long original = 0;
        for (Line l : lines) original += l.sku.originalPrice * l.quantity;
        return Json.obj(
                "saleChannel", Json.nz(req.bodyStr("channel")),
                "originalTotalAmount", String.valueOf(original),
                "currentTotalAmount", String.valueOf(total),
                "discountAmount", String.valueOf(original - total),
                "freightAmount", "0",
                "currentAmount", String.valueOf(total - gold),
                "currentPoints", "0",
                "subOrderSettlements", subs,
                "coupons", new ArrayList<>(),
                "campaignTgMallDiscountAmount", "",
                "goldAllowedStatus", goldAllowed ? 1 : 0,
                "goldAmount", String.valueOf(gold));
    }

    /**
     * Body OrderCreatVo {channel, orderAddress, productSkuId + quantity | shoppingCartIds, remark,
     * couponIds, goldAmount}: stores the order (gold taken from the balance, cart rows removed).
     * Data OrderResp {mainOrderId, mainOrderNo, createTime, requiredPay}.
     */
    static Object create(Store st, Req req, boolean fromCart) {
        Staff user = req.user();
        JsonObject body = req.json();
        JsonObject address = body.has("orderAddress") && body.get("orderAddress").isJsonObject()
                ? body.getAsJsonObject("orderAddress") : null;
        if (address == null || StoreEndpoints.text(address, "receiptName").isEmpty()
                || StoreEndpoints.text(address, "receiptPhone").isEmpty()) throw ApiError.fail("请选择收货地址");
        List<Line> lines = new ArrayList<>();
        if (fromCart) {
            List<String> ids = req.strList("shoppingCartIds");
            if (ids == null || ids.isEmpty()) throw ApiError.fail("请选择商品");
            for (String id : ids) {
                CartRow row = st.storeData.cart.get(id);
                if (row == null || !row.userId.equals(user.userId)) throw ApiError.fail("购物车商品已失效");
                Line l = new Line();
                l.sku = sku(st, row.skuId);
                l.quantity = row.quantity;
                l.cartId = id;
                lines.add(l);
            }
        } else {
            Line l = new Line();
            l.sku = sku(st, req.bodyStr("productSkuId"));
            l.quantity = quantity(req.bodyStr("quantity"));
            lines.add(l);
        }
        long total = total(lines);
        long gold = goldOf(req.bodyStr("goldAmount"));
        checkGold(st, user, lines, gold, total);

        MallOrder o = new MallOrder();
        o.mainOrderId = st.nextId();
        o.mainOrderNo = "MO" + o.mainOrderId;
        o.userId = user.userId;
        o.createTime = st.now();
        o.channel = Json.nz(req.bodyStr("channel"));
        o.remark = Json.nz(req.bodyStr("remark"));
        for (Map.Entry<String, JsonElement> e : address.entrySet()) {
            if (e.getValue().isJsonPrimitive()) o.address.put(e.getKey(), e.getValue().getAsString());
        }
        int n = 0;
        for (Line l : lines) {
            MallOrder.Item it = new MallOrder.Item();
            it.subOrderNo = o.mainOrderNo + "-" + (++n);
            it.skuId = l.sku.skuId;
            it.skuName = l.sku.skuName;
            it.skuHeaderImg = l.sku.skuHeaderImg;
            it.goodsSpecs = l.sku.goodsSpecs;
            it.shopUuid = l.sku.shopUuid;
            it.quantity = l.quantity;
            it.originalPrice = l.sku.originalPrice;
            it.price = l.sku.price;
            o.items.add(it);
            o.originalTotal += l.sku.originalPrice * l.quantity;
        }
        o.discount = o.originalTotal - total;
        o.gold = gold;
        o.payCash = total - gold;
        o.payMethod = TG_MALL.equals(o.channel) ? "3" : "";
        o.status = o.payCash > 0 ? "WAIT_PAY" : "WAIT_SEND_SHIP";
        st.storeData.goldOf(user.userId).balance -= gold;
        for (Line l : lines) if (l.cartId != null) st.storeData.cart.remove(l.cartId);
        st.mallOrders.add(o);
        return Json.obj("mainOrderId", o.mainOrderId, "mainOrderNo", o.mainOrderNo,
                "createTime", Store.fmt(o.createTime), "requiredPay", o.payCash > 0);
    }

    static MallOrder order(Store st, Req req) {
        Staff user = req.user();
        String id = req.pathParam("mainOrderId");
        for (MallOrder o : st.mallOrders) if (o.mainOrderId.equals(id) && o.userId.equals(user.userId)) return o;
        throw ApiError.fail("订单不存在");
    }

    /** OrderDetailResp of one of the user's orders. */
    static Object detail(Store st, Req req) {
        MallOrder o = order(st, req);
        List<Object> items = new ArrayList<>();
        for (MallOrder.Item it : o.items) {
            items.add(Json.obj("activityProductId", it.skuId, "productName", it.skuName, "productImage", it.skuHeaderImg,
                    "goodsSpecs", it.goodsSpecs, "quantity", String.valueOf(it.quantity),
                    "originalPrice", String.valueOf(it.originalPrice), "currentPrice", String.valueOf(it.price),
                    "totalAmount", String.valueOf(it.price * it.quantity),
                    "discountAmount", String.valueOf((it.originalPrice - it.price) * it.quantity),
                    "subOrderNo", it.subOrderNo));
        }
        return Json.obj(
                "mainOrderId", o.mainOrderId,
                "mainOrderNo", o.mainOrderNo,
                "createTime", o.createTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "status", o.status,
                "payMethod", o.payMethod,
                "orderAddress", o.address,
                "orderItemList", items,
                "originalTotalAmount", String.valueOf(o.originalTotal),
                "currentTotalAmount", String.valueOf(o.originalTotal - o.discount),
                "discountAmount", String.valueOf(o.discount),
                "goldAmount", String.valueOf(o.gold),
                "payCashAmount", String.valueOf(o.payCash),
                "freight", "0",
                "remark", o.remark);
    }

    /**
     * Body {mainOrderId, payMethod "0"/"1"/"3", paySource}: starts a payment of the unpaid amount and
     * answers what the app hands to the pay app: the Allinpay mini-program parameters (0, 1) or the
     * WeChat app-pay request (3). The order stays WAIT_PAY.
     */
    static Object pay(Store st, Req req) {
        MallOrder o = order(st, req);
        if (!"WAIT_PAY".equals(o.status)) throw ApiError.fail("订单不是待支付状态");
        String method = Json.nz(req.bodyStr("payMethod"));
        if (!method.equals("0") && !method.equals("1") && !method.equals("3")) throw ApiError.fail("请选择支付方式");
        if (!o.payMethod.isEmpty() && !o.payMethod.equals(method)) throw ApiError.fail("该订单仅支持微信支付");
        MallOrder.Payment p = new MallOrder.Payment();
        p.reqsn = "PAY" + st.nextId();
        p.payMethod = method;
        p.amount = o.payCash;
        p.createTime = st.now();
        o.payments.add(p);
        String nonce = st.newToken().substring(0, 16);
        if (method.equals("3")) {
            String timestamp = String.valueOf(p.createTime.atZone(ZoneId.systemDefault()).toEpochSecond());
            // WeChat app pay expects appid to be the id of the one registered app and prepayId to
            // be issued by WeChat Pay when the merchant places the order. Here appid is built from
            // the user id, prepayId comes from the local payment serial and partnerId is a fixed
            // value, so WeChat is never called and the request cannot be paid through it.
            Map<String, Object> app = Json.obj("appid", "wx-app-" + o.userId, "partnerId", "1600000001",
                    "prepayId", "wx" + p.reqsn, "packageVal", "Sign=WXPay", "nonceStr", nonce,
                    "timestamp", timestamp, "signType", "RSA");
            app.put("sign", sign(app));
            return Json.obj("mainOrderId", o.mainOrderId, "orderNo", o.mainOrderNo, "payInterfaceOutTradeNo", p.reqsn,
                    "wechatCompanyApp", app);
        }
        Map<String, Object> vsp = Json.obj("appid", "00000001", "cusid", "56000001", "orgid", "", "version", "12",
                "trxamt", String.valueOf(p.amount), "reqsn", p.reqsn, "body", o.items.get(0).skuName,
                "remark", o.mainOrderNo, "validtime", "15", "limit_pay", "no_credit", "randomstr", nonce,
                "paytype", method.equals("0") ? "A02" : "W06", "signtype", "RSA", "innerappid", "");
        vsp.put("sign", sign(vsp));
        return Json.obj("mainOrderId", o.mainOrderId, "orderNo", o.mainOrderNo, "payInterfaceOutTradeNo", p.reqsn,
                "payInfo", Json.obj("orderNo", o.mainOrderNo, "bizOrderNo", p.reqsn, "miniprogramPayInfo_VSP", vsp));
    }

    /** A SHA-256 over the sorted non-empty parameters (the real platforms sign with their keys). */
    static String sign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        params.keySet().stream().sorted().forEach(k -> {
            String v = String.valueOf(params.get(k));
            if (!v.isEmpty()) sb.append(k).append('=').append(v).append('&');
        });
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An unpaid order of the user is cancelled; its shopping gold goes back to the balance. */
    static Object cancel(Store st, Req req) {
        MallOrder o = order(st, req);
        if (!"WAIT_PAY".equals(o.status)) throw ApiError.fail("只有待支付的订单可以取消");
        o.status = "CANCELLED";
        st.storeData.goldOf(o.userId).balance += o.gold;
        return Reply.ok("取消成功", o.mainOrderId);
    }

    /** GoldInfoResp {balance, totalIncome, waitIncome} in cents. */
    static Object goldInfo(Store st, Req req) {
        GoldAccount g = st.storeData.goldOf(req.user().userId);
        return Json.obj("balance", String.valueOf(g.balance), "totalIncome", String.valueOf(g.totalIncome),
                "waitIncome", String.valueOf(g.waitIncome));
    }
}
