// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** /auth/*: SMS codes, login, and the admin phone-change flow (unBind old, bind new). No token needed. */
final class AuthEndpoints {
    private AuthEndpoints() {}

    static final List<String> SMS_ACTIONS = List.of("login", "unBind", "bind");

    static void register(Router r, Store st) {
        r.open("POST", "/auth/sms/send", req -> smsSend(st, req));
        r.open("POST", "/auth/login", req -> login(st, req));
        r.open("POST", "/auth/unBind", req -> unBind(st, req));
        r.open("POST", "/auth/bind", req -> bind(st, req));
    }

    /** Body: LoginVo {grantType, userType, phoneNumber, smsCode, action} or {phoneNumber, userType, action}. */
    static Object smsSend(Store st, Req req) {
        String phone = phoneOf(req);
        String action = req.strOrEmpty("action").trim();
        if (action.isEmpty()) action = "login";
        if (!SMS_ACTIONS.contains(action)) throw ApiError.fail("不支持的验证码类型: " + action);
        PhoneChange change = st.pendingChangeFor(phone);
        if (action.equals("login") && change != null) {
            // The admin replaced this account's phone: the app opens the verify-old-phone dialog.
            throw ApiError.of(601, change.oldPhone + "," + change.newPhone);
        }
        if (action.equals("unBind")) {
            if (st.staffByPhone(phone) == null) throw ApiError.fail("该手机号未注册");
            if (change == null || !change.oldPhone.equals(phone)) throw ApiError.fail("该手机号没有待验证的变更");
        }
        if (action.equals("bind")) {
            if (change == null || !change.newPhone.equals(phone)) throw ApiError.fail("请输入管理员变更后的新手机号");
        }
        SmsCode last = st.lastSms(phone, action);
        if (last != null && !last.used && st.now().isBefore(last.sentAt.plus(st.smsResendInterval))) {
            throw ApiError.fail("验证码发送过于频繁，请稍后再试");
        }
        SmsCode code = new SmsCode(phone, action, st.sixDigits(), st.now(), st.now().plus(st.smsValidity));
        st.smsLog.add(code);
        return Reply.ok("发送成功", "验证码已发送至" + mask(phone));
    }

    /** Body: LoginVo. The code must be the newest unused "login" code of that phone. */
    static Object login(Store st, Req req) {
        String grantType = req.strOrEmpty("grantType");
        if (!grantType.isEmpty() && !grantType.equals("sms_code")) throw ApiError.fail("不支持的登录方式");
        String userType = req.strOrEmpty("userType");
        if (!userType.isEmpty() && !userType.equals("staff")) throw ApiError.fail("该账号类型不能登录商家端");
        String phone = phoneOf(req);
        PhoneChange change = st.pendingChangeFor(phone);
        if (change != null) throw ApiError.of(601, change.oldPhone + "," + change.newPhone);
        st.consumeSms(phone, "login", req.str("smsCode"));
        Staff s = st.staffByPhone(phone);
        if (s == null) s = st.newStaff(phone);
        Session session = st.issueSession(s);
        return Reply.ok("登录成功", loginResult(st, s, session));
    }

    /** Body: UnBindVo {phoneNumber (old), userType, smsCode}: proves the old phone. */
    static Object unBind(Store st, Req req) {
        String phone = phoneOf(req);
        PhoneChange change = st.pendingChangeFor(phone);
        if (change == null || !change.oldPhone.equals(phone)) throw ApiError.fail("该手机号没有待验证的变更");
        st.consumeSms(phone, "unBind", req.str("smsCode"));
        change.oldPhoneVerified = true;
        return Reply.ok("验证成功", null);
    }

    /** Body: UnBindVo {phoneNumber (new), userType, smsCode}: moves the account to the new phone. */
    static Object bind(Store st, Req req) {
        String phone = phoneOf(req);
        PhoneChange change = st.pendingChangeFor(phone);
        if (change == null || !change.newPhone.equals(phone)) throw ApiError.fail("该手机号没有待绑定的变更");
        if (!change.oldPhoneVerified) throw ApiError.fail("请先验证旧手机号");
        st.consumeSms(phone, "bind", req.str("smsCode"));
        Staff other = st.staffByPhone(phone);
        Staff s = st.staffById(change.userId);
        if (s == null) throw ApiError.fail("账号不存在");
        if (other != null && other != s) throw ApiError.fail("该手机号已被其他账号使用");
        s.phone = phone;
        if (change.oldPhone.equals(s.userName)) s.userName = phone;
        st.phoneChanges.remove(change);
        st.revokeTokensOf(s.userId);
        Session session = st.issueSession(s);
        return Reply.ok("绑定成功", loginResult(st, s, session));
    }

    /** LoginResult {userId, userName, nickName, phonenumber, sex, avatar, userType, yfShopUuid, birthday, permissions, roles, token{accessToken}, boss}. */
    static Map<String, Object> loginResult(Store st, Staff s, Session session) {
        Shop shop = st.currentShop(s);
        List<String> roles = new ArrayList<>();
        roles.add(s.boss ? "boss" : "staff");
        return Json.obj(
                "userId", s.userId,
                "userName", Json.nz(s.userName),
                "nickName", Json.nz(s.nickName),
                "phonenumber", s.phone,
                "sex", Json.nz(s.sex),
                "avatar", Json.nz(s.avatar),
                "userType", s.userType,
                "yfShopUuid", shop == null ? "" : shop.yfShopUuid,
                "birthday", Json.nz(s.birthday),
                "permissions", new ArrayList<>(s.permissions),
                "roles", roles,
                "token", Json.obj("accessToken", session.token, "expiresIn", 7 * 24 * 3600),
                "boss", s.boss);
    }

    static String phoneOf(Req req) {
        String phone = req.strOrEmpty("phoneNumber").trim();
        if (phone.isEmpty()) throw ApiError.fail("请输入手机号");
        if (!phone.matches("\\d{5,20}")) throw ApiError.fail("手机号格式不正确");
        return phone;
    }

    static String mask(String phone) {
        if (phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
