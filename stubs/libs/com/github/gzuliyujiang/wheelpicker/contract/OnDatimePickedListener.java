// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener): receives
// the confirmed date and time. Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {

    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
