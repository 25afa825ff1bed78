/*
 * Keeps three views in step with the scan-cashier view model: the product count as text in
 * mboundView2, the isProducts flag as the visibility of mboundView1, and the products-info string
 * in productMore. Setting vm, or a change in any of the three observed LiveData values, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask they touch. LiveData observers are re-registered on each
 * relevant pass, so swapping vm moves observation to the new model's fields.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybedor.forget.R;

public class ActivityScanCashierBindingImpl extends ActivityScanCashierBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 3
        // (root, mboundView1, mboundView2, productMore) have no entry here; they are located by
        // binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zbarview, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.flashlight, 6);
        sViewsWithIds.put(R.id.album, 7);
        sViewsWithIds.put(R.id.product_info, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView1;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView2;

    public ActivityScanCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots match indexes 0 to 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScanCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields reserve observer slots 0 to 2 for productNumber, isProducts and
        // productsInfo. These match the ids passed to updateLiveDataRegistration and switched on
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (cn.bingoogolapple.qrcode.zbar.ZBarView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ruffian.library.widget.RRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ruffian.library.widget.RTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.productMore.setTag(null);
        setRootTag(root);
        // Forces a first full bind, which replaces the all-ones initial value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings (0x19, 0x1a, 0x1c) includes 0x10, so this bit alone
                // refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change that has
            // not been bound yet.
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
            setVm((com.cybedor.forget.ui.activity.scancashier.ScanCashierViewModel) variable);
        }
        else {
            // An unknown id changes nothing here and returns false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cybedor.forget.ui.activity.scancashier.ScanCashierViewModel Vm) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x8 is in all three masks, so a new vm, or null, re-reads and re-registers
        // all three LiveData fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 3, the same id that setVariable accepts for vm.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsProducts((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmProductsInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProductNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProductNumber, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new product count sets 0x1. That bit matches only mask 0x19, so
                    // only mboundView2's text is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProducts(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductsInfo(androidx.lifecycle.MutableLiveData<java.lang.String> VmProductsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmProductNumberGetValue = null;
        java.lang.String stringValueOfVmProductNumberGetValue = null;
        java.lang.String vmProductsInfoGetValue = null;
        com.cybedor.forget.ui.activity.scancashier.ScanCashierViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProducts = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProductNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsProductsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProductsInfo = null;
        java.lang.Boolean vmIsProductsGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.productNumber
                            vmProductNumber = vm.getProductNumber();
                        }
                        // This runs even when vm is null. Passing null clears the slot 0
                        // registration, so a previous model's productNumber stops being observed.
                        updateLiveDataRegistration(0, vmProductNumber);


                        if (vmProductNumber != null) {
                            // read vm.productNumber.getValue()
                            vmProductNumberGetValue = vmProductNumber.getValue();
                        }


                        // read vm.productNumber.getValue().toString()
                        if (vmProductNumberGetValue != null) {
                            // A null count leaves the string null, so setText receives null and
                            // toString is never called on null.
                            stringValueOfVmProductNumberGetValue = vmProductNumberGetValue.toString();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.isProducts
                            vmIsProducts = vm.isProducts();
                        }
                        updateLiveDataRegistration(1, vmIsProducts);


                        // A null vm, LiveData or value all end as false after safeUnbox, so the
                        // visibility call below receives false.
                        if (vmIsProducts != null) {
                            // read vm.isProducts.getValue()
                            vmIsProductsGetValue = vmIsProducts.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProducts.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsProductsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProductsGetValue);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.productsInfo
                            vmProductsInfo = vm.getProductsInfo();
                        }
                        updateLiveDataRegistration(2, vmProductsInfo);


                        // A null vm or LiveData leaves the products-info text null.
                        if (vmProductsInfo != null) {
                            // read vm.productsInfo.getValue()
                            vmProductsInfoGetValue = vmProductsInfo.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The boolean was computed above under this same 0x1a mask, so it is never an unread
            // default when used here.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmIsProductsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfVmProductNumberGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productMore, vmProductsInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.productNumber
        flag 1 (0x2L): vm.isProducts
        flag 2 (0x4L): vm.productsInfo
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
