/*
 * Base activity that connects its subclass to the dependency graph. The constructor registers a
 * context-available listener that injects the fields. The activity component is reached through a
 * lazily created ActivityComponentManager. The default ViewModel factory is wrapped so that
 * ViewModels can come from the component's factories.
 */
package com.zallalin.pop;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zallalin.pop.base.activity.BaseAppcompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Objects;

public abstract class BaseHiltActivity<VB extends ViewBinding> extends BaseAppcompatActivity<VB> implements GeneratedComponentManagerHolder {
  public BaseHiltActivity() {
    super();

    // Injection waits for the context-available callback, because a component cannot be built in
    // the constructor before the activity has a context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public final void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Volatile is required for the double-checked creation below, so a thread that skips the lock
   * sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Subclasses may override this; getComponentManager calls it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Returns the {@link ActivityComponentManager} for this activity. */
  public final ActivityComponentManager getComponentManager() {
      // The unlocked check keeps later calls cheap. The second check inside the lock stops two
      // threads from both creating a manager.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  /**
   * Wraps the superclass factory through DefaultViewModelFactories. requireNonNull throws
   * NullPointerException if the superclass returns none.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // 获取父类的默认 ViewModelProviderFactory
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    if (getIntent() != null) {
      getIntent().getExtras();
    }
    // 返回自定义的 ViewModelProvider.Factory
    return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
  }

  /**
   * Set before the call so that a repeated context-available callback does not inject a second
   * time.
   */
  private boolean injected = false;

  /**
   * Runs once. The cast requires this activity to be a MainActivity and the component to implement
   * MainActivityInjector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }
}
