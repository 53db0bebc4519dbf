/*
 * Activity component built by ActivityCBuilder and holding both parent components. Both are passed
 * into each ViewModelCBuilder it creates for view-model factories. It injects MainActivity through
 * the singleton component only.
 */
package com.zallalin.pop;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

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
   * Each call pairs an empty set with a new ViewModelCBuilder built from both parent components. No instance is
   * reused across calls.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    Set set = Collections.emptySet();
    ViewModelCBuilder builder = new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, builder);
  }

  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    // The fireBaseHelper field is the only field this component sets. Its value comes from the
    // singleton component's createFireBaseHelper() at the moment of injection.
    mainActivity.fireBaseHelper = singletonComponent.createFireBaseHelper();
  }
}
