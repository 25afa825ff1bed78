/*
 * Declares the typed holder for the fragment_online_materials layout. It exposes the refresh
 * layout and a bindable view model, and leaves setVm to the concrete subclass, which schedules the
 * rebind. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id. The data binding library therefore picks the concrete class from that id, not
 * from anything in this class.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.fragment.contentcenter.fragment.onlinematerials.OnlineMaterialsViewModel;

public abstract class FragmentOnlineMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected OnlineMaterialsViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass will register. The subclass in
   * this layout passes 0 because it observes none.
   */
  protected FragmentOnlineMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable OnlineMaterialsViewModel vm);

  @Nullable
  public OnlineMaterialsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOnlineMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineMaterialsBinding>inflateInternal(inflater, R.layout.fragment_online_materials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent, so the inflated view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout params declared on the layout's root
    // element are not applied. The caller must attach the view and give it params.
    return ViewDataBinding.<FragmentOnlineMaterialsBinding>inflateInternal(inflater, R.layout.fragment_online_materials, null, false, component);
  }

  public static FragmentOnlineMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_online_materials, because bind resolves
    // the binding class from that layout id.
    return (FragmentOnlineMaterialsBinding)bind(component, view, R.layout.fragment_online_materials);
  }
}
