/*
 * Adapts the JNDI object change callbacks to the AbstractEvent base, giving the base constructor
 * both marker annotation types and forwarding each event to fire under the marker named after its
 * callback.
 */
package net.taldetec.neoevents.javax.naming.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class ObjectChangeListener extends AbstractEvent implements javax.naming.event.ObjectChangeListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface objectChanged {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface namingExceptionThrown {};

	public ObjectChangeListener(Object target) {
		super(target, objectChanged.class, namingExceptionThrown.class);
	}

	public void objectChanged(javax.naming.event.NamingEvent event) {
		fire(objectChanged.class, event);
	}

	/**
	 * Takes a NamingExceptionEvent rather than a NamingEvent, and uses its own marker apart from
	 * objectChanged.
	 */
	public void namingExceptionThrown(javax.naming.event.NamingExceptionEvent event) {
		fire(namingExceptionThrown.class, event);
	}
}
