/*
 * Binds one AddressBean into a row whose four views are all found through binding tags. A long of
 * dirty bits records what changed: setData sets 0x1, invalidateAll sets 0x2, and each asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, reads the bean once and
 * writes both texts and the tick state whenever either bit is set. No observable fields are
 * watched, so only these two methods start a refresh.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.BR;

/**
 * Shows one AddressBean: its highlighted title and address, and a tick while isSel is true.
 */
public class ItemAddressListBindingImpl extends ItemAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the four slots from
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the tagged views first, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched to find this view, leaving the view's tag empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // them; it also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since the 0x3 mask in executeBindings treats
                // bit 0x2 as a full refresh anyway.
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
        // An unknown id leaves the binding unchanged, and the false result tells a generic caller
        // that this layout lacks that variable.
        if (BR.data == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.AddressBean Data) {
        // Null is accepted: executeBindings then sets both texts to null and passes false for the
        // tick.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed inside the same lock, so a setData arriving during this
            // pass sets a fresh bit and requests its own rebind.
            mDirtyFlags = 0;
        }
        com.cybedor.forget.net.entity.rsp.AddressBean data = mData;
        java.lang.CharSequence dataText0 = null;
        java.lang.CharSequence dataText1 = null;
        boolean dataVisible2 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null data every value keeps its default (null or false).
                if (data != null) {
                    // read data.getItem() != null ? data.getTitle() : null
                    dataText0 = data.getItem() != null ? data.getTitle() : null;
                    // read data.getItem() != null ? data.getContent() : null
                    dataText1 = data.getItem() != null ? data.getContent() : null;
                    // read data.isSel()
                    dataVisible2 = data.isSel();
                }
        }
        // Example: a bean whose getItem() is null and whose isSel() is true leaves both TextViews
        // with null text, while the visibility adapter still receives true.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText1);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView3, dataVisible2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
