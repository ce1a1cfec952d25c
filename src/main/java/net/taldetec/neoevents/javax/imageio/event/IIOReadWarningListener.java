/*
 * Adapts ImageReader warnings to AbstractEvent: the constructor registers the single
 * warningOccurred marker, and warningOccurred forwards the reader and the warning text to fire
 * under that marker.
 */
package net.taldetec.neoevents.javax.imageio.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.imageio.ImageReader;

import net.taldetec.neoevents.AbstractEvent;

public class IIOReadWarningListener extends AbstractEvent implements javax.imageio.event.IIOReadWarningListener {

	public IIOReadWarningListener(Object o) {
		super(o, warningOccurred.class);

	}

	//methods
	@Override
	public void warningOccurred( ImageReader source, String warning ) {
		fire( warningOccurred.class, source, warning);
	}

	
	

	


	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface warningOccurred {
	}




}
