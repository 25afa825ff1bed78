// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** A point (site) on a route line (SiteBean). */
public class LinePoint {
    public String id;
    public String lineId;
    public String name = "";
    public String lon = "";
    public String lat = "";
    public String limitRange = "";
}
