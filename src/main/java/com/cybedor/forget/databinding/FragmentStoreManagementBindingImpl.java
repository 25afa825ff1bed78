/*
 * Binds a store-management screen's views to a StoreManagementViewModel. It maps the inflated
 * layout's views into fields and observes three LiveData values from the model: a promotion count,
 * a receipts overview and the shop. It then writes derived text and visibility into the views.
 * Bits in mDirtyFlags record what changed: setVm, invalidateAll and the LiveData change callbacks
 * set bits, and executeBindings takes and clears them under the same lock, then recomputes and
 * applies only the view groups whose mask overlaps. Each pass also re-registers the LiveData
 * observers, so replacing the model or one of its LiveData instances moves observation to the new
 * object.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybedor.forget.R;

@SuppressWarnings("unchecked")
public class FragmentStoreManagementBindingImpl extends FragmentStoreManagementBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 17 follow the tagged views at 0 to 11, and the array size of 18 passed to
        // mapBindings must cover the highest slot, 17.
        sViewsWithIds.put(R.id.shop_header, 12);
        sViewsWithIds.put(R.id.header_iv, 13);
        sViewsWithIds.put(R.id.today_Collect, 14);
        sViewsWithIds.put(R.id.month_turnover, 15);
        sViewsWithIds.put(R.id.brand_promotion, 16);
        sViewsWithIds.put(R.id.cover, 17);
    }
    /**
     * Views 1 to 10 are written only by executeBindings and are not exposed on the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects the layout's views into an 18-slot array and hands it to the private constructor.
     */
    public FragmentStoreManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStoreManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.ruffian.library.widget.RRelativeLayout) bindings[16]
            , (com.cbman.roundimageview.RoundImageView) bindings[17]
            , (com.liji.circleimageview.CircleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Each setTag(null) clears the tag mapBindings used to find the bound view, leaving the
        // view's tag free for other use.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ruffian.library.widget.RTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show no model data until
        // something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving bit 4 (0x10). Every mask
                // in executeBindings includes that bit, so the next pass redoes all view groups.
                mDirtyFlags = 0x10L;
        }
        // The views are updated later through requestRebind, not during this call.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears the flags.
     */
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
        // Only variable id 3, the same id setVm reports through notifyPropertyChanged, is
        // accepted. For any other id the value is ignored and false is returned; a value of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.fragment.storemanagement.StoreManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 3 (0x8). Because 0x8 is in every mask of executeBindings, a
     * new model, or null, refreshes all views and moves the three LiveData observers to the new
     * model's objects.
     */
    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.fragment.storemanagement.StoreManagementViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners registered on this binding that property 3 changed, before the rebind
        // is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData in local slot 0, 1 or 2 changes. A true return makes the base
     * class request a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppBrandPromotionCountLiveDate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmReceiptsOverviewLiveDate((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.ReceiptsOverviewResp>) object, fieldId);
            case 2 :
                return onChangeVmShopLiveDate((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.ShopResp>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1), so only the groups whose mask includes it, the promotion badge and tip,
     * are refreshed.
     */
    private boolean onChangeVmAppBrandPromotionCountLiveDate(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAppBrandPromotionCountLiveDate, int fieldId) {
        // Only fieldId 0 sets the flag; any other id returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which only the receipts group (mask 0x1a) tests.
     */
    private boolean onChangeVmReceiptsOverviewLiveDate(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.ReceiptsOverviewResp> VmReceiptsOverviewLiveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which only the shop group (mask 0x1c) tests.
     */
    private boolean onChangeVmShopLiveDate(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.ShopResp> VmShopLiveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes and applies view values for the flags set since the last pass. Every local starts
     * as null, false or 0, so a missing model or value gives null text and false visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.ui.fragment.storemanagement.StoreManagementViewModel vm = mVm;
        com.teldavex.base.bind.RecyclerViewConfig vmMenuRvConfig = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAppBrandPromotionCountLiveDate = null;
        java.lang.Integer vmAppBrandPromotionCountLiveDateGetValue = null;
        int vmAppBrandPromotionCount = 0;
        boolean vmAppBrandPromotionCountNotZero = false;
        java.lang.String vmAppBrandPromotionCountText = null;
        java.lang.String vmAppBrandPromotionTip = null;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.ReceiptsOverviewResp> vmReceiptsOverviewLiveDate = null;
        com.cybedor.forget.net.entity.rsp.ReceiptsOverviewResp vmReceiptsOverviewLiveDateGetValue = null;
        java.lang.String vmReceiptsOverviewLiveDateGetValueCurrentMonthStr = null;
        java.lang.String vmReceiptsOverviewLiveDateGetValueTodayCashStr = null;
        java.lang.String vmCurrentMonthText = null;
        java.lang.String vmTodayCashText = null;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.ShopResp> vmShopLiveDate = null;
        com.cybedor.forget.net.entity.rsp.ShopResp vmShopLiveDateGetValue = null;
        java.lang.String vmShopLiveDateGetValueGetProvince = null;
        java.lang.String vmShopLiveDateGetValueGetCity = null;
        java.lang.String vmShopLiveDateGetValueGetTown = null;
        java.lang.String vmShopLiveDateGetValueGetAddressDetail = null;
        java.lang.String vmShopLiveDateGetValueGetShopName = null;
        java.lang.String vmShopLiveDateGetValueGetReplenishAddress = null;
        java.lang.String vmShopLiveDateGetValueGetReplenishPhone = null;
        boolean vmShopLiveDateGetValueIsReplenishAddress = false;
        boolean vmShopLiveDateGetValueIsReplenishPhone = false;
        java.lang.String vmShopName = null;
        java.lang.String vmShopFullAddress = null;

        // 0x1f is the OR of all five bits, so any pending change enters the recompute step.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is bits 0, 3 and 4: a promotion-count change, a new model or a full
                // invalidate. For example, a shop change alone (0x4) gives 0x4 & 0x19 = 0 and
                // skips this group.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.appBrandPromotionCountLiveDate
                            vmAppBrandPromotionCountLiveDate = vm.getAppBrandPromotionCountLiveDate();
                        }
                        // Observes this LiveData in slot 0, or drops the observer when it is null;
                        // a different instance replaces the old registration.
                        updateLiveDataRegistration(0, vmAppBrandPromotionCountLiveDate);


                        if (vmAppBrandPromotionCountLiveDate != null) {
                            // read vm.appBrandPromotionCountLiveDate.getValue()
                            vmAppBrandPromotionCountLiveDateGetValue = vmAppBrandPromotionCountLiveDate.getValue();
                        }


                        // safeUnbox turns a null count into 0, so a null value and a 0 value both
                        // hide the badge and tip. A value of 5 gives the text "5" and visible
                        // views.
                        vmAppBrandPromotionCount = androidx.databinding.ViewDataBinding.safeUnbox(vmAppBrandPromotionCountLiveDateGetValue);
                        vmAppBrandPromotionCountText = (vmAppBrandPromotionCountLiveDateGetValue != null) ? (vmAppBrandPromotionCountLiveDateGetValue.toString()) : (null);
                        // the badge and the tip are shown only for a non-zero count
                        vmAppBrandPromotionCountNotZero = (vmAppBrandPromotionCount) != (0);
                        // Builds the tip sentence by wrapping the raw Integer in fixed text; it is
                        // computed even when the tip will be hidden.
                        vmAppBrandPromotionTip = ("你有" + vmAppBrandPromotionCountLiveDateGetValue) + ("条新的推流信息，请查看");
                }
                // 0x18 is bits 3 and 4 only. The menu config is not observed, so a change inside
                // the model shows only after setVm or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (vm != null) {
                            // read vm.menuRvConfig
                            vmMenuRvConfig = vm.getMenuRvConfig();
                        }
                }
                // 0x1a is bits 1, 3 and 4: a receipts change, a new model or a full invalidate.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.ReceiptsOverviewLiveDate
                            vmReceiptsOverviewLiveDate = vm.getReceiptsOverviewLiveDate();
                        }
                        updateLiveDataRegistration(1, vmReceiptsOverviewLiveDate);


                        if (vmReceiptsOverviewLiveDate != null) {
                            // read vm.ReceiptsOverviewLiveDate.getValue()
                            vmReceiptsOverviewLiveDateGetValue = vmReceiptsOverviewLiveDate.getValue();
                        }


                        // Both amounts come from the response's own string methods and stay null
                        // when there is no response.
                        if (vmReceiptsOverviewLiveDateGetValue != null) {
                            // read vm.ReceiptsOverviewLiveDate.getValue().currentMonthStr()
                            vmReceiptsOverviewLiveDateGetValueCurrentMonthStr = vmReceiptsOverviewLiveDateGetValue.currentMonthStr();
                            // read vm.ReceiptsOverviewLiveDate.getValue().todayCashStr()
                            vmReceiptsOverviewLiveDateGetValueTodayCashStr = vmReceiptsOverviewLiveDateGetValue.todayCashStr();
                        }


                        // Each amount is prefixed with the yuan sign by string concatenation.
                        vmCurrentMonthText = ("￥") + (vmReceiptsOverviewLiveDateGetValueCurrentMonthStr);
                        vmTodayCashText = ("￥") + (vmReceiptsOverviewLiveDateGetValueTodayCashStr);
                }
                // 0x1c is bits 2, 3 and 4: a shop change, a new model or a full invalidate.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.ShopLiveDate
                            vmShopLiveDate = vm.getShopLiveDate();
                        }
                        updateLiveDataRegistration(2, vmShopLiveDate);


                        if (vmShopLiveDate != null) {
                            // read vm.ShopLiveDate.getValue()
                            vmShopLiveDateGetValue = vmShopLiveDate.getValue();
                        }


                        // All shop fields are read from one snapshot of the value, so the views
                        // show one consistent shop.
                        if (vmShopLiveDateGetValue != null) {
                            vmShopLiveDateGetValueGetCity = vmShopLiveDateGetValue.getCity();
                            vmShopLiveDateGetValueGetAddressDetail = vmShopLiveDateGetValue.getAddressDetail();
                            vmShopLiveDateGetValueIsReplenishPhone = vmShopLiveDateGetValue.isReplenishPhone();
                            vmShopLiveDateGetValueGetReplenishAddress = vmShopLiveDateGetValue.getReplenishAddress();
                            vmShopLiveDateGetValueGetReplenishPhone = vmShopLiveDateGetValue.getReplenishPhone();
                            vmShopLiveDateGetValueGetTown = vmShopLiveDateGetValue.getTown();
                            vmShopLiveDateGetValueIsReplenishAddress = vmShopLiveDateGetValue.isReplenishAddress();
                            vmShopLiveDateGetValueGetProvince = vmShopLiveDateGetValue.getProvince();
                            vmShopLiveDateGetValueGetShopName = vmShopLiveDateGetValue.getShopName();
                        }


                        // The shop name stays null when the response or its name is null. The next
                        // line joins the four address parts directly, with no separator.
                        vmShopName = (vmShopLiveDateGetValueGetShopName != null) ? (vmShopLiveDateGetValueGetShopName.toString()) : (null);
                        // province + city + town + address detail
                        vmShopFullAddress = (((vmShopLiveDateGetValueGetProvince) + (vmShopLiveDateGetValueGetCity)) + (vmShopLiveDateGetValueGetTown)) + (vmShopLiveDateGetValueGetAddressDetail);
                }
            }
        // The apply step reuses the masks of the compute step, so each view is written only when
        // its inputs could have changed; a new model (0x8) writes every group.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmShopFullAddress);
            // The replenish address row is shown or hidden from its flag, separately from its
            // text.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView3, vmShopLiveDateGetValueIsReplenishAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmShopLiveDateGetValueGetReplenishAddress);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView5, vmShopLiveDateGetValueIsReplenishPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmShopLiveDateGetValueGetReplenishPhone);
        }
        // The badge and the tip share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 0x19L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView10, vmAppBrandPromotionCountNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmAppBrandPromotionCountText);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView9, vmAppBrandPromotionCountNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmAppBrandPromotionTip);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTodayCashText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCurrentMonthText);
        }
        // Hands the menu config to the shared adapter for the recycler view; with no model the
        // adapter receives null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.recyclerView, vmMenuRvConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.appBrandPromotionCountLiveDate
        flag 1 (0x2L): vm.ReceiptsOverviewLiveDate
        flag 2 (0x4L): vm.ShopLiveDate
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
