/*
 * Binding for the activity_selecting_customers layout. It holds final references to four views
 * (creat, edtSearch, refreshLayout, textIcon) and the bindable view model. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_selecting_customers and casts the result. setVm is left to the subclass, which
 * pushes model values into the views.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.selectingcustomers.SelectingCustomersViewModel;

public abstract class ActivitySelectingCustomersBinding extends ViewDataBinding {
  /**
   * The subclass's setVm writes this before it schedules a rebind. getVm returns it, and it is
   * null until a model is set.
   */
  @Bindable
  protected SelectingCustomersViewModel mVm;

  public final RTextView creat;

  public final EditText edtSearch;

  public final SmartRefreshLayout refreshLayout;

  public final TextView textIcon;

  protected ActivitySelectingCustomersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView creat, EditText edtSearch, SmartRefreshLayout refreshLayout,
      TextView textIcon) {
    // The base class reserves _localFieldCount observer slots. The four views are then captured
    // once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.creat = creat;
    this.edtSearch = edtSearch;
    this.refreshLayout = refreshLayout;
    this.textIcon = textIcon;
  }

  public abstract void setVm(@Nullable SelectingCustomersViewModel vm);

  @Nullable
  public SelectingCustomersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectingCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectingCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectingCustomersBinding>inflateInternal(inflater, R.layout.activity_selecting_customers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectingCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectingCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller receives a detached root view and
    // must place it.
    return ViewDataBinding.<ActivitySelectingCustomersBinding>inflateInternal(inflater, R.layout.activity_selecting_customers, null, false, component);
  }

  public static ActivitySelectingCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectingCustomersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_selecting_customers.
    return (ActivitySelectingCustomersBinding)bind(component, view, R.layout.activity_selecting_customers);
  }
}
