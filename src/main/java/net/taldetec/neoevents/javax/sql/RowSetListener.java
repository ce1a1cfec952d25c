/*
 * Adapts the row set callbacks to the AbstractEvent base. The three marker types go to the base
 * constructor, and cursor moves, row changes and whole row set changes each reach fire under their
 * own marker with the RowSetEvent unchanged.
 */
package net.taldetec.neoevents.javax.sql;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class RowSetListener extends AbstractEvent implements javax.sql.RowSetListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface cursorMoved {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface rowChanged {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface rowSetChanged {};

	public RowSetListener(Object target) {
		super(target, cursorMoved.class, rowChanged.class, rowSetChanged.class);
	}

	public void cursorMoved(javax.sql.RowSetEvent event) {
		fire(cursorMoved.class, event);
	}

	public void rowChanged(javax.sql.RowSetEvent event) {
		fire(rowChanged.class, event);
	}

	public void rowSetChanged(javax.sql.RowSetEvent event) {
		fire(rowSetChanged.class, event);
	}
}
