// Stand-in for CalendarView (com.haibin.calendarview.CalendarLayout): a plain vertical LinearLayout; the app
// only holds it as a binding field. Written from the app's call sites only.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
