// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The wallet of the logged-in account: overview, balance ledger, income (credited and pending),
 * the withdrawal protocol, withdrawals and bank cards. Amounts are stored in cents and sent as
 * yuan strings ("12.30"); times as "yyyy-MM-dd HH:mm:ss"; list filters take days "yyyy-MM-dd".
 */
final class WalletEndpoints {
    private WalletEndpoints() {}

    static final String SMS_ACTION = "bindBankCard";
    /** Highest amount of one withdrawal, in cents. */
    static final long MAX_WITHDRAWAL = 800_000;

    static void register(Router r, Store st, BackendServer server) {
        r.get("/system/dpc/overview/info", req -> overview(st, req));
        r.get("/system/dpc/balance/records", req -> balanceRecords(st, req));
        r.get("/system/dpc/income/records", req -> incomeRecords(st, req, false));
        r.get("/system/dpc/income/entry/records", req -> incomeRecords(st, req, true));
        r.get("/system/dpc/protocol/check", req -> protocolCheck(st, req, server));
        r.post("/system/dwm/preCheck", req -> preCheck(st, req));
        r.post("/system/dwm/savedDrawMoneyApply/record", req -> applyWithdrawal(st, req));
        r.get("/system/dwm/records", req -> withdrawals(st, req));
        r.get("/system/backCard/tl/cardInfo/{cardNo}", req -> cardInfo(st, req));
        r.post("/system/backCard/applyBindBankCard", req -> applyBind(st, req));
        r.post("/system/backCard/bindBankCard", req -> bind(st, req));
        r.get("/system/backCard/cards", req -> cards(st, req));
        r.post("/system/backCard/unbindBankCard/{bankCardId}", req -> unbind(st, req));
    }

    // ------------------------------------------------------------------ ledger

    /** The caller's wallet, with pending income whose plan time has come credited first. */
    static Wallet wallet(Store st, Req req) {
        return settled(st, st.wallets.of(req.user().userId));
    }

    static Wallet settled(Store st, Wallet w) {
        for (IncomeRecord in : w.income) {
            if (in.state == 0 && in.planTime != null && !in.planTime.isAfter(st.now())) {
                in.state = 1;
                post(st, w, 1, in.incomeName, in.orderNumber, in.money, in.planTime);
            }
        }
        return w;
    }

