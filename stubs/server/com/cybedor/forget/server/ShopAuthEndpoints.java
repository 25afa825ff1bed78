// Stand-in for the app's backend (in-memory test server); not part of the app.
//
// Licence and ID-card "recognition" (getLicenInfo, getIdcardInfo): there is no OCR here. The image
// named by imgUrl must be a file uploaded through ossUpload; its bytes are read as UTF-8 text and
// every line "key=value" whose key is a field of the answer is taken as recognised, e.g. an image
// file that carries the lines
//     reg_num=91440101MA5CXXXX1X          (licence: reg_num, name, person, address, capital, ...)
//     name=张三  sex=男  nationality=汉  birth=19900101  address=...  num=...   (ID card, face)
//     start_date=20200101  end_date=20400101 or 长期  issue=...                (ID card, back)
// (one pair a line). An image without such lines is "not recognised" and the call fails.
package com.cybedor.forget.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * /system/auth-shop/*: the shop's authentication flow (store info, business licence, the operator's
 * real-name record, the payment-platform (TL) account) and its recognition helpers. The state read
 * by authShopState (ShopEndpoints) lives on {@link Shop}: -2 unsubmitted, 0 pending after the
 * real-name step completes a submission, 1 approved / -1 rejected with a reason (set by the
 * platform: BackendServer.setAuthState).
 */
final class ShopAuthEndpoints {
    private ShopAuthEndpoints() {}

    static final String TL_ACTION = "tlBind";

    static final List<String> LICENCE_KEYS = List.of("reg_num", "name", "person", "address", "capital", "business",
            "valid_period", "type", "companyForm", "establish_date");
    static final List<String> FACE_KEYS = List.of("name", "sex", "nationality", "birth", "address", "num");
    static final List<String> BACK_KEYS = List.of("start_date", "end_date", "issue");

    static void register(Router r, Store st) {
        r.get("/system/auth-shop/queryShopInNoAuth", req -> queryShopInNoAuth(st, req));
        r.post("/system/auth-shop/authShopMain", req -> authShopMain(st, req));
        r.get("/system/auth-shop/getLicenInfo", req -> getLicenInfo(st, req));
        r.post("/system/auth-shop/authShopLicen", req -> authShopLicen(st, req));
        r.get("/system/auth-shop/getIdcardInfo", req -> getIdcardInfo(st, req));
        r.post("/system/auth-shop/authIdcard", req -> authIdcard(st, req));
        r.post("/system/auth-shop/createTlUser", req -> createTlUser(st, req));
        r.post("/system/auth-shop/bindTlPhone", req -> bindTlPhone(st, req));
    }

    /** QueryShopInNoAuthResp of the current shop; idcardMap only when a real-name record is on file. */
    static Object queryShopInNoAuth(Store st, Req req) {
        Shop shop = currentShop(st, req);
        ShopAuth a = ShopAuth.of(st, shop);
        Map<String, Object> idcardMap = null;
        if (!a.idcard.isEmpty()) {
            idcardMap = new LinkedHashMap<>(a.idcard);
            idcardMap.put("checkState", String.valueOf(shop.checkState));
            idcardMap.put("rejectReason", Json.nz(shop.rejectReason));
        }
        Map<String, Object> out = Json.obj(
                "pkId", shop.pkId,
                "shopUuid", shop.shopUuid,
                "yfShopUuid", Json.nz(shop.yfShopUuid),
                "shopName", Json.nz(shop.shopName),
                "province", Json.nz(shop.province),
                "city", Json.nz(shop.city),
                "town", Json.nz(shop.town),
                "addressDetail", Json.nz(shop.addressDetail),
                "lng", Json.nz(shop.lng),
                "lat", Json.nz(shop.lat),
                "headImg", new ArrayList<>(shop.headImg),
                "licenseImg", new ArrayList<>(shop.licenseImg),
                "licenseNo", Json.nz(shop.licenseNo),
                "distributorName", a.distributorName,
                "distributorIdNumber", a.distributorIdNumber,
                "distributorIdCard", a.distributorIdNumber,
                "distributorPhone", a.distributorPhone,
                "marketName", a.marketName,
                "createTime", Store.fmt(shop.createTime),
                "updateTime", Store.fmt(shop.updateTime));
        out.put("idcardMap", idcardMap);
        return out;
    }

