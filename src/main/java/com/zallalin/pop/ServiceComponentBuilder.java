package com.zallalin.pop;

/**
 * Keeps only a reference to the singleton component.
 */
public final class ServiceComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public ServiceComponentBuilder(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
