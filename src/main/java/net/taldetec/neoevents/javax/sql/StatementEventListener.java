/*
 * Adapts the JDBC statement callbacks to the AbstractEvent base: both marker types go to the base
 * constructor, and each StatementEvent is forwarded to fire under the marker named after its
 * callback.
 */
package net.taldetec.neoevents.javax.sql;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class StatementEventListener extends AbstractEvent implements javax.sql.StatementEventListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface statementClosed {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface statementErrorOccurred {};

	public StatementEventListener(Object target) {
		super(target, statementClosed.class, statementErrorOccurred.class);
	}

	public void statementClosed(javax.sql.StatementEvent event) {
		fire(statementClosed.class, event);
	}

	public void statementErrorOccurred(javax.sql.StatementEvent event) {
		fire(statementErrorOccurred.class, event);
	}
}
