/*
 * Connects a layout to a MeViewModel by observing seven of the view model's LiveData fields and
 * pushing their values into the text and visibility of the layout's views. Three things set a bit
 * in mDirtyFlags and request a rebind: setting the view model, calling invalidateAll, or a change
 * in any observed LiveData. executeBindings later takes and clears those bits and re-reads only
 * the LiveData whose own bit, the view-model bit or the invalidate bit is set. Each LiveData is
 * re-registered by slot number during that read. The slot numbers in onFieldChange, the flag bits
 * and the updateLiveDataRegistration calls must therefore stay in the same order.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.teldavex.base.bind.ViewBindAdapter;
import com.liji.circleimageview.CircleImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.cybedor.forget.R;
import com.cybedor.forget.net.entity.rsp.LoginResult;
import com.cybedor.forget.net.entity.rsp.OrdersCountResp;
import com.cybedor.forget.net.entity.rsp.ShopResp;
import com.cybedor.forget.ui.fragment.me.MeViewModel;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Holds the layout's bound views next to the public fields filled by the superclass constructor.
 * All mutable binding state lives in mDirtyFlags and the inherited mVm.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 17 to 33 of the bindings array to views that have an id but no bound
        // expression. Slots 0 to 16 hold the views that mapBindings finds through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info, 17);
        sViewsWithIds.put(R.id.header_iv, 18);
        sViewsWithIds.put(R.id.my_wallet, 19);
        sViewsWithIds.put(R.id.wallet_iv, 20);
        sViewsWithIds.put(R.id.wallet_tv, 21);
        sViewsWithIds.put(R.id.shop_rl, 22);
        sViewsWithIds.put(R.id.shop_iv, 23);
        sViewsWithIds.put(R.id.shop_tv, 24);
        sViewsWithIds.put(R.id.wait_rl, 25);
        sViewsWithIds.put(R.id.deliver_rl, 26);
        sViewsWithIds.put(R.id.complete_rl, 27);
        sViewsWithIds.put(R.id.all_rl, 28);
        sViewsWithIds.put(R.id.customer_service, 29);
        sViewsWithIds.put(R.id.setting, 30);
        sViewsWithIds.put(R.id.attestation, 31);
        sViewsWithIds.put(R.id.rz_iv, 32);
        sViewsWithIds.put(R.id.rz_more, 33);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The mboundView fields are views written by executeBindings that have no public field; each
     * number is the view's slot in the bindings array.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RLinearLayout mboundView11;
    @NonNull
    private final RTextView mboundView12;
    @NonNull
    private final RTextView mboundView13;
    @NonNull
    private final RTextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final RTextView mboundView2;
    @NonNull
    private final RTextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings walks the root's view tree and fills a 34-entry array, one entry for each slot 0
     * to 33 used by the private constructor.
     */
    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, matching slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. Each cast picks a public view by its slot,
        // so changing a slot in sViewsWithIds means changing the matching index here.
        super(bindingComponent, root, 7
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[31]
            , (Banner) bindings[4]
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[29]
            , (RelativeLayout) bindings[26]
            , (CircleImageView) bindings[18]
            , (RRelativeLayout) bindings[19]
            , (ImageView) bindings[32]
            , (ImageView) bindings[33]
            , (LinearLayout) bindings[30]
            , (RLinearLayout) bindings[5]
            , (ImageView) bindings[23]
            , (TextView) bindings[7]
            , (RRelativeLayout) bindings[22]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[25]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it.
        this.banner.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (RTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.shopContent.setTag(null);
        this.shopName.setTag(null);
        this.shoppingLl.setTag(null);
        this.userName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind so no view keeps its layout default.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x100 alone is enough: every branch mask in executeBindings
     * includes 0x100, so all seven reads and all view updates rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The rebind is scheduled, not run here, so several invalidations before the next frame
        // collapse into one executeBindings pass.
        requestRebind();
    }

    /**
     * Returns true while any bit from a setter, a LiveData change or invalidateAll has not yet
     * been consumed by executeBindings.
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

    /**
     * Only variable id 3, the vm variable, is handled; any other id leaves the binding untouched
     * and returns false. A value of the wrong type for id 3 fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every branch mask, so a new view model makes the next pass re-read all
     * seven LiveData and move every observer registration to the new instance. A null view model
     * is accepted, and every read then falls back to null, 0 or false.
     */
    @Override
    public void setVm(@Nullable MeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property observers of this binding that vm (id 3) changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered at slot localFieldId changes. Slot n maps to flag bit 1
     * << n; for example, slot 4 (ordersCountLiveDate) sets 0x10. An unknown slot returns false and
     * triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserDatas((MutableLiveData<LoginResult>) object, fieldId);
            case 1 :
                return onChangeVmShopAuthState((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsBoss((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShopLiveCurrentDate((MutableLiveData<ShopResp>) object, fieldId);
            case 4 :
                return onChangeVmOrdersCountLiveDate((MutableLiveData<OrdersCountResp>) object, fieldId);
            case 5 :
                return onChangeVmShopLiveDate((MutableLiveData<List<ShopResp>>) object, fieldId);
            case 6 :
                return onChangeVmShopAuthStateName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true, which asks the
     * base class to schedule a rebind; any other fieldId is ignored.
     */
    private boolean onChangeVmUserDatas(MutableLiveData<LoginResult> VmUserDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, for shopAuthState with bit 0x2.
     */
    private boolean onChangeVmShopAuthState(MutableLiveData<Integer> VmShopAuthState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for isBoss with bit 0x4.
     */
    private boolean onChangeVmIsBoss(MutableLiveData<Boolean> VmIsBoss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for shopLiveCurrentDate with bit 0x8.
     */
    private boolean onChangeVmShopLiveCurrentDate(MutableLiveData<ShopResp> VmShopLiveCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for ordersCountLiveDate with bit 0x10.
     */
    private boolean onChangeVmOrdersCountLiveDate(MutableLiveData<OrdersCountResp> VmOrdersCountLiveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for shopLiveDate with bit 0x20.
     */
    private boolean onChangeVmShopLiveDate(MutableLiveData<List<ShopResp>> VmShopLiveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for shopAuthStateName with bit 0x40.
     */
    private boolean onChangeVmShopAuthStateName(MutableLiveData<String> VmShopAuthStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * during the bind sets fresh bits and causes another pass instead of being lost. The read
     * phase computes values branch by branch. The apply phase then writes them to views under the
     * same masks, so a view is only written when its inputs were just recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeViewModel vm = mVm;
        MutableLiveData<LoginResult> vmUserDatas = null;
        LoginResult vmUserDatasGetValue = null;
        String userDataNickName = null;
        MutableLiveData<Integer> vmShopAuthState = null;
        int vmShopAuthStateGetValueInt = 0;
        boolean vmShopAuthStateIs1 = false;
        boolean vmShopAuthStateIs0 = false;
        MutableLiveData<Boolean> vmIsBoss = null;
        boolean vmIsBossGetValue = false;
        boolean vmIsNotBoss = false;
        MutableLiveData<ShopResp> vmShopLiveCurrentDate = null;
        ShopResp vmShopLiveCurrentDateGetValue = null;
        String vmShopLiveCurrentDateShopName = null;
        String vmShopLiveCurrentDateCity = null;
        String vmShopLiveCurrentDateAddressDetail = null;
        String vmShopLiveCurrentDateTown = null;
        String vmShopLiveCurrentDateProvince = null;
        String vmShopLiveCurrentDateProvinceJavaLangStringCity = null;
        String addressWithTown = null;
        String address = null;
        MutableLiveData<OrdersCountResp> vmOrdersCountLiveDate = null;
        OrdersCountResp vmOrdersCountLiveDateGetValue = null;
        Integer vmOrdersCountLiveDateGetWaiReceiveJavaLangInteger = null;
        Integer vmOrdersCountLiveDateGetWaiSendShipJavaLangInteger = null;
        Integer vmOrdersCountLiveDateGetFinishedJavaLangInteger = null;
        String vmOrdersCountLiveDateGetWaiReceiveJavaLangIntegerToString = null;
        String vmOrdersCountLiveDateGetWaiSendShipJavaLangIntegerToString = null;
        String vmOrdersCountLiveDateGetFinishedJavaLangIntegerToString = null;
        boolean vmOrdersCountLiveDateGetWaiReceiveJavaLangIntegerInt0 = false;
        boolean vmOrdersCountLiveDateGetWaiSendShipJavaLangIntegerInt0 = false;
        boolean vmOrdersCountLiveDateGetFinishedJavaLangIntegerInt0 = false;
        MutableLiveData<List<ShopResp>> vmShopLiveDate = null;
        List<ShopResp> vmShopLiveDateGetValue = null;
        int vmShopLiveDateSize = 0;
        String shopCountPrefix = null;
        String shopCountText = null;
        String shopCountTotalText = null;
        MutableLiveData<String> vmShopAuthStateName = null;
        String vmShopAuthStateNameGetValue = null;

        // 0x1ff covers all nine flag bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the userDatas bit 0x1 plus the view-model bit 0x80 plus the invalidate bit
            // 0x100. Every later mask has the same shape with its own LiveData bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.userDatas
                        vmUserDatas = vm.getUserDatas();
                    }
                // Registers slot 0 on the current LiveData and replaces any earlier registration.
                // With a null vm the null argument drops the old observer.
                updateLiveDataRegistration(0, vmUserDatas);


                if (vmUserDatas != null) {
                    // read vm.userDatas.getValue()
                    vmUserDatasGetValue = vmUserDatas.getValue();
                }


                // A missing LoginResult leaves the nickname null, and setText then receives that
                // null.
                if (vmUserDatasGetValue != null) {
                    // read vm.userDatas.getValue().nickName
                    userDataNickName = vmUserDatasGetValue.getNickName();
                }
            }
            // 0x182 uses the shopAuthState bit 0x2.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        // read vm.shopAuthState
                        vmShopAuthState = vm.getShopAuthState();
                    }
                // safeUnbox turns an absent LiveData or a null Integer into 0. With no value,
                // vmShopAuthStateIs0 is therefore true and vmShopAuthStateIs1 is false.
                updateLiveDataRegistration(1, vmShopAuthState);


                // read vm.shopAuthState.getValue().intValue()
                vmShopAuthStateGetValueInt = ViewDataBinding.safeUnbox(vmShopAuthState != null ? vmShopAuthState.getValue() : null);


                // read vm.shopAuthState.getValue().intValue() == 1
                vmShopAuthStateIs1 = (vmShopAuthStateGetValueInt) == (1);
                // read vm.shopAuthState.getValue().intValue() == 0
                vmShopAuthStateIs0 = (vmShopAuthStateGetValueInt) == (0);
            }
            // 0x184 uses the isBoss bit 0x4. A null Boolean unboxes to false, so vmIsNotBoss is
            // true in that case.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vm != null) {
                        // read vm.isBoss
                        vmIsBoss = vm.isBoss();
                    }
                updateLiveDataRegistration(2, vmIsBoss);


                // read vm.isBoss.getValue()
                vmIsBossGetValue = ViewDataBinding.safeUnbox(vmIsBoss != null ? vmIsBoss.getValue() : null);
                // read !vm.isBoss.getValue()
                vmIsNotBoss = !vmIsBossGetValue;
            }
            // 0x188 uses the current-shop bit 0x8. The address is joined with no separators in the
            // order province, city, town, addressDetail; for example "P", "C", "T", "D" give
            // "PCTD".
            if ((dirtyFlags & 0x188L) != 0) {


                    if (vm != null) {
                        // read vm.shopLiveCurrentDate
                        vmShopLiveCurrentDate = vm.getShopLiveCurrentDate();
                    }
                updateLiveDataRegistration(3, vmShopLiveCurrentDate);


                if (vmShopLiveCurrentDate != null) {
                    // read vm.shopLiveCurrentDate.getValue()
                    vmShopLiveCurrentDateGetValue = vmShopLiveCurrentDate.getValue();
                }


                // Without a current shop value all five strings stay null.
                if (vmShopLiveCurrentDateGetValue != null) {
                    // read vm.shopLiveCurrentDate.getValue().shopName
                    vmShopLiveCurrentDateShopName = vmShopLiveCurrentDateGetValue.getShopName();
                    // read vm.shopLiveCurrentDate.getValue().city
                    vmShopLiveCurrentDateCity = vmShopLiveCurrentDateGetValue.getCity();
                    // read vm.shopLiveCurrentDate.getValue().addressDetail
                    vmShopLiveCurrentDateAddressDetail = vmShopLiveCurrentDateGetValue.getAddressDetail();
                    // read vm.shopLiveCurrentDate.getValue().town
                    vmShopLiveCurrentDateTown = vmShopLiveCurrentDateGetValue.getTown();
                    // read vm.shopLiveCurrentDate.getValue().province
                    vmShopLiveCurrentDateProvince = vmShopLiveCurrentDateGetValue.getProvince();
                }


                // read vm.shopLiveCurrentDate.getValue().province + vm.shopLiveCurrentDate.getValue().city
                vmShopLiveCurrentDateProvinceJavaLangStringCity = vmShopLiveCurrentDateProvince + vmShopLiveCurrentDateCity;
                // read ((vm.shopLiveCurrentDate.getValue().province + vm.shopLiveCurrentDate.getValue().city)) + (vm.shopLiveCurrentDate.getValue().town)
                addressWithTown = vmShopLiveCurrentDateProvinceJavaLangStringCity + vmShopLiveCurrentDateTown;

                // read (((vm.shopLiveCurrentDate.getValue().province + vm.shopLiveCurrentDate.getValue().city)) + (vm.shopLiveCurrentDate.getValue().town)) + (vm.shopLiveCurrentDate.getValue().addressDetail)
                address = addressWithTown + vmShopLiveCurrentDateAddressDetail;
            }
            // 0x190 uses the orders-count bit 0x10. Each of the three counts yields a display
            // string and a non-zero flag: 5 gives "5" and true, 0 gives "0" and false, and null
            // gives null text and false.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (vm != null) {
                        // read vm.ordersCountLiveDate
                        vmOrdersCountLiveDate = vm.getOrdersCountLiveDate();
                    }
                updateLiveDataRegistration(4, vmOrdersCountLiveDate);


                if (vmOrdersCountLiveDate != null) {
                    // read vm.ordersCountLiveDate.getValue()
                    vmOrdersCountLiveDateGetValue = vmOrdersCountLiveDate.getValue();
                }


                if (vmOrdersCountLiveDateGetValue != null) {
                    // read vm.ordersCountLiveDate.getValue().getWaiReceive()
                    vmOrdersCountLiveDateGetWaiReceiveJavaLangInteger = vmOrdersCountLiveDateGetValue.getWaiReceive();
                    // read vm.ordersCountLiveDate.getValue().getWaiSendShip()
                    vmOrdersCountLiveDateGetWaiSendShipJavaLangInteger = vmOrdersCountLiveDateGetValue.getWaiSendShip();
                    // read vm.ordersCountLiveDate.getValue().getFinished()
                    vmOrdersCountLiveDateGetFinishedJavaLangInteger = vmOrdersCountLiveDateGetValue.getFinished();
                }


                if (vmOrdersCountLiveDateGetWaiReceiveJavaLangInteger != null) {
                    // read vm.ordersCountLiveDate.getValue().getWaiReceive().toString()
                    vmOrdersCountLiveDateGetWaiReceiveJavaLangIntegerToString = vmOrdersCountLiveDateGetWaiReceiveJavaLangInteger.toString();
                }
                // read vm.ordersCountLiveDate.getValue().getWaiReceive().intValue() != 0
                vmOrdersCountLiveDateGetWaiReceiveJavaLangIntegerInt0 = (ViewDataBinding.safeUnbox(vmOrdersCountLiveDateGetWaiReceiveJavaLangInteger)) != (0);


                if (vmOrdersCountLiveDateGetWaiSendShipJavaLangInteger != null) {
                    // read vm.ordersCountLiveDate.getValue().getWaiSendShip().toString()
                    vmOrdersCountLiveDateGetWaiSendShipJavaLangIntegerToString = vmOrdersCountLiveDateGetWaiSendShipJavaLangInteger.toString();
                }

                // read vm.ordersCountLiveDate.getValue().getWaiSendShip().intValue() != 0
                vmOrdersCountLiveDateGetWaiSendShipJavaLangIntegerInt0 = (ViewDataBinding.safeUnbox(vmOrdersCountLiveDateGetWaiSendShipJavaLangInteger)) != (0);

                if (vmOrdersCountLiveDateGetFinishedJavaLangInteger != null) {
                    // read vm.ordersCountLiveDate.getValue().getFinished().toString()
                    vmOrdersCountLiveDateGetFinishedJavaLangIntegerToString = vmOrdersCountLiveDateGetFinishedJavaLangInteger.toString();
                }
                // read vm.ordersCountLiveDate.getValue().getFinished().intValue() != 0
                vmOrdersCountLiveDateGetFinishedJavaLangIntegerInt0 = (ViewDataBinding.safeUnbox(vmOrdersCountLiveDateGetFinishedJavaLangInteger)) != (0);
            }
            // 0x1a0 uses the shop-list bit 0x20. A null LiveData or list leaves the size at 0.
            // With 3 shops the short text is "3家门店" and the total text is "（共3家门店）".
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (vm != null) {
                        // read vm.shopLiveDate
                        vmShopLiveDate = vm.getShopLiveDate();
                    }
                // Slot 5 observes the list LiveData itself, so replacing the list value triggers a
                // rebind; only fieldId 0 is acted on in onFieldChange.
                updateLiveDataRegistration(5, vmShopLiveDate);


                if (vmShopLiveDate != null) {
                    // read vm.shopLiveDate.getValue()
                    vmShopLiveDateGetValue = vmShopLiveDate.getValue();
                }


                if (vmShopLiveDateGetValue != null) {
                    // read vm.shopLiveDate.getValue().size()
                    vmShopLiveDateSize = vmShopLiveDateGetValue.size();
                }


                // read "（共" + (vm.shopLiveDate.getValue().size())
                shopCountPrefix = "（共" + vmShopLiveDateSize;
                // read vm.shopLiveDate.getValue().size() + "家门店"
                shopCountText = vmShopLiveDateSize + "家门店";
                // read ("（共" + (vm.shopLiveDate.getValue().size())) + "家门店）"
                shopCountTotalText = shopCountPrefix + "家门店）";
            }
            // 0x1c0 uses the auth-state-name bit 0x40. The string is passed through unchanged, or
            // null when the LiveData or its value is absent.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (vm != null) {
                        // read vm.shopAuthStateName
                        vmShopAuthStateName = vm.getShopAuthStateName();
                    }
                updateLiveDataRegistration(6, vmShopAuthStateName);


                if (vmShopAuthStateName != null) {
                    // read vm.shopAuthStateName.getValue()
                    vmShopAuthStateNameGetValue = vmShopAuthStateName.getValue();
                }
            }
        }
        // Four views take the isBoss flag and shopContent takes its negation, so for any value
        // exactly one of the two groups is given true.
        if ((dirtyFlags & 0x184L) != 0) {

            // The boolean is handed to ViewBindAdapter.setVisibility for each view.
            ViewBindAdapter.setVisibility(this.banner, vmIsBossGetValue);
            ViewBindAdapter.setVisibility(this.mboundView11, vmIsBossGetValue);
            ViewBindAdapter.setVisibility(this.mboundView9, vmIsBossGetValue);
            ViewBindAdapter.setVisibility(this.shopContent, vmIsNotBoss);
            ViewBindAdapter.setVisibility(this.shoppingLl, vmIsBossGetValue);
        }
        // mboundView10 gets the short count text and mboundView6 the total text in parentheses.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, shopCountText);
            TextViewBindingAdapter.setText(this.mboundView6, shopCountTotalText);
        }
        // mboundView12 shows getWaiSendShip, mboundView13 getWaiReceive and mboundView14
        // getFinished. Each view gets its count string and its non-zero flag.
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindAdapter.setVisibility(this.mboundView12, vmOrdersCountLiveDateGetWaiSendShipJavaLangIntegerInt0);
            TextViewBindingAdapter.setText(this.mboundView12, vmOrdersCountLiveDateGetWaiSendShipJavaLangIntegerToString);
            ViewBindAdapter.setVisibility(this.mboundView13, vmOrdersCountLiveDateGetWaiReceiveJavaLangIntegerInt0);
            TextViewBindingAdapter.setText(this.mboundView13, vmOrdersCountLiveDateGetWaiReceiveJavaLangIntegerToString);
            ViewBindAdapter.setVisibility(this.mboundView14, vmOrdersCountLiveDateGetFinishedJavaLangIntegerInt0);
            TextViewBindingAdapter.setText(this.mboundView14, vmOrdersCountLiveDateGetFinishedJavaLangIntegerToString);
        }
        // mboundView16 gets the auth state name as it is.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, vmShopAuthStateNameGetValue);
        }
        // mboundView2 is flagged for state 0 and mboundView3 for state 1. Any other state, for
        // example 2, gives false to both.
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindAdapter.setVisibility(this.mboundView2, vmShopAuthStateIs0);
            ViewBindAdapter.setVisibility(this.mboundView3, vmShopAuthStateIs1);
        }
        // mboundView8 gets the joined address, and shopName gets the current shop's name.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, address);
            TextViewBindingAdapter.setText(this.shopName, vmShopLiveCurrentDateShopName);
        }
        // userName gets the nickname read under mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.userName, userDataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userDatas
        flag 1 (0x2L): vm.shopAuthState
        flag 2 (0x4L): vm.isBoss
        flag 3 (0x8L): vm.shopLiveCurrentDate
        flag 4 (0x10L): vm.ordersCountLiveDate
        flag 5 (0x20L): vm.shopLiveDate
        flag 6 (0x40L): vm.shopAuthStateName
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
