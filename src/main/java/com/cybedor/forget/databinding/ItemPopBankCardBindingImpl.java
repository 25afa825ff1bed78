/*
 * Pushes a BankCardBean into the bank card row: the card number fills a text view and the isSel
 * flag drives an image's visibility. A long bit mask records pending work, with bit 0x1 for a new
 * item and bit 0x2 for a full refresh. setItem and invalidateAll set bits under a lock on this and
 * request a rebind. executeBindings later copies and clears the mask under the same lock, then
 * updates the views.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.net.entity.rsp.BankCardBean;

public class ItemPopBankCardBindingImpl extends ItemPopBankCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The logo is the only view with an id and takes slot 3. Slots 0 to 2 hold the root, the text
    // and the marker image, which is why mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.bank_logo, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  /**
   * With -1 every bit is set, so the binding reports pending work from the start, before the
   * constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPopBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPopBankCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Each bound view's tag is cleared once it has been located in the bindings array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // This forces a first pass over every view even if setItem is never called: the text is then
    // set to null and the image gets false for visibility.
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
    // Id 2 is the only variable this layout accepts, so any other id returns false. A value that
    // is not a BankCardBean throws ClassCastException at the cast.
    if (2 == variableId) {
      setItem((BankCardBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable BankCardBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR is used so that a pending full-refresh bit 0x2 survives alongside the item bit.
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
    java.lang.Boolean itemIsSel = null;
    java.lang.String itemCardNo = null;
    com.cybedor.forget.net.entity.rsp.BankCardBean item = mItem;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemIsSel = false;

    // Mask 0x3 covers both bits, so either a new item or a full refresh recomputes the values. For
    // example, after setItem alone the mask is 0x1, and 0x1 & 0x3 = 1, which is not zero.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item both reads are skipped. The card number stays null and safeUnbox turns
        // the null flag into false, just as it does for a null isSel().
        if (item != null) {
          // read item.isSel()
          itemIsSel = item.isSel();
          // read item.cardNo
          itemCardNo = item.getCardNo();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSel())
        androidxDatabindingViewDataBindingSafeUnboxItemIsSel = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSel);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCardNo);
      // The image's visibility follows the unboxed flag, so it receives false whenever the item is
      // missing or not selected.
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemIsSel);
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
