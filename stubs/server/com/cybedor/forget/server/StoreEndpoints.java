// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The store at work, for the current shop of the logged-in staff user: customers and membership,
 * products by tracing code, in-store sales (cashier) and their list, the write-off of online
 * orders (service orders whole, goods orders by handing over stock items) and of online-sale codes.
 */
final class StoreEndpoints {
    private StoreEndpoints() {}

    static void register(Router r, Store st) {
        r.post("/system/customers/getCustomerList", req -> customerList(st, req));
        r.get("/business/common/checkMember/{userId}", req -> checkMember(st, req));
        r.get("/business/shopOrder/query/giveAmount/{userId}", req -> giveAmount(st, req));
        r.get("/business/dms/product/getProductInfo", req -> productInfo(st, req));
        r.post("/business/shopOrder/create", req -> createShopOrder(st, req));
        r.get("/business/shopOrder/list", req -> shopOrderList(st, req));
        r.get("/business/onlineOrder/detail/{orderNo}", req -> onlineOrderDetail(st, req));
        r.post("/business/onlineOrder/service/verify/{orderNo}", req -> serviceVerify(st, req));
        r.post("/business/onlineOrder/extractProduct/verify", req -> extractProductVerify(st, req));
        r.get("/activity/orders/online-sale/{id}/should-verify", req -> shouldVerify(st, req));
        r.post("/activity/orders/online-sale/{id}/verify", req -> verifyOnlineSale(st, req));
    }

    static Shop shopOf(Store st, Req req) {
        Shop shop = st.currentShop(req.user());
        if (shop == null) throw ApiError.fail("当前账号未关联门店");
        return shop;
    }

    // ------------------------------------------------------------------ customers

    /** Body {pageNum, pageSize, keyword}: the shop's customers whose name or phone holds the keyword, newest first. */
    static Object customerList(Store st, Req req) {
        Shop shop = shopOf(st, req);
        String keyword = req.strOrEmpty("keyword").trim();
        List<Customer> all = new ArrayList<>();
        for (Customer c : st.storeData.customers.values()) {
            if (!c.shopUuid.equals(shop.shopUuid)) continue;
            if (!keyword.isEmpty() && !c.customerName.contains(keyword) && !c.contractPhone.contains(keyword)) continue;
            all.add(c);
        }
        all.sort((a, b) -> Long.compare(b.seq, a.seq));
        Store.Page<Customer> page = Store.page(all, req.intOr("pageNum", 1), req.intOr("pageSize", 10));
        List<Object> rows = new ArrayList<>();
        for (Customer c : page.rows) rows.add(customerJson(c));
        return page.recordsShape(rows);
    }

    static Map<String, Object> customerJson(Customer c) {
        return Json.obj(
                "customerId", c.customerId,
                "customerName", c.customerName,
                "shopUuid", c.shopUuid,
                "contractPhone", c.contractPhone,
                "userId", c.userId,
                "bindPhone", c.contractPhone,
                "createTime", Store.fmt(c.createTime));
    }

    static Customer customerByUserId(Store st, Shop shop, String userId) {
        for (Customer c : st.storeData.customers.values()) {
            if (c.shopUuid.equals(shop.shopUuid) && c.userId.equals(userId)) return c;
        }
        throw ApiError.fail("顾客不存在");
    }

    /** CheckMemberResp {isMember, qrCode} of one of the shop's customers. */
    static Object checkMember(Store st, Req req) {
        Customer c = customerByUserId(st, shopOf(st, req), req.pathParam("userId"));
        return Json.obj("isMember", c.member, "qrCode", c.qrCode);
    }

    /**
     * GiveAmountResp: the reward the customer (by user id) got from in-store sales today, this
     * week (from Monday) and this month.
     */
    static Object giveAmount(Store st, Req req) {
        req.user();
        String userId = req.pathParam("userId");
        LocalDate today = st.today();
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        YearMonth month = YearMonth.from(today);
        int day = 0, week = 0, inMonth = 0;
        for (ShopOrder o : st.shopOrders) {
            if (!userId.equals(o.customerUserId) || o.shoppingTime == null) continue;
            LocalDate d = o.shoppingTime.toLocalDate();
            if (d.equals(today)) day += o.giveAmount;
            if (!d.isBefore(monday) && !d.isAfter(today)) week += o.giveAmount;
            if (YearMonth.from(d).equals(month)) inMonth += o.giveAmount;
        }
        return Json.obj("giveAmountToday", day, "giveAmountThisWeek", week, "giveAmountThisMonth", inMonth);
    }

    // ------------------------------------------------------------------ products and cashier

