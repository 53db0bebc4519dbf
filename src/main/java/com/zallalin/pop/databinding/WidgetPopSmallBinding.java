/*
 * Binds the views of the widget_pop_small layout, a RelativeLayout holding an avatar, a content
 * view, an empty view, a name text and a picture, to typed final fields. inflate builds the layout
 * and hands its root to bind. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find. getRoot returns the view passed to bind.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalin.pop.R;

public final class WidgetPopSmallBinding implements ViewBinding {

  /**
   * Holds the same object as rootView, because bind passes the cast root view for both arguments.
   */
  public final RelativeLayout root;

  private final RelativeLayout rootView;

  public final ImageView widgetAvatar;

  public final RelativeLayout widgetContentView;

  public final ImageView widgetEmptyView;

  public final TextView widgetName;

  public final ImageView widgetPicture;

  private WidgetPopSmallBinding(RelativeLayout rootView, RelativeLayout root, ImageView widgetAvatar, RelativeLayout widgetContentView, ImageView widgetEmptyView, TextView widgetName, ImageView widgetPicture) {
    this.rootView = rootView;
    this.root = root;
    this.widgetAvatar = widgetAvatar;
    this.widgetContentView = widgetContentView;
    this.widgetEmptyView = widgetEmptyView;
    this.widgetName = widgetName;
    this.widgetPicture = widgetPicture;
  }

  public static WidgetPopSmallBinding bind(View rootView) {
    // The view passed in must be a RelativeLayout, or this cast throws ClassCastException before
    // any lookup runs.
    RelativeLayout root = (RelativeLayout) rootView;
    // Holds the id currently being looked up, so that after the break it names the child that was
    // absent.
    int id;
    missingId: {
      id = R.id.widget_avatar;
      ImageView widgetAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.widget_avatar);
      if (widgetAvatar != null) {
        id = R.id.widget_content_view;
        RelativeLayout widgetContentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.widget_content_view);
        if (widgetContentView != null) {
          id = R.id.widget_empty_view;
          ImageView widgetEmptyView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.widget_empty_view);
          if (widgetEmptyView != null) {
            id = R.id.widget_name;
            TextView widgetName = (TextView) ViewBindings.findChildViewById(rootView, R.id.widget_name);
            if (widgetName != null) {
              id = R.id.widget_picture;
              ImageView widgetPicture = (ImageView) ViewBindings.findChildViewById(rootView, R.id.widget_picture);
              if (widgetPicture != null) {
                return new WidgetPopSmallBinding((RelativeLayout) rootView, root, widgetAvatar, widgetContentView, widgetEmptyView, widgetName, widgetPicture);
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null. For example, if the avatar and content view are
      // found but the empty view is not, id is still R.id.widget_empty_view and the exception
      // carries its resource name.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WidgetPopSmallBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch is never reached.
    return inflate(inflater, null, false);
  }

  public static WidgetPopSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // view yet. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_pop_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
