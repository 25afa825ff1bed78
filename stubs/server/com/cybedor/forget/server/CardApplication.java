// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;

/** A started bank-card binding: the card is bound only with the code of {@link #sms}, sent for it. */
public class CardApplication {
    public String tranceNum;
    public String cardNo;
    public String phone;
    public CardBin bin;
    public SmsCode sms;
    public LocalDateTime createTime;
    public boolean done;
}
