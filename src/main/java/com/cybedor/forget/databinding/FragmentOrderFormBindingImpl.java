/*
 * Connects the order form layout to its view model's isNetwork LiveData.
 * ViewBindAdapter.setVisibility gets the unboxed value for the web view and its inverse for the
 * layout in bindings slot 2. setVm sets a dirty bit and requests a rebind. executeBindings reads
 * isNetwork, registers it as observed field 0 and applies both values. Later changes to the
 * LiveData come back through onFieldChange, which sets bit 0x1; returning true there lets the
 * library schedule another pass.
 */
package com.cybedor.forget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybedor.forget.R;

public class FragmentOrderFormBindingImpl extends FragmentOrderFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only reload is looked up by id, in slot 3. The root, the web view (slot 1) and the layout
    // (slot 2) are reached through binding tags, so mapBindings is given 4 slots.
    sViewsWithIds.put(R.id.reload, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public FragmentOrderFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentOrderFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 observation slot for the isNetwork LiveData. Reload comes from slot 3 and the web
    // view from slot 1.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      , (com.cybedor.forget.dsbridge.DWebView) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit meanings: 0x1 is an isNetwork change, 0x2 a new view model, 0x4 invalidate all.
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
    if (3 == variableId) {
      setVm((com.cybedor.forget.ui.fragment.orderform.OrderFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.cybedor.forget.ui.fragment.orderform.OrderFormViewModel Vm) {
    // The view model is stored before the bit is set, so the rebind that follows reads the new
    // instance.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the isNetwork LiveData registered in executeBindings. That is the only
        // registration, so the cast matches it.
        return onChangeVmIsNetwork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsNetwork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNetwork, int fieldId) {
    // Only fieldId 0 sets the isNetwork bit. Any other id returns false and schedules nothing.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a LiveData change during this pass
      // sets a new bit for the next pass.
      mDirtyFlags = 0;
    }
    boolean vmIsNetworkBool = false;
    com.cybedor.forget.ui.fragment.orderform.OrderFormViewModel vm = mVm;
    boolean vmIsNetworkBoolInvBool = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNetwork = null;
    java.lang.Boolean anonymousVmIsNetworkGetValue = null;

    // 0x7 spans all three bits, so any kind of change reads isNetwork again.
    if ((dirtyFlags & 0x7L) != 0) {



              if (vm != null) {
                // read vm.isNetwork
                vmIsNetwork = vm.isNetwork();
              }
              // Runs on every pass so that slot 0 tracks the current view model's LiveData.
              // Passing null when there is no view model stops watching the previous one.
              updateLiveDataRegistration(0, vmIsNetwork);


              // A null view model, a null LiveData or a null value all unbox to false. In that
              // case the slot 2 layout receives true and the web view false.
              if (vmIsNetwork != null) {
                // read vm.isNetwork.getValue()
                anonymousVmIsNetworkGetValue = vmIsNetwork.getValue();
              }

                  // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNetwork.getValue())
                  vmIsNetworkBool = androidx.databinding.ViewDataBinding.safeUnbox(anonymousVmIsNetworkGetValue);
                  // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isNetwork.getValue())
                  vmIsNetworkBoolInvBool = !vmIsNetworkBool;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The two views always receive opposite booleans. With isNetwork true, this layout gets
      // false and the web view gets true.
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.mboundView2, vmIsNetworkBoolInvBool);
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.webView, vmIsNetworkBool);
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
