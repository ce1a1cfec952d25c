/*
 * Adapts the java.beans property-change callback onto AbstractEvent: the constructor registers the
 * single propertyChange marker with the superclass, and propertyChange passes each incoming event,
 * unchanged, to fire under that marker.
 */
package net.taldetec.neoevents.java.beans;

import java.beans.PropertyChangeEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class PropertyChangeListener extends AbstractEvent implements java.beans.PropertyChangeListener {

	public PropertyChangeListener(Object o) {
		super(o, propertyChange.class);

	}

	//methods
	@Override
	public void propertyChange( PropertyChangeEvent event ) {
		fire( propertyChange.class, event);
	}

	
	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface propertyChange {
	}




}
