/*
 * Binds an AddressListBean to four views and exposes three id-only views through the parent's
 * fields. setData stores the bean, sets bit 0x1, notifies BR.data and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock, then
 * writes the receiver, phone and joined address text and sets the default tag's visibility.
 * Nothing observable is watched, so only these calls trigger a rebind.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.BR;
import com.cybedor.forget.R;

/**
 * Shows one AddressListBean: receiver, phone, a default tag when defaultAdd is 1, and the
 * joined address.
 */
public class ItemMyAddressListBindingImpl extends ItemMyAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id only, each mapped to its slot in the bindings array. Slots 0 to 4
        // hold the root and the views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 7, and mapBindings places each view found by one of these ids at
        // its slot.
        sViewsWithIds.put(R.id.address_ll, 5);
        sViewsWithIds.put(R.id.edit_address, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMyAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the tagged views first, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (addressLl, delete, editAddress), not slot
        // order, so delete takes slot 7 and editAddress takes slot 6.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the five tagged views have their tags cleared; the id-only views in slots 5 to 7
        // are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind runs even before setData, replacing the all-ones start
        // value of mDirtyFlags.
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
            // Any set bit counts as pending, including the 0x2 bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a non-null value that is not an
        // AddressListBean fails the cast.
        if (BR.data == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.AddressListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.AddressListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock lets a setData made during
            // binding raise a new bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.net.entity.rsp.AddressListBean data = mData;
        java.lang.String dataText0 = null;
        java.lang.String dataText1 = null;
        boolean dataVisible2 = false;
        java.lang.String dataText3 = null;

        // Example: setData alone leaves 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so all four values
        // are recomputed. defaultAdd is tested for null before the comparison with 1, so unboxing
        // never meets null, and a value of 0 or 2 gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null data every value keeps its default (null or false).
                if (data != null) {
                    // read data.getReceiptName()
                    dataText0 = data.getReceiptName();
                    // read data.getReceiptPhone()
                    dataText1 = data.getReceiptPhone();
                    // read data.getDefaultAdd() != null && data.getDefaultAdd() == 1
                    dataVisible2 = data.getDefaultAdd() != null && data.getDefaultAdd() == 1;
                    // read data.addressDescStr()
                    dataText3 = data.addressDescStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText1);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView3, dataVisible2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataText3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
