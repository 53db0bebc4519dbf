/*
 * Holds the popup's views without binding any data. The constructor fills the view fields from the
 * bindings array and marks the binding dirty. executeBindings only clears that flag, since no
 * expression in the layout reads a variable. mDirtyFlags is the only state and is read and written
 * under the instance lock.
 */
package com.zallalin.pop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallalin.pop.R;

public class PopAddShareFriendBindingImpl extends PopAddShareFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by its id, taking slots 1 to 12; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_hello, 2);
        sViewsWithIds.put(R.id.ret_code, 3);
        sViewsWithIds.put(R.id.rtv_add, 4);
        sViewsWithIds.put(R.id.rtv_share, 5);
        sViewsWithIds.put(R.id.rtv_code_1, 6);
        sViewsWithIds.put(R.id.rtv_code_2, 7);
        sViewsWithIds.put(R.id.rtv_code_3, 8);
        sViewsWithIds.put(R.id.rtv_code_4, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.iv_copy, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopAddShareFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PopAddShareFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as ivBg 1, ivHello 2, retCode 3, rtvAdd 4, rtvShare 5, rtvCode1 to rtvCode4 6
        // to 9, tvTips 10, ivCopy 11 and ivClose 12.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[2], (com.ruffian.library.widget.REditText) bindings[3], (com.ruffian.library.widget.RTextView) bindings[4], (com.ruffian.library.widget.RTextView) bindings[6], (com.ruffian.library.widget.RTextView) bindings[7], (com.ruffian.library.widget.RTextView) bindings[8], (com.ruffian.library.widget.RTextView) bindings[9], (com.ruffian.library.widget.RTextView) bindings[5], (android.widget.TextView) bindings[10]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared because the child views are located by id, not by binding
        // tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit; there is no variable bit to distinguish.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to write to the views, so the pass just clears the pending flag so
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
