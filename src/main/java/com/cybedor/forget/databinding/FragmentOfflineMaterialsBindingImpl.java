/*
 * Concrete binding for the offline-materials layout. It holds the root LinearLayout and a
 * RecyclerView, and on each bind it hands the view model's RecyclerViewConfig to
 * ViewBindAdapter.bindConfig. No observable field is watched, so only setVm or invalidateAll can
 * start a rebind. Both set a bit in mDirtyFlags that executeBindings reads and clears under the
 * lock. The refresh layout is only located and passed to the superclass, never written here.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.base.bind.RecyclerViewConfig;
import com.teldavex.base.bind.ViewBindAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cybedor.forget.R;
import com.cybedor.forget.ui.fragment.contentcenter.fragment.offlinematerials.OfflineMaterialsViewModel;

public class FragmentOfflineMaterialsBindingImpl extends FragmentOfflineMaterialsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refresh_layout has no bound expression and takes slot 2; slot 0 is the root and slot 1
        // the RecyclerView.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public FragmentOfflineMaterialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineMaterialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData is registered, which matches the onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit, and the 0x3 mask includes it, so a full refresh
                // re-reads the config.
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
        // Only id 3, the vm variable, is handled; other ids return false without changing
        // anything.
        if (3 == variableId) {
            setVm((OfflineMaterialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OfflineMaterialsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks a new view model, and the 0x3 mask in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * With no registered fields, this always reports that nothing changed.
     */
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
        OfflineMaterialsViewModel vm = mVm;
        RecyclerViewConfig vmOfflineMaterialsRvConfig = null;

        // Either the vm bit or the invalidate bit triggers the read. With a null vm the config
        // stays null, and that null is still passed to bindConfig.
        if ((dirtyFlags & 0x3L) != 0) {


                if (vm != null) {
                    // read vm.offlineMaterialsRvConfig
                    vmOfflineMaterialsRvConfig = vm.getOfflineMaterialsRvConfig();
                }
        }
        // Uses the same 0x3 mask as the read, so bindConfig runs only on a pass in which the
        // config was just fetched.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindAdapter.bindConfig(this.mboundView1, (RecyclerViewConfig) vmOfflineMaterialsRvConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
