// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

import java.time.LocalDateTime;
import java.util.LinkedHashSet;
import java.util.Set;

/** An activity of the activity centre (ActivityItemBean), open from startTime to endTime. */
public class CentreActivity {
    public String pkId;
    public String name = "";
    public String pic = "";
    public String remark = "";
    public LocalDateTime startTime;
    public LocalDateTime endTime;
    /** Staff userIds who joined it. */
    public final Set<String> joinedUserIds = new LinkedHashSet<>();
}
