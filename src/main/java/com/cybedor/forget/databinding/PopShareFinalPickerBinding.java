/*
 * Gives typed, non-null handles to the eight views of the pop_share_final_picker layout: three
 * ImageViews, two RTextViews, a TextView, a LinearLayout and a RelativeLayout container. Every
 * static inflate and bind method passes the pop_share_final_picker layout id to the
 * ViewDataBinding base. The base returns a concrete subclass whose constructor has already
 * received all eight views. The fields are final, so they keep pointing at the same views for the
 * life of the binding.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;

public abstract class PopShareFinalPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView qrcod;

  @NonNull
  public final RTextView saveImg;

  @NonNull
  public final RelativeLayout shareCoverLl;

  @NonNull
  public final RTextView shareWeChat;

  /**
   * Views arrive already located by the subclass, in alphabetical field order; _localFieldCount is
   * forwarded untouched to the base.
   */
  protected PopShareFinalPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl, ImageView cancel, TextView hintTv, ImageView imgCover,
      ImageView qrcod, RTextView saveImg, RelativeLayout shareCoverLl, RTextView shareWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.cancel = cancel;
    this.hintTv = hintTv;
    this.imgCover = imgCover;
    this.qrcod = qrcod;
    this.saveImg = saveImg;
    this.shareCoverLl = shareCoverLl;
    this.shareWeChat = shareWeChat;
  }

  /**
   * Uses the default component; root supplies layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static PopShareFinalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareFinalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which XML is inflated, and the result is typed to this class;
    // component may be null.
    return ViewDataBinding.<PopShareFinalPickerBinding>inflateInternal(inflater, R.layout.pop_share_final_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareFinalPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached, so the
    // caller must place it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareFinalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShareFinalPickerBinding>inflateInternal(inflater, R.layout.pop_share_final_picker, null, false, component);
  }

  @NonNull
  public static PopShareFinalPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareFinalPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_share_final_picker; the base binding is cast to
    // this type.
    return (PopShareFinalPickerBinding)bind(component, view, R.layout.pop_share_final_picker);
  }
}
