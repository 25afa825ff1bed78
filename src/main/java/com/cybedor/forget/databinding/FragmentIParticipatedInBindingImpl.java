/*
 * Binds the fragment_i_participated_in layout, a RelativeLayout root with one RecyclerView, so
 * that the RecyclerView gets the config from getIParticipatedInRvConfig. Changes are tracked as
 * two bits in mDirtyFlags: setVm sets bit 0, invalidateAll replaces the flags with bit 1, and both
 * request a rebind. executeBindings clears the flags under the lock and, if either bit was set,
 * reads the config again and hands it with the RecyclerView to ViewBindAdapter.bindConfig. The
 * constructor runs invalidateAll, so the list is bound once even with no view model.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.base.bind.RecyclerViewConfig;
import com.teldavex.base.bind.ViewBindAdapter;
import com.cybedor.forget.net.entity.rsp.ActivityItemBean;
import com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterViewModel;

public class FragmentIParticipatedInBindingImpl extends FragmentIParticipatedInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public FragmentIParticipatedInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views, and mapBindings returns them with the root at index
        // 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentIParticipatedInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange never has a change to report
        // and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so a later bind call on that view can look it
        // up.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the vm variable
        if (3 == variableId) {
            setVm((ActivityCenterViewModel) variable);
        }
        else {
            // Unknown ids are left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ActivityCenterViewModel Vm) {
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
            // The flags are copied and zeroed in one locked step, so a setVm that races with this
            // pass marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityCenterViewModel vm = mVm;
        RecyclerViewConfig vmIParticipatedInRvConfigValue = null;
        RecyclerViewConfig vmIParticipatedInRvConfigValueJavaLangObjectNull = null;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so this block runs even when
        // mVm is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.iParticipatedInRvConfig
                    vmIParticipatedInRvConfigValue = vm.getIParticipatedInRvConfig();
                }

                vmIParticipatedInRvConfigValueJavaLangObjectNull = ((vmIParticipatedInRvConfigValue) == (null)) ? (RecyclerViewConfig<ActivityItemBean,ItemActivityListBinding>) null : vmIParticipatedInRvConfigValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindAdapter.bindConfig(this.mboundView1, (RecyclerViewConfig<ActivityItemBean, ItemActivityListBinding>) vmIParticipatedInRvConfigValueJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
