package com.zallalin.pop;

/**
 * Base for activity components. MainActivityComponent extends it and implements
 * injectMainActivity.
 */
public abstract class ActivityComponentBase implements MainActivityComponent2, u8.a_2, w8.a_2 {
}
