/*
 * Static binding adapters that apply layout data to views: a list's layout manager, divider and
 * adapter from a RecyclerViewConfig, visibility from a boolean, and a Glide image load. The
 * private Divider decoration both reserves a strip after each row and paints it.
 */
package com.teldavex.base.bind;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** The binding adapters the layouts call: lists, visibility and images. */
public class ViewBindAdapter {

    /** Lays out the list as its config says and attaches the adapter. */
    public static void bindConfig(RecyclerView view, RecyclerViewConfig<?, ?> config) {
        // A config not yet set leaves the view as it is.
        if (config == null) return;
        int orientation = config.isHorizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
        view.setLayoutManager(config.spanCount > 1
                ? new GridLayoutManager(view.getContext(), config.spanCount, orientation, false)
                : new LinearLayoutManager(view.getContext(), orientation, false));
        view.setHasFixedSize(config.hasFixedSize);
        view.setNestedScrollingEnabled(config.nestedScrollingEnabled);
        // Checking the decoration count keeps a rebinding from stacking a second divider.
        if (config.dividerWidth > 0 && view.getItemDecorationCount() == 0) {
            view.addItemDecoration(new Divider(config.dividerWidth, config.dividerColor, config.isHorizontal));
        }
        // Only a different adapter is set, so a rebinding does not reset a list already showing
        // this adapter.
        if (view.getAdapter() != config.getAdapter()) view.setAdapter(config.getAdapter());
    }

    public static void setVisibility(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Loads [url] with placeholder and error images, corners rounded by [radius] pixels. */
    public static void imageUrl2(ImageView view, String url, int placeholder, int error, float radius, boolean circle) {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request =
                Glide.with(view).load(url).placeholder(placeholder).error(error);
        // circle wins over radius; radius is cut to whole pixels, so 8.7 gives 8.
        if (circle) request = request.circleCrop();
        else if (radius > 0) request = request.transform(new RoundedCorners((int) radius));
        request.into(view);
    }

    /** A line of the given width and colour after each row. */
    private static class Divider extends RecyclerView.ItemDecoration {
        private final int width;
        private final boolean horizontal;
        private final Paint paint = new Paint();

        Divider(float width, int color, boolean horizontal) {
            // Rounded to whole pixels and at least 1: a width of 0.4 rounds to 0 and becomes 1.
            this.width = Math.max(1, Math.round(width));
            this.horizontal = horizontal;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Leaves width pixels after each row, to the right in a horizontal list and below in a
            // vertical one; onDraw paints into that space.
            if (horizontal) outRect.set(0, 0, width, 0);
            else outRect.set(0, 0, 0, width);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            // Only attached children are drawn, and every one of them, the last row included, gets
            // its strip.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (horizontal) {
                    canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
                } else {
                    canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + width, paint);
                }
            }
        }
    }
}