    /** Query tracingCode: [GoodsBean] of the item in the shop's stock; a sold or unknown code is refused. */
    static Object productInfo(Store st, Req req) {
        Shop shop = shopOf(st, req);
        String code = req.query.getOrDefault("tracingCode", "").trim();
        if (code.isEmpty()) throw ApiError.fail("请扫描商品码");
        StockItem item = st.storeData.stock.get(code);
        if (item == null || !item.shopUuid.equals(shop.shopUuid)) throw ApiError.fail("未查询到该商品信息");
        if (item.sold) throw ApiError.fail("该商品已售出");
        List<Object> out = new ArrayList<>();
        out.add(goodsJson(st, item));
        return out;
    }

    static Map<String, Object> goodsJson(Store st, StockItem item) {
        int stock = 0;
        for (StockItem x : st.storeData.stock.values()) {
            if (!x.sold && x.shopUuid.equals(item.shopUuid) && x.skuCode.equals(item.skuCode)) stock++;
        }
        return Json.obj(
                "distributorProductId", item.distributorProductId,
                "name", item.name,
                "seriesName", item.seriesName,
                "price", String.valueOf(item.price),
                "unit", item.unit,
                "typeName", item.typeName,
                "skuCode", item.skuCode,
                "goodsSpecs", item.goodsSpecs,
                "productionLine", item.productionLine,
                "stock", String.valueOf(stock),
                "productStoreItemId", item.productStoreItemId);
    }

    static StockItem stockById(Store st, Shop shop, String productStoreItemId) {
        for (StockItem x : st.storeData.stock.values()) {
            if (x.shopUuid.equals(shop.shopUuid) && x.productStoreItemId.equals(productStoreItemId)) return x;
        }
        return null;
    }

    /**
     * Body CashierVo {consumerId, customerUserId, shoppingTime, shopOrderItemList[{distributorProductId,
     * productName, unitPrice (cents), quantity, productStoreItemId}]}: stores the sale, takes the items
     * out of stock. Data: the new shopOrderNo.
     */
    static Object createShopOrder(Store st, Req req) {
        Staff user = req.user();
        Shop shop = shopOf(st, req);
        JsonObject body = req.json();
        Customer customer = st.storeData.customers.get(req.strOrEmpty("consumerId"));
        if (customer == null || !customer.shopUuid.equals(shop.shopUuid)) throw ApiError.fail("请选择顾客");
        LocalDateTime time;
        try {
            time = LocalDateTime.parse(req.strOrEmpty("shoppingTime"), Store.TIME);
        } catch (DateTimeParseException e) {
            throw ApiError.fail("销售时间格式错误");
        }
        if (time.isAfter(st.now().plusMinutes(5))) throw ApiError.fail("销售时间不能晚于当前时间");
        JsonArray lines = body.has("shopOrderItemList") && body.get("shopOrderItemList").isJsonArray()
                ? body.getAsJsonArray("shopOrderItemList") : new JsonArray();
        if (lines.isEmpty()) throw ApiError.fail("请扫描商品");

        ShopOrder o = new ShopOrder();
        List<StockItem> taken = new ArrayList<>();
        long total = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            String itemId = text(l, "productStoreItemId");
            StockItem item = stockById(st, shop, itemId);
            if (item == null) throw ApiError.fail("商品不存在: " + itemId);
            if (item.sold || taken.contains(item)) throw ApiError.fail(item.name + " 已售出");
            long unit = cents(text(l, "unitPrice"));
            int qty = (int) cents(text(l, "quantity"));
            if (qty < 1) throw ApiError.fail("商品数量错误");
            ShopOrder.Item it = new ShopOrder.Item();
            it.distributorProductId = item.distributorProductId;
            it.productName = item.name;
            it.unitPrice = unit;
            it.quantity = qty;
            it.productStoreItemId = item.productStoreItemId;
            o.items.add(it);
            taken.add(item);
            total += unit * qty;
        }
        o.shopOrderNo = "SO" + st.nextId();
        o.shopUuid = shop.shopUuid;
        o.createUserId = user.userId;
        o.createUserName = Json.nz(user.nickName);
        o.consumerId = customer.customerId;
        o.customerUserId = customer.userId;
        o.consumerName = customer.customerName;
        o.consumerPhone = customer.contractPhone;
        o.totalPrice = total;
        o.giveAmount = (int) (total / 100);
        o.shoppingTime = time;
        o.createTime = st.now();
        for (StockItem item : taken) {
            item.sold = true;
            item.soldIn = o.shopOrderNo;
        }
        st.shopOrders.add(o);
        return Reply.ok("收银成功", o.shopOrderNo);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A whole number from text ("1990", "2"); fractions are refused. */
    static long cents(String s) {
        try {
            return new BigDecimal(s.trim()).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw ApiError.fail("金额或数量格式错误: " + s);
        }
    }

