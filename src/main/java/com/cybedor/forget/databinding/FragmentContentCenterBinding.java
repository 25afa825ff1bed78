/*
 * Declares the typed handle for the content-center layout: its container and two text views, the
 * bindable ContentCenterViewModel, and static factories that inflate or bind
 * R.layout.fragment_content_center. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take a component. The concrete subclass
 * implements setVm and supplies the views.
 */
package com.cybedor.forget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.fragment.contentcenter.ContentCenterViewModel;

public abstract class FragmentContentCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RTextView offlineMaterials;

  @NonNull
  public final RTextView onlineMaterials;

  /**
   * Written only by the subclass's setVm; getVm returns it, null until one is set.
   */
  @Bindable
  protected ContentCenterViewModel mVm;

  /**
   * The view arguments are kept as public final fields; the subclass passes them from its bindings
   * array.
   */
  protected FragmentContentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, RTextView offlineMaterials, RTextView onlineMaterials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.offlineMaterials = offlineMaterials;
    this.onlineMaterials = onlineMaterials;
  }

  public abstract void setVm(@Nullable ContentCenterViewModel vm);

  @Nullable
  public ContentCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentContentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentContentCenterBinding>inflateInternal(inflater, R.layout.fragment_content_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentContentCenterBinding>inflateInternal(inflater, R.layout.fragment_content_center, null, false, component);
  }

  public static FragmentContentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FragmentContentCenterBinding)bind(component, view, R.layout.fragment_content_center);
  }
}
