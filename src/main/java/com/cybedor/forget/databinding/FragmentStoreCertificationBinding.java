/*
 * Typed view holder for the store-certification layout. It exposes eight views as fields and keeps
 * a RealNameAuthenticationViewModel in mVm for a concrete subclass to bind. Callers get an
 * instance in one of two ways: inflate builds the tree from R.layout.fragment_store_certification,
 * and bind wraps a tree already built from that layout. The model then goes in through setVm. The
 * constructor only stores the view references it is handed and looks nothing up itself.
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
import com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel;

public abstract class FragmentStoreCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout location;

  @NonNull
  public final RTextView nextBtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final RecyclerView recyclerViewImage;

  /**
   * Marked bindable so that changes can be announced to observers. It is null until setVm stores a
   * model, and getVm returns it as is.
   */
  @Bindable
  protected RealNameAuthenticationViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will watch. The
   * view arguments must already be the matching views of the layout, since these final fields are
   * never looked up again.
   */
  protected FragmentStoreCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEt, TextView addressHint, TextView addressTv, RelativeLayout location,
      RTextView nextBtn, EditText phoneEt, TextView phoneHint, RecyclerView recyclerViewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.addressHint = addressHint;
    this.addressTv = addressTv;
    this.location = location;
    this.nextBtn = nextBtn;
    this.phoneEt = phoneEt;
    this.phoneHint = phoneHint;
    this.recyclerViewImage = recyclerViewImage;
  }

  /**
   * Abstract so the concrete binding can both store the model and decide which dependent views to
   * rebind.
   */
  public abstract void setVm(@Nullable RealNameAuthenticationViewModel vm);

  @Nullable
  public RealNameAuthenticationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStoreCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, so it behaves like the four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentStoreCertificationBinding>inflateInternal(inflater, R.layout.fragment_store_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentStoreCertificationBinding>inflateInternal(inflater, R.layout.fragment_store_certification, null, false, component);
  }

  public static FragmentStoreCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_store_certification. The layout id
    // selects the binding type that is created and cast here.
    return (FragmentStoreCertificationBinding)bind(component, view, R.layout.fragment_store_certification);
  }
}
