/*
 * Adapts the Swing list data callbacks to the AbstractEvent base. The constructor passes all three
 * marker types, and each ListDataEvent goes to fire under the marker named after its callback,
 * separating content changes from added and removed intervals.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class ListDataListener extends AbstractEvent implements javax.swing.event.ListDataListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface contentsChanged {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface intervalAdded {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface intervalRemoved {};

	public ListDataListener(Object target) {
		super(target, contentsChanged.class, intervalAdded.class, intervalRemoved.class);
	}

	public void contentsChanged(javax.swing.event.ListDataEvent event) {
		fire(contentsChanged.class, event);
	}

	public void intervalAdded(javax.swing.event.ListDataEvent event) {
		fire(intervalAdded.class, event);
	}

	public void intervalRemoved(javax.swing.event.ListDataEvent event) {
		fire(intervalRemoved.class, event);
	}
}
