// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.contract.DateFormatter): how the date
// columns display their numbers. Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
