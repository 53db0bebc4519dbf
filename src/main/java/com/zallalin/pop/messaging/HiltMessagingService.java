/*
 * Gives a Firebase messaging service a lazily created Hilt service component and injects its
 * dependencies when the service is created. onCreate calls inject, which gets the component
 * through lazyComponentManager, casts it to MessagingServiceInjector and passes it this instance
 * cast to MyFirebaseMessagingService.
 */
package com.zallalin.pop.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in lazyComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  // Runs the dependency injection only once per instance.
  public void inject() {
    if (!injected) {
      injected = true;
      ((MessagingServiceInjector) generatedComponent()).inject((MyFirebaseMessagingService)this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so fields are set before the superclass's creation
    // logic executes.
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
