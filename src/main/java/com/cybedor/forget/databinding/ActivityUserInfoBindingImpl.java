/*
 * Concrete binding for activity_user_info that shows nickname, phone number, sex text and birthday
 * from the user LiveData of UserInfoViewModel. mDirtyFlags holds three bits: the observed user
 * LiveData (0x1), the model (0x2) and a full refresh (0x4). setVm, onFieldChange and invalidateAll
 * set these bits and request a rebind, and executeBindings takes and clears them under the lock.
 * All four text views are written under the same 0x7 mask, so any one bit refreshes all of them.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the header image and the birthday row in slots 5 and 6, after tagged views 0 to 4,
    // matching the bindings indices the constructor casts.
    sViewsWithIds.put(R.id.header_iv, 5);
    sViewsWithIds.put(R.id.birthday_rl, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: tagged views 0 to 4 (the root, three texts and birthday) plus the two ID-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the user LiveData watched in slot 0. birthday comes from
    // tagged slot 4, so unlike the two ID-only views it is also set by an expression.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.android.liuzhuang.rcimageview.RoundCornerImageView) bindings[5]
        );
    this.birthday.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which alone passes the 0x7 checks in
        // executeBindings.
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
    // Only id 3 is accepted as the model; any other id returns false.
    if (3 == variableId) {
      setVm((com.cybedor.forget.ui.activity.userinfo.UserInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.cybedor.forget.ui.activity.userinfo.UserInfoViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks the model bit so the next pass re-reads getUserDatas and moves the slot 0
      // registration to the new model's LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmUserDatas((androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.LoginResult>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmUserDatas(androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.LoginResult> VmUserDatas, int fieldId) {
    switch (fieldId) {
      // A LiveData value change sets bit 0x1. Since 0x1 & 0x7 is non-zero, that bit alone causes
      // every text view to be rewritten.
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
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so bits set during this pass remain for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // vm.userDatas
    androidx.lifecycle.MutableLiveData<com.cybedor.forget.net.entity.rsp.LoginResult> vmUserDatas = null;
    // vm.userDatas.value
    com.cybedor.forget.net.entity.rsp.LoginResult vmUserDatasValue = null;
    // vm.userDatas.value.birthday
    java.lang.String vmUserDatasValueBirthday = null;
    // vm.userDatas.value.sexStr()
    java.lang.String vmUserDatasValueSexStr = null;
    // vm.userDatas.value.phonenumber
    java.lang.String vmUserDatasValuePhonenumber = null;
    // vm
    com.cybedor.forget.ui.activity.userinfo.UserInfoViewModel vm = mVm;
    // vm.userDatas.value.nickName
    java.lang.String vmUserDatasValueNickName = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // vm.userDatas
            vmUserDatas = ((vm != null) ? (vm.getUserDatas()) : (null));
            // Keeps slot 0 observing the current LiveData; a null vm gives a null LiveData here,
            // which removes the registration.
            updateLiveDataRegistration(0, vmUserDatas);


            // vm.userDatas.value
            vmUserDatasValue = ((vmUserDatas != null) ? (vmUserDatas.getValue()) : (null));


                // With no user value, all four strings stay null and the text views are set with
                // null.
                if (vmUserDatasValue != null) {
                    // read vm.userDatas.value.birthday
                    vmUserDatasValueBirthday = vmUserDatasValue.getBirthday();
                    // read vm.userDatas.value.sexStr()
                    vmUserDatasValueSexStr = vmUserDatasValue.sexStr();
                    // read vm.userDatas.value.phonenumber
                    vmUserDatasValuePhonenumber = vmUserDatasValue.getPhonenumber();
                    // read vm.userDatas.value.nickName
                    vmUserDatasValueNickName = vmUserDatasValue.getNickName();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, vmUserDatasValueBirthday);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmUserDatasValueNickName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmUserDatasValuePhonenumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserDatasValueSexStr);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.userDatas
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
