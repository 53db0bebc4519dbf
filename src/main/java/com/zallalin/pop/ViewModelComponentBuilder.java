package com.zallalin.pop;

/**
 * Keeps only a reference to the singleton component.
 */
public final class ViewModelComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public ViewModelComponentBuilder(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
