/*
 * Adapts the Swing state change callback to the AbstractEvent base, forwarding every ChangeEvent
 * to fire under the single stateChanged marker.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class ChangeListener extends AbstractEvent implements javax.swing.event.ChangeListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface stateChanged {};

	public ChangeListener(Object target) {
		super(target, stateChanged.class);
	}

	public void stateChanged(javax.swing.event.ChangeEvent event) {
		fire(stateChanged.class, event);
	}
}
