// Stand-in for RCImageView (com.android.liuzhuang.rcimageview.RoundCornerImageView): a plain ImageView; the app only loads images into it and listens for clicks.
// Written from the app's call sites only.
package com.android.liuzhuang.rcimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
