/*
 * Gives typed access to the pop_copied layout: four code text views, a share button, a tips text
 * and a close image. Instances come either by inflating R.layout.pop_copied or by binding a view
 * already inflated from it. The short overloads each fill in null defaults and defer to a
 * deprecated overload that calls ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * seven final fields are supplied once by a concrete subclass.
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

public abstract class PopCopiedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView rtvCode1;

  @NonNull
  public final RTextView rtvCode2;

  @NonNull
  public final RTextView rtvCode3;

  @NonNull
  public final RTextView rtvCode4;

  @NonNull
  public final RTextView rtvShare;

  @NonNull
  public final TextView tvTips;

  /**
   * Argument order is close, code 1 to 4, share, tips. A subclass has to match it exactly because
   * every parameter after the count is a distinct view.
   */
  public PopCopiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RTextView rtvCode1, RTextView rtvCode2, RTextView rtvCode3,
      RTextView rtvCode4, RTextView rtvShare, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rtvCode1 = rtvCode1;
    this.rtvCode2 = rtvCode2;
    this.rtvCode3 = rtvCode3;
    this.rtvCode4 = rtvCode4;
    this.rtvShare = rtvShare;
    this.tvTips = tvTips;
  }

  @NonNull
  public static PopCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with no component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopCopiedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument selects the component overload, giving a parentless, unattached
    // inflation with no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCopiedBinding>inflateInternal(inflater, R.layout.pop_copied, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCopiedBinding>inflateInternal(inflater, R.layout.pop_copied, null, false, component);
  }

  public static PopCopiedBinding bind(@NonNull View view) {
    // Binds with a null component. The view must come from pop_copied, because that layout id
    // picks the binding class.
    return bind(view, null);
  }

  @Deprecated
  public static PopCopiedBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCopiedBinding)bind(component, view, R.layout.pop_copied);
  }
}
