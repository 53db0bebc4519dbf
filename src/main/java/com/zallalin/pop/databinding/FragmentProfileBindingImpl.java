/*
 * Concrete binding for the profile layout that shows the current user from the view model: the
 * user's avatar value goes to bindImageFromUrl for the avatar view, and userName gets the
 * nickname. One LiveData, vm.getUser(), is observed in slot 0. Its changes, a view model swap and
 * invalidateAll each set a bit in mDirtyFlags. executeBindings takes and clears those bits,
 * re-reads the user and writes both views together.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zallalin.pop.R;
import com.zallalin.pop.base.binding.BindingAdapterKt;
import com.zallalin.pop.base.customview.StatusBarPaddingView;
import com.zallalin.pop.data.User;
import com.zallalin.pop.ui.personal.mine.MineViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.statusBar, 3);
    sViewsWithIds.put(R.id.iv_setting, 4);
    sViewsWithIds.put(R.id.iv_edit, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.viewpager, 7);
  }
    /**
     * rootLayout is the ConstraintLayout at slot 0. The flags start at -1, but the constructor's
     * invalidateAll overwrites them with 4 before the first pass.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): Vm.user
        flag 1 (0x2L): Vm
        flag 2 (0x4L): invalidate all
    */
    private long mDirtyFlags = -1L;

  public FragmentProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0, the avatar and userName at 1 and 2, and the five id-mapped views at
    // 3 through 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed slot: the user LiveData at localFieldId 0.
    super(bindingComponent, root, 1
        , (ShapeableImageView) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (StatusBarPaddingView) bindings[3]
        , (SlidingTabLayout) bindings[6]
        , (TextView) bindings[2]
        , (ViewPager) bindings[7]
        );
    // The tags mapBindings used to locate these views are cleared, and the root is tagged with
    // this binding so bind can retrieve it.
    this.avatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 lies inside the 0x7 mask, so the next pass redoes both views.
        mDirtyFlags = 4L;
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
    // Id 10 is the one variable this layout accepts. Other ids return false.
    if (10 == variableId) {
        setVm((MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MineViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x2 makes the next pass read getUser from the new view model and move the slot 0
        // observer to it. A null view model leaves both views' inputs null.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other localFieldId is ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeVmUser((MutableLiveData<User>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmUser(MutableLiveData<User> VmUser, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. That sets bit 0x1, and returning true
    // lets the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so changes that arrive during this pass schedule
    // a new pass instead of being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String vmUserNickName = null;
    String vmUserAvatar = null;
    LiveData<User> vmUser = null;
    MineViewModel vm = mVm;
    User vmUserGetValue = null;

    // 0x7 holds all three bits, so any pass with a flag set re-reads the user. The avatar and the
    // name therefore never update separately.
    if ((dirtyFlags & 0x7L) != 0) {
        if (vm != null) {
            // read Vm.user
            vmUser = vm.getUser();
        }
        // Registering null when there is no view model removes the observer on a previous user
        // LiveData.
        updateLiveDataRegistration(0, vmUser);

        if (vmUser != null) {
            // read Vm.user.getValue()
            vmUserGetValue = vmUser.getValue();
        }

        // When the user value is missing, nickname and avatar stay null and are still passed to
        // both views below.
        if (vmUserGetValue != null) {
            // read Vm.user.getValue().getNickName()
            vmUserNickName = vmUserGetValue.getNickName();
            // read Vm.user.getValue().getAvatar()
            vmUserAvatar = vmUserGetValue.getAvatar();
        }
    }
    // Same mask as the read block, so the views are written exactly when the user was re-read.
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapterKt.bindImageFromUrl(this.avatar, vmUserAvatar);
        TextViewBindingAdapter.setText(this.userName, vmUserNickName);
    }
  }
}
