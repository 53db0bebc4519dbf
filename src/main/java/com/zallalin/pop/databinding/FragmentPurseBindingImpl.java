/*
 * Concrete binding for the purse layout that only hands out its views. No expression is bound, so
 * the dirty flag bookkeeping only keeps the binding lifecycle going. mapBindings collects the root
 * and the four id-mapped views, and the constructor passes them to the base class. invalidateAll
 * and executeBindings then only set and clear a single flag.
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

import com.zallalin.pop.R;

public class FragmentPurseBindingImpl extends FragmentPurseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.coinLL, 1);
    sViewsWithIds.put(R.id.tv_coin_balance, 2);
    sViewsWithIds.put(R.id.iv_coin, 3);
    sViewsWithIds.put(R.id.tv_token_balance, 4);
  }
    /**
     * The flags start at -1 and are replaced by 1 in the constructor's invalidateAll.
     * hasPendingBindings stays true until executeBindings sets them to 0.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

  public FragmentPurseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and the four views listed in sViewsWithIds at 1 through 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentPurseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed slots, so there is no LiveData or observable for onFieldChange to report.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // rootLayout only has its tag cleared; no binding writes to it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // the layout has no bound expressions, so only the dirty state is cleared
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
