/*
 * Declares the item_invitation_layout binding. It exposes seven views of the invitation row and
 * holds the next-reward string, with setNextReward left to the concrete subclass. The bind and
 * inflate shortcuts all reach a variant that passes a null component and this layout's id to
 * ViewDataBinding.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public abstract class ItemInvitationLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout cosLayout;

    public final com.ruffian.library.widget.RTextView invite;

    public final ImageView ivCoins;

    public final ImageView ivHelp;

    public final TextView next;

    public final TextView reward;

    public final TextView tv;

    /**
     * Only setNextReward marks the binding dirty. Assigning this field directly leaves reward
     * showing the old text until a full invalidate causes a rebind.
     */
    @Bindable
    public String mNextReward;

    /**
     * The subclass constructor casts its view array in this parameter order, so adding or
     * reordering views here means changing those casts as well.
     */
    public ItemInvitationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cosLayout, com.ruffian.library.widget.RTextView invite, ImageView ivCoins,
        ImageView ivHelp, TextView next, TextView reward, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cosLayout = cosLayout;
        this.invite = invite;
        this.ivCoins = ivCoins;
        this.ivHelp = ivHelp;
        this.next = next;
        this.reward = reward;
        this.tv = tv;
    }

    public static ItemInvitationLayoutBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemInvitationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot is passed through unchanged. When it is false, the caller is responsible
        // for adding the inflated root to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    public String getNextReward() {
        return this.mNextReward;
    }

    public abstract void setNextReward(String nextReward);

    @Deprecated
    public static ItemInvitationLayoutBinding bind(View view, Object component) {
        return (ItemInvitationLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_invitation_layout);
    }

    @Deprecated
    public static ItemInvitationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemInvitationLayoutBinding>inflateInternal(inflater, R.layout.item_invitation_layout, root, attachToRoot, component);
    }

    public static ItemInvitationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemInvitationLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and nothing is attached, so the returned root has no container to resolve
    // its XML layout params against.
    return ViewDataBinding.<ItemInvitationLayoutBinding>inflateInternal(inflater, R.layout.item_invitation_layout, null, false, component);
    }
}
