/*
 * Binds one invited-friend list row to a Record: setRecord or setVariable stores the record, ORs a
 * dirty bit and requests a rebind. executeBindings later reads avatar, nick name and amount and
 * writes them to the avatar image, name label and reward label. mDirtyFlags is shared between the
 * setters and executeBindings under the instance lock. Bit 0x1 marks a new record and bit 0x2 a
 * full redraw. The constructor clears the bound views' tags and ends with invalidateAll so the
 * first pass draws everything.
 */
package com.zallalin.pop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalin.pop.R;
import com.zallalin.pop.base.binding.BindingAdapterKt;

public class ListItemInvitedLayoutBindingImpl extends ListItemInvitedLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views with no binding expression are found by id and take slots 4 to 7; the
        // root is slot 0 and avatar, name and reward take slots 1 to 3.
        sViewsWithIds.put(R.id.label_name, 4);
        sViewsWithIds.put(R.id.cosLayout, 5);
        sViewsWithIds.put(R.id.iv_coin, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemInvitedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches slots 0 through 7 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemInvitedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as avatar 1, cosLayout 5, divider 7, ivCoin 6, labelName 4, name 2 and reward
        // 3, in the base constructor's parameter order.
        super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[1], (com.ruffian.library.widget.RConstraintLayout) bindings[5], (android.view.View) bindings[7], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.reward.setTag(null);
        setRootTag(root);
        // Called last so all view fields exist before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either this bit or 0x1 passes the 0x3 mask in executeBindings, so a full invalidate
            // updates every bound view.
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
        // Variable id 6 is the record; other ids return false.
        if (6 == variableId) {
            setRecord((com.zallalin.pop.data.Record) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.zallalin.pop.data.Record Record) {
        this.mRecord = Record;
        synchronized (this) {
            // ORing keeps any pending full-redraw bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside Record are not observed; a changed record must be set again to redraw.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so concurrent setters schedule another pass instead of
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarRecord = null;
        java.lang.String nameRecord = null;
        java.lang.String amountRecord = null;
        java.lang.String rewardText = null;
        com.zallalin.pop.data.Record record = mRecord;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null record leaves the avatar, name and amount values null.
            if (record != null) {
                // read record.avatar
                avatarRecord = record.getAvatar();
                // read record.nickName
                nameRecord = record.getNickName();
                // read record.amount
                amountRecord = record.getAmount();
            }
            // For an amount of "25" the label reads the R.string.plus text followed by "25".
            rewardText = this.reward.getResources().getString(com.zallalin.pop.R.string.plus)+amountRecord;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL, possibly null, goes to bindImageFromUrl.
            BindingAdapterKt.bindImageFromUrl(this.avatar, avatarRecord);
            TextViewBindingAdapter.setText(this.name, nameRecord);
            TextViewBindingAdapter.setText(this.reward, rewardText);
        }
    }
}
