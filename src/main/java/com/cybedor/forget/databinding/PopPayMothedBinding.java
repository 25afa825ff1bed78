package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

/**
 * Views of R.layout.pop_pay_mothed that carry an id.
 * One final field each, set once by the subclass constructor; the layout declares no variables.
 */
public abstract class PopPayMothedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alipaySel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView weChatSel;

  @NonNull
  public final RelativeLayout wechatRl;

  /**
   * Views come in field-name order, not in the order they appear in the layout.
   */
  protected PopPayMothedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alipaySel, TextView confirm, ImageView weChatSel, RelativeLayout wechatRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipaySel = alipaySel;
    this.confirm = confirm;
    this.weChatSel = weChatSel;
    this.wechatRl = wechatRl;
  }

  @NonNull
  public static PopPayMothedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPayMothedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPayMothedBinding>inflateInternal(inflater, R.layout.pop_pay_mothed, root, attachToRoot, component);
  }

  @NonNull
  public static PopPayMothedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPayMothedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params are not resolved against a container.
    return ViewDataBinding.<PopPayMothedBinding>inflateInternal(inflater, R.layout.pop_pay_mothed, null, false, component);
  }

  @NonNull
  public static PopPayMothedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPayMothedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the lookup or the cast fails.
    return (PopPayMothedBinding)bind(component, view, R.layout.pop_pay_mothed);
  }
}
