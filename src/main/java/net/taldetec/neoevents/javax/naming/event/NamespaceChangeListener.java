/*
 * Adapts the JNDI namespace change callbacks to the AbstractEvent base. The constructor hands the
 * target and all four marker annotation types to the base constructor, and each callback passes
 * its event to fire under the marker with the same name.
 */
package net.taldetec.neoevents.javax.naming.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class NamespaceChangeListener extends AbstractEvent implements javax.naming.event.NamespaceChangeListener {
	/**
	 * RUNTIME retention keeps these markers readable through reflection while the program runs,
	 * which the default class retention would not.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface objectAdded {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface objectRemoved {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface objectRenamed {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface namingExceptionThrown {};

	public NamespaceChangeListener(Object target) {
		super(target, objectAdded.class, objectRemoved.class, objectRenamed.class, namingExceptionThrown.class);
	}

	public void objectAdded(javax.naming.event.NamingEvent event) {
		fire(objectAdded.class, event);
	}

	public void objectRemoved(javax.naming.event.NamingEvent event) {
		fire(objectRemoved.class, event);
	}

	public void objectRenamed(javax.naming.event.NamingEvent event) {
		fire(objectRenamed.class, event);
	}

	public void namingExceptionThrown(javax.naming.event.NamingExceptionEvent event) {
		fire(namingExceptionThrown.class, event);
	}
}
