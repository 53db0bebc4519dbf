/*
 * Concrete binding for the hall layout that keeps two text views in step with the view model:
 * coinNum shows the value of vm.getCoin(), and signReward shows the sign amount of vm.getHall().
 * Each source has its own bit in mDirtyFlags, and a view model swap and invalidateAll have their
 * own bits too. requestRebind schedules a pass, and executeBindings snapshots and clears the bits,
 * re-reads only the sources whose masks are hit, re-registers the LiveData observers and writes
 * the texts. LiveData changes come back through onFieldChange, which sets the coin or hall bit for
 * the next pass.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallalin.pop.R;
import com.zallalin.pop.base.customview.StatusBarPaddingView;
import com.zallalin.pop.data.HallEntity;
import com.zallalin.pop.ui.hall.HallViewModel;

public class FragmentHallBindingImpl extends FragmentHallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array filled by mapBindings. Slots 1 and 2 (coinNum and
   * signReward) carry bound expressions and are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.statusBar, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.iv_coin, 5);
    sViewsWithIds.put(R.id.check_in, 6);
    sViewsWithIds.put(R.id.refreshLayout, 7);
    sViewsWithIds.put(R.id.rv, 8);
  }
    /**
     * rootLayout is the ConstraintLayout at slot 0. The dirty flags below start at -1, every bit
     * set, but the constructor's invalidateAll replaces that with 8 before any binding pass.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): Vm.coin
        flag 1 (0x2L): Vm.hall
        flag 2 (0x4L): Vm
        flag 3 (0x8L): invalidate all
    */
    private long mDirtyFlags = -1L;

  public FragmentHallBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root at 0, the two bound views at 1 and 2, and the six id-mapped
    // views at 3 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed slots, matching localFieldId 0 for Vm.coin and 1 for Vm.hall in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[6]
        , (RTextView) bindings[1]
        , (ImageView) bindings[5]
        , (SmartRefreshLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[2]
        , (StatusBarPaddingView) bindings[3]
        , (TextView) bindings[4]
        );
    // The tags mapBindings used to locate these views are cleared, and setRootTag tags the root
    // with this binding so bind can retrieve it.
    this.coinNum.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.signReward.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 8, and that bit lies inside both 0xd and 0xe, so the next pass recomputes
        // both texts.
        mDirtyFlags = 8L;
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
    // Only variable id 10 reaches setVm. Any other id leaves the state unchanged and returns
    // false, so the caller knows it was not handled.
    if (10 == variableId) {
        setVm((HallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HallViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x4 is in both masks, so a new view model, or null, refreshes both texts and moves
        // both LiveData registrations.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // localFieldId is the slot passed to updateLiveDataRegistration: 0 for coin and 1 for
            // hall. Other slots are ignored.
            return onChangeVmCoin((MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeVmHall((MutableLiveData<HallEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCoin(MutableLiveData<Integer> VmCoin, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the coin dirty. Returning true lets the
    // base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHall(MutableLiveData<HallEntity> VmHall, int fieldId) {
    // Same rule as onChangeVmCoin, but it sets the hall bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a fresh
    // bit and gets its own later pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveData<Integer> vmCoin = null;
    String vmHallSignAmountJavaLangString = null;
    HallViewModel vm = mVm;
    LiveData<HallEntity> vmHall = null;
    String vmCoinJavaLangObjectNullJavaLangString = null;
    HallEntity vmHallGetValue = null;
    Integer vmCoinGetValue = null;
    int vmHallSignAmount = 0;

    // 0xf covers every bit. Example: a hall update alone leaves dirtyFlags at 0x2. Since 0x2 & 0xd
    // is 0 and 0x2 & 0xe is 2, only the hall branch runs and coinNum is left untouched.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read Vm.coin
                vmCoin = vm.getCoin();
            }
            // Called even when vmCoin is null, so that after setVm swaps or clears the view model,
            // the old LiveData in slot 0 stops being observed.
            updateLiveDataRegistration(0, vmCoin);

            if (vmCoin != null) {
                // read Vm.coin.getValue()
                vmCoinGetValue = vmCoin.getValue();
            }

            // read String.valueOf(Vm.coin.getValue()), a missing value counts as 0
            vmCoinJavaLangObjectNullJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(vmCoinGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read Vm.hall
                vmHall = vm.getHall();
            }
            // Registration for slot 1, with the same swap handling as slot 0.
            updateLiveDataRegistration(1, vmHall);

            if (vmHall != null) {
                // read Vm.hall.getValue()
                vmHallGetValue = vmHall.getValue();
            }

            // With no view model, no hall LiveData or no value yet, vmHallSignAmount stays 0 and
            // signReward shows "0".
            if (vmHallGetValue != null) {
                // read Vm.hall.getValue().getSignAmount()
                vmHallSignAmount = vmHallGetValue.getSignAmount();
            }

            // read String.valueOf(Vm.hall.getValue().getSignAmount())
            vmHallSignAmountJavaLangString = String.valueOf(vmHallSignAmount);
        }
    }
    // Views are written after all reads, and only for the masks that were hit, so a text view
    // whose source did not change is not touched.
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.coinNum, vmCoinJavaLangObjectNullJavaLangString);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.signReward, vmHallSignAmountJavaLangString);
    }
  }
}
