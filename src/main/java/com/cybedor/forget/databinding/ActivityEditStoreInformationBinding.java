/*
 * Declares the view fields and the inflate and bind entry points for the
 * activity_edit_store_information layout, with the view model held in mVm for a concrete subclass
 * to apply. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, and those call inflateInternal with this layout id; bind does the same
 * for a view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.personalstores.PersonalStoresViewModel;

public abstract class ActivityEditStoreInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout location;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RTextView saveBtn;

  @Bindable
  protected PersonalStoresViewModel mVm;

  protected ActivityEditStoreInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressEt, TextView addressHint, TextView addressTv,
      RelativeLayout location, EditText phoneEt, TextView phoneHint,
      RecyclerView recyclerViewImage, RTextView saveBtn) {
    // _localFieldCount tells the base class how many observable sources the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.addressHint = addressHint;
    this.addressTv = addressTv;
    this.location = location;
    this.phoneEt = phoneEt;
    this.phoneHint = phoneHint;
    this.recyclerViewImage = recyclerViewImage;
    this.saveBtn = saveBtn;
  }

  public abstract void setVm(@Nullable PersonalStoresViewModel vm);

  @Nullable
  public PersonalStoresViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEditStoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditStoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<ActivityEditStoreInformationBinding>inflateInternal(inflater, R.layout.activity_edit_store_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditStoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditStoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no layout params come from a parent.
    return ViewDataBinding.<ActivityEditStoreInformationBinding>inflateInternal(inflater, R.layout.activity_edit_store_information, null, false, component);
  }

  public static ActivityEditStoreInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditStoreInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_edit_store_information layout for the base-class
    // bind to return a binding of this type.
    return (ActivityEditStoreInformationBinding)bind(component, view, R.layout.activity_edit_store_information);
  }
}
