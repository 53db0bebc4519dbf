/*
 * Declares the view holder for item_record: eight views as public final fields, filled in once by
 * the constructor, plus static factories that inflate the layout or wrap a view that is already
 * inflated. It holds no data variable, so callers fill the views themselves through the fields.
 * The shorter inflate and bind overloads pass a null component to the deprecated ones, which hand
 * the work to ViewDataBinding with R.layout.item_record.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;
import com.zallalin.pop.R;

public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFriendList;

  @NonNull
  public final RImageView rivAvatar1;

  @NonNull
  public final RImageView rivAvatar2;

  @NonNull
  public final RImageView rivAvatar3;

  @NonNull
  public final RImageView rivAvatarMore;

  @NonNull
  public final RImageView rivPic;

  @NonNull
  public final RView rvBorder;

  @NonNull
  public final TextView tvType;

  public ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFriendList, RImageView rivAvatar1, RImageView rivAvatar2,
      RImageView rivAvatar3, RImageView rivAvatarMore, RImageView rivPic, RView rvBorder,
      TextView tvType) {
    // The count of observable local fields is passed straight through; the Impl passes 0, so no
    // fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFriendList = clFriendList;
    this.rivAvatar1 = rivAvatar1;
    this.rivAvatar2 = rivAvatar2;
    this.rivAvatar3 = rivAvatar3;
    this.rivAvatarMore = rivAvatarMore;
    this.rivPic = rivPic;
    this.rvBorder = rvBorder;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, which gives a row with no
    // parent that is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, null, false, component);
  }

  public static ItemRecordBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the item_record id tells the data binding mapper which binding class to build over
    // the view.
    return (ItemRecordBinding)bind(component, view, R.layout.item_record);
  }
}