    /**
     * Query pageNum, pageSize, yearMonth "yyyy-MM", today "true"/"false": the shop's sales of today
     * or of that month, newest first (ShopOrderListResp).
     */
    static Object shopOrderList(Store st, Req req) {
        Shop shop = shopOf(st, req);
        boolean today = "true".equals(req.query.get("today"));
        YearMonth month;
        try {
            month = today ? YearMonth.from(st.today()) : YearMonth.parse(req.query.getOrDefault("yearMonth", ""));
        } catch (DateTimeParseException e) {
            throw ApiError.fail("请选择月份");
        }
        List<ShopOrder> all = new ArrayList<>();
        for (ShopOrder o : st.shopOrders) {
            if (!shop.shopUuid.equals(o.shopUuid) || o.shoppingTime == null) continue;
            if (today ? !o.shoppingTime.toLocalDate().equals(st.today()) : !YearMonth.from(o.shoppingTime).equals(month)) continue;
            all.add(o);
        }
        all.sort((a, b) -> b.shoppingTime.compareTo(a.shoppingTime));
        Store.Page<ShopOrder> page = Store.page(all, req.intOr("pageNum", 1), req.intOr("pageSize", 10));
        List<Object> rows = new ArrayList<>();
        for (ShopOrder o : page.rows) rows.add(shopOrderJson(o));
        return page.recordsShape(rows);
    }

    static Map<String, Object> shopOrderJson(ShopOrder o) {
        List<Object> items = new ArrayList<>();
        for (ShopOrder.Item it : o.items) {
            items.add(Json.obj("distributorProductId", it.distributorProductId, "productName", it.productName,
                    "unitPrice", it.unitPrice, "quantity", it.quantity));
        }
        LocalDateTime created = o.createTime != null ? o.createTime : o.shoppingTime;
        return Json.obj(
                "orderType", o.orderType,
                "shopOrderNo", o.shopOrderNo,
                "totalPrice", String.valueOf(o.totalPrice),
                "shoppingTime", Store.fmt(o.shoppingTime),
                "createTime", created.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "consumerName", o.consumerName,
                "consumerPhone", o.consumerPhone,
                "createUserName", o.createUserName,
                "shopOrderItemList", items);
    }

    // ------------------------------------------------------------------ online-order write-off

    static OnlineOrder onlineOrder(Store st, Shop shop, String orderNo) {
        for (OnlineOrder o : st.onlineOrders) {
            if (o.orderNo.equals(orderNo) && o.shopUuid.equals(shop.shopUuid)) return o;
        }
        throw ApiError.fail("未查询到该订单，请确认是否为本店订单");
    }

    /** ServiceOrderDetailResp of one of the shop's online orders, whatever its status (the app refuses finished ones). */
    static Object onlineOrderDetail(Store st, Req req) {
        OnlineOrder o = onlineOrder(st, shopOf(st, req), req.pathParam("orderNo"));
        List<Object> products = new ArrayList<>();
        for (OnlineOrder.Product p : o.products) {
            List<Object> parts = new ArrayList<>();
            for (OnlineOrder.Part c : p.combinations) {
                parts.add(Json.obj("containsSkuId", c.containsSkuId, "containsSkuCode", c.containsSkuCode,
                        "containsSkuName", c.containsSkuName, "quantity", c.quantity, "currentQuantity", 0,
                        "productStoreItemId", new ArrayList<>()));
            }
            products.add(Json.obj(
                    "skuId", p.skuId, "skuCode", p.skuCode, "skuName", p.skuName,
                    "quantity", p.quantity, "itemType", p.itemType,
                    "currentUnitPrice", String.valueOf(p.unitPrice),
                    "originalTotalAmount", String.valueOf(p.unitPrice * p.quantity),
                    "currentTotalAmount", String.valueOf(p.unitPrice * p.quantity),
                    "currentQuantity", 0,
                    "productCombinations", parts));
        }
        return Json.obj(
                "orderNo", o.orderNo,
                "status", o.status,
                "saleChannel", o.saleChannel,
                "createTime", Store.fmt(o.createTime),
                "userName", o.userName,
                "userPhone", o.userPhone,
                "skuName", o.skuName,
                "skuHeaderImg", o.skuHeaderImg,
                "originalPrice", String.valueOf(o.originalPrice),
                "currentPrice", String.valueOf(o.currentPrice),
                "payCashAmount", String.valueOf(o.currentPrice),
                "remark", o.remark,
                "verifyTime", Store.fmt(o.verifyTime),
                "verifyUser", o.verifyUser,
                "productBasicList", products);
    }

