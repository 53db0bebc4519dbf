/*
 * Binds one task list row to a Task. setTask or setVariable stores the task, ORs a dirty bit and
 * requests a rebind. executeBindings then reads reached, reach, status, type, name and showAmount.
 * From those it sets the claim button style, progress bar, name, progress text and reward text.
 * mDirtyFlags under the instance lock is shared between setters and executeBindings: 0x1 means a
 * new task and 0x2 a full redraw. The constructor clears the bound views' tags and ends with
 * invalidateAll so the first pass draws everything.
 */
package com.zallalin.pop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalin.pop.R;

public class ListItemTaskLayoutBindingImpl extends ListItemTaskLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The five views with no binding expression are found by id and take slots 6 to 10; the
        // root is slot 0 and the bound views take slots 1 to 5.
        sViewsWithIds.put(R.id.label_name, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.group, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.iv_coin, 10);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListItemTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as taskName 1, taskReward 2, progress 3, taskProcess 4, claim 5, labelName 6,
        // refresh 7, group 8, contentLayout 9 and ivCoin 10.
        super(bindingComponent, root, 0, (com.ruffian.library.widget.RTextView) bindings[5], (com.ruffian.library.widget.RConstraintLayout) bindings[9], (androidx.constraintlayout.widget.Group) bindings[8], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[6], (android.widget.ProgressBar) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]);
        this.claim.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.taskName.setTag(null);
        this.taskProcess.setTag(null);
        this.taskReward.setTag(null);
        setRootTag(root);
        // Runs last so all views are assigned before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either this bit or 0x1 passes the 0x3 mask, so a full invalidate redraws every bound
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the task; other ids return false.
        if (8 == variableId) {
            setTask((com.zallalin.pop.data.Task) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable com.zallalin.pop.data.Task Task) {
        this.mTask = Task;
        synchronized (this) {
            // ORing keeps a pending full-redraw bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Task fields are not observed, so a changed task must be set again to redraw.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so concurrent setters trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalin.pop.data.Task task = mTask;
        int reachedTask = 0;
        int reachTask = 0;
        int statusTask = 0;
        int typeTask = 0;
        java.lang.String nameTask = null;
        java.lang.String showAmountTask = null;
        java.lang.String processText = null;
        java.lang.String rewardText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null task leaves all counts at 0 and the text values null, so the progress text
            // reads "0/0".
            if (task != null) {
                // read task.reached
                reachedTask = task.getReached();
                // read task.reach
                reachTask = task.getReach();
                // read task.status
                statusTask = task.getStatus();
                // read task.type
                typeTask = task.getType();
                // read task.name
                nameTask = task.getName();
                // read task.showAmount
                showAmountTask = task.getShowAmount();
            }
            // For example, reached 3 gives "3/", and reach 5 is appended: "3/5".
            java.lang.String javaLangStringConcatReachedTask = reachedTask + String.valueOf('/');
            // For a showAmount of "50" the label reads the R.string.plus text followed by "50".
            rewardText = this.taskReward.getResources().getString(com.zallalin.pop.R.string.plus)+showAmountTask;
            processText = javaLangStringConcatReachedTask + reachTask;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Type and status together decide the claim button's look.
            com.zallalin.pop.ui.hall.adapter.HallBindingAdapterKt.bindTaskStatus(this.claim, typeTask, statusTask);
            // Max is set before progress because ProgressBar clamps progress to its current max.
            // With an old max of 5 and a new reach 10, reached 8, setting progress first would
            // clamp to 5.
            this.progress.setMax(reachTask);
            this.progress.setProgress(reachedTask);
            TextViewBindingAdapter.setText(this.taskName, nameTask);
            TextViewBindingAdapter.setText(this.taskProcess, processText);
            TextViewBindingAdapter.setText(this.taskReward, rewardText);
        }
    }
}
