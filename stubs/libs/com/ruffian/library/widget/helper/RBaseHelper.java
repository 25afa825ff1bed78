// Stand-in for RWidgetHelper (com.ruffian.library.widget.helper.RBaseHelper): changes a view's background
// (fill colour and border colour) through a GradientDrawable. Written from the app's call sites only.
package com.ruffian.library.widget.helper;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

public class RBaseHelper<T extends View> {

    protected final T view;
    private GradientDrawable background;
    private int backgroundColorNormal = Color.TRANSPARENT;
    private int borderColorNormal = Color.TRANSPARENT;
    private int borderWidthNormal;

    public RBaseHelper(T view) {
        this.view = view;
        this.borderWidthNormal = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                view.getResources().getDisplayMetrics()));
    }

    public int getBackgroundColorNormal() {
        return backgroundColorNormal;
    }

    /** Fills the view's background with the colour. */
    public void setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        shape().setColor(color);
        view.invalidate();
    }

    public int getBorderColorNormal() {
        return borderColorNormal;
    }

    /** Draws the view's border (1dp) in the colour. */
    public void setBorderColorNormal(int color) {
        borderColorNormal = color;
        shape().setStroke(borderWidthNormal, color);
        view.invalidate();
    }

    /**
     * The GradientDrawable used as background: the view's own one when it already has a
     * GradientDrawable (keeping its shape and corners), otherwise a new one.
     */
    private GradientDrawable shape() {
        if (background != null && view.getBackground() == background) {
            return background;
        }
        Drawable current = view.getBackground();
        if (current instanceof GradientDrawable) {
            background = (GradientDrawable) current.mutate();
        } else {
            background = new GradientDrawable();
            background.setColor(backgroundColorNormal);
            if (borderColorNormal != Color.TRANSPARENT) {
                background.setStroke(borderWidthNormal, borderColorNormal);
            }
        }
        view.setBackground(background);
        return background;
    }
}
