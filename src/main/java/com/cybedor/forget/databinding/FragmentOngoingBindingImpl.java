/*
 * Keeps the RecyclerView in the fragment_ongoing layout supplied with the config from the view
 * model's getOngoingRvConfig. Bit 0 of mDirtyFlags marks a new view model from setVm, and bit 1
 * marks invalidateAll. Each change is made under the instance lock and followed by requestRebind.
 * executeBindings later empties the flags and, when either bit was set, passes the current config,
 * or null when there is no view model, to ViewBindAdapter.bindConfig together with the
 * RecyclerView.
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

public class FragmentOngoingBindingImpl extends FragmentOngoingBinding  {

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

    public FragmentOngoingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views into an array, with the root at 0 and the RecyclerView
        // at 1. No includes or extra id views are declared, so both statics stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOngoingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first binding pass is scheduled here, so the list gets a config, possibly null,
        // without anyone calling setVm.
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
            // Returns false for any id other than 3, so a caller can tell the variable is not part
            // of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ActivityCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the vm property are notified, and then a binding pass is requested to
        // update the RecyclerView.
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
            // Clearing inside the lock means changes that arrive during this pass set fresh bits
            // and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityCenterViewModel vm = mVm;
        RecyclerViewConfig vmOngoingRvConfigValue = null;
        RecyclerViewConfig vmOngoingRvConfigValueJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.ongoingRvConfig
                    vmOngoingRvConfigValue = vm.getOngoingRvConfig();
                }

                // The value is unchanged whether it is null or not, and the cast only narrows the
                // raw config to ActivityItemBean items bound with ItemActivityListBinding.
                vmOngoingRvConfigValueJavaLangObjectNull = ((vmOngoingRvConfigValue) == (null)) ? (RecyclerViewConfig<ActivityItemBean,ItemActivityListBinding>) null : vmOngoingRvConfigValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Trace: setVm(null) gives flags 0x1, the block runs, and bindConfig receives null.
            ViewBindAdapter.bindConfig(this.mboundView1, (RecyclerViewConfig<ActivityItemBean, ItemActivityListBinding>) vmOngoingRvConfigValueJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
