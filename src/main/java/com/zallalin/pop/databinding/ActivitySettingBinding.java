/*
 * Typed holder for the settings layout, exposing each view as a final field and declaring no
 * bindable variables. All the static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_setting, which
 * build the concrete binding for that layout. The overloads without a component pass null for it.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headLl;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RTextView signOut;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView version;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Receives views already located by the concrete subclass and stores them as given;
     * _localFieldCount is the number of observable slots the base class reserves.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headLl,
            ImageView imageView, ImageView imageView2, ImageView ivBack, RTextView signOut,
            View statusBar, TextView tvPolicy, TextView tvService, TextView tvVersion,
            TextView version, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLl = headLl;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.ivBack = ivBack;
        this.signOut = signOut;
        this.statusBar = statusBar;
        this.tvPolicy = tvPolicy;
        this.tvService = tvService;
        this.tvVersion = tvVersion;
        this.version = version;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view wherever
        // it is needed.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout's tree, matched by layout id, instead of
     * inflating it again.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }
}
