/*
 * Declares the binding API for the activity_real_name_authentication_information layout. It
 * exposes the views other code reaches directly as fields, holds the bindable view model in mVm,
 * and offers static inflate and bind factories. Every factory passes the same layout id to
 * ViewDataBinding.inflateInternal or bind, which returns the generated subclass. setVm is left
 * abstract so that the subclass can set its dirty bits and request a rebind.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.liuzhuang.rcimageview.RoundCornerImageView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationInformationViewMode;

public abstract class ActivityRealNameAuthenticationInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RoundCornerImageView imgFm;

  @NonNull
  public final RoundCornerImageView imgS1;

  @NonNull
  public final RoundCornerImageView imgSc;

  @NonNull
  public final RoundCornerImageView imgZm;

  @NonNull
  public final RelativeLayout location;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView timeTv;

  /**
   * Written only by the subclass's setVm; getVm returns it as is, and it is null until set.
   */
  @Bindable
  protected RealNameAuthenticationInformationViewMode mVm;

  /**
   * The subclass passes in views it has already located; _localFieldCount goes unchanged to the
   * base class, which reserves that many observer slots.
   */
  protected ActivityRealNameAuthenticationInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, RoundCornerImageView imgFm,
      RoundCornerImageView imgS1, RoundCornerImageView imgSc, RoundCornerImageView imgZm,
      RelativeLayout location, RecyclerView recyclerViewImage, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.imgFm = imgFm;
    this.imgS1 = imgS1;
    this.imgSc = imgSc;
    this.imgZm = imgZm;
    this.location = location;
    this.recyclerViewImage = recyclerViewImage;
    this.timeTv = timeTv;
  }

  public abstract void setVm(@Nullable RealNameAuthenticationInformationViewMode vm);

  @Nullable
  public RealNameAuthenticationInformationViewMode getVm() {
    return mVm;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityRealNameAuthenticationInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null when
   * attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ActivityRealNameAuthenticationInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameAuthenticationInformationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameAuthenticationInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthenticationInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent supplies layout params for the root view.
    return ViewDataBinding.<ActivityRealNameAuthenticationInformationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication_information, null, false, component);
  }

  public static ActivityRealNameAuthenticationInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthenticationInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout; the cast assumes the returned binding is
    // of this type.
    return (ActivityRealNameAuthenticationInformationBinding)bind(component, view, R.layout.activity_real_name_authentication_information);
  }
}
