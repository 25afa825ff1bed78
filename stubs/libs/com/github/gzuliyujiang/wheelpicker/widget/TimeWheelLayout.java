// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout): hour (0-23),
// minute and second (0-59) columns. Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Hour, minute and second columns whose selection is simply the turned row index. This stub always
 * shows hours 0-23 and minutes and seconds 0-59, with no time range and no time mode.
 * WheelPicker's TimeWheelLayout takes a TimeEntity range and a time mode that can hide the seconds
 * column or use a 12-hour clock.
 */
public class TimeWheelLayout extends LinearLayout {

    private final WheelColumn hourColumn;
    private final WheelColumn minuteColumn;
    private final WheelColumn secondColumn;
    private TimeFormatter formatter;
    private int selectedHour;
    private int selectedMinute;
    private int selectedSecond;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourColumn = new WheelColumn(context);
        minuteColumn = new WheelColumn(context);
        secondColumn = new WheelColumn(context);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(hourColumn, params);
        addView(minuteColumn, new LayoutParams(params));
        addView(secondColumn, new LayoutParams(params));
        hourColumn.setOnSelectedListener(index -> selectedHour = index);
        minuteColumn.setOnSelectedListener(index -> selectedMinute = index);
        secondColumn.setOnSelectedListener(index -> selectedSecond = index);
        Calendar now = Calendar.getInstance();
        setDefaultValue(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourColumn.setLabel(hour);
        minuteColumn.setLabel(minute);
        secondColumn.setLabel(second);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    /** Selects the time (each part clamped to its range). */
    public void setDefaultValue(int hour, int minute, int second) {
        selectedHour = Math.max(0, Math.min(hour, 23));
        selectedMinute = Math.max(0, Math.min(minute, 59));
        selectedSecond = Math.max(0, Math.min(second, 59));
        refresh();
    }

    public int getSelectedHour() {
        return selectedHour;
    }

    public int getSelectedMinute() {
        return selectedMinute;
    }

    public int getSelectedSecond() {
        return selectedSecond;
    }

    public WheelColumn getHourColumn() {
        return hourColumn;
    }

    public WheelColumn getMinuteColumn() {
        return minuteColumn;
    }

    public WheelColumn getSecondColumn() {
        return secondColumn;
    }

    private void refresh() {
        List<String> hours = new ArrayList<>();
        for (int h = 0; h <= 23; h++) {
            hours.add(formatter != null ? formatter.formatHour(h) : String.valueOf(h));
        }
        List<String> minutes = new ArrayList<>();
        List<String> seconds = new ArrayList<>();
        for (int v = 0; v <= 59; v++) {
            minutes.add(formatter != null ? formatter.formatMinute(v) : String.valueOf(v));
            seconds.add(formatter != null ? formatter.formatSecond(v) : String.valueOf(v));
        }
        hourColumn.setItems(hours, selectedHour);
        minuteColumn.setItems(minutes, selectedMinute);
        secondColumn.setItems(seconds, selectedSecond);
    }
}
