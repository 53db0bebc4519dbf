package com.zallalin.pop;

/**
 * Base for the retained component. ActivityRetainedComponentImpl extends it and implements a() and
 * b().
 */
public abstract class ActivityRetainedComponentBase implements s8.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, w8.a_2 {
}
