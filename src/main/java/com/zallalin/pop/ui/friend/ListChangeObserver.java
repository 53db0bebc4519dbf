/*
 * Forwards each value delivered to this androidx lifecycle Observer to one of two static update
 * methods, chosen by kind. The activity, binding and value are cast on every change. Kind 0 needs
 * a FriendListActivity with an ActivityFriendListBinding, and any other kind needs a PhotoActivity
 * with an ActivityPhotoBinding.
 */
package com.zallalin.pop.ui.friend;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.zallalin.pop.base.activity.BaseAppcompatActivity;
import com.zallalin.pop.databinding.ActivityFriendListBinding;
import com.zallalin.pop.databinding.ActivityPhotoBinding;
import com.zallalin.pop.ui.photo.PhotoActivity;

import java.util.List;

public final class ListChangeObserver implements Observer {

  // 0 routes to the friend list screen, any other value to the photo screen.
  public final int kind;

  public final BaseAppcompatActivity activity;

  public final ViewDataBinding binding;

  public ListChangeObserver(BaseAppcompatActivity activity, ViewDataBinding binding, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final void onChanged(Object value) {
    // A mismatched activity or binding is not detected at construction and only throws
    // ClassCastException on the first change.
    switch (kind) {
      case 0:
        FriendListActivity.updateFriendList((FriendListActivity) activity, (ActivityFriendListBinding) binding, (List) value);
        return;
      default:
        PhotoActivity.onSelectedFriendsChanged((PhotoActivity) activity, (ActivityPhotoBinding) binding, (List) value);
        return;
    }
  }
}
