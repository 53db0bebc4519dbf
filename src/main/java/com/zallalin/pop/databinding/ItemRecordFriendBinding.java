/*
 * Declares the view holder for item_record_friend: a border view, an avatar image and a name text
 * as public final fields, plus the BasicFriendItem the row shows. setItem is left to the subclass,
 * which stores the item in mItem and schedules a refresh of the views; getItem reads the field
 * back. The static inflate and bind overloads funnel into ViewDataBinding with
 * R.layout.item_record_friend.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RView;
import com.zallalin.pop.R;
import com.zallalin.pop.data.BasicFriendItem;

public abstract class ItemRecordFriendBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and read both by getItem and by the subclass when it binds.
   */
  public BasicFriendItem mItem;

  @NonNull
  public final RView rvBorder;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvName;

  public ItemRecordFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView rvBorder, ShapeableImageView sivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBorder = rvBorder;
    this.sivAvatar = sivAvatar;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable BasicFriendItem item);

  @Nullable
  public BasicFriendItem getItem() {
    // Returns null until an item is set, and again after setItem(null).
    return mItem;
  }

  @NonNull
  public static ItemRecordFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemRecordFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so the row is inflated with no
    // parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemRecordFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordFriendBinding>inflateInternal(inflater, R.layout.item_record_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordFriendBinding>inflateInternal(inflater, R.layout.item_record_friend, null, false, component);
  }

  public static ItemRecordFriendBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemRecordFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordFriendBinding)bind(component, view, R.layout.item_record_friend);
  }
}
