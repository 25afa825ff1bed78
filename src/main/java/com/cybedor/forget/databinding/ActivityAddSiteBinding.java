/*
 * Declares the binding base for the activity_add_site layout. It exposes ten typed views, among
 * them an AMap MapView, a RecyclerView, a name input, latitude, longitude and distance labels,
 * further text views and an image view, plus a bindable AddSiteViewModel. Static inflate methods
 * create the views from the layout id through ViewDataBinding.inflateInternal, and the bind
 * methods attach to an existing view. The single-argument forms use DataBindingUtil's default
 * component, and the subclass implements setVm.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.site.AddSiteViewModel;

public abstract class ActivityAddSiteBinding extends ViewDataBinding {
  @NonNull
  public final RTextView blc;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final REditText inputPointName;

  @NonNull
  public final TextView latTv;

  @NonNull
  public final TextView lngTv;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView submint;

  @NonNull
  public final RTextView typeBtn;

  @NonNull
  public final ImageView zoomIn;

  /**
   * Holds the model last given to setVm; getVm returns it, and it is null until set.
   */
  @Bindable
  protected AddSiteViewModel mVm;

  /**
   * Only stores the views the subclass has already looked up; _localFieldCount is passed on as the
   * number of observed fields.
   */
  protected ActivityAddSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView blc, TextView distanceTv, REditText inputPointName, TextView latTv, TextView lngTv,
      MapView map, RecyclerView recyclerView, RTextView submint, RTextView typeBtn,
      ImageView zoomIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blc = blc;
    this.distanceTv = distanceTv;
    this.inputPointName = inputPointName;
    this.latTv = latTv;
    this.lngTv = lngTv;
    this.map = map;
    this.recyclerView = recyclerView;
    this.submint = submint;
    this.typeBtn = typeBtn;
    this.zoomIn = zoomIn;
  }

  public abstract void setVm(@Nullable AddSiteViewModel vm);

  @Nullable
  public AddSiteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag decides whether the new root is added to root; the layout id fixes which
    // views the cast type expects.
    return ViewDataBinding.<ActivityAddSiteBinding>inflateInternal(inflater, R.layout.activity_add_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityAddSiteBinding>inflateInternal(inflater, R.layout.activity_add_site, null, false, component);
  }

  public static ActivityAddSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityAddSiteBinding)bind(component, view, R.layout.activity_add_site);
  }
}
