/*
 * Concrete binding for pop_menu_record. One mapBindings pass fills a four-slot array from a static
 * id-to-slot table, and the constructor hands the three option views to the parent and keeps the
 * root in mboundView0. No variables or observed fields exist, so the flag goes to 1 on
 * invalidateAll and back to 0 on executeBindings. setVariable and onFieldChange store nothing.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zallalin.pop.R;

public class PopMenuRecordBindingImpl extends PopMenuRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 3 after the root's slot 0, matching the count of 4 given to
        // mapBindings.
        sViewsWithIds.put(R.id.rtv_all, 1);
        sViewsWithIds.put(R.id.rtv_receive, 2);
        sViewsWithIds.put(R.id.rtv_sent, 3);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public PopMenuRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopMenuRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings, the table order here already equals the parameter order, so
        // slots 1, 2 and 3 pass straight through.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Removes the root's tag after mapping. setRootTag then links the root view back to this
        // binding for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with the read in hasPendingBindings and the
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
        // No variables exist in this layout, so any id is accepted without storing anything, and
        // the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
