/*
 * Concrete binding for fragment_income that feeds the view model's incomeRvConfig into the
 * RecyclerView through ViewBindAdapter.bindConfig. setVm and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings later takes and clears those bits under the object
 * lock. No observable field is registered, so onFieldChange always returns false. Changes made
 * inside the view model therefore reach the list only when setVm or invalidateAll runs again.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class FragmentIncomeBindingImpl extends FragmentIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only refresh_layout is looked up by id, at index 2; the root (index 0) and the
        // RecyclerView (index 1) are found through their binding tags.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed because the highest view index used is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The lookup tag is cleared once the view is held in a field, so a later scan of the tree
        // does not find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; plain assignment is enough because the 0x3 mask in
                // executeBindings tests both bits either way.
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
        // Variable id 3 is the only one accepted; any other id returns false so the caller knows
        // nothing was stored.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the new view model; the lock keeps this write from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings rather than binding immediately.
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
            // Taking a snapshot and zeroing the flags means any change arriving during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsViewModel vm = mVm;
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.BalanceDetails, com.cybedor.forget.databinding.ItemWholeBinding> vmIncomeRvConfig = null;
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.BalanceDetails, com.cybedor.forget.databinding.ItemWholeBinding> BalanceChangeDetailsViewModelIncomeRvConfig = null;

        // Example: after setVm alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the config is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.incomeRvConfig
                    BalanceChangeDetailsViewModelIncomeRvConfig = vm.getIncomeRvConfig();
                }


                // read vm.incomeRvConfig == null ? null : vm.incomeRvConfig
                vmIncomeRvConfig = (BalanceChangeDetailsViewModelIncomeRvConfig) != null ? BalanceChangeDetailsViewModelIncomeRvConfig : vmIncomeRvConfig;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Cast to the raw type so the generic config can be passed to the adapter method.
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView1, (com.teldavex.base.bind.RecyclerViewConfig) vmIncomeRvConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
