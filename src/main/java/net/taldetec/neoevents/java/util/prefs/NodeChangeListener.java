/*
 * Adapts preference-node child notifications to AbstractEvent: the constructor registers the
 * childAdded and childRemoved markers, and each callback passes its NodeChangeEvent to fire under
 * the marker of the same name.
 */
package net.taldetec.neoevents.java.util.prefs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.prefs.NodeChangeEvent;

import net.taldetec.neoevents.AbstractEvent;

public class NodeChangeListener extends AbstractEvent implements java.util.prefs.NodeChangeListener {

	public NodeChangeListener(Object o) {
		super(o, childAdded.class, childRemoved.class);

	}

	//methods
	@Override
	public void childAdded( NodeChangeEvent event ) {
		fire( childAdded.class, event);
	}

	
	/**
	 * Removal is sent under childRemoved, keeping it apart from the childAdded path.
	 */
	@Override
	public void childRemoved( NodeChangeEvent event ) {
		fire( childRemoved.class, event);
	}

	



	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface childRemoved {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface childAdded {
	}




}
