/*
 * Adapts the Swing list selection callback to the AbstractEvent base, forwarding each
 * ListSelectionEvent to fire under the valueChanged marker given to the base constructor.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class ListSelectionListener extends AbstractEvent implements javax.swing.event.ListSelectionListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface valueChanged {};

	public ListSelectionListener(Object target) {
		super(target, valueChanged.class);
	}

	public void valueChanged(javax.swing.event.ListSelectionEvent event) {
		fire(valueChanged.class, event);
	}
}
