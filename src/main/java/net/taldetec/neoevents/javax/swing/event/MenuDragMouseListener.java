/*
 * Adapts the four Swing menu drag mouse callbacks to the AbstractEvent base. The target and the
 * four marker types go to the base constructor, and each MenuDragMouseEvent is forwarded to fire
 * under the marker named after its callback, so dragged, entered, exited and released events stay
 * distinct though they share one event type.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

/**
 * The interface is fully qualified because this class has the same simple name.
 */
public class MenuDragMouseListener extends AbstractEvent implements javax.swing.event.MenuDragMouseListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface menuDragMouseDragged {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface menuDragMouseEntered {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface menuDragMouseExited {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface menuDragMouseReleased {};

	public MenuDragMouseListener(Object target) {
		super(target, menuDragMouseDragged.class, menuDragMouseEntered.class, menuDragMouseExited.class, menuDragMouseReleased.class);
	}

	public void menuDragMouseDragged(javax.swing.event.MenuDragMouseEvent event) {
		fire(menuDragMouseDragged.class, event);
	}

	public void menuDragMouseEntered(javax.swing.event.MenuDragMouseEvent event) {
		fire(menuDragMouseEntered.class, event);
	}

	public void menuDragMouseExited(javax.swing.event.MenuDragMouseEvent event) {
		fire(menuDragMouseExited.class, event);
	}

	public void menuDragMouseReleased(javax.swing.event.MenuDragMouseEvent event) {
		fire(menuDragMouseReleased.class, event);
	}
}
