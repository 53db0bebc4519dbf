/*
 * service(Service) ignores its argument and returns this same builder, so chained calls stay on
 * one instance. Each build() returns a new MessagingServiceComponent that shares the one singleton
 * component.
 */
package com.zallalin.pop;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Keeps only a reference to the singleton component; builds the service component.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public ServiceComponentBuilder(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    return this;
  }

  @Override
  public ServiceComponent build() {
    return new MessagingServiceComponent(singletonComponent);
  }
}
