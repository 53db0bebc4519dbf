/*
 * Typed holder for the pop_record_friend_list layout, with final fields for the root content view,
 * a close icon, a title, a list and a confirm button. inflate builds a new tree and binding
 * together, while bind wraps one that already exists. The overloads without a component argument
 * read the global default binding component and delegate to the deprecated overloads, which are
 * the only ones that name the layout resource.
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

public abstract class PopRecordFriendListBinding extends ViewDataBinding {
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
   * Fields are assigned once here from views the subclass located, so each one refers to the same
   * view object for the binding's whole life.
   */
  public PopRecordFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static PopRecordFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopRecordFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopRecordFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root. With false,
   * root only supplies layout parameters for the top view.
   */
  @Deprecated
  @NonNull
  public static PopRecordFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRecordFriendListBinding>inflateInternal(inflater, R.layout.pop_record_friend_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopRecordFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRecordFriendListBinding>inflateInternal(inflater, R.layout.pop_record_friend_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopRecordFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopRecordFriendListBinding)bind(component, view, R.layout.pop_record_friend_list);
  }
}
