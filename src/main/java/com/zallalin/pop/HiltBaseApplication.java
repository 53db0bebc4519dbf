/*
 * Base Application that owns the app-wide component. Its ApplicationComponentManager builds an
 * AppComponentImpl around this application on demand, and the App's fields are injected once at
 * startup.
 */
package com.zallalin.pop;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager calls this supplier to create the component, passing this application as the
   * context source.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponentImpl(new ApplicationContextModule(HiltBaseApplication.this));
    }
  });

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  public void hiltInternalInject() {
    // The flag makes repeated calls do nothing. The component must implement AppInjector and this
    // object must be an App, or the cast throws.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp((App) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set before any other startup work.
    hiltInternalInject();
    super.onCreate();
  }
}
