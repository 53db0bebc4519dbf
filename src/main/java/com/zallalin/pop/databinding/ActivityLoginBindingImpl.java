/*
 * Concrete binding for the login layout. It finds its views once and keeps a bitmask of pending
 * work. setListener or invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the bits under a lock, then attaches the current listener to both clickable layouts when
 * either bit is set.
 */
package com.zallalin.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.zallalin.pop.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      sViewsWithIds = new SparseIntArray();
      // Only the two views without expressions are listed by id. The LinearLayouts in slots 1 and
      // 2 carry binding tags, which mapBindings uses to place them.
      sViewsWithIds.put(R.id.sign_up_tips, 3);
      sViewsWithIds.put(R.id.facebook_login, 4);
   }

   public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 5 slots: the root, the two clickable layouts, the tips text and the login button.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LoginButton)bindings[4], (LinearLayout)bindings[1], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.facebook.setTag(null);
      this.google.setTag(null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are read and cleared under the lock. A listener set during this pass sets bit 0
         // again and is applied on the next one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Example: after setListener the flags are 1, and 1 & 3 is nonzero, so both layouts get the
      // listener. With flags of 0 nothing is reattached.
      View.OnClickListener listener = this.mListener;
      // Bit 0 marks a new listener, bit 1 a full rebind.
      if((3L & dirtyFlags) != 0L) {
         this.facebook.setOnClickListener(listener);
         this.google.setOnClickListener(listener);
      }
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   public void invalidateAll() {
      synchronized(this) {
         // Setting bit 1 makes the first executeBindings attach the current listener, even when it
         // is still null.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void setListener(View.OnClickListener listener) {
      this.mListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 4 is the same variable id that setVariable accepts for the listener.
      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   public boolean setVariable(int variableId, Object variable) {
      // Any other variable id is rejected with false and stores nothing.
      if(4 == variableId) {
         this.setListener((View.OnClickListener)variable);
         return true;
      } else {
         return false;
      }
   }
}
