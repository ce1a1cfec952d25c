/*
 * Adapts the JNDI naming error callback to the AbstractEvent base, forwarding each
 * NamingExceptionEvent to fire under the single namingExceptionThrown marker passed to the base
 * constructor.
 */
package net.taldetec.neoevents.javax.naming.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class NamingListener extends AbstractEvent implements javax.naming.event.NamingListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface namingExceptionThrown {};

	public NamingListener(Object target) {
		super(target, namingExceptionThrown.class);
	}

	public void namingExceptionThrown(javax.naming.event.NamingExceptionEvent event) {
		fire(namingExceptionThrown.class, event);
	}
}
