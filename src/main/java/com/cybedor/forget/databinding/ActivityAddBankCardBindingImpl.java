/*
 * Connects an AddBankCardViewModel to the bank card form. showBankCard picks whether imgS1 or the
 * layout in slot 3 is visible, and addBankCardReq fills the bank name and card number fields. Two
 * inverse listeners write user edits back into the request object. Setters and LiveData callbacks
 * OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears those bits under
 * the lock and updates only the views tied to them. The constructor ends with invalidateAll so the
 * first pass also attaches the text watchers.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybedor.forget.BR;
import com.cybedor.forget.R;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots, here 5 and 6, in the
        // seven-element array that mapBindings builds; no included layouts are used.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sel_img, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Layout in slot 3 that receives the negation of showBankCard, while imgS1 receives the value
     * itself.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputBankNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.addBankCardReq.getValue().bankName
            java.lang.String bankName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputBankName);
            // Reads mVm once and walks vm, its LiveData and the current value; a null at any step
            // drops the edit silently. The name is set on the object in place without setValue, so
            // LiveData observers are not notified of it.
            com.cybedor.forget.ui.activity.addbankcard.AddBankCardViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.ApplyBindBankCardVo> vmAddBankCardReq = vm.getAddBankCardReq();
                if (vmAddBankCardReq != null) {
                    com.cybedor.forget.net.entity.req.ApplyBindBankCardVo vmAddBankCardReqValue = vmAddBankCardReq.getValue();
                    if (vmAddBankCardReqValue != null) {
                        vmAddBankCardReqValue.setBankName(bankName);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the bank name listener, storing the card number field's text through
     * setCardNo.
     */
    private androidx.databinding.InverseBindingListener inputBankNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.addBankCardReq.getValue().cardNo
            java.lang.String cardNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputBankNumber);
            com.cybedor.forget.ui.activity.addbankcard.AddBankCardViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.ApplyBindBankCardVo> vmAddBankCardReq = vm.getAddBankCardReq();
                if (vmAddBankCardReq != null) {
                    com.cybedor.forget.net.entity.req.ApplyBindBankCardVo vmAddBankCardReqValue = vmAddBankCardReq.getValue();
                    if (vmAddBankCardReqValue != null) {
                        vmAddBankCardReqValue.setCardNo(cardNo);
                    }
                }
            }
        }
    };

    public ActivityAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's view tree into an array of seven views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots used in onFieldChange; slots 1, 2 and 4 to 6
        // become the public view fields, so inputBankNumber is slot 1 and inputBankName is slot 2.
        super(bindingComponent, root, 2
            , (com.android.liuzhuang.rcimageview.RoundCornerImageView) bindings[4]
            , (com.ruffian.library.widget.REditText) bindings[2]
            , (com.ruffian.library.widget.REditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            );
        this.imgS1.setTag(null);
        this.inputBankName.setTag(null);
        this.inputBankNumber.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so later lookups of the root return the same
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside both masks 0xd and 0xe, so the
                // next pass recomputes every view and also attaches the text watchers.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is handled; any other id returns false and leaves the binding untouched.
        if (BR.vm == variableId) {
            setVm((com.cybedor.forget.ui.activity.addbankcard.AddBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cybedor.forget.ui.activity.addbankcard.AddBankCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes the visibility and both
            // text fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showBankCard and 1
        // for addBankCardReq.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowBankCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAddBankCardReq((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.ApplyBindBankCardVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowBankCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowBankCard, int fieldId) {
        // Only the whole-object notification BR._all marks the field dirty; returning true makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd, so just the two visibility bindings rerun.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddBankCardReq(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.ApplyBindBankCardVo> VmAddBankCardReq, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so just the two text fields refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowBankCard = null;
        java.lang.String vmAddBankCardReqBankName = null;
        com.cybedor.forget.ui.activity.addbankcard.AddBankCardViewModel vm = mVm;
        java.lang.String vmAddBankCardReqCardNo = null;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.ApplyBindBankCardVo> vmAddBankCardReq = null;
        com.cybedor.forget.net.entity.req.ApplyBindBankCardVo vmAddBankCardReqValue = null;
        java.lang.Boolean vmShowBankCardValue = null;
        java.lang.Boolean vmShowBankCardValueNot = null;
        boolean vmShowBankCardValueInt0Vis = false;
        boolean vmShowBankCardValueNotBoolean0Vis = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers showBankCard, vm and the initial binding; a change to addBankCardReq
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.showBankCard
                        vmShowBankCard = vm.getShowBankCard();
                    }
                    // Moves slot 0's observer to the current LiveData, or to null when vm is null,
                    // so later changes to a replaced LiveData no longer reach this binding.
                    updateLiveDataRegistration(0, vmShowBankCard);


                    // Example: a null value unboxes to false, so imgS1 gets false and the slot 3
                    // layout gets true; a value of true gives the reverse.
                    if (vmShowBankCard != null) {
                        // read vm.showBankCard.getValue()
                        vmShowBankCardValue = vmShowBankCard.getValue();
                    }


                    // read !safeUnbox(vm.showBankCard.getValue())
                    vmShowBankCardValueNot = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBankCardValue) == false;


                    // read safeUnbox(vm.showBankCard.getValue())
                    vmShowBankCardValueInt0Vis = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBankCardValue);


                    // read safeUnbox(!safeUnbox(vm.showBankCard.getValue()))
                    vmShowBankCardValueNotBoolean0Vis = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBankCardValueNot);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.addBankCardReq
                        vmAddBankCardReq = vm.getAddBankCardReq();
                    }
                    updateLiveDataRegistration(1, vmAddBankCardReq);


                    if (vmAddBankCardReq != null) {
                        // read vm.addBankCardReq.getValue()
                        vmAddBankCardReqValue = vmAddBankCardReq.getValue();
                    }


                    // With no request object both strings stay null, and the two fields are set
                    // from null.
                    if (vmAddBankCardReqValue != null) {
                        // read vm.addBankCardReq.getValue().getBankName()
                        vmAddBankCardReqBankName = vmAddBankCardReqValue.getBankName();
                        // read vm.addBankCardReq.getValue().getCardNo()
                        vmAddBankCardReqCardNo = vmAddBankCardReqValue.getCardNo();
                    }
            }
        }
        // Applies the values under the same masks that computed them, so a view is never set from
        // the defaults of a skipped block.
        if ((dirtyFlags & 0xdL) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.imgS1, vmShowBankCardValueInt0Vis);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView3, vmShowBankCardValueNotBoolean0Vis);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBankName, vmAddBankCardReqBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBankNumber, vmAddBankCardReqCardNo);
        }
        // Runs only on the initial-binding bit, so the watchers are attached after invalidateAll
        // and not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBankName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputBankNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBankNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputBankNumberandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showBankCard
        flag 1 (0x2L): vm.addBankCardReq
        flag 2 (0x4L): vm
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
