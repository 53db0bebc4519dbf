/*
 * Declares the item_friend_list binding. It exposes the container, more-icon and avatar views and
 * the FriendItem being shown. setItem is left to the concrete subclass, which also schedules the
 * rebind. All bind and inflate shortcuts end in a variant that passes a null component to
 * ViewDataBinding together with this layout's id.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;
import com.zallalin.pop.data.FriendItem;

public abstract class ItemFriendListBinding extends ViewDataBinding {

    /**
     * Writing mItem directly bypasses setItem, so no dirty bit is set and the row keeps showing
     * the previous friend's name and avatar.
     */
    @Bindable
    public FriendItem mItem;

    public final com.ruffian.library.widget.RConstraintLayout clContainer;

    public final ImageView ivMore;

    public final com.google.android.material.imageview.ShapeableImageView rivAvatar;

    /**
     * The parameter order here is the order the subclass constructor follows when it casts its
     * view array. Reordering these parameters means reordering those casts.
     */
    public ItemFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ruffian.library.widget.RConstraintLayout clContainer, ImageView ivMore,
        com.google.android.material.imageview.ShapeableImageView rivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivMore = ivMore;
        this.rivAvatar = rivAvatar;
    }

    public static ItemFriendListBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemFriendListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public FriendItem getItem() {
        return this.mItem;
    }

    public abstract void setItem(FriendItem item);

    @Deprecated
    public static ItemFriendListBinding bind(View view, Object component) {
        return (ItemFriendListBinding) ViewDataBinding.bind(component, view, R.layout.item_friend_list);
    }

    @Deprecated
    public static ItemFriendListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFriendListBinding>inflateInternal(inflater, R.layout.item_friend_list, root, attachToRoot, component);
    }

    public static ItemFriendListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemFriendListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemFriendListBinding>inflateInternal(inflater, R.layout.item_friend_list, null, false, component);
    }
}
