/*
 * Declares the view handles of the add-or-share-friend popup layout and static factories to
 * inflate or bind it. The layout carries no data variables, so the class holds only the twelve
 * views passed to its constructor by the concrete subclass. Non-deprecated factories supply
 * DataBindingUtil's default component and delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with pop_add_share_friend and cast the result.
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

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

public abstract class PopAddShareFriendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivHello;

    @NonNull
    public final REditText retCode;

    @NonNull
    public final RTextView rtvAdd;

    @NonNull
    public final RTextView rtvCode1;

    @NonNull
    public final RTextView rtvCode2;

    @NonNull
    public final RTextView rtvCode3;

    @NonNull
    public final RTextView rtvCode4;

    @NonNull
    public final RTextView rtvShare;

    @NonNull
    public final TextView tvTips;

    public PopAddShareFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg, ImageView ivClose, ImageView ivCopy, ImageView ivHello
        , REditText retCode, RTextView rtvAdd, RTextView rtvCode1, RTextView rtvCode2
        , RTextView rtvCode3, RTextView rtvCode4, RTextView rtvShare, TextView tvTips) {
        // No observable fields are tracked; the concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivCopy = ivCopy;
        this.ivHello = ivHello;
        this.retCode = retCode;
        this.rtvAdd = rtvAdd;
        this.rtvCode1 = rtvCode1;
        this.rtvCode2 = rtvCode2;
        this.rtvCode3 = rtvCode3;
        this.rtvCode4 = rtvCode4;
        this.rtvShare = rtvShare;
        this.tvTips = tvTips;
    }

    @NonNull
    public static PopAddShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopAddShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root view.
        return (PopAddShareFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_add_share_friend, null, false, component);
    }

    @NonNull
    public static PopAddShareFriendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopAddShareFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from pop_add_share_friend.
        return (PopAddShareFriendBinding) ViewDataBinding.bind(component, view, R.layout.pop_add_share_friend);
    }

    @NonNull
    public static PopAddShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopAddShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root the layout is also added to root.
        return (PopAddShareFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_add_share_friend, root, attachToRoot, component);
    }
}
