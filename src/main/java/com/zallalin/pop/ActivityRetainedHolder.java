package com.zallalin.pop;

/**
 * Pairs the singleton and retained components in one immutable object.
 * ActivityRetainedComponentImpl.b() creates a new one per call.
 */
public final class ActivityRetainedHolder {
  public final AppComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityRetainedHolder(AppComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
