/*
 * Binds the RecyclerView inside a RelativeLayout to the RecyclerViewConfig taken from a
 * BankCardManagementViewModel. No LiveData is observed, so there are only two dirty bits: 0x1 from
 * setVm and 0x2 from invalidateAll. executeBindings hands the current config to
 * ViewBindAdapter.bindConfig whenever either bit is set.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCardManagmentBindingImpl extends ActivityCardManagmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null because no view is reached by id alone; both views are found
        // through their binding tags in slots 0 and 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityCardManagmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCardManagmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to dispatch and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so construction causes one bindConfig call
                // even before a view model is set, and that call passes null.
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
        // 3 matches the id that setVm passes to notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.bankcardmanagement.BankCardManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cybedor.forget.ui.activity.bankcardmanagement.BankCardManagementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        com.cybedor.forget.ui.activity.bankcardmanagement.BankCardManagementViewModel vm = mVm;
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.BankCardBean, com.cybedor.forget.databinding.ItemBankCardBinding> vmBankCardRvConfig = null;

        // Both tests use the same mask 0x3, so either a new vm or a full invalidation reads and
        // binds the config. Example: setVm alone leaves dirtyFlags at 0x1, and 0x1 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // The config is read once per pass. A different config inside the view model
                // reaches the list only after another setVm or invalidateAll.
                if (vm != null) {
                    // read vm.bankCardRvConfig
                    vmBankCardRvConfig = vm.getBankCardRvConfig();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView1, vmBankCardRvConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): vm
//   flag 1 (0x2L): null
