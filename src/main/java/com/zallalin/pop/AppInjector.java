/*
 * Injection contract that receives the App instance to fill in.
 */
package com.zallalin.pop;

public interface AppInjector {
  void injectApp(App application);
}
