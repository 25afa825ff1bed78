// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** A card BIN (leading digits of a card number) and the bank and card kind it stands for. */
public class CardBin {
    public final String bin;
    public final String bankName;
    public final String bankCode;
    /** 1 debit card, 2 credit card. */
    public final int cardType;

    public CardBin(String bin, String bankName, String bankCode, int cardType) {
        this.bin = bin;
        this.bankName = bankName;
        this.bankCode = bankCode;
        this.cardType = cardType;
    }
}
