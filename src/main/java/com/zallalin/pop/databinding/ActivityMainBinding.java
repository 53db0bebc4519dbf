/*
 * Typed holder for the activity_main layout, exposing its TabLayout and ViewPager2. Each short
 * bind or inflate overload passes a null binding component to its deprecated counterpart. That
 * counterpart calls ViewDataBinding's bind or inflateInternal with this layout id and casts the
 * result to this type.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zallalin.pop.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
   public final TabLayout tabs;
   public final ViewPager2 viewpager;

   /**
    * Subclasses pass the tab strip and pager found in the inflated hierarchy.
    */
   public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabs, ViewPager2 viewpager) {
      super(bindingComponent, root, localFieldCount);
      this.tabs = tabs;
      this.viewpager = viewpager;
   }

   public static ActivityMainBinding bind(View view) {
      return bind(view, null);
   }

   public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null);
   }

   public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
      return inflate(layoutInflater, viewGroup, attachToRoot, null);
   }

   @Deprecated
   public static ActivityMainBinding bind(View view, Object bindingComponent) {
      // The view must come from this layout; the cast fails if the binding resolved for it has
      // another type.
      return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
   }

   @Deprecated
   public static ActivityMainBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
      // With no parent and attachToRoot false, the returned root is not attached to any parent.
      return (ActivityMainBinding)inflateInternal(layoutInflater, R.layout.activity_main, null, false, bindingComponent);
   }

   @Deprecated
   public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
      // Passing a parent with attachToRoot true adds the inflated root to that parent.
      return (ActivityMainBinding)inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, attachToRoot, bindingComponent);
   }
}
