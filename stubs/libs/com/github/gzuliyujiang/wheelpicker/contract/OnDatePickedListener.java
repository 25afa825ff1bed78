// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener): receives the
// confirmed date (month and day 1-based). Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
