/*
 * Declares the typed holder for the fragment_real_name_authentication layout. It exposes nine
 * views callers use directly (image previews, selector layouts, an ID-card input, a button and a
 * text view) plus the bindable view model. setVm and the lookup of views in the inflated tree are
 * left to the concrete subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and falls back to DataBindingUtil's
 * default component when none is given.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.liuzhuang.rcimageview.RoundCornerImageView;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel;

public abstract class FragmentRealNameAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imgFm;

  @NonNull
  public final RoundCornerImageView imgSc;

  @NonNull
  public final RoundCornerImageView imgZm;

  @NonNull
  public final EditText inputIdCard;

  @NonNull
  public final RTextView nextBtn;

  @NonNull
  public final RelativeLayout selFm;

  @NonNull
  public final RelativeLayout selSc;

  @NonNull
  public final RelativeLayout selZm;

  @NonNull
  public final TextView timeTv;

  @Bindable
  protected RealNameAuthenticationViewModel mVm;

  /**
   * Each parameter goes into the field of the same name. The subclass passes views from its
   * bindings array in exactly this order, so adding a view means changing both lists together.
   */
  protected FragmentRealNameAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView imgFm, RoundCornerImageView imgSc,
      RoundCornerImageView imgZm, EditText inputIdCard, RTextView nextBtn, RelativeLayout selFm,
      RelativeLayout selSc, RelativeLayout selZm, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFm = imgFm;
    this.imgSc = imgSc;
    this.imgZm = imgZm;
    this.inputIdCard = inputIdCard;
    this.nextBtn = nextBtn;
    this.selFm = selFm;
    this.selSc = selSc;
    this.selZm = selZm;
    this.timeTv = timeTv;
  }

  public abstract void setVm(@Nullable RealNameAuthenticationViewModel vm);

  @Nullable
  public RealNameAuthenticationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument form is marked deprecated, but this overload still routes through it with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_real_name_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params declared on the layout's root element are not applied
    // until the caller attaches the view.
    return ViewDataBinding.<FragmentRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_real_name_authentication, null, false, component);
  }

  public static FragmentRealNameAuthenticationBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealNameAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_real_name_authentication, the id that bind
    // resolves against.
    return (FragmentRealNameAuthenticationBinding)bind(component, view, R.layout.fragment_real_name_authentication);
  }
}
