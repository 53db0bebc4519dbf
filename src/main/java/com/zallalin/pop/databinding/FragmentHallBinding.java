/*
 * Declares the typed handle for the hall screen layout: eight non-null view fields taken from the
 * inflated layout, plus the HallViewModel variable mVm. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_hall, and bind wraps a view already inflated from that
 * layout. The concrete subclass fills the fields through the constructor and keeps mVm current
 * through setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallalin.pop.R;
import com.zallalin.pop.base.customview.StatusBarPaddingView;
import com.zallalin.pop.ui.hall.HallViewModel;

public abstract class FragmentHallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final RTextView coinNum;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView signReward;

  @NonNull
  public final StatusBarPaddingView statusBar;

  @NonNull
  public final TextView title;

  /**
   * setVm assigns this field and also schedules a rebind. Writing the field directly changes
   * nothing on screen until some other change triggers a binding pass.
   */
  public HallViewModel mVm;

  public FragmentHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIn, RTextView coinNum, ImageView ivCoin, SmartRefreshLayout refreshLayout,
      RecyclerView rv, TextView signReward, StatusBarPaddingView statusBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.coinNum = coinNum;
    this.ivCoin = ivCoin;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.signReward = signReward;
    this.statusBar = statusBar;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding can pair the assignment with marking its view model dirty
   * flag and requesting a rebind.
   */
  public abstract void setVm(@Nullable HallViewModel vm);

  @Nullable
  public HallViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hall, null, false, component);
  }

  public static FragmentHallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_hall. The layout id lets the library pick the
    // binding for this layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHallBinding)bind(component, view, R.layout.fragment_hall);
  }
}
