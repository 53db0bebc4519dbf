/*
 * Base type for the loading dialog layout, exposing its one text view and a content string. The
 * static inflate and bind methods delegate to ViewDataBinding, which inflates or binds the layout
 * and returns the concrete binding for it; the non-deprecated overloads pass a null component.
 * Subclasses define how setContent stores the value that getContent reads back.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public abstract class DialogLoadingLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setContent; getContent reads it back.
   */
  public String mContent;

  @NonNull
  public final TextView tvContent;

  public DialogLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach, through the deprecated overload with a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding type that goes with
    // dialog_loading_layout.
    return (DialogLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_layout, null, false, component);
  }

  public static DialogLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create for the view, which must
    // already be inflated.
    return (DialogLoadingLayoutBinding)bind(component, view, R.layout.dialog_loading_layout);
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String content);
}
