/*
 * Shows a CompanyBean's name in a rounded text view inside a linear layout. A bit mask records
 * pending work, with 0x1 for a new item and 0x2 for a full refresh. setItem and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears the mask under a lock on this
 * before writing the text.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.net.entity.rsp.CompanyBean;

public class ItemPopCompanyBindingImpl extends ItemPopCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view in this layout has an id, so the array from mapBindings holds only the two bound
    // views, in slots 0 and 1.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RTextView mboundView1;

  /**
   * Starting at -1 marks everything dirty until invalidateAll sets the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPopCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemPopCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces one pass over the views, so the name view is written with null text even if setItem
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 2 is applied; other ids return false, and a value that is not a CompanyBean
    // fails at the cast.
    if (2 == variableId) {
      setItem((CompanyBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable CompanyBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any pending 0x2 full-refresh bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.cybedor.forget.net.entity.rsp.CompanyBean item = mItem;

    // Either bit in 0x3 triggers recomputation; with a null item, itemName stays null and the text
    // is cleared.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.name
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
