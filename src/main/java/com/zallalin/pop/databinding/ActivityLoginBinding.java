/*
 * Typed holder for the activity_login layout. It exposes two clickable LinearLayouts, a
 * LoginButton and the sign-up tips text, plus one bound variable, a click listener. Each short
 * bind or inflate overload passes a null binding component to its deprecated counterpart. That
 * counterpart resolves the binding through ViewDataBinding with this layout id. Setting the
 * listener is left to the subclass, which also schedules the rebind.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.zallalin.pop.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
   public final LinearLayout facebook;
   public final LoginButton facebookLogin;
   public final LinearLayout google;
   /**
    * Holds the current listener. Assign it through setListener so the change is marked dirty and
    * applied on the next rebind.
    */
   public View.OnClickListener mListener;
   public final TextView signUpTips;

   public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout facebook, LoginButton facebookLogin, LinearLayout google, TextView signUpTips) {
      super(bindingComponent, root, localFieldCount);
      this.facebook = facebook;
      this.facebookLogin = facebookLogin;
      this.google = google;
      this.signUpTips = signUpTips;
   }

   public static ActivityLoginBinding bind(View view) {
      return bind(view, null);
   }

   public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null);
   }

   public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
      return inflate(layoutInflater, viewGroup, attachToRoot, null);
   }

   @Deprecated
   public static ActivityLoginBinding bind(View view, Object bindingComponent) {
      // The view must come from this layout; the cast fails if the binding resolved for it has
      // another type.
      return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
   }

   @Deprecated
   public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
      // With no parent and attachToRoot false, the returned root is not attached to any parent.
      return (ActivityLoginBinding)inflateInternal(layoutInflater, R.layout.activity_login, null, false, bindingComponent);
   }

   @Deprecated
   public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
      return (ActivityLoginBinding)inflateInternal(layoutInflater, R.layout.activity_login, viewGroup, attachToRoot, bindingComponent);
   }

   public View.OnClickListener getListener() {
      return this.mListener;
   }

   /**
    * The subclass stores the listener, marks it dirty and requests a rebind.
    */
   public abstract void setListener(View.OnClickListener listener);
}
