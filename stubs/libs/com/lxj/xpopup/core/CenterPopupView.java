// Stand-in for XPopup (com.lxj.xpopup.core.CenterPopupView): a popup whose content sits in the centre of
// the window. Written from the app's call sites only.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }
}
