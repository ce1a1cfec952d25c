/*
 * Adapts every ImageReader progress callback to AbstractEvent. The constructor registers one
 * runtime-retained marker per callback, nine in all, with the superclass. Each callback then calls
 * fire with its marker, followed by the reader and any index or percentage in the order the
 * interface declares them. Callbacks that carry no index or percentage pass only the reader.
 */
package net.taldetec.neoevents.javax.imageio.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.imageio.ImageReader;

import net.taldetec.neoevents.AbstractEvent;

public class IIOReadProgressListener extends AbstractEvent implements javax.imageio.event.IIOReadProgressListener {

	public IIOReadProgressListener(Object o) {
		super(o, imageProgress.class, imageStarted.class, readAborted.class, sequenceComplete.class, sequenceStarted.class, thumbnailComplete.class, thumbnailProgress.class, thumbnailStarted.class, imageComplete.class);

	}

	//methods
	@Override
	public void imageProgress( ImageReader source, float percentageDone ) {
		// The reader comes first, then the percentage; a call with 42.5f reaches fire as
		// (imageProgress.class, source, 42.5f).
		fire( imageProgress.class, source, percentageDone);
	}

	
	@Override
	public void imageStarted( ImageReader source, int imageIndex ) {
		fire( imageStarted.class, source, imageIndex);
	}

	

	@Override
	public void readAborted( ImageReader source ) {
		// An aborted read carries only the reader, so fire gets the marker and the source alone.
		fire( readAborted.class, source);
	}

	

	@Override
	public void sequenceComplete( ImageReader source ) {
		fire( sequenceComplete.class, source);
	}

	
	@Override
	public void sequenceStarted( ImageReader source, int minIndex ) {
		fire( sequenceStarted.class, source, minIndex);
	}

	

	@Override
	public void thumbnailComplete( ImageReader source ) {
		fire( thumbnailComplete.class, source);
	}

	

	@Override
	public void thumbnailProgress( ImageReader source, float percentageDone ) {
		fire( thumbnailProgress.class, source, percentageDone);
	}

	
	@Override
	public void thumbnailStarted( ImageReader source, int imageIndex, int thumbnailIndex ) {
		// The two indices are forwarded image first, thumbnail second, matching the interface;
		// swapping them here would change the positions fire receives.
		fire( thumbnailStarted.class, source, imageIndex, thumbnailIndex);
	}

	

	@Override
	public void imageComplete( ImageReader source ) {
		fire( imageComplete.class, source);
	}

	


	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface imageProgress {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface imageStarted {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface readAborted {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface sequenceComplete {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface sequenceStarted {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface thumbnailComplete {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface thumbnailProgress {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface thumbnailStarted {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface imageComplete {
	}




}
