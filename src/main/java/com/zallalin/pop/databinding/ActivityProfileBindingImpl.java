/*
 * Binds the profile screen's views to a ProfileViewModel and a click listener, and keeps the
 * nickname field in sync in both directions. Setters and LiveData callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values into the views. Typing in editText flows back through an
 * InverseBindingListener into the nickname LiveData, and that change comes back as a dirty bit.
 * The confirm button's enabled state and style follow the nickname length, and both sex images are
 * driven from the selected-sex value.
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

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nick_name_tips, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs as the EditText's text watcher: on each edit it copies the current text into
        // viewmodel.nickName. That write notifies the LiveData registration, sets flag 0x1 and
        // leads to setText on the same field, which TextViewBindingAdapter skips when the text is
        // unchanged, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewmodel.nickName.value
            //         is viewmodel.nickName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = editText.getText().toString();
            // localize variables for thread safety
            // viewmodel.nickName != null
            boolean viewmodelNickNameJavaLangObjectNull = false;
            // viewmodel.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNickName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.zallalin.pop.ui.login.profile.ProfileViewModel viewmodel = mViewmodel;



            // If either the view model or its nickName LiveData is null, the typed text is dropped
            // silently, so edits made before a view model is set are not stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNickName = viewmodel.getNickName();

                viewmodelNickNameJavaLangObjectNull = (viewmodelNickName) != (null);
                if (viewmodelNickNameJavaLangObjectNull) {




                    viewmodelNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into a six-slot array: slot 0 is the root,
        // slots 1–4 are views carrying binding tags, and slot 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the two observable slots used by updateLiveDataRegistration: 0
        // for nickName and 1 for selectSex.
        super(bindingComponent, root, 2
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that mapBindings read are cleared so these views can carry ordinary tags
        // afterwards.
        this.confirm.setTag(null);
        this.editText.setTag(null);
        this.ivMan.setTag(null);
        this.ivWomen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, which every mask in executeBindings includes, so the first pass writes
        // every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 alone is part of every mask (0x1b, 0x19,
                // 0x1a, 0x14, 0x10), so any other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 left by invalidateAll until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 9 match the ids passed to notifyPropertyChanged in setListener and
        // setViewmodel; any other id stores nothing and returns false.
        if (4 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setViewmodel((com.zallalin.pop.ui.login.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x4 is tested only by mask 0x14, so a new listener reattaches the click handler
            // without rereading the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.zallalin.pop.ui.login.profile.ProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x8 falls in both 0x19 and 0x1a, so swapping the view model rereads both
            // LiveData and moves both registrations to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration; returning true tells
        // the base class that the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectSex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNickName, int fieldId) {
        // Only a fieldId of 0 sets flag 0x1; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectSex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSelectSex, int fieldId) {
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
            // The snapshot and the clear happen under one lock, so a change that arrives during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        com.zallalin.pop.ui.login.profile.ProfileViewModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelSelectSexGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSelectSex = null;
        java.lang.String viewmodelNickNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelNickName = null;
        int viewmodelSelectSexGetValueInt0 = 0;
        boolean confirmIsEnabled = false;

        // 0x1b is the union of 0x19 and 0x1a, so the view model is read only when the nickname or
        // sex values may have changed; a listener-only change (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewmodel.nickName
                        viewmodelNickName = (viewmodel != null) ? viewmodel.getNickName() : null;
                        // Registering on every read moves the observer to the current LiveData, or
                        // drops it when null, and later changes arrive at onFieldChange with id 0.
                        // The LiveData is observed only once a LifecycleOwner has been set on the
                        // binding.
                        updateLiveDataRegistration(0, viewmodelNickName);


                        if (viewmodelNickName != null) {
                            // read viewmodel.nickName.getValue()
                            viewmodelNickNameGetValue = viewmodelNickName.getValue();
                        }

                    // read viewmodel.nickName.getValue().length() >= 3
                    int viewmodelNickNameGetValue_lengthInt3 = (viewmodelNickNameGetValue!=null) ? viewmodelNickNameGetValue.length() : 0;
                    // A null nickname counts as length 0. For example, "Al" gives 2 and leaves
                    // confirm disabled, while "Ann" gives 3 and enables it.
                    boolean viewmodelNickNameGetValue_lengthInt3JavaLangInt3 = viewmodelNickNameGetValue_lengthInt3 >= (3);
                    // viewmodel.nickName.getValue().length() >= 3 ? true : false
                    boolean viewmodelNickNameGetValue_lengthInt3_0 = false;
                    viewmodelNickNameGetValue_lengthInt3_0 = (boolean)(viewmodelNickNameGetValue_lengthInt3JavaLangInt3? true : false);
                    confirmIsEnabled = viewmodelNickNameGetValue_lengthInt3_0;
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewmodel.selectSex
                        viewmodelSelectSex = (viewmodel != null) ? viewmodel.getSelectSex() : null;
                        updateLiveDataRegistration(1, viewmodelSelectSex);


                        // A null LiveData or a null value reaches safeUnbox as null and becomes 0,
                        // so an unset selection binds as 0.
                        if (viewmodelSelectSex != null) {
                            // read viewmodel.selectSex.getValue()
                            viewmodelSelectSexGetValue = viewmodelSelectSex.getValue();
                        }


                        // read safeUnbox(viewmodel.selectSex.getValue())
                        viewmodelSelectSexGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectSexGetValue);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs under mask 0x14, that is on the first bind or after a listener change; a null
            // listener clears the click handler.
            this.confirm.setOnClickListener(Listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // One computed flag drives the background, the text colour and the enabled state, so
            // the three always agree. When the view model or nickName is null the flag is false
            // and the text is set to null.
            com.zallalin.pop.ui.login.profile.adapter.ProfileBindingAdapterKt.bindBtnBg(this.confirm, confirmIsEnabled);
            com.zallalin.pop.ui.login.profile.adapter.ProfileBindingAdapterKt.bindBtnTextColor(this.confirm, confirmIsEnabled);
            this.confirm.setEnabled(confirmIsEnabled);
            TextViewBindingAdapter.setText(this.editText, viewmodelNickNameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only under 0x10, after invalidateAll, because the watcher reads mViewmodel
            // when each edit happens and never needs replacing.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, (InverseBindingListener)editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both images get the same selected value and differ only in the boolean: true for
            // ivMan, false for ivWomen.
            com.zallalin.pop.ui.login.profile.adapter.ProfileBindingAdapterKt.bindSex(this.ivMan, viewmodelSelectSexGetValueInt0, (boolean)(true));
            com.zallalin.pop.ui.login.profile.adapter.ProfileBindingAdapterKt.bindSex(this.ivWomen, viewmodelSelectSexGetValueInt0, (boolean)(false));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.nickName
        flag 1 (0x2L): viewmodel.selectSex
        flag 2 (0x4L): Listener
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
