/*
 * Declares the typed handle for the purse layout: four non-null view fields from fragment_purse (a
 * container, an image view and two text views) and no data variable. The inflate overloads all end
 * in inflateInternal with R.layout.fragment_purse, and bind wraps an already inflated view. The
 * concrete subclass fills the fields through the constructor.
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
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public abstract class FragmentPurseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coinLL;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvTokenBalance;

  /**
   * _localFieldCount is the number of observed slots the base class allocates. The subclass passes
   * 0 because nothing here is observed.
   */
  public FragmentPurseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coinLL, ImageView ivCoin, TextView tvCoinBalance, TextView tvTokenBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinLL = coinLL;
    this.ivCoin = ivCoin;
    this.tvCoinBalance = tvCoinBalance;
    this.tvTokenBalance = tvTokenBalance;
  }

  @NonNull
  public static FragmentPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with no binding component. With attachToRoot true, the root is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPurseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPurseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPurseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purse, null, false, component);
  }

  public static FragmentPurseBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPurseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds for the fragment_purse layout id on this view.
    return (FragmentPurseBinding)bind(component, view, R.layout.fragment_purse);
  }
}
