/*
 * Binds the login screen to a LoginViewModel. Its four LiveData fields (check, loginReq, refurbish
 * and closeType) are observed under local ids 0 to 3, and each change sets one bit in mDirtyFlags;
 * setVm sets 0x10 and invalidateAll sets 0x20. executeBindings snapshots those bits and, mask by
 * mask, re-reads only the affected LiveData and updates the check icon, the visibility of the
 * close and refurbish images, and the two text fields. The text fields also work in reverse:
 * listeners installed on the first pass copy typed text back into the LoginVo held by loginReq.
 * Construction ends with invalidateAll so that the first pass sees 0x20 and installs those
 * listeners.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are views found by id; slots 0 to 5 are views the layout marks with
        // binding tags.
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.i_phone, 7);
        sViewsWithIds.put(R.id.i_pwd, 8);
        sViewsWithIds.put(R.id.send_btn, 9);
        sViewsWithIds.put(R.id.send_time, 10);
        sViewsWithIds.put(R.id.login_btn, 11);
        sViewsWithIds.put(R.id.xieyi, 12);
    }
    /**
     * The root and the image at slot 4 are held here because the superclass constructor takes no
     * parameter for them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Runs when inputCode's text changes. It walks vm, then getLoginReq, then getValue, and writes
     * the text into the LoginVo; if any step is null, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener inputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getLoginReq().getValue().getSmsCode()
            //         is vm.getLoginReq().getValue().setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCode);
            // vm
            com.cybedor.forget.ui.activity.login.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getLoginReq()
            androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.LoginVo> vmGetLoginReq = null;
            // vm.getLoginReq() != null
            boolean vmGetLoginReqJavaLangObjectNull = false;
            // vm.getLoginReq().getValue()
            com.cybedor.forget.net.entity.req.LoginVo vmGetLoginReqGetValue = null;
            // vm.getLoginReq().getValue() != null
            boolean vmGetLoginReqGetValueJavaLangObjectNull = false;



            // Each null check guards the next call, so an unset vm or an empty LiveData never
            // throws here.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetLoginReq = vm.getLoginReq();

                vmGetLoginReqJavaLangObjectNull = (vmGetLoginReq) != (null);
                if (vmGetLoginReqJavaLangObjectNull) {


                    vmGetLoginReqGetValue = vmGetLoginReq.getValue();

                    vmGetLoginReqGetValueJavaLangObjectNull = (vmGetLoginReqGetValue) != (null);
                    if (vmGetLoginReqGetValueJavaLangObjectNull) {




                        // Changes the LoginVo in place and does not call setValue on the LiveData.
                        vmGetLoginReqGetValue.setSmsCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the sms code listener, but writes inputPhone's text through setPhoneNumber.
     */
    private androidx.databinding.InverseBindingListener inputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getLoginReq().getValue().getPhoneNumber()
            //         is vm.getLoginReq().getValue().setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            // vm
            com.cybedor.forget.ui.activity.login.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getLoginReq()
            androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.LoginVo> vmGetLoginReq = null;
            // vm.getLoginReq() != null
            boolean vmGetLoginReqJavaLangObjectNull = false;
            // vm.getLoginReq().getValue()
            com.cybedor.forget.net.entity.req.LoginVo vmGetLoginReqGetValue = null;
            // vm.getLoginReq().getValue() != null
            boolean vmGetLoginReqGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetLoginReq = vm.getLoginReq();

                vmGetLoginReqJavaLangObjectNull = (vmGetLoginReq) != (null);
                if (vmGetLoginReqJavaLangObjectNull) {


                    vmGetLoginReqGetValue = vmGetLoginReq.getValue();

                    vmGetLoginReqGetValueJavaLangObjectNull = (vmGetLoginReqGetValue) != (null);
                    if (vmGetLoginReqGetValueJavaLangObjectNull) {




                        // Also changes the LoginVo in place and does not call setValue.
                        vmGetLoginReqGetValue.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Flag 0x10 is part of every mask from 0x31 to 0x38, so a new vm re-reads all four LiveData
     * fields and re-registers their observers.
     */
    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, numbered 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, registered under ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags on the views located by tag, so only setRootTag's mark remains
        // on the root.
        this.checkIv.setTag(null);
        this.close.setTag(null);
        this.inputCode.setTag(null);
        this.inputPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the pass it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that installs the text watchers, so they are set up on the
                // first pass and after each invalidateAll, but not on setVm.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, that is, until a bind pass runs with no change
            // arriving after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 (vm) is handled; for any other id the method returns false.
        if (3 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the index given to updateLiveDataRegistration for that
        // LiveData in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLoginReq((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.LoginVo>) object, fieldId);
            case 2 :
                return onChangeVmRefurbish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCloseType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataObject, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginReq(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.LoginVo> LiveDataObject, int fieldId) {
        // Bit 0x2 selects only mask 0x32, so the two text fields are refreshed without touching
        // the icon or the visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefurbish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataObject, int fieldId) {
        // Bit 0x4 selects only mask 0x34, the visibility of the image at slot 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataObject, int fieldId) {
        // Bit 0x8 selects only mask 0x38, the visibility of close.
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
            // Snapshot and clear under the lock, so a change that arrives during the pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCheckBoo = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheck = null;
        com.cybedor.forget.net.entity.req.LoginVo vmLoginReqGetValue = null;
        boolean vmRefurbishBoo = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRefurbish = null;
        com.cybedor.forget.ui.activity.login.LoginViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.req.LoginVo> vmLoginReq = null;
        boolean vmCloseTypeBoo = false;
        java.lang.String vmLoginReqGetValueSmsCode = null;
        java.lang.String vmLoginReqGetValuePhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCloseType = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableVmCheckBooCheckIvAndroidStringIcon_selCheckIvAndroidStringIcon_unsel = null;

        // 0x3f covers every input bit (the four LiveData fields, vm and invalidateAll); each inner
        // mask is one LiveData bit plus 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a check change sets 0x1: 0x1 & 0x31 is nonzero, so the icon updates,
            // while 0x1 & 0x32 is 0, so neither text field is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.check
                        vmCheck = vm.getCheck();
                    }
                // Moves the observer to the current LiveData, or removes it when vm is null.
                updateLiveDataRegistration(0, vmCheck);


                    // If the LiveData or its value is null, vmCheckBoo stays false and icon_unsel
                    // is chosen.
                    if (vmCheck != null) {
                        // read vm.check.getValue()
                        vmCheckBoo = ViewDataBinding.safeUnbox(vmCheck.getValue());
                    }


                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmCheckBoo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vmCheckBoo ? @drawable/icon_sel : @drawable/icon_unsel
                    androidxAppCompatResourcesGetDrawableVmCheckBooCheckIvAndroidStringIcon_selCheckIvAndroidStringIcon_unsel = vmCheckBoo ? androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIv.getContext(), R.drawable.icon_sel) : androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIv.getContext(), R.drawable.icon_unsel);
            }
            // smsCode and phoneNumber both stay null when vm, loginReq or its value is null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.loginReq
                        vmLoginReq = vm.getLoginReq();
                    }
                updateLiveDataRegistration(1, vmLoginReq);


                    if (vmLoginReq != null) {
                        // read vm.loginReq.getValue()
                        vmLoginReqGetValue = vmLoginReq.getValue();
                    }


                    if (vmLoginReqGetValue != null) {
                        // read vm.loginReq.getValue().smsCode
                        vmLoginReqGetValueSmsCode = vmLoginReqGetValue.getSmsCode();
                        // read vm.loginReq.getValue().phoneNumber
                        vmLoginReqGetValuePhoneNumber = vmLoginReqGetValue.getPhoneNumber();
                    }
            }
            // A null refurbish LiveData or value leaves vmRefurbishBoo false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.refurbish
                        vmRefurbish = vm.getRefurbish();
                    }
                updateLiveDataRegistration(2, vmRefurbish);


                    if (vmRefurbish != null) {
                        // read vm.refurbish.getValue()
                        vmRefurbishBoo = ViewDataBinding.safeUnbox(vmRefurbish.getValue());
                    }
            }
            // A null closeType LiveData or value leaves vmCloseTypeBoo false.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.closeType
                        vmCloseType = vm.getCloseType();
                    }
                updateLiveDataRegistration(3, vmCloseType);


                    if (vmCloseType != null) {
                        // read vm.closeType.getValue()
                        vmCloseTypeBoo = ViewDataBinding.safeUnbox(vmCloseType.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Refreshed on the same bits that chose the drawable above, so the icon and the check
            // value stay paired.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIv, androidxAppCompatResourcesGetDrawableVmCheckBooCheckIvAndroidStringIcon_selCheckIvAndroidStringIcon_unsel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.close, vmCloseTypeBoo);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // new value, so the echo of a value a listener just wrote does not reset what the user
            // is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, vmLoginReqGetValueSmsCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, vmLoginReqGetValuePhoneNumber);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on bit 0x20, which keeps the same listener from being attached again on
            // every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The image at slot 4 is shown or hidden from the refurbish value.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView4, vmRefurbishBoo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.check
        flag 1 (0x2L): vm.loginReq
        flag 2 (0x4L): vm.refurbish
        flag 3 (0x8L): vm.closeType
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): @drawable/icon_unsel
        flag 7 (0x80L): @drawable/icon_sel
    flag mapping end*/
}
