// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Seeding and read-back of what the store and checkout endpoints keep (customers, stock,
 * online-order lines, mall SKUs, carts, shopping gold, online-sale codes), for tests and the start.
 */
public final class StoreSeed {
    private StoreSeed() {}

    private static Staff staff(Store st, String phone) {
        Staff s = st.staffByPhone(phone);
        if (s == null) throw new IllegalArgumentException("no staff with phone " + phone);
        return s;
    }

    private static Shop shop(Store st, String id) {
        Shop shop = st.shop(id);
        if (shop == null) throw new IllegalArgumentException("no shop " + id);
        return shop;
    }

    /** A customer of the shop with a user account of its own; member = joined the shop's membership. */
    public static Customer addCustomer(BackendServer server, String shopUuid, String name, String phone, boolean member) {
        Store st = server.store();
        synchronized (st) {
            Customer c = new Customer();
            c.customerId = st.nextId();
            c.userId = st.nextId();
            c.shopUuid = shop(st, shopUuid).shopUuid;
            c.customerName = name;
            c.contractPhone = phone;
            c.member = member;
            c.seq = st.nextSeq();
            c.createTime = st.now();
            st.storeData.customers.put(c.customerId, c);
            return c;
        }
    }

    /** One item in the shop's stock, found by its tracing code; distributorProductId "DP" + skuCode. */
    public static StockItem addStock(BackendServer server, String shopUuid, String tracingCode, String name,
                                     long priceCents, String skuCode) {
        Store st = server.store();
        synchronized (st) {
            StockItem item = new StockItem();
            item.tracingCode = tracingCode;
            item.productStoreItemId = st.nextId();
            item.shopUuid = shop(st, shopUuid).shopUuid;
            item.distributorProductId = "DP" + skuCode;
            item.name = name;
            item.price = priceCents;
            item.skuCode = skuCode;
            st.storeData.stock.put(tracingCode, item);
            return item;
        }
    }

    public static StockItem stock(BackendServer server, String tracingCode) {
        Store st = server.store();
        synchronized (st) {
            return st.storeData.stock.get(tracingCode);
        }
    }

    /** A sale of the customer in its shop, with the reward a cashier sale of that total gives. */
    public static ShopOrder addSale(BackendServer server, Customer customer, long totalCents, LocalDateTime shoppingTime) {
        Store st = server.store();
        synchronized (st) {
            ShopOrder o = server.addShopOrder(customer.shopUuid, totalCents, shoppingTime);
            o.consumerId = customer.customerId;
            o.customerUserId = customer.userId;
            o.consumerName = customer.customerName;
            o.consumerPhone = customer.contractPhone;
            o.giveAmount = (int) (totalCents / 100);
            return o;
        }
    }

    /** A line of an online order: itemType 1 goods (skuCode), 2 service. */
    public static OnlineOrder.Product addOrderLine(BackendServer server, OnlineOrder order, String skuCode, String skuName,
                                                   int quantity, int itemType, long unitPriceCents) {
        Store st = server.store();
        synchronized (st) {
            OnlineOrder.Product p = new OnlineOrder.Product();
            p.skuId = st.nextId();
            p.skuCode = skuCode;
            p.skuName = skuName;
            p.quantity = quantity;
            p.itemType = itemType;
            p.unitPrice = unitPriceCents;
            order.products.add(p);
            order.currentPrice += unitPriceCents * quantity;
            order.originalPrice += unitPriceCents * quantity;
            if (order.skuName.isEmpty()) order.skuName = skuName;
            return p;
        }
    }

    public static OnlineOrder onlineOrder(BackendServer server, String orderNo) {
        Store st = server.store();
        synchronized (st) {
            for (OnlineOrder o : st.onlineOrders) if (o.orderNo.equals(orderNo)) return o;
            return null;
        }
    }

    /** A mall SKU sold by the shop; prices in cents. */
    public static MallSku addSku(BackendServer server, String shopUuid, String name, long originalPrice, long price,
                                 boolean goldAllowed) {
        Store st = server.store();
        synchronized (st) {
            MallSku s = new MallSku();
            s.skuId = st.nextId();
            s.shopUuid = shop(st, shopUuid).shopUuid;
            s.skuName = name;
            s.originalPrice = originalPrice;
            s.price = price;
            s.goldAllowed = goldAllowed;
            st.storeData.skus.put(s.skuId, s);
            return s;
        }
    }

    public static CartRow addCartRow(BackendServer server, String phone, String skuId, int quantity) {
        Store st = server.store();
        synchronized (st) {
            CartRow row = new CartRow();
            row.shoppingCartId = st.nextId();
            row.userId = staff(st, phone).userId;
            row.skuId = skuId;
            row.quantity = quantity;
            st.storeData.cart.put(row.shoppingCartId, row);
            return row;
        }
    }

    public static List<CartRow> cartOf(BackendServer server, String phone) {
        Store st = server.store();
        synchronized (st) {
            String userId = staff(st, phone).userId;
            List<CartRow> out = new ArrayList<>();
            for (CartRow r : st.storeData.cart.values()) if (r.userId.equals(userId)) out.add(r);
            return out;
        }
    }

    /** The account's shopping gold (balance in cents, changed in place by the endpoints). */
    public static GoldAccount gold(BackendServer server, String phone) {
        Store st = server.store();
        synchronized (st) {
            return st.storeData.goldOf(staff(st, phone).userId);
        }
    }

    public static List<MallOrder> mallOrdersOf(BackendServer server, String phone) {
        Store st = server.store();
        synchronized (st) {
            String userId = staff(st, phone).userId;
            List<MallOrder> out = new ArrayList<>();
            for (MallOrder o : st.mallOrders) if (o.userId.equals(userId)) out.add(o);
            return out;
        }
    }

    /** An online-sale order of the shop, written off by the code its QR holds. */
    public static OnlineSale addOnlineSale(BackendServer server, String shopUuid, String code) {
        Store st = server.store();
        synchronized (st) {
            OnlineSale s = new OnlineSale();
            s.id = code;
            s.shopUuid = shop(st, shopUuid).shopUuid;
            st.storeData.onlineSales.put(code, s);
            return s;
        }
    }

    public static OnlineSale onlineSale(BackendServer server, String code) {
        Store st = server.store();
        synchronized (st) {
            return st.storeData.onlineSales.get(code);
        }
    }

    /** The points of a route line, in the order they were added. */
    public static List<LinePoint> pointsOf(BackendServer server, String lineId) {
        Store st = server.store();
        synchronized (st) {
            List<LinePoint> out = new ArrayList<>();
            for (LinePoint p : st.storeData.points.values()) if (p.lineId.equals(lineId)) out.add(p);
            return out;
        }
    }
}
