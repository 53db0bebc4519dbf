/*
 * Connects the photo screen's views to the binding of its included toolbar and drives that
 * toolbar's rebinds. The screen has no variables of its own, so this binding only keeps track of
 * state. mDirtyFlags records that a pass is due, and invalidateAll and setLifecycleOwner are
 * passed on to toolbar. executeBindings clears the bits and then runs the toolbar's bindings.
 * hasPendingBindings answers true when either this binding or the toolbar still has work.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallalin.pop.R;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included toolbar, 2 to 10 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Row 0 describes the includes directly inside the root view: one include_toolbar_normal,
        // whose binding goes into slot 1.
        sIncludes.layouts[0] = new String[] {"include_toolbar_normal"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.include_toolbar_normal};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_photo, 2);
        sViewsWithIds.put(R.id.cl_select, 3);
        sViewsWithIds.put(R.id.cl_avatar, 4);
        sViewsWithIds.put(R.id.riv_avatar_1, 5);
        sViewsWithIds.put(R.id.riv_avatar_2, 6);
        sViewsWithIds.put(R.id.riv_avatar_3, 7);
        sViewsWithIds.put(R.id.riv_avatar_more, 8);
        sViewsWithIds.put(R.id.riv_avatar_next, 9);
        sViewsWithIds.put(R.id.rtv_send, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the toolbar and the nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar binding is local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ruffian.library.widget.RImageView) bindings[5]
            , (com.ruffian.library.widget.RImageView) bindings[6]
            , (com.ruffian.library.widget.RImageView) bindings[7]
            , (com.ruffian.library.widget.RImageView) bindings[8]
            , (com.ruffian.library.widget.RImageView) bindings[9]
            , (com.ruffian.library.widget.RImageView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (com.zallalin.pop.databinding.IncludeToolbarNormalBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches toolbar to this binding as a contained child before the first rebind is
        // requested.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full refresh of this screen also refreshes the
        // included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored whatever the id, and the method always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on, so LiveData inside the toolbar is observed with the same owner as this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zallalin.pop.databinding.IncludeToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zallalin.pop.databinding.IncludeToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only makes the binding dirty. executeBindings clears all bits
                    // without testing them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
