package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

/**
 * Views of R.layout.pop_shopping_gold_picker that carry an id.
 * One final field each, set once by the subclass constructor; the layout declares no variables.
 */
public abstract class PopShoppingGoldPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allUse;

  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final TextView currtAmount;

  @NonNull
  public final EditText etGold;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Views come in field-name order, not in the order they appear in the layout.
   */
  protected PopShoppingGoldPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allUse, TextView availableAmount, TextView currtAmount, EditText etGold,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allUse = allUse;
    this.availableAmount = availableAmount;
    this.currtAmount = currtAmount;
    this.etGold = etGold;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopShoppingGoldPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShoppingGoldPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShoppingGoldPickerBinding>inflateInternal(inflater, R.layout.pop_shopping_gold_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopShoppingGoldPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShoppingGoldPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params are not resolved against a container.
    return ViewDataBinding.<PopShoppingGoldPickerBinding>inflateInternal(inflater, R.layout.pop_shopping_gold_picker, null, false, component);
  }

  @NonNull
  public static PopShoppingGoldPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShoppingGoldPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the lookup or the cast fails.
    return (PopShoppingGoldPickerBinding)bind(component, view, R.layout.pop_shopping_gold_picker);
  }
}
