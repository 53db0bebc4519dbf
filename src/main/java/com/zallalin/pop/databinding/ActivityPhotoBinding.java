/*
 * Gives typed access to the photo screen: its two ConstraintLayout groups, the RImageViews for the
 * large photo and the avatar row, the send button, and the binding of the included toolbar. It has
 * no variables. ActivityPhotoBindingImpl finds the views and passes them in through the
 * constructor. All inflate and bind overloads use R.layout.activity_photo. They either inflate new
 * views through ViewDataBinding.inflateInternal or wrap a view that already exists.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

/**
 * Binding for activity_photo. toolbar is the binding of the included include_toolbar_normal
 * layout, not a view.
 */
public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final RImageView rivAvatar1;

  @NonNull
  public final RImageView rivAvatar2;

  @NonNull
  public final RImageView rivAvatar3;

  @NonNull
  public final RImageView rivAvatarMore;

  @NonNull
  public final RImageView rivAvatarNext;

  @NonNull
  public final RImageView rivPhoto;

  @NonNull
  public final RTextView rtvSend;

  /**
   * toolbar is a binding with its own views and its own pending work, which
   * ActivityPhotoBindingImpl runs from its own executeBindings.
   */
  @NonNull
  public final IncludeToolbarNormalBinding toolbar;

  /**
   * _localFieldCount sets how many observed slots the parent keeps. ActivityPhotoBindingImpl
   * passes 1, which the toolbar binding uses.
   */
  public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAvatar, ConstraintLayout clSelect, RImageView rivAvatar1,
      RImageView rivAvatar2, RImageView rivAvatar3, RImageView rivAvatarMore,
      RImageView rivAvatarNext, RImageView rivPhoto, RTextView rtvSend,
      IncludeToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.clSelect = clSelect;
    this.rivAvatar1 = rivAvatar1;
    this.rivAvatar2 = rivAvatar2;
    this.rivAvatar3 = rivAvatar3;
    this.rivAvatarMore = rivAvatarMore;
    this.rivAvatarNext = rivAvatarNext;
    this.rivPhoto = rivPhoto;
    this.rtvSend = rtvSend;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a parent itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from activity_photo rather than inflating new views.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
