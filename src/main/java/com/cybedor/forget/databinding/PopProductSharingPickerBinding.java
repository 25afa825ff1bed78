package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

/**
 * Views of R.layout.pop_product_sharing_picker that carry an id.
 * One final field each, set once by the subclass constructor; the layout declares no variables.
 */
public abstract class PopProductSharingPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView qrcod;

  @NonNull
  public final TextView saveImg;

  @NonNull
  public final LinearLayout shareCoverLl;

  @NonNull
  public final TextView shareWeChat;

  @NonNull
  public final TextView shopInfo;

  @NonNull
  public final TextView userName;

  /**
   * Views come in field-name order, not in the order they appear in the layout.
   */
  protected PopProductSharingPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, ImageView cover, ImageView headerIv, TextView infoTv,
      TextView productName, ImageView qrcod, TextView saveImg, LinearLayout shareCoverLl,
      TextView shareWeChat, TextView shopInfo, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.cover = cover;
    this.headerIv = headerIv;
    this.infoTv = infoTv;
    this.productName = productName;
    this.qrcod = qrcod;
    this.saveImg = saveImg;
    this.shareCoverLl = shareCoverLl;
    this.shareWeChat = shareWeChat;
    this.shopInfo = shopInfo;
    this.userName = userName;
  }

  @NonNull
  public static PopProductSharingPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopProductSharingPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopProductSharingPickerBinding>inflateInternal(inflater, R.layout.pop_product_sharing_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopProductSharingPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopProductSharingPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params are not resolved against a container.
    return ViewDataBinding.<PopProductSharingPickerBinding>inflateInternal(inflater, R.layout.pop_product_sharing_picker, null, false, component);
  }

  @NonNull
  public static PopProductSharingPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopProductSharingPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the lookup or the cast fails.
    return (PopProductSharingPickerBinding)bind(component, view, R.layout.pop_product_sharing_picker);
  }
}