    /**
     * Body: AuthShopMainVo {shopUuid, headImg[], province, city, town, addressDetail, lng, lat,
     * replenishAddress, replenishPhone}: the store-info step. The state is left as it is.
     */
    static Object authShopMain(Store st, Req req) {
        Shop shop = ownShop(st, req, req.require("shopUuid", "缺少门店信息"));
        String lng = ShopEndpoints.field(req, "lng"), lat = ShopEndpoints.field(req, "lat");
        String replenishAddress = nz(ShopEndpoints.field(req, "replenishAddress"));
        boolean located = lng != null && !lng.isEmpty() && lat != null && !lat.isEmpty();
        if (located && (!ShopEndpoints.isNumber(lng) || !ShopEndpoints.isNumber(lat))) throw ApiError.fail("门店坐标格式错误");
        if (!located && replenishAddress.isEmpty()) throw ApiError.fail("请输入店铺详情地址");
        String phone = nz(ShopEndpoints.field(req, "replenishPhone"));
        if (!phone.isEmpty() && !phone.matches("[0-9\\-]{5,20}")) throw ApiError.fail("补货电话格式不正确");
        List<String> headImg = new ArrayList<>();
        List<String> sent = req.strList("headImg");
        if (sent != null) for (String h : sent) if (h != null && !h.trim().isEmpty()) headImg.add(h.trim());
        if (headImg.size() > 3) throw ApiError.fail("门店照片最多3张");

        shop.province = nz(ShopEndpoints.field(req, "province"));
        shop.city = nz(ShopEndpoints.field(req, "city"));
        shop.town = nz(ShopEndpoints.field(req, "town"));
        shop.addressDetail = nz(ShopEndpoints.field(req, "addressDetail"));
        shop.lng = located ? lng : "";
        shop.lat = located ? lat : "";
        shop.replenishAddress = replenishAddress;
        shop.replenishPhone = phone;
        shop.headImg.clear();
        shop.headImg.addAll(headImg);
        shop.updateTime = st.now();
        return Reply.ok("保存成功", null);
    }

    /** Query {imgUrl}: GetLicenInfoResp recognised from the uploaded image (see the top of this file). */
    static Object getLicenInfo(Store st, Req req) {
        req.user();
        Map<String, Object> f = recognise(st, req.require("imgUrl", "缺少图片地址"), LICENCE_KEYS);
        if (!f.containsKey("reg_num")) throw ApiError.fail("未识别到营业执照信息，请重新上传");
        return f;
    }

    /** Body: AuthShopLicenVO {shopUuid, licenseImg, licenseNo}: the licence step. */
    static Object authShopLicen(Store st, Req req) {
        Shop shop = ownShop(st, req, req.require("shopUuid", "缺少门店信息"));
        String img = req.require("licenseImg", "请上传营业执照");
        String no = req.require("licenseNo", "请填写营业执照编号");
        if (!no.matches("[0-9A-Za-z]{15}|[0-9A-Za-z]{18}")) throw ApiError.fail("营业执照编号应为15位或18位");
        shop.licenseNo = no.toUpperCase();
        shop.licenseImg.clear();
        shop.licenseImg.add(img);
        shop.updateTime = st.now();
        return Reply.ok("提交成功", null);
    }

    /** Query {imgUrl, type face|back}: GetIdcardInfoResp recognised from the uploaded image. */
    static Object getIdcardInfo(Store st, Req req) {
        req.user();
        String type = req.require("type", "缺少证件面");
        String url = req.require("imgUrl", "缺少图片地址");
        Map<String, Object> f;
        if (type.equals("face")) {
            f = recognise(st, url, FACE_KEYS);
            if (!f.containsKey("num")) throw ApiError.fail("未识别到身份证人像面，请重新上传");
        } else if (type.equals("back")) {
            f = recognise(st, url, BACK_KEYS);
            if (!f.containsKey("end_date")) throw ApiError.fail("未识别到身份证国徽面，请重新上传");
        } else {
            throw ApiError.fail("不支持的证件面: " + type);
        }
        return f;
    }

