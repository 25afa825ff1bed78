// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.BirthdayPicker): a DatePicker limited to
// 1900-01-01 .. today, with setDefaultValue(year, month, day). Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class BirthdayPicker extends DatePicker {

    public BirthdayPicker(Activity activity) {
        super(activity);
        getWheelLayout().setRange(DateEntity.target(1900, 1, 1), DateEntity.today(), DateEntity.today());
    }

    /** Selects the date the picker opens at (clamped to the range). */
    public void setDefaultValue(int year, int month, int day) {
        getWheelLayout().setDefaultValue(DateEntity.target(year, month, day));
    }
}
