/*
 * Adapts the Swing document callbacks to the AbstractEvent base. All three callbacks take a
 * DocumentEvent, so the marker passed to fire is what separates inserts, removals and changes.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class DocumentListener extends AbstractEvent implements javax.swing.event.DocumentListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface changedUpdate {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface insertUpdate {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface removeUpdate {};

	public DocumentListener(Object target) {
		// Lists insertUpdate and removeUpdate before changedUpdate, unlike the declaration order
		// above.
		super(target, insertUpdate.class, removeUpdate.class, changedUpdate.class);
	}

	public void changedUpdate(javax.swing.event.DocumentEvent event) {
		fire(changedUpdate.class, event);
	}

	public void insertUpdate(javax.swing.event.DocumentEvent event) {
		fire(insertUpdate.class, event);
	}

	public void removeUpdate(javax.swing.event.DocumentEvent event) {
		fire(removeUpdate.class, event);
	}
}
