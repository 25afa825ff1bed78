/*
 * Applies a PersonalStoresViewModel to the store-information layout; the only bound value is the
 * view model's image RecyclerViewConfig, which executeBindings hands to ViewBindAdapter.bindConfig
 * for recyclerViewImage. No observable fields are registered, so a rebind happens only after setVm
 * or invalidateAll, and the config is read once per pass.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityEditStoreInformationBindingImpl extends ActivityEditStoreInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are found by view id; slot 1, the RecyclerView, comes from its binding tag,
        // and slot 0 is the NestedScrollView root, which makes up the 9 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.location, 2);
        sViewsWithIds.put(R.id.address_tv, 3);
        sViewsWithIds.put(R.id.address_hint, 4);
        sViewsWithIds.put(R.id.address_et, 5);
        sViewsWithIds.put(R.id.phone_hint, 6);
        sViewsWithIds.put(R.id.phone_et, 7);
        sViewsWithIds.put(R.id.save_btn, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityEditStoreInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditStoreInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered through updateLiveDataRegistration,
        // so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit; it and the vm bit 0x1 both fall inside mask 0x3,
                // so either one leads to a bindConfig call.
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
        // This is the same variable id 3 that setVm passes to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.personalstores.PersonalStoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cybedor.forget.ui.activity.personalstores.PersonalStoresViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields exist; every call returns false and leaves
        // the flags untouched.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets a setVm made during the pass raise a
            // new flag and trigger a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.ui.activity.personalstores.PersonalStoresViewModel vm = mVm;
        com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.ShopPhotoBean, com.cybedor.forget.databinding.ItemShopPhotoBinding> vmImageRvConfig = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model the config stays null, and null is what reaches
                // bindConfig below.
                if (vm != null) {
                    // read vm.imageRvConfig
                    vmImageRvConfig = vm.getMImageRvConfig();
                }


                // read vm.imageRvConfig != null
                boolean vmImageRvConfigJavaLangObjectNull = false;
                // read vm.imageRvConfig
                com.teldavex.base.bind.RecyclerViewConfig<com.cybedor.forget.net.entity.rsp.ShopPhotoBean, com.cybedor.forget.databinding.ItemShopPhotoBinding> vmImageRvConfigJavaLangObjectNullVmImageRvConfig = null;
                vmImageRvConfigJavaLangObjectNull = false;
                vmImageRvConfigJavaLangObjectNullVmImageRvConfig = vmImageRvConfig;

                vmImageRvConfigJavaLangObjectNull = (vmImageRvConfigJavaLangObjectNullVmImageRvConfig) != (null);
                if (vmImageRvConfigJavaLangObjectNull) {
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs after every setVm, including one that stores the same view model again, so
            // bindConfig can be applied more than once for the same config.
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.recyclerViewImage, (com.teldavex.base.bind.RecyclerViewConfig)(vmImageRvConfig));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
