/*
 * Lets one LiveData observer class serve two targets. The kind given with the target at
 * construction decides how each new value is cast and where it goes.
 */
package com.zallalin.pop.base.activity;

import androidx.lifecycle.Observer;

import com.zallalin.pop.ui.personal.purse.PurseFragment;

import unnamed.LoadingManager;

public final class ChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public ChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 forwards to a BaseAppcompatActivity, any other kind to a PurseFragment.
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // The value must be a LoadingViewState and the target a BaseAppcompatActivity, or
                // the casts throw ClassCastException.
                LoadingManager.LoadingViewState loadingViewState = (LoadingManager.LoadingViewState) value;
                BaseAppcompatActivity.onLoadingStateChanged((BaseAppcompatActivity) this.target, loadingViewState);
                return;
            // A null value fails when unboxed to Integer, and the target must be a PurseFragment.
            default:
                ((PurseFragment) this.target).updateCoinBalance((Integer) value);
                return;
        }
    }
}
