// Stand-in for DraggableImageViewer (com.draggable.library.extension.ImageViewerHelper): shows images full
// screen in a Dialog (a ViewPager of ImageViews loaded by Glide, with an "n/total" counter); a tap closes
// it. Written from the app's call sites only.
package com.draggable.library.extension;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageViewerHelper {

    private ImageViewerHelper() {
    }

    /** One image to show. */
    public static class ImageInfo {
        private final String url;

        public ImageInfo(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Shows the images, starting at {@code index}. {@code showDownloadButton} is accepted for the
     * call shape; this viewer has no download button.
     */
    public static Dialog showImages(Context context, List<String> images, int index, boolean showDownloadButton) {
        List<String> urls = images == null ? Collections.<String>emptyList() : new ArrayList<>(images);
        return show(context, urls, index);
    }

    /** Shows one image; {@code thumbView} is the view it was opened from (not animated here). */
    public static Dialog showSimpleImage(Context context, ImageInfo imageInfo, View thumbView,
                                         boolean showDownloadButton) {
        List<String> urls = new ArrayList<>();
        if (imageInfo != null) {
            urls.add(imageInfo.getUrl());
        }
        return show(context, urls, 0);
    }

    private static Dialog show(Context context, final List<String> urls, int index) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        final ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // In this stub only a tap closes the viewer. In the draggable viewer library, an
                // image can also be dragged away to close it.
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(imageView).load(urls.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams counterParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        counterParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                context.getResources().getDisplayMetrics());
        root.addView(counter, counterParams);
        counter.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);

        int start = urls.isEmpty() ? 0 : Math.max(0, Math.min(index, urls.size() - 1));
        counter.setText((start + 1) + "/" + urls.size());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(start, false);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        return dialog;
    }
}
