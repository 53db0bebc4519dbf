/*
 * Shows the next-reward text. setNextReward stores the string, marks bit 0x1 and requests a
 * rebind, and executeBindings copies the stored string into the reward TextView. Of the eight
 * mapped views, only the root and reward take bound values; the rest are simply handed to the
 * parent as fields. mDirtyFlags, guarded by the object's lock after construction, is the only link
 * between the setter and the binding pass.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public class ItemInvitationLayoutBindingImpl extends ItemInvitationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id, into slots 2 to 7. Slot 1 (reward) and slot 0 (the root) are
        // the bound views and have no entry here.
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.iv_help, 3);
        sViewsWithIds.put(R.id.cosLayout, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.iv_coins, 6);
        sViewsWithIds.put(R.id.invite, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInvitationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInvitationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order: cosLayout is slot 4, invite 7,
        // ivCoins 6, ivHelp 3, next 5, reward 1 and tv 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reward.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 5, nextReward, is accepted. A value that is not a String would throw
        // ClassCastException at this cast.
        if (5 == variableId) {
            setNextReward((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNextReward(@Nullable String NextReward) {
        this.mNextReward = NextReward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a setNextReward that arrives during
            // this pass starts another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nextReward = mNextReward;

        // Either 0x1 (new string) or 0x2 (full invalidate) passes the 0x3 mask. A null string is
        // handed to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reward, nextReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextReward
        flag 1 (0x2L): null
    flag mapping end*/
}
