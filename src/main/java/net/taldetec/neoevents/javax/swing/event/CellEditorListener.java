/*
 * Adapts the Swing cell editor callbacks to the AbstractEvent base. Cancelled and stopped edits
 * both carry a ChangeEvent, so only the marker passed to fire tells them apart.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class CellEditorListener extends AbstractEvent implements javax.swing.event.CellEditorListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface editingCanceled {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface editingStopped {};

	public CellEditorListener(Object target) {
		super(target, editingCanceled.class, editingStopped.class);
	}

	public void editingCanceled(javax.swing.event.ChangeEvent event) {
		fire(editingCanceled.class, event);
	}

	public void editingStopped(javax.swing.event.ChangeEvent event) {
		fire(editingStopped.class, event);
	}
}
