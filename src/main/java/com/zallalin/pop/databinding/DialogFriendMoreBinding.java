/*
 * Holds typed references to the views of the friend-more dialog layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from the layout resource and hands it to bind,
 * which looks up nine child views by ID in a fixed order and stops at the first one absent. The
 * instance keeps no other state and offers no variables or rebinding, only the fields and getRoot.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;
import com.zallalin.pop.R;

public final class DialogFriendMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivInteract;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RView rvBg;

  @NonNull
  public final TextView tvInteract;

  @NonNull
  public final TextView tvSend;

  /**
   * Only reached from bind, after every reference has been found non-null.
   */
  private DialogFriendMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivDelete,
      @NonNull ImageView ivInteract, @NonNull ImageView ivSend, @NonNull RView rvBg,
      @NonNull TextView tvInteract, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivDelete = ivDelete;
    this.ivInteract = ivInteract;
    this.ivSend = ivSend;
    this.rvBg = rvBg;
    this.tvInteract = tvInteract;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent supplies layout params but the
    // add happens below. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_friend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding wraps the same root either way.
    return bind(root);
  }

  @NonNull
  public static DialogFriendMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.delete;
      // findChildViewById searches below rootView, so the root itself is never matched here.
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_interact;
      ImageView ivInteract = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInteract == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rvBg;
      RView rvBg = (RView) ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.tv_interact;
      TextView tvInteract = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInteract == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new DialogFriendMoreBinding((ConstraintLayout) rootView, delete, divider1, divider2,
          ivDelete, ivInteract, ivSend, rvBg, tvInteract, tvSend);
    }
    // Example: if iv_send is missing, the first five lookups pass, id holds R.id.iv_send, and the
    // message ends with the full resource name of that ID, ending in "id/iv_send".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and the views after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
