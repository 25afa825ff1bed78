// Stand-in for RoundImageView (com.cbman.roundimageview.RoundImageView): a plain ImageView; the app only loads images into it and listens for clicks.
// Written from the app's call sites only.
package com.cbman.roundimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
