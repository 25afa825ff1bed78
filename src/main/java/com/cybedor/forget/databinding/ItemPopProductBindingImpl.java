/*
 * Fills a product row from a ProductBasicBean. Four text views get the sku name, completeInfo(),
 * the labelled specs and a current/total count, and a RecyclerView gets the bean's
 * RecyclerViewConfig. The constructor collects six views by tag and asks for a first pass;
 * setData, also reached through setVariable with BR.data, stores the bean and asks for another.
 * executeBindings turns the bean into values and writes them. mDirtyFlags is the only state the
 * setters share with that pass, and each method uses it under a lock on this.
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
 * Shows one ProductBasicBean in the product list popup: name, specification, completion and
 * quantity, and its contained products (data.productRvConfig).
 */
public class ItemPopProductBindingImpl extends ItemPopProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all six slots come from binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root row; its tag is cleared and nothing is bound to it.
     */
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
    /**
     * Nested list whose items are ProductCombinationsBean, set up through
     * ViewBindAdapter.bindConfig.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public ItemPopProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the tagged views first, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPopProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is kept in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root so it can be found again from that view.
        setRootTag(root);
        // First pass: with mData still null, the texts are set to null and bindConfig gets a null
        // config.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 turns into 0x2, and the 0x3 mask still runs
                // the full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing; a value that is not a ProductBasicBean fails
        // the cast.
        if (BR.data == variableId) {
            setData((com.cybedor.forget.net.entity.rsp.ProductBasicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cybedor.forget.net.entity.rsp.ProductBasicBean Data) {
        // Written before the flag, so the scheduled pass sees this bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.data listeners are notified, and then requestRebind schedules executeBindings.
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
        // Snapshot and reset under one lock, so a setData arriving mid-pass raises a new bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.net.entity.rsp.ProductBasicBean data = mData;
        java.lang.String dataText0 = null;
        java.lang.String dataText1 = null;
        java.lang.String dataText2 = null;
        java.lang.String dataText3 = null;
        // The config travels from the bean to the RecyclerView as it is; nothing here builds or
        // changes it.
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.ProductCombinationsBean, com.cybedor.forget.databinding.ItemProductProductCombinationsBinding> dataRv4 = null;

        // Either bit triggers the reads. The count line is joined left to right, so
        // getCurrentQuantity() 2 and getQuantity() 5 give "2/5"; completeInfo() is shown
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null data every value keeps its default (null or false).
                if (data != null) {
                    // read data.getSkuName()
                    dataText0 = data.getSkuName();
                    // read data.completeInfo()
                    dataText1 = data.completeInfo();
                    // read "规格：" + data.getGoodsSpecs()
                    dataText2 = "规格：" + data.getGoodsSpecs();
                    // read data.getCurrentQuantity() + "/" + data.getQuantity()
                    dataText3 = data.getCurrentQuantity() + "/" + data.getQuantity();
                    // read data.getProductRvConfig()
                    dataRv4 = data.getProductRvConfig();
                }
        }
        // A null bean still reaches here: the four texts are cleared and bindConfig receives null
        // for the list.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataText3);
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView5, dataRv4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
