// Stand-in for XPopup (com.lxj.xpopup): the Builder the app uses to configure and show its custom popups
// (dismissOnBackPressed, dismissOnTouchOutside, asCustom). Written from the app's call sites only.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {

    private XPopup() {
    }

    /** Collects the show options and hands them to the popup given to {@link #asCustom}. */
    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the back key closes the popup (default true). */
        public Builder dismissOnBackPressed(boolean value) {
            this.dismissOnBackPressed = value;
            return this;
        }

        /** Whether a touch outside the popup's content closes it (default true). */
        public Builder dismissOnTouchOutside(boolean value) {
            this.dismissOnTouchOutside = value;
            return this;
        }

        /** Applies this builder's options to the popup and returns it, ready for show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applyOptions(context, dismissOnBackPressed, dismissOnTouchOutside);
            return popupView;
        }
    }
}
