/*
 * Binds a one-string layout: an RFrameLayout root holding a TextView that shows the description.
 * setDescription stores the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * replaces the flags with 0x2 and also asks for one. executeBindings later takes and clears the
 * flags under the object's lock and, when either bit is set, writes the stored description into
 * the TextView. The flags are the only state the setters and the binding pass share, so every
 * change to them happens inside synchronized(this).
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ruffian.library.widget.RFrameLayout;

public class DialogDesLayoutBindingImpl extends DialogDesLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.ruffian.library.widget.RFrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // flag 0 (0x1L): description, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;
    public DialogDesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array by walking the view tree; with no ID map and no
        // includes, both views are found by the binding tags in the layout, the root in slot 0 and
        // the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogDesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ruffian.library.widget.RFrameLayout) bindings[0];
        // Clears the binding tag once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled pass sees every field set and writes the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the 0x2 bit alone already makes executeBindings
                // rewrite the text, so any pending 0x1 is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags to zero, including the starting value of
            // -1 and any bit set by the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setDescription announces; any other id returns false, so the
        // caller knows this layout has no such variable. A non-String value throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind that is already
            // scheduled is not narrowed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear about id 2 before the view changes, because the
        // write only happens in the later binding pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset in one locked step, so a setter that runs after this point sets a
            // fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        // Mask 0x3 covers both bits. After setDescription("Hi") the flags are 0x1, 0x1 & 0x3 is
        // non-zero, and the TextView gets "Hi"; with flags at 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, description);
        }
    }
}
