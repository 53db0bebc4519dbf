/*
 * Binds a BasicFriendItem to a friend row: its avatar URL goes into the image view and its
 * nickname into the name text. setItem stores the item and sets bit 0x1, invalidateAll sets 0x2,
 * and each requests a rebind. executeBindings takes and clears the bits under the lock and then
 * applies the values. The border view is located by id, the other two by their binding tags.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RView;
import com.zallalin.pop.R;
import com.zallalin.pop.base.binding.BindingAdapterKt;
import com.zallalin.pop.data.BasicFriendItem;

public class ItemRecordFriendBindingImpl extends ItemRecordFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the border needs an id entry, placed in slot 3; slots 1 and 2 are filled from the
        // binding tags of the avatar and name views.
        sViewsWithIds.put(R.id.rv_border, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemRecordFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecordFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order: the border is slot 3, the avatar
        // slot 1 and the name slot 2.
        super(bindingComponent, root, 0, (RView) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sivAvatar.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first bind shows the item, or nulls if none is set.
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
        // Only id 3 is accepted; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setItem((BasicFriendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BasicFriendItem Item) {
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
            // Reading and clearing under the same lock means a concurrent setItem leaves its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringNickName = null;
        BasicFriendItem item = mItem;
        java.lang.String itemAvatar = null;

        // Either bit triggers a full read; flags of 0x1 after setItem give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null, so the avatar adapter gets a null URL
                // and the name is cleared.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.nickName
                    javaLangStringNickName = item.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterKt.bindImageFromUrl(this.sivAvatar, itemAvatar);
            TextViewBindingAdapter.setText(this.tvName, javaLangStringNickName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
