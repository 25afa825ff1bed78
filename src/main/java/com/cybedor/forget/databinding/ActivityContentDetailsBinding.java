/*
 * Declares the abstract binding for the activity_content_details layout. It exposes three views,
 * bottomRl, downloadBtn and selectAll, as final public fields, and holds a ContentDetailsViewModel
 * in mVm. The constructor receives those views together with the local observable field count. The
 * static inflate and bind helpers resolve R.layout.activity_content_details through
 * ViewDataBinding, using the default component unless one is passed to a deprecated overload.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.contentdetails.ContentDetailsViewModel;

public abstract class ActivityContentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final RTextView downloadBtn;

  @NonNull
  public final RTextView selectAll;

  @Bindable
  protected ContentDetailsViewModel mVm;

  /**
   * The view arguments fill the fields in order: bottomRl, downloadBtn, then selectAll. Swapping
   * the two RTextView arguments still compiles but wires the fields to the wrong views.
   */
  protected ActivityContentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomRl, RTextView downloadBtn, RTextView selectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.downloadBtn = downloadBtn;
    this.selectAll = selectAll;
  }

  /**
   * Left abstract, so each concrete binding decides whether storing a view model also marks bits
   * or schedules a rebind.
   */
  public abstract void setVm(@Nullable ContentDetailsViewModel vm);

  @Nullable
  public ContentDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentDetailsBinding>inflateInternal(inflater, R.layout.activity_content_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated view gets no parent layout parameters.
    return ViewDataBinding.<ActivityContentDetailsBinding>inflateInternal(inflater, R.layout.activity_content_details, null, false, component);
  }

  public static ActivityContentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_content_details layout.
    return (ActivityContentDetailsBinding)bind(component, view, R.layout.activity_content_details);
  }
}
