/*
 * Abstract activity-scope component type combining MainActivity injection with the default
 * view-model factory entry point.
 */
package com.zallalin.pop;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements ActivityComponent, MainActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
}
