/*
 * Gives typed access to the three option text views (all, receive, sent) of the pop_menu_record
 * layout. Instances come from inflating R.layout.pop_menu_record or from binding an existing view
 * of it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and a concrete subclass supplies the final view references.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

public abstract class PopMenuRecordBinding extends ViewDataBinding {
  @NonNull
  public final RTextView rtvAll;

  @NonNull
  public final RTextView rtvReceive;

  @NonNull
  public final RTextView rtvSent;

  /**
   * Views come in field order (all, receive, sent), after the component, the root and the
   * observed-field count.
   */
  public PopMenuRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView rtvAll, RTextView rtvReceive, RTextView rtvSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvAll = rtvAll;
    this.rtvReceive = rtvReceive;
    this.rtvSent = rtvSent;
  }

  @NonNull
  public static PopMenuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopMenuRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the two-argument component overload, so the layout is inflated parentless, unattached
    // and with no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopMenuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMenuRecordBinding>inflateInternal(inflater, R.layout.pop_menu_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopMenuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMenuRecordBinding>inflateInternal(inflater, R.layout.pop_menu_record, null, false, component);
  }

  public static PopMenuRecordBinding bind(@NonNull View view) {
    // Binds with a null component. The view is expected to come from pop_menu_record, whose layout
    // id picks the binding type.
    return bind(view, null);
  }

  @Deprecated
  public static PopMenuRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopMenuRecordBinding)bind(component, view, R.layout.pop_menu_record);
  }
}
