/*
 * Adapts ImageWriter warnings to AbstractEvent: the constructor registers the warningOccurred
 * marker, and warningOccurred forwards the writer, the image index and the warning text to fire,
 * in that order, unlike the reader variant, which has no index.
 */
package net.taldetec.neoevents.javax.imageio.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.imageio.ImageWriter;

import net.taldetec.neoevents.AbstractEvent;

public class IIOWriteWarningListener extends AbstractEvent implements javax.imageio.event.IIOWriteWarningListener {

	public IIOWriteWarningListener(Object o) {
		super(o, warningOccurred.class);

	}

	//methods
	@Override
	public void warningOccurred( ImageWriter source, int imageIndex, String warning ) {
		fire( warningOccurred.class, source, imageIndex, warning);
	}

	
	

	


	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface warningOccurred {
	}




}
