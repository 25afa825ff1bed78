// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the stand-in backend keeps, in plain maps. All access goes through this object's
 * monitor: every public method is synchronized and the server runs each handler while holding it,
 * so handlers may touch the fields directly.
 */
public class Store {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    // ---- state (guarded by this) ----
    final Map<String, Staff> staffById = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final List<SmsCode> smsLog = new ArrayList<>();
    final List<PhoneChange> phoneChanges = new ArrayList<>();
    final Map<String, Shop> shopsByUuid = new LinkedHashMap<>();
    final Map<String, ShippingAddress> addresses = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final List<Advert> adverts = new ArrayList<>();
    final Map<String, Agreement> agreements = new LinkedHashMap<>();
    final List<Release> releases = new ArrayList<>();
    final List<ShopOrder> shopOrders = new ArrayList<>();
    final List<OnlineOrder> onlineOrders = new ArrayList<>();
    final List<MallOrder> mallOrders = new ArrayList<>();
    final List<BrandPromotion> brandPromotions = new ArrayList<>();
    final Map<String, ShopAuth> shopAuths = new LinkedHashMap<>();
    final WalletBook wallets = new WalletBook();
    boolean grayMode;
    public final ContentData content = new ContentData(this);
    final StoreData storeData = new StoreData();

    Duration smsValidity = Duration.ofMinutes(5);
    Duration smsResendInterval = Duration.ofSeconds(60);
    int contractTipDays = 30;

    private Clock clock = Clock.systemDefaultZone();
    private long seq = 10000;
    private final SecureRandom random = new SecureRandom();

    // ---- time and ids ----

    public synchronized LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    public synchronized LocalDate today() {
        return LocalDate.now(clock);
    }

    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    public synchronized long nextSeq() {
        return ++seq;
    }

    public synchronized String nextId() {
        return String.valueOf(nextSeq());
    }

    public synchronized String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    public static String fmt(LocalDateTime t) {
        return t == null ? "" : TIME.format(t);
    }

    // ---- staff ----

    public synchronized Staff staffByPhone(String phone) {
        if (phone == null) return null;
        for (Staff s : staffById.values()) if (phone.equals(s.phone)) return s;
        return null;
    }

    public synchronized Staff staffById(String userId) {
        return userId == null ? null : staffById.get(userId);
    }

    /** Creates the staff account for a phone, or returns the existing one (boss flag then updated). */
    public synchronized Staff addStaff(String phone, boolean boss) {
        Staff s = staffByPhone(phone);
        if (s == null) {
            s = newStaff(phone);
        }
        s.boss = boss;
        return s;
    }

    synchronized Staff newStaff(String phone) {
        Staff s = new Staff();
        s.userId = nextId();
        s.phone = phone;
        s.userName = phone;
        s.nickName = "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone);
        s.createTime = now();
        staffById.put(s.userId, s);
        return s;
    }

    public synchronized List<Staff> allStaff() {
        return new ArrayList<>(staffById.values());
    }

    // ---- sessions ----

    public synchronized Session issueSession(Staff s) {
        Session session = new Session(newToken(), s.userId, now());
        sessions.put(session.token, session);
        return session;
    }

    public synchronized List<String> tokensOf(String userId) {
        List<String> out = new ArrayList<>();
        for (Session s : sessions.values()) if (s.userId.equals(userId) && s.expiredCode == 0) out.add(s.token);
        return out;
    }

    public synchronized void revokeTokensOf(String userId) {
        sessions.values().removeIf(s -> s.userId.equals(userId));
    }

    // ---- SMS ----

