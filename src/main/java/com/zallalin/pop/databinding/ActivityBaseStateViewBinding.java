/*
 * Typed holder for the activity_base_state_view layout. It exposes the content FrameLayout and the
 * emptyView. Each short bind or inflate overload passes a null binding component to its deprecated
 * counterpart. That counterpart calls ViewDataBinding's bind or inflateInternal with this layout
 * id and casts the result to this type.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public abstract class ActivityBaseStateViewBinding extends ViewDataBinding {
   public final FrameLayout content;
   public final View emptyView;

   /**
    * Subclasses pass the views they found in the inflated hierarchy. localFieldCount is the number
    * of observable fields they track.
    */
   public ActivityBaseStateViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout content, View emptyView) {
      super(bindingComponent, root, localFieldCount);
      this.content = content;
      this.emptyView = emptyView;
   }

   public static ActivityBaseStateViewBinding bind(View view) {
      return bind(view, null);
   }

   public static ActivityBaseStateViewBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null);
   }

   public static ActivityBaseStateViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
      return inflate(layoutInflater, viewGroup, attachToRoot, null);
   }

   @Deprecated
   public static ActivityBaseStateViewBinding bind(View view, Object bindingComponent) {
      // The view must come from this layout; the cast fails if the binding resolved for it has
      // another type.
      return (ActivityBaseStateViewBinding)bind(bindingComponent, view, R.layout.activity_base_state_view);
   }

   @Deprecated
   public static ActivityBaseStateViewBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
      // A null parent with attachToRoot false returns a root view that is not attached to any
      // parent.
      return (ActivityBaseStateViewBinding)inflateInternal(layoutInflater, R.layout.activity_base_state_view, null, false, bindingComponent);
   }

   @Deprecated
   public static ActivityBaseStateViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
      return (ActivityBaseStateViewBinding)inflateInternal(layoutInflater, R.layout.activity_base_state_view, viewGroup, attachToRoot, bindingComponent);
   }
}
