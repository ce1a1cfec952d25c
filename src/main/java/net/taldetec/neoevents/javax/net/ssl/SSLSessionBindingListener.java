/*
 * Adapts the SSL session binding callbacks to the AbstractEvent base. The constructor passes both
 * markers, and binding and unbinding events reach fire under separate markers, so the two can be
 * told apart.
 */
package net.taldetec.neoevents.javax.net.ssl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class SSLSessionBindingListener extends AbstractEvent implements javax.net.ssl.SSLSessionBindingListener {
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface valueBound {};
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface valueUnbound {};

	public SSLSessionBindingListener(Object target) {
		super(target, valueBound.class, valueUnbound.class);
	}

	public void valueBound(javax.net.ssl.SSLSessionBindingEvent event) {
		fire(valueBound.class, event);
	}

	public void valueUnbound(javax.net.ssl.SSLSessionBindingEvent event) {
		fire(valueUnbound.class, event);
	}
}
