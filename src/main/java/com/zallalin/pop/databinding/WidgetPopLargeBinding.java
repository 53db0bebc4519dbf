/*
 * View binding for the widget_pop_large layout, whose RelativeLayout root contains an avatar, a
 * name, a picture, an empty-state image and a content container. inflate builds the tree and hands
 * it to bind. bind casts the root, looks up the five children by ID in a fixed order and throws on
 * the first one absent, so a holder exists only when every view was found. The same RelativeLayout
 * is exposed twice, privately through getRoot and publicly as root.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalin.pop.R;

public final class WidgetPopLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an ID lookup, so
   * it can never be missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView widgetAvatar;

  @NonNull
  public final RelativeLayout widgetContentView;

  @NonNull
  public final ImageView widgetEmptyView;

  @NonNull
  public final TextView widgetName;

  @NonNull
  public final ImageView widgetPicture;

  private WidgetPopLargeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull ImageView widgetAvatar, @NonNull RelativeLayout widgetContentView,
      @NonNull ImageView widgetEmptyView, @NonNull TextView widgetName,
      @NonNull ImageView widgetPicture) {
    this.rootView = rootView;
    this.root = root;
    this.widgetAvatar = widgetAvatar;
    this.widgetContentView = widgetContentView;
    this.widgetEmptyView = widgetEmptyView;
    this.widgetName = widgetName;
    this.widgetPicture = widgetPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPopLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPopLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so that bind always runs on the new tree's root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.widget_pop_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPopLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.widget_avatar;
      ImageView widgetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (widgetAvatar == null) {
        break missingId;
      }

      id = R.id.widget_content_view;
      RelativeLayout widgetContentView = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentView == null) {
        break missingId;
      }

      id = R.id.widget_empty_view;
      ImageView widgetEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (widgetEmptyView == null) {
        break missingId;
      }

      id = R.id.widget_name;
      TextView widgetName = ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widget_picture;
      ImageView widgetPicture = ViewBindings.findChildViewById(rootView, id);
      if (widgetPicture == null) {
        break missingId;
      }

      return new WidgetPopLargeBinding((RelativeLayout) rootView, root, widgetAvatar,
          widgetContentView, widgetEmptyView, widgetName, widgetPicture);
    }
    // getResourceName turns the ID left in id by the failed check into its full resource name, so
    // the message shows which of the five widget views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
