/*
 * Declares the item_new_record binding. It exposes two ShapeableImageView fields, sivAvatar and
 * sivPic, holds the UnReadRecordItem for the row, and leaves setItem abstract for a subclass. The
 * bind and inflate shortcuts route through variants that give ViewDataBinding a null component and
 * this layout's id.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;
import com.zallalin.pop.data.UnReadRecordItem;

public abstract class ItemNewRecordBinding extends ViewDataBinding {

    /**
     * This is a public field. Writing it directly does not call setItem, so nothing in this class
     * marks the views for update.
     */
    @Bindable
    public UnReadRecordItem mItem;

    public final com.google.android.material.imageview.ShapeableImageView sivAvatar;

    public final com.google.android.material.imageview.ShapeableImageView sivPic;

    public ItemNewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.imageview.ShapeableImageView sivAvatar,
        com.google.android.material.imageview.ShapeableImageView sivPic) {
        // _localFieldCount is passed straight through to ViewDataBinding, which sizes its tracking
        // of observable fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.sivAvatar = sivAvatar;
        this.sivPic = sivPic;
    }

    public static ItemNewRecordBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemNewRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public UnReadRecordItem getItem() {
        return this.mItem;
    }

    public abstract void setItem(UnReadRecordItem item);

    @Deprecated
    public static ItemNewRecordBinding bind(View view, Object component) {
        // The result is cast to this abstract type. The object itself is whatever binding
        // ViewDataBinding creates for item_new_record.
        return (ItemNewRecordBinding) ViewDataBinding.bind(component, view, R.layout.item_new_record);
    }

    @Deprecated
    public static ItemNewRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemNewRecordBinding>inflateInternal(inflater, R.layout.item_new_record, root, attachToRoot, component);
    }

    public static ItemNewRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemNewRecordBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemNewRecordBinding>inflateInternal(inflater, R.layout.item_new_record, null, false, component);
    }
}
