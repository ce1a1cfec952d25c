/*
 * Adapts the sampled audio line callback to the AbstractEvent base, forwarding every LineEvent to
 * fire under the single update marker.
 */
package net.taldetec.neoevents.javax.sound.sampled;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class LineListener extends AbstractEvent implements javax.sound.sampled.LineListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface update {};

	public LineListener(Object target) {
		super(target, update.class);
	}

	public void update(javax.sound.sampled.LineEvent event) {
		fire(update.class, event);
	}
}
