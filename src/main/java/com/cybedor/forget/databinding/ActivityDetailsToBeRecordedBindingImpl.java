/*
 * Binds the to-be-recorded details screen. The constructor maps a three-slot view array, setVm
 * sets bit 0x1 and requests a rebind, and executeBindings reads the view model's order list config
 * and applies it to the RecyclerView. No LiveData is observed, so the only inputs are a new view
 * model (0x1) and a full invalidate (0x2), both covered by mask 0x3.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityDetailsToBeRecordedBindingImpl extends ActivityDetailsToBeRecordedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is found by id and placed at slot 2, which the constructor hands to
        // the superclass.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityDetailsToBeRecordedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root layout at 0, the RecyclerView at 1 and the refresh layout
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsToBeRecordedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles nothing.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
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
                // Bit 0x2 is used only for a full invalidate; together with 0x1 from setVm it
                // makes up mask 0x3.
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
        // Only variable id 3 is accepted and routed to setVm; any other id returns false.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.mywallet.DetailsToBeRecordedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cybedor.forget.ui.activity.mywallet.DetailsToBeRecordedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots are registered here, so every call returns false and never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.EntryRecordsBean, com.cybedor.forget.databinding.ItemDetailsToBeRecordedListBinding> vmOrderRvConfig = null;
        com.cybedor.forget.ui.activity.mywallet.DetailsToBeRecordedViewModel vm = mVm;

        // Either bit leads here; a null vm yields a null config, which is still passed on to
        // bindConfig.
        if ((dirtyFlags & 0x3L) != 0) {
            // read vm.orderRvConfig
            vmOrderRvConfig = (vm!=null)?(vm.getOrderRvConfig()):(null);
                // read (vm.orderRvConfig != null)?(vm.orderRvConfig):((com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.EntryRecordsBean,com.cybedor.forget.databinding.ItemDetailsToBeRecordedListBinding>)null)
                vmOrderRvConfig = (vmOrderRvConfig != null)?(vmOrderRvConfig):((com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.EntryRecordsBean,com.cybedor.forget.databinding.ItemDetailsToBeRecordedListBinding>)null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The config is applied to the RecyclerView at slot 1 on the first pass and on each
            // new vm.
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView1, vmOrderRvConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
