/*
 * Declares the view holder for item_select_friend: a selection group and check icon, an avatar, a
 * border and a name text, all as public final fields. It has no data variable, so callers set the
 * avatar, the name and the selection state through these fields. The inflate and bind overloads
 * default the component to null and end in ViewDataBinding with R.layout.item_select_friend.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;
import com.zallalin.pop.R;

public abstract class ItemSelectFriendBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so a change to its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group groupSelected;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RImageView rivAvatar;

  @NonNull
  public final RView rvBorder;

  @NonNull
  public final TextView tvName;

  public ItemSelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSelected, ImageView ivSelected, RImageView rivAvatar, RView rvBorder,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSelected = groupSelected;
    this.ivSelected = ivSelected;
    this.rivAvatar = rivAvatar;
    this.rvBorder = rvBorder;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFriendBinding>inflateInternal(inflater, R.layout.item_select_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFriendBinding>inflateInternal(inflater, R.layout.item_select_friend, null, false, component);
  }

  public static ItemSelectFriendBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemSelectFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which concrete binding to build over the
    // existing view.
    return (ItemSelectFriendBinding)bind(component, view, R.layout.item_select_friend);
  }
}
