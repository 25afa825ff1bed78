/*
 * Shows a success or failure icon and message on the results screen, chosen by the Boolean
 * LiveData returned by vm.getType(). mDirtyFlags uses 0x1 when that LiveData changes, 0x2 when a
 * new view model is set and 0x4 for a full refresh. executeBindings re-registers the observer,
 * unboxes the value and sets the image and text together. A missing view model or value counts as
 * false.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.withdrawalverification.WithdrawalVerificationViewModel;

@SuppressWarnings("unchecked")
public class ActivityWithdrawalResultsBindingImpl extends ActivityWithdrawalResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // The confirm button has no expression and is found by id into slot 3. Slots 0 to 2
            // come from layout tags.
            sViewsWithIds.put(R.id.confirm, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the success or fail drawable.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shows one of the two fixed result literals.
     */
    @NonNull
    private final TextView mboundView2;

    public ActivityWithdrawalResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for the type LiveData.
        super(bindingComponent, root, 1
            , (com.ruffian.library.widget.RTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the icon and text are set before the screen is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so a full refresh recomputes both views.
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
        // Variable id 3 is the vm variable; any other id returns false.
        if (3 == variableId) {
            setVm((WithdrawalVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 and schedules a rebind. The next pass then moves the observer to the new view
     * model's type LiveData, or removes it when Vm is null.
     */
    public void setVm(@Nullable WithdrawalVerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only slot 0, the type LiveData, is observed. Any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. It marks 0x1, and returning true makes the base
     * class schedule a rebind.
     */
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change posted during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIconPaySuccessIconPayFail = null;
        java.lang.Boolean vmTypeGetValue = null;
        boolean vmTypeGetValueSafeUnbox = false;
        java.lang.String vmTypeGetValueSafeUnboxResultText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmType = null;
        com.cybedor.forget.ui.activity.withdrawalverification.WithdrawalVerificationViewModel vm = mVm;

        // Any of the three bits triggers the full recomputation. This screen has a single source
        // value, so the work is not split by bit.
        if ((dirtyFlags & 0x7L) != 0) {


                        if (vm != null) {
                            // read vm.type
                            vmType = vm.getType();
                        }
                        // Drops the observer when vm or its type is null, and otherwise moves it
                        // to the current LiveData.
                        updateLiveDataRegistration(0, vmType);


                        if (vmType != null) {
                            // read vm.type.getValue()
                            vmTypeGetValue = vmType.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.type.getValue())
                        vmTypeGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTypeGetValue);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmTypeGetValueSafeUnbox) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read safeUnbox(vm.type.getValue()) ? @drawable/icon_pay_success : @drawable/icon_pay_fail
                        androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIconPaySuccessIconPayFail = AppCompatResources.getDrawable(mboundView1.getContext(), ((vmTypeGetValueSafeUnbox) ? (R.drawable.icon_pay_success) : (R.drawable.icon_pay_fail)));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.type.getValue()) ? 提现成功！ : 提现失败！
                        vmTypeGetValueSafeUnboxResultText = ((vmTypeGetValueSafeUnbox) ? ("提现成功！") : ("提现失败！"));
        }
        // The icon and text are always set together, so they cannot disagree after a pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIconPaySuccessIconPayFail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTypeGetValueSafeUnboxResultText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
