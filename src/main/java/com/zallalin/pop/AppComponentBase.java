package com.zallalin.pop;

/**
 * Base for the singleton component, which injects the App through AppInjector.
 */
public abstract class AppComponentBase implements AppInjector, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.f_2.a_2, w8.a_2 {
}
