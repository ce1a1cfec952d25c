/*
 * Adapts the TLS handshake completion callback to the AbstractEvent base, forwarding each
 * HandshakeCompletedEvent to fire under the handshakeCompleted marker given to the base
 * constructor.
 */
package net.taldetec.neoevents.javax.net.ssl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class HandshakeCompletedListener extends AbstractEvent implements javax.net.ssl.HandshakeCompletedListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface handshakeCompleted {};

	public HandshakeCompletedListener(Object target) {
		super(target, handshakeCompleted.class);
	}

	public void handshakeCompleted(javax.net.ssl.HandshakeCompletedEvent event) {
		fire(handshakeCompleted.class, event);
	}
}
