/*
 * Concrete binding for fragment_whole. It maps the root, a recycler view and the refresh layout,
 * and keeps a BalanceChangeDetailsViewModel. On each pass it hands the model's whole-list
 * RecyclerViewConfig to the recycler view through the shared bind adapter. It observes no
 * LiveData, so only setVm and invalidateAll schedule work, and both set a bit that the single 0x3
 * mask in executeBindings covers.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybedor.forget.R;

public class FragmentWholeBindingImpl extends FragmentWholeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout has an id but no expression and takes slot 2; the tagged root and
        // recycler view take slots 0 and 1.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentWholeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWholeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clearing these tags frees them after mapBindings used them to find the views.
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
                // Bit 1 (0x2) marks a full refresh; together with bit 0 for the model, 0x3 covers
                // both.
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
        // Id 3 routes to setVm; other ids leave the binding unchanged and return false.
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
        // Setting bit 0 and requesting a rebind makes the next pass re-read the config from the
        // new model, or pass null when the model is null.
        mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing besides setVm and invalidateAll triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setVm during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldavex.base.bind.RecyclerViewConfig vmWholeRvConfig = null;
        com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // The config is read once per pass and not observed, so swapping it inside the
                // model shows only after setVm or invalidateAll.
                if (vm != null) {
                    // read vm.wholeRvConfig
                    vmWholeRvConfig = vm.getWholeRvConfig();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView1, vmWholeRvConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
