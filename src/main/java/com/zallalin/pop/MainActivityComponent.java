package com.zallalin.pop;

import d6.x_2;

import java.util.Collections;
import java.util.Set;

public final class MainActivityComponent extends ActivityComponentBase {
  public final AppComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public MainActivityComponent(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Each call pairs an empty set with a new x_2 built from both parent components. No instance is
   * reused across calls.
   */
  @Override
  public final u8.b_2 a() {
    Set set = Collections.emptySet();
    x_2 component = new x_2(singletonComponent, activityRetainedComponent);
    return new u8.b_2(set, component);
  }

  /**
   * Each injection asks the singleton component for a helper. Whether activities share it depends
   * on createFireBaseHelper.
   */
  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    mainActivity.fireBaseHelper = singletonComponent.createFireBaseHelper();
  }
}
