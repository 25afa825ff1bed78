/*
 * Has one dynamic binding: the view model's customersRvConfig is handed to
 * ViewBindAdapter.bindConfig for the RecyclerView in slot 1. setVm sets bit 0x1 and invalidateAll
 * sets 0x2, and either bit passes the single 0x3 mask in executeBindings. No LiveData is observed,
 * so only a new vm or a full invalidation rebinds the list.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybedor.forget.R;

public class ActivitySelectingCustomersBindingImpl extends ActivitySelectingCustomersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are resolved by id. Slots 0 and 1, the root and the RecyclerView, have no
        // entry here and are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.text_icon, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.creat, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivitySelectingCustomersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectingCustomersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is read from the model, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first bind with bit 0x2 set, which replaces the all-ones initial flags.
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
        // 3 is the generated id of the "vm" variable
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.selectingcustomers.SelectingCustomersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cybedor.forget.ui.activity.selectingcustomers.SelectingCustomersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 mask. Setting vm, even to null, therefore rebinds the
            // RecyclerView config.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no LiveData or observable was ever registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVm that arrives mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldavex.base.bind.RecyclerViewConfig vmCustomersRvConfigJavaLangObject = null;
        com.cybedor.forget.ui.activity.selectingcustomers.SelectingCustomersViewModel vm = mVm;
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.CustomerBean,com.cybedor.forget.databinding.ItemSelCustomersBinding> vmCustomersRvConfig = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.customersRvConfig
                    vmCustomersRvConfig = vm.getCustomersRvConfig();
                }


                // Yields the same reference, or null, in both branches. It only moves the typed
                // config into the raw-typed variable passed to bindConfig.
                vmCustomersRvConfigJavaLangObject = (vmCustomersRvConfig != null) ? vmCustomersRvConfig : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vm or a null config, bindConfig receives null.
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView1, vmCustomersRvConfigJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
