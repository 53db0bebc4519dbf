package com.zallalin.pop;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs the singleton and retained components in one immutable object.
 * ActivityRetainedComponentImpl.activityComponentBuilder() creates a new one per call; it builds
 * the activity component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityCBuilder(AppComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityCBuilder activity(Activity activity) {
    return this;
  }

  @Override
  public ActivityComponent build() {
    return new MainActivityComponent(singletonComponent, activityRetainedComponent);
  }
}
