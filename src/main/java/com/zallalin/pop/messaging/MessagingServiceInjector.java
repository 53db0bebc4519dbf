/*
 * Entry point the generated component is cast to for filling a MyFirebaseMessagingService.
 */
package com.zallalin.pop.messaging;

public interface MessagingServiceInjector {
  void inject(MyFirebaseMessagingService service);
}