    /** Moves the balance by one ledger line: type 1 adds money, -1 takes it off. */
    static BalanceChange post(Store st, Wallet w, int type, String name, String orderNumber, long money, LocalDateTime time) {
        BalanceChange c = new BalanceChange();
        c.type = type;
        c.balanceName = name;
        c.orderNumber = orderNumber;
        c.money = money;
        c.beforeBalance = w.balance;
        w.balance += type * money;
        c.afterBalance = w.balance;
        c.createTime = time;
        c.seq = st.nextSeq();
        w.changes.add(c);
        return c;
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static long sumIncome(Wallet w, int state) {
        long sum = 0;
        for (IncomeRecord in : w.income) if (in.state == state) sum += in.money;
        return sum;
    }

    /** OverviewInfoResp {balance, waitIncome, totalIncome}. */
    static Object overview(Store st, Req req) {
        Wallet w = wallet(st, req);
        return Json.obj("balance", yuan(w.balance), "waitIncome", yuan(sumIncome(w, 0)), "totalIncome", yuan(sumIncome(w, 1)));
    }

    /**
     * Query {pageNum, pageSize, type "" / "1" / "-1", startTime, endTime}: the ledger, newest first,
     * and in extraData the income and expenses of the current year.
     */
    static Object balanceRecords(Store st, Req req) {
        Wallet w = wallet(st, req);
        String type = req.query.getOrDefault("type", "").trim();
        LocalDate[] range = range(req);
        List<BalanceChange> rows = new ArrayList<>();
        long yearIncome = 0, yearExpenses = 0;
        for (BalanceChange c : w.changes) {
            if (c.createTime.getYear() == st.today().getYear()) {
                if (c.type == 1) yearIncome += c.money; else yearExpenses += c.money;
            }
            if ((type.isEmpty() || type.equals(String.valueOf(c.type))) && inRange(c.createTime, range)) rows.add(c);
        }
        rows.sort(Comparator.comparing((BalanceChange c) -> c.createTime).thenComparingLong(c -> c.seq).reversed());
        Map<String, Object> out = page(req, rows, c -> Json.obj(
                "orderNumber", c.orderNumber,
                "type", c.type,
                "balanceName", c.balanceName,
                "money", yuan(c.money),
                "beforeBalance", yuan(c.beforeBalance),
                "afterBalance", yuan(c.afterBalance),
                "createTime", Store.fmt(c.createTime)));
        out.put("extraData", Json.obj("totalIncomeAmounts", yuan(yearIncome), "totalExpensesAmounts", yuan(yearExpenses)));
        return out;
    }

    /** Query {pageNum, pageSize, startTime, endTime}: income newest first; pendingOnly = the entries not yet credited. */
    static Object incomeRecords(Store st, Req req, boolean pendingOnly) {
        Wallet w = wallet(st, req);
        LocalDate[] range = range(req);
        List<IncomeRecord> rows = new ArrayList<>();
        for (IncomeRecord in : w.income) {
            if ((!pendingOnly || in.state == 0) && inRange(in.createTime, range)) rows.add(in);
        }
        rows.sort(Comparator.comparing((IncomeRecord in) -> in.createTime).thenComparingLong(in -> in.seq).reversed());
        return page(req, rows, in -> Json.obj(
                "orderNumber", in.orderNumber,
                "incomeName", in.incomeName,
                "money", yuan(in.money),
                "state", in.state,
                "businessType", in.businessType,
                "planTime", Store.fmt(in.planTime),
                "dbaRemark", in.dbaRemark,
                "createTime", Store.fmt(in.createTime)));
    }

    static <T> Map<String, Object> page(Req req, List<T> rows, Function<T, Object> json) {
        Store.Page<T> p = Store.page(rows, req.intOr("pageNum", 1), req.intOr("pageSize", 10));
        List<Object> out = new ArrayList<>();
        for (T t : p.rows) out.add(json.apply(t));
        return p.recordsShape(out);
    }

    /** startTime / endTime as days (a time part is ignored); null ends are open. */
    static LocalDate[] range(Req req) {
        return new LocalDate[] {day(req, "startTime"), day(req, "endTime")};
    }

    static LocalDate day(Req req, String key) {
        String v = req.query.getOrDefault(key, "").trim();
        if (v.isEmpty()) return null;
        try {
            return LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v, Store.DAY);
        } catch (DateTimeParseException e) {
            throw ApiError.fail("时间格式不正确");
        }
    }

    static boolean inRange(LocalDateTime t, LocalDate[] range) {
        LocalDate d = t.toLocalDate();
        return (range[0] == null || !d.isBefore(range[0])) && (range[1] == null || !d.isAfter(range[1]));
    }

    // ------------------------------------------------------------------ withdrawals

    /** {signedDwmProtocol, signingUrl}: where the account signs the payment platform's agency protocol. */
    static Object protocolCheck(Store st, Req req, BackendServer server) {
        Wallet w = wallet(st, req);
        return Json.obj("signedDwmProtocol", w.protocolSigned, "signingUrl", server.baseUrl() + "tl/dwm-protocol/sign?userId=" + w.userId);
    }

