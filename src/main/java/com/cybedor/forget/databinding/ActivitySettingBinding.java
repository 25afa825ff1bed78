/*
 * Binding for the activity_setting layout. It holds final references to nine views and the
 * bindable view model: two RelativeLayout rows (clearCache, updateRl) and seven TextViews. The
 * static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_setting and cast the result. setVm is abstract, so
 * values reach the views only through a concrete subclass.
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

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.setting.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The subclass's setVm assigns this. getVm returns it, and it is null until a model is set.
   */
  @Bindable
  protected SettingViewModel mVm;

  public final TextView accountCancellation;

  public final TextView addressTv;

  public final RelativeLayout clearCache;

  public final TextView loginOut;

  public final TextView managementPolicy;

  public final TextView privacyPolicy;

  public final TextView updateName;

  public final RelativeLayout updateRl;

  public final TextView userAgreement;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountCancellation, TextView addressTv, RelativeLayout clearCache,
      TextView loginOut, TextView managementPolicy, TextView privacyPolicy, TextView updateName,
      RelativeLayout updateRl, TextView userAgreement) {
    // The base class reserves _localFieldCount observer slots before the nine views are stored in
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellation = accountCancellation;
    this.addressTv = addressTv;
    this.clearCache = clearCache;
    this.loginOut = loginOut;
    this.managementPolicy = managementPolicy;
    this.privacyPolicy = privacyPolicy;
    this.updateName = updateName;
    this.updateRl = updateRl;
    this.userAgreement = userAgreement;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root view comes back detached for the
    // caller to place.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
