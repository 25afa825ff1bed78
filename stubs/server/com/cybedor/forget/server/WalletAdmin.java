// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/**
 * The back office of the wallet, for tests and the start to seed and read what the wallet
 * endpoints serve: income, the payment platform's protocol signing and card BINs, bound cards and
 * the review of withdrawals. Amounts in cents.
 *
 * <pre>
 *   WalletAdmin wallet = new WalletAdmin(server);
 *   wallet.creditIncome("13800000000", 1, "3月补贴", 12_345, LocalDateTime.now());
 * </pre>
 */
public final class WalletAdmin {
    private final Store store;

    public WalletAdmin(BackendServer server) {
        this.store = server.store();
    }

    /** The account's wallet (pending income that is due credited); read it, do not change it. */
    public Wallet wallet(String phone) {
        synchronized (store) {
            Staff s = store.staffByPhone(phone);
            if (s == null) throw new IllegalArgumentException("no staff with phone " + phone);
            return WalletEndpoints.settled(store, store.wallets.of(s.userId));
        }
    }

    /** Income credited to the balance at {@code time} (a ledger line of type 1). */
    public IncomeRecord creditIncome(String phone, int businessType, String incomeName, long cents, LocalDateTime time) {
        synchronized (store) {
            IncomeRecord in = addPendingIncome(phone, businessType, incomeName, cents, time, time);
            wallet(phone);
            return in;
        }
    }

    /** Income to be credited at {@code planTime} (a pending entry until then). */
    public IncomeRecord addPendingIncome(String phone, int businessType, String incomeName, long cents,
                                         LocalDateTime time, LocalDateTime planTime) {
        synchronized (store) {
            IncomeRecord in = new IncomeRecord();
            in.seq = store.nextSeq();
            in.orderNumber = "SR" + in.seq;
            in.businessType = businessType;
            in.incomeName = Json.nz(incomeName);
            in.money = cents;
            in.createTime = time;
            in.planTime = planTime;
            wallet(phone).income.add(in);
            return in;
        }
    }

    /** The payment platform reports the account's withdrawal agency protocol signed (or revoked). */
    public void setProtocolSigned(String phone, boolean signed) {
        synchronized (store) {
            wallet(phone).protocolSigned = signed;
        }
    }

    /** A card BIN the card-number lookup knows (cardType 1 debit, 2 credit). */
    public void addCardBin(String bin, String bankName, String bankCode, int cardType) {
        synchronized (store) {
            store.wallets.bins.add(new CardBin(bin, bankName, bankCode, cardType));
        }
    }

    /** A card bound earlier (without the SMS step). */
    public BankCard addCard(String phone, String bankName, String cardNo, String reservedPhone) {
        synchronized (store) {
            Wallet w = wallet(phone);
            BankCard c = new BankCard();
            c.pkId = store.nextId();
            c.userId = w.userId;
            c.bankName = bankName;
            c.bankCode = "";
            c.cardNo = cardNo;
            c.phone = reservedPhone;
            c.createTime = store.now();
            w.cards.add(c);
            return c;
        }
    }

    /** A withdrawal filed now to a card of the account, without the app's amount checks (the amount leaves the balance; state 0 under review). */
    public Withdrawal addWithdrawal(String phone, String cardPkId, long cents) {
        synchronized (store) {
            Wallet w = wallet(phone);
            return WalletEndpoints.withdraw(store, w, WalletEndpoints.card(w, cardPkId), cents);
        }
    }

    /** Reviews a withdrawal: paid (state 1), or rejected (state 2) with the reason and the money back on the balance. */
    public void reviewWithdrawal(String phone, String withdrawalPkId, boolean paid, String reason) {
        synchronized (store) {
            Wallet w = wallet(phone);
            for (Withdrawal d : w.withdrawals) {
                if (!d.pkId.equals(withdrawalPkId)) continue;
                if (d.state == 1 || d.state == 2) throw new IllegalStateException("withdrawal already reviewed");
                d.state = paid ? 1 : 2;
                if (!paid) {
                    d.reason = Json.nz(reason);
                    WalletEndpoints.post(store, w, 1, "提现驳回退回", d.orderNumber, d.drawMoney, store.now());
                }
                return;
            }
            throw new IllegalArgumentException("no withdrawal " + withdrawalPkId);
        }
    }

    /** A yuan string of cents, as the endpoints send amounts ("12.30"). */
    public static String yuan(long cents) {
        return WalletEndpoints.yuan(cents);
    }
}
