/*
 * Adapts the seven Swing internal frame callbacks to the AbstractEvent base. The constructor hands
 * the target and all seven marker annotation types to the base constructor in declaration order,
 * and each callback forwards its InternalFrameEvent to fire under the marker of the same name.
 * Every callback receives the same event type, so the marker is the only thing that distinguishes,
 * for example, closing from closed.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class InternalFrameListener extends AbstractEvent implements javax.swing.event.InternalFrameListener {
	/**
	 * Each marker keeps RUNTIME retention so reflection can read it at run time, which the default
	 * class retention would not allow.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface internalFrameActivated {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface internalFrameClosed {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface internalFrameClosing {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface internalFrameDeactivated {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface internalFrameDeiconified {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface internalFrameIconified {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface internalFrameOpened {};

	/**
	 * This list and the callbacks below stay in step: each callback's marker appears here exactly
	 * once.
	 */
	public InternalFrameListener(Object target) {
		super(target, internalFrameActivated.class, internalFrameClosed.class, internalFrameClosing.class, internalFrameDeactivated.class, internalFrameDeiconified.class, internalFrameIconified.class, internalFrameOpened.class);
	}

	public void internalFrameActivated(javax.swing.event.InternalFrameEvent event) {
		fire(internalFrameActivated.class, event);
	}

	public void internalFrameClosed(javax.swing.event.InternalFrameEvent event) {
		fire(internalFrameClosed.class, event);
	}

	public void internalFrameClosing(javax.swing.event.InternalFrameEvent event) {
		fire(internalFrameClosing.class, event);
	}

	public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent event) {
		fire(internalFrameDeactivated.class, event);
	}

	public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent event) {
		fire(internalFrameDeiconified.class, event);
	}

	public void internalFrameIconified(javax.swing.event.InternalFrameEvent event) {
		fire(internalFrameIconified.class, event);
	}

	public void internalFrameOpened(javax.swing.event.InternalFrameEvent event) {
		fire(internalFrameOpened.class, event);
	}
}
