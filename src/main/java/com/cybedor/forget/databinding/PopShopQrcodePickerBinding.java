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
 * Views of R.layout.pop_shop_qrcode_picker that carry an id.
 * One final field each, set once by the subclass constructor; the layout declares no variables.
 */
public abstract class PopShopQrcodePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout qrcodeLl;

  @NonNull
  public final TextView saveQrcode;

  @NonNull
  public final TextView shopName;

  /**
   * Views come in field-name order, not in the order they appear in the layout.
   */
  protected PopShopQrcodePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, ImageView headerIv, ImageView qrcode, LinearLayout qrcodeLl,
      TextView saveQrcode, TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.headerIv = headerIv;
    this.qrcode = qrcode;
    this.qrcodeLl = qrcodeLl;
    this.saveQrcode = saveQrcode;
    this.shopName = shopName;
  }

  @NonNull
  public static PopShopQrcodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShopQrcodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShopQrcodePickerBinding>inflateInternal(inflater, R.layout.pop_shop_qrcode_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopShopQrcodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShopQrcodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params are not resolved against a container.
    return ViewDataBinding.<PopShopQrcodePickerBinding>inflateInternal(inflater, R.layout.pop_shop_qrcode_picker, null, false, component);
  }

  @NonNull
  public static PopShopQrcodePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShopQrcodePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the lookup or the cast fails.
    return (PopShopQrcodePickerBinding)bind(component, view, R.layout.pop_shop_qrcode_picker);
  }
}