    static void requireWaiting(OnlineOrder o) {
        switch (o.status) {
            case "FINISHED" -> throw ApiError.fail("该订单已核销，不能重复核销");
            case "REFUND" -> throw ApiError.fail("该订单已售后，不能核销");
            case "CLOSED" -> throw ApiError.fail("该订单已关闭，不能核销");
            default -> { }
        }
    }

    static void finish(Store st, OnlineOrder o, Staff user) {
        o.status = "FINISHED";
        o.verifyTime = st.now();
        o.verifyUser = Json.nz(user.nickName);
    }

    /** A service order of the shop is used up: FINISHED. A second write-off is refused. */
    static Object serviceVerify(Store st, Req req) {
        Staff user = req.user();
        OnlineOrder o = onlineOrder(st, shopOf(st, req), req.pathParam("orderNo"));
        if (!"SERVICE".equals(o.saleChannel)) throw ApiError.fail("该订单不是服务订单");
        requireWaiting(o);
        finish(st, o, user);
        return Reply.ok("核销成功", o.orderNo);
    }

    /**
     * Body {orderNo, extractProductList[{distributorProductId, quantity, productStoreItemId[]}]}: the
     * items handed over must be unsold items of the shop, exactly as many of each SKU as the order's
     * goods lines hold (bundles by their parts); they leave the stock and the order is FINISHED.
     */
    static Object extractProductVerify(Store st, Req req) {
        Staff user = req.user();
        Shop shop = shopOf(st, req);
        OnlineOrder o = onlineOrder(st, shop, req.require("orderNo", "缺少订单号"));
        if ("SERVICE".equals(o.saleChannel)) throw ApiError.fail("服务订单请使用服务核销");
        requireWaiting(o);

        Map<String, Integer> need = new HashMap<>();
        for (OnlineOrder.Product p : o.products) {
            if (p.itemType != 1) continue;
            if (p.combinations.isEmpty()) need.merge(p.skuCode, p.quantity, Integer::sum);
            for (OnlineOrder.Part c : p.combinations) need.merge(c.containsSkuCode, c.quantity * p.quantity, Integer::sum);
        }
        JsonObject body = req.json();
        JsonArray lines = body.has("extractProductList") && body.get("extractProductList").isJsonArray()
                ? body.getAsJsonArray("extractProductList") : new JsonArray();
        List<StockItem> items = new ArrayList<>();
        Map<String, Integer> got = new HashMap<>();
        for (JsonElement e : lines) {
            JsonElement ids = e.getAsJsonObject().get("productStoreItemId");
            if (ids == null || !ids.isJsonArray()) continue;
            for (JsonElement id : ids.getAsJsonArray()) {
                StockItem item = stockById(st, shop, id.getAsString());
                if (item == null) throw ApiError.fail("商品不存在: " + id.getAsString());
                if (item.sold || items.contains(item)) throw ApiError.fail(item.name + " 已出库");
                items.add(item);
                got.merge(item.skuCode, 1, Integer::sum);
            }
        }
        if (!got.equals(need)) throw ApiError.fail("出库商品与订单商品不一致");
        for (StockItem item : items) {
            item.sold = true;
            item.soldIn = o.orderNo;
            for (OnlineOrder.Product p : o.products) {
                boolean mine = p.combinations.isEmpty() ? p.skuCode.equals(item.skuCode)
                        : p.combinations.stream().anyMatch(c -> c.containsSkuCode.equals(item.skuCode));
                if (mine) {
                    p.handedOver.add(item.productStoreItemId);
                    break;
                }
            }
        }
        finish(st, o, user);
        return Reply.ok("出库成功", o.orderNo);
    }

    // ------------------------------------------------------------------ online-sale codes

    static OnlineSale onlineSale(Store st, Req req) {
        Shop shop = shopOf(st, req);
        OnlineSale s = st.storeData.onlineSales.get(req.pathParam("id"));
        if (s == null || !s.shopUuid.equals(shop.shopUuid)) throw ApiError.fail("无效的核销码");
        if (s.verified) throw ApiError.fail("该订单已核销");
        return s;
    }

    static Object shouldVerify(Store st, Req req) {
        return onlineSale(st, req).id;
    }

    static Object verifyOnlineSale(Store st, Req req) {
        OnlineSale s = onlineSale(st, req);
        s.verified = true;
        s.verifyTime = st.now();
        s.verifyUserId = req.user().userId;
        return Reply.ok("核销成功", s.id);
    }
}
