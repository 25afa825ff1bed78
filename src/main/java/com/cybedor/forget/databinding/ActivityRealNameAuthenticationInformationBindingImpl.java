/*
 * Fills a shop information screen from a RealNameAuthenticationInformationViewMode. The texts come
 * from the QueryShopInNoAuthResp held in the vm's queryShopInNoAuthLiveData, and the image
 * RecyclerView receives the vm's mImageRvConfig. setVm and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits: it updates
 * the texts when the LiveData, the vm or an invalidate is dirty, but rebinds the RecyclerView
 * config only for the vm or an invalidate. The constructor unpacks the views found by mapBindings
 * and calls invalidateAll, so the first pass sets everything.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybedor.forget.R;

public class ActivityRealNameAuthenticationInformationBindingImpl extends ActivityRealNameAuthenticationInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 10 to 15 hold views found by id only, while 0 to 9 hold the tagged views; together
     * they make the 16-slot array given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.imgS1, 11);
        sViewsWithIds.put(R.id.img_zm, 12);
        sViewsWithIds.put(R.id.img_fm, 13);
        sViewsWithIds.put(R.id.img_sc, 14);
        sViewsWithIds.put(R.id.time_tv, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityRealNameAuthenticationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameAuthenticationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot, for queryShopInNoAuthLiveData. The base-class fields are
        // taken by index: addressTv (6) and recyclerViewImage (7) are tagged, and the other six
        // come from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.android.liuzhuang.rcimageview.RoundCornerImageView) bindings[13]
            , (com.android.liuzhuang.rcimageview.RoundCornerImageView) bindings[11]
            , (com.android.liuzhuang.rcimageview.RoundCornerImageView) bindings[14]
            , (com.android.liuzhuang.rcimageview.RoundCornerImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared only on the tagged views, including addressTv and recyclerViewImage;
        // the views found by id only are left as they are.
        this.addressTv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x7 and 0x6, so the first pass fills the texts and the
                // RecyclerView config.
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
        // Variable id 3 is vm; any other id is ignored and returns false.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationInformationViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationInformationViewMode Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in both masks, so a new vm re-registers the LiveData, refreshes the texts and
            // rebinds the image config.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Its change sets 0x1, which is in mask 0x7 but not in 0x6, so a new
        // response updates the texts without touching the RecyclerView.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQueryShopInNoAuthLiveData((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQueryShopInNoAuthLiveData(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp> VmQueryShopInNoAuthLiveData, int fieldId) {
        // Only fieldId 0, the LiveData value notification, marks the flag.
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
        // The bits are snapshotted and cleared under the lock, so changes made during the pass set
        // new bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmQueryShopInNoAuthLiveDataGetValueGetDistributorNameToString = null;
        com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp vmQueryShopInNoAuthLiveDataGetValue = null;
        java.lang.String vmQueryShopInNoAuthLiveDataGetValueGetMarketName = null;
        java.lang.CharSequence vmQueryShopInNoAuthLiveDataGetValueGetDistributorIdNumberToString = null;
        java.lang.String vmQueryShopInNoAuthLiveDataGetValueGetDistributorIdNumber = null;
        com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationInformationViewMode vm = mVm;
        com.teldavex.base.bind.RecyclerViewConfig vmMImageRvConfig = null;
        java.lang.CharSequence vmQueryShopInNoAuthLiveDataGetValueGetDistributorPhoneToString = null;
        java.lang.String vmQueryShopInNoAuthLiveDataGetValueGetAddressDetail = null;
        java.lang.String vmQueryShopInNoAuthLiveDataGetValueGetShopName = null;
        java.lang.CharSequence vmQueryShopInNoAuthLiveDataGetValueGetMarketNameToString = null;
        java.lang.String vmQueryShopInNoAuthLiveDataGetValueGetLicenseNo = null;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp> vmQueryShopInNoAuthLiveData = null;
        java.lang.String vmQueryShopInNoAuthLiveDataGetValueGetDistributorName = null;
        java.lang.String vmQueryShopInNoAuthLiveDataGetValueGetDistributorPhone = null;

        // 0x7 is the LiveData (0x1), vm (0x2) and invalidate (0x4) combined; any of them rereads
        // the response.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.queryShopInNoAuthLiveData
                    vmQueryShopInNoAuthLiveData = vm.getQueryShopInNoAuthLiveData();
                }

                // Points slot 0 at the current LiveData; with a null vm it observes nothing.
                updateLiveDataRegistration(0, vmQueryShopInNoAuthLiveData);


                if (vmQueryShopInNoAuthLiveData != null) {
                    // read vm.queryShopInNoAuthLiveData.getValue()
                    vmQueryShopInNoAuthLiveDataGetValue = vmQueryShopInNoAuthLiveData.getValue();
                }


                // With a null response every field stays null, so all eight TextViews are given
                // null text. The toString conversions after this block each check for null first,
                // so a missing field stays null instead of throwing.
                if (vmQueryShopInNoAuthLiveDataGetValue != null) {
                    // read vm.queryShopInNoAuthLiveData.getValue().getLicenseNo()
                    vmQueryShopInNoAuthLiveDataGetValueGetLicenseNo = vmQueryShopInNoAuthLiveDataGetValue.getLicenseNo();
                    // read vm.queryShopInNoAuthLiveData.getValue().getDistributorName()
                    vmQueryShopInNoAuthLiveDataGetValueGetDistributorName = vmQueryShopInNoAuthLiveDataGetValue.getDistributorName();
                    // read vm.queryShopInNoAuthLiveData.getValue().getDistributorPhone()
                    vmQueryShopInNoAuthLiveDataGetValueGetDistributorPhone = vmQueryShopInNoAuthLiveDataGetValue.getDistributorPhone();
                    // read vm.queryShopInNoAuthLiveData.getValue().getShopName()
                    vmQueryShopInNoAuthLiveDataGetValueGetShopName = vmQueryShopInNoAuthLiveDataGetValue.getShopName();
                    // read vm.queryShopInNoAuthLiveData.getValue().getAddressDetail()
                    vmQueryShopInNoAuthLiveDataGetValueGetAddressDetail = vmQueryShopInNoAuthLiveDataGetValue.getAddressDetail();
                    // read vm.queryShopInNoAuthLiveData.getValue().getMarketName()
                    vmQueryShopInNoAuthLiveDataGetValueGetMarketName = vmQueryShopInNoAuthLiveDataGetValue.getMarketName();
                    // read vm.queryShopInNoAuthLiveData.getValue().getDistributorIdNumber()
                    vmQueryShopInNoAuthLiveDataGetValueGetDistributorIdNumber = vmQueryShopInNoAuthLiveDataGetValue.getDistributorIdNumber();
                }
                // read vm.queryShopInNoAuthLiveData.getValue().getDistributorName().toString()
                vmQueryShopInNoAuthLiveDataGetValueGetDistributorNameToString = vmQueryShopInNoAuthLiveDataGetValueGetDistributorName != null ? vmQueryShopInNoAuthLiveDataGetValueGetDistributorName.toString() : null;
                // read vm.queryShopInNoAuthLiveData.getValue().getDistributorPhone().toString()
                vmQueryShopInNoAuthLiveDataGetValueGetDistributorPhoneToString = vmQueryShopInNoAuthLiveDataGetValueGetDistributorPhone != null ? vmQueryShopInNoAuthLiveDataGetValueGetDistributorPhone.toString() : null;
                // read vm.queryShopInNoAuthLiveData.getValue().getMarketName().toString()
                vmQueryShopInNoAuthLiveDataGetValueGetMarketNameToString = vmQueryShopInNoAuthLiveDataGetValueGetMarketName != null ? vmQueryShopInNoAuthLiveDataGetValueGetMarketName.toString() : null;
                // read vm.queryShopInNoAuthLiveData.getValue().getDistributorIdNumber().toString()
                vmQueryShopInNoAuthLiveDataGetValueGetDistributorIdNumberToString = vmQueryShopInNoAuthLiveDataGetValueGetDistributorIdNumber != null ? vmQueryShopInNoAuthLiveDataGetValueGetDistributorIdNumber.toString() : null;
        }
        // 0x6 is vm and invalidate only, so a response change alone does not reread the config.
        if ((dirtyFlags & 0x6L) != 0) {


            if (vm != null) {
                // read vm.mImageRvConfig
                vmMImageRvConfig = vm.getMImageRvConfig();
            }
        }
        // bindConfig receives null when vm is null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.recyclerViewImage, vmMImageRvConfig);
        }
        // The distributor ID number is shown twice: mboundView3 gets its toString form and
        // mboundView9 the raw String. The address, shop name and license number are passed exactly
        // as read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, vmQueryShopInNoAuthLiveDataGetValueGetAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmQueryShopInNoAuthLiveDataGetValueGetShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmQueryShopInNoAuthLiveDataGetValueGetDistributorNameToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmQueryShopInNoAuthLiveDataGetValueGetDistributorIdNumberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmQueryShopInNoAuthLiveDataGetValueGetDistributorPhoneToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmQueryShopInNoAuthLiveDataGetValueGetMarketNameToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmQueryShopInNoAuthLiveDataGetValueGetLicenseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmQueryShopInNoAuthLiveDataGetValueGetDistributorIdNumber);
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
