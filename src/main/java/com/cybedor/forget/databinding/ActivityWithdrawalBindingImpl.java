/*
 * Binds the withdrawal screen's views to a WithdrawalViewModel, using the bank card and the
 * overview info, which are each held in a MutableLiveData. Two LiveData observers and setVm set
 * bits in mDirtyFlags: 0x1 for a bank card change, 0x2 for an overview change, 0x4 for a new view
 * model and 0x8 for a full refresh. Each of these calls also asks for a rebind. executeBindings
 * takes and clears those bits under the lock. It then updates only the views whose bits are set:
 * the bank card group (visibility and card number) and the balance text.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;
import com.cybedor.forget.ui.activity.withdrawal.WithdrawalViewModel;

@SuppressWarnings("unchecked")
public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 6 to 21 of the bindings array to views that are reached only by id. Slots 0 to 5
     * are filled from the layout's binding tags, so mapBindings needs this table to fill all 22
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.bank_logo, 6);
                sViewsWithIds.put(R.id.input_money, 7);
                sViewsWithIds.put(R.id.full_withdrawal, 8);
                sViewsWithIds.put(R.id.one, 9);
                sViewsWithIds.put(R.id.two, 10);
                sViewsWithIds.put(R.id.three, 11);
                sViewsWithIds.put(R.id.four, 12);
                sViewsWithIds.put(R.id.five, 13);
                sViewsWithIds.put(R.id.six, 14);
                sViewsWithIds.put(R.id.seven, 15);
                sViewsWithIds.put(R.id.eight, 16);
                sViewsWithIds.put(R.id.nine, 17);
                sViewsWithIds.put(R.id.zero, 18);
                sViewsWithIds.put(R.id.dot, 19);
                sViewsWithIds.put(R.id.delete, 20);
                sViewsWithIds.put(R.id.withdrawal, 21);
    }
    /**
     * Root layout, kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown when the bank card value is not null, and hidden when it is null.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Receives the bank card's card number as its text.
     */
    @NonNull
    private final TextView mboundView4;

    public ActivityWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the superclass reserves two observed-field slots: slot 0 for the bank card
     * LiveData and slot 1 for the overview LiveData. The casts follow the slot order that
     * mapBindings filled.
     */
    private ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is not read again as
        // a binding marker.
        this.addBankCard.setTag(null);
        this.balanceTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.selCard.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full pass, so the views show the view model's state as soon as a frame
        // runs.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, because 0x8 alone matches both the 0xd and 0xe masks
     * in executeBindings and so refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writers use, so a change made on another thread is
     * not missed.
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
     * Accepts only variable id 3, the vm variable. For any other id it returns false and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4 so that the next pass reads both LiveData fields from the new view model and moves
     * their observers to it. A null Vm is allowed: both observers are then removed and the views
     * get their empty values.
     */
    public void setVm(@Nullable WithdrawalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot passed to updateLiveDataRegistration: 0 is the bank card and 1
     * is the overview. Any other slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBankCardLiveDate((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.BankCardBean>) object, fieldId);
            case 1 :
                return onChangeVmOverviewInfoLiveData((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.OverviewInfoResp>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. In that case only bit 0x1 is marked, and true is
     * returned so that a rebind is scheduled.
     */
    private boolean onChangeVmBankCardLiveDate(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.BankCardBean> VmBankCardLiveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the bank card handler, but it marks 0x2 so that only the balance text is recomputed.
     */
    private boolean onChangeVmOverviewInfoLiveData(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.OverviewInfoResp> VmOverviewInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A change that arrives during this pass then
     * sets new bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybedor.forget.net.entity.rsp.BankCardBean vmBankCardLiveDateGetValue = null;
        java.lang.String vmBankCardLiveDateGetValueGetCardNo = null;
        boolean vmBankCardLiveDateGetValueNull = false;
        boolean vmBankCardLiveDateGetValueNotNull = false;
        java.lang.String vmOverviewInfoLiveDataGetValueGetBalanceStr = null;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.BankCardBean> vmBankCardLiveDate = null;
        com.cybedor.forget.ui.activity.withdrawal.WithdrawalViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.OverviewInfoResp> vmOverviewInfoLiveData = null;
        com.cybedor.forget.net.entity.rsp.OverviewInfoResp vmOverviewInfoLiveDataGetValue = null;
        java.lang.String vmOverviewInfoLiveDataGetValueGetBalanceStrJava0 = null;

        // 0xf is the union of all four flag bits, so this block is skipped when nothing is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8. For example, a bank card change alone leaves dirtyFlags
                // at 0x1, so 0x1 & 0xd is non-zero while 0x1 & 0xe is zero, and the balance work
                // below is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.bankCardLiveDate
                            vmBankCardLiveDate = vm.getBankCardLiveDate();
                        }
                        // Moves observer slot 0 to the current LiveData, or drops it when vm or
                        // the LiveData is null. Future posts to the bank card then reach
                        // onFieldChange.
                        updateLiveDataRegistration(0, vmBankCardLiveDate);


                        if (vmBankCardLiveDate != null) {
                            // read vm.bankCardLiveDate.getValue()
                            vmBankCardLiveDateGetValue = vmBankCardLiveDate.getValue();
                        }


                        // read (vm.bankCardLiveDate.getValue()) == (null)
                        vmBankCardLiveDateGetValueNull = (vmBankCardLiveDateGetValue) == (null);

                        // read (vm.bankCardLiveDate.getValue()) != (null)
                        vmBankCardLiveDateGetValueNotNull = (vmBankCardLiveDateGetValue) != (null);

                            // With no card value, the card number stays null and both flags keep
                            // their defaults, null true and not-null false. The visibility calls
                            // below then get the opposite of what a present card gives them.
                            if (vmBankCardLiveDateGetValue != null) {
                                // read vm.bankCardLiveDate.getValue().getCardNo()
                                vmBankCardLiveDateGetValueGetCardNo = vmBankCardLiveDateGetValue.getCardNo();
                            }
                }
                // 0xe is 0x2, 0x4 and 0x8. An overview change alone therefore recomputes the
                // balance and skips the bank card block.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.OverviewInfoLiveData
                            vmOverviewInfoLiveData = vm.getOverviewInfoLiveData();
                        }
                        updateLiveDataRegistration(1, vmOverviewInfoLiveData);


                        if (vmOverviewInfoLiveData != null) {
                            // read vm.OverviewInfoLiveData.getValue()
                            vmOverviewInfoLiveDataGetValue = vmOverviewInfoLiveData.getValue();
                        }


                        // The balance string is wrapped in a fixed prefix and a fixed suffix
                        // literal. For example, "100.00" becomes prefix + "100.00" + suffix.
                        if (vmOverviewInfoLiveDataGetValue != null) {
                            // read vm.OverviewInfoLiveData.getValue().getBalanceStr()
                            vmOverviewInfoLiveDataGetValueGetBalanceStr = vmOverviewInfoLiveDataGetValue.getBalanceStr();
                        }


                        // read ("\u53ef\u63d0\u73b0\u91d1\u989d\uff1a") + (vm.OverviewInfoLiveData.getValue().getBalanceStr())
                        vmOverviewInfoLiveDataGetValueGetBalanceStrJava0 = ("可提现金额：") + (vmOverviewInfoLiveDataGetValueGetBalanceStr);


                        // read (("\u53ef\u63d0\u73b0\u91d1\u989d\uff1a") + (vm.OverviewInfoLiveData.getValue().getBalanceStr())) + ("\u5143")
                        vmOverviewInfoLiveDataGetValueGetBalanceStrJava0 = (vmOverviewInfoLiveDataGetValueGetBalanceStrJava0) + ("元");
                }
        }
        // Applies the bank card results only when one of the 0xd bits is set. The three visibility
        // calls share the two flags worked out above.
        if ((dirtyFlags & 0xdL) != 0) {

            // addBankCard gets the null flag, while mboundView2 and selCard get the not-null flag.
            // They therefore always receive opposite values.
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.addBankCard, vmBankCardLiveDateGetValueNull);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView2, vmBankCardLiveDateGetValueNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBankCardLiveDateGetValueGetCardNo);
            com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.selCard, vmBankCardLiveDateGetValueNotNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shown only when an overview, view model or full-refresh bit is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTv, vmOverviewInfoLiveDataGetValueGetBalanceStrJava0);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x8
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
