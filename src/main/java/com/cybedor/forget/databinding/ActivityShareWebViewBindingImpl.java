/*
 * Binds the share web-view screen so that a WebViewViewModel's isNetwork LiveData switches between
 * the web view and a second panel. setVm and LiveData changes set bits in mDirtyFlags and request
 * a rebind. executeBindings reads isNetwork once and gives the two views opposite visibility
 * flags.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.teldavex.base.bind.ViewBindAdapter;
import com.cybedor.forget.R;
import com.cybedor.forget.dsbridge.DWebView;
import com.cybedor.forget.ui.activity.webview.WebViewViewModel;

public class ActivityShareWebViewBindingImpl extends ActivityShareWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only reload is found by id (slot 3). Slots 0 to 2 are the root, the web view and the
        // LinearLayout that the bindings write to.
        sViewsWithIds.put(R.id.reload, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityShareWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShareWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed LiveData, isNetwork, in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (DWebView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // webView is bound in slot 1 too, so its lookup tag is cleared like the private views.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 isNetwork changed, 0x2 vm replaced, 0x4 full invalidation.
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
        // Only variable id 3 is accepted. Any other id returns false.
        if (3 == variableId) {
            setVm((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WebViewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isNetwork LiveData registered in executeBindings. Other ids
                // return false.
                return onChangeVmIsNetwork((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNetwork(MutableLiveData<Boolean> VmIsNetwork, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsNetworkInverse = false;
        MutableLiveData<Boolean> vmIsNetwork = null;
        WebViewViewModel vm = mVm;
        Boolean vmIsNetworkGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNetworkGet = false;

        // 0x7 covers every bit, so any pending change re-reads isNetwork and rewrites both views.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.isNetwork
                        vmIsNetwork = vm.isNetwork();
                    }
                    // Registering in slot 0 on every pass moves observation to the current vm's
                    // LiveData after setVm.
                    updateLiveDataRegistration(0, vmIsNetwork);


                    if (vmIsNetwork != null) {
                        // read vm.isNetwork.get()
                        vmIsNetworkGet = vmIsNetwork.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNetwork.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNetworkGet = ViewDataBinding.safeUnbox(vmIsNetworkGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isNetwork.get())
                    vmIsNetworkInverse = !androidxDatabindingViewDataBindingSafeUnboxVmIsNetworkGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two flags are always opposite. isNetwork true gives webView true and mboundView2
            // false. A false or null value gives webView false and mboundView2 true.
            ViewBindAdapter.setVisibility(this.mboundView2, vmIsNetworkInverse);
            ViewBindAdapter.setVisibility(this.webView, androidxDatabindingViewDataBindingSafeUnboxVmIsNetworkGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
