/*
 * Adapts the java.beans vetoable-change callback onto AbstractEvent: the constructor hands the
 * superclass the vetoableChange marker, and vetoableChange passes each incoming event, unchanged,
 * to fire under that same marker.
 */
package net.taldetec.neoevents.java.beans;

import java.beans.PropertyChangeEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class VetoableChangeListener extends AbstractEvent implements java.beans.VetoableChangeListener {

	public VetoableChangeListener(Object o) {
		super(o, vetoableChange.class);

	}

	//methods
	@Override
	public void vetoableChange( PropertyChangeEvent event ) {
		fire( vetoableChange.class, event);
	}

	
	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface vetoableChange {
	}




}
