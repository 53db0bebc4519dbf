/*
 * Binds the shared toolbar layout, which declares no variables. The constructor maps the layout's
 * seven views into an array. It hands six of them to the parent by fixed index and keeps the root
 * ConstraintLayout itself. Because nothing is bound, the dirty-flag cycle only records that a pass
 * is pending, and executeBindings just clears it.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public class IncludeToolbarNormalBindingImpl extends IncludeToolbarNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids use slots 1 to 6 and the array size passed below is 7.
        sViewsWithIds.put(R.id.toolbar_status_padding, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.confirm, 5);
        sViewsWithIds.put(R.id.rightIv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeToolbarNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: back is slot
        // 2, confirm 5, iv_title 3, rightIv 6, title 4 and the status padding view 1. The 0 says
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.zallalin.pop.base.customview.StatusBarPaddingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced here by the single invalidate bit
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so any id is reported as set even though nothing is
        // stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout, only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
