/*
 * Gives typed access to the edit screen's views and holds the ModifyViewModel that feeds them,
 * while ActivityModifyBindingImpl does the binding itself. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_modify, which creates new views. The bind
 * overloads wrap views that are already inflated. Either way, the caller first gets the binding,
 * then calls setViewmodel, then reads the views through the final fields.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;
import com.zallalin.pop.ui.personal.modify.ModifyViewModel;

/**
 * Holds the views of R.layout.activity_modify that have ids, plus the ModifyViewModel bound to
 * them.
 */
public abstract class ActivityModifyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RTextView rtvGender;

  @NonNull
  public final ImageView takePicture;

  @NonNull
  public final TextView tvSave;

  /**
   * Only setViewmodel in the subclass writes this, so it is null until a model is set.
   */
  public ModifyViewModel mViewmodel;

  /**
   * The views arrive already found and cast. _localFieldCount sets how many observed fields the
   * parent keeps slots for, and ActivityModifyBindingImpl passes 2.
   */
  public ActivityModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, EditText editText, ImageView ivBack, ImageView ivDown,
      RTextView rtvGender, ImageView takePicture, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.editText = editText;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.rtvGender = rtvGender;
    this.takePicture = takePicture;
    this.tvSave = tvSave;
  }

  /**
   * ActivityModifyBindingImpl stores the model in mViewmodel, marks the model bit dirty and asks
   * for a rebind, so the views refresh on the next pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable ModifyViewModel viewmodel);

  @Nullable
  public ModifyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with a null component. It inflates with no
    // parent and no attach, so the caller must add the root to a parent itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityModifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityModifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify, null, false, component);
  }

  public static ActivityModifyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from activity_modify instead of inflating new views.
    return (ActivityModifyBinding)bind(component, view, R.layout.activity_modify);
  }
}
