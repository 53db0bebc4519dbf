package com.zallalin.pop;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponentImpl singletonComponent;

  /**
   * b() hands this out, so every holder refers back to this same component.
   */
  public final ActivityRetainedComponentImpl selfReference = this;

  public y8.a_2 activityRetainedBuilderProvider;

  public ActivityRetainedComponentImpl(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  /**
   * Runs once from the constructor. a() depends on activityRetainedBuilderProvider being set here.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.activityRetainedBuilderProvider = x8.a_2.a(new ActivityRetainedBuilderProvider<Object>());
  }

  @Override
  public final r8.a_2 a() {
    return (r8.a_2)activityRetainedBuilderProvider.get();
  }

  @Override
  public final ActivityRetainedHolder b() {
    return new ActivityRetainedHolder(singletonComponent, selfReference);
  }

  /**
   * get() creates a new instance per call. The cast to T is unchecked, so callers must request the
   * matching type.
   */
  public static final class ActivityRetainedBuilderProvider<T> implements y8.a_2<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
    }
  }
}