    /** The amount in cents if the wallet may pay it out; otherwise a failure with the reason. */
    static long checkWithdrawal(Wallet w, String amount) {
        if (!w.protocolSigned) throw ApiError.fail("请先签署提现委托协议");
        if (amount == null || !amount.trim().matches("\\d{1,9}(\\.\\d{0,2})?")) throw ApiError.fail("提现金额格式不正确");
        long cents = new BigDecimal(amount.trim()).movePointRight(2).longValueExact();
        if (cents <= 0) throw ApiError.fail("请输入提现金额");
        if (cents > MAX_WITHDRAWAL) throw ApiError.fail("单笔提现金额不能超过" + yuan(MAX_WITHDRAWAL) + "元");
        if (cents > w.balance) throw ApiError.fail("可提现余额不足");
        return cents;
    }

    /** Query {amount}: checks the amount against the rules and the balance without moving money. */
    static Object preCheck(Store st, Req req) {
        Wallet w = wallet(st, req);
        long cents = checkWithdrawal(w, req.str("amount"));
        return Reply.ok("校验通过", Json.obj("amount", yuan(cents), "balance", yuan(w.balance)));
    }

    /** Body DrawMoneyApplyVo {bankCardId, drawMoney}: takes the amount off the balance and files the application. */
    static Object applyWithdrawal(Store st, Req req) {
        Wallet w = wallet(st, req);
        BankCard card = card(w, req.str("bankCardId"));
        Withdrawal d = withdraw(st, w, card, checkWithdrawal(w, req.str("drawMoney")));
        return Reply.ok("提现申请已提交", withdrawalJson(d));
    }

    /** Files a withdrawal of cents to the card and takes the amount off the balance. */
    static Withdrawal withdraw(Store st, Wallet w, BankCard card, long cents) {
        Withdrawal d = new Withdrawal();
        d.seq = st.nextSeq();
        d.pkId = String.valueOf(d.seq);
        d.orderNumber = "TX" + d.seq;
        d.bankCardId = card.pkId;
        d.bankName = card.bankName;
        d.cardNo = card.cardNo;
        d.drawMoney = cents;
        d.createTime = st.now();
        w.withdrawals.add(d);
        post(st, w, -1, "提现", d.orderNumber, cents, d.createTime);
        return d;
    }

    /** Query {pageNum, pageSize}: the account's withdrawals, newest first. */
    static Object withdrawals(Store st, Req req) {
        Wallet w = wallet(st, req);
        List<Withdrawal> rows = new ArrayList<>(w.withdrawals);
        rows.sort(Comparator.comparingLong((Withdrawal d) -> d.seq).reversed());
        return page(req, rows, WalletEndpoints::withdrawalJson);
    }

    static Object withdrawalJson(Withdrawal d) {
        return Json.obj("pkId", d.pkId, "orderNumber", d.orderNumber, "bankName", d.bankName, "cardNo", d.cardNo,
                "createTime", Store.fmt(d.createTime), "drawMoney", yuan(d.drawMoney), "reason", d.reason, "state", d.state);
    }

    // ------------------------------------------------------------------ bank cards

    static BankCard card(Wallet w, String pkId) {
        for (BankCard c : w.cards) if (c.pkId.equals(pkId)) return c;
        throw ApiError.fail("银行卡不存在");
    }

    /** The BIN of a card number, or a failure the app toasts. */
    static CardBin lookUp(Store st, String cardNo) {
        if (cardNo == null || !cardNo.trim().matches("\\d{12,19}")) throw ApiError.fail("银行卡号格式不正确");
        CardBin bin = st.wallets.binOf(cardNo.trim());
        if (bin == null) throw ApiError.fail("未能识别该银行卡，请核对卡号");
        return bin;
    }

    /** BankInfoBean of the card number in the path. */
    static Object cardInfo(Store st, Req req) {
        req.user();
        String cardNo = req.pathParam("cardNo");
        CardBin bin = lookUp(st, cardNo);
        return Json.obj("bankCode", bin.bankCode, "bankName", bin.bankName, "cardBin", bin.bin,
                "cardLenth", String.valueOf(cardNo.trim().length()), "cardType", bin.cardType,
                "cardTypeLabel", bin.cardType == 1 ? "借记卡" : "信用卡");
    }

