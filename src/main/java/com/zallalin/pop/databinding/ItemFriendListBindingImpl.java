/*
 * Fills a friend list row. setItem stores a FriendItem, flags bit 0x1 and requests a rebind.
 * executeBindings then copies the nick name into a private TextView and the avatar URL into
 * rivAvatar through bindImageFromUrl. The layout root is clContainer itself, so it reaches the
 * parent as slot 0 instead of being kept in a separate field. The dirty bits, swapped under the
 * object's lock, are the only state the setter and the binding pass share.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public class ItemFriendListBindingImpl extends ItemFriendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_more is the only view found by id, in slot 3. Slots 1 and 2 are the avatar and name
        // views that carry bound values, and the array size of 4 below covers slots 0 to 3.
        sViewsWithIds.put(R.id.iv_more, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.clContainer.setTag(null);
        // The name TextView is held only in this private field and is not exposed on the parent
        // binding.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rivAvatar.setTag(null);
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
        // Variable id 3 is item here. Other ids return false and leave the binding unchanged.
        if (3 == variableId) {
            setItem((com.zallalin.pop.data.FriendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zallalin.pop.data.FriendItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        java.lang.String itemNickName = null;
        com.zallalin.pop.data.FriendItem item = mItem;

        // Because 0x3 masks both the item bit and the invalidate-all bit, the first pass after
        // construction (flags 0x2) still runs. A null item leaves both strings null, so setText
        // gets null and bindImageFromUrl gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.nickName
                    itemNickName = item.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickName);
            com.zallalin.pop.base.binding.BindingAdapterKt.bindImageFromUrl(this.rivAvatar, itemAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
