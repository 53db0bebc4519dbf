/*
 * Concrete binding for the friend list layout. It finds its views once, includes the toolbar
 * layout as a child binding and observes that child as local field 0. Its own layout has no
 * expressions, so each rebind only clears its flags and forwards the work to the toolbar.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.R;

public class ActivityFriendListBindingImpl extends ActivityFriendListBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      // The size of 8 matches the slot count. Entry 0 says the root, at index 0, includes
      // include_toolbar_normal, whose binding goes into slot 1.
      sIncludes = new ViewDataBinding.IncludedLayouts(8);
      sIncludes.layouts[0] = new String[]{"include_toolbar_normal"};
      sIncludes.indexes[0] = new int[]{1};
      sIncludes.layoutIds[0] = new int[]{R.layout.include_toolbar_normal};
      sViewsWithIds = new SparseIntArray();
      // Slots 2 to 7 hold the views found by id; slot 0 is the root and slot 1 the toolbar.
      sViewsWithIds.put(R.id.recyclerView, 2);
      sViewsWithIds.put(R.id.rtv_add, 3);
      sViewsWithIds.put(R.id.con_empty, 4);
      sViewsWithIds.put(R.id.iv_image, 5);
      sViewsWithIds.put(R.id.tv_empty, 6);
      sViewsWithIds.put(R.id.rtv_invite, 7);
   }

   public ActivityFriendListBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 8 slots: the root, the toolbar binding and six views with ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private ActivityFriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A localFieldCount of 1 reserves local field 0 for the toolbar binding.
      super(bindingComponent, root, 1, (ConstraintLayout)bindings[4], (ImageView)bindings[5], (RecyclerView)bindings[2], (RTextView)bindings[3], (RTextView)bindings[7], (IncludeToolbarNormalBinding)bindings[1], (TextView)bindings[6]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      // Registers the toolbar as a child, so it is linked into this binding's rebind cycle.
      this.setContainedBinding(this.toolbar);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 marks bit 0 dirty and reports a change; any other field id is ignored.
    */
   private boolean onChangeToolbar(IncludeToolbarNormalBinding toolbar, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Own flags are cleared first, then the toolbar's pending bindings run, because this layout
      // has none of its own.
      executeBindingsOn(this.toolbar);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // A pending rebind is reported if either this binding's flags or the toolbar's are set.
      return this.toolbar.hasPendingBindings();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 marks a full rebind. The toolbar is invalidated too, so both refresh together.
         this.mDirtyFlags = 2L;
      }

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the toolbar, is observed; changes on any other field return false.
      return localFieldId != 0?false:this.onChangeToolbar((IncludeToolbarNormalBinding)object, fieldId);
   }

   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwarding the owner lets the toolbar's observed data follow the same lifecycle as this
      // binding.
      this.toolbar.setLifecycleOwner(owner);
   }

   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
