package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.BR;
import com.cybedor.forget.R;

/**
 * Binds vm.isNetwork to the web view and to the reload panel, with opposite visibility.
 * Dirty bits: 0x1 isNetwork, 0x2 vm replaced, 0x4 full refresh.
 */
@SuppressWarnings("unchecked")
public class ActivityShopWebViewBindingImpl extends ActivityShopWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id only, each mapped to its slot in the bindings array. Slots 0 to 2
        // hold the root and the views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reload, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityShopWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the tagged views first, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShopWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.cybedor.forget.dsbridge.DWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((com.cybedor.forget.ui.activity.webview.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.webview.WebViewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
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
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsNetworkInverse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNetwork = null;
        com.cybedor.forget.ui.activity.webview.WebViewViewModel vm = mVm;
        java.lang.Boolean vmIsNetworkGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNetworkGetValue = false;

        // 0x7 covers every bit, because both views depend only on isNetwork.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.isNetwork
                        vmIsNetwork = vm.isNetwork();
                    }
                    // Also called with null, so a replaced vm drops the observer on the old LiveData.
                    updateLiveDataRegistration(0, vmIsNetwork);

                    if (vmIsNetwork != null) {
                        // read vm.isNetwork.getValue()
                        vmIsNetworkGetValue = vmIsNetwork.getValue();
                    }

                    // A missing vm or a null value unboxes to false: the web view is hidden and the
                    // reload panel shown.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNetworkGetValue = ViewDataBinding.safeUnbox(vmIsNetworkGetValue);
                    vmIsNetworkInverse = !androidxDatabindingViewDataBindingSafeUnboxVmIsNetworkGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView2, vmIsNetworkInverse);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.webView, androidxDatabindingViewDataBindingSafeUnboxVmIsNetworkGetValue);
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
