/*
 * Typed holder for the sex-choice dialog layout: three TextViews and one OnClickListener variable.
 * The static inflate and bind overloads go through ViewDataBinding with
 * R.layout.dialog_choose_sex_layout. The listener is read with getListener and meant to be written
 * through the abstract setListener, which lets the concrete binding schedule the view update.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public abstract class DialogChooseSexLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView female;

    @NonNull
    public final TextView male;

    @NonNull
    public final TextView others;

    /**
     * Holds the value last given to setListener; assigning it directly does not mark the binding
     * dirty, so the views keep their current handler until a rebind runs.
     */
    public View.OnClickListener mListener;

    /**
     * The three option views arrive already located by the concrete subclass.
     */
    public DialogChooseSexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView female, TextView male, TextView others) {
        super(_bindingComponent, _root, _localFieldCount);
        this.female = female;
        this.male = male;
        this.others = others;
    }

    @NonNull
    public static DialogChooseSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogChooseSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DialogChooseSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_sex_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogChooseSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_sex_layout, null, false, component);
    }

    /**
     * Wraps an existing dialog_choose_sex_layout tree without inflating it again.
     */
    public static DialogChooseSexLayoutBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DialogChooseSexLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogChooseSexLayoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_choose_sex_layout);
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Implementations store the listener and request a rebind so the option views pick it up.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
}
