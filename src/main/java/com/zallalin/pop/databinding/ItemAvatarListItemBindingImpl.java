/*
 * Fills the avatar list item. setItem stores an UnReadRecordItem, marks bit 0x1 and asks for a
 * rebind. executeBindings later reads the avatar URL and passes it to bindImageFromUrl for
 * rivHead. After construction, mDirtyFlags is read and written only under the object's lock and is
 * the link between setter and binding pass; bit 0x2 means everything must be rebound.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public class ItemAvatarListItemBindingImpl extends ItemAvatarListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the border is found by id, into slot 2. Slot 1 (rivHead) and slot 0 (the root) are
        // the bound views and have no entry here.
        sViewsWithIds.put(R.id.rv_border, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAvatarListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAvatarListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RImageView) bindings[1]
            , (com.ruffian.library.widget.RView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rivHead.setTag(null);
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
        // 3 is the variable id this layout uses for item. Any other id returns false so callers
        // can tell the variable does not belong to this binding.
        if (3 == variableId) {
            setItem((com.zallalin.pop.data.UnReadRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zallalin.pop.data.UnReadRecordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is only requested, so the image updates on a later binding pass rather than
        // inside this call.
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
            // The flags are read and cleared in one locked step, so a setItem that arrives during
            // the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        com.zallalin.pop.data.UnReadRecordItem item = mItem;

        // The 0x3 mask covers the item bit and the invalidate-all bit. For example, setItem leaves
        // 0x1, and 0x1 & 0x3 is 1, so the avatar is read. A null item leaves itemAvatar null, and
        // that null still goes to bindImageFromUrl.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zallalin.pop.base.binding.BindingAdapterKt.bindImageFromUrl(this.rivHead, itemAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
