/*
 * Base type for the camera fragment layout, holding ten view references: a CameraView, two image
 * buttons, image views, text views, a FrameLayout and a RecyclerView. It declares no variables or
 * getters, so all access goes through the public final fields set once in the constructor. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with fragment_camera, and the bind
 * overloads into ViewDataBinding's bind with the same ID. Each returns the binding the data
 * binding library uses for that layout.
 */
package com.zallalin.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.zallalin.pop.R;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageButton capture;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView friends;

  /**
   * Declared as a TextView, so code using it is limited to TextView methods.
   */
  @NonNull
  public final TextView ivInteract;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageButton toggleCamera;

  @NonNull
  public final TextView tvHelp;

  /**
   * Arguments come in field order; the subclass supplies each one from its bindings array.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, AppCompatImageButton capture, ImageView foreground,
      FrameLayout frameLayout, ImageView friends, TextView ivInteract, ImageView ivRecord,
      RecyclerView recyclerView, AppCompatImageButton toggleCamera, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.capture = capture;
    this.foreground = foreground;
    this.frameLayout = frameLayout;
    this.friends = friends;
    this.ivInteract = ivInteract;
    this.ivRecord = ivRecord;
    this.recyclerView = recyclerView;
    this.toggleCamera = toggleCamera;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds a null component and delegates to the deprecated four-argument form.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding that goes with fragment_camera.
    return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_camera; the component is null.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
