/*
 * Typed holder for the activity_friend_list layout. It exposes an empty-state container with its
 * image and text, a RecyclerView, two RTextView actions, and the included toolbar as its own
 * nested binding. Each short bind or inflate overload passes a null binding component to its
 * deprecated counterpart. That counterpart resolves the binding through ViewDataBinding using this
 * layout id.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

public abstract class ActivityFriendListBinding extends ViewDataBinding {
   public final ConstraintLayout conEmpty;
   public final ImageView ivImage;
   public final RecyclerView recyclerView;
   public final RTextView rtvAdd;
   public final RTextView rtvInvite;
   /**
    * A nested binding rather than a view. The subclass forwards invalidation, rebinding and the
    * lifecycle owner to it.
    */
   public final IncludeToolbarNormalBinding toolbar;
   public final TextView tvEmpty;

   /**
    * The subclass passes a localFieldCount of 1, the single field being the toolbar binding it
    * observes.
    */
   public ActivityFriendListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout conEmpty, ImageView ivImage, RecyclerView recyclerView, RTextView rtvAdd, RTextView rtvInvite, IncludeToolbarNormalBinding toolbar, TextView tvEmpty) {
      super(bindingComponent, root, localFieldCount);
      this.conEmpty = conEmpty;
      this.ivImage = ivImage;
      this.recyclerView = recyclerView;
      this.rtvAdd = rtvAdd;
      this.rtvInvite = rtvInvite;
      this.toolbar = toolbar;
      this.tvEmpty = tvEmpty;
   }

   public static ActivityFriendListBinding bind(View view) {
      return bind(view, null);
   }

   public static ActivityFriendListBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null);
   }

   public static ActivityFriendListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
      return inflate(layoutInflater, viewGroup, attachToRoot, null);
   }

   @Deprecated
   public static ActivityFriendListBinding bind(View view, Object bindingComponent) {
      // The view must come from this layout; the cast fails if the binding resolved for it has
      // another type.
      return (ActivityFriendListBinding)bind(bindingComponent, view, R.layout.activity_friend_list);
   }

   @Deprecated
   public static ActivityFriendListBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
      // With no parent and attachToRoot false, the returned root is not attached to any parent.
      return (ActivityFriendListBinding)inflateInternal(layoutInflater, R.layout.activity_friend_list, null, false, bindingComponent);
   }

   @Deprecated
   public static ActivityFriendListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
      // Passing a parent with attachToRoot true adds the inflated root to that parent.
      return (ActivityFriendListBinding)inflateInternal(layoutInflater, R.layout.activity_friend_list, viewGroup, attachToRoot, bindingComponent);
   }
}
