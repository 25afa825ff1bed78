/*
 * Exposes the RecyclerView of the pop_select_company layout as a final, non-null field. The static
 * inflate and bind methods all reach the ViewDataBinding base with the pop_select_company layout
 * id, which returns a concrete subclass that has already located the list and passed it to the
 * constructor.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybedor.forget.R;

public abstract class PopSelectCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The single view arrives already found by the subclass; _localFieldCount is forwarded unchanged
   * to the base.
   */
  protected PopSelectCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates with the default component; root is used for layout params and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static PopSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated, and the result is typed to this class;
    // component may be null.
    return ViewDataBinding.<PopSelectCompanyBinding>inflateInternal(inflater, R.layout.pop_select_company, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSelectCompanyBinding>inflateInternal(inflater, R.layout.pop_select_company, null, false, component);
  }

  @NonNull
  public static PopSelectCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_select_company; the base result is cast to this
    // type.
    return (PopSelectCompanyBinding)bind(component, view, R.layout.pop_select_company);
  }
}
