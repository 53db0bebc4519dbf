/*
 * Declares the view handles and the Task variable of the task list item layout, plus static
 * factories that inflate or bind list_item_task_layout. The constructor stores the ten views
 * handed in by the concrete subclass. setTask is abstract so the subclass can flag the binding
 * dirty and rebind. Non-deprecated factories supply DataBindingUtil's default component and
 * delegate to deprecated overloads that call ViewDataBinding.inflateInternal or bind and cast the
 * result.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;
import com.zallalin.pop.data.Task;

public abstract class ListItemTaskLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.ruffian.library.widget.RTextView claim;

    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout contentLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Group group;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView labelName;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView refresh;

    @NonNull
    public final TextView taskName;

    @NonNull
    public final TextView taskProcess;

    @NonNull
    public final TextView taskReward;

    /**
     * Last Task given to setTask, returned by getTask; null until one is set.
     */
    public Task mTask;

    public ListItemTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ruffian.library.widget.RTextView claim, com.ruffian.library.widget.RConstraintLayout contentLayout
        , androidx.constraintlayout.widget.Group group, ImageView ivCoin, TextView labelName
        , ProgressBar progress, TextView refresh, TextView taskName, TextView taskProcess
        , TextView taskReward) {
        // The concrete binding passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.claim = claim;
        this.contentLayout = contentLayout;
        this.group = group;
        this.ivCoin = ivCoin;
        this.labelName = labelName;
        this.progress = progress;
        this.refresh = refresh;
        this.taskName = taskName;
        this.taskProcess = taskProcess;
        this.taskReward = taskReward;
    }

    public abstract void setTask(@Nullable Task task);

    @Nullable
    public Task getTask() {
        return mTask;
    }

    @NonNull
    public static ListItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller adds the root view to a container.
        return (ListItemTaskLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_task_layout, null, false, component);
    }

    @NonNull
    public static ListItemTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from list_item_task_layout.
        return (ListItemTaskLayoutBinding) ViewDataBinding.bind(component, view, R.layout.list_item_task_layout);
    }

    @NonNull
    public static ListItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root the layout is also added to root.
        return (ListItemTaskLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_task_layout, root, attachToRoot, component);
    }
}
