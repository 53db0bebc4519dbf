/*
 * Gives typed access to the thirteen named views of the pop_guide layout, including a
 * NestedScrollView and two step sections, each with an image, a title and content. Instances come
 * either by inflating R.layout.pop_guide or by binding a view inflated from it. The non-deprecated
 * overloads fill null for the component, and for parent and attach where missing, then call
 * deprecated overloads. Those overloads delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and a concrete subclass hands over the view references once.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

public abstract class PopGuideBinding extends ViewDataBinding {
  @NonNull
  public final RImageView iv1;

  @NonNull
  public final RImageView iv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RImageView ivStep1;

  @NonNull
  public final RImageView ivStep2;

  @NonNull
  public final RTextView rtvAdd;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHowTitle;

  @NonNull
  public final TextView tvStep1Content;

  @NonNull
  public final TextView tvStep1Title;

  @NonNull
  public final TextView tvStep2Content;

  @NonNull
  public final TextView tvStep2Title;

  /**
   * Thirteen views follow the count in field order: iv1, iv2, close, step images, add, scroll
   * view, then the six text views. A subclass must keep this exact order, since many parameters
   * share a type and a mix-up would still compile.
   */
  public PopGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView iv1, RImageView iv2, ImageView ivClose, RImageView ivStep1, RImageView ivStep2,
      RTextView rtvAdd, NestedScrollView scrollView, TextView tvDes, TextView tvHowTitle,
      TextView tvStep1Content, TextView tvStep1Title, TextView tvStep2Content,
      TextView tvStep2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.rtvAdd = rtvAdd;
    this.scrollView = scrollView;
    this.tvDes = tvDes;
    this.tvHowTitle = tvHowTitle;
    this.tvStep1Content = tvStep1Content;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Content = tvStep2Content;
    this.tvStep2Title = tvStep2Title;
  }

  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Matches the component overload, so the layout is inflated with no parent, not attached, and
    // with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // parent and attachToRoot go straight to inflateInternal, which inflates pop_guide and wraps
    // the result in its binding.
    return ViewDataBinding.<PopGuideBinding>inflateInternal(inflater, R.layout.pop_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGuideBinding>inflateInternal(inflater, R.layout.pop_guide, null, false, component);
  }

  public static PopGuideBinding bind(@NonNull View view) {
    // Binds with a null component. The view needs to come from pop_guide, because that layout id
    // selects the binding to create.
    return bind(view, null);
  }

  @Deprecated
  public static PopGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopGuideBinding)bind(component, view, R.layout.pop_guide);
  }
}
