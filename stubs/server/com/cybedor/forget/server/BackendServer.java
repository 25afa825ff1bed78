// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The small in-memory backend the app talks to in tests and in the start program, on
 * 127.0.0.1 and a free port. Every reply is HTTP 200 with {"code","msg","data"} (200 = success).
 * All endpoints except the open ones (/auth/*, getAgreement, releases/latest, getAdStartAdvert,
 * theme/active) need the Authorization header to hold a token this server issued (raw, no scheme).
 *
 * <pre>
 *   BackendServer server = BackendServer.start();
 *   ApiService.Companion.setBASE_URL(server.baseUrl());
 *   ... app sends an SMS ...  String code = server.lastSmsCode("13800000000");
 *   server.stop();
 * </pre>
 *
 * New endpoints: add a small handler to one of the *Endpoints classes (or a new one) and register
 * it in {@link #registerAll}; handlers run under the {@link Store} lock.
 */
public final class BackendServer {

    /** One request as received, for tests to inspect. */
    public static final class RecordedRequest {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final String authorization;
        /** All request headers, names in lower case. */
        public final Map<String, String> headers;
        public final int replyCode;
        public final String replyMsg;

        RecordedRequest(String method, String path, Map<String, String> query, String body,
                        Map<String, String> headers, int replyCode, String replyMsg) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.authorization = headers.get("authorization");
            this.headers = headers;
            this.replyCode = replyCode;
            this.replyMsg = replyMsg;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query + " " + body + " -> " + replyCode + " " + replyMsg;
        }
    }

    private static final class Injected {
        final String path; // null = any endpoint
        final int code;
        final String msg;
        final boolean garble;

        Injected(String path, int code, String msg, boolean garble) {
            this.path = path;
            this.code = code;
            this.msg = msg;
            this.garble = garble;
        }
    }

    private final Store store = new Store();
    private final Router router = new Router();
    private final List<RecordedRequest> log = new ArrayList<>();
    private final List<Injected> injected = new ArrayList<>();
    private boolean forceUpdateNext;
    private int minClientVersion = -1;
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    public BackendServer() {
        registerAll(router, store, this);
    }

    static void registerAll(Router r, Store st, BackendServer server) {
        AuthEndpoints.register(r, st);
        AccountEndpoints.register(r, st);
        ShopEndpoints.register(r, st);
        SystemEndpoints.register(r, st, server);
        AddressEndpoints.register(r, st);
        ShopAuthEndpoints.register(r, st);
        WalletEndpoints.register(r, st, server);
        ContentEndpoints.register(r, st, server);
        StoreEndpoints.register(r, st);
        OrderEndpoints.register(r, st);
        LineEndpoints.register(r, st);
    }

    // ------------------------------------------------------------------ lifecycle

    /** Creates and starts a server on 127.0.0.1 and a free port. */
    public static BackendServer start() {
        return new BackendServer().startServer();
    }

    public synchronized BackendServer startServer() {
        if (http != null) return this;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind the backend stand-in", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return this;
    }

    /** "http://127.0.0.1:PORT/" (with the trailing slash Retrofit needs). */
    public synchronized String baseUrl() {
        if (baseUrl == null) throw new IllegalStateException("server not started");
        return baseUrl;
    }

    public synchronized int port() {
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            try {
                executor.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            http = null;
        }
    }

    /** The data store, for seeding or reading what is not covered by the helpers below. */
    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void exchange(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String rawPath = ex.getRequestURI().getRawPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            if (method.equals("GET") && rawPath.startsWith("/files/")) {
                serveFile(ex, Router.decodeSegment(rawPath.substring("/files/".length())));
                return;
            }
            Req req = new Req(method, rawPath, ex.getRequestURI().getRawQuery(), headers, body);
            Reply reply;
            String json;
            synchronized (store) {
                reply = dispatch(req);
                json = reply.toJson(Json.GSON);
                synchronized (this) {
                    log.add(new RecordedRequest(method, Router.decodeSegment(rawPath), Collections.unmodifiableMap(req.query),
                            isText(req) ? req.bodyText() : "<" + body.length + " bytes>",
                            Collections.unmodifiableMap(headers), reply.code, reply.msg));
                }
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            try {
                String json = Reply.fail(500, "服务器内部错误: " + t).toJson(Json.GSON);
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // client went away
            }
        } finally {
            ex.close();
        }
    }

    private static boolean isText(Req req) {
        return !req.contentType.toLowerCase(Locale.ROOT).startsWith("multipart/");
    }

    private Reply dispatch(Req req) {
        Router.Match m = router.match(req.method, req.path);
        if (m == null) return Reply.fail(404, "接口不存在: " + req.method + " " + req.path);
        req.pathParams = m.params;
        String template = m.route.template;

        Injected inj = takeInjected(template, Router.decodeSegment(req.path));
        if (inj != null) return inj.garble ? Reply.raw("<html>502 Bad Gateway</html>") : Reply.fail(inj.code, inj.msg);
        synchronized (this) {
            if (forceUpdateNext) {
                forceUpdateNext = false;
                return updateReply();
            }
            if (minClientVersion >= 0 && req.clientVersion() < minClientVersion) return updateReply();
        }
        req.token = req.header("authorization");
        if (req.token != null) req.token = req.token.trim();
        if (req.token != null && !req.token.isEmpty()) {
            Session s = store.sessions.get(req.token);
            if (s != null && s.expiredCode == 0) req.user = store.staffById(s.userId);
        }
        if (!m.route.open) {
            if (req.token == null || req.token.isEmpty()) return Reply.fail(401, "请先登录");
            Session s = store.sessions.get(req.token);
            if (s == null) return Reply.fail(401, "登录状态已失效，请重新登录");
            if (s.expiredCode != 0) return Reply.fail(s.expiredCode, "登录已过期，请重新登录");
            if (req.user == null) return Reply.fail(401, "账号不存在，请重新登录");
        }
        try {
            Object out = m.route.handler.handle(req);
            return out instanceof Reply ? (Reply) out : Reply.ok(out);
        } catch (ApiError e) {
            return Reply.fail(e.code, e.getMessage());
        }
    }

    private Reply updateReply() {
        List<Release> rs = store.releasesFor("android");
        Release newest = rs.isEmpty() ? null : rs.get(0);
        return Reply.of(426, "请升级到最新版本", Json.GSON.toJson(SystemEndpoints.versionUpdateJson(newest)));
    }

    private synchronized Injected takeInjected(String template, String path) {
        for (int i = 0; i < injected.size(); i++) {
            Injected x = injected.get(i);
            if (x.path == null || x.path.equals(template) || x.path.equals(path)) {
                injected.remove(i);
                return x;
            }
        }
        return null;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        StoredFile f = store.file(name);
        if (f == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, f.contentType, f.data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    // ------------------------------------------------------------------ test switches

    /** The next reply of any endpoint carries code 426 and, as data, the JSON string of the newest android release. */
    public synchronized void forceUpdateOnNextReply() {
        forceUpdateNext = true;
    }

    /** Every request whose x-vcode header is below this answers 426 (pass -1 to switch off). */
    public synchronized void setMinClientVersion(int versionCode) {
        minClientVersion = versionCode;
    }

    /** The next call of this endpoint (template like "/auth/login" or a concrete path) fails with code/msg. */
    public synchronized void failNext(String path, int code, String msg) {
        injected.add(new Injected(path, code, msg, false));
    }

    /** The next call of any endpoint fails with code/msg. */
    public synchronized void failNextAny(int code, String msg) {
        injected.add(new Injected(null, code, msg, false));
    }

    /** The next call of this endpoint gets a non-JSON body (the client's parser throws → onError). */
    public synchronized void garbleNext(String path) {
        injected.add(new Injected(path, 0, null, true));
    }

    /** Makes a token answer 401 from now on. */
    public void expireToken(String token) {
        expireToken(token, 401);
    }

    /** Makes a token answer the given code (401 or 511: the app logs out on both). */
    public void expireToken(String token, int code) {
        synchronized (store) {
            Session s = store.sessions.get(token);
            if (s == null) throw new IllegalArgumentException("unknown token " + token);
            s.expiredCode = code;
        }
    }

    /** Expires every token of the account with this phone. */
    public void expireTokensOf(String phone, int code) {
        synchronized (store) {
            Staff s = requireStaff(phone);
            for (Session x : store.sessions.values()) if (x.userId.equals(s.userId)) x.expiredCode = code;
        }
    }

    /** Logs the account in without SMS (creating it if needed) and returns a fresh token. */
    public String issueToken(String phone) {
        synchronized (store) {
            Staff s = store.staffByPhone(phone);
            if (s == null) s = store.newStaff(phone);
            return store.issueSession(s).token;
        }
    }

    /** Valid tokens of the account with this phone. */
    public List<String> tokensOf(String phone) {
        synchronized (store) {
            Staff s = store.staffByPhone(phone);
            return s == null ? new ArrayList<>() : store.tokensOf(s.userId);
        }
    }

    public void setClock(Clock clock) {
        store.setClock(clock);
    }

    /** Requests received so far, oldest first. */
    public synchronized List<RecordedRequest> requests() {
        return new ArrayList<>(log);
    }

    /** Requests to one path (concrete path, e.g. "/auth/login"). */
    public synchronized List<RecordedRequest> requests(String path) {
        List<RecordedRequest> out = new ArrayList<>();
        for (RecordedRequest r : log) if (r.path.equals(path)) out.add(r);
        return out;
    }

    // ------------------------------------------------------------------ SMS

    /** The code of the newest SMS sent to this phone (any action), or null. */
    public String lastSmsCode(String phone) {
        SmsCode c = store.lastSms(phone, null);
        return c == null ? null : c.code;
    }

    /** The code of the newest SMS sent to this phone for an action (login / unBind / bind), or null. */
    public String lastSmsCode(String phone, String action) {
        SmsCode c = store.lastSms(phone, action);
        return c == null ? null : c.code;
    }

    /** The full text the phone would show for its newest SMS, or null. */
    public String lastSmsText(String phone) {
        SmsCode c = store.lastSms(phone, null);
        return c == null ? null : c.text();
    }

    public List<SmsCode> smsLog() {
        synchronized (store) {
            return new ArrayList<>(store.smsLog);
        }
    }

    // ------------------------------------------------------------------ seeding and read-back

    private Staff requireStaff(String phone) {
        Staff s = store.staffByPhone(phone);
        if (s == null) throw new IllegalArgumentException("no staff with phone " + phone);
        return s;
    }

    /** Creates (or updates the boss flag of) the staff account of a phone. */
    public Staff addStaff(String phone, boolean boss) {
        return store.addStaff(phone, boss);
    }

    /** The stored staff account of a phone, or null. */
    public Staff staff(String phone) {
        return store.staffByPhone(phone);
    }

    public Staff staffById(String userId) {
        return store.staffById(userId);
    }

    /** Seeds a profile. Null arguments leave the value as it is. */
    public void setProfile(String phone, String nickName, String sex, String avatar, String birthday) {
        synchronized (store) {
            Staff s = requireStaff(phone);
            if (nickName != null) s.nickName = nickName;
            if (sex != null) s.sex = sex;
            if (avatar != null) s.avatar = avatar;
            if (birthday != null) s.birthday = birthday;
        }
    }

    /** A shop with only a name (no address/coords: the app then opens the authentication screen). */
    public Shop addShop(String phone, String shopName) {
        synchronized (store) {
            Staff s = store.staffByPhone(phone);
            if (s == null) s = store.newStaff(phone);
            return store.newShop(s, shopName);
        }
    }

    /** A shop with its address, coordinates and replenish data; the staff account is created if needed. */
    public Shop addShop(String phone, String shopName, String province, String city, String town, String addressDetail,
                        String lng, String lat, String replenishAddress, String replenishPhone) {
        synchronized (store) {
            Shop shop = addShop(phone, shopName);
            shop.province = Json.nz(province);
            shop.city = Json.nz(city);
            shop.town = Json.nz(town);
            shop.addressDetail = Json.nz(addressDetail);
            shop.lng = Json.nz(lng);
            shop.lat = Json.nz(lat);
            shop.replenishAddress = Json.nz(replenishAddress);
            shop.replenishPhone = Json.nz(replenishPhone);
            return shop;
        }
    }

    /** Adds an existing shop to another staff account (an employee). */
    public void addStaffToShop(String phone, String shopUuid) {
        synchronized (store) {
            Staff s = requireStaff(phone);
            Shop shop = requireShop(shopUuid);
            if (!s.shopUuids.contains(shop.shopUuid)) s.shopUuids.add(shop.shopUuid);
        }
    }

    public void setShopPhotos(String shopUuid, String... urls) {
        synchronized (store) {
            Shop shop = requireShop(shopUuid);
            shop.headImg.clear();
            shop.headImg.addAll(Arrays.asList(urls));
        }
    }

    private Shop requireShop(String id) {
        Shop shop = store.shop(id);
        if (shop == null) throw new IllegalArgumentException("no shop " + id);
        return shop;
    }

    /** The shops of a phone's account, current first. */
    public List<Shop> shopsOf(String phone) {
        synchronized (store) {
            return store.shopsOf(store.staffByPhone(phone));
        }
    }

    /** A shop by shopUuid, pkId or yfShopUuid, or null. */
    public Shop shop(String id) {
        return store.shop(id);
    }

    /** Authentication state of a shop: checkState -2 none / -1 rejected / 0 pending / 1 approved. */
    public void setAuthState(String shopUuid, int checkState, int authTLState, String rejectReason) {
        synchronized (store) {
            Shop shop = requireShop(shopUuid);
            shop.checkState = checkState;
            shop.authTLState = authTLState;
            shop.rejectReason = Json.nz(rejectReason);
        }
    }

    /** End date of the shop's distribution contract (null = none). */
    public void setContractEnd(String shopUuid, LocalDate end) {
        synchronized (store) {
            requireShop(shopUuid).contractEnd = end;
        }
    }

    /** An admin replaced the phone of the account at oldPhone: logins of either phone answer 601 "old,new". */
    public void replacePhone(String oldPhone, String newPhone) {
        synchronized (store) {
            Staff s = requireStaff(oldPhone);
            store.phoneChanges.removeIf(c -> c.userId.equals(s.userId));
            store.phoneChanges.add(new PhoneChange(s.userId, oldPhone, newPhone));
        }
    }

    /** Permission codes, e.g. "forget-distributor_cashier_management". Replaces the previous list. */
    public void setPermissions(String phone, String... codes) {
        synchronized (store) {
            Staff s = requireStaff(phone);
            s.permissions.clear();
            s.permissions.addAll(Arrays.asList(codes));
        }
    }

    /** hideMenus flags (true = hidden). New accounts have all three hidden. */
    public void setHideMenus(String phone, boolean tgMall, boolean shopPointsOrder, boolean selfOrder) {
        synchronized (store) {
            Staff s = requireStaff(phone);
            s.hideTgMall = tgMall;
            s.hideShopPointsOrder = shopPointsOrder;
            s.hideSelfOrder = selfOrder;
        }
    }

    /** userInfo flags: fgCooperateState (1 co-operating, default), zeJia, miYang. */
    public void setCooperation(String phone, int fgCooperateState, boolean zeJia, boolean miYang) {
        synchronized (store) {
            Staff s = requireStaff(phone);
            s.fgCooperateState = fgCooperateState;
            s.zeJia = zeJia;
            s.miYang = miYang;
        }
    }

    /** 0 = member-benefit notice unread (default), 1 = read. */
    public void setEquityReadState(String phone, int state) {
        synchronized (store) {
            requireStaff(phone).equityReadState = state;
        }
    }

    /** The account's distribution role, to change in place (call under no other lock; values are read per request). */
    public DistributionRole distributionRole(String phone) {
        synchronized (store) {
            return requireStaff(phone).distributionRole;
        }
    }

    /** Seeds the distribution role switches; messages are cleared for the flags that are true. */
    public void setDistributionRole(String phone, boolean switchDistribution, boolean isDistribution, boolean isStatus,
                                    boolean isProtocolStatus, boolean zeJiaState) {
        synchronized (store) {
            DistributionRole d = requireStaff(phone).distributionRole;
            d.switchDistribution = switchDistribution;
            d.isDistribution = isDistribution;
            if (isDistribution) {
                d.isDistributionMsg = "";
                if (d.distributionRoleId.isEmpty()) d.distributionRoleId = store.nextId();
            }
            d.isStatus = isStatus;
            d.status = isStatus ? "1" : "0";
            if (isStatus) d.statusMsg = "";
            d.isProtocolStatus = isProtocolStatus;
            d.protocolStatus = isProtocolStatus ? "1" : "0";
            d.zeJiaState = zeJiaState;
            if (zeJiaState) d.zeJiaStateMsg = "";
        }
    }

    /** An active advert; advertType "1" splash, "2" main-screen popup. The newest active one is served. */
    public Advert setAdvert(String userType, String advertType, String name, String image, String link) {
        synchronized (store) {
            Advert a = new Advert();
            a.pkId = store.nextId();
            a.seq = store.nextSeq();
            a.userType = userType;
            a.advertType = advertType;
            a.name = Json.nz(name);
            a.image = Json.nz(image);
            a.link = Json.nz(link);
            store.adverts.add(a);
            return a;
        }
    }

    public void clearAdverts() {
        synchronized (store) {
            store.adverts.clear();
        }
    }

    /** Agreement text (HTML) by (userType, agmtType "1" privacy / "2" user agreement). */
    public void setAgreement(String userType, String agmtType, String name, String htmlContent) {
        synchronized (store) {
            Agreement a = new Agreement();
            a.userType = userType;
            a.agmtType = agmtType;
            a.name = Json.nz(name);
            a.content = Json.nz(htmlContent);
            store.agreements.put(userType + "/" + agmtType, a);
        }
    }

    /** A release (published now). The client build is 10047. */
    public Release addRelease(String os, int versionCode, String versionName, String url, String remark, boolean mandatory) {
        synchronized (store) {
            Release r = new Release();
            r.releaseId = store.nextId();
            r.osType = os;
            r.appVersionCode = versionCode;
            r.appVersionName = Json.nz(versionName);
            r.appUrl = Json.nz(url);
            r.remark = Json.nz(remark);
            r.mandatory = mandatory;
            r.createTime = store.now();
            r.publishTime = r.createTime;
            store.releases.add(r);
            return r;
        }
    }

    /** An in-store sale of a shop (what the cashier endpoint will create). */
    public ShopOrder addShopOrder(String shopUuid, long totalCents, LocalDateTime shoppingTime) {
        synchronized (store) {
            Shop shop = requireShop(shopUuid);
            ShopOrder o = new ShopOrder();
            o.shopOrderNo = "SO" + store.nextId();
            o.shopUuid = shop.shopUuid;
            o.totalPrice = totalCents;
            o.shoppingTime = shoppingTime;
            o.createTime = store.now();
            store.shopOrders.add(o);
            return o;
        }
    }

    public List<ShopOrder> shopOrders() {
        synchronized (store) {
            return new ArrayList<>(store.shopOrders);
        }
    }

    /** An online order to be written off in a shop (status FINISHED / REFUND / CLOSED / WAIT_VERIFY …). */
    public OnlineOrder addOnlineOrder(String shopUuid, String orderNo, String saleChannel, String status) {
        synchronized (store) {
            Shop shop = requireShop(shopUuid);
            OnlineOrder o = new OnlineOrder();
            o.orderNo = orderNo;
            o.shopUuid = shop.shopUuid;
            o.saleChannel = saleChannel;
            o.status = status;
            o.createTime = store.now();
            store.onlineOrders.add(o);
            return o;
        }
    }

    /** A mall order of the account (status WAIT_PAY / WAIT_SEND_SHIP / WAIT_RECEIVE / FINISHED / CANCELLED). */
    public MallOrder addMallOrder(String phone, String status) {
        synchronized (store) {
            Staff s = requireStaff(phone);
            MallOrder o = new MallOrder();
            o.mainOrderId = store.nextId();
            o.mainOrderNo = "MO" + o.mainOrderId;
            o.userId = s.userId;
            o.status = status;
            o.createTime = store.now();
            store.mallOrders.add(o);
            return o;
        }
    }

    public BrandPromotion addBrandPromotion(String title, String image) {
        synchronized (store) {
            BrandPromotion p = new BrandPromotion();
            p.id = store.nextId();
            p.title = Json.nz(title);
            p.image = Json.nz(image);
            p.publishTime = store.now();
            store.brandPromotions.add(p);
            return p;
        }
    }

    /** The gray-mode switch read by GET /system/theme/active. */
    public void setGrayMode(boolean on) {
        synchronized (store) {
            store.grayMode = on;
        }
    }

    /** Seeds a shipping address of the account. */
    public ShippingAddress addAddress(String phone, String name, String receiptPhone, String province, String city,
                                      String town, String detail, boolean isDefault) {
        synchronized (store) {
            Staff s = requireStaff(phone);
            ShippingAddress a = new ShippingAddress();
            a.shoppingAddressId = store.nextId();
            a.userId = s.userId;
            a.seq = store.nextSeq();
            a.createTime = store.now();
            Shop shop = store.currentShop(s);
            a.shopUuid = shop == null ? "" : shop.shopUuid;
            a.receiptName = name;
            a.receiptPhone = receiptPhone;
            a.receiptProvince = province;
            a.receiptCity = city;
            a.receiptTown = town;
            a.receiptAddressDetail = detail;
            a.defaultAdd = isDefault ? 1 : 0;
            store.addresses.put(a.shoppingAddressId, a);
            if (isDefault) AddressEndpoints.makeOnlyDefault(store, a);
            return a;
        }
    }

    /** The account's addresses as the list endpoint orders them (default first, then newest). */
    public List<ShippingAddress> addressesOf(String phone) {
        synchronized (store) {
            return AddressEndpoints.addressesOf(store, requireStaff(phone).userId);
        }
    }

    /** An uploaded file by the name ossUpload returned, or null. */
    public StoredFile file(String name) {
        return store.file(name);
    }

    public List<StoredFile> files() {
        synchronized (store) {
            return new ArrayList<>(store.files.values());
        }
    }
}
