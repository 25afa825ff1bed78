// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter): how the time
// columns display their numbers. Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {

    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
