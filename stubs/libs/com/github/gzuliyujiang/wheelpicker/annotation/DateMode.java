// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.annotation.DateMode): which date columns a
// DateWheelLayout shows. Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.annotation;

public final class DateMode {

    private DateMode() {
    }

    /** Year, month and day. */
    public static final int YEAR_MONTH_DAY = 0;
    /** Year and month; the day column is hidden. */
    public static final int YEAR_MONTH = 1;
    /** Month and day; the year column is hidden. */
    public static final int MONTH_DAY = 2;
}
