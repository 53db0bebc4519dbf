/*
 * Declares the view handles and the Record variable of the invited-list item layout, plus static
 * factories that inflate or bind that layout. The constructor stores each view handed in by the
 * concrete subclass. setRecord is left abstract so that subclass can mark itself dirty and
 * schedule a rebind. Each non-deprecated factory passes DataBindingUtil's default component to its
 * deprecated overload, which calls ViewDataBinding.inflateInternal or bind with
 * list_item_invited_layout and casts the result.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.zallalin.pop.R;
import com.zallalin.pop.data.Record;

public abstract class ListItemInvitedLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final RConstraintLayout cosLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView labelName;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView reward;

    /**
     * Holds the last Record given to setRecord; getRecord returns it and it is null until one is
     * set.
     */
    public Record mRecord;

    public ListItemInvitedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView avatar, RConstraintLayout cosLayout, View divider, ImageView ivCoin
        , TextView labelName, TextView name, TextView reward) {
        // _localFieldCount is how many observable fields the binding tracks; the concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.cosLayout = cosLayout;
        this.divider = divider;
        this.ivCoin = ivCoin;
        this.labelName = labelName;
        this.name = name;
        this.reward = reward;
    }

    public abstract void setRecord(@Nullable Record record);

    @Nullable
    public Record getRecord() {
        return mRecord;
    }

    @NonNull
    public static ListItemInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ListItemInvitedLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_invited_layout, null, false, component);
    }

    @NonNull
    public static ListItemInvitedLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemInvitedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from list_item_invited_layout instead of inflating a new
        // one.
        return (ListItemInvitedLayoutBinding) ViewDataBinding.bind(component, view, R.layout.list_item_invited_layout);
    }

    @NonNull
    public static ListItemInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root as
        // well as returned.
        return (ListItemInvitedLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_invited_layout, root, attachToRoot, component);
    }
}
