// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The authentication record of one shop, kept beside {@link Shop} (which holds the address, door
 * photos, licence and the check state): the operator and market the platform registered the shop
 * with, the submitted real-name (ID card) record and the payment-platform (TL) account.
 * Guarded by the Store lock.
 */
public class ShopAuth {
    /** The operator (legal person) as the platform registered the shop; the ID step must match the number. */
    public String distributorName = "";
    public String distributorIdNumber = "";
    public String distributorPhone = "";
    public String marketName = "";
    /** The real-name record with the keys of AuthIdcardVo; empty until submitted or seeded. */
    public final Map<String, String> idcard = new LinkedHashMap<>();
    /** createTlUser was called: the payment-platform member exists and a code went to tlPhone. */
    public boolean tlUserCreated;
    public String tlPhone = "";

    /** The keys of AuthIdcardVo, all required on submission. */
    static final List<String> IDCARD_KEYS = List.of("realName", "sex", "nation", "birthday", "address",
            "idcardNumber", "startDay", "endDay", "office", "faceImage", "backImage", "holdImage");

    /** The record of a shop, created empty on first use. */
    static ShopAuth of(Store st, Shop shop) {
        return st.shopAuths.computeIfAbsent(shop.shopUuid, k -> new ShopAuth());
    }

    // ---- seeding and read-back (tests, the start) ----

    /** The record of a shop (by shopUuid, pkId or yfShopUuid), created empty if needed. */
    public static ShopAuth of(BackendServer server, String shopId) {
        Store st = server.store();
        synchronized (st) {
            return of(st, requireShop(st, shopId));
        }
    }

    /** The operator and market the platform registered the shop with. */
    public static void seedOperator(BackendServer server, String shopId, String name, String idNumber, String phone,
                                    String market) {
        Store st = server.store();
        synchronized (st) {
            ShopAuth a = of(st, requireShop(st, shopId));
            a.distributorName = Json.nz(name);
            a.distributorIdNumber = Json.nz(idNumber);
            a.distributorPhone = Json.nz(phone);
            a.marketName = Json.nz(market);
        }
    }

    /** The shop's business licence as the platform registered it (number and one image URL). */
    public static void seedLicence(BackendServer server, String shopId, String licenseNo, String imageUrl) {
        Store st = server.store();
        synchronized (st) {
            Shop shop = requireShop(st, shopId);
            shop.licenseNo = Json.nz(licenseNo);
            shop.licenseImg.clear();
            if (imageUrl != null && !imageUrl.isEmpty()) shop.licenseImg.add(imageUrl);
        }
    }

    /** A real-name record on file (keys of AuthIdcardVo; missing keys are stored as ""). */
    public static void seedIdcard(BackendServer server, String shopId, Map<String, String> fields) {
        Store st = server.store();
        synchronized (st) {
            ShopAuth a = of(st, requireShop(st, shopId));
            a.idcard.clear();
            for (String k : IDCARD_KEYS) a.idcard.put(k, Json.nz(fields.get(k)));
        }
    }

    /** A copy of the real-name record on file (empty when none). */
    public static Map<String, String> idcardOf(BackendServer server, String shopId) {
        Store st = server.store();
        synchronized (st) {
            return new LinkedHashMap<>(of(st, requireShop(st, shopId)).idcard);
        }
    }

    /** The shop's licence images and number as stored: [licenseNo, image...]. */
    public static List<String> licenceOf(BackendServer server, String shopId) {
        Store st = server.store();
        synchronized (st) {
            Shop shop = requireShop(st, shopId);
            List<String> out = new ArrayList<>();
            out.add(shop.licenseNo);
            out.addAll(shop.licenseImg);
            return out;
        }
    }

    private static Shop requireShop(Store st, String shopId) {
        Shop shop = st.shop(shopId);
        if (shop == null) throw new IllegalArgumentException("no shop " + shopId);
        return shop;
    }
}
