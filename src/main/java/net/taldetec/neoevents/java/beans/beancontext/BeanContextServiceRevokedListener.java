/*
 * Turns the bean-context service-revoked callback into a call on the AbstractEvent base: the
 * constructor registers the serviceRevoked marker, and serviceRevoked forwards each revocation
 * event, unchanged, to fire under that marker.
 */
package net.taldetec.neoevents.java.beans.beancontext;

import java.beans.beancontext.BeanContextServiceRevokedEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class BeanContextServiceRevokedListener extends AbstractEvent implements java.beans.beancontext.BeanContextServiceRevokedListener {

	public BeanContextServiceRevokedListener(Object o) {
		super(o, serviceRevoked.class);

	}

	//methods
	@Override
	public void serviceRevoked( BeanContextServiceRevokedEvent event ) {
		fire( serviceRevoked.class, event);
	}

	
	

	


	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface serviceRevoked {
	}




}
