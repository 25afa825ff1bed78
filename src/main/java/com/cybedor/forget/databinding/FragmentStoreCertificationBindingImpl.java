/*
 * Keeps the store-certification screen in step with its model. Six text views show fields of the
 * shop record held in the model's queryShopInNoAuthLiveData, and the image RecyclerView gets the
 * model's image config. Three dirty bits record what changed: 0x1 a new LiveData value, 0x2 a new
 * model, 0x4 a full invalidation. onFieldChange, setVm and invalidateAll set these bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock and refreshes
 * only the views whose inputs changed.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel;

public class FragmentStoreCertificationBindingImpl extends FragmentStoreCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only resolves views by tag and by id.
        sIncludes = null;
        // Maps view ids to slots 8 to 13 of the bindings array. Slots 0 to 7 hold the views that
        // carry binding expressions and are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.address_hint, 9);
        sViewsWithIds.put(R.id.address_et, 10);
        sViewsWithIds.put(R.id.phone_hint, 11);
        sViewsWithIds.put(R.id.phone_et, 12);
        sViewsWithIds.put(R.id.next_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentStoreCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, indices 0 through 13, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStoreCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used at index 0 for
        // queryShopInNoAuthLiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.addressTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerViewImage.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: executeBindings tests the masks 0x7 and 0x6, and both
                // contain 0x4, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x4, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the same id that setVm announces through notifyPropertyChanged, so setVariable(3,
        // model) acts like setVm(model). Any other id is ignored and reported as false.
        if (3 == variableId) {
            setVm((RealNameAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RealNameAuthenticationViewModel Vm) {
        // The field is written before the bit is raised, so the bind pass that follows reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new model refreshes the texts and also re-applies
            // the RecyclerView config.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched value. Any other slot id returns false and causes no
                // rebind.
                return onChangeVmQueryShopInNoAuthLiveData((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQueryShopInNoAuthLiveData(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp> VmQueryShopInNoAuthLiveData, int fieldId) {
        // Only fieldId 0 counts as a change. It raises 0x1, which is inside mask 0x7 but not 0x6,
        // so a new LiveData value rewrites the six texts and leaves the RecyclerView config
        // untouched.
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
            // The flags are copied and cleared under the lock. A change that arrives mid-pass then
            // raises fresh bits and gets a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQueryShopInNoAuthLiveDataDistributorPhone = null;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp> vmQueryShopInNoAuthLiveData = null;
        com.teldavex.base.bind.RecyclerViewConfig vmMImageRvConfig = null;
        java.lang.String vmQueryShopInNoAuthLiveDataShopName = null;
        java.lang.String vmQueryShopInNoAuthLiveDataAddressDetailStr = null;
        java.lang.String vmQueryShopInNoAuthLiveDataDistributorName = null;
        com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp vmQueryShopInNoAuthLiveDataValue = null;
        // Reads the model once, so the whole pass works from one model even if setVm runs
        // meanwhile.
        com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel vm = mVm;
        java.lang.String vmQueryShopInNoAuthLiveDataMarketName = null;
        java.lang.String vmQueryShopInNoAuthLiveDataDistributorIdNumber = null;

        // Mask 0x7 matches any change. For example, flags 0x1 after a LiveData update enter here,
        // but 0x1 & 0x6 is 0, so the config block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.queryShopInNoAuthLiveData
                    vmQueryShopInNoAuthLiveData = vm.getQueryShopInNoAuthLiveData();
                }
                // Runs even when the LiveData is null, which unregisters slot 0 from a previous
                // model's LiveData. A non-null LiveData is observed from here on.
                updateLiveDataRegistration(0, vmQueryShopInNoAuthLiveData);


                if (vmQueryShopInNoAuthLiveData != null) {
                    // read vm.queryShopInNoAuthLiveData.getValue()
                    vmQueryShopInNoAuthLiveDataValue = vmQueryShopInNoAuthLiveData.getValue();
                }


                // A null model, null LiveData or null value leaves all six strings null, so the
                // text views are cleared.
                if (vmQueryShopInNoAuthLiveDataValue != null) {
                    // read vm.queryShopInNoAuthLiveData.getValue().getDistributorPhone()
                    vmQueryShopInNoAuthLiveDataDistributorPhone = vmQueryShopInNoAuthLiveDataValue.getDistributorPhone();
                    // read vm.queryShopInNoAuthLiveData.getValue().getShopName()
                    vmQueryShopInNoAuthLiveDataShopName = vmQueryShopInNoAuthLiveDataValue.getShopName();
                    // read vm.queryShopInNoAuthLiveData.getValue().getMarketName()
                    vmQueryShopInNoAuthLiveDataMarketName = vmQueryShopInNoAuthLiveDataValue.getMarketName();
                    // read vm.queryShopInNoAuthLiveData.getValue().getAddressDetailStr()
                    vmQueryShopInNoAuthLiveDataAddressDetailStr = vmQueryShopInNoAuthLiveDataValue.getAddressDetailStr();
                    // read vm.queryShopInNoAuthLiveData.getValue().getDistributorName()
                    vmQueryShopInNoAuthLiveDataDistributorName = vmQueryShopInNoAuthLiveDataValue.getDistributorName();
                    // read vm.queryShopInNoAuthLiveData.getValue().getDistributorIdNumber()
                    vmQueryShopInNoAuthLiveDataDistributorIdNumber = vmQueryShopInNoAuthLiveDataValue.getDistributorIdNumber();
                }
        }
        // Only a new model (0x2) or a full invalidation (0x4) re-reads the image config.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.mImageRvConfig
                    vmMImageRvConfig = vm.getMImageRvConfig();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // addressTv shows the detail address. mboundView1 to mboundView5 show, in order, shop
            // name, distributor name, distributor id number, distributor phone and market name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, vmQueryShopInNoAuthLiveDataAddressDetailStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmQueryShopInNoAuthLiveDataShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmQueryShopInNoAuthLiveDataDistributorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmQueryShopInNoAuthLiveDataDistributorIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmQueryShopInNoAuthLiveDataDistributorPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmQueryShopInNoAuthLiveDataMarketName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only in the 0x6 case, and passes a null config when no model is set.
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.recyclerViewImage, (com.teldavex.base.bind.RecyclerViewConfig) vmMImageRvConfig);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.queryShopInNoAuthLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