    /** Body {cardNo, phone}: sends a code to the card's reserved phone → ApplyBindBankCardResp with the tranceNum. */
    static Object applyBind(Store st, Req req) {
        Wallet w = wallet(st, req);
        String cardNo = req.strOrEmpty("cardNo").trim();
        CardBin bin = lookUp(st, cardNo);
        String phone = req.strOrEmpty("phone").trim();
        if (!phone.matches("1\\d{10}")) throw ApiError.fail("请输入正确的手机号");
        for (BankCard c : w.cards) if (c.cardNo.equals(cardNo)) throw ApiError.fail("该银行卡已绑定");
        SmsCode last = st.lastSms(phone, SMS_ACTION);
        if (last != null && !last.used && st.now().isBefore(last.sentAt.plus(st.smsResendInterval))) {
            throw ApiError.fail("验证码发送过于频繁，请稍后再试");
        }
        CardApplication a = new CardApplication();
        a.tranceNum = "TN" + st.nextId();
        a.cardNo = cardNo;
        a.phone = phone;
        a.bin = bin;
        a.createTime = st.now();
        a.sms = new SmsCode(phone, SMS_ACTION, st.sixDigits(), a.createTime, a.createTime.plus(st.smsValidity));
        st.smsLog.add(a.sms);
        w.applications.add(a);
        return Reply.ok("验证码已发送", Json.obj("bankCode", bin.bankCode, "bankName", bin.bankName,
                "cardType", String.valueOf(bin.cardType), "tranceNum", a.tranceNum,
                "transDate", a.createTime.toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE)));
    }

    /**
     * Body ApplyBindBankCardVo {tranceNum, verificationCode, cardNo, phone, img, bankName, bankCode}:
     * binds the card of that application if the code is the one sent for it.
     */
    static Object bind(Store st, Req req) {
        Wallet w = wallet(st, req);
        String tranceNum = req.strOrEmpty("tranceNum").trim();
        CardApplication a = null;
        for (CardApplication x : w.applications) if (x.tranceNum.equals(tranceNum)) a = x;
        if (a == null) throw ApiError.fail("请先获取验证码");
        if (a.done) throw ApiError.fail("该银行卡已绑定");
        if (!a.cardNo.equals(req.strOrEmpty("cardNo").trim()) || !a.phone.equals(req.strOrEmpty("phone").trim())) {
            throw ApiError.fail("银行卡号或手机号与申请时不一致");
        }
        String img = req.strOrEmpty("img").trim();
        if (img.isEmpty()) throw ApiError.fail("请上传银行卡照片");
        if (st.lastSms(a.phone, SMS_ACTION) != a.sms) throw ApiError.fail("验证码已失效，请重新获取");
        st.consumeSms(a.phone, SMS_ACTION, req.str("verificationCode"));
        a.done = true;
        BankCard c = new BankCard();
        c.pkId = st.nextId();
        c.userId = w.userId;
        c.bankName = a.bin.bankName;
        c.bankCode = a.bin.bankCode;
        c.cardNo = a.cardNo;
        c.phone = a.phone;
        c.img = img;
        c.createTime = st.now();
        w.cards.add(c);
        return Reply.ok("绑定成功", cardJson(c));
    }

    /** [BankCardBean] in binding order. */
    static Object cards(Store st, Req req) {
        List<Object> out = new ArrayList<>();
        for (BankCard c : wallet(st, req).cards) out.add(cardJson(c));
        return out;
    }

    static Object cardJson(BankCard c) {
        return Json.obj("pkId", c.pkId, "userId", c.userId, "bankName", c.bankName, "cardNo", c.cardNo,
                "phone", c.phone, "img", c.img, "createTime", Store.fmt(c.createTime));
    }

    static Object unbind(Store st, Req req) {
        Wallet w = wallet(st, req);
        w.cards.remove(card(w, req.pathParam("bankCardId")));
        return Reply.ok("解绑成功", null);
    }
}
