/*
 * Adapts the MIDI controller change callback to the AbstractEvent base, passing each ShortMessage
 * to fire under the controlChange marker given to the base constructor.
 */
package net.taldetec.neoevents.javax.sound.midi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class ControllerEventListener extends AbstractEvent implements javax.sound.midi.ControllerEventListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface controlChange {};

	public ControllerEventListener(Object target) {
		super(target, controlChange.class);
	}

	public void controlChange(javax.sound.midi.ShortMessage event) {
		fire(controlChange.class, event);
	}
}
