/*
 * Adapts the MIDI meta message callback to the AbstractEvent base, forwarding each MetaMessage to
 * fire under the single meta marker.
 */
package net.taldetec.neoevents.javax.sound.midi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class MetaEventListener extends AbstractEvent implements javax.sound.midi.MetaEventListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface meta {};

	public MetaEventListener(Object target) {
		super(target, meta.class);
	}

	public void meta(javax.sound.midi.MetaMessage event) {
		fire(meta.class, event);
	}
}
