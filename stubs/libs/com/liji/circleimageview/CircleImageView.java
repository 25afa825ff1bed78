// Stand-in for CircleImageView (com.liji.circleimageview.CircleImageView): a plain ImageView; the app only loads images into it and listens for clicks.
// Written from the app's call sites only.
package com.liji.circleimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
