/*
 * Binds the phone-verification screen to a VerifyPhoneNumberViewModel. Changes reach
 * executeBindings through bits in mDirtyFlags: invalidateAll sets the full-refresh bit, setVm sets
 * the vm bit, and onFieldChange sets one bit for each observed LiveData. Each pass reads the vm's
 * three LiveData, re-registers them under local slots 0 to 2, and pushes their values into the two
 * EditTexts and two visibility-controlled ImageViews. Text typed by the user travels the other
 * way, through the two inverse listeners, into the ApplyBindBankCardVo held by
 * vm.applyBindBankCardReq. The constructor must finish mapping views before the first pass, which
 * invalidateAll schedules.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.BR;
import com.cybedor.forget.R;

/**
 * Two-way binds the phone and code inputs to vm.applyBindBankCardReq (phone,
 * verificationCode), shows the clear button while vm.closeType is true and the refresh icon
 * while vm.refurbish is true. Dirty bits: 0x1 refurbish, 0x2 applyBindBankCardReq,
 * 0x4 closeType, 0x8 vm, 0x10 full refresh.
 */
@SuppressWarnings("unchecked")
public class ActivityVerifyPhoneNumberBindingImpl extends ActivityVerifyPhoneNumberBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes in the bindings array that mapBindings fills; views found this way
     * need no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id only, each mapped to its slot in the bindings array. Slots 0 to 4
        // hold the root and the views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 follow the five tagged slots, which gives ten slots in total, matching the
        // count passed to mapBindings.
        sViewsWithIds.put(R.id.i_phone, 5);
        sViewsWithIds.put(R.id.i_pwd, 6);
        sViewsWithIds.put(R.id.send_btn, 7);
        sViewsWithIds.put(R.id.send_time, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 4 image whose visibility follows vm.refurbish in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // Inverse Binding Event Handlers
    /**
     * Writes the code typed into inputCode back to vm.applyBindBankCardReq.verificationCode. Input
     * is dropped on a null vm, LiveData or value.
     */
    private androidx.databinding.InverseBindingListener inputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to inputCode on a full pass.
        @Override
        public void onChange() {
            // Inverse of vm.applyBindBankCardReq.verificationCode
            //         is vm.getApplyBindBankCardReq().getValue().setVerificationCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCode);
            // Reads mVm when the text changes, so the text goes to whichever vm is bound at that
            // moment.
            com.cybedor.forget.ui.activity.addbankcard.VerifyPhoneNumberViewModel vm = mVm;
            androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.ApplyBindBankCardVo> vmApplyBindBankCardReq = null;
            com.cybedor.forget.net.entity.req.ApplyBindBankCardVo vmApplyBindBankCardReqGetValue = null;

            if ((vm) != (null)) {
                vmApplyBindBankCardReq = vm.getApplyBindBankCardReq();
                if ((vmApplyBindBankCardReq) != (null)) {
                    vmApplyBindBankCardReqGetValue = vmApplyBindBankCardReq.getValue();
                    if (vmApplyBindBankCardReqGetValue != null) {
                        // The Vo is changed in place and setValue is not called on the LiveData,
                        // so this write sets no dirty bit and triggers no rebind of the text.
                        vmApplyBindBankCardReqGetValue.setVerificationCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the code listener, but for the phone field and setPhone.
     */
    private androidx.databinding.InverseBindingListener inputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.applyBindBankCardReq.phone
            //         is vm.getApplyBindBankCardReq().getValue().setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            // Reads mVm at the moment of the edit, as the code listener does.
            com.cybedor.forget.ui.activity.addbankcard.VerifyPhoneNumberViewModel vm = mVm;
            androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.ApplyBindBankCardVo> vmApplyBindBankCardReq = null;
            com.cybedor.forget.net.entity.req.ApplyBindBankCardVo vmApplyBindBankCardReqGetValue = null;

            if ((vm) != (null)) {
                vmApplyBindBankCardReq = vm.getApplyBindBankCardReq();
                if ((vmApplyBindBankCardReq) != (null)) {
                    vmApplyBindBankCardReqGetValue = vmApplyBindBankCardReq.getValue();
                    if (vmApplyBindBankCardReqGetValue != null) {
                        // As with the code field, the LiveData itself does not emit a change.
                        vmApplyBindBankCardReqGetValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns the views ordered by slot.
     */
    public ActivityVerifyPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root and the tagged views first, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots (0 refurbish, 1 applyBindBankCardReq, 2 closeType)
        // that updateLiveDataRegistration uses.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the tagged views stops them from being
        // taken for unbound views later.
        this.mboundView0.setTag(null);
        this.inputPhone.setTag(null);
        this.close.setTag(null);
        this.inputCode.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass sees all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 by itself is enough: each mask in executeBindings (0x1a, 0x1c, 0x19 and
                // 0x10) contains it, so every branch runs, for example 0x10 & 0x1a = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so callers can tell the id is not in this
        // layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cybedor.forget.ui.activity.addbankcard.VerifyPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.addbankcard.VerifyPhoneNumberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of 0x1a, 0x1c and 0x19 but not of the 0x10-only block, so a new vm
            // re-reads and re-registers all three LiveData without attaching the text watchers
            // again.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's own vm property; the views update in the scheduled
        // pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration for that LiveData.
        switch (localFieldId) {
            // These case numbers must match the slot indexes passed to updateLiveDataRegistration
            // in executeBindings.
            case 0 :
                return onChangeVmRefurbish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmApplyBindBankCardReq((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.ApplyBindBankCardVo>) object, fieldId);
            case 2 :
                return onChangeVmCloseType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefurbish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRefurbish, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApplyBindBankCardReq(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.ApplyBindBankCardVo> VmApplyBindBankCardReq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCloseType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy, so the branches below test a stable snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.ui.activity.addbankcard.VerifyPhoneNumberViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.ApplyBindBankCardVo> vmApplyBindBankCardReq = null;
        com.cybedor.forget.net.entity.req.ApplyBindBankCardVo vmApplyBindBankCardReqGetValue = null;
        java.lang.String vmApplyBindBankCardReqVerificationCode = null;
        java.lang.String vmApplyBindBankCardReqPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCloseType = null;
        java.lang.Boolean vmCloseTypeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCloseTypeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRefurbish = null;
        java.lang.Boolean vmRefurbishGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRefurbishGetValue = false;

        // 0x1f covers all five bits; with no bit set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x1a = applyBindBankCardReq (0x2) | vm (0x8) | full pass (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.applyBindBankCardReq
                        vmApplyBindBankCardReq = vm.getApplyBindBankCardReq();
                    }
                    // Called even when the LiveData is null, which drops any observation of a
                    // previous vm's LiveData in slot 1.
                    updateLiveDataRegistration(1, vmApplyBindBankCardReq);

                    if (vmApplyBindBankCardReq != null) {
                        // read vm.applyBindBankCardReq.getValue()
                        vmApplyBindBankCardReqGetValue = vmApplyBindBankCardReq.getValue();
                    }
                    if (vmApplyBindBankCardReqGetValue != null) {
                        // read vm.applyBindBankCardReq.getValue().verificationCode
                        vmApplyBindBankCardReqVerificationCode = vmApplyBindBankCardReqGetValue.getVerificationCode();
                        // read vm.applyBindBankCardReq.getValue().phone
                        vmApplyBindBankCardReqPhone = vmApplyBindBankCardReqGetValue.getPhone();
                    }
                }

                // 0x1c = closeType (0x4) | vm (0x8) | full pass (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.closeType
                        vmCloseType = vm.getCloseType();
                    }
                    updateLiveDataRegistration(2, vmCloseType);

                    if (vmCloseType != null) {
                        // read vm.closeType.getValue()
                        vmCloseTypeGetValue = vmCloseType.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset closeType is passed
                    // on as false.
                    androidxDatabindingViewDataBindingSafeUnboxVmCloseTypeGetValue = ViewDataBinding.safeUnbox(vmCloseTypeGetValue);
                }

                // 0x19 = refurbish (0x1) | vm (0x8) | full pass (0x10); for example, a refurbish
                // update sets only 0x1, and 0x1 & 0x1a = 0 leaves both texts untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.refurbish
                        vmRefurbish = vm.getRefurbish();
                    }
                    // Slot 0 must match case 0 of onFieldChange, which sets bit 0x1 again.
                    updateLiveDataRegistration(0, vmRefurbish);

                    if (vmRefurbish != null) {
                        // read vm.refurbish.getValue()
                        vmRefurbishGetValue = vmRefurbish.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxVmRefurbishGetValue = ViewDataBinding.safeUnbox(vmRefurbishGetValue);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for the same bits that computed the unboxed value, so it never uses the false
            // default by mistake.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.close, androidxDatabindingViewDataBindingSafeUnboxVmCloseTypeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setText returns early when the text is unchanged, so the inverse listeners do not
            // loop or move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, vmApplyBindBankCardReqVerificationCode);
            // A null vm, LiveData or Vo leaves both strings null, which clears the fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, vmApplyBindBankCardReqPhone);
        }
        // The watchers never depend on vm, so they are attached on a full pass only.
        if ((dirtyFlags & 0x10L) != 0) {

            // The last argument is the inverse listener, which is called after each text change
            // and copies the text back to the vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
            // Same for inputPhone, using the phone listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Driven by vm.refurbish; the null-to-false rule applies as for closeType.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmRefurbishGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refurbish
        flag 1 (0x2L): vm.applyBindBankCardReq
        flag 2 (0x4L): vm.closeType
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
