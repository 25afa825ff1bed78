/*
 * Connects the online materials layout to its view model. The constructor maps the inflated tree
 * into a three-slot view array, keeps the root and the RecyclerView, and schedules a first rebind.
 * setVm, called directly or through setVariable with id 3, sets a dirty bit and requests a rebind.
 * executeBindings then reads the view model's RecyclerView config and hands it to
 * ViewBindAdapter.bindConfig for the list. No observable fields are watched, so only a new view
 * model or invalidateAll causes another pass.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldavex.base.bind.RecyclerViewConfig;
import com.cybedor.forget.R;

public class FragmentOnlineMaterialsBindingImpl extends FragmentOnlineMaterialsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the refresh layout is looked up by id, in slot 2. The root (slot 0) and the list (slot
    // 1) are reached through their binding tags, so mapBindings is given 3 slots.
    sViewsWithIds.put(R.id.refresh_layout, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public FragmentOnlineMaterialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentOnlineMaterialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      );
    // Each tagged view is captured from the array and then has its binding tag cleared, so the tag
    // does not stay on the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit and requests the first rebind, so the list is bound even before
    // setVm runs. With no view model, the list receives a null config.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means invalidate all and bit 0x1 means the view model changed. Assigning 0x2 is
        // enough because it alone passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the variable id for vm. Any other id returns false, which tells the caller this layout
    // has no such variable.
    if (3 == variableId) {
      setVm((com.cybedor.forget.ui.fragment.contentcenter.fragment.onlinematerials.OnlineMaterialsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.cybedor.forget.ui.fragment.contentcenter.fragment.onlinematerials.OnlineMaterialsViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 3 are told about the new view model before the rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered here, so this always returns false and never marks
    // anything dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock. A setVm that arrives during binding then
      // sets a fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.cybedor.forget.ui.fragment.contentcenter.fragment.onlinematerials.OnlineMaterialsViewModel vm = mVm;
    RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.ContentListBean, com.cybedor.forget.databinding.ItemContentCenterBinding> vmOnlineMaterialsRvConfig = null;

    // 0x3 covers both bits. After setVm, the flags are 0x1, and 0x1 & 0x3 = 1, so the config is
    // read again.
    if ((dirtyFlags & 0x3L) != 0) {



              if (vm != null) {
                // read vm.onlineMaterialsRvConfig
                vmOnlineMaterialsRvConfig = vm.getOnlineMaterialsRvConfig();
              }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null view model the config stays null and is still passed to bindConfig.
      com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView1, vmOnlineMaterialsRvConfig);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
