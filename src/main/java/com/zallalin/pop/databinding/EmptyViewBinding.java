/*
 * Gives typed access to the empty-state view: the root ConstraintLayout, an image, an RTextView
 * and a text label. inflate builds the layout and passes the root to bind, which checks three
 * children by ID and throws on the first missing one. The root is stored twice, as rootView for
 * getRoot and as conEmpty.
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

import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conEmpty;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RTextView rtvInvite;

  @NonNull
  public final TextView tvEmpty;

  private EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conEmpty,
      @NonNull ImageView ivImage, @NonNull RTextView rtvInvite, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.conEmpty = conEmpty;
    this.ivImage = ivImage;
    this.rtvInvite = rtvInvite;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the addView below does the attaching. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the missing child.
    missingId: {
      // The root view itself is the empty-state container.
      ConstraintLayout conEmpty = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      // findChildViewById searches under rootView only; the root is taken by the cast above, not
      // by ID.
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rtv_invite;
      RTextView rtvInvite = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvInvite == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both root arguments are the same view, so rootView and conEmpty are one object.
      return new EmptyViewBinding((ConstraintLayout) rootView, conEmpty, ivImage, rtvInvite,
          tvEmpty);
    }
    // Example: without tv_empty, the first two lookups pass, id is R.id.tv_empty, and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
