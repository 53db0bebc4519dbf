/*
 * Base type for the sign-in dialog layout, holding four view references: two images, a
 * RecyclerView and a reward tip text. It declares no variables, so callers reach the views only
 * through the public fields. The inflate overloads narrow step by step to
 * ViewDataBinding.inflateInternal with dialog_sign_in_layout, and the bind overloads go through
 * ViewDataBinding's bind with the same layout ID, so both paths yield the binding the data binding
 * library maps to that layout.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalin.pop.R;

public abstract class DialogSignInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView rewardTip;

  /**
   * Subclasses supply each view in the order image, ivClose, recycler, rewardTip, which need not
   * match the slot order used to find them.
   */
  public DialogSignInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivClose, RecyclerView recycler, TextView rewardTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.rewardTip = rewardTip;
  }

  @NonNull
  public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Non-deprecated entry point for attaching to a parent; it adds a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogSignInLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSignInLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_layout, null, false, component);
  }

  public static DialogSignInLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_sign_in_layout; the component is null.
    return bind(view, null);
  }

  @Deprecated
  public static DialogSignInLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignInLayoutBinding)bind(component, view, R.layout.dialog_sign_in_layout);
  }
}
