/*
 * Typed holder for the description dialog layout, which exposes no views as fields and carries one
 * String variable, description. All the static inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.dialog_des_layout, and the concrete binding implements
 * setDescription.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public abstract class DialogDesLayoutBinding extends ViewDataBinding {

    /**
     * Holds the last description passed to setDescription; assigning it directly does not mark the
     * binding for a rebind.
     */
    public String mDescription;

    /**
     * No view fields are stored, only the base state.
     */
    public DialogDesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogDesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DialogDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_des_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_des_layout, null, false, component);
    }

    public static DialogDesLayoutBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DialogDesLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogDesLayoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_des_layout);
    }

    @Nullable
    public String getDescription() {
        // Returns the stored value, which is null until one is set.
        return mDescription;
    }

    /**
     * Implementations store the value and schedule the views' update.
     */
    public abstract void setDescription(@Nullable String description);
}
