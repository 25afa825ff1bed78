// Stand-in for RWidgetHelper (com.ruffian.library.widget.helper.RTextViewHelper): RBaseHelper plus the
// text colour of a TextView. Written from the app's call sites only.
package com.ruffian.library.widget.helper;

import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {

    private int textColorNormal;

    public RTextViewHelper(TextView view) {
        super(view);
        textColorNormal = view.getCurrentTextColor();
    }

    public int getTextColorNormal() {
        return textColorNormal;
    }

    /** Sets the text colour. */
    public void setTextColorNormal(int color) {
        textColorNormal = color;
        view.setTextColor(color);
    }
}
