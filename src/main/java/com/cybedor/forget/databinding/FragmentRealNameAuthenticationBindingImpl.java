/*
 * Keeps three ID-card slots in step with the view model. For each of the idCardZ, idCardSC and
 * idCardF LiveData booleans, the matching image view receives the value and its placeholder
 * RelativeLayout receives the inverse. Each LiveData has its own local field id (0, 1, 2) and
 * dirty bit (0x1, 0x2, 0x4). A new view model sets 0x8 and invalidate all sets 0x10.
 * executeBindings reads again and reapplies only the groups whose mask matches the pending bits.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class FragmentRealNameAuthenticationBindingImpl extends FragmentRealNameAuthenticationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views looked up by id take slots 7 to 12. The root, the three placeholders and the three
    // image views are reached through binding tags in slots 0 to 6, so mapBindings is given 13
    // slots.
    sViewsWithIds.put(R.id.sel_zm, 7);
    sViewsWithIds.put(R.id.sel_fm, 8);
    sViewsWithIds.put(R.id.sel_sc, 9);
    sViewsWithIds.put(R.id.input_id_card, 10);
    sViewsWithIds.put(R.id.time_tv, 11);
    sViewsWithIds.put(R.id.next_btn, 12);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.RelativeLayout mboundView3;
  @NonNull
  private final android.widget.RelativeLayout mboundView5;

  public FragmentRealNameAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentRealNameAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves 3 observation slots, one per LiveData. The casts must follow the base constructor's
    // parameter order: slot 4 is imgFm, 6 is imgSc and 2 is imgZm.
    super(bindingComponent, root, 3
      , (com.android.liuzhuang.rcimageview.RoundCornerImageView) bindings[4]
      , (com.android.liuzhuang.rcimageview.RoundCornerImageView) bindings[6]
      , (com.android.liuzhuang.rcimageview.RoundCornerImageView) bindings[2]
      , (android.widget.EditText) bindings[10]
      , (com.ruffian.library.widget.RTextView) bindings[12]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.TextView) bindings[11]
      );
    // Views captured through binding tags have those tags cleared once they are stored.
    this.imgFm.setTag(null);
    this.imgSc.setTag(null);
    this.imgZm.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 appears in all three group masks (0x19, 0x1a, 0x1c), so invalidating refreshes
        // every slot.
        mDirtyFlags = 0x10L;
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
    // 3 is the vm variable id. Any other id returns false.
    if (3 == variableId) {
      setVm((com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x8 is also in every group mask, so a new view model causes all three LiveData to be read
      // and registered again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the updateLiveDataRegistration calls below: 0 is idCardZ, 1 is idCardSC, 2 is
    // idCardF. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIdCardZ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmIdCardSC((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmIdCardF((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIdCardZ(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIdCardZ, int fieldId) {
    // Only fieldId 0 sets the idCardZ bit 0x1. Other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIdCardSC(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIdCardSC, int fieldId) {
    // Same rule for idCardSC, using bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIdCardF(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIdCardF, int fieldId) {
    // Same rule for idCardF, using bit 0x4.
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
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so changes during binding set new bits
      // for a later pass.
      mDirtyFlags = 0;
    }
    boolean vmIdCardZBool = false;
    boolean vmIdCardSCBool = false;
    boolean vmIdCardSCBoolInvBool = false;
    boolean vmIdCardFBool = false;
    boolean vmIdCardFBoolInvBool = false;
    com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIdCardZ = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIdCardSC = null;
    java.lang.Boolean anonymousVmIdCardZGetValue = null;
    java.lang.Boolean anonymousVmIdCardSCGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIdCardF = null;
    boolean vmIdCardZBoolInvBool = false;
    java.lang.Boolean anonymousVmIdCardFGetValue = null;

    // 0x1f is the union of all five bits. The nested masks then decide which LiveData to read.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10, 0x8 and 0x1 combined. If only idCardSC changed, the flags are 0x2, and 0x2 &
      // 0x19 = 0, so idCardZ is neither read nor registered again.
      if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                  // read vm.idCardZ
                  vmIdCardZ = vm.getIdCardZ();
                }
                // Points slot 0 at the current LiveData. Null, when there is no view model, stops
                // watching the previous one.
                updateLiveDataRegistration(0, vmIdCardZ);


                // A null view model, a null LiveData or a null value all unbox to false. The image
                // then receives false and its placeholder true.
                if (vmIdCardZ != null) {
                  // read vm.idCardZ.getValue()
                  anonymousVmIdCardZGetValue = vmIdCardZ.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.idCardZ.getValue())
                    vmIdCardZBool = androidx.databinding.ViewDataBinding.safeUnbox(anonymousVmIdCardZGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.idCardZ.getValue())
                    vmIdCardZBoolInvBool = !vmIdCardZBool;
      }

      // 0x1a is 0x10, 0x8 and 0x2 combined: the idCardSC group.
      if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                  // read vm.idCardSC
                  vmIdCardSC = vm.getIdCardSC();
                }
                // Slot 1 follows the current idCardSC LiveData, or stops watching when it is null.
                updateLiveDataRegistration(1, vmIdCardSC);


                if (vmIdCardSC != null) {
                  // read vm.idCardSC.getValue()
                  anonymousVmIdCardSCGetValue = vmIdCardSC.getValue();
                }

                  // read androidx.databinding.ViewDataBinding.safeUnbox(vm.idCardSC.getValue())
                  vmIdCardSCBool = androidx.databinding.ViewDataBinding.safeUnbox(anonymousVmIdCardSCGetValue);
                  vmIdCardSCBoolInvBool = !vmIdCardSCBool;
      }

      // 0x1c is 0x10, 0x8 and 0x4 combined: the idCardF group.
      if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                  // read vm.idCardF
                  vmIdCardF = vm.getIdCardF();
                }
                // Slot 2 follows the current idCardF LiveData, or stops watching when it is null.
                updateLiveDataRegistration(2, vmIdCardF);


                if (vmIdCardF != null) {
                  // read vm.idCardF.getValue()
                  anonymousVmIdCardFGetValue = vmIdCardF.getValue();
                }

                    vmIdCardFBool = androidx.databinding.ViewDataBinding.safeUnbox(anonymousVmIdCardFGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.idCardF.getValue())
                    vmIdCardFBoolInvBool = !vmIdCardFBool;
      }
    }
    // Each group is applied under the same mask that computed its values. A skipped group keeps
    // its earlier state, and its default false locals never reach its views.
    if ((dirtyFlags & 0x1cL) != 0) {

      // imgFm and its placeholder in slot 3 always receive opposite booleans.
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.imgFm, vmIdCardFBool);
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView3, vmIdCardFBoolInvBool);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // imgSc and its placeholder in slot 5 always receive opposite booleans.
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.imgSc, vmIdCardSCBool);
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView5, vmIdCardSCBoolInvBool);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // imgZm and its placeholder in slot 1 always receive opposite booleans.
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.imgZm, vmIdCardZBool);
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView1, vmIdCardZBoolInvBool);
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
