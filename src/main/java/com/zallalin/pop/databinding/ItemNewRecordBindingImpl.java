/*
 * Binds a record row to an UnReadRecordItem: the item's nickname goes into a text view, its avatar
 * URL into one image view and the URL of the first entry in its file list into another. setItem
 * stores the item and sets one dirty bit, invalidateAll sets the other, and both ask for a rebind.
 * executeBindings later takes and clears the bits under the object's lock and pushes the values
 * into the views.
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
import com.zallalin.pop.base.binding.BindingAdapterKt;
import com.zallalin.pop.data.FileItem;
import com.zallalin.pop.data.UnReadRecordItem;

import java.util.List;

public class ItemNewRecordBindingImpl extends ItemNewRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView mboundView3;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemNewRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root plus three views; with no id table, the views are found by their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sivAvatar.setTag(null);
        this.sivPic.setTag(null);
        setRootTag(root);
        // Forces a first bind so the views show the item, or nulls, even if setItem is never
        // called.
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
        if (3 == variableId) {
            // Id 3 is the only variable this row takes; any other id makes the method return
            // false.
            setItem((UnReadRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UnReadRecordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts, so observers of this binding hear that the
        // item changed.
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
            // Snapshot and clear happen in one locked step, so a setItem that races with this run
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringNickName = null;
        UnReadRecordItem item = mItem;
        String itemAvatar = null;
        String itemFileListGet0FileUrl = null;
        List<FileItem> itemFileList = null;
        FileItem itemFileListGet0 = null;

        // Mask 0x3 covers both the item bit and the full-invalidate bit; after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so every view is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.fileList
                    itemFileList = item.getFileList();
                    // read item.nickName
                    javaLangStringNickName = item.getNickName();
                }


                // getFromList returns null for an out-of-range index, so an empty file list gives
                // a null picture URL instead of an exception.
                if (itemFileList != null) {
                    // read item.fileList.get(0)
                    itemFileListGet0 = getFromList(itemFileList, 0);
                }


                if (itemFileListGet0 != null) {
                    // read item.fileList.get(0).fileUrl
                    itemFileListGet0FileUrl = itemFileListGet0.getFileUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all three values null, so the text is cleared and both image
            // adapters receive null.
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringNickName);
            BindingAdapterKt.bindImageFromUrl(this.sivAvatar, itemAvatar);
            BindingAdapterKt.bindImageFromUrl(this.sivPic, itemFileListGet0FileUrl);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
