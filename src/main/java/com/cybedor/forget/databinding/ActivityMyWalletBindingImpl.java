/*
 * Connects the wallet screen's layout to a MyWalletViewModel. The constructor collects the
 * layout's views into a 14-slot array, keeps the root and a RecyclerView, and schedules a first
 * full rebind. setVm and setVariable only store the view model and raise a dirty bit.
 * executeBindings later takes and clears those bits under the object lock and hands the view
 * model's order list config to the RecyclerView. No LiveData is observed, so only a new view model
 * or a full invalidation causes work.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 2 to 13 fill out the 14
        // entries passed to mapBindings. Slots 0 and 1, the root and the RecyclerView, are not
        // listed here, so they are reached by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.money_hint, 2);
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(R.id.withdrawal, 4);
        sViewsWithIds.put(R.id.to_be_recorded_ll, 5);
        sViewsWithIds.put(R.id.to_be_recorded, 6);
        sViewsWithIds.put(R.id.all_income, 7);
        sViewsWithIds.put(R.id.total_revenue, 8);
        sViewsWithIds.put(R.id.balance_change_details, 9);
        sViewsWithIds.put(R.id.income_ll, 10);
        sViewsWithIds.put(R.id.annual_total_income, 11);
        sViewsWithIds.put(R.id.pay_out_ll, 12);
        sViewsWithIds.put(R.id.annual_total_expenditure, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor reads by
        // slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed. Each cast must agree with
        // the id map above; for example, the withdrawal id maps to slot 4, which is cast to
        // RTextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags of the captured views are reset to null. setRootTag then marks root, so a later
        // bind on the same view can find this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first pass binds whatever view model
        // has been set by then.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2 rather than OR-ing it in, then asks the base class to
     * schedule executeBindings.
     */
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
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.mywallet.MyWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.mywallet.MyWalletViewModel Vm) {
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
        // localize variables for thread safety
        // vm.getOrderRvConfig()
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.BalanceDetails, com.cybedor.forget.databinding.ItemOrderListBinding> vmOrderRvConfig = null;
        // vm
        com.cybedor.forget.ui.activity.mywallet.MyWalletViewModel vm = mVm;

        // Mask 0x3 covers both the vm bit and the full-rebind bit. After setVm alone (0x1) or
        // invalidateAll alone (0x2), the config is re-read. A null vm leaves the config null, and
        // it is still passed to bindConfig.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.getOrderRvConfig()
                    vmOrderRvConfig = vm.getOrderRvConfig();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView1, vmOrderRvConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
