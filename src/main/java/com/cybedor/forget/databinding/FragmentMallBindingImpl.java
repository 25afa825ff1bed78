/*
 * Concrete binding for fragment_mall that shows either the web view or the LinearLayout container,
 * depending on the Boolean in the view model's isNetwork LiveData. The LiveData is registered in
 * observable slot 0, so each value change goes through onFieldChange, sets bit 0x1 and causes a
 * rebind. setVm sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings takes and clears all
 * three bits under the lock and, when any is set, reads the value again and applies visibility to
 * both views.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class FragmentMallBindingImpl extends FragmentMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only reload is looked up by id, at index 3; the root (0), webView (1) and the container
        // (2) are found through their binding tags.
        sViewsWithIds.put(R.id.reload, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover view indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, which holds the isNetwork LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.cybedor.forget.dsbridge.DWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // webView's tag is cleared as well because its visibility is bound in executeBindings.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit, and the 0x7 mask in executeBindings includes it, so a
                // full pass runs.
                mDirtyFlags = 0x4L;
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
        // Variable id 3 is the only one accepted; other ids return false.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.fragment.mall.MallViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.fragment.mall.MallViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the next pass re-reads isNetwork from it and moves
            // the LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot reports no change and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNetwork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNetwork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNetwork, int fieldId) {
        // Only fieldId 0 marks the flags dirty; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a LiveData change that arrives during this
            // pass sets fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNetwork = null;
        com.cybedor.forget.ui.fragment.mall.MallViewModel vm = mVm;
        java.lang.Boolean vmIsNetworkGetValue = null;
        boolean vmIsNetworkInverseViewVISIBLEViewGONE = false;
        boolean vmIsNetworkViewGONEViewVISIBLE = false;

        // Example: a LiveData change sets only 0x1, and 0x1 & 0x7 is nonzero, so visibility is
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.isNetwork
                    vmIsNetwork = vm.isNetwork();
                }
            // Registers the current LiveData in slot 0 and replaces any earlier one; with a null
            // vm, null is passed.
            updateLiveDataRegistration(0, vmIsNetwork);


                if (vmIsNetwork != null) {
                    // read vm.isNetwork.getValue()
                    vmIsNetworkGetValue = vmIsNetwork.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNetwork.getValue())
                vmIsNetworkViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNetworkGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isNetwork.getValue())
                vmIsNetworkInverseViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vmIsNetworkGetValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always receive opposite booleans, so exactly one of them gets true on
            // each pass.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView2, vmIsNetworkInverseViewVISIBLEViewGONE);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.webView, vmIsNetworkViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNetwork
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
