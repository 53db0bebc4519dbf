/*
 * Concrete binding for pop_copied. One mapBindings pass over the root fills an eight-slot array
 * using a static table from view id to slot, and the constructor casts each slot to the type the
 * parent expects. Because the layout has no variables or observed fields, the dirty flag only
 * moves between 1 after invalidateAll and 0 after executeBindings. setVariable and onFieldChange
 * store nothing.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zallalin.pop.R;

public class PopCopiedBindingImpl extends PopCopiedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids occupy slots 1 to 7 and the root takes slot 0, which is why mapBindings is
        // told 8.
        sViewsWithIds.put(R.id.rtv_share, 1);
        sViewsWithIds.put(R.id.rtv_code_1, 2);
        sViewsWithIds.put(R.id.rtv_code_2, 3);
        sViewsWithIds.put(R.id.rtv_code_3, 4);
        sViewsWithIds.put(R.id.rtv_code_4, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public PopCopiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopCopiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close image is the first argument but sits in the last slot, 7. Share is slot 1 yet
        // goes sixth, and the codes 1 to 4 come from slots 2 to 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Drops the root's tag once mapping has read it. setRootTag then ties this binding to the
        // root so it can be fetched from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against concurrent reads in hasPendingBindings and the
                // reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, since the layout binds no variables; the result is
        // true each time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are computed, so a pending rebind finishes by clearing the flag
            // alone.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
