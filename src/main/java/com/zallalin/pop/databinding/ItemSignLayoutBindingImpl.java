/*
 * Binds one sign-in day item to its views. A SignItem given through setSignItem or setVariable is
 * stored, marked dirty in mDirtyFlags and followed by a rebind request. A later executeBindings
 * reads the day number, sign flag and amount and pushes them into the day label, reward text,
 * background and visibility adapters. The setters and executeBindings share mDirtyFlags under the
 * instance lock. Bit 0x1 means the item changed and bit 0x2 means a full redraw.
 */
package com.zallalin.pop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalin.pop.R;
import com.zallalin.pop.base.binding.BindingAdapterKt;

public class ItemSignLayoutBindingImpl extends ItemSignLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_coin is found by its id rather than by a binding tag, so it fills slot 6 of the
        // bindings array and is not among the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_coin, 6);
    }

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSignLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: slot 0 is the root, slots 1 to 5 are the bound views, and
        // slot 6 is iv_coin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSignLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as contentLayout 1, days 2, claimed 3, reward 4, group 5 and ivCoin 6. The
        // local field count is 0 because no observable field is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (com.ruffian.library.widget.RConstraintLayout) bindings[1], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.Group) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[4]);
        this.claimed.setTag(null);
        this.contentLayout.setTag(null);
        this.days.setTag(null);
        this.group.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reward.setTag(null);
        setRootTag(root);
        // This runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full pass, because executeBindings tests the mask 0x3 and so either bit
            // updates every view.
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
        // Variable id 7 is the sign item; any other id returns false and leaves the binding
        // untouched.
        if (7 == variableId) {
            setSignItem((com.zallalin.pop.data.SignItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignItem(@Nullable com.zallalin.pop.data.SignItem SignItem) {
        this.mSignItem = SignItem;
        synchronized (this) {
            // The bit is ORed in so a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of SignItem is observed, so changing one inside an item already set does not
        // redraw; setSignItem must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter running during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalin.pop.data.SignItem signItem = mSignItem;
        java.lang.String dayNoSignItem = null;
        int isSignSignItem = 0;
        java.lang.String amountSignItem = null;
        boolean signed = false;
        java.lang.String rewardText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the day text stays null, isSign stays 0 and signed stays false.
            if (signItem != null) {
                // read signItem.dayNo
                dayNoSignItem = signItem.getDayNo();
                // read signItem.isSign
                isSignSignItem = signItem.isSign();
                // read signItem.amount
                amountSignItem = signItem.getAmount();
            }
            // isSign is 1 for a signed day
            if (isSignSignItem == 1) {
                signed = true;
            }
            // The reward label is the R.string.plus text followed by the amount, so an amount of
            // "10" renders as that text then "10".
            rewardText = this.reward.getResources().getString(com.zallalin.pop.R.string.plus)+amountSignItem;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The same signed flag drives the claimed visibility, the content background, the day
            // styling and the group's gone state, so all four always agree for one item.
            BindingAdapterKt.bindIsVisible(this.claimed, signed);
            com.zallalin.pop.ui.hall.pop.SignBinadingAdapterKt.isSignBg(this.contentLayout, signed);
            com.zallalin.pop.ui.hall.pop.SignBinadingAdapterKt.dayIsSign(this.days, signed);
            TextViewBindingAdapter.setText(this.days, dayNoSignItem);
            BindingAdapterKt.bindIsGone(this.group, signed);
            TextViewBindingAdapter.setText(this.reward, rewardText);
        }
    }
}
