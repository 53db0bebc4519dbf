/*
 * Single-method contract through which a component fills the injected fields of a MainActivity.
 */
package com.zallalin.pop;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
