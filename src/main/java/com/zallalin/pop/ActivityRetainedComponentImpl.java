package com.zallalin.pop;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponentImpl singletonComponent;

  /**
   * activityComponentBuilder() hands this out, so every holder refers back to this same component.
   */
  public final ActivityRetainedComponentImpl selfReference = this;

  public Provider activityRetainedBuilderProvider;

  public ActivityRetainedComponentImpl(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  /**
   * Runs once from the constructor. getActivityRetainedLifecycle() depends on activityRetainedBuilderProvider being set here.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.activityRetainedBuilderProvider = DoubleCheck.provider(new ActivityRetainedBuilderProvider<Object>());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle)activityRetainedBuilderProvider.get();
  }

  @Override
  public final ActivityRetainedHolder activityComponentBuilder() {
    return new ActivityRetainedHolder(singletonComponent, selfReference);
  }

  /**
   * get() creates a new instance per call. The cast to T is unchecked, so callers must request the
   * matching type.
   */
  public static final class ActivityRetainedBuilderProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
