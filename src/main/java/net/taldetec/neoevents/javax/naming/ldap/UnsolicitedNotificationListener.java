/*
 * Adapts the LDAP unsolicited notification callbacks to the AbstractEvent base: the target and two
 * marker annotation types go to the base constructor, and each callback forwards its event to fire
 * under its matching marker.
 */
package net.taldetec.neoevents.javax.naming.ldap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

/**
 * The interface is fully qualified because this class shares its simple name.
 */
public class UnsolicitedNotificationListener extends AbstractEvent implements javax.naming.ldap.UnsolicitedNotificationListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface notificationReceived {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface namingExceptionThrown {};

	public UnsolicitedNotificationListener(Object target) {
		super(target, notificationReceived.class, namingExceptionThrown.class);
	}

	public void notificationReceived(javax.naming.ldap.UnsolicitedNotificationEvent event) {
		fire(notificationReceived.class, event);
	}

	public void namingExceptionThrown(javax.naming.event.NamingExceptionEvent event) {
		fire(namingExceptionThrown.class, event);
	}
}
