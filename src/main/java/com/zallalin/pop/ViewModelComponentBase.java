package com.zallalin.pop;

/**
 * Base for view-model components, combining the two listed interfaces without adding members.
 */
public abstract class ViewModelComponentBase implements u8.d_2.a_2, w8.a_2 {
}
