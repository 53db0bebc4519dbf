package com.zallalin.pop;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Keeps only a reference to the singleton component; builds the retained component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public ActivityRetainedCBuilder(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
