/*
 * Declares the view fields and the inflate and bind entry points for the activity_fixed_position
 * layout, including a MapView, an EditText for search input and two RTextView buttons, with the
 * FixedPositionViewModel held in mVm. The one- and three-argument inflate calls pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take a component, which call
 * inflateInternal with this layout id; bind does the same for a view that is already inflated.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.fixedposition.FixedPositionViewModel;

public abstract class ActivityFixedPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RTextView confirm;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final MapView map;

  @NonNull
  public final RTextView searchBtn;

  @NonNull
  public final TextView textIcon;

  @Bindable
  protected FixedPositionViewModel mVm;

  protected ActivityFixedPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RTextView confirm, EditText edtSearch, MapView map,
      RTextView searchBtn, TextView textIcon) {
    // The base class uses _localFieldCount to size its table of observable sources.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.edtSearch = edtSearch;
    this.map = map;
    this.searchBtn = searchBtn;
    this.textIcon = textIcon;
  }

  public abstract void setVm(@Nullable FixedPositionViewModel vm);

  @Nullable
  public FixedPositionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFixedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFixedPositionBinding>inflateInternal(inflater, R.layout.activity_fixed_position, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFixedPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFixedPositionBinding>inflateInternal(inflater, R.layout.activity_fixed_position, null, false, component);
  }

  public static ActivityFixedPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixedPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_fixed_position layout for the base-class bind to
    // return a binding of this type.
    return (ActivityFixedPositionBinding)bind(component, view, R.layout.activity_fixed_position);
  }
}
