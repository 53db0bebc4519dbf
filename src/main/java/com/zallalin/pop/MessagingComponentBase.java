package com.zallalin.pop;

import com.zallalin.pop.messaging.MessagingServiceInjector;

/**
 * Base for the messaging component. MessagingServiceComponent supplies inject for the service.
 */
public abstract class MessagingComponentBase implements MessagingServiceInjector, w8.a_2 {
}
