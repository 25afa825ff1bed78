package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

/**
 * Views of R.layout.warn_base_picker that carry an id.
 * One final field each, set once by the subclass constructor; the layout declares no variables.
 */
public abstract class WarnBasePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  /**
   * Views come in field-name order, not in the order they appear in the layout.
   */
  protected WarnBasePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView content, TextView no, TextView title, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @NonNull
  public static WarnBasePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarnBasePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarnBasePickerBinding>inflateInternal(inflater, R.layout.warn_base_picker, root, attachToRoot, component);
  }

  @NonNull
  public static WarnBasePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarnBasePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params are not resolved against a container.
    return ViewDataBinding.<WarnBasePickerBinding>inflateInternal(inflater, R.layout.warn_base_picker, null, false, component);
  }

  @NonNull
  public static WarnBasePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarnBasePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the lookup or the cast fails.
    return (WarnBasePickerBinding)bind(component, view, R.layout.warn_base_picker);
  }
}
