/*
 * Typed view holder for the store-management layout. It exposes eight views, among them a
 * SmartRefreshLayout, a RecyclerView and several image views, plus a StoreManagementViewModel slot
 * in mVm. Instances come from inflate, which builds the tree from
 * R.layout.fragment_store_management, or from bind, which wraps a tree already built from it. The
 * constructor only stores the references it receives. setVm is abstract, so a concrete subclass
 * decides how the model reaches the views.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cbman.roundimageview.RoundImageView;
import com.liji.circleimageview.CircleImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.fragment.storemanagement.StoreManagementViewModel;

public abstract class FragmentStoreManagementBinding extends ViewDataBinding {
  @NonNull
  public final RRelativeLayout brandPromotion;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final LinearLayout monthTurnover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shopHeader;

  @NonNull
  public final LinearLayout todayCollect;

  /**
   * Bindable so that changes can be announced. It is null until setVm stores a model, and getVm
   * returns it unchanged.
   */
  @Bindable
  protected StoreManagementViewModel mVm;

  /**
   * The view arguments must be the matching views of fragment_store_management, because these
   * final fields are never looked up again. _localFieldCount sizes the base class's observer
   * slots.
   */
  protected FragmentStoreManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RRelativeLayout brandPromotion, RoundImageView cover, CircleImageView headerIv,
      LinearLayout monthTurnover, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView shopHeader, LinearLayout todayCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandPromotion = brandPromotion;
    this.cover = cover;
    this.headerIv = headerIv;
    this.monthTurnover = monthTurnover;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shopHeader = shopHeader;
    this.todayCollect = todayCollect;
  }

  /**
   * Abstract: the subclass decides which views depend on the model and when they rebind.
   */
  public abstract void setVm(@Nullable StoreManagementViewModel vm);

  @Nullable
  public StoreManagementViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so it matches the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentStoreManagementBinding>inflateInternal(inflater, R.layout.fragment_store_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is used, so the caller must place getRoot() into a container
    // itself.
    return ViewDataBinding.<FragmentStoreManagementBinding>inflateInternal(inflater, R.layout.fragment_store_management, null, false, component);
  }

  public static FragmentStoreManagementBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_store_management. The layout id picks
    // the binding type that is created and cast here.
    return (FragmentStoreManagementBinding)bind(component, view, R.layout.fragment_store_management);
  }
}
