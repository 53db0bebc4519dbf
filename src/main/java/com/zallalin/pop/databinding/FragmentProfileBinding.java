/*
 * Declares the typed handle for the profile layout: seven non-null view fields taken from the
 * inflated fragment_profile layout, plus the MineViewModel variable mVm. Each inflate overload
 * ends in inflateInternal with R.layout.fragment_profile, and bind wraps a view already inflated
 * from it. The concrete subclass fills the fields through the constructor and reacts to setVm by
 * scheduling a rebind.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zallalin.pop.R;
import com.zallalin.pop.base.customview.StatusBarPaddingView;
import com.zallalin.pop.ui.personal.mine.MineViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final StatusBarPaddingView statusBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Assigned by the subclass's setVm, which also marks the view model dirty. Writing the field
   * directly does not refresh the avatar or the name.
   */
  public MineViewModel mVm;

  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ImageView ivEdit, ImageView ivSetting,
      StatusBarPaddingView statusBar, SlidingTabLayout tabLayout, TextView userName,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivEdit = ivEdit;
    this.ivSetting = ivSetting;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.userName = userName;
    this.viewpager = viewpager;
  }

  /**
   * Implementations must store the view model in mVm, because getVm returns that field.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view to
    // a container itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, but with an explicit binding
    // component.
    return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id. The view is expected to be
    // the root inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
