/*
 * Wires the store cashier layout to its view model through data binding. The views are collected
 * into a ten-slot array, handed to the base class and cached, and the constructor then schedules a
 * full pass. A dirty-flag word, guarded by this object's lock, records which inputs changed. setVm
 * stores the model and sets its bit. executeBindings clears the flags, reads the list config from
 * the model and applies it to the RecyclerView.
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
 * Binds vm.commodityRvConfig to the list of scanned goods. The other views are filled by
 * the activity.
 */
public class ActivityStoreCashierBindingImpl extends ActivityStoreCashierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the root, the tagged views
        // and the ids listed below.
        sIncludes = null;
        // Views found by id only, each mapped to its slot in the bindings array. Slots 0 to 1
        // hold the root and the views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.sel_customer, 4);
        sViewsWithIds.put(R.id.time_rl, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.add_iv, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the only view whose content comes from an expression.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityStoreCashierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root and the tagged views first, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStoreCashierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched. The views are
        // passed in field-name order, so slots are not in sequence: add_iv at slot 7 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first full pass, which replaces the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than ORed: 0x2 alone already forces every expression to
                // be evaluated again.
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
        // Only BR.vm is known here; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.cybedor.forget.ui.activity.storecashier.StoreCashierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.storecashier.StoreCashierViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The 0x1 bit marks vm as changed. It falls inside the 0x3 mask in executeBindings, so
            // the config is read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.ui.activity.storecashier.StoreCashierViewModel vm = mVm;
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.GoodsBean, com.cybedor.forget.databinding.ItemCommodityBinding> vmRv0 = null;

        // For example, after setVm the flags are 0x1, and 0x1 & 0x3 is nonzero, so the config is
        // fetched again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null vm every value keeps its default (null or false).
                if (vm != null) {
                    // read vm.getCommodityRvConfig()
                    vmRv0 = vm.getCommodityRvConfig();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vm, vmRv0 stays null and that null is what gets passed here.
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView1, vmRv0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
