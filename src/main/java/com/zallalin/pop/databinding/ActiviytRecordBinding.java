/*
 * Typed holder for the record screen: a RecyclerView inside a SmartRefreshLayout, plus an included
 * toolbar exposed as its own IncludeToolbarNormalBinding. Every static inflate and bind overload
 * ends in ViewDataBinding with R.layout.activiyt_record, which produces the concrete binding.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallalin.pop.R;

public abstract class ActiviytRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final IncludeToolbarNormalBinding toolbar;

    /**
     * toolbar is a nested binding for the included layout rather than a view, so its views are
     * reached through toolbar's own fields.
     */
    public ActiviytRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
            IncludeToolbarNormalBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActiviytRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActiviytRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActiviytRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activiyt_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActiviytRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activiyt_record, null, false, component);
    }

    /**
     * Wraps an already inflated activiyt_record tree without inflating it again.
     */
    public static ActiviytRecordBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActiviytRecordBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActiviytRecordBinding) ViewDataBinding.bind(component, view, R.layout.activiyt_record);
    }
}
