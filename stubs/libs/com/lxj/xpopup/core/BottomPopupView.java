// Stand-in for XPopup (com.lxj.xpopup.core.BottomPopupView): a popup whose content sits at the bottom of
// the window, full width. Written from the app's call sites only.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
