/*
 * Binds a phone-entry layout to the VerifyPhoneViewModel held in mVm. Views are collected once at
 * construction, and three LiveData fields of the view model are observed. Each change sets its own
 * bit in mDirtyFlags: setVm, each LiveData observer and invalidateAll each have one.
 * executeBindings reads and clears those bits and updates only the views whose bits are set. Text
 * typed into the two EditTexts flows back through two InverseBindingListener fields, which write
 * into the UnBindVo held by the unBindVoReq LiveData.
 */
package com.cybedor.forget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityBindNewPhoneBindingImpl extends ActivityBindNewPhoneBinding {

    /**
     * There are no included layouts. sViewsWithIds lists the views reached only by id and places
     * them in binding slots 5 to 10, so the constructor can cast them by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hint_phone, 5);
        sViewsWithIds.put(R.id.i_phone, 6);
        sViewsWithIds.put(R.id.i_pwd, 7);
        sViewsWithIds.put(R.id.send_btn, 8);
        sViewsWithIds.put(R.id.send_time, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityBindNewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 covers indexes 0 to 10: slots 0 to 4 are views found through their
        // binding tags, and slots 5 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindNewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields. It matches the registration ids 0, 1 and
        // 2 that executeBindings and onFieldChange use for refurbish, unBindVoReq and closeType.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Once the views are mapped, their binding tags are cleared, and setRootTag then tags the
        // root with this binding.
        this.close.setTag(null);
        this.inputCode.setTag(null);
        this.inputPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x10 set, so the text watchers are installed even
        // if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 falls inside every mask executeBindings
                // tests (0x19, 0x1a, 0x1c and 0x1f), so this one bit refreshes all views and also
                // installs the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same variable id that setVm passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in the masks 0x19, 0x1a and 0x1c. A new view model therefore reloads
            // all three LiveData fields and re-registers their observers on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id given to updateLiveDataRegistration. The matching
        // handler sets that field's dirty bit, and returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefurbish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUnBindVoReq((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.UnBindVo>) object, fieldId);
            case 2 :
                return onChangeVmCloseType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefurbish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRefurbish, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and schedules nothing. The two
        // handlers below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnBindVoReq(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.UnBindVo> VmUnBindVoReq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCloseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives while the views
            // are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUnBindVoReqPhoneNumber = null;
        java.lang.String vmUnBindVoReqSmsCode = null;
        com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCloseType = null;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.UnBindVo> vmUnBindVoReq = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRefurbish = null;
        com.cybedor.forget.net.entity.req.UnBindVo vmUnBindVoReqGetValue = null;
        java.lang.Boolean vmRefurbishGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRefurbishGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCloseTypeGetValue = false;
        java.lang.Boolean vmCloseTypeGetValue1 = null;

        // 0x1f is the union of all five bits, and each inner block tests its own LiveData bit plus
        // 0x8 and 0x10. Example: if only refurbish changes, dirtyFlags is 0x1. Then 0x1 & 0x19 is
        // nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only mboundView4's visibility is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.refurbish
                            vmRefurbish = vm.getRefurbish();
                        }
                        // Observes the current refurbish LiveData in slot 0. When vm is null, null
                        // is passed, and slot 0 is left with no LiveData to observe.
                        updateLiveDataRegistration(0, vmRefurbish);

                        // read vm.refurbish.getValue()
                        vmRefurbishGetValue1 = vmRefurbish != null ? vmRefurbish.getValue() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.refurbish.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmRefurbishGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRefurbishGetValue1);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.unBindVoReq
                            vmUnBindVoReq = vm.getUnBindVoReq();
                        }
                        updateLiveDataRegistration(1, vmUnBindVoReq);

                        // read vm.unBindVoReq.getValue()
                        vmUnBindVoReqGetValue = vmUnBindVoReq != null ? vmUnBindVoReq.getValue() : null;


                        // Without an UnBindVo, both strings stay null and reach setText as null.
                        if (vmUnBindVoReqGetValue != null) {
                            // read vm.unBindVoReq.getValue().phoneNumber
                            vmUnBindVoReqPhoneNumber = vmUnBindVoReqGetValue.getPhoneNumber();
                            // read vm.unBindVoReq.getValue().smsCode
                            vmUnBindVoReqSmsCode = vmUnBindVoReqGetValue.getSmsCode();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.closeType
                            vmCloseType = vm.getCloseType();
                        }
                        updateLiveDataRegistration(2, vmCloseType);

                        // read vm.closeType.getValue()
                        vmCloseTypeGetValue1 = vmCloseType != null ? vmCloseType.getValue() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.closeType.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmCloseTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCloseTypeGetValue1);
                }
        }
        // The close view's visibility is re-applied when bit 0x4, a new vm or a full invalidation
        // is pending.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.close, androidxDatabindingViewDataBindingSafeUnboxVmCloseTypeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves a field untouched when its text already equals
            // the new value, so a rebind after typing does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, vmUnBindVoReqSmsCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, vmUnBindVoReqPhoneNumber);
        }
        // Watchers are attached only on a full invalidation (bit 0x10), not when vm changes. The
        // listeners read mVm at the moment they fire, so they follow a later view model without
        // being re-attached.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmRefurbishGetValue);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener inputCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after inputCode's text changes and copies that text into smsCode on the UnBindVo
        // currently held by vm's unBindVoReq.
        @Override
        public void onChange() {
            // Inverse of vm.unBindVoReq.getValue().smsCode
            //         is vm.unBindVoReq.getValue().setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCode);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.unBindVoReq != null
            boolean vmUnBindVoReqJavaLangObjectNull = false;
            // vm.unBindVoReq
            androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.UnBindVo> vmUnBindVoReq = null;
            // vm.unBindVoReq.getValue()
            com.cybedor.forget.net.entity.req.UnBindVo vmUnBindVoReqGetValue = null;
            // vm
            com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel vm = mVm;
            // vm.unBindVoReq.getValue() != null
            boolean vmUnBindVoReqGetValueJavaLangObjectNull = false;



            // Every step is null-checked. If vm, its unBindVoReq or that LiveData's value is null,
            // the typed text is dropped and nothing else happens.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUnBindVoReq = vm.getUnBindVoReq();

                vmUnBindVoReqJavaLangObjectNull = (vmUnBindVoReq) != (null);
                if (vmUnBindVoReqJavaLangObjectNull) {




                    vmUnBindVoReqGetValue = vmUnBindVoReq.getValue();

                    vmUnBindVoReqGetValueJavaLangObjectNull = (vmUnBindVoReqGetValue) != (null);
                    if (vmUnBindVoReqGetValueJavaLangObjectNull) {




                        // The UnBindVo is changed in place and the LiveData is never set. Its
                        // observers, including this binding's slot 1, therefore get no
                        // notification from typing.
                        vmUnBindVoReqGetValue.setSmsCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener inputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the inputCode listener for inputPhone: it writes the text to phoneNumber with
        // the same null checks and the same in-place update.
        @Override
        public void onChange() {
            // Inverse of vm.unBindVoReq.getValue().phoneNumber
            //         is vm.unBindVoReq.getValue().setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.unBindVoReq != null
            boolean vmUnBindVoReqJavaLangObjectNull = false;
            // vm.unBindVoReq
            androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.UnBindVo> vmUnBindVoReq = null;
            // vm.unBindVoReq.getValue()
            com.cybedor.forget.net.entity.req.UnBindVo vmUnBindVoReqGetValue = null;
            // vm
            com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel vm = mVm;
            // vm.unBindVoReq.getValue() != null
            boolean vmUnBindVoReqGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUnBindVoReq = vm.getUnBindVoReq();

                vmUnBindVoReqJavaLangObjectNull = (vmUnBindVoReq) != (null);
                if (vmUnBindVoReqJavaLangObjectNull) {




                    vmUnBindVoReqGetValue = vmUnBindVoReq.getValue();

                    vmUnBindVoReqGetValueJavaLangObjectNull = (vmUnBindVoReqGetValue) != (null);
                    if (vmUnBindVoReqGetValueJavaLangObjectNull) {




                        vmUnBindVoReqGetValue.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): vm.refurbish
//   flag 1 (0x2L): vm.unBindVoReq
//   flag 2 (0x4L): vm.closeType
//   flag 3 (0x8L): vm
//   flag 4 (0x10L): null
