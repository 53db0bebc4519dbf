/*
 * Declares the view holder for item_sign_layout: the claimed label, the content container, the day
 * and reward texts, a group and a coin icon as public final fields, along with the SignItem the
 * row displays. setSignItem is abstract and left to a subclass; getSignItem returns whatever is
 * currently stored in mSignItem. The static inflate and bind overloads default the component to
 * null and end in ViewDataBinding with R.layout.item_sign_layout.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.zallalin.pop.R;
import com.zallalin.pop.data.SignItem;

public abstract class ItemSignLayoutBinding extends ViewDataBinding {
  /**
   * Read back by getSignItem; it stays null until something assigns it.
   */
  public SignItem mSignItem;

  @NonNull
  public final TextView claimed;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final TextView days;

  /**
   * A ConstraintLayout Group, whose visibility applies to all of its referenced views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView reward;

  public ItemSignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimed, RConstraintLayout contentLayout, TextView days, Group group,
      ImageView ivCoin, TextView reward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimed = claimed;
    this.contentLayout = contentLayout;
    this.days = days;
    this.group = group;
    this.ivCoin = ivCoin;
    this.reward = reward;
  }

  public abstract void setSignItem(@Nullable SignItem signItem);

  @Nullable
  public SignItem getSignItem() {
    return mSignItem;
  }

  @NonNull
  public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so the row has no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignLayoutBinding>inflateInternal(inflater, R.layout.item_sign_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignLayoutBinding>inflateInternal(inflater, R.layout.item_sign_layout, null, false, component);
  }

  public static ItemSignLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemSignLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the data binding mapper builds for the view.
    return (ItemSignLayoutBinding)bind(component, view, R.layout.item_sign_layout);
  }
}
