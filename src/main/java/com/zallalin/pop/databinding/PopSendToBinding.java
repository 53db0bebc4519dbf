/*
 * Typed holder for the pop_send_to layout, with eight final fields: a back icon, the root content
 * view, a title, a list, a confirm button, and an empty-state container with its text and an
 * invite button. inflate builds the tree and binding together, and bind wraps an existing tree.
 * The overloads without a component look up the global default binding component and delegate to
 * the deprecated ones, which pass the pop_send_to resource to ViewDataBinding.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

public abstract class PopSendToBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RConstraintLayout conContent;

  /**
   * Kept separate from recyclerView. The binding never changes either view's visibility, so any
   * switch between the list and the empty state is left to the code using it.
   */
  @NonNull
  public final ConstraintLayout conEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView rtvConfirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RTextView tvInvite;

  /**
   * Two RTextView and two TextView parameters sit apart in the list, so a swapped argument still
   * compiles; subclasses must keep this exact order.
   */
  public PopSendToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RConstraintLayout conContent, ConstraintLayout conEmpty,
      RecyclerView recyclerView, RTextView rtvConfirm, TextView title, TextView tvEmpty,
      RTextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.conContent = conContent;
    this.conEmpty = conEmpty;
    this.recyclerView = recyclerView;
    this.rtvConfirm = rtvConfirm;
    this.title = title;
    this.tvEmpty = tvEmpty;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static PopSendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a tree with no parent; the caller must attach it.
   */
  @NonNull
  public static PopSendToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSendToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSendToBinding>inflateInternal(inflater, R.layout.pop_send_to, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopSendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSendToBinding>inflateInternal(inflater, R.layout.pop_send_to, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopSendToBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSendToBinding)bind(component, view, R.layout.pop_send_to);
  }
}
