/*
 * Fills the order confirmation screen from an OrderInformationConfirmationViewModel and keeps it
 * current as four of its LiveData values change. The constructor gathers 24 view slots and clears
 * their tags. setVm, invalidateAll and the LiveData callbacks routed through onFieldChange each
 * only raise bits in mDirtyFlags. executeBindings then takes and clears those bits under the lock,
 * reads just the values the set bits call for, and re-points each LiveData registration it reads.
 * Last, it writes visibility and text only to the views those bits affect.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityOrderInfomationConfitmationBindingImpl extends ActivityOrderInfomationConfitmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views listed here, in slots 18 to 23, are never written by executeBindings. The root
        // and every view that receives a value sit in slots 0 to 17.
        sViewsWithIds.put(R.id.address_ll, 18);
        sViewsWithIds.put(R.id.edit_address, 19);
        sViewsWithIds.put(R.id.goUseIt, 20);
        sViewsWithIds.put(R.id.usage_amount, 21);
        sViewsWithIds.put(R.id.bottom_rl, 22);
        sViewsWithIds.put(R.id.confirm_pay, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Visible only while an address is selected; mboundView4 takes the opposite visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shown only when the order has coupons. Its text is the first coupon's display rule.
     */
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView10;
    /**
     * Shown together with mboundView10, with the toYuanDiscountAmount text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shown instead of the coupon views when the coupon count is zero or unknown.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Both mboundView13 and mboundView14 are toggled by isCampaignTgMallAmount.
     */
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * Shows the toYuanCampaignTgMallDiscountAmount text.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * mboundView16 and mboundView17 both receive the same toYuanCurrentAmount text.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Holds the selected address's receipt phone; the receipt name goes to name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives orderRvConfig through bindConfig.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    /**
     * Its visibility follows showGold, the same as goldAmountRl.
     */
    @NonNull
    private final android.view.View mboundView9;

    public ActivityOrderInfomationConfitmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array, one entry for each slot index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOrderInfomationConfitmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field slots 0 to 3 for the LiveData handled by onFieldChange.
        // goldAmountRl, name and shoppingAmount come from slots 7, 2 and 8 and get their tags
        // cleared, because they also receive values.
        super(bindingComponent, root, 4
            , (com.ruffian.library.widget.RLinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            );
        this.goldAmountRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ruffian.library.widget.RTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.shoppingAmount.setTag(null);
        // Marks root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20, so the first pass recomputes every view.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x20. Every branch mask in executeBindings includes it, so the
     * next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.orderInfomation.OrderInformationConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.orderInfomation.OrderInformationConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGoldInfoRespLiveData((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.GoldInfoResp>) object, fieldId);
            case 1 :
                return onChangeVmShowGold((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSelectAddressLiveDate((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.AddressListBean>) object, fieldId);
            case 3 :
                return onChangeVmOrderCalculateLiveData((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.OrderInformationResp>) object, fieldId);
        }
        return false;
    }
    /**
     * Raises bit 0x1 only for fieldId 0, the id a LiveData change arrives with. Returning true
     * lets the base class schedule a rebind; any other fieldId is ignored.
     */
    private boolean onChangeVmGoldInfoRespLiveData(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.GoldInfoResp> VmGoldInfoRespLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for showGold, using bit 0x2.
     */
    private boolean onChangeVmShowGold(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the selected address, using bit 0x4.
     */
    private boolean onChangeVmSelectAddressLiveDate(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.AddressListBean> VmSelectAddressLiveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the order calculation, using bit 0x8.
     */
    private boolean onChangeVmOrderCalculateLiveData(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.OrderInformationResp> VmOrderCalculateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Changes that arrive during the pass set
        // new bits and are handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.goldInfoRespLiveData.getValue()
        com.cybedor.forget.net.entity.rsp.GoldInfoResp vmGoldInfoRespLiveDataGetValue = null;
        // vm.goldInfoRespLiveData
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.GoldInfoResp> vmGoldInfoRespLiveData = null;
        // vm.showGold.getValue()
        boolean vmShowGoldGetValue = false;
        // vm.orderCalculateLiveData
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.OrderInformationResp> vmOrderCalculateLiveData = null;
        // vm.selectAddressLiveDate
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.AddressListBean> vmSelectAddressLiveDate = null;
        // vm.selectAddressLiveDate.getValue()
        com.cybedor.forget.net.entity.rsp.AddressListBean vmSelectAddressLiveDateValue = null;
        // vm.orderCalculateLiveData.getValue().isCampaignTgMallAmount()
        boolean vmOrderCalculateLiveDataValueIsCampaignTgMallAmount = false;
        // vm.orderCalculateLiveData.getValue().getCoupons()
        java.util.List<com.cybedor.forget.net.entity.rsp.CouponsBean> vmOrderCalculateLiveDataValueCoupons = null;
        // vm.showGold
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowGold = null;
        // vm.orderRvConfig
        com.teldavex.base.bind.RecyclerViewConfig vmOrderRvConfig = null;
        // vm.orderCalculateLiveData.getValue().getCoupons().size()
        int vmOrderCalculateLiveDataValueCouponsSize = 0;
        // getFromList(vm.orderCalculateLiveData.getValue().getCoupons(),0)
        com.cybedor.forget.net.entity.rsp.CouponsBean vmOrderCalculateLiveDataValueCouponsGetFromListInt0 = null;
        // vm.orderCalculateLiveData.getValue()
        com.cybedor.forget.net.entity.rsp.OrderInformationResp vmOrderCalculateLiveDataValue = null;
        // vm.selectAddressLiveDate.getValue() != null
        boolean vmSelectAddressLiveDateJavaLangObjectNull = false;
        // vm.selectAddressLiveDate.getValue().getReceiptPhone()
        java.lang.String vmSelectAddressLiveDateValueReceiptPhone = null;
        // vm.selectAddressLiveDate.getValue().getReceiptName()
        java.lang.String vmSelectAddressLiveDateValueReceiptName = null;
        // getFromList(vm.orderCalculateLiveData.getValue().getCoupons(),0).getDisplayRule()
        java.lang.String vmOrderCalculateLiveDataValueCouponsGetFromListInt0DisplayRule = null;
        // vm.goldInfoRespLiveData.getValue().toYuanBalance()
        java.lang.String vmGoldInfoRespLiveDataValueToYuanBalance = null;
        // vm.orderCalculateLiveData.getValue().toYuanDiscountAmount()
        java.lang.String vmOrderCalculateLiveDataValueToYuanDiscountAmount = null;
        // vm.orderCalculateLiveData.getValue().toYuanCampaignTgMallDiscountAmount()
        java.lang.String vmOrderCalculateLiveDataValueToYuanCampaignTgMallDiscountAmount = null;
        // vm.orderCalculateLiveData.getValue().toYuanCurrentAmount()
        java.lang.String vmOrderCalculateLiveDataValueToYuanCurrentAmount = null;
        // vm.selectAddressLiveDate.getValue().getAddressDesc()
        java.lang.String vmSelectAddressLiveDateValueAddressDesc = null;
        // vm
        com.cybedor.forget.ui.activity.orderInfomation.OrderInformationConfirmationViewModel vm = mVm;
        // vm.orderCalculateLiveData.getValue().getCoupons().size() > 0
        boolean vmOrderCalculateLiveDataValueCouponsSizeGt0 = false;
        // vm.orderCalculateLiveData.getValue().getCoupons().size() <= 0
        boolean vmOrderCalculateLiveDataValueCouponsSizeLe0 = false;

        // 0x3f matches any of the six bits. Inside it, vm is null-checked once, and each branch
        // runs only for its own LiveData bit plus 0x10 or 0x20. For example, if only showGold
        // changes, the flags are 0x2: only the 0x32 branch runs, and only goldAmountRl and
        // mboundView9 are written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // read vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.goldInfoRespLiveData
                        vmGoldInfoRespLiveData = vm.getGoldInfoRespLiveData();
                    }

                // Points slot 0 at the current LiveData, or at null when vm is null. Later gold
                // info changes then arrive as onFieldChange case 0.
                updateLiveDataRegistration(0, vmGoldInfoRespLiveData);

                if (vmGoldInfoRespLiveData != null) {
                    // read vm.goldInfoRespLiveData.getValue()
                    vmGoldInfoRespLiveDataGetValue = vmGoldInfoRespLiveData.getValue();
                }
                // toYuanBalance is read only when the LiveData holds a value. Otherwise
                // shoppingAmount is set to null text.
                if (vmGoldInfoRespLiveDataGetValue != null) {
                    // read vm.goldInfoRespLiveData.getValue().toYuanBalance()
                    vmGoldInfoRespLiveDataValueToYuanBalance = vmGoldInfoRespLiveDataGetValue.toYuanBalance();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.showGold
                        vmShowGold = vm.getShowGold();
                    }

                // Slot 1 now tracks the current showGold LiveData.
                updateLiveDataRegistration(1, vmShowGold);

                // read vm.showGold.getValue(), a missing value counts as false
                vmShowGoldGetValue = safeUnbox(vmShowGold != null ? vmShowGold.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.selectAddressLiveDate
                        vmSelectAddressLiveDate = vm.getSelectAddressLiveDate();
                    }

                // Slot 2 now tracks the current selected-address LiveData.
                updateLiveDataRegistration(2, vmSelectAddressLiveDate);

                if (vmSelectAddressLiveDate != null) {
                    // read vm.selectAddressLiveDate.getValue()
                    vmSelectAddressLiveDateValue = vmSelectAddressLiveDate.getValue();
                }

                // read vm.selectAddressLiveDate.getValue() != null
                vmSelectAddressLiveDateJavaLangObjectNull = (vmSelectAddressLiveDateValue) != (null);

                // The flag is true when an address value is present. It chooses between
                // mboundView1 with the receipt details and mboundView4 without them.
                if (vmSelectAddressLiveDateJavaLangObjectNull) {
                    // read vm.selectAddressLiveDate.getValue().getReceiptPhone()
                    vmSelectAddressLiveDateValueReceiptPhone = vmSelectAddressLiveDateValue.getReceiptPhone();
                    // read vm.selectAddressLiveDate.getValue().getReceiptName()
                    vmSelectAddressLiveDateValueReceiptName = vmSelectAddressLiveDateValue.getReceiptName();
                    // read vm.selectAddressLiveDate.getValue().getAddressDesc()
                    vmSelectAddressLiveDateValueAddressDesc = vmSelectAddressLiveDateValue.getAddressDesc();
                }
            }
            // The list config is not LiveData, so it is re-read only on a new view model or a full
            // rebind (0x30). A LiveData change never re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.orderRvConfig
                        vmOrderRvConfig = vm.getOrderRvConfig();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.orderCalculateLiveData
                        vmOrderCalculateLiveData = vm.getOrderCalculateLiveData();
                    }

                // Slot 3 now tracks the current order calculation LiveData.
                updateLiveDataRegistration(3, vmOrderCalculateLiveData);

                if (vmOrderCalculateLiveData != null) {
                    // read vm.orderCalculateLiveData.getValue()
                    vmOrderCalculateLiveDataValue = vmOrderCalculateLiveData.getValue();
                }

                // All five order values come from the single getValue() snapshot above, so they
                // agree with each other within one pass.
                if (vmOrderCalculateLiveDataValue != null) {
                    // read vm.orderCalculateLiveData.getValue().toYuanDiscountAmount()
                    vmOrderCalculateLiveDataValueToYuanDiscountAmount = vmOrderCalculateLiveDataValue.toYuanDiscountAmount();
                    // read vm.orderCalculateLiveData.getValue().toYuanCurrentAmount()
                    vmOrderCalculateLiveDataValueToYuanCurrentAmount = vmOrderCalculateLiveDataValue.toYuanCurrentAmount();
                    // read vm.orderCalculateLiveData.getValue().getCoupons()
                    vmOrderCalculateLiveDataValueCoupons = vmOrderCalculateLiveDataValue.getCoupons();
                    // read vm.orderCalculateLiveData.getValue().toYuanCampaignTgMallDiscountAmount()
                    vmOrderCalculateLiveDataValueToYuanCampaignTgMallDiscountAmount = vmOrderCalculateLiveDataValue.toYuanCampaignTgMallDiscountAmount();
                    // read vm.orderCalculateLiveData.getValue().isCampaignTgMallAmount()
                    vmOrderCalculateLiveDataValueIsCampaignTgMallAmount = vmOrderCalculateLiveDataValue.isCampaignTgMallAmount();
                }

                // A null coupon list keeps the size at 0. getFromList returns null for an empty
                // list, so the display rule stays null in that case too.
                if (vmOrderCalculateLiveDataValueCoupons != null) {
                    // read vm.orderCalculateLiveData.getValue().getCoupons().size()
                    vmOrderCalculateLiveDataValueCouponsSize = vmOrderCalculateLiveDataValueCoupons.size();
                    // read getFromList(vm.orderCalculateLiveData.getValue().getCoupons(), 0)
                    vmOrderCalculateLiveDataValueCouponsGetFromListInt0 = getFromList(vmOrderCalculateLiveDataValueCoupons, 0);
                }

                // read vm.orderCalculateLiveData.getValue().getCoupons().size() <= 0
                vmOrderCalculateLiveDataValueCouponsSizeLe0 = (vmOrderCalculateLiveDataValueCouponsSize) <= (0);
                // read vm.orderCalculateLiveData.getValue().getCoupons().size() > 0
                vmOrderCalculateLiveDataValueCouponsSizeGt0 = (vmOrderCalculateLiveDataValueCouponsSize) > (0);

                // Exactly one of the two size tests holds. With 2 coupons, Gt0 is true and Le0 is
                // false. With no coupons, or no order value at all, Le0 is true.
                if (vmOrderCalculateLiveDataValueCouponsGetFromListInt0 != null) {
                    // read getFromList(vm.orderCalculateLiveData.getValue().getCoupons(), 0).getDisplayRule()
                    vmOrderCalculateLiveDataValueCouponsGetFromListInt0DisplayRule = vmOrderCalculateLiveDataValueCouponsGetFromListInt0.getDisplayRule();
                }
            }
        }
        // Visibility of the gold row and mboundView9 follows showGold, with a missing value
        // counted as false.
        if ((dirtyFlags & 0x32L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.goldAmountRl, vmShowGoldGetValue);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView9, vmShowGoldGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView1 and mboundView4 get opposite values from the same address test. For
            // example, with no address selected, mboundView4 gets true, mboundView1 gets false,
            // and the phone, description and name texts get null.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView1, vmSelectAddressLiveDateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSelectAddressLiveDateValueReceiptPhone);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView4, !vmSelectAddressLiveDateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSelectAddressLiveDateValueAddressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmSelectAddressLiveDateValueReceiptName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The coupon views take Gt0 while mboundView12 takes Le0, so a pass never passes true
            // to both groups.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView10, vmOrderCalculateLiveDataValueCouponsSizeGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmOrderCalculateLiveDataValueCouponsGetFromListInt0DisplayRule);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView11, vmOrderCalculateLiveDataValueCouponsSizeGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmOrderCalculateLiveDataValueToYuanDiscountAmount);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView12, vmOrderCalculateLiveDataValueCouponsSizeLe0);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView13, vmOrderCalculateLiveDataValueIsCampaignTgMallAmount);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView14, vmOrderCalculateLiveDataValueIsCampaignTgMallAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmOrderCalculateLiveDataValueToYuanCampaignTgMallDiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmOrderCalculateLiveDataValueToYuanCurrentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmOrderCalculateLiveDataValueToYuanCurrentAmount);
        }
        // The RecyclerView is rebound only for bits 0x10 or 0x20. A LiveData-only pass leaves its
        // config as it was.
        if ((dirtyFlags & 0x30L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView6, vmOrderRvConfig);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the gold balance text from the 0x31 branch, or null when vm or its value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingAmount, vmGoldInfoRespLiveDataValueToYuanBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.goldInfoRespLiveData
        flag 1 (0x2L): vm.showGold
        flag 2 (0x4L): vm.selectAddressLiveDate
        flag 3 (0x8L): vm.orderCalculateLiveData
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
