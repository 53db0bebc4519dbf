/*
 * Concrete binding for the base state layout. It finds its views by id once, at construction. The
 * layout has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.R;

public class ActivityBaseStateViewBindingImpl extends ActivityBaseStateViewBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to slots in the bindings array: content goes to 1 and emptyView to 2. Slot 0
    * holds the root.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final FrameLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.content, 1);
      sViewsWithIds.put(R.id.emptyView, 2);
   }

   public ActivityBaseStateViewBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The array length of 3 covers the root plus the two views with ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ActivityBaseStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[1], (View)bindings[2]);
      // All bits start set. invalidateAll then narrows the flags to 1, so a pending rebind is
      // reported until executeBindings clears them.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
