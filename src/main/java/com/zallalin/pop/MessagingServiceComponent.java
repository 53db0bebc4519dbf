/*
 * Service component made by ServiceComponentBuilder. Its only state is the singleton component.
 * Each inject call sets the service's fireBaseHelper from createFireBaseHelper().
 */
package com.zallalin.pop;

import com.zallalin.pop.messaging.MyFirebaseMessagingService;

public final class MessagingServiceComponent extends MessagingComponentBase {
  public final AppComponentImpl singletonComponent;

  public MessagingServiceComponent(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final void inject(MyFirebaseMessagingService service) {
    service.fireBaseHelper = singletonComponent.createFireBaseHelper();
  }
}
