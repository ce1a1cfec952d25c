/*
 * Bridges bean-context membership notifications to AbstractEvent: the constructor passes both
 * markers, childrenAdded and childrenRemoved, to the superclass, and each of the two callbacks
 * calls fire with its own marker and the unchanged event.
 */
package net.taldetec.neoevents.java.beans.beancontext;

import java.beans.beancontext.BeanContextMembershipEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class BeanContextMembershipListener extends AbstractEvent implements java.beans.beancontext.BeanContextMembershipListener {

	public BeanContextMembershipListener(Object o) {
		super(o, childrenAdded.class, childrenRemoved.class);

	}

	//methods
	@Override
	public void childrenAdded( BeanContextMembershipEvent event ) {
		fire( childrenAdded.class, event);
	}

	
	/**
	 * Removal goes out under childrenRemoved, not childrenAdded, so the two notifications reach
	 * fire under different markers.
	 */
	@Override
	public void childrenRemoved( BeanContextMembershipEvent event ){
		fire( childrenRemoved.class, event);
	}

	


	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface childrenRemoved {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface childrenAdded {
	}




}
