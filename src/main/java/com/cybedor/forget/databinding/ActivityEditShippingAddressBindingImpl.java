/*
 * Binds the edit-shipping-address layout to an EditShippingAddressViewModel in both directions.
 * Four LiveData fields of the view model are observed under local field ids 0 to 3; when one
 * changes, onFieldChange sets the matching bit in mDirtyFlags and a rebind is requested.
 * executeBindings then reads only the values whose bit is set, or all of them when the vm bit 0x10
 * or the full-refresh bit 0x20 is set, and pushes them into the views. In the other direction,
 * three InverseBindingListeners copy text typed into the name, phone and detail-address fields
 * back into the InsertShippingAddressVo held by vm.addressReq. Every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cybedor.forget.R;
import com.cybedor.forget.net.entity.req.InsertShippingAddressVo;
import com.cybedor.forget.ui.activity.setting.EditShippingAddressViewModel;

public class ActivityEditShippingAddressBindingImpl extends ActivityEditShippingAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here by resource id fill binding slots 7 to 10; slots 1 to 6 are found by
        // mapBindings through the binding tags on the bound views, slot 0 is the root, and the
        // constructor casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sel_address, 7);
        sViewsWithIds.put(R.id.address_tv, 8);
        sViewsWithIds.put(R.id.swb, 9);
        sViewsWithIds.put(R.id.save_btn, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputDetailsAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.addressReq.getValue().receiptAddressDetail
            String text = TextViewBindingAdapter.getTextString(inputDetailsAddress);
            // The view model is read when the listener runs, not captured, so it follows whatever
            // setVm last stored; if vm, its addressReq or that LiveData's value is null, the typed
            // text is silently dropped.
            EditShippingAddressViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<InsertShippingAddressVo> vmAddressReq = vm.getAddressReq();
                if (vmAddressReq != null) {
                    InsertShippingAddressVo vmAddressReqGetValue = vmAddressReq.getValue();
                    if (vmAddressReqGetValue != null) {
                        // The held object is changed in place without calling setValue on the
                        // LiveData, so this write raises no dirty flag and does not feed back into
                        // setText.
                        vmAddressReqGetValue.setReceiptAddressDetail(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener inputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.addressReq.getValue().receiptPhone
            String text = TextViewBindingAdapter.getTextString(inputPhone);
            // Same null chain and in-place write as the detail-address listener, here for the
            // phone field.
            EditShippingAddressViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<InsertShippingAddressVo> vmAddressReq = vm.getAddressReq();
                if (vmAddressReq != null) {
                    InsertShippingAddressVo vmAddressReqGetValue = vmAddressReq.getValue();
                    if (vmAddressReqGetValue != null) {
                        vmAddressReqGetValue.setReceiptPhone(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener inputUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.addressReq.getValue().receiptName
            String text = TextViewBindingAdapter.getTextString(inputUserName);
            // Same null chain and in-place write as the detail-address listener, here for the name
            // field.
            EditShippingAddressViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<InsertShippingAddressVo> vmAddressReq = vm.getAddressReq();
                if (vmAddressReq != null) {
                    InsertShippingAddressVo vmAddressReqGetValue = vmAddressReq.getValue();
                    if (vmAddressReqGetValue != null) {
                        vmAddressReqGetValue.setReceiptName(text);
                    }
                }
            }
        }
    };

    public ActivityEditShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 covers the root at 0, the six tagged views at 1 to 6 and the four
        // id-mapped views at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching ids 0 to 3 used with
        // updateLiveDataRegistration and onFieldChange; the slots are passed in the order of the
        // parent constructor's view parameters.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[9]
            );
        // mapBindings has already used the binding tags to find these views, so the tags are
        // cleared from them.
        this.closeDetailsAddress.setTag(null);
        this.closePhone.setTag(null);
        this.closeUserName.setTag(null);
        this.inputDetailsAddress.setTag(null);
        this.inputPhone.setTag(null);
        this.inputUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by 0x20
        // before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set; it is the only bit that attaches the text watchers, and it is
                // part of every value mask (0x31, 0x32, 0x34, 0x38), so a full invalidation
                // rebinds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from setVm or a LiveData change not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setVm passes to notifyPropertyChanged; any other id returns false,
        // and an object of the wrong type for id 3 fails the cast.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.setting.EditShippingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cybedor.forget.ui.activity.setting.EditShippingAddressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 4 is in all four value masks, so a new view model, or null, makes
            // executeBindings reread every LiveData and re-register its observers; it does not
            // reattach the text watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; ids
        // outside 0 to 3 return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddressReq((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.InsertShippingAddressVo>) object, fieldId);
            case 1 :
                return onChangeVmCloseDetailAddress(( MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCloseUserName(( MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmClosePhone(( MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddressReq(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.InsertShippingAddressVo> VmAddressReq, int fieldId) {
        // For a LiveData source the field id is 0; returning true tells the base class a rebind is
        // needed. Example: a new addressReq value sets 0x1, which matches only mask 0x31, so only
        // the three EditTexts get new text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseDetailAddress(androidx.lifecycle.MutableLiveData<Boolean> VmCloseDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseUserName(androidx.lifecycle.MutableLiveData<Boolean> VmCloseUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClosePhone(androidx.lifecycle.MutableLiveData<Boolean> VmClosePhone, int fieldId) {
        // Example: a closePhone change sets 0x8; in executeBindings 0x8 & 0x38 is non-zero while
        // 0x8 & 0x31, 0x32 and 0x34 are all zero, so only the closePhone reads and its
        // setVisibility call run.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vm, a LiveData or its value is null these defaults stand: the texts stay null and
        // every Boolean stays false, and those defaults are still written to the views below.
        java.lang.String vmAddressReqReceiptName = null;
        com.cybedor.forget.ui.activity.setting.EditShippingAddressViewModel vm = mVm;
        java.lang.String vmAddressReqReceiptAddressDetail = null;
        java.lang.String vmAddressReqReceiptPhone = null;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.InsertShippingAddressVo> vmAddressReq = null;
        com.cybedor.forget.net.entity.req.InsertShippingAddressVo vmAddressReqGetValue = null;
        boolean vmCloseDetailAddressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCloseDetailAddress = null;
        boolean vmCloseUserNameGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCloseUserName = null;
        boolean vmClosePhoneGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmClosePhone = null;

        // 0x3f is the union of all six bits, so this outer test skips the reads only when nothing
        // is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {


                    if (vm != null) {
                        // read vm.addressReq
                        vmAddressReq = vm.getAddressReq();
                    }
                    // Registering a null source drops the observer left from an earlier view model
                    // or LiveData, so a stale source stops raising flag 0.
                    updateLiveDataRegistration(0, vmAddressReq);


                    if (vmAddressReq != null) {
                        // read vm.addressReq.getValue()
                        vmAddressReqGetValue = vmAddressReq.getValue();
                    }


                    if (vmAddressReqGetValue != null) {
                        // read vm.addressReq.getValue().receiptName
                        vmAddressReqReceiptName = vmAddressReqGetValue.getReceiptName();
                        // read vm.addressReq.getValue().receiptAddressDetail
                        vmAddressReqReceiptAddressDetail = vmAddressReqGetValue.getReceiptAddressDetail();
                        // read vm.addressReq.getValue().receiptPhone
                        vmAddressReqReceiptPhone = vmAddressReqGetValue.getReceiptPhone();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (vm != null) {
                        // read vm.closeDetailAddress
                        vmCloseDetailAddress = vm.getCloseDetailAddress();
                    }
                    updateLiveDataRegistration(1, vmCloseDetailAddress);


                    if (vmCloseDetailAddress != null) {
                        // read vm.closeDetailAddress.getValue()
                        vmCloseDetailAddressGetValue = ViewDataBinding.safeUnbox(vmCloseDetailAddress.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (vm != null) {
                        // read vm.closeUserName
                        vmCloseUserName = vm.getCloseUserName();
                    }
                    updateLiveDataRegistration(2, vmCloseUserName);


                    if (vmCloseUserName != null) {
                        // read vm.closeUserName.getValue()
                        vmCloseUserNameGetValue = ViewDataBinding.safeUnbox(vmCloseUserName.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (vm != null) {
                        // read vm.closePhone
                        vmClosePhone = vm.getClosePhone();
                    }
                    updateLiveDataRegistration(3, vmClosePhone);


                    if (vmClosePhone != null) {
                        // read vm.closePhone.getValue()
                        vmClosePhoneGetValue = ViewDataBinding.safeUnbox(vmClosePhone.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This branch runs when closeDetailAddress, vm or the full-refresh bit is dirty, and
            // passes the unboxed Boolean to ViewBindAdapter.setVisibility.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.closeDetailsAddress, vmCloseDetailAddressGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.closePhone, vmClosePhoneGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.closeUserName, vmCloseUserNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // text the inverse listener has just copied into the model does not reset the field or
            // move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDetailsAddress, vmAddressReqReceiptAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, vmAddressReqReceiptPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputUserName, vmAddressReqReceiptName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on a full refresh (bit 0x20), never on setVm alone; each
            // one calls its InverseBindingListener after the text changes, which is how typed
            // input reaches the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputDetailsAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputDetailsAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputUserNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.addressReq
        flag 1 (0x2L): vm.closeDetailAddress
        flag 2 (0x4L): vm.closeUserName
        flag 3 (0x8L): vm.closePhone
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
