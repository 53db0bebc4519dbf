/*
 * Keeps the edit screen in step with a ModifyViewModel. The nickname flows both ways between
 * viewmodel.nickName and the EditText, tvSave's colour follows whether that nickname is empty, and
 * the avatar follows copyUser. Every change sets a bit in mDirtyFlags under the object's lock.
 * executeBindings later takes and clears those bits in one step and refreshes only the views whose
 * bits were set. LiveData changes come in through onFieldChange under local ids 0 and 1, a new
 * model comes through setViewmodel, and typing goes back out through the text watcher.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalin.pop.R;

/**
 * Binds the edit screen to ModifyViewModel: two-way nickname text, the save text colour, and the
 * avatar of copyUser.
 */
public class ActivityModifyBindingImpl extends ActivityModifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are tagged views, 4 to 7 are kept for their ids alone.
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.take_picture, 5);
        sViewsWithIds.put(R.id.rtv_gender, 6);
        sViewsWithIds.put(R.id.iv_down, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the edit text back into viewmodel.nickName.
        @Override
        public void onChange() {
            // Runs on every text change. With no model, or a model whose nickName is null, the
            // typed text is dropped.
            String callbackArg_0 = editText.getText().toString();
            com.zallalin.pop.ui.personal.modify.ModifyViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNickName = viewmodel.getNickName();
                if ((viewmodelNickName) != (null)) {
                    // LiveData.setValue needs the main thread, which is where text watchers fire.
                    // The observer then sets bit 0x1, so the save colour is recomputed from the
                    // new text.
                    viewmodelNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: nickName (id 0) and copyUser (id 1).
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these three views by their tags, and the tags are cleared once the
        // views are held in fields.
        this.avatar.setTag(null);
        this.editText.setTag(null);
        this.tvSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first executeBindings fills all the views and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but the 0xd and 0xe masks both contain 0x8, so the first
                // pass still refreshes the nickname, the save colour and the avatar.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of viewmodel. Any other id is left alone and reported with false.
        if (9 == variableId) {
            setViewmodel((com.zallalin.pop.ui.personal.modify.ModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.zallalin.pop.ui.personal.modify.ModifyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in both the 0xd and the 0xe mask, so a new model refreshes the nickname, the
            // save colour and the avatar together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for nickName, 1 for
        // copyUser.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCopyUser((androidx.lifecycle.MutableLiveData<com.zallalin.pop.data.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNickName, int fieldId) {
        // Only fieldId 0 counts here. It sets bit 0x1, and returning true reports that the binding
        // is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCopyUser(androidx.lifecycle.MutableLiveData<com.zallalin.pop.data.User> ViewmodelCopyUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalin.pop.ui.personal.modify.ModifyViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelNickName = null;
        java.lang.String viewmodelNickNameGetValue = null;
        androidx.lifecycle.LiveData<com.zallalin.pop.data.User> viewmodelCopyUser = null;
        com.zallalin.pop.data.User viewmodelCopyUserGetValue = null;
        java.lang.String viewmodelCopyUserAvatar = null;
        boolean tvSaveCanSave = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers nickName, the model and the first-pass bit. For example, a nickName
                // change alone (0x1) passes this test but gives 0 against 0xe, so the avatar is
                // not reloaded.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewmodel.nickName
                        viewmodelNickName = (viewmodel != null) ? viewmodel.getNickName() : null;
                        // Points slot 0 at the current LiveData, or at none when the model or its
                        // nickName is null, so changes now arrive through onFieldChange with id 0.
                        updateLiveDataRegistration(0, viewmodelNickName);
                        if (viewmodelNickName != null) {
                            viewmodelNickNameGetValue = viewmodelNickName.getValue();
                        }
                        // Saving needs a non-empty nickname, as the activity checks.
                        tvSaveCanSave = viewmodelNickNameGetValue != null && viewmodelNickNameGetValue.length() > 0;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewmodel.copyUser.getValue().avatar
                        viewmodelCopyUser = (viewmodel != null) ? viewmodel.getCopyUser() : null;
                        // Slot 1 follows copyUser in the same way, and its changes set bit 0x2.
                        updateLiveDataRegistration(1, viewmodelCopyUser);
                        if (viewmodelCopyUser != null) {
                            viewmodelCopyUserGetValue = viewmodelCopyUser.getValue();
                        }
                        // A null model, a null LiveData or a null User all leave the avatar null,
                        // and that null is still passed to bindImageFromUrl.
                        if (viewmodelCopyUserGetValue != null) {
                            viewmodelCopyUserAvatar = viewmodelCopyUserGetValue.getAvatar();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.zallalin.pop.base.binding.BindingAdapterKt.bindImageFromUrl(this.avatar, viewmodelCopyUserAvatar);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewmodelNickNameGetValue);
            // A null or empty nickname gives false. For example, clearing the field to "" sends
            // false to bindSaveTextColor.
            com.zallalin.pop.ui.login.profile.adapter.ProfileBindingAdapterKt.bindSaveTextColor(this.tvSave, tvSaveCanSave);
        }
        // Only invalidateAll sets 0x8, so the text watcher is attached once.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, (InverseBindingListener)editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.nickName
        flag 1 (0x2L): viewmodel.copyUser
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
