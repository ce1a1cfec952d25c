/*
 * Adapts the Swing caret callback to the AbstractEvent base, forwarding each CaretEvent to fire
 * under the caretUpdate marker given to the base constructor.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class CaretListener extends AbstractEvent implements javax.swing.event.CaretListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface caretUpdate {};

	public CaretListener(Object target) {
		super(target, caretUpdate.class);
	}

	public void caretUpdate(javax.swing.event.CaretEvent event) {
		fire(caretUpdate.class, event);
	}
}
