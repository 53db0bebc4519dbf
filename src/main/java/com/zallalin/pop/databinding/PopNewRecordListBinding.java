/*
 * Declares the typed view holder for the pop_new_record_list layout. Five final fields point to
 * the root content view, a close icon, a title, a list and a confirm button. Callers get an
 * instance through inflate, which builds the view tree and its binding together, or through bind,
 * which attaches a binding to a tree that already exists. The non-deprecated overloads fetch the
 * global default binding component and forward to the deprecated ones, so every path ends in one
 * of two ViewDataBinding calls keyed by the same layout resource.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

public abstract class PopNewRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout conContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView rtvConfirm;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views handed in. A subclass finds them in the inflated tree and passes them
   * here, so each field is set once and never changes.
   */
  public PopNewRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout conContent, ImageView ivClose, RecyclerView recyclerView,
      RTextView rtvConfirm, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conContent = conContent;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rtvConfirm = rtvConfirm;
    this.title = title;
  }

  @NonNull
  public static PopNewRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopNewRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopNewRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopNewRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNewRecordListBinding>inflateInternal(inflater, R.layout.pop_new_record_list, root, attachToRoot, component);
  }

  /**
   * With a null root and attachToRoot false, the new view stays detached and LayoutInflater
   * ignores the layout parameters declared on the layout's top view, so the caller must add it to
   * a parent and supply parameters.
   */
  @Deprecated
  @NonNull
  public static PopNewRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopNewRecordListBinding>inflateInternal(inflater, R.layout.pop_new_record_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopNewRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopNewRecordListBinding)bind(component, view, R.layout.pop_new_record_list);
  }
}
