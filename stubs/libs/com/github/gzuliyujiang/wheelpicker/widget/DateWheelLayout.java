// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout): year, month and day
// columns within a range; the month and day columns follow the selected year and month.
// Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day columns kept inside a start-to-end range, where picking a year or month
 * rebuilds the month and day lists. This stub builds each column as a WheelColumn, which is
 * Android's NumberPicker with a label, and its column getters return WheelColumn; WheelPicker's
 * DateWheelLayout instead draws its columns with the library's own wheel views.
 */
public class DateWheelLayout extends LinearLayout {

    private final WheelColumn yearColumn;
    private final WheelColumn monthColumn;
    private final WheelColumn dayColumn;
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int dateMode = DateMode.YEAR_MONTH_DAY;
    private boolean resetWhenLinkage = true;
    private DateFormatter formatter;
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearColumn = new WheelColumn(context);
        monthColumn = new WheelColumn(context);
        dayColumn = new WheelColumn(context);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(yearColumn, params);
        addView(monthColumn, new LayoutParams(params));
        addView(dayColumn, new LayoutParams(params));
        yearColumn.setOnSelectedListener(index -> onYearSelected(years.get(index)));
        monthColumn.setOnSelectedListener(index -> onMonthSelected(months.get(index)));
        dayColumn.setOnSelectedListener(index -> selectedDay = days.get(index));
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 50, 1, 1), DateEntity.target(today.getYear() + 50, 12, 31),
                today);
    }

    /** One of {@link DateMode}: YEAR_MONTH hides the day column, MONTH_DAY hides the year column. */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        yearColumn.setVisibility(dateMode == DateMode.MONTH_DAY ? View.GONE : View.VISIBLE);
        monthColumn.setVisibility(View.VISIBLE);
        dayColumn.setVisibility(dateMode == DateMode.YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    public int getDateMode() {
        return dateMode;
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearColumn.setLabel(year);
        monthColumn.setLabel(month);
        dayColumn.setLabel(day);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Limits the choice to [start, end] and selects {@code defaultValue} (or keeps the current one). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        DateEntity start = startValue != null ? startValue : DateEntity.target(1900, 1, 1);
        DateEntity end = endValue != null ? endValue : DateEntity.target(2100, 12, 31);
        if (start.toKey() > end.toKey()) {
            DateEntity swap = start;
            start = end;
            end = swap;
        }
        this.startValue = start;
        this.endValue = end;
        DateEntity selection = defaultValue != null ? defaultValue
                : (selectedYear == 0 ? DateEntity.today()
                : DateEntity.target(selectedYear, selectedMonth, selectedDay));
        select(selection);
    }

    /** Selects the date (clamped to the range). */
    public void setDefaultValue(DateEntity value) {
        if (value != null) {
            select(value);
        }
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        refreshYears();
        refreshMonths();
        refreshDays();
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public WheelColumn getYearColumn() {
        return yearColumn;
    }

    public WheelColumn getMonthColumn() {
        return monthColumn;
    }

    public WheelColumn getDayColumn() {
        return dayColumn;
    }

    private void select(DateEntity value) {
        int key = Math.max(startValue.toKey(), Math.min(value.toKey(), endValue.toKey()));
        DateEntity clamped = key == value.toKey() ? value : (key == startValue.toKey() ? startValue : endValue);
        selectedYear = clamped.getYear();
        selectedMonth = clamped.getMonth();
        selectedDay = clamped.getDay();
        refreshYears();
        refreshMonths();
        refreshDays();
    }

    private void onYearSelected(int year) {
        selectedYear = year;
        if (resetWhenLinkage) {
            selectedMonth = Integer.MIN_VALUE;
            selectedDay = Integer.MIN_VALUE;
        }
        refreshMonths();
        refreshDays();
    }

    private void onMonthSelected(int month) {
        selectedMonth = month;
        if (resetWhenLinkage) {
            selectedDay = Integer.MIN_VALUE;
        }
        refreshDays();
    }

    private void refreshYears() {
        years.clear();
        for (int y = startValue.getYear(); y <= endValue.getYear(); y++) {
            years.add(y);
        }
        selectedYear = clamp(selectedYear, startValue.getYear(), endValue.getYear());
        List<String> texts = new ArrayList<>();
        for (int y : years) {
            texts.add(formatter != null ? formatter.formatYear(y) : String.valueOf(y));
        }
        yearColumn.setItems(texts, years.indexOf(selectedYear));
    }

    private void refreshMonths() {
        int min = selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
        int max = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        months.clear();
        for (int m = min; m <= max; m++) {
            months.add(m);
        }
        selectedMonth = clamp(selectedMonth, min, max);
        List<String> texts = new ArrayList<>();
        for (int m : months) {
            texts.add(formatter != null ? formatter.formatMonth(m) : String.valueOf(m));
        }
        monthColumn.setItems(texts, months.indexOf(selectedMonth));
    }

    private void refreshDays() {
        boolean startMonth = selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth();
        boolean endMonth = selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth();
        int min = startMonth ? startValue.getDay() : 1;
        int max = daysInMonth(selectedYear, selectedMonth);
        if (endMonth) {
            max = Math.min(max, endValue.getDay());
        }
        days.clear();
        for (int d = min; d <= max; d++) {
            days.add(d);
        }
        selectedDay = clamp(selectedDay, min, max);
        List<String> texts = new ArrayList<>();
        for (int d : days) {
            texts.add(formatter != null ? formatter.formatDay(d) : String.valueOf(d));
        }
        dayColumn.setItems(texts, days.indexOf(selectedDay));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
