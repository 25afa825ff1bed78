/*
 * Binds the business-license certification layout to a RealNameAuthenticationViewModel and sets
 * the visibility of the image preview and the first inner RelativeLayout from the
 * showBusinessLicense LiveData. setVm and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-registers the LiveData
 * and gives the two views opposite booleans. The constructor calls invalidateAll last, so the
 * views are set before any view model arrives.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class FragmentBusinessLicenseCertificationBindingImpl extends FragmentBusinessLicenseCertificationBinding {

    /**
     * There are no included layouts. Four ids are resolved by lookup into slots 3 to 6, while
     * slots 0 to 2 come from binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sel_img, 3);
        sViewsWithIds.put(R.id.img_delete, 4);
        sViewsWithIds.put(R.id.input_id, 5);
        sViewsWithIds.put(R.id.next_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentBusinessLicenseCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root, mboundView1 and imgS1 from tags, plus the four id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessLicenseCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: imgDelete is slot 4
        // and selImg is slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.android.liuzhuang.rcimageview.RoundCornerImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.imgS1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough, since executeBindings tests the whole 0x7 mask.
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
        // Variable id 3 is vm; other ids return false.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            // Flag 1 marks that the view model itself was replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowBusinessLicense((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowBusinessLicense(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowBusinessLicense, int fieldId) {
        // Only fieldId 0 marks the LiveData slot dirty. The return value tells the base class
        // whether a rebind is needed.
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
            // Reading and clearing together under the lock keeps a change that arrives during the
            // pass from being lost.
            mDirtyFlags = 0;
        }
        com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowBusinessLicense = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmShowBusinessLicense = false;
        boolean vmShowBusinessLicenseGetValueNot = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.showBusinessLicense
                    VmShowBusinessLicense = Vm.getShowBusinessLicense();
                }
                // Passing null drops the observer on any earlier LiveData, and passing a new one
                // moves the observer to it, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, VmShowBusinessLicense);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showBusinessLicense.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmShowBusinessLicense = androidx.databinding.ViewDataBinding.safeUnbox(VmShowBusinessLicense != null ? VmShowBusinessLicense.getValue() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.showBusinessLicense.getValue()))
                vmShowBusinessLicenseGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!androidXDatabindingViewDataBindingSafeUnboxVmShowBusinessLicense);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.imgS1, androidXDatabindingViewDataBindingSafeUnboxVmShowBusinessLicense);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView1, vmShowBusinessLicenseGetValueNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showBusinessLicense
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
