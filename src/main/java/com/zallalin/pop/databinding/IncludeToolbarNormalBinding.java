/*
 * Declares the typed handle for the include_toolbar_normal layout: six non-null view fields (four
 * image or text views, an RTextView and a status bar padding view) and no data variable. The
 * inflate overloads all end in inflateInternal with R.layout.include_toolbar_normal, and bind
 * wraps a view already inflated from that layout.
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

import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;
import com.zallalin.pop.base.customview.StatusBarPaddingView;

public abstract class IncludeToolbarNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RTextView confirm;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final StatusBarPaddingView toolbarStatusPadding;

  /**
   * The fields are final and set once here, so each one refers to the same view for the life of
   * the binding.
   */
  public IncludeToolbarNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RTextView confirm, ImageView ivTitle, ImageView rightIv,
      TextView title, StatusBarPaddingView toolbarStatusPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.ivTitle = ivTitle;
    this.rightIv = rightIv;
    this.title = title;
    this.toolbarStatusPadding = toolbarStatusPadding;
  }

  @NonNull
  public static IncludeToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null component. With attachToRoot true, the root is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static IncludeToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeToolbarNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_toolbar_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Explicit component, with no parent and no attaching.
    return (IncludeToolbarNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_toolbar_normal, null, false, component);
  }

  public static IncludeToolbarNormalBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static IncludeToolbarNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for the include_toolbar_normal layout id on this view.
    return (IncludeToolbarNormalBinding)bind(component, view, R.layout.include_toolbar_normal);
  }
}