    public synchronized SmsCode lastSms(String phone, String action) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            SmsCode c = smsLog.get(i);
            if (c.phone.equals(phone) && (action == null || c.action.equals(action))) return c;
        }
        return null;
    }

    /**
     * Checks a code against the newest code sent to (phone, action) and marks it used.
     * Throws a failure with a message the app toasts.
     */
    public synchronized void consumeSms(String phone, String action, String code) {
        if (code == null || code.trim().isEmpty()) throw ApiError.fail("请输入验证码");
        SmsCode last = lastSms(phone, action);
        if (last == null) throw ApiError.fail("请先获取验证码");
        if (last.used) throw ApiError.fail("验证码已使用，请重新获取");
        if (now().isAfter(last.expiresAt)) throw ApiError.fail("验证码已过期，请重新获取");
        if (!last.code.equals(code.trim())) throw ApiError.fail("验证码错误");
        last.used = true;
    }

    public synchronized PhoneChange pendingChangeFor(String phone) {
        for (PhoneChange c : phoneChanges) if (c.oldPhone.equals(phone) || c.newPhone.equals(phone)) return c;
        return null;
    }

    // ---- shops ----

    public synchronized Shop shop(String pkIdOrUuid) {
        if (pkIdOrUuid == null) return null;
        Shop s = shopsByUuid.get(pkIdOrUuid);
        if (s != null) return s;
        for (Shop x : shopsByUuid.values()) if (pkIdOrUuid.equals(x.pkId) || pkIdOrUuid.equals(x.yfShopUuid)) return x;
        return null;
    }

    public synchronized List<Shop> shopsOf(Staff s) {
        List<Shop> out = new ArrayList<>();
        if (s == null) return out;
        for (String uuid : s.shopUuids) {
            Shop shop = shopsByUuid.get(uuid);
            if (shop != null) out.add(shop);
        }
        return out;
    }

    /** The staff user's current shop (the first one), or null. */
    public synchronized Shop currentShop(Staff s) {
        List<Shop> list = shopsOf(s);
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized Shop newShop(Staff owner, String shopName) {
        Shop shop = new Shop();
        shop.pkId = nextId();
        shop.shopUuid = UUID.randomUUID().toString().replace("-", "");
        shop.yfShopUuid = "YF" + shop.pkId;
        shop.shopName = shopName == null ? "" : shopName;
        shop.createTime = now();
        shop.updateTime = shop.createTime;
        shopsByUuid.put(shop.shopUuid, shop);
        if (owner != null && !owner.shopUuids.contains(shop.shopUuid)) owner.shopUuids.add(shop.shopUuid);
        return shop;
    }

    // ---- releases ----

    /** Releases for an os (null = all), newest (highest version code) first. */
    public synchronized List<Release> releasesFor(String os) {
        List<Release> out = new ArrayList<>();
        for (Release r : releases) if (os == null || os.isEmpty() || os.equalsIgnoreCase(r.osType)) out.add(r);
        out.sort((a, b) -> {
            int c = Integer.compare(b.appVersionCode, a.appVersionCode);
            return c != 0 ? c : Long.compare(Long.parseLong(b.releaseId), Long.parseLong(a.releaseId));
        });
        return out;
    }

    // ---- paging helper for list endpoints ----

    /** One page of a list: 1-based pageNum. */
    public static final class Page<T> {
        public final List<T> rows;
        public final int total;
        public final int size;
        public final int current;
        public final int pages;

        Page(List<T> rows, int total, int size, int current, int pages) {
            this.rows = rows;
            this.total = total;
            this.size = size;
            this.current = current;
            this.pages = pages;
        }

        /** The common reply shape {records, total, size, current, pages}. */
        public Map<String, Object> recordsShape(List<?> mappedRows) {
            return Json.obj("records", mappedRows, "total", total, "size", size, "current", current, "pages", pages);
        }
    }

    public static <T> Page<T> page(List<T> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 10;
        int total = all.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min(total, (pageNum - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        return new Page<>(new ArrayList<>(all.subList(from, to)), total, pageSize, pageNum, pages);
    }

    /** Files by name (for GET /files/{name}). */
    public synchronized StoredFile file(String name) {
        return files.get(name);
    }
}