    /**
     * Body: AuthIdcardVo: the operator's real-name record of the current shop. Completes the
     * submission (store info and licence must be on file): the shop's state becomes pending.
     */
    static Object authIdcard(Store st, Req req) {
        Shop shop = currentShop(st, req);
        ShopAuth a = ShopAuth.of(st, shop);
        Map<String, String> rec = new LinkedHashMap<>();
        for (String k : ShopAuth.IDCARD_KEYS) {
            String v = nz(ShopEndpoints.field(req, k));
            if (v.isEmpty()) throw ApiError.fail("请完善身份证信息: " + k);
            rec.put(k, v);
        }
        String number = rec.get("idcardNumber").toUpperCase();
        if (!a.distributorIdNumber.isEmpty() && !a.distributorIdNumber.equalsIgnoreCase(number)) {
            throw ApiError.fail("身份证号与店铺登记的经营者不一致");
        }
        String end = rec.get("endDay");
        if (!end.equals("长期")) {
            try {
                if (LocalDate.parse(end, Store.DAY).isBefore(st.today())) throw ApiError.fail("身份证已过期");
            } catch (DateTimeParseException e) {
                throw ApiError.fail("有效期格式错误");
            }
        }
        if (shop.addressDetail.isEmpty() && shop.replenishAddress.isEmpty()) throw ApiError.fail("请先完善门店信息");
        if (shop.licenseNo.isEmpty() || shop.licenseImg.isEmpty()) throw ApiError.fail("请先完成营业执照认证");
        rec.put("idcardNumber", number);
        a.idcard.clear();
        a.idcard.putAll(rec);
        shop.checkState = 0;
        shop.rejectReason = "";
        shop.updateTime = st.now();
        return Reply.ok("提交成功", null);
    }

    /**
     * No body: opens the payment-platform member of the current shop and sends an SMS code
     * (action tlBind) to the caller's phone. Needs the real-name record.
     */
    static Object createTlUser(Store st, Req req) {
        Staff s = req.user();
        Shop shop = currentShop(st, req);
        ShopAuth a = ShopAuth.of(st, shop);
        if (a.idcard.isEmpty()) throw ApiError.fail("请先完成实名认证");
        if (shop.authTLState == 1) throw ApiError.fail("支付账户已绑定");
        SmsCode last = st.lastSms(s.phone, TL_ACTION);
        if (last != null && !last.used && st.now().isBefore(last.sentAt.plus(st.smsResendInterval))) {
            throw ApiError.fail("验证码发送过于频繁，请稍后再试");
        }
        st.smsLog.add(new SmsCode(s.phone, TL_ACTION, st.sixDigits(), st.now(), st.now().plus(st.smsValidity)));
        a.tlUserCreated = true;
        a.tlPhone = s.phone;
        return Reply.ok("验证码已发送至" + AuthEndpoints.mask(s.phone), null);
    }

    /** Query {codeMsg}: checks the code createTlUser sent; the shop's payment account is then bound. */
    static Object bindTlPhone(Store st, Req req) {
        Shop shop = currentShop(st, req);
        ShopAuth a = ShopAuth.of(st, shop);
        if (!a.tlUserCreated) throw ApiError.fail("请先获取验证码");
        st.consumeSms(a.tlPhone, TL_ACTION, req.str("codeMsg"));
        shop.authTLState = 1;
        shop.updateTime = st.now();
        return Reply.ok("绑定成功", null);
    }

    // ---- helpers ----

    static Shop currentShop(Store st, Req req) {
        Shop shop = st.currentShop(req.user());
        if (shop == null) throw ApiError.fail("未找到店铺");
        return shop;
    }

    static Shop ownShop(Store st, Req req, String shopUuid) {
        Shop shop = st.shop(shopUuid);
        if (shop == null || !req.user().shopUuids.contains(shop.shopUuid)) throw ApiError.fail("门店不存在");
        return shop;
    }

    /**
     * The recognition answer: the non-empty "key=value" lines of an uploaded file (named by its
     * served URL) whose keys are wanted, with success and request_id.
     */
    static Map<String, Object> recognise(Store st, String imgUrl, List<String> keys) {
        int at = imgUrl.lastIndexOf("/files/");
        StoredFile file = at < 0 ? null : st.file(Router.decodeSegment(imgUrl.substring(at + "/files/".length())));
        if (file == null) throw ApiError.fail("图片不存在，请重新上传");
        Map<String, Object> out = new LinkedHashMap<>();
        for (String line : new String(file.data, StandardCharsets.UTF_8).split("\r?\n")) {
            int eq = line.indexOf('=');
            if (eq <= 0) continue;
            String k = line.substring(0, eq).trim(), v = line.substring(eq + 1).trim();
            if (keys.contains(k) && !v.isEmpty() && !out.containsKey(k)) out.put(k, v);
        }
        out.put("success", true);
        out.put("request_id", st.newToken());
        return out;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
