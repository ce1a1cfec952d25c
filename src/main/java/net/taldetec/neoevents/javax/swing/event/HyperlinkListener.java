/*
 * Adapts the Swing hyperlink callback to the AbstractEvent base, forwarding every HyperlinkEvent
 * to fire under the single hyperlinkUpdate marker.
 */
package net.taldetec.neoevents.javax.swing.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class HyperlinkListener extends AbstractEvent implements javax.swing.event.HyperlinkListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface hyperlinkUpdate {};

	public HyperlinkListener(Object target) {
		super(target, hyperlinkUpdate.class);
	}

	public void hyperlinkUpdate(javax.swing.event.HyperlinkEvent event) {
		fire(hyperlinkUpdate.class, event);
	}
}
