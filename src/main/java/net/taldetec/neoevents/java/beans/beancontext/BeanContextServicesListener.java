/*
 * Bridges both bean-context service callbacks, availability and revocation, to AbstractEvent: the
 * constructor registers the serviceAvailable and serviceRevoked markers, and each callback hands
 * its event to fire under the matching marker.
 */
package net.taldetec.neoevents.java.beans.beancontext;

import java.beans.beancontext.BeanContextServiceAvailableEvent;
import java.beans.beancontext.BeanContextServiceRevokedEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class BeanContextServicesListener extends AbstractEvent implements java.beans.beancontext.BeanContextServicesListener {

	public BeanContextServicesListener(Object o) {
		super(o, serviceAvailable.class, serviceRevoked.class);

	}

	//methods
	@Override
	public void serviceAvailable( BeanContextServiceAvailableEvent event ) {
		fire( serviceAvailable.class, event);
	}

	
	@Override
	public void serviceRevoked( BeanContextServiceRevokedEvent event ) {
		fire( serviceRevoked.class, event);
	}

	


	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface serviceRevoked {
	}
	/**
	 * These markers are nested in this class, so this serviceRevoked is a different annotation
	 * type from the one in BeanContextServiceRevokedListener.
	 */
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface serviceAvailable {
	}




}
