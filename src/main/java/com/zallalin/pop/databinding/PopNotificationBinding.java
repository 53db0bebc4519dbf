/*
 * Typed holder for the pop_notification layout, exposing two shaped image views and two text views
 * as final fields but no field for the root container. inflate creates the tree and the binding in
 * one step, while bind wraps an existing tree. The plain overloads pass the global default binding
 * component to the deprecated ones, which hand the layout resource to ViewDataBinding.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallalin.pop.R;

public abstract class PopNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final ShapeableImageView sivImg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order is avatar, main image, description, name. A subclass must pass views in
   * exactly this order, because two pairs share a type and a swap would still compile.
   */
  public PopNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView sivAvatar, ShapeableImageView sivImg, TextView tvDes, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivAvatar = sivAvatar;
    this.sivImg = sivImg;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @NonNull
  public static PopNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNotificationBinding>inflateInternal(inflater, R.layout.pop_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopNotificationBinding>inflateInternal(inflater, R.layout.pop_notification, null, false, component);
  }

  /**
   * The returned binding is cast to this type, so view should be the root of a pop_notification
   * tree.
   */
  @Deprecated
  @NonNull
  public static PopNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopNotificationBinding)bind(component, view, R.layout.pop_notification);
  }
}
