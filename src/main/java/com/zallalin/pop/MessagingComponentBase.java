/*
 * Abstract service component type that combines ServiceComponent with injection for the messaging
 * service.
 */
package com.zallalin.pop;

import com.zallalin.pop.messaging.MessagingServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MessagingComponentBase implements ServiceComponent, MessagingServiceInjector, GeneratedComponent {
}
