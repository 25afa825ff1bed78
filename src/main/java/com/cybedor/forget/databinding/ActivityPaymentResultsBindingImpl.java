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
 * Shows the payment outcome from vm.type: the success or failure icon and text.
 * Dirty bits: 0x1 type, 0x2 vm, 0x4 full refresh.
 */
@SuppressWarnings("unchecked")
public class ActivityPaymentResultsBindingImpl extends ActivityPaymentResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPaymentResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the tagged views first, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.cybedor.forget.ui.activity.paymentresults.PaymentResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cybedor.forget.ui.activity.paymentresults.PaymentResultsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable vmTypeIconPaySuccessIconPayFail = null;
        java.lang.Boolean vmTypeGetValue = null;
        boolean vmTypeGetValueSafeUnbox = false;
        java.lang.String vmTypeGetValueSafeUnboxResultText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmType = null;
        com.cybedor.forget.ui.activity.paymentresults.PaymentResultsViewModel vm = mVm;

        // 0x7 covers every input bit, so any change recomputes both the icon and the text.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                    updateLiveDataRegistration(0, vmType);

                    if (vmType != null) {
                        // read vm.type.getValue()
                        vmTypeGetValue = vmType.getValue();
                    }

                    // A null vm, LiveData or value unboxes to false and shows the failure state.
                    vmTypeGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmTypeGetValue);

                    // read safeUnbox(vm.type.getValue()) ? @drawable/icon_pay_success : @drawable/icon_pay_fail
                    vmTypeIconPaySuccessIconPayFail = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((vmTypeGetValueSafeUnbox) ? (R.drawable.icon_pay_success) : (R.drawable.icon_pay_fail)));
                    // read safeUnbox(vm.type.getValue()) ? "支付成功" : "支付失败"
                    vmTypeGetValueSafeUnboxResultText = ((vmTypeGetValueSafeUnbox) ? ("\u652f\u4ed8\u6210\u529f") : ("\u652f\u4ed8\u5931\u8d25"));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vmTypeIconPaySuccessIconPayFail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTypeGetValueSafeUnboxResultText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.type
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
