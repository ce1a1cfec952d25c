/*
 * Adapts the JMX notification callback to the AbstractEvent base, tagging each call with a
 * runtime-retained marker annotation named after the callback.
 */
package net.taldetec.neoevents.javax.management;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class NotificationListener extends AbstractEvent implements javax.management.NotificationListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface handleNotification {};

	public NotificationListener(Object target) {
		super(target, handleNotification.class);
	}

	public void handleNotification(javax.management.Notification notification, java.lang.Object handback) {
		// The notification and the handback object are passed on unchanged, in that order.
		fire(handleNotification.class, notification, handback);
	}
}
