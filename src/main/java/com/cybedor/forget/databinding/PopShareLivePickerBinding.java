/*
 * Gives typed, non-null handles to the nine views of the pop_share_live_picker layout: ImageViews,
 * an RImageView, TextViews, RTextViews and two RLinearLayout containers. Every static inflate and
 * bind method passes the pop_share_live_picker layout id to the ViewDataBinding base. The base
 * returns a concrete subclass whose constructor has already received all nine views. The fields
 * are final, so each one refers to the same view for as long as the binding exists.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;

public abstract class PopShareLivePickerBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout bottomLl;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RImageView imgCover;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageView qrcod;

  @NonNull
  public final RTextView saveImg;

  @NonNull
  public final RLinearLayout shareCoverLl;

  @NonNull
  public final RTextView shareWeChat;

  @NonNull
  public final TextView timeTv;

  /**
   * Views arrive already found by the subclass, in alphabetical field order from bottomLl to
   * timeTv; _localFieldCount is forwarded unchanged to the base.
   */
  protected PopShareLivePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout bottomLl, ImageView cancel, RImageView imgCover, TextView introduce,
      ImageView qrcod, RTextView saveImg, RLinearLayout shareCoverLl, RTextView shareWeChat,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.cancel = cancel;
    this.imgCover = imgCover;
    this.introduce = introduce;
    this.qrcod = qrcod;
    this.saveImg = saveImg;
    this.shareCoverLl = shareCoverLl;
    this.shareWeChat = shareWeChat;
    this.timeTv = timeTv;
  }

  /**
   * Uses the default component; root provides layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static PopShareLivePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareLivePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML to inflate, and the base result is typed to this class;
    // component may be null.
    return ViewDataBinding.<PopShareLivePickerBinding>inflateInternal(inflater, R.layout.pop_share_live_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareLivePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached, so the caller
    // must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareLivePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShareLivePickerBinding>inflateInternal(inflater, R.layout.pop_share_live_picker, null, false, component);
  }

  @NonNull
  public static PopShareLivePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareLivePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_share_live_picker; the base binding is cast to
    // this type.
    return (PopShareLivePickerBinding)bind(component, view, R.layout.pop_share_live_picker);
  }
}
