/*
 * Declares the item_avatar_list_item binding. It exposes the avatar image and border views and
 * holds the UnReadRecordItem being shown, while the concrete subclass supplies setItem and the
 * rebinding. Every bind and inflate overload ends in a variant that passes a null component, and
 * that variant asks ViewDataBinding to bind or inflate this layout.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;
import com.zallalin.pop.R;
import com.zallalin.pop.data.UnReadRecordItem;

public abstract class ItemAvatarListItemBinding extends ViewDataBinding {

    /**
     * Assigning this public field directly skips the dirty flag and rebind that the subclass's
     * setItem performs, so the views keep their old values.
     */
    @Bindable
    public UnReadRecordItem mItem;

    public final RImageView rivHead;

    public final RView rvBorder;

    public ItemAvatarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RImageView rivHead, RView rvBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivHead = rivHead;
        this.rvBorder = rvBorder;
    }

    public static ItemAvatarListItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemAvatarListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public UnReadRecordItem getItem() {
        return this.mItem;
    }

    public abstract void setItem(UnReadRecordItem item);

    @Deprecated
    public static ItemAvatarListItemBinding bind(View view, Object component) {
        return (ItemAvatarListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_avatar_list_item);
    }

    @Deprecated
    public static ItemAvatarListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemAvatarListItemBinding>inflateInternal(inflater, R.layout.item_avatar_list_item, root, attachToRoot, component);
    }

    public static ItemAvatarListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemAvatarListItemBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and attachToRoot is false, so the root's XML layout params are not
    // resolved against a container and the caller must add the view itself.
    return ViewDataBinding.<ItemAvatarListItemBinding>inflateInternal(inflater, R.layout.item_avatar_list_item, null, false, component);
    }
}
