/*
 * Declares the typed handle for the business-license certification layout: the views that have
 * ids, the bindable RealNameAuthenticationViewModel, and static factories. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that take it,
 * which inflate R.layout.fragment_business_license_certification. bind attaches to a view already
 * inflated from that layout. The concrete subclass supplies the views to the constructor and
 * implements setVm.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.liuzhuang.rcimageview.RoundCornerImageView;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel;

public abstract class FragmentBusinessLicenseCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RoundCornerImageView imgS1;

  @NonNull
  public final EditText inputId;

  @NonNull
  public final RTextView nextBtn;

  @NonNull
  public final RelativeLayout selImg;

  /**
   * Holds the current view model. Only the subclass's setVm writes it; getVm returns it as is,
   * null until one is set.
   */
  @Bindable
  protected RealNameAuthenticationViewModel mVm;

  /**
   * The local field count tells the base class how many observable slots to track; the subclass
   * passes 1. The views are stored as public final fields in the order given.
   */
  protected FragmentBusinessLicenseCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, RoundCornerImageView imgS1, EditText inputId,
      RTextView nextBtn, RelativeLayout selImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgS1 = imgS1;
    this.inputId = inputId;
    this.nextBtn = nextBtn;
    this.selImg = selImg;
  }

  public abstract void setVm(@Nullable RealNameAuthenticationViewModel vm);

  @Nullable
  public RealNameAuthenticationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBusinessLicenseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessLicenseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<FragmentBusinessLicenseCertificationBinding>inflateInternal(inflater, R.layout.fragment_business_license_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessLicenseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessLicenseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentBusinessLicenseCertificationBinding>inflateInternal(inflater, R.layout.fragment_business_license_certification, null, false, component);
  }

  public static FragmentBusinessLicenseCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessLicenseCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentBusinessLicenseCertificationBinding)bind(component, view, R.layout.fragment_business_license_certification);
  }
}
