/*
 * Adapts preference-value changes to AbstractEvent: the constructor registers the single
 * preferenceChange marker, and preferenceChange forwards every PreferenceChangeEvent, unchanged,
 * to fire under that marker.
 */
package net.taldetec.neoevents.java.util.prefs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.prefs.PreferenceChangeEvent;

import net.taldetec.neoevents.AbstractEvent;

public class PreferenceChangeListener extends AbstractEvent implements java.util.prefs.PreferenceChangeListener {

	public PreferenceChangeListener(Object o) {
		super(o, preferenceChange.class);

	}

	//methods
	@Override
	public void preferenceChange( PreferenceChangeEvent event ) {
		fire( preferenceChange.class, event);
	}

	
	

	

	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface preferenceChange {
	}




}
