// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** A start/popup advert (AdStartAdvertResp). advertType "1" splash, "2" main-screen popup. */
public class Advert {
    public String pkId;
    public String name = "";
    public String image = "";
    public String link = "";
    /** "1" active, "0" off. */
    public String state = "1";
    public String userType = "staff";
    public String advertType = "1";
    public long seq;
}
