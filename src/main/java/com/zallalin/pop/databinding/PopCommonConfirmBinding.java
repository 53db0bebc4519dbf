/*
 * Gives typed access to the title, content, cancel and confirm views of the pop_common_confirm
 * layout. Instances come either from inflating that layout or from binding one of its existing
 * views. All inflate overloads end in ViewDataBinding.inflateInternal and all bind overloads end
 * in ViewDataBinding.bind, each keyed on R.layout.pop_common_confirm, while a concrete subclass
 * fills in the final view fields.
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

public abstract class PopCommonConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RTextView rtvCancel;

  @NonNull
  public final RTextView rtvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order, so the subclass must pass cancel, confirm, content and title in
   * that sequence whatever order the views were found in.
   */
  public PopCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView rtvCancel, RTextView rtvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvCancel = rtvCancel;
    this.rtvConfirm = rtvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component to the deprecated four-argument form, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload, so the view is inflated without a parent,
    // left unattached, and given no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCommonConfirmBinding>inflateInternal(inflater, R.layout.pop_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCommonConfirmBinding>inflateInternal(inflater, R.layout.pop_common_confirm, null, false, component);
  }

  public static PopCommonConfirmBinding bind(@NonNull View view) {
    // Uses a null component. The view should belong to pop_common_confirm, since that layout id
    // decides which binding is built for it.
    return bind(view, null);
  }

  @Deprecated
  public static PopCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCommonConfirmBinding)bind(component, view, R.layout.pop_common_confirm);
  }
}
