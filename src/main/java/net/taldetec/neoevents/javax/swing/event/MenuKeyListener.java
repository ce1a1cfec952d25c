/*
 * Adapts the Swing menu key callbacks to the AbstractEvent base: pressed, released and typed keys
 * each reach fire under their own marker, and all three markers go to the base constructor.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class MenuKeyListener extends AbstractEvent implements javax.swing.event.MenuKeyListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface menuKeyPressed {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface menuKeyReleased {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface menuKeyTyped {};

	public MenuKeyListener(Object target) {
		super(target, menuKeyPressed.class, menuKeyReleased.class, menuKeyTyped.class);
	}

	public void menuKeyPressed(javax.swing.event.MenuKeyEvent event) {
		fire(menuKeyPressed.class, event);
	}

	public void menuKeyReleased(javax.swing.event.MenuKeyEvent event) {
		fire(menuKeyReleased.class, event);
	}

	/**
	 * Typed events share MenuKeyEvent with the other two callbacks, so the marker alone separates
	 * them.
	 */
	public void menuKeyTyped(javax.swing.event.MenuKeyEvent event) {
		fire(menuKeyTyped.class, event);
	}
}
