package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybedor.forget.R;

/**
 * Views of R.layout.pop_bank_card_list that carry an id.
 * One final field each, set once by the subclass constructor; the layout declares no variables.
 */
public abstract class PopBankCardListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCard;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView rvBankCard;

  /**
   * Views come in field-name order, not in the order they appear in the layout.
   */
  protected PopBankCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCard, TextView close, RecyclerView rvBankCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.close = close;
    this.rvBankCard = rvBankCard;
  }

  @NonNull
  public static PopBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBankCardListBinding>inflateInternal(inflater, R.layout.pop_bank_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout params are not resolved against a container.
    return ViewDataBinding.<PopBankCardListBinding>inflateInternal(inflater, R.layout.pop_bank_card_list, null, false, component);
  }

  @NonNull
  public static PopBankCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBankCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the lookup or the cast fails.
    return (PopBankCardListBinding)bind(component, view, R.layout.pop_bank_card_list);
  }
}
