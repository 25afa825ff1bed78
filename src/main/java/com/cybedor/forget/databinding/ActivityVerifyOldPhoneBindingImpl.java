/*
 * Keeps the views of the old-phone verification layout in step with a VerifyPhoneViewModel, in
 * both directions. Three LiveData of the model, refurbish, unBindVoReq and closeType, are watched
 * in slots 0 to 2, and a change in one sets a bit in mDirtyFlags. executeBindings later snapshots
 * and clears those bits and refreshes only the views that depend on them. The two EditTexts also
 * push their text back into the UnBindVo held by unBindVoReq through the inverse listeners. setVm
 * marks the model bit, and invalidateAll sets the full-bind bit, which also installs the text
 * watchers.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityVerifyOldPhoneBindingImpl extends ActivityVerifyOldPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds gives the views found only by id fixed
        // slots 5 to 10 in the array built by mapBindings, while slots 0 to 4 hold the views found
        // through layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_phone, 5);
        sViewsWithIds.put(R.id.i_phone, 6);
        sViewsWithIds.put(R.id.i_pwd, 7);
        sViewsWithIds.put(R.id.send_btn, 8);
        sViewsWithIds.put(R.id.send_time, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    /**
     * rootLayout and refurbishIcon are bound views with no field in the base class, so they are
     * kept privately here. refurbishIcon's visibility follows vm.refurbish.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView refurbishIcon;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputCode's text changes and copies that text into smsCode of the current
        // UnBindVo. It walks vm, then the LiveData, then its value, and drops the edit if any of
        // them is null. The object is changed in place and setValue is not called, so no dirty bit
        // is set by it. For example, typing "12" into an empty box calls setSmsCode("12") on the
        // current value.
        @Override
        public void onChange() {
            // Inverse of vm.unBindVoReq.smsCode
            //         is vm.getUnBindVoReq().setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCode);
            // localize variables for thread safety
            // vm
            com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel vm = mVm;
            // vm.getUnBindVoReq()
            androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.UnBindVo> vmUnBindVoReq = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.unBindVoReq != null
            boolean vmUnBindVoReqJavaLangObjectNull = false;
            // vm.unBindVoReq
            com.cybedor.forget.net.entity.req.UnBindVo vmUnBindVoReq1 = null;
            // vm.getUnBindVoReq().setSmsCode((java.lang.String) callbackArg_0)
            com.cybedor.forget.net.entity.req.UnBindVo vmUnBindVoReqSetSmsCodeCallbackArg0 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUnBindVoReq = vm.getUnBindVoReq();

                vmUnBindVoReqJavaLangObjectNull = (vmUnBindVoReq) != (null);
                if (vmUnBindVoReqJavaLangObjectNull) {


                    vmUnBindVoReq1 = vmUnBindVoReq.getValue();



                    vmUnBindVoReqSetSmsCodeCallbackArg0 = vmUnBindVoReq1;
                    if (vmUnBindVoReqSetSmsCodeCallbackArg0 != null) {
                        vmUnBindVoReqSetSmsCodeCallbackArg0.setSmsCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the code listener, but it reads inputPhone and calls setPhoneNumber on the
        // same UnBindVo.
        @Override
        public void onChange() {
            // Inverse of vm.unBindVoReq.phoneNumber
            //         is vm.getUnBindVoReq().setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            // localize variables for thread safety
            // vm.unBindVoReq != null
            boolean vmUnBindVoReqJavaLangObjectNull = false;
            // vm
            com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUnBindVoReq().setPhoneNumber((java.lang.String) callbackArg_0)
            com.cybedor.forget.net.entity.req.UnBindVo vmUnBindVoReqSetPhoneNumberCallbackArg0 = null;
            // vm.getUnBindVoReq()
            androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.UnBindVo> vmUnBindVoReq = null;
            // vm.unBindVoReq
            com.cybedor.forget.net.entity.req.UnBindVo vmUnBindVoReq1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUnBindVoReq = vm.getUnBindVoReq();

                vmUnBindVoReqJavaLangObjectNull = (vmUnBindVoReq) != (null);
                if (vmUnBindVoReqJavaLangObjectNull) {


                    vmUnBindVoReq1 = vmUnBindVoReq.getValue();


                    vmUnBindVoReqSetPhoneNumberCallbackArg0 = vmUnBindVoReq1;
                    if (vmUnBindVoReqSetPhoneNumberCallbackArg0 != null) {
                        vmUnBindVoReqSetPhoneNumberCallbackArg0.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Use -1 as initial value to ensure a full binding update
    private long mDirtyFlags = -1;

    public ActivityVerifyOldPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array, one slot per bound view,
        // found either by tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyOldPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots: 0 for refurbish, 1 for unBindVoReq and 2 for
        // closeType. These match onFieldChange and updateLiveDataRegistration.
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
        // Clears the tags mapBindings used to find these views. The root is then tagged so the
        // base class can find this binding from it.
        this.close.setTag(null);
        this.inputCode.setTag(null);
        this.inputPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refurbishIcon = (android.widget.ImageView) bindings[4];
        this.refurbishIcon.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone is enough, because every mask tested
                // in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the same id sent by notifyPropertyChanged in setVm, is accepted. Any
        // other id leaves the binding unchanged and returns false, so a caller can tell the value
        // was not used. The cast throws if a non-null object is not a VerifyPhoneViewModel.
        if (3 == variableId) {
            setVm((com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel Vm) {
        // A rebind with bit 0x8 rereads all three LiveData from the new model and moves the
        // registrations to them. A null model therefore drops all three observations, empties both
        // inputs and binds both visibilities as false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. An unknown slot
        // reports no change.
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
        // For LiveData the base class reports fieldId 0 when the value changes. Only then is the
        // bit set and true returned, so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnBindVoReq(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.UnBindVo> VmUnBindVoReq, int fieldId) {
        // Sets bit 0x2, which drives the text of both EditTexts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCloseType, int fieldId) {
        // Sets bit 0x4, which drives the visibility of close.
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
            // The snapshot and reset happen under the lock, so changes that arrive while views are
            // being updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.cybedor.forget.ui.activity.modifyphone.VerifyPhoneViewModel vm = mVm;
        // vm.getUnBindVoReq()
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.UnBindVo> vmUnBindVoReq = null;
        // vm.unBindVoReq.smsCode
        java.lang.String vmUnBindVoReqSmsCode = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.refurbish.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRefurbishGetValue = false;
        // vm.getCloseType()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCloseType = null;
        // vm.unBindVoReq != null
        boolean vmUnBindVoReqJavaLangObjectNull = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.closeType.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCloseTypeGetValue = false;
        // vm.unBindVoReq.phoneNumber
        java.lang.String vmUnBindVoReqPhoneNumber = null;
        // vm.unBindVoReq
        com.cybedor.forget.net.entity.req.UnBindVo vmUnBindVoReq1 = null;
        // vm.getRefurbish()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRefurbish = null;
        // vm.getCloseType().getValue()
        java.lang.Boolean vmCloseTypeGetValue = null;
        // vm.getRefurbish().getValue()
        java.lang.Boolean vmRefurbishGetValue = null;

        // The masks pick which values to reread: 0x1a covers unBindVoReq, vm or full; 0x1c covers
        // closeType, vm or full; 0x19 covers refurbish, vm or full. For example, if only refurbish
        // fired, the flags are 0x1. That matches 0x1f and 0x19 but neither 0x1a nor 0x1c, so only
        // refurbishIcon is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                vmJavaLangObjectNull = (vm) != (null);

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vmJavaLangObjectNull) {
                        // read vm.getUnBindVoReq()
                        vmUnBindVoReq = vm.getUnBindVoReq();
                    }
                    // Registers slot 1 on the current LiveData, replacing any earlier one. A null
                    // vm passes null here, which drops the observation.
                    updateLiveDataRegistration(1, vmUnBindVoReq);

                    if (vmUnBindVoReq != null) {
                        // read vm.getUnBindVoReq().getValue()
                        vmUnBindVoReq1 = vmUnBindVoReq.getValue();
                    }


                    // A null UnBindVo leaves both strings null, so both inputs are set from null.
                    vmUnBindVoReqJavaLangObjectNull = (vmUnBindVoReq1) != (null);
                    if (vmUnBindVoReqJavaLangObjectNull) {


                        vmUnBindVoReqSmsCode = vmUnBindVoReq1.getSmsCode();
                        vmUnBindVoReqPhoneNumber = vmUnBindVoReq1.getPhoneNumber();
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vmJavaLangObjectNull) {
                        // read vm.getCloseType()
                        vmCloseType = vm.getCloseType();
                    }
                    updateLiveDataRegistration(2, vmCloseType);

                    if (vmCloseType != null) {
                        // read vm.getCloseType().getValue()
                        vmCloseTypeGetValue = vmCloseType.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing value binds as
                    // false.
                    androidxDatabindingViewDataBindingSafeUnboxVmCloseTypeGetValue = ViewDataBinding.safeUnbox(vmCloseTypeGetValue);
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (vmJavaLangObjectNull) {
                        // read vm.getRefurbish()
                        vmRefurbish = vm.getRefurbish();
                    }
                    updateLiveDataRegistration(0, vmRefurbish);

                    if (vmRefurbish != null) {
                        // read vm.getRefurbish().getValue()
                        vmRefurbishGetValue = vmRefurbish.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxVmRefurbishGetValue = ViewDataBinding.safeUnbox(vmRefurbishGetValue);
                }
        }
        // Views are written only after all reads, each guarded by the same mask that computed its
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.close, androidxDatabindingViewDataBindingSafeUnboxVmCloseTypeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter's setText skips the write when the text already matches. This keeps text
            // that an inverse listener just stored from resetting the cursor or looping back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, vmUnBindVoReqSmsCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, vmUnBindVoReqPhoneNumber);
        }
        // Watchers are attached only on a full bind, meaning the first bind or after
        // invalidateAll, because the listeners are fixed fields.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // refurbishIcon's visibility follows vm.refurbish through the same adapter as close.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.refurbishIcon, androidxDatabindingViewDataBindingSafeUnboxVmRefurbishGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.refurbish
        flag 1 (0x2L): vm.unBindVoReq
        flag 2 (0x4L): vm.closeType
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
