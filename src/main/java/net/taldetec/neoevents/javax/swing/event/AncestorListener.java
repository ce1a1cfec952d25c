/*
 * Adapts the Swing ancestor callbacks to the AbstractEvent base, forwarding each AncestorEvent to
 * fire under the marker named after its callback.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

/**
 * The interface is fully qualified because this class has the same simple name.
 */
public class AncestorListener extends AbstractEvent implements javax.swing.event.AncestorListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface ancestorAdded {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface ancestorMoved {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface ancestorRemoved {};

	public AncestorListener(Object target) {
		// Passes ancestorMoved first, an order that differs from both the annotation declarations
		// and the methods below.
		super(target, ancestorMoved.class, ancestorAdded.class, ancestorRemoved.class);
	}

	public void ancestorAdded(javax.swing.event.AncestorEvent event) {
		fire(ancestorAdded.class, event);
	}

	public void ancestorMoved(javax.swing.event.AncestorEvent event) {
		fire(ancestorMoved.class, event);
	}

	public void ancestorRemoved(javax.swing.event.AncestorEvent event) {
		fire(ancestorRemoved.class, event);
	}
}
