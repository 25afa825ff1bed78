/*
 * Concrete binding for activity_to_be_paid that fills an order summary from ToBePaidViewModel:
 * address fields, amounts, order number, time, remark and the product list. State lives in
 * mDirtyFlags, which has three bits: the observed order LiveData (0x1), the model variable (0x2)
 * and a full refresh (0x4). setVm, onFieldChange and invalidateAll set these bits and request a
 * rebind; executeBindings takes and clears them under the lock, then pushes values into the views.
 * The remark EditText is two-way, and its inverse listener writes edits back into the current
 * OrderDetailResp.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityToBePaidBindingImpl extends ActivityToBePaidBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These put the ID-only views in slots 17 to 22 of the bindings array, after the tagged views
    // in slots 0 to 16. The constructor reads them back from the same slots; for example,
    // address_ll lands in bindings[18] and becomes addressLl.
    sViewsWithIds.put(R.id.top_ll, 17);
    sViewsWithIds.put(R.id.address_ll, 18);
    sViewsWithIds.put(R.id.edit_address, 19);
    sViewsWithIds.put(R.id.bottom_ll, 20);
    sViewsWithIds.put(R.id.cancel_order, 21);
    sViewsWithIds.put(R.id.confirm_pay, 22);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Views found by tag during mapBindings. The number after mboundView is the bindings slot the
   * constructor casts the view from; for example, mboundView7 is the EditText at bindings[7].
   */
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.TextView mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.TextView mboundView15;
  @NonNull
  private final android.widget.TextView mboundView16;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.EditText mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Runs when the EditText text changes, once setTextWatcher has registered it during a full
      // refresh. It takes the current text and walks vm, the order LiveData and that LiveData's
      // value, stopping silently at the first null. An edit made before the model and its order
      // value exist is therefore dropped.
      @Override
      public void onChange() {
          // Inverse of vm.orderDetailLiveData.value.remark
          //         is vm.orderDetailLiveData.value.setRemark((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
          // localize variables for thread safety
          // vm != null
          boolean vmJavaLangObjectNull = false;
          // vm.orderDetailLiveData
          androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.OrderDetailResp> vmOrderDetailLiveData = null;
          // vm.orderDetailLiveData.value
          com.cybedor.forget.net.entity.rsp.OrderDetailResp vmOrderDetailLiveDataValue = null;
          // vm.orderDetailLiveData != null
          boolean vmOrderDetailLiveDataJavaLangObjectNull = false;
          // vm
          com.cybedor.forget.ui.activity.tobepaid.ToBePaidViewModel vm = mVm;



          vmJavaLangObjectNull = (vm) != (null);
          if (vmJavaLangObjectNull) {



              vmOrderDetailLiveData = vm.getOrderDetailLiveData();

              vmOrderDetailLiveDataJavaLangObjectNull = (vmOrderDetailLiveData) != (null);
              if (vmOrderDetailLiveDataJavaLangObjectNull) {

                  vmOrderDetailLiveDataValue = vmOrderDetailLiveData.getValue();
                  if (vmOrderDetailLiveDataValue != null) {

                      // Writes into the existing value object rather than calling setValue on the
                      // LiveData.
                      vmOrderDetailLiveDataValue.setRemark(((java.lang.String) (callbackArg_0)));
                  }
              }
          }
      }
  };
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityToBePaidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 23 slots: tagged views at 0 to 16 plus the six ID-mapped views at 17 to
    // 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityToBePaidBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because one observable, the order LiveData, is watched in slot 0.
    // name comes from tagged slot 1, while the other exposed views come from the ID slots.
    super(bindingComponent, root, 1
        , (com.ruffian.library.widget.RLinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (com.ruffian.library.widget.RTextView) bindings[21]
        , (com.ruffian.library.widget.RTextView) bindings[22]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[17]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Each setTag(null) clears the marker that mapBindings used to find that view, now that the
    // view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.EditText) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x4, so the first executeBindings passes all three masks (0x7,
    // 0x6 and 0x4) and runs every block, including the one-time text watcher setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 or 0x2 bit is replaced; 0x4 alone already
        // satisfies every mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any leftover bit counts as pending, including 0x4 before the first pass.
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
    // Only variable id 3 is routed to setVm; any other id returns false, which tells the caller
    // that this layout does not declare it.
    if (3 == variableId) {
      setVm((com.cybedor.forget.ui.activity.tobepaid.ToBePaidViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.cybedor.forget.ui.activity.tobepaid.ToBePaidViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks the model bit. The next pass then re-reads the product config and moves the slot 0
      // registration to the new model's order LiveData.
      mDirtyFlags |= 0x2L;
    }
    // Raises a change for id 3 so that listeners on this binding's observable properties see the
    // new model; the rebind request follows.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the order LiveData registered in executeBindings; any other id is untracked
    // and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeVmOrderDetailLiveData((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.OrderDetailResp>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmOrderDetailLiveData(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.OrderDetailResp> VmOrderDetailLiveData, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the LiveData value changed. Returning true lets the base class schedule a
      // rebind, and with only 0x1 set that rebind refreshes the text views but skips the product
      // list config.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits under the lock, so bits set while this pass runs (by setVm, the
    // LiveData or invalidateAll) stay in mDirtyFlags for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // vm
    com.cybedor.forget.ui.activity.tobepaid.ToBePaidViewModel vm = mVm;
    // vm.productRvConfig
    com.teldavex.base.bind.RecyclerViewConfig vmProductRvConfig = null;
    // vm.orderDetailLiveData
    androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.OrderDetailResp> vmOrderDetailLiveData = null;
    // vm.orderDetailLiveData.value
    com.cybedor.forget.net.entity.rsp.OrderDetailResp vmOrderDetailLiveDataValue = null;
    // vm.orderDetailLiveData.value.orderAddress
    com.cybedor.forget.net.entity.rsp.AddressListBean vmOrderAddress = null;
    // vm.orderDetailLiveData.value.toYuanCurrentTotalAmount()
    java.lang.String vmOrderDetailLiveDataValueToYuanCurrentTotalAmount = null;
    // vm.orderDetailLiveData.value.toYuanGoldAmount()
    java.lang.String vmOrderDetailLiveDataValueToYuanGoldAmount = null;
    // vm.orderDetailLiveData.value.toYuanCampaignDiscountAmount()
    java.lang.String vmOrderDetailLiveDataValueToYuanCampaignDiscountAmount = null;
    // vm.orderDetailLiveData.value.toYuanCampaignTgMallDiscountAmount()
    java.lang.String vmOrderDetailLiveDataValueToYuanCampaignTgMallDiscountAmount = null;
    // vm.orderDetailLiveData.value.toYuanFreight()
    java.lang.String vmOrderDetailLiveDataValueToYuanFreight = null;
    // vm.orderDetailLiveData.value.toYuanDiscountAmount()
    java.lang.String vmOrderDetailLiveDataValueToYuanDiscountAmount = null;
    // vm.orderDetailLiveData.value.toYuanPayCashAmount()
    java.lang.String vmOrderDetailLiveDataValueToYuanPayCashAmount = null;
    // vm.orderDetailLiveData.value.mainOrderNo
    java.lang.String vmOrderDetailLiveDataValueMainOrderNo = null;
    // vm.orderDetailLiveData.value.time()
    java.lang.String vmOrderDetailLiveDataValueTime = null;
    // vm.orderDetailLiveData.value.remark
    java.lang.String vmOrderDetailLiveDataValueRemark = null;
    // formatted amounts
    java.lang.String vmOrderDetailLiveDataValueCurrentTotalAmountStr = null;
    java.lang.String vmOrderDetailLiveDataValueGoldAmountStr = null;
    java.lang.String vmOrderDetailLiveDataValueCampaignDiscountStr = null;
    java.lang.String vmOrderDetailLiveDataValueCampaignTgMallDiscountStr = null;
    java.lang.String vmOrderDetailLiveDataValueFreightStr = null;
    java.lang.String vmOrderDetailLiveDataValueDiscountAmountStr = null;
    java.lang.String vmOrderDetailLiveDataValuePayCashStr = null;
    // vm.orderDetailLiveData.value.orderAddress.receiptName
    java.lang.String vmOrderAddressReceiptName = null;
    // vm.orderDetailLiveData.value.orderAddress.receiptPhone
    java.lang.String vmOrderAddressReceiptPhone = null;
    // vm.orderDetailLiveData.value.orderAddress.addressDescStr()
    java.lang.String vmOrderAddressAddressDescStr = null;

    // Any of the three bits means the model chain must be read again, because every text view
    // depends on vm and its LiveData value.
    if ((dirtyFlags & 0x7L) != 0) {

        // The product config is read only when the model changed or on a full refresh. For a
        // LiveData-only change (0x1 & 0x6 = 0) it stays null here and is not applied below either.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vm != null) {
                // read vm.productRvConfig
                vmProductRvConfig = vm.getProductRvConfig();
            }
        }

        if (vm != null) {
            // read vm.orderDetailLiveData
            vmOrderDetailLiveData = vm.getOrderDetailLiveData();
        }
        // Registers the current LiveData in local field 0 so its changes reach onFieldChange; when
        // vm is null this passes null, and the previous registration is dropped.
        updateLiveDataRegistration(0, vmOrderDetailLiveData);

        if (vmOrderDetailLiveData != null) {
            // read vm.orderDetailLiveData.value
            vmOrderDetailLiveDataValue = vmOrderDetailLiveData.getValue();
        }

        // Without an order value, all these locals stay null and the address reads below are
        // skipped as well.
        if (vmOrderDetailLiveDataValue != null) {
            vmOrderDetailLiveDataValueToYuanCurrentTotalAmount = vmOrderDetailLiveDataValue.toYuanCurrentTotalAmount();
            vmOrderDetailLiveDataValueTime = vmOrderDetailLiveDataValue.time();
            vmOrderDetailLiveDataValueToYuanGoldAmount = vmOrderDetailLiveDataValue.toYuanGoldAmount();
            vmOrderDetailLiveDataValueMainOrderNo = vmOrderDetailLiveDataValue.getMainOrderNo();
            vmOrderAddress = vmOrderDetailLiveDataValue.getOrderAddress();
            vmOrderDetailLiveDataValueToYuanCampaignDiscountAmount = vmOrderDetailLiveDataValue.toYuanCampaignDiscountAmount();
            vmOrderDetailLiveDataValueToYuanCampaignTgMallDiscountAmount = vmOrderDetailLiveDataValue.toYuanCampaignTgMallDiscountAmount();
            vmOrderDetailLiveDataValueRemark = vmOrderDetailLiveDataValue.getRemark();
            vmOrderDetailLiveDataValueToYuanFreight = vmOrderDetailLiveDataValue.toYuanFreight();
            vmOrderDetailLiveDataValueToYuanDiscountAmount = vmOrderDetailLiveDataValue.toYuanDiscountAmount();
            vmOrderDetailLiveDataValueToYuanPayCashAmount = vmOrderDetailLiveDataValue.toYuanPayCashAmount();
        }

        // Each amount string joins a fixed prefix with the amount's text; the freight string uses
        // its own longer prefix.
        vmOrderDetailLiveDataValueCurrentTotalAmountStr = "\uffe5" + vmOrderDetailLiveDataValueToYuanCurrentTotalAmount;
        vmOrderDetailLiveDataValueGoldAmountStr = "\uffe5" + vmOrderDetailLiveDataValueToYuanGoldAmount;
        vmOrderDetailLiveDataValueCampaignDiscountStr = "\uffe5" + vmOrderDetailLiveDataValueToYuanCampaignDiscountAmount;
        vmOrderDetailLiveDataValueCampaignTgMallDiscountStr = "\uffe5" + vmOrderDetailLiveDataValueToYuanCampaignTgMallDiscountAmount;
        vmOrderDetailLiveDataValueFreightStr = "\u5feb\u9012\uff1a\uffe5" + vmOrderDetailLiveDataValueToYuanFreight;
        vmOrderDetailLiveDataValueDiscountAmountStr = "\uffe5" + vmOrderDetailLiveDataValueToYuanDiscountAmount;
        vmOrderDetailLiveDataValuePayCashStr = "\uffe5" + vmOrderDetailLiveDataValueToYuanPayCashAmount;

        // Address fields are read only when the order carries an address; otherwise name, phone
        // and address text are set from null locals.
        if (vmOrderAddress != null) {
            // read vm.orderDetailLiveData.value.orderAddress.addressDescStr()
            vmOrderAddressAddressDescStr = vmOrderAddress.addressDescStr();
            // read vm.orderDetailLiveData.value.orderAddress.receiptPhone
            vmOrderAddressReceiptPhone = vmOrderAddress.getReceiptPhone();
            // read vm.orderDetailLiveData.value.orderAddress.receiptName
            vmOrderAddressReceiptName = vmOrderAddress.getReceiptName();
        }
    }
    // Uses the same 0x7 mask as the read block, so every text view is written on each pass; the
    // current total amount string feeds three views, mboundView5, mboundView8 and mboundView9.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmOrderDetailLiveDataValueDiscountAmountStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmOrderDetailLiveDataValueCampaignDiscountStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmOrderDetailLiveDataValueGoldAmountStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmOrderDetailLiveDataValueCampaignTgMallDiscountStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmOrderDetailLiveDataValuePayCashStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmOrderDetailLiveDataValueMainOrderNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmOrderDetailLiveDataValueTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmOrderAddressReceiptPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmOrderAddressAddressDescStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmOrderDetailLiveDataValueCurrentTotalAmountStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmOrderDetailLiveDataValueFreightStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmOrderDetailLiveDataValueRemark);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmOrderDetailLiveDataValueCurrentTotalAmountStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmOrderDetailLiveDataValueCurrentTotalAmountStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmOrderAddressReceiptName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Applied only under 0x6, so a LiveData-only change never pushes the null
        // vmProductRvConfig left by the skipped read.
        com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView4, vmProductRvConfig);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Registered only on a full refresh (0x4), which the constructor's invalidateAll ensures
        // for the first pass; setVm alone (0x2) does not re-register the watcher.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.orderDetailLiveData
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
