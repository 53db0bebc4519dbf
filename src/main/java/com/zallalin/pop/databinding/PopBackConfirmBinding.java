/*
 * Gives typed access to the cancel and confirm text views and the content text view of the
 * pop_back_confirm layout. Instances come either from inflating that layout or from binding a view
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_back_confirm, and a
 * concrete subclass supplies the view fields.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

public abstract class PopBackConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RTextView rtvCancel;

  @NonNull
  public final RTextView rtvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass in views they have already found in the layout. The references are final, so
   * they stay fixed for the life of the binding.
   */
  public PopBackConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView rtvCancel, RTextView rtvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvCancel = rtvCancel;
    this.rtvConfirm = rtvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopBackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point. It reaches inflateInternal through the deprecated four-argument
    // overload with the component set to null, so callers never have to name one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopBackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The only two-argument overload takes a component, so this inflates with no parent, does not
    // attach, and passes a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopBackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBackConfirmBinding>inflateInternal(inflater, R.layout.pop_back_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopBackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopBackConfirmBinding>inflateInternal(inflater, R.layout.pop_back_confirm, null, false, component);
  }

  public static PopBackConfirmBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with a null component. The view is expected to come
    // from pop_back_confirm, because that layout id is what selects the binding to build.
    return bind(view, null);
  }

  @Deprecated
  public static PopBackConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopBackConfirmBinding)bind(component, view, R.layout.pop_back_confirm);
  }
}
