/*
 * Declares the typed holder for the fragment_order_form layout. It exposes the reload text view
 * and a DWebView that callers use directly, plus the bindable view model, and leaves setVm to the
 * concrete subclass. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with the fragment_order_form id. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.dsbridge.DWebView;
import com.cybedor.forget.ui.fragment.orderform.OrderFormViewModel;

public abstract class FragmentOrderFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView reload;

  @NonNull
  public final DWebView webView;

  @Bindable
  protected OrderFormViewModel mVm;

  /**
   * The subclass passes 1 as the local field count, reserving one observation slot for the
   * LiveData it watches.
   */
  protected FragmentOrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reload, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reload = reload;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable OrderFormViewModel vm);

  @Nullable
  public OrderFormViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentOrderFormBinding>inflateInternal(inflater, R.layout.fragment_order_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params declared on the layout's root element are not applied.
    return ViewDataBinding.<FragmentOrderFormBinding>inflateInternal(inflater, R.layout.fragment_order_form, null, false, component);
  }

  public static FragmentOrderFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_form, the layout id that bind
    // resolves against.
    return (FragmentOrderFormBinding)bind(component, view, R.layout.fragment_order_form);
  }
}
