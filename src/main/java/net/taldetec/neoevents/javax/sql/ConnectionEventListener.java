/*
 * Adapts the pooled connection callbacks to the AbstractEvent base: the constructor passes both
 * marker types, and closing and error events go to fire under separate markers.
 */
package net.taldetec.neoevents.javax.sql;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class ConnectionEventListener extends AbstractEvent implements javax.sql.ConnectionEventListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface connectionClosed {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface connectionErrorOccurred {};

	public ConnectionEventListener(Object target) {
		super(target, connectionClosed.class, connectionErrorOccurred.class);
	}

	public void connectionClosed(javax.sql.ConnectionEvent event) {
		fire(connectionClosed.class, event);
	}

	/**
	 * The error case keeps its own marker, so it is never reported under connectionClosed.
	 */
	public void connectionErrorOccurred(javax.sql.ConnectionEvent event) {
		fire(connectionErrorOccurred.class, event);
	}
}
