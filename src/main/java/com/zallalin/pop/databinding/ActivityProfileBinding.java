/*
 * Gives typed access to the profile screen's confirm button, nickname EditText, two ImageViews and
 * nickname hint text. It also holds two variables, a click listener and a ProfileViewModel. A
 * subclass supplies the found views through the constructor and implements the setters that write
 * mListener and mViewmodel, and the getters only read those fields back. All inflate and bind
 * overloads use R.layout.activity_profile. They either inflate new views through
 * ViewDataBinding.inflateInternal or wrap a view that already exists.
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

import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;
import com.zallalin.pop.ui.login.profile.ProfileViewModel;

/**
 * Holds the views of R.layout.activity_profile that have ids, plus the click listener and the
 * ProfileViewModel bound to them.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final RTextView confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWomen;

  @NonNull
  public final TextView nickNameTips;

  /**
   * Only setListener in the subclass writes this; it goes to confirm.
   */
  public View.OnClickListener mListener;

  /**
   * Only setViewmodel in the subclass writes this, so it is null until a model is set.
   */
  public ProfileViewModel mViewmodel;

  /**
   * _localFieldCount sets how many observed slots the parent keeps. The views arrive already found
   * and cast.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView confirm, EditText editText, ImageView ivMan, ImageView ivWomen,
      TextView nickNameTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.editText = editText;
    this.ivMan = ivMan;
    this.ivWomen = ivWomen;
    this.nickNameTips = nickNameTips;
  }

  /**
   * Abstract, so the subclass decides how the listener reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener. The subclass stores the model and decides which views it refreshes.
   */
  public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a parent or window
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_profile; no new views are created.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
