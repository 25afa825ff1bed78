/*
 * Binds the activity-center layout to an ActivityCenterViewModel and switches two views from the
 * view model's isNetwork LiveData. Setting the view model, or a change in that LiveData, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears the bits under
 * the lock, re-reads isNetwork, registers it for observation and passes opposite booleans to the
 * web view and the second LinearLayout. The constructor runs invalidateAll after the views are
 * assigned, so a first pass happens before any view model is set.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class FragmentActivityCenterBindingImpl extends FragmentActivityCenterBinding {

    /**
     * There are no included layouts, so sIncludes stays null. sViewsWithIds maps the reload view's
     * id to slot 3 of the bindings array, which mapBindings fills by id lookup rather than by
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reload, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentActivityCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots: indexes 0 to 2 for the tagged views and 3 for reload.
        // The array then goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentActivityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed LiveData slot that
        // updateLiveDataRegistration(0, ...) uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.cybedor.forget.dsbridge.DWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once the views are resolved into fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2. The 0x7 mask in executeBindings treats it like any other
                // change, so the whole layout is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The lock pairs with the read-and-clear in
        // executeBindings.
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
        // Id 3 is the vm variable. Any other id returns false, so the caller knows this binding
        // does not hold it.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners about vm before scheduling the rebind that reads it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNetwork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNetwork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNetwork, int fieldId) {
        // Only fieldId 0 marks isNetwork dirty. Other ids return false and trigger no rebind.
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
        // Copying and zeroing together under the lock means bits set by a later setVm or LiveData
        // change stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNetwork = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmIsNetwork = false;
        boolean vmIsNetworkGetValueNot = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.isNetwork
                    VmIsNetwork = Vm.isNetwork();
                }
                // Re-registers slot 0 on every pass, so a replaced or null LiveData stops being
                // observed and the current one starts. This is what routes later value changes to
                // onFieldChange.
                updateLiveDataRegistration(0, VmIsNetwork);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNetwork.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmIsNetwork = androidx.databinding.ViewDataBinding.safeUnbox(VmIsNetwork != null ? VmIsNetwork.getValue() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.isNetwork.getValue()))
                vmIsNetworkGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!androidXDatabindingViewDataBindingSafeUnboxVmIsNetwork);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView2, vmIsNetworkGetValueNot);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.webView, androidXDatabindingViewDataBindingSafeUnboxVmIsNetwork);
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
