/*
 * Activity-retained component made by ActivityRetainedCBuilder from the singleton component. The
 * constructor stores that parent and then calls initialize(). initialize() wraps
 * RetainedLifecycleProvider in DoubleCheck, so the first getActivityRetainedLifecycle() call
 * creates the lifecycle object and later calls reuse it. Each activityComponentBuilder() call
 * returns a new ActivityCBuilder tied to this component and its singleton.
 */
package com.zallalin.pop;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponentImpl singletonComponent;

  /**
   * activityComponentBuilder() hands this out, so every activity component builder refers back to this same component.
   */
  public final ActivityRetainedComponentImpl selfReference = this;

  public Provider retainedLifecycleProvider;

  public ActivityRetainedComponentImpl(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  /**
   * Runs once from the constructor. getActivityRetainedLifecycle() depends on retainedLifecycleProvider being set here.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck memoizes the first get(). Without it, every call would return a fresh
    // RetainedLifecycleImpl, because the inner provider constructs a new one on each get().
    this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider<Object>());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle)retainedLifecycleProvider.get();
  }

  @Override
  public final ActivityCBuilder activityComponentBuilder() {
    return new ActivityCBuilder(singletonComponent, selfReference);
  }

  public static final class RetainedLifecycleProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
